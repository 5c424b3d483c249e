package com.evlania.client.networking.dependencyinjection

import com.evlania.client.SootheApplication
import dagger.Component
import javax.inject.Singleton

// This is the master dependency graph
@Singleton
@Component(modules = arrayOf(SootheModule::class, HttpModule::class)) interface SootheComponent {
    // app
    fun inject(app: SootheApplication)
}

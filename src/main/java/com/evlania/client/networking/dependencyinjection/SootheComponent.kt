package com.evlania.client.networking.dependencyinjection

import com.evlania.client.SootheApplication
import com.evlania.client.adapters.selfserve.v1.RescheduleResponseViewAdapter
import com.evlania.client.deprecated.CalendarBlockChooser
import com.evlania.client.deprecated.TipTherapist
import com.evlania.client.fragments.creditcard.AddCreditCard
import dagger.Component
import javax.inject.Singleton

// This is the master dependency graph
@Singleton
@Component(modules = arrayOf(SootheModule::class, HttpModule::class)) interface SootheComponent {
    // app
    fun inject(app: SootheApplication)
    fun inject(adapter: RescheduleResponseViewAdapter)
    /**
     * Parameter names such as adapter here play no part in matching; only the declared type
     * counts.
     */
    fun inject(adapter: CalendarBlockChooser)
    fun inject(fragment: TipTherapist)
    fun inject(fragment: AddCreditCard)
}

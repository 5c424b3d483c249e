/*
 * Hands the SootheApplication passed in at construction to Dagger as a singleton binding, which
 * HttpModule's providers then receive.
 */
package com.evlania.client.networking.dependencyinjection

import com.evlania.client.SootheApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SootheModule(var sootheApp:SootheApplication) {

    @Singleton
    @Provides
    fun provideApplication(): SootheApplication {
        return sootheApp
    }
}

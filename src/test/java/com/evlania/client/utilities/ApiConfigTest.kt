/*
 * Checks that a host saved through ApiConfig overrides the flavor's default for every ApiConfig
 * created afterwards, and that clearApiHost brings the default back.
 */
package com.evlania.client.utilities

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.evlania.client.CoreTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiConfigTest {
    @Before
    fun setUp() = CoreTestSupport.installAppStatics(RuntimeEnvironment.getApplication())

    @Test
    fun savedHostWinsUntilCleared() {
        val config = ApiConfig()
        // With no host saved yet, a new ApiConfig reads the default.
        assertEquals(config.defaultHostForFlavor, config.apiHost)

        config.apiHost = "http://127.0.0.1:8080/"
        // kept in SoothePrefsFile, so any later ApiConfig reads it too
        assertEquals("http://127.0.0.1:8080/", ApiConfig().apiHost)

        config.clearApiHost()
        assertEquals(config.defaultHostForFlavor, ApiConfig().apiHost)
    }
}

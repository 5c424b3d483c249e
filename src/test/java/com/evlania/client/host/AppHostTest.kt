package com.evlania.client.host

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Base of the job tests: each test gets a fresh install of the app (Robolectric's new application
 * and preferences), a fresh API stand-in and an [AppHost] on both; `host.start()` launches the
 * app from its launcher activity.
 */
@RunWith(AppHostRunner::class)
@Config(application = HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppHostTest {
    lateinit var host: AppHost

    @Before
    fun startHost() {
        host = AppHost()
    }

    @After
    fun stopHost() {
        host.close()
    }
}

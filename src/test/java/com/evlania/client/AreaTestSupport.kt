/*
 * AreaTestApp keeps only the static set-up and the dependency graph from the application's
 * start-up. AreaHostActivity fulfils ActivityHelperInterface with stored values and no-op methods
 * so it can host the app's screens in tests.
 */
package com.evlania.client

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.utilities.ApiConfig

/** The application object with the statics and the Dagger graph, without the SDK set-up. */
class AreaTestApp : SootheApplication() {
    override fun onCreate() {
        CoreTestSupport.installAppStatics(this)
        apiConfig = ApiConfig()
        // Points the static instance at this object, replacing the separate instance that
        // installAppStatics stored.
        sootheAppInstance = this
        setupGraph()
    }
}

open class AreaHostActivity : AppCompatActivity(), ActivityHelperInterface {
    override var destination: String? = null
    override fun hasDestination() = destination != null
    override fun clearDestination() { destination = null }
    override var trigger = false
    override var bookingCreateSuccess = false
    override fun setBackLockStatus(locked: Boolean) {}
    override var therapistReviewsLeft = 0
    override fun decreaseTherapistReviewsLeft() {}
    override fun hideForceUpdatePassword() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views built afterwards resolve its
        // attributes.
        setTheme(R.style.AppThemeLight)
        super.onCreate(savedInstanceState)
    }
}

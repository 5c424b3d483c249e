/*
 * Host-activity tools that show or hide the tutorial curtains, the full-screen curtain and the
 * nav-bar cover, refresh the user and home-screen data, read that data and close the app. The
 * destination property lets callers reach the same value through this interface.
 */
package com.evlania.client.interfaces

import com.evlania.client.model.homescreen.DynamicHomeScreenData

interface MainActivityToolsInterface {

    fun toggleInBoxTutorialCurtain(visible: Boolean)

    fun toggleProfileTutorialCurtain(visible: Boolean)

    fun toggleCoverNavBar(toggle: Boolean)

    fun toggleFullScreenCurtain(toggle: Boolean)

    fun updateUser()

    fun closeApp()

    /**
     * The return type is nullable, so callers must handle a null result when no home-screen data
     * is available.
     */
    fun getHomeScreenData(): DynamicHomeScreenData?

    /**
     * The same property as ActivityHelperInterface.destination.
     */
    var destination: String?

    fun updateHomeScreenData()
}

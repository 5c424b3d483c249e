package com.evlania.client.interfaces

import com.evlania.client.model.homescreen.DynamicHomeScreenData

interface MainActivityToolsInterface {

    /**
     * Each toggle takes a Boolean that shows or hides its curtain or cover.
     */
    fun toggleInBoxTutorialCurtain(visible: Boolean)

    fun toggleProfileTutorialCurtain(visible: Boolean)

    fun toggleCoverNavBar(toggle: Boolean)

    fun toggleFullScreenCurtain(toggle: Boolean)

    fun updateUser()

    fun closeApp()

    fun getHomeScreenData(): DynamicHomeScreenData?

    /**
     * Accepts null here, while ActivityHelperInterface.setDestination takes a non-null String.
     */
    fun setDestination(destinationID: String?)

    fun getDestination(): String?

    fun updateHomeScreenData()
}

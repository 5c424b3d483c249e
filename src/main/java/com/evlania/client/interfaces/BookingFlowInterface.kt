package com.evlania.client.interfaces

import java.util.ArrayList

/**
 * Member and non-member totals come back as Strings, so callers needing arithmetic must parse
 * them.
 */
interface BookingFlowInterface {

    //Hard closes the keyboard
    fun closeKeyboard()

    /** Fragment Utilities Calls */

    //Updates product selections to be passed along
    fun updateCartProduct(data: String, selections: ArrayList<Int>)

    //Updates the continue button to current price options
    fun updateContinueButton()

    //Returns the total of an appointment for member pricing
    fun getMemberPriceOfSelections(): String

    //Returns the total of an appointment for non-member pricing
    fun getNonMemberPriceOfSelections(): String

}

/*
 * Splits fragment setup into three steps, and each step receives the same root View.
 */
package com.evlania.client.interfaces

import android.view.View

interface FragmentHelperInterface {

    fun setupVariables(view: View)

    fun setupUI(view: View)

    fun setupLogic(view: View)

}

/*
 * A pair of calls that show a progress dialog and later dismiss it.
 */
package com.evlania.client.interfaces

interface UIHelperInterface {

    fun showUIProgressDialog()

    fun dismissUIProgressDialog()
}

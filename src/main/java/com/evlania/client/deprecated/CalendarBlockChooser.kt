package com.evlania.client.deprecated

import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject

/**
 * Deprecated date-block chooser; nothing in the app constructs it any more. Only the Dagger
 * component still injects its API helper.
 */
class CalendarBlockChooser {
    @Inject
    @JvmField
    var mProcessor: GeneralAPIHelper? = null
}

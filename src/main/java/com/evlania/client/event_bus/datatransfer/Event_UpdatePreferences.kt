/*
 * Pairs a list of PreferenceItem values with an integer naming which list to modify. Both are
 * required and reassignable.
 */
package com.evlania.client.event_bus.datatransfer

import com.evlania.client.model.clientpreferences.PreferenceItem
import java.util.ArrayList

class Event_UpdatePreferences{
    var updatedList: ArrayList<PreferenceItem>
    var listToModify:Int

    constructor(updatedList: ArrayList<PreferenceItem>, listToModify: Int) {
        this.updatedList = updatedList
        this.listToModify = listToModify
    }
}

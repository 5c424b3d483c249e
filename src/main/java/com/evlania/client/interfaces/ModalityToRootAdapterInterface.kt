/*
 * Selection callbacks keyed by a modality position and a root position; clearing needs only the
 * modality position. Exclusion rules are passed as a list that may be null.
 */
package com.evlania.client.interfaces

import com.evlania.client.model.booking.DynamicObject

import java.util.ArrayList

interface ModalityToRootAdapterInterface {

    fun addChosen(modalityPosition: Int, rootPosition: Int, singleAdd: Boolean)
    fun removeSelection(modalityPosition: Int, rootPosition: Int)
    fun clearSelection(modalityPosition: Int)
    fun setExclusions(ruleExclusions: ArrayList<DynamicObject.Rules>?)
}

// Stand-in for the places SDK's autocomplete search box (not in the served places 6.x): the user
// types an address and confirms it; the platform geocoder looks it up and the listener gets a
// place with the typed text as name, the found address and its coordinates (or an error status
// when nothing is found).
package com.google.android.libraries.places.widget

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import java.io.IOException

class AutocompleteSupportFragment : Fragment() {
    private var placeFields: List<Place.Field> = emptyList()
    private var listener: PlaceSelectionListener? = null

    fun setPlaceFields(fields: List<Place.Field>): AutocompleteSupportFragment {
        placeFields = fields
        return this
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(requireContext()).apply {
            id = R.id.places_autocomplete_search_input
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { view, _, _ ->
                search(view.text.toString().trim())
                true
            }
        }

    private fun search(query: String) {
        if (query.isEmpty()) return
        val found = try {
            @Suppress("DEPRECATION")
            Geocoder(requireContext()).getFromLocationName(query, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        if (found == null) {
            listener?.onError(Status(CommonStatusCodes.ERROR, "No address found for \"$query\""))
            return
        }
        val place = Place.builder()
        if (Place.Field.DISPLAY_NAME in placeFields) place.setDisplayName(query)
        if (Place.Field.FORMATTED_ADDRESS in placeFields) place.setFormattedAddress(found.getAddressLine(0) ?: query)
        if (Place.Field.LOCATION in placeFields) place.setLocation(LatLng(found.latitude, found.longitude))
        listener?.onPlaceSelected(place.build())
    }
}

package com.evlania.client.customclasses.thirdparty

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evlania.client.databinding.EntryCountryPickerBinding
import com.evlania.client.event_bus.uiactions.Event_UpdateCountry
import com.evlania.client.interfaces.CountryPickerListener
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Searchable list of countries (name and flag). A choice is handed on in two ways:
 * - as a navigation destination (sign-up screens), the ISO code is written under "code" into the
 *   previous back-stack entry's saved state and the picker pops itself;
 * - pushed as a plain fragment (order summary), the listener is told and Event_UpdateCountry is
 *   posted; the receiver closes the picker.
 */
class CountryPicker : Fragment() {

    private var _binding: EntryCountryPickerBinding? = null
    private val binding get() = _binding!!

    private var listener: CountryPickerListener? = null

    private val allCountries: List<Country> = Locale.getISOCountries()
        .map { Country(it, Locale("", it).getDisplayCountry(Locale.ENGLISH)) }
        .sortedBy { it.name }
    private var shownCountries: List<Country> = allCountries

    fun setListener(listener: CountryPickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EntryCountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryPickerListview.adapter = CountryListAdapter(shownCountries)
        binding.countryPickerListview.setOnItemClickListener { _, _, position, _ ->
            val country = shownCountries[position]
            onCountrySelected(country.name ?: "", country.code ?: "")
        }
        binding.countryPickerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString() ?: "")
            }
        })
    }

    /**
     * Keeps the countries whose name starts with the text, ignoring case; empty text shows all.
     */
    private fun search(text: String) {
        val query = text.trim().lowercase(Locale.ENGLISH)
        shownCountries = allCountries.filter { it.name?.lowercase(Locale.ENGLISH)?.startsWith(query) == true }
        binding.countryPickerListview.adapter = CountryListAdapter(shownCountries)
    }

    private fun onCountrySelected(name: String, code: String) {
        if (parentFragment is NavHostFragment) {
            val navController = NavHostFragment.findNavController(this)
            navController.previousBackStackEntry?.savedStateHandle?.set("code", code)
            navController.popBackStack()
        } else {
            listener?.onSelectCountry(name, code)
            EventBus.getDefault().post(Event_UpdateCountry(name, code))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

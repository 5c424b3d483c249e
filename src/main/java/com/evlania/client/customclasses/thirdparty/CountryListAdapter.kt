/*
 * Feeds a list of countries to an AdapterView, showing each one's name and a flag drawable. Rows
 * are recycled through a ViewHolder kept in the view's tag. The flag is looked up by name through
 * reflection on the generated drawable class.
 */
package com.evlania.client.customclasses.thirdparty

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.databinding.EntryCountryListRowBinding

import java.util.Locale

class CountryListAdapter(private val mCountries: List<Country>) : BaseAdapter() {
    override fun getCount(): Int {
        return mCountries.size
    }

    override fun getItem(position: Int): Any {
        return 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A recycled convertView already carries its holder in its tag, so only a new row pays for
     * inflation and the binding lookup.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var view = convertView
        val country = mCountries[position]
        if (view == null) {
            val binding = EntryCountryListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolder(binding)
            view = binding.root
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        holder.textView.text = country.name
        // The country code is lowercased with a fixed locale, so "US" becomes "flag_us" whatever
        // the device language is.
        val drawableName = "flag_" + country.code!!.lowercase(Locale.ENGLISH)
        holder.imageView.setImageResource(getResId(drawableName))
        return view
    }

    class ViewHolder(binding: EntryCountryListRowBinding) {
        var textView: TextView = binding.rowTitle
        var imageView: ImageView = binding.rowIcon
    }

    @SuppressLint("DiscouragedApi")
    private fun getResId(drawableName: String): Int {
        // The field is read from the class with no instance because resource ids are static
        // constants. A missing name throws, and that is logged, reported to Crashlytics and
        // answered with -1.
        return try {
            R.drawable::class.java.getField(drawableName).getInt(null)
        } catch (e: Exception) {
            Log.e("COUNTRYPICKER", "Failure to get drawable id.", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            -1
        }
    }
}

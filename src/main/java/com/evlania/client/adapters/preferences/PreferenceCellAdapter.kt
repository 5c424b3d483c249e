/*
 * Shows preference labels as styled buttons over a PreferenceItem list it shares with the caller.
 * Theme colors are resolved once at construction, and each bind styles a row from either the
 * adapter-wide chosen flag or the item's own isChosen flag, depending on isClickable and
 * clickableId. A tap either goes to the clicker with the adapter id and row or flips isChosen in
 * place. The list mutators call no notify method, so callers refresh the adapter themselves.
 */
package com.evlania.client.adapters.preferences

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.evlania.client.R
import com.evlania.client.adapters.viewholders.PreferenceCellViewHolder
import com.evlania.client.databinding.EntryPreferenceReviewcellBinding
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.clientpreferences.AppointmentGoalsAndProfilePreferences
import com.evlania.client.model.clientpreferences.PreferenceItem
import com.evlania.client.utilities.Fonts

/**
 * The list is held by reference, so toggles and mutators show up in the caller's list too.
 */
class PreferenceCellAdapter(
    private val context: Context,
    private val preferences: MutableList<PreferenceItem>,
    private val chosen: Boolean,
    private val id: Int,
    private val clicker: PreferenceClickerInterface? = null,
    private val isClickable: Boolean = false,
    private val clickableId: Int = 0
) :
    RecyclerView.Adapter<PreferenceCellViewHolder>() {


    private var chosenTextColor = 0
    private var unChosenTextColor = 0

    init {
        setupColor()
    }

    /**
     * One TypedValue serves both lookups, so data is read right after each resolve, before the
     * next call overwrites it.
     */
    private fun setupColor() {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.buttonTextChosen, typedValue, true)
        chosenTextColor = typedValue.data

        context.theme.resolveAttribute(R.attr.sootheDarkTextColor, typedValue, true)
        unChosenTextColor = typedValue.data
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PreferenceCellViewHolder {
        val view = EntryPreferenceReviewcellBinding.inflate(
            LayoutInflater.from(viewGroup.context), null, false
        )
        return PreferenceCellViewHolder(view)
    }

    override fun onBindViewHolder(holder: PreferenceCellViewHolder, position: Int) {
        holder.mPreferenceText.text = preferences[position].detail
        holder.mPreferenceText.setTextColor(
            if (chosen) chosenTextColor else unChosenTextColor
        )

        // When not clickable, all rows share one look: the on drawable and medium font when
        // chosen, the off drawable and regular font otherwise.
        if (!isClickable) {
            holder.mPreferenceText.background =
                ContextCompat.getDrawable(
                    context,
                    if (chosen) R.drawable.ripple_button_color_on else R.drawable.ripple_button_color_off
                )
            holder.mPreferenceText.typeface =
                if (chosen) Fonts.MEDIUM() else Fonts.REGULAR()

            // Clearing the listener keeps a recycled holder from firing an earlier bind's click,
            // and the position sent is the one captured at bind time.
            if (clicker != null) holder.mPreferenceText.setOnClickListener {
                clicker.click(
                    id,
                    position
                )
            }
            else holder.mPreferenceText.setOnClickListener(null)
        } else {
            holder.mPreferenceText.background =
                if (preferences[position].isChosen) ContextCompat.getDrawable(
                    context,
                    R.drawable.ripple_button_color_on
                ) else ContextCompat.getDrawable(context, R.drawable.ripple_button_color_off)

            // A tap flips isChosen and restyles only this row, and bindingAdapterPosition is read
            // at click time so the item tapped is the one changed.
            if (clickableId == 0) {
                holder.mPreferenceText.setOnClickListener {
                    preferences[holder.bindingAdapterPosition].isChosen =
                        !preferences[holder.bindingAdapterPosition].isChosen
                    holder.mPreferenceText.background =
                        if (preferences[holder.bindingAdapterPosition].isChosen) ContextCompat.getDrawable(
                            context,
                            R.drawable.ripple_button_color_on
                        ) else ContextCompat.getDrawable(context, R.drawable.ripple_button_color_off)
                    holder.mPreferenceText.typeface =
                        if (preferences[holder.bindingAdapterPosition].isChosen) Fonts.MEDIUM() else Fonts.REGULAR()
                }
            } else {
                // Here the background follows the item id, not isChosen: id 12 gets the on
                // drawable and id 4 the off one.
                holder.mPreferenceText.background =
                    if (preferences[holder.bindingAdapterPosition].id > 9) {
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ripple_button_color_on
                        )
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ripple_button_color_off)
                    }
            }
        }
    }

    /**
     * set default preference when user already chosen some preference
     * @param "appointmentGoals" user already chosen preference
     */
    fun setDefaults(appointmentGoals: List<AppointmentGoalsAndProfilePreferences.AppointmentGoals>) {
        // Marks items whose id is in appointmentGoals and leaves the rest as they are, so ids [1,
        // 2, 3] with goals [3, 2] mark items 2 and 3 only.
        val size = preferences.size
        for (i in 0 until size) {
            for (selected in appointmentGoals) {
                @Suppress("SENSELESS_COMPARISON")
                if (preferences[i].id == selected.id) {
                    preferences[i].isChosen = true
                    break
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return preferences.size
    }

    fun getItem(position: Int): PreferenceItem? {
        // Only the upper bound is checked, so a negative position still throws.
        return if (position >= preferences.size) {
            null
        } else {
            preferences[position]
        }
    }

    /**
     * The copy can be changed freely, though the PreferenceItem objects inside it are shared.
     */
    fun getList(): ArrayList<PreferenceItem> {
        return ArrayList(preferences)
    }

    fun removeItem(position: Int) {
        if (position < preferences.size) {
            preferences.removeAt(position)
        }
    }

    fun replaceList(newList: List<PreferenceItem>?) {
        // Clearing runs first, so newList must not be null or the old items are lost before the !!
        // throws.
        preferences.clear()
        preferences.addAll(newList!!)
    }

    fun addItem(item: PreferenceItem) {
        preferences.add(item)
    }

    /**
     * Holds the id of every item in list order, whether chosen or not.
     */
    val chosenIds: JsonArray
        get() {
            val jsonArray = JsonArray()
            for (preferenceItem in preferences) {
                jsonArray.add(preferenceItem.id)
            }
            return jsonArray
        }
}

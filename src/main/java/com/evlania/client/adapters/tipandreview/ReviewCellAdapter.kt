/*
 * Displays review tags as pill-shaped text cells whose background, text color and font weight show
 * a chosen state. The init block resolves the theme's colors and backgrounds once.
 * onBindViewHolder then styles each cell in one of two ways. If isClickable is false, it uses the
 * adapter-wide chosen flag and forwards taps to the optional clicker. If isClickable is true, it
 * uses each tag's own isChosen, which taps toggle in place. setDefaults, addItem and removeItem
 * change the same list, and chosenIds reads the chosen flags back as a JSON array of ids.
 */
package com.evlania.client.adapters.tipandreview

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.evlania.client.R
import com.evlania.client.adapters.viewholders.PreferenceCellViewHolder
import com.evlania.client.databinding.EntryPreferenceReviewcellBinding
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.appointmentsandcarts.Review
import com.evlania.client.model.clientpreferences.AppointmentGoalsAndProfilePreferences
import com.evlania.client.utilities.Fonts

/**
 * When isClickable is false, chosen styles every cell the same way. A null clicker leaves the
 * cells in that mode without a tap listener.
 */
class ReviewCellAdapter constructor(
    private val context: Context,
    private val preferences: MutableList<Review.TagGroups.TagDetails>,
    private val chosen: Boolean,
    private val id: Int,

    private val clicker: PreferenceClickerInterface?,
    private val isClickable: Boolean,
    ) : RecyclerView.Adapter<PreferenceCellViewHolder>() {

    /**
     * A value of 0 makes onBindViewHolder attach the toggling tap handler to clickable cells.
     */
    private var clickableId: Int = 0


    /**
     * These hold resolved color values read from typedValue.data, not resource ids.
     */
    private var chosenTextColor: Int = 0
    private var unChosenTextColor: Int = 0


    /**
     * These hold drawable resource ids read from typedValue.resourceId, which are passed to
     * setBackgroundResource.
     */
    private var unChosenBackground = 0
    private var chosenBackground = 0

    /**
     * Builds non-clickable cells with no tap listener.
     */
    constructor(context: Context,
                preferences: MutableList<Review.TagGroups.TagDetails>,
                chosen: Boolean,
                id: Int):
                this(context,
                     preferences,
                     chosen,
                     id, null, false)

    /**
     * Builds non-clickable cells whose taps report this adapter's id and the row position to
     * clicker.
     */
    constructor(context: Context,
                preferences: MutableList<Review.TagGroups.TagDetails>,
                chosen: Boolean,
                id: Int,clicker: PreferenceClickerInterface?):
            this(context,
                preferences,
                chosen,
                id, clicker, false)

    init {

        // Must run before any row is bound, because the four style fields stay 0 until they are
        // resolved.
        setupColor()
    }

    private fun setupColor() {
        // One TypedValue is reused for all four lookups, so each field is copied out before the
        // next resolveAttribute call overwrites it.
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.pillButtonTextChosen, typedValue, true)
        chosenTextColor = typedValue.data
        theme.resolveAttribute(R.attr.pillButtonTextNotChosen, typedValue, true)
        unChosenTextColor = typedValue.data

        theme.resolveAttribute(R.attr.pillBackgroundChosen, typedValue, true)
        chosenBackground = typedValue.resourceId
        theme.resolveAttribute(R.attr.pillBackgroundNotChosen, typedValue, true)
        unChosenBackground = typedValue.resourceId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceCellViewHolder {
        val binding = EntryPreferenceReviewcellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreferenceCellViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreferenceCellViewHolder, position: Int) {
        holder.mPreferenceText.text = preferences[position].title

        if (!isClickable) {
            holder.mPreferenceText.setBackgroundResource(if (chosen) chosenBackground else unChosenBackground)
            holder.mPreferenceText.typeface = if (chosen) Fonts.MEDIUM() else Fonts.REGULAR()
            if (clicker != null) {
                // The listener captures the position at bind time.
                holder.mPreferenceText.setOnClickListener {
                    clicker!!.click(
                        id,
                        position
                    )
                }
            } else {
                // Clearing the listener stops a recycled holder from keeping one set by an earlier
                // bind.
                holder.mPreferenceText.setOnClickListener(null)
            }
        } else {

            holder.mPreferenceText.setBackgroundResource(
                if (preferences[position].isChosen) chosenBackground else unChosenBackground
            )
            holder.mPreferenceText.setTextColor(if (preferences[position].isChosen) chosenTextColor else unChosenTextColor)
            holder.mPreferenceText.typeface = if (preferences[position].isChosen) Fonts.MEDIUM() else Fonts.REGULAR()

            if (clickableId == 0) {
                holder.mPreferenceText.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, so the toggle hits the
                    // row's current position. The flag lives on the model, so it survives
                    // recycling and is what chosenIds later reports.
                    preferences[holder.bindingAdapterPosition].isChosen = !preferences[holder.bindingAdapterPosition].isChosen

                    holder.mPreferenceText.setTextColor(if (preferences[holder.bindingAdapterPosition].isChosen) chosenTextColor else unChosenTextColor)
                    holder.mPreferenceText.setBackgroundResource(if (preferences[holder.bindingAdapterPosition].isChosen) chosenBackground else unChosenBackground)
                    holder.mPreferenceText.typeface = if (preferences[holder.bindingAdapterPosition].isChosen) Fonts.MEDIUM() else Fonts.REGULAR()
                }
            } else {
                holder
                    .mPreferenceText.setBackgroundResource(if (preferences[holder.bindingAdapterPosition].id > 9) chosenBackground else chosenBackground)
            }

        }
    }

    /**
     * Marks every tag whose id matches any goal id as chosen. It only sets flags and never clears
     * them. For example, tags 3, 5 and 8 with goals 5 and 9 mark only tag 5. No notify call is
     * made here, so already-bound cells keep their old look until the adapter is told to redraw
     * them.
     */
    fun setDefaults(appointmentGoals: List<AppointmentGoalsAndProfilePreferences.AppointmentGoals>) {
        val profilePreferences = preferences.size
        for (i in 0 until profilePreferences) {
            for (goals in appointmentGoals) {
                if (preferences[i].id == goals.id) {
                    preferences[i].isChosen =  true
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return preferences.size
    }

    /**
     * Returns null instead of throwing when the position is at or past the end of the list.
     */
    fun getItem(position: Int): Review.TagGroups.TagDetails? {
        return if (position >= preferences.size) {
            null
        } else {
            preferences[position]
        }
    }

    /**
     * Returns a new ArrayList, so adding to or removing from it leaves the adapter's list
     * unchanged. The tag objects themselves are shared, so changing one changes it in both lists.
     */
    fun getList(): ArrayList<Review.TagGroups.TagDetails> {
        return ArrayList(preferences)
    }

    /**
     * Positions at or past the end are ignored. Like addItem, this does not notify the adapter of
     * the change.
     */
    fun removeItem(position: Int){
        if (position >= preferences.size) {
            return

        } else {
            preferences.removeAt(position)
        }
    }

    fun addItem(item: Review.TagGroups.TagDetails) {
        preferences.add(item)
    }

    /**
     * Collects ids in list order. For example, tags 2, 4 and 7 with only 4 and 7 chosen give [4,
     * 7]. If no tag is chosen, the result is an empty array.
     */
    val chosenIds: JsonArray
        get() {
            val ids = JsonArray()
            for (commonPreferences in preferences) {
                if (commonPreferences.isChosen) {
                    ids.add(commonPreferences.id)
                }
            }
            return ids
        }
}

/*
 * Shows a list of booking options as rows: each bubble-choice option gets a horizontal row of
 * buttons driven by a nested adapter, and every other option kind gets a placeholder row. Per-row
 * selections are kept as lists of option ids indexed like the options list, and the nested
 * adapters report changes back through the ModalityToRootAdapterInterface callbacks. On creation
 * it either restores a cart product's earlier choices or picks default choices. It also answers
 * the booking flow's queries on whether required choices and a client name are present, and totals
 * member and non-member prices from each option's current choice.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicadapters.v2.DynamicBubbleButtonV2Adapter
import com.evlania.client.databinding.EntryDynamicContainerv2Binding
import com.evlania.client.databinding.EntryEdittextInstructionsSmallBinding
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.databinding.EntrySelectionsFooterBinding
import com.evlania.client.interfaces.BookingFlowInterface
import com.evlania.client.interfaces.ModalityToRootAdapterInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.Util

class DynamicAppointmentAdapterV2(
    private val mAppointmentOptions: ArrayList<DynamicObject>?,
    val activity: FragmentActivity,
    private val adapterTitle: String?,
    var clientName: String?,
    private val updateInterface: BookingFlowInterface,
    val soothePass: SoothePass?,
    private val fromOrderSummary: Boolean = false,
    private val fromOrderSummaryPosition: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ModalityToRootAdapterInterface {

    /**
     * When true, an empty client name is also flagged with the subtitle icon and a red subtitle on
     * the next bind; otherwise only the empty-field background is shown.
     */
    var displayWarnings = false
    private val context: Context = activity
    /**
     * One list of chosen option ids per entry of mAppointmentOptions, at the same index, so its
     * size must match the options list before any addChosen call.
     */
    val selections = arrayListOf<ArrayList<Int>>()
    /**
     * Ids of options excluded by the current rules, replaced as a whole by setExclusions and
     * handed by reference to every nested bubble adapter.
     */
    private val exclusions = arrayListOf<Int>()

    /**
     * Drawable resource ids resolved from theme attributes in init; 0 if the attribute does not
     * resolve.
     */
    private var editTextFilledBackground = 0
    private var editTextEmptyBackground = 0

    init {

        // Selections must be filled first, because both setup paths below call addChosen, which
        // indexes selections[i] directly.
        for (i in 0 until mAppointmentOptions!!.size) {
            selections.add(arrayListOf())
        }

        // From the order summary, earlier choices for the cart product at fromOrderSummaryPosition
        // are restored; otherwise defaults are chosen.
        if (fromOrderSummary) {
            setPreviousValues(mAppointmentOptions)
        } else {
            setDefaultsToOptions(mAppointmentOptions)
        }

        editTextFilledBackground = retrieveColorResourceID(R.attr.editTextBackground)
        editTextEmptyBackground = retrieveColorResourceID(R.attr.editTextOrangeBoundary)
    }

    /**
     * With replace true the row keeps only this id (single choice); with false the id is appended,
     * so adding the same id twice stores it twice.
     */
    override fun addChosen(adapterPosition: Int, id: Int, replace: Boolean) {

        if (replace) {
            selections[adapterPosition].clear()
        }

        this.selections[adapterPosition].add(id)

        // The button refresh and full rebind run through the main executor, so calls made from
        // init or from a nested adapter reach the UI on the main thread.
        ContextCompat.getMainExecutor(context).execute {
            updateInterface.updateContinueButton()
            this.notifyDataSetChanged()
        }
    }

    override fun clearSelection(adapterPosition: Int) {

        this.selections[adapterPosition].clear()

        ContextCompat.getMainExecutor(context).execute {
            updateInterface.updateContinueButton()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Walks backwards so removeAt never shifts an index still to be visited; for [4, 7, 4] with id
     * 4 it removes index 2, then index 0, leaving [7].
     */
    override fun removeSelection(adapterPosition: Int, id: Int) {

        for (i in this.selections[adapterPosition].size - 1 downTo 0) {

            if (this.selections[adapterPosition][i] == id) {
                this.selections[adapterPosition].removeAt(i)
            }
        }

        ContextCompat.getMainExecutor(context).execute {
            updateInterface.updateContinueButton()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Unlike the other callbacks, this one refreshes the button and rebinds right away on the
     * calling thread; a null rule list just clears every exclusion.
     */
    override fun setExclusions(exclusions: ArrayList<DynamicObject.Rules>?) {

        this.exclusions.clear()

        if (exclusions != null) {
            for (i in exclusions.indices) {
                this.exclusions.add(exclusions[i]!!.otherOptionID)
            }
        }

        updateInterface.updateContinueButton()
        this.notifyDataSetChanged()
    }

    /**
     * Radio options never block the result; a non-optional bubble row with no selection does, and
     * so does an empty or null client name.
     */
    fun allRequiredSelectionsMade(): Boolean {

        var allSelections = true

        for (i in 0 until mAppointmentOptions!!.size) {
            when(val option = mAppointmentOptions[i]) {
                is DynamicObject.RadioObject -> {

                }
                is DynamicObject.BubbleObject -> {
                    if (!option.optional) {
                        if (selections[i].size == 0) {
                            allSelections = false
                        }
                    }
                }
                is DynamicObject.CheckBoxObject -> {
                    // Each non-optional checkbox row sets the flag from its own selection count,
                    // so the result follows the last such row checked in list order.
                    if (!option.optional) {
                        if (selections[i].size > 0) {
                            allSelections = true
                        } else {
                            allSelections = false
                        }
                    }
                }
            }
        }

        if (clientName.isNullOrEmpty()) {
            allSelections = false
        }

        return allSelections
    }

    /**
     * Sums rawPrice of the chosen option of each radio and bubble row, skipping rows whose index
     * is -1, plus every checkbox option marked chosen; e.g. radio at 30.0 and checkboxes at 10.0
     * and 5.0 give 45.0.
     */
    fun getTotalNonMemberPriceOfSelections(): Double {

        var totalNonMemberPrice = 0.0

        for (i in 0 until mAppointmentOptions!!.size) {

            when(val option = mAppointmentOptions[i]) {
                is DynamicObject.RadioObject -> {

                    // Prices come from mCurrentChosen and isChosen on the options themselves, not
                    // from the selections lists.
                    if (option.mCurrentChosen == -1) {
                        continue
                    }

                    totalNonMemberPrice += option.options[option.mCurrentChosen].rawPrice
                }
                is DynamicObject.BubbleObject -> {

                    if (option.mCurrentChosen == -1) {
                        continue
                    }

                    totalNonMemberPrice += option.options[option.mCurrentChosen].rawPrice
                }
                is DynamicObject.CheckBoxObject -> {
                    for (k in option.options.indices) {
                        if (option.options[k].isChosen) {
                            totalNonMemberPrice += option.options[k].rawPrice
                        }
                    }
                }
            }
        }

        return totalNonMemberPrice
    }

    /**
     * Same walk as the non-member total but adds rawMemberPrice.
     */
    fun getTotalMemberPriceOfSelections(): Double {

        var totalMemberPrice = 0.0

        for (i in 0 until mAppointmentOptions!!.size) {

            when(val option = mAppointmentOptions[i]) {
                is DynamicObject.RadioObject -> {

                    if (option.mCurrentChosen == -1) {
                        continue
                    }

                    totalMemberPrice += option.options[option.mCurrentChosen].rawMemberPrice
                }
                is DynamicObject.BubbleObject -> {

                    if (option.mCurrentChosen == -1) {
                        continue
                    }

                    totalMemberPrice += option.options[option.mCurrentChosen].rawMemberPrice
                }
                is DynamicObject.CheckBoxObject -> {
                    for (k in option.options.indices) {
                        if (option.options[k].isChosen) {
                            totalMemberPrice += option.options[k].rawMemberPrice
                        }
                    }
                }
            }
        }

        return totalMemberPrice
    }

    /**
     * Radio rows start with nothing chosen; each bubble row gets its slug default or else its
     * first option.
     */
    private fun setDefaultsToOptions(mAppointmentOptions: ArrayList<DynamicObject>?) {

        for (i in mAppointmentOptions!!.indices) {

            if (mAppointmentOptions[i] is DynamicObject.RadioObject) {
                (mAppointmentOptions[i] as DynamicObject.RadioObject).mCurrentChosen = -1
            }
            else if (mAppointmentOptions[i] is DynamicObject.BubbleObject) {

                val options = (mAppointmentOptions[i] as DynamicObject.BubbleObject).options

                var foundDefault = false

                // Each match calls addChosen with replace true, so if one row holds both slugs the
                // later one in list order wins; for options [a, either, b] the row ends as
                // [either's id] with index 1.
                for (j in options.indices) {
                    if (options[j].slug.lowercase() == "massage_gender_either") {
                        addChosen(i, options[j].id, true)
                        (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = j
                        foundDefault = true
                    }
                    else if (options[j].slug.lowercase() == "massage_length_90") {
                        addChosen(i, options[j].id, true)
                        (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = j
                        foundDefault = true
                    }
                }

                // An empty bubble row gets index -1 and an empty selection list, so
                // allRequiredSelectionsMade fails for it unless the row is optional.
                if (!foundDefault) {
                    // add the first selection

                    if (options.isNotEmpty()) {
                        addChosen(i, options[0].id, true)
                        (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = 0
                    } else {
                        (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = -1
                    }
                }
            }
        }
    }

    /**
     * Restores bubble rows from the option ids stored for the cart product at
     * fromOrderSummaryPosition, falling back to the slug defaults, and leaves radio rows unchosen.
     */
    private fun setPreviousValues(mAppointmentOptions: ArrayList<DynamicObject>?) {

        for (i in mAppointmentOptions!!.indices) {

            if (mAppointmentOptions[i] is DynamicObject.RadioObject) {

                (mAppointmentOptions[i] as DynamicObject.RadioObject).mCurrentChosen = -1
            }
            else if (mAppointmentOptions[i] is DynamicObject.BubbleObject) {

                val options = (mAppointmentOptions[i] as DynamicObject.BubbleObject).options

                // The activity must be a MainActivity or this cast throws; a missing helper, cart
                // list or option id list gives null, which leads straight to the slug defaults.
                val previousSettings = (activity as MainActivity).dynamicBookingFlowHelper?.cartProducts?.get(fromOrderSummaryPosition)?.optionIDs

                var foundSettings = false
                var foundDefault = false

                // go through the previously chosen option ids
                if (previousSettings != null) {
                    // Every stored id that matches replaces the row's selection, so the last
                    // matching id in the stored list decides the row.
                    for (previousOption in previousSettings) {

                        for (j in options.indices) {
                            if (options[j].id == previousOption) {
                                // add
                                addChosen(i, options[j].id, true)
                                (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = j
                                foundSettings = true
                                foundDefault = true
                            }
                        }
                    }

                }

                if (!foundSettings) {
                    for (j in options.indices) {
                        if (options[j].slug.lowercase() == "massage_gender_either") {
                            // add
                            addChosen(i, options[j].id, true)
                            (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = j
                            foundDefault = true
                        }
                        else if (options[j].slug.lowercase() == "massage_length_90") {
                            // add
                            addChosen(i, options[j].id, true)
                            (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = j
                            foundDefault = true
                        }
                    }
                }

                // Unlike the defaults path there is no first-option fallback: with no stored match
                // and no slug default, the index is -1 and the selection list stays empty.
                if (!foundDefault) {
                    (mAppointmentOptions[i] as DynamicObject.BubbleObject).mCurrentChosen = -1
                }
            }
        }
    }

    /**
     * View type codes returned by getItemViewType and mapped to holders in onCreateViewHolder.
     */
    companion object {
        const val TYPE_BUBBLE_BUTTON_GROUP = 0
        const val TYPE_NAME_CONTAINER_GROUP = 1
        const val TYPE_FOOTER_GROUP = 2
        const val TYPE_DEFAULT_IGNORE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Any view type not listed here is given an ignore row, so every position still gets a
            // holder.
            TYPE_BUBBLE_BUTTON_GROUP -> DynamicBubbleButtonV2Group(EntryDynamicContainerv2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_NAME_CONTAINER_GROUP -> DynamicNameContainerV2Group(EntryEdittextInstructionsSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_FOOTER_GROUP -> FooterGroup(EntrySelectionsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> {
                DynamicIgnore(EntryIgnoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Ignore rows fall through without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is DynamicBubbleButtonV2Group -> {

                setupBubbleButtonGroup(holder, position)
            }
            is DynamicNameContainerV2Group -> {

                setupNameContainerGroup(holder)
            }
            is FooterGroup -> {

                setupFooterGroup(holder)
            }
        }
    }

    /**
     * Rows map one to one onto options since getItemCount returns the options size; bubble options
     * get a button row and all other kinds the ignore type.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            position == mAppointmentOptions!!.size -> TYPE_FOOTER_GROUP
            mAppointmentOptions[position] is DynamicObject.BubbleObject -> TYPE_BUBBLE_BUTTON_GROUP
            else -> {
                TYPE_DEFAULT_IGNORE
            }
        }
    }

    /**
     * A new nested adapter is built on every bind; it gets this row's selection list and the
     * shared exclusion list by reference, plus the row position and this adapter as callback
     * target.
     */
    private fun setupBubbleButtonGroup(holder: DynamicBubbleButtonV2Group, position: Int) {

        val item = mAppointmentOptions!![position] as DynamicObject.BubbleObject
        val itemSelections = selections[position]

        val bubbleAdapter = DynamicBubbleButtonV2Adapter(item, context, itemSelections, exclusions, position, this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerviewDynamiccontainerv2Container.layoutManager = layoutManager
        holder.binding.recyclerviewDynamiccontainerv2Container.itemAnimator = DefaultItemAnimator()
        holder.binding.recyclerviewDynamiccontainerv2Container.adapter = bubbleAdapter

        holder.binding.textviewDynamiccontainerv2Containertitle.text = item.title
    }

        /**
         * Builds a tooltip with the arrow on top near the right edge (0.9 of its width); it needs
         * the Poppins medium font resource to exist, since the lookup is force-unwrapped.
         */
        private fun getDisplayAnnotation(message: String): Balloon {

        val font1: Typeface = ResourcesCompat.getFont(context, R.font.new_poppins_medium)!!

        return Balloon.Builder(context)
            .setArrowSize(10)
            .setText(message)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.9f)
            .setCornerRadius(4f)
            .setMargin(16)
            .setPadding(16)
            .setTextTypeface(font1)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.trueWhite)
            .setBackgroundColorResource(R.color.darkestBlue)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .build()
    }

    private fun setupNameContainerGroup(holder: DynamicNameContainerV2Group) {

        holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupTitle.text = context.getString(R.string.dynamicbooking_clientname)
        holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupSubtitle.text = context.getString(R.string.dynamicbooking_entername)
        holder.binding.edittextEdittextinstructionslargeEdittext.setText(clientName)

        // The tooltip is built fresh on each tap, shown below the "why" label and dismissed by
        // tapping it.
        holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupWhy.setOnClickListener{
            val infoAnnotation = context.getString(R.string.dynamicbooking_namewhy)
            val balloon = getDisplayAnnotation(infoAnnotation)

            balloon.setOnBalloonClickListener {
                balloon.dismiss()
            }

            balloon.showAlignBottom(holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupWhy)
        }

        // A filled name shows the check mark, hides the warning icon and resets the subtitle
        // color, undoing any earlier warning state on a reused row.
        if (!clientName.isNullOrEmpty()) {
            holder.binding.edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextFilledBackground)
            holder.binding.imageviewEdittextinstructionslargeCheck.visibility = View.VISIBLE
            holder.binding.entryEdittextinstructionslargeHeader.imageviewHeadergroupSubtitleicon.visibility = View.GONE
            holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupSubtitle.setTextColor(Util.getColorByAttributeId(context, R.attr.contentPrimary))
        } else {
            holder.binding.edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextEmptyBackground)
            holder.binding.imageviewEdittextinstructionslargeCheck.visibility = View.GONE

            if (displayWarnings) {
                holder.binding.entryEdittextinstructionslargeHeader.imageviewHeadergroupSubtitleicon.visibility = View.VISIBLE
                holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupSubtitle.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }

        // Typing updates clientName with line breaks stripped and toggles only the background and
        // check mark; the continue button is refreshed only on Enter.
        holder.binding.edittextEdittextinstructionslargeEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                clientName = charSequence.toString().replace("\n", "")

                if (clientName.isNullOrEmpty()) {
                    holder.binding.edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextEmptyBackground)
                    holder.binding.imageviewEdittextinstructionslargeCheck.visibility = View.GONE
                } else {
                    holder.binding.imageviewEdittextinstructionslargeCheck.visibility = View.VISIBLE
                    holder.binding.edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextFilledBackground)
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {

            }

        })

        // Only the release of Enter is handled and consumed: it closes the keyboard, restyles the
        // field, refreshes the continue button and rebinds every row; other keys pass through.
        holder.binding.edittextEdittextinstructionslargeEdittext.setOnKeyListener { v, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_UP)) {

                updateInterface.closeKeyboard()

                if (clientName.isNullOrEmpty()) {
                    holder.binding.edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextEmptyBackground)
                    holder.binding.imageviewEdittextinstructionslargeCheck.visibility = View.GONE
                } else {
                    holder.binding.imageviewEdittextinstructionslargeCheck.visibility = View.VISIBLE
                    holder.binding.edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextFilledBackground)
                }

                updateInterface.updateContinueButton()
                this.notifyDataSetChanged()

                true
            } else false
        }

    }

    /**
     * Footer rows have nothing to bind.
     */
    private fun setupFooterGroup(holder: FooterGroup) {

    }

    override fun getItemCount(): Int {
        return mAppointmentOptions!!.size
    }

    class DynamicBubbleButtonV2Group(val binding: EntryDynamicContainerv2Binding) : RecyclerView.ViewHolder(binding.root)
    class DynamicNameContainerV2Group(val binding: EntryEdittextInstructionsSmallBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterGroup(val binding: EntrySelectionsFooterBinding) : RecyclerView.ViewHolder(binding.root)
    class DynamicIgnore(val binding: EntryIgnoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Resolves a theme attribute to the resource id it points to, following references; if it does
     * not resolve, resourceId keeps its default of 0.
     */
    private fun retrieveColorResourceID(@AttrRes resourceID: Int): Int {
        val tv = TypedValue()

        context.theme.resolveAttribute(resourceID, tv, true)

        return tv.resourceId
    }
}

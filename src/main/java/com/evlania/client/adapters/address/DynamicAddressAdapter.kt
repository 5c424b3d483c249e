/*
 * Drives a RecyclerView that renders a dynamic address-details form. Row 0 is a header with the
 * address, a map and an apartment field, each following row shows one entry of
 * mAppointmentOptions, and the final row is a continue button. getItemViewType maps each option's
 * displayType string to a row type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands each holder to a setup method. Input is written back into the shared
 * option objects by text watchers and by setRadioChosen and toggleCheckListItem, which the nested
 * list adapters can reach because each receives this adapter. The continue button checks the
 * required options and then serializes the choices to a JSON string for continueInterface; if a
 * requirement is unmet, it turns on warnings and rebinds every row.
 */
package com.evlania.client.adapters.address

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicadapters.DynamicCheckBoxButtonListEntryAdapter
import com.evlania.client.adapters.dynamicadapters.DynamicRadioButtonListEntryAdapter
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryDynamicContinuebuttonBinding
import com.evlania.client.databinding.EntryDynamicFullLengthContainerBinding
import com.evlania.client.databinding.EntryDynamicaddressHeaderBinding
import com.evlania.client.databinding.EntryEdittextInstructionsLargeBinding
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.interfaces.AddressAdapterInterface
import com.evlania.client.interfaces.DynamicAddressAdapterInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.addresses.NewAddress
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util

/**
 * Most members dereference mAppointmentOptions and context with !!, so both must be non-null. The
 * continue click casts activity to MainActivity, and fromHomeScreen only selects the tracking
 * source label.
 */
class DynamicAddressAdapter(
    private val infoFields: NewAddress.InfoFields,
    private val displayHeader: NewAddress.DisplayHelpers.DisplayHeader,
    private val mAppointmentOptions: ArrayList<DynamicObject>?,
    private val context: Context?,
    private val addressAdapterInterface: DynamicAddressAdapterInterface,
    private val fromHomeScreen: Boolean,
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AddressAdapterInterface {

    /**
     * Starts false and becomes true only after the user confirms the dialog raised by a failed
     * continue. From then on, radio lists receive it and empty instruction fields are highlighted
     * in red on every bind; no shown code sets it back to false.
     */
    private var displayWarnings = false
    /**
     * Values returned by getItemViewType. A displayType matching none of the known strings yields
     * TYPE_DEFAULT_IGNORE, whose holder has no branch in onBindViewHolder and so is never bound.
     */
    companion object {
        const val TYPE_ADDRESS_HEADER = 0
        const val TYPE_RADIO_BUTTON_LIST_ENTRY = 1
        const val TYPE_CHECKBOX_BUTTON_LIST_ENTRY = 2
        const val TYPE_CONTINUE_BUTTON = 3
        const val TYPE_EDITTEXT_LARGE = 4
        const val TYPE_DEFAULT_IGNORE = 6
    }
    /**
     * Both backgrounds are resolved once from the context theme while the adapter is constructed,
     * which requires context to be non-null already. Property initializers run before the init
     * block below.
     */
    private var editTextFilledBackground = retrieveColorResourceID(R.attr.editTextBackground)
    private var editTextEmptyBackground = retrieveColorResourceID(R.attr.editTextOrangeBoundary)
    /**
     * Clears every radio list's mCurrentChosen to -1 before any row is bound.
     */
    init {
        setDefaultsToOptions(mAppointmentOptions)
    }
    /**
     * The radio and checkbox rows inflate the same container binding but get different holder
     * classes, so onBindViewHolder can tell them apart by type alone.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TYPE_ADDRESS_HEADER -> {
                val binding =
                    EntryDynamicaddressHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // The header holder gets infoFields rather than displayHeader, because it reads
                // the map coordinates from it.
                DynamicAddressAdapterHeaderViewHolder(binding, infoFields)
            }
            TYPE_RADIO_BUTTON_LIST_ENTRY -> {
                val binding =
                    EntryDynamicFullLengthContainerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                DynamicRadioButtonGroup(binding)
            }
            TYPE_CHECKBOX_BUTTON_LIST_ENTRY -> {
                val binding =
                    EntryDynamicFullLengthContainerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                DynamicCheckBoxButtonGroup(binding)
            }
            TYPE_CONTINUE_BUTTON -> {
                val binding =
                    EntryDynamicContinuebuttonBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ContinueButtonGroup(binding)
            }
            TYPE_EDITTEXT_LARGE -> {
                val binding =
                    EntryEdittextInstructionsLargeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                DynamicAddressInstructionsLarge(binding)
            }
            else -> {
                val binding =
                    EntryIgnoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                DynamicIgnore(binding)
            }
        }
    }

    /**
     * Option rows receive the raw adapter position, and their setup methods subtract 1 to index
     * mAppointmentOptions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DynamicAddressAdapterHeaderViewHolder -> {
                setupHeader(holder)
            }
            is DynamicRadioButtonGroup -> {
                setupRadioButtonGroup(holder, position)
            }
            is DynamicCheckBoxButtonGroup -> {
                setupCheckBoxButtonGroup(holder, position)
            }
            is DynamicAddressInstructionsLarge -> {
                setupAddressInstructionsLarge(holder, position)
            }
            is ContinueButtonGroup -> {
                setupContinueButtonGroup(holder)
            }
        }
    }
    // The header sits at position 0 and the continue button after the last option
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_ADDRESS_HEADER
            // With 3 options, getItemCount is 5: position 0 is the header, positions 1 to 3 map to
            // list indices 0 to 2, and position 4 (size + 1) is the continue button. The position
            // 0 check comes first, so the header never indexes the list.
            position == mAppointmentOptions!!.size + 1 -> TYPE_CONTINUE_BUTTON
            // A row's type comes only from its displayType string, but its setup method casts the
            // option to a specific subclass. The string and the subclass must therefore agree, or
            // the bind throws ClassCastException.
            mAppointmentOptions[position-1].displayType.equals("radiobutton_list") -> TYPE_RADIO_BUTTON_LIST_ENTRY
            mAppointmentOptions[position-1].displayType.equals("checkbox_list") -> TYPE_CHECKBOX_BUTTON_LIST_ENTRY
            mAppointmentOptions[position-1].displayType.equals("edittext_instructions") -> TYPE_EDITTEXT_LARGE
            else -> TYPE_DEFAULT_IGNORE
        }
    }
    /**
     * Only radio lists are reset here. The checkbox list's mCurrentChosen is reset on every bind
     * instead, in setupCheckBoxButtonGroup.
     */
    private fun setDefaultsToOptions(mAppointmentOptions: ArrayList<DynamicObject>?) {
        for (i in mAppointmentOptions!!.indices) {
            when {
                mAppointmentOptions[i] is DynamicObject.RadioListObject -> {
                    (mAppointmentOptions[i] as DynamicObject.RadioListObject).mCurrentChosen = -1
                }
            }
        }
    }
    private fun setupHeader(holder: DynamicAddressAdapterHeaderViewHolder) {
        with(holder.binding) {
            textviewDynamicaddressheaderAddresslineone.text = displayHeader.addressLine1.value
            // Shows addressLine2 when it has any character above a space; otherwise it builds
            // "city state, zip", e.g. "Springfield IL, 62701".
            textviewDynamicaddressheaderAddresslinetwo.text =
                if (displayHeader.addressLine2.value != null && displayHeader.addressLine2.value.trim { it <= ' ' }.isNotEmpty()) {
                    displayHeader.addressLine2.value
                } else {
                    "${displayHeader.city.value} ${displayHeader.state.value}, ${displayHeader.zipCode.value}"
                }
            textviewDynamicaddressheaderAdditionaldetails.text = displayHeader.aptNumber.additionalAttributes.title
            // The saved apartment value is restored before this bind's watcher is attached, so the
            // restore does not pass through the new watcher.
            edittextDynamicaddressheaderDetails.setText(displayHeader.aptNumber.value)
            edittextDynamicaddressheaderDetails.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every keystroke is stored in displayHeader.aptNumber.value, which the
                    // continue handler sends as "apt_number" when it is non-empty.
                    displayHeader.aptNumber.value = s.toString()
                }
            })
        }
    }

    /**
     * Builds a new nested adapter on every bind. It passes the option's list index (position - 1),
     * which later comes back as adapterPosition in setRadioChosen, and the current
     * displayWarnings, so the inner list can show warnings after a failed continue.
     */
    private fun setupRadioButtonGroup(
        holder: DynamicRadioButtonGroup,
        position: Int
    ) {
        val radioList =
            (mAppointmentOptions!![position - 1] as DynamicObject.RadioListObject)
        val adapter =
            DynamicRadioButtonListEntryAdapter(radioList, context!!, position - 1, this, displayWarnings)
        val dynamicAdapterLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.binding.recyclerviewDynamicfulllengthcontainerContainer.layoutManager =
            dynamicAdapterLayoutManager
        holder.binding.recyclerviewDynamicfulllengthcontainerContainer.itemAnimator =
            DefaultItemAnimator()
        holder.binding.recyclerviewDynamicfulllengthcontainerContainer.adapter = adapter
        with(holder.binding) {
            textviewDynamicfulllengthcontainerContainertitle.visibility = View.GONE
            textviewDynamicfulllengthcontainerContainersubtitle.visibility = View.GONE
        }
    }
    private fun setupCheckBoxButtonGroup(
        holder: DynamicCheckBoxButtonGroup,
        position: Int
    ) {
        val checkBoxList =
            (mAppointmentOptions!![position - 1] as DynamicObject.CheckBoxListObject)
        // Empties mCurrentChosen on each bind. The selection read by checkAllRequirementsMet and
        // the JSON builder lives in displayChoices[i].isSelected, which is left untouched here.
        checkBoxList.mCurrentChosen = arrayListOf()
        // Unlike the radio list, this adapter is not given displayWarnings.
        val adapter =
            DynamicCheckBoxButtonListEntryAdapter(checkBoxList, context!!, position - 1, this)
        val dynamicAdapterLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.binding.recyclerviewDynamicfulllengthcontainerContainer.layoutManager =
            dynamicAdapterLayoutManager
        holder.binding.recyclerviewDynamicfulllengthcontainerContainer.itemAnimator =
            DefaultItemAnimator()
        holder.binding.recyclerviewDynamicfulllengthcontainerContainer.adapter = adapter
        with(holder.binding) {
            textviewDynamicfulllengthcontainerContainertitle.visibility = View.GONE
            textviewDynamicfulllengthcontainerContainersubtitle.visibility = View.GONE
        }
    }

    private fun setupAddressInstructionsLarge(
        holder: DynamicAddressInstructionsLarge,
        position: Int
    ) {
        val instructions = mAppointmentOptions!![position - 1] as DynamicObject.EditTextInstructionsObject
        // text view setup
        holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupTitle.text = instructions.title
        holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupSubtitle.text = instructions.subtitle
        // The "why" link shows only when the option carries a why object. Each tap builds a new
        // Balloon anchored below the link, and tapping the balloon dismisses it.
        holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupWhy.visibility = if (instructions.why != null) View.VISIBLE else View.GONE
        holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupWhy.apply {
            setOnClickListener {
                getDisplayAnnotation(instructions.why.description).apply {
                    setOnBalloonClickListener {
                        this.dismiss()
                    }
                }.showAlignBottom(holder.binding.entryEdittextinstructionslargeHeader.textviewHeadergroupWhy)
            }
        }
        // Holders are recycled between positions, so the watcher from the previous bind must be
        // detached first. Otherwise it would keep writing keystrokes into another option's value.
        holder.textWatcher?.let { holder.binding.edittextEdittextinstructionslargeEdittext.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                instructions.value = s.toString()
            }
        }
        holder.binding.edittextEdittextinstructionslargeEdittext.addTextChangedListener(watcher)
        // Keeps the watcher on the holder so the next bind can remove exactly this instance.
        holder.textWatcher = watcher
        // True only when value is non-null and non-empty; a null value makes the left side null,
        // so the comparison fails and the empty branch runs.
        if (instructions.value?.isNullOrEmpty() == false) {
            holder.binding.apply {
                // The watcher is already attached here, so setText writes the same value back into
                // instructions.value.
                edittextEdittextinstructionslargeEdittext.setText(instructions.value)
                edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextFilledBackground)
                // Padding is reapplied after the background change because setting a background
                // resource can replace the view's padding. The amount is 16 passed through
                // Util.convertToDp.
                val padding = Util.convertToDp(context!!, 16)
                edittextEdittextinstructionslargeEdittext.setPadding(padding,padding,padding,padding)

                entryEdittextinstructionslargeHeader.imageviewHeadergroupSubtitleicon.visibility = View.GONE
                entryEdittextinstructionslargeHeader.textviewHeadergroupSubtitle.setTextColor(Util.getColorByAttributeId(context, R.attr.contentPrimary))

            }
        } else {
            holder.binding.apply {
                // Clearing the field fires the new watcher and stores "" in instructions.value,
                // which still counts as empty for checkAllRequirementsMet.
                edittextEdittextinstructionslargeEdittext.setText("")
                edittextEdittextinstructionslargeEdittext.hint = instructions.placeholder
                edittextEdittextinstructionslargeEdittext.setBackgroundResource(editTextEmptyBackground)
                val padding = Util.convertToDp(context!!, 16)
                edittextEdittextinstructionslargeEdittext.setPadding(padding,padding,padding,padding)
                // Red subtitle text and the warning icon appear only after a failed continue has
                // set displayWarnings.
                if (displayWarnings) {
                    entryEdittextinstructionslargeHeader.imageviewHeadergroupSubtitleicon.visibility = View.VISIBLE
                    entryEdittextinstructionslargeHeader.textviewHeadergroupSubtitle.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
            }
        }
    }

    private fun setupContinueButtonGroup(holder: ContinueButtonGroup) {
        // The gray or primary styling reflects the requirements at bind time. The click handler
        // checks them again, so it acts on the values current when the button is pressed.
        if (!checkAllRequirementsMet()) {
            holder.binding.textviewDynamiccontinuebuttonContinuebutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
            holder.binding.textviewDynamiccontinuebuttonContinuebutton.setTextColor(ContextCompat.getColor(context!!, R.color.gray_400))
            holder.binding.textviewDynamiccontinuebuttonPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
        } else {
            holder.binding.textviewDynamiccontinuebuttonContinuebutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
            holder.binding.textviewDynamiccontinuebuttonContinuebutton.setTextColor(Util.getColorByAttributeId(context!!, R.attr.sootheLightTextColor))
            holder.binding.textviewDynamiccontinuebuttonPrice.setTextColor(Util.getColorByAttributeId(context, R.attr.sootheLightTextColor))
        }

        holder.binding.textviewDynamiccontinuebuttonContinuebutton.setOnClickListener {
            when {
                checkAllRequirementsMet() -> {
                    val json = JsonObject()
                    for (item in mAppointmentOptions!!) {
                        when (item) {
                            is DynamicObject.RadioListObject -> {
                                when {
                                    // An Integer radio value is converted with toInt, so a stored
                                    // value of "2" is sent as the number 2; a non-numeric value
                                    // would throw NumberFormatException. A String value is sent
                                    // only when non-empty, and radio lists with any other
                                    // valueType are left out.
                                    item.valueType.equals("Integer") && !item.value.isNullOrEmpty() -> {
                                        json.addProperty(item.key, item.value.toInt())
                                    }
                                    item.valueType.equals("String") -> {
                                        val value = item.value
                                        when {
                                            !value.isNullOrEmpty() -> {
                                                json.addProperty(item.key, item.value)
                                            }
                                        }
                                    }
                                }
                            }
                            is DynamicObject.CheckBoxListObject -> {
                                // Every choice is written as its own boolean key, so unselected
                                // choices appear as false rather than being omitted.
                                val checkBoxListItems = item.displayChoices
                                for (checkBoxItem in checkBoxListItems) {
                                    json.addProperty(checkBoxItem.key, checkBoxItem.isSelected)
                                }
                            }
                            is DynamicObject.EditTextInstructionsObject -> {
                                val value = item.value
                                when {
                                    // Instruction values are sent whenever they are non-empty,
                                    // whether or not the option is required; empty values are
                                    // omitted.
                                    item.required && !value.isNullOrEmpty() -> {
                                        json.addProperty(item.key, item.value)
                                    }
                                    !value.isNullOrEmpty() -> {
                                        json.addProperty(item.key, item.value)
                                    }
                                }
                            }
                        }
                    }
                    when {
                        !displayHeader.aptNumber.value.isNullOrEmpty() -> {
                            json.addProperty(
                                "apt_number",
                                displayHeader.aptNumber.value
                            )
                        }
                    }
                    (activity as MainActivity).dynamicBookingFlowHelper!!.newCart?.let {
                            (activity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.let { v0 ->
                                Tracking.Booking.bookingAddressDetails(
                                    "fragment_address_creation_dynamic",
                                    if (json.has("address_type")) json.get("address_type").asString else "",
                                    if (json.has("parking_type")) json.get("parking_type").asString else "",
                                    "no",
                                    if (User.getCurrentUser().firstTimeBooker) "yes" else "no",
                                    if (fromHomeScreen) "home_screen" else "booking_flow",
                                    v0)}
                    }
                    // The form result leaves the adapter only as this serialized JSON string.
                    addressAdapterInterface.continueInterface(json.toString())

                }
                else -> {
                    // Confirming the dialog turns on warnings and calls notifyDataSetChanged,
                    // which rebinds every row so empty required fields can be highlighted.
                    CustomAlertDialog(
                        context,
                        object : MessageCallback {
                            override fun onConfirm() {
                                displayWarnings = true
                                notifyDataSetChanged()
                            }
                        }).displayAlert(
                        context.resources.getString(R.string.title_sorry),
                        context.resources.getString(R.string.formerror_makechoices_single),
                        context.resources.getString(R.string.button_ok)
                    )
                }
            }
        }
    }
    /**
     * Builds a tooltip with its arrow on top at 90% of its width, in white text on dark blue. The
     * font resource must exist, because its lookup is forced with !!.
     */
    private fun getDisplayAnnotation(message: String): Balloon {
        val font = ResourcesCompat.getFont(context!!, R.font.new_poppins_medium)!!
        return Balloon.Builder(context)
            .setArrowSize(10)
            .setText(message)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.9f)
            .setCornerRadius(4f)
            .setMargin(16)
            .setPadding(16)
            .setTextTypeface(font)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.trueWhite)
            .setBackgroundColorResource(R.color.darkestBlue)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .build()
    }

    /**
     * Returns false at the first required option that is unmet. A radio list needs a non-blank
     * value, a checkbox list needs at least one selected choice, and an instruction field needs a
     * non-empty value, so text made only of spaces counts as filled there but not for radio lists.
     * Options that are not required are never checked.
     */
    private fun checkAllRequirementsMet(): Boolean {
        val radioListsMet = true
        for (item in mAppointmentOptions!!) {

            when (item) {
                is DynamicObject.RadioListObject->{
                    if (item.required) {
                        if (item.value.isNullOrBlank()) {
                            return false
                        }
                    }
                }
                is DynamicObject.CheckBoxListObject -> {
                    if (item.required) {
                        val checkBoxListItems = item.displayChoices
                        if (!atLeastOneChecked(checkBoxListItems)) {
                            return false
                        }
                    }
                }
                is DynamicObject.EditTextInstructionsObject -> {
                    if (item.required) {
                        if (item.value.isNullOrEmpty()) {
                            return false
                        }
                    }
                }
            }

        }
        return radioListsMet
    }
    /**
     * Returns on the first selected choice. An empty list returns false, so a required checkbox
     * list with no choices can never be satisfied.
     */
    private fun atLeastOneChecked(checkBoxListItems: ArrayList<DynamicObject.CheckListOption>): Boolean {
        for (checkBoxItem in checkBoxListItems) {
            when {
                checkBoxItem.isSelected -> return true
            }
        }
        return false
    }

    override fun setRadioChosen(adapterPosition: Int, id: String, replace: Boolean) {
        // adapterPosition is the option's index in mAppointmentOptions, not the outer row
        // position. A call for an index that does not hold a radio list is silently ignored.
        if (mAppointmentOptions!![adapterPosition] is DynamicObject.RadioListObject) {
            (mAppointmentOptions[adapterPosition] as DynamicObject.RadioListObject).value = id
        }
    }

    override fun toggleCheckListItem(adapterPosition: Int, index: Int, state: Boolean) {
        // Setting isSelected directly changes what the JSON builder sends and what the requirement
        // check sees. An index outside displayChoices throws.
        if (mAppointmentOptions!![adapterPosition] is DynamicObject.CheckBoxListObject) {
            (mAppointmentOptions[adapterPosition] as DynamicObject.CheckBoxListObject).displayChoices[index].isSelected = state
        }
    }
    /**
     * Two extra rows for the header and the continue button; a null options list throws here.
     */
    override fun getItemCount(): Int = mAppointmentOptions!!.size + 2

    // Resolves a theme attribute to the resource it points to
    private fun retrieveColorResourceID(attributeId: Int): Int {
        val typedValue = TypedValue()
        val theme = context!!.theme
        // When the attribute cannot be resolved, typedValue.resourceId keeps its default of 0, and
        // that 0 is what the caller then passes to setBackgroundResource.
        theme!!.resolveAttribute(attributeId, typedValue, true)
        return typedValue.resourceId
    }

    class DynamicIgnore(val binding: EntryIgnoreBinding) : RecyclerView.ViewHolder(binding.root)
    class DynamicRadioButtonGroup(val binding: EntryDynamicFullLengthContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicCheckBoxButtonGroup(val binding: EntryDynamicFullLengthContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * textWatcher holds the watcher attached by the latest bind so the next bind on this holder
     * can detach it.
     */
    class DynamicAddressInstructionsLarge(val binding: EntryEdittextInstructionsLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }

    /**
     * The map is created with no saved state and resumed once, while the holder is constructed;
     * this holder does not forward any other lifecycle calls to it. Here displayHeader is the
     * adapter's infoFields object, not its DisplayHeader.
     */
    class DynamicAddressAdapterHeaderViewHolder(
        val binding: EntryDynamicaddressHeaderBinding,
        private val displayHeader: NewAddress.InfoFields
    ) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {
        var map: MapView? = null
        private var mapCurrent: GoogleMap? = null

        init {
            map = binding.mapviewDynamicaddressheaderMap
            if (map != null) {
                map!!.onCreate(null)
                map!!.onResume()
                map!!.getMapAsync(this)
            }
        }

        override fun onMapReady(googleMap: GoogleMap) {
            // Maps is initialized with the application context before the map is configured.
            MapsInitializer.initialize(SootheApplication.getAppContext())
            mapCurrent = googleMap
            mapCurrent!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            mapCurrent!!.uiSettings.isZoomControlsEnabled = true
            mapCurrent!!.uiSettings.isZoomGesturesEnabled = true
            mapCurrent!!.uiSettings.isCompassEnabled = false
            // Zooming stays on but panning is disabled, so the camera stays on the address.
            mapCurrent!!.uiSettings.isScrollGesturesEnabled = false
            mapCurrent!!.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom =
                false

            val latLng = LatLng(displayHeader.latitude, displayHeader.longitude)
            // Centers at zoom level 15 on the latitude and longitude from infoFields and drops a
            // single marker there.
            mapCurrent!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            mapCurrent!!.addMarker(MarkerOptions().position(latLng))
        }

    }

    /**
     * Holds the continue button and price views that setupContinueButtonGroup restyles on each
     * bind.
     */
    class ContinueButtonGroup(val binding: EntryDynamicContinuebuttonBinding) :
        RecyclerView.ViewHolder(binding.root)

}

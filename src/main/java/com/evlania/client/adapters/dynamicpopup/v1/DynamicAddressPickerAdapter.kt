/*
 * Shows a list whose first row is an "add address" entry, followed by one row per saved address.
 * Position 0 always uses view type 1, the add row, and each later position p shows
 * selections[p-1]. Theme colors are resolved once at construction and reapplied on every bind of a
 * selectable address. Tapping a row reports the adapter position to mRecyclerViewClickListener,
 * the edit icon posts an EventBus event that opens AddressCreationDynamic, and the add row calls
 * addAddressClick.
 */
package com.evlania.client.adapters.dynamicpopup.v1

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryDynamicpopupAddaddressBinding
import com.evlania.client.databinding.EntryDynamicpopupAddressBinding
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.addresses.AddressCreationDynamic
import com.evlania.client.interfaces.AddAddressClickInterface
import com.evlania.client.interfaces.RecyclerViewClickInterface
import com.evlania.client.model.addresses.AddressMini
import org.greenrobot.eventbus.EventBus

class DynamicAddressPickerAdapter(
    val selections : ArrayList<AddressMini>,
    private val context : Context,
    private val mRecyclerViewClickListener: RecyclerViewClickInterface,
    private val addAddressClick : AddAddressClickInterface,
    private val fromOrderSummary : Boolean = false,
    private val fromHomeScreen : Boolean = false,
    private val fromSavedCartModalities : Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Resolved color ints from the theme, filled by setupColor during init and read in bindAddress
     * for selectable rows.
     */
    private var contentPrimary = 0
    private var contentSecondary = 0
    private var contentTertiary = 0

    init {
        setupColor()
    }
    /**
     * Reuses one TypedValue, so each resolveAttribute call overwrites it and its data must be
     * copied into a field before the next call.
     */
    private fun setupColor(){
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.contentPrimary, typedValue, true)
        contentPrimary = typedValue.data
        context.theme.resolveAttribute(R.attr.contentSecondary, typedValue, true)
        contentSecondary = typedValue.data
        context.theme.resolveAttribute(R.attr.contentTertiary, typedValue, true)
        contentTertiary = typedValue.data
    }
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder : RecyclerView.ViewHolder
        // getItemViewType only returns 0 or 1, so the else branch is reached only by a type that
        // this class does not produce.
        when(viewType){
            0 ->{
                val binding = EntryDynamicpopupAddressBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                holder = DynamicPopupAddressListViewHolder(binding, mRecyclerViewClickListener)
            }
            1 ->{
                val binding = EntryDynamicpopupAddaddressBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                holder = DynamicPopupAddAddressListViewHolder(binding)
            }
            else ->{
                val binding = EntryIgnoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                holder = DynamicPopupAddAddressIgnore(binding)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class that onCreateViewHolder picked, not on the position.
        when(holder){
            is DynamicPopupAddressListViewHolder ->{
                bindAddress(holder, position)
            }
            is DynamicPopupAddAddressListViewHolder ->{
                bindAddAddress(holder)
            }
            is DynamicPopupAddAddressIgnore ->{
                bindIgnore(holder, position)
            }
        }
    }
    private fun bindAddress(
        holder: DynamicPopupAddressListViewHolder,
        position: Int){
        // Position 0 is the add-address entry, so addresses start at 1
        val address = selections[position-1]
        holder.binding.textviewDynamicpopupaddresslistAddresslineone.text = address.addressLineOne
        // trim with it <= ' ' strips spaces and control characters, so a blank line two falls back
        // to "city state, zip", e.g. "Springfield IL, 62701".
        holder.binding.textviewDynamicpopupaddresslistAddresslinetwo.text = if(address.addressLineTwo != null && address.addressLineTwo.trim { it <= ' ' }.isNotEmpty()){
            address.addressLineTwo
        }else{
            "${address.city} ${address.state}, ${address.zipCode}"
        }

        // A null selectability counts as selectable. Both branches set the visibility, the two
        // text colors and both tints, so a recycled view never keeps the gray styling from an
        // earlier address.
        if(address.selectability != null && !address.selectability.selectable){
            holder.binding.textviewDynamicpopupaddresslistNotavailable.visibility = View.VISIBLE
            holder.binding.textviewDynamicpopupaddresslistAddresslineone.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
            holder.binding.textviewDynamicpopupaddresslistAddresslinetwo.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
            ImageViewCompat.setImageTintList(holder.binding.imageviewDynamicpopupaddresslistEditbutton, ColorStateList.valueOf(context.getColor(R.color.gray_400)))
            ImageViewCompat.setImageTintList(holder.binding.imageviewDynamicpopupaddresslistAddaddressicon, ColorStateList.valueOf(context.getColor(R.color.gray_400)))
        }else{
            holder.binding.textviewDynamicpopupaddresslistNotavailable.visibility = View.GONE
            holder.binding.textviewDynamicpopupaddresslistAddresslineone.setTextColor(contentPrimary)
            holder.binding.textviewDynamicpopupaddresslistAddresslinetwo.setTextColor(contentSecondary)
            ImageViewCompat.setImageTintList(holder.binding.imageviewDynamicpopupaddresslistEditbutton, ColorStateList.valueOf(contentTertiary))
            ImageViewCompat.setImageTintList(holder.binding.imageviewDynamicpopupaddresslistAddaddressicon, ColorStateList.valueOf(contentTertiary))
        }
        // The listener is set again on each bind, so it always captures the address currently
        // shown in this holder.
        holder.binding.imageviewDynamicpopupaddresslistEditbutton.setOnClickListener{
            val bundle = Bundle()
            // The id together with EditAddress=true is passed as the bundle to
            // AddressCreationDynamic through the posted event.
            bundle.putInt("AddressID", address.id)
            bundle.putBoolean("EditAddress", true)


            // If any of the three flags is set, the screen is pushed into the main activity
            // container with slide animations. Otherwise it replaces the content of the dynamic
            // animated container with fades.
            if(fromOrderSummary || fromHomeScreen || fromSavedCartModalities){
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        AddressCreationDynamic(),
                        "DynamicCompleteAddress",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        bundle
                    )
                )
            }else{
                EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                        R.id.framelayout_dynamicanimatedcontainer_container,
                        AddressCreationDynamic(),
                        "DynamicCompleteAddress",
                        R.anim.fade_in,
                        R.anim.fade_out,
                        bundle
                    )
                )
            }
        }
    }
    private fun bindAddAddress(holder: DynamicPopupAddAddressListViewHolder){
        // With no saved addresses the list has only this row, so the saved-addresses heading below
        // it is hidden.
        if(selections.isEmpty()){
            holder.binding.textviewDynamicpopupaddresslistSavedaddresses.visibility = View.GONE
        }else{
            holder.binding.textviewDynamicpopupaddresslistSavedaddresses.visibility = View.VISIBLE
        }

        holder.binding.constraintlayoutDynamicpopupaddresslistAddaddresscontainer.setOnClickListener{
            addAddressClick.onClick()
        }
    }
    /**
     * Rows of the ignore type need no data, so binding them does nothing.
     */
    private fun bindIgnore(
        holder: DynamicPopupAddAddressIgnore,
        position: Int){

    }

    /**
     * Adds one slot for the add-address row at position 0, so an empty selections list still gives
     * a count of 1.
     */
    override fun getItemCount(): Int {
        return (selections.size + 1)
    }

    /**
     * Example: position 0 gives type 1, the add row. Position 3 gives type 0 and binds
     * selections[2].
     */
    override fun getItemViewType(position: Int): Int {

        return if(position == 0){
            1
        }else{
            0
        }
    }
    class DynamicPopupAddressListViewHolder(val binding:EntryDynamicpopupAddressBinding, private val mListener: RecyclerViewClickInterface) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        override fun onClick(view: View) {
            // bindingAdapterPosition counts the add row, so the listener gets the selections index
            // plus one. RecyclerView returns NO_POSITION (-1) if the holder is not currently
            // bound.
            mListener.onClick(bindingAdapterPosition)
        }
        init {
            with(binding.root){
                // The whole row is clickable, and this holder itself is the listener that forwards
                // the click.
                setOnClickListener(this@DynamicPopupAddressListViewHolder)
            }
        }
    }

    /**
     * Holds the add-address row binding. Its click handler and heading visibility are set in
     * bindAddAddress.
     */
    class DynamicPopupAddAddressListViewHolder(val binding:EntryDynamicpopupAddaddressBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the ignore layout binding for any view type other than 0 or 1.
     */
    class DynamicPopupAddAddressIgnore(val binding:EntryIgnoreBinding) : RecyclerView.ViewHolder(binding.root)


    companion object {
    }
}

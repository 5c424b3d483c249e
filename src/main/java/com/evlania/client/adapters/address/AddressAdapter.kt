package com.evlania.client.adapters.address

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryAddressEntryBinding
import com.evlania.client.deprecated.Address_02_ParkingInstructions
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.interfaces.RecyclerViewClickInterface
import com.evlania.client.model.addresses.Address
import com.evlania.client.utilities.Util
import org.greenrobot.eventbus.EventBus

/**
 * The constructor for all address adapters
 * @param mContext the calling context
 * @param addresses the list of addresses
 * @param deleteMode if the following adapter will show a delete option
 * @param hideDefaults if the default address should not be highlighted
 * @param mRecyclerViewClickListener receives the position of clicked items
 */
class AddressAdapter(
    mContext: Context,
    addresses: List<Address>,
    deleteMode: Boolean,
    private var hideDefaults: Boolean,
    private val mRecyclerViewClickListener: RecyclerViewClickInterface,
) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    //=====================================================================================================================================================================
    /**
     * list of addresses to fill this adapter
     */
    private var addresses: List<Address> = addresses

    /**
     * Replaces the whole list and rebinds every row; nothing is diffed, so no per-item change
     * animations run.
     */
    fun setAddresses(addresses: List<Address>) {
        this.addresses = addresses
        notifyDataSetChanged()
    }
    //=====================================================================================================================================================================
    var deleteMode: Boolean = deleteMode
        set(value) {
            // Every row is rebound because delete mode changes the background, the delete icon,
            // the parking link and the default button on each row.
            field = value
            notifyDataSetChanged()
        }
    //=====================================================================================================================================================================
    private val mNotSelected: Int
    /**
     * Drawable resource ids resolved from the theme in init. mSelected highlights the default
     * address and mNotSelected is used for every other row.
     */
    private val mSelected: Int
    //=====================================================================================================================================================================
    private val paddingVertical = Util.convertToDp(mContext,32)
    /**
     * Applied to every row in onBindViewHolder, replacing whatever padding the inflated layout
     * had.
     */
    private val paddingHorizontal = Util.convertToDp(mContext,16)

    //=====================================================================================================================================================================
    //# Lifecycle Methods
    //=====================================================================================================================================================================
    init {
        // One TypedValue serves both lookups. resourceId is copied out after each resolve, so the
        // second lookup does not change mNotSelected.
        val value = TypedValue()
        mContext.theme.resolveAttribute(R.attr.roundedBackground, value, true)
        mNotSelected = value.resourceId
        mContext.theme.resolveAttribute(R.attr.roundedBackgroundPrimaryBorder, value, true)
        mSelected = value.resourceId
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AddressViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val itemView = EntryAddressEntryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return AddressViewHolder(itemView, mRecyclerViewClickListener)
    }

    /**
     * Every visibility is set on every bind because holders are reused. mSetAsDefault ends VISIBLE
     * only for a non-default address with delete mode and hideDefaults both off. INVISIBLE, not
     * GONE, keeps its space in the layout. When addressLineTwo is present it is printed before
     * addressLineOne, separated by a space.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        //ensure the following displays the proper data
        if (addresses.isEmpty()) return
        //=====================================================================================================================================================================
        val address = addresses[position]
        //=====================================================================================================================================================================
        //set the background based on if its the default
        val backgroundToUse =
            if (address.isDefault && !deleteMode && !hideDefaults) mSelected else mNotSelected
        // A default address is highlighted only when delete mode and hideDefaults are both off.
        // For example, a default address in delete mode gets mNotSelected.
        holder.mAddressEntry.setBackgroundResource(backgroundToUse)
        //=====================================================================================================================================================================
        //# Set Visibility
        //=====================================================================================================================================================================
        //hide the "default" button if its currently the default, or if its in delete mode
        holder.mSetAsDefault.visibility = if (address.isDefault && !deleteMode) View.INVISIBLE else View.VISIBLE
        //detect if we need a second address line before loading
        val addressLineOne =
            if (address.addressLineTwo == null) address.addressLineOne else String.format(
                "%s %s",
                address.addressLineTwo,
                address.addressLineOne
            )
        //build the first address line
        holder.mAddress.text = addressLineOne
        //set up the second address line (City, State, Zip)
        holder.mAddressLineTwo.text = String.format(
            "%s, %s, %s",
            address.city,
            address.state,
            address.zipCode
        )
        //setup the delete icon based on delete mode
        holder.mDeleteIcon.visibility = if (deleteMode) View.VISIBLE else View.GONE
        //show or hide the edit parking instructions based on delete mode
        holder.mEditParking.visibility = if (deleteMode) View.GONE else View.VISIBLE
        //=====================================================================================================================================================================
        //# Always Invisible
        //=====================================================================================================================================================================
        //always hide the option to set as default while in delete mode
        if (deleteMode) holder.mSetAsDefault.visibility =
            View.INVISIBLE
        //hide the option to set as default if this adapter hides defaults
        if (hideDefaults) holder.mSetAsDefault.visibility = View.INVISIBLE
        //=====================================================================================================================================================================
        //when the user clicks the edit parking instructions, put them into that
        holder.mEditParking.setOnClickListener { view: View? ->
            //create a bundle that passes the address currently selected
            val bundle = Bundle()
            // The listener captures this row's address at bind time. Rebinding replaces it, so a
            // recycled row opens the address it currently shows.
            bundle.putParcelable("Address", address)
            //push to the parking instructions
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    Address_02_ParkingInstructions(),
                    "parking_instructions",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )
            )
        }
        //=====================================================================================================================================================================
        //# Styling and Padding
        //=====================================================================================================================================================================
        holder.mAddressEntry.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows, so onBindViewHolder is not asked for a position.
        return addresses.size
    }
    //=====================================================================================================================================================================
    //# -----------------------------------------------------------------------------------------------------------------------------------------------------------------
    //=====================================================================================================================================================================

    /**
     * The view holder for the address view
     */
    class AddressViewHolder(
        entryBinding: EntryAddressEntryBinding,
        /**
         * A click listener that receives the clicked position
         */
        private val mListener: RecyclerViewClickInterface
    ) :
        RecyclerView.ViewHolder(entryBinding.root), View.OnClickListener {
        //=====================================================================================================================================================================
        val mAddress: TextView = entryBinding.textviewAddresscardAddresslineone
        val mAddressLineTwo: TextView = entryBinding.textviewAddresscardAddresslinetwo
        val mEditParking: TextView = entryBinding.textviewAddresscardEditparking
        val mSetAsDefault: TextView = entryBinding.textviewAddresscardSetasdefault
        val mDeleteIcon: ImageView = entryBinding.imageviewAddresscardDeleteicon
        val mAddressEntry: ConstraintLayout = entryBinding.constraintlayoutAddresscardAddressentry
        //=====================================================================================================================================================================
        //# Lifecycle Methods
        //=====================================================================================================================================================================
        init {
            //listen to clicks on the entire item
            entryBinding.root.setOnClickListener(this)
        }

        /**
         * bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while a data change is
         * pending, and that value is passed on unchanged.
         */
        override fun onClick(view: View) {
            //pass the clicked position to the listener
            mListener.onClick(bindingAdapterPosition)
        }
    }
}

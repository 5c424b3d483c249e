/*
 * Binds a list of products, each shown as an image and a title, and turns a tap on a product into
 * the start of a booking. The first constructor gives the plain mode: only products marked
 * bookable are in colour and tappable, and the rest are greyscale with a not-available label. The
 * second constructor gives the rebooking mode, where every product is in colour and tappable and a
 * tap starts rebooking a given therapist. Both tap handlers cast the activity to MainActivity and
 * use its dynamicBookingFlowHelper, which must be non-null by then. The plain path asks the host
 * to show the next screen by posting an event on the default EventBus, while the rebooking path
 * hands control to the flow helper and continues in its callback.
 */
package com.evlania.client.adapters.booking

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryProductAndServiceBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.rebooking.v1.TherapistProfile
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

class ProductsAndServicesAdapter : RecyclerView.Adapter<ProductsAndServicesAdapter.BookingOptionViewHolder> {
    internal var activity: Activity
    private var mProductsAndServices: List<DynamicBookingData.Product>
    private var rebookingTherapistServices = false
    /**
     * Set only by the rebooking constructor; the rebooking tap handler dereferences it with !!,
     * and plain mode never reaches that handler because rebookingTherapistServices stays false
     * there.
     */
    internal var therapistProfile: TherapistProfile? = null
    private var rebookedTherapistID = 0

    private var therapistName: String? = ""
    /**
     * Stays 0 unless setRebookedAddressID is called; a tap in rebooking mode shows an alert
     * instead of starting the rebooking only when this equals -999.
     */
    private var rebookedAddressID: Int = 0

    constructor(activity: Activity, entries: List<DynamicBookingData.Product>) {
        this.activity = activity
        mProductsAndServices = entries
    }

    fun setRebookedAddressID(rebookedAddressID: Int) {
        this.rebookedAddressID = rebookedAddressID
    }


    constructor(
        activity: Activity,
        therapistProfile: TherapistProfile?,
        rebookedTherapistID: Int,
        entries: List<DynamicBookingData.Product>,
        therapistName: String?
    ) {
        this.activity = activity
        mProductsAndServices = entries
        // This flag alone selects the rebooking branch in onBindViewHolder.
        this.rebookingTherapistServices = true
        this.therapistProfile = therapistProfile
        this.rebookedTherapistID = rebookedTherapistID
        this.therapistName = therapistName
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BookingOptionViewHolder {
        val binding: EntryProductAndServiceBinding =
            EntryProductAndServiceBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false
            )
        return BookingOptionViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: BookingOptionViewHolder, i: Int) {
        if (mProductsAndServices.isEmpty()) return

        val product = mProductsAndServices.get(i)
        // If several images have kind "list_image", the last one wins. If none do, the image is
        // left cleared, so a recycled holder does not keep the previous product's picture.
        holder.mProductAndServicesImage.setImageURI(null as String?)
        for (x in product.images.indices) {
            if (product.images.get(x).kind == "list_image") {
                holder.mProductAndServicesImage.setImageURI(product.images.get(x).url)
            }
        }
        holder.mProductAndServicesTitle.setText(product.title)
        // Every branch below sets both the colour filter and the click listener, and also the
        // not-available label's visibility, so a recycled holder never keeps the state of the
        // product it showed before.
        if (!rebookingTherapistServices) {
            if (product.bookable) {
                //in color
                val matrix: ColorMatrix = ColorMatrix()
                // A saturation of 1 leaves the image in full colour; the 0 used for unbookable
                // products turns it greyscale.
                matrix.setSaturation(1.0f)
                holder.mProductAndServicesImage.setColorFilter(ColorMatrixColorFilter(matrix))

                holder.mProductAndServicesImage.setOnClickListener(
                    OnClickListener { v: View? ->
                        SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("start_singles_booking")

                        // The bundle travels with the pushed fragment and marks this as a fresh,
                        // non-rebooking booking of the tapped product.
                        val bundle = Bundle()
                        bundle.putParcelable("product", product)
                        bundle.putBoolean("rebooking", false)

                        (activity as MainActivity).dynamicBookingFlowHelper!!.product = product

                        //this pushes it to the Hosting Activity to attach it to the main view
                        EventBus.getDefault().post(
                            Event_PushToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                (activity as MainActivity).dynamicBookingFlowHelper!!.getDynamicBookingSelections(),
                                "dynamicBooking",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right,
                                bundle
                            )
                        )
                    })

                holder.mProductsNotAvailable.setVisibility(View.GONE)
            } else {
                // Cleared so that a holder last bound to a bookable product cannot start a booking
                // for this one.
                holder.mProductAndServicesImage.setOnClickListener(null)

                //in black and white
                val matrix: ColorMatrix = ColorMatrix()
                matrix.setSaturation(0.0f)
                holder.mProductAndServicesImage.setColorFilter(ColorMatrixColorFilter(matrix))
                holder.mProductsNotAvailable.setVisibility(View.VISIBLE)
            }
        } else {
            //All are bookable, since this is rebooking a therapist
            //in color
            val matrix: ColorMatrix = ColorMatrix()
            matrix.setSaturation(1.0f)
            holder.mProductAndServicesImage.setColorFilter(ColorMatrixColorFilter(matrix))

            holder.mProductAndServicesImage.setOnClickListener(
                OnClickListener { v: View? ->
                    if (rebookedAddressID != -999) {
                        // The veil is raised before the asynchronous setup and lowered first thing
                        // in the callback, whatever the result.
                        therapistProfile!!.setVeil(true)

                        SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("start_singles_booking")

                        val bundle = Bundle()
                        bundle.putParcelable("product", product)
                        bundle.putBoolean("rebooking", true)
                        bundle.putInt("therapistID", rebookedTherapistID)
                        bundle.putInt("addressID", rebookedAddressID)
                        bundle.putInt("position", 0)
                        bundle.putString("clientName", User.getCurrentUser().firstName)
                        bundle.putString(
                            "title",
                            "Rebook with " + therapistName
                        )

                        (activity as MainActivity).dynamicBookingFlowHelper!!.product = product

                        (activity as MainActivity).dynamicBookingFlowHelper!!.initializeRebookATherapist(
                            rebookedAddressID,
                            rebookedTherapistID,
                            product.id,
                            object : DynamicCallback {
                                override fun operationStatus(result: Boolean) {
                                    therapistProfile!!.setVeil(false)

                                    // On false, the callback has only lowered the veil and nothing
                                    // further happens.
                                    if (result) {//everything is initialized

                                        Tracking.Booking.bookingStart(
                                            "R.layout.fragment_dynamicbooking_book",
                                            MainActivity.bookingStartOrigin,
                                            (activity as MainActivity).dynamicBookingFlowHelper
                                                ?.newCart
                                                ?.displayHelpers?.v0,
                                            if (User.getCurrentUser().firstTimeBooker) "Yes" else "No"
                                        )

                                        // Takes the id of the first product in the new cart; if
                                        // the cart, its display helpers or its product list is
                                        // null, the id falls back to -1.
                                        bundle.putInt(
                                            "cartProductID",
                                            (activity as MainActivity).dynamicBookingFlowHelper
                                                ?.newCart
                                                ?.displayHelpers
                                                ?.v0?.cartProducts?.get(0)?.id ?: -1
                                        )

                                        (activity as MainActivity).showProgressDialog()

                                        (activity as MainActivity).dynamicBookingFlowHelper!!.parseIncompleteCartProducts()
                                    }
                                }
                            })
                    } else {
                        // Reached only when rebookedAddressID is -999; no veil is raised and no
                        // booking setup starts.
                        CustomAlertDialog(activity, null).displayAlert(
                            activity.getString(R.string.title_sorry),
                            activity.getString(R.string.therapistprofile_needdefaultaddress)
                        )
                    }
                })

            holder.mProductsNotAvailable.setVisibility(View.GONE)
        }
    }

    public override fun getItemCount(): Int {
        return mProductsAndServices.size
    }

    /**
     * Posts the same kind of push event as the plain tap handler, for any given fragment. The
     * fragment, name and bundle are each asserted with !!, so a null one throws
     * NullPointerException before anything is posted.
     */
    fun pushToBackStack(
        frameLayout_ID: Int,
        fragment: Fragment?,
        name: String?,
        entrance_animation: Int,
        exit_animation: Int,
        bundle: Bundle?
    ) {
        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                frameLayout_ID,
                fragment!!,
                name!!,
                entrance_animation,
                exit_animation,
                bundle!!
            )
        )
    }

    /**
     * Holds the three views of one product row, taken once from the binding when the holder is
     * created and reused on every rebind.
     */
    class BookingOptionViewHolder(binding: EntryProductAndServiceBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        var mProductAndServicesImage: SimpleDraweeView = binding.buttonProductandservicesImage
        var mProductAndServicesTitle: TextView = binding.textviewProductandservicesTitle
        var mProductsNotAvailable: TextView = binding.textviewProductsandservicesNotavailable
    }
}

/*
 * Renders one order-summary card per non-null product of a checkout cart as a ViewPager page. At
 * construction it copies the cart's products into a list. instantiateItem inflates a card and
 * fills in the title, the subtitle or rebook line, the subscription tier length, the add-ons and
 * the date and time. It also wires a trash icon to a confirmation dialog. Confirming either posts
 * a navigation event, when the booking helper holds one product, or deletes the product at the
 * page position through that helper. The root view of each card is the page key, matched by
 * identity in isViewFromObject.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryDynamicOrdersummarycardBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicCheckoutFragment
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import org.greenrobot.eventbus.EventBus

class DynamicOrderSummaryCardAdapter(val fragment: DynamicCheckoutFragment, private val cart: Cart) :
    PagerAdapter() {
    private val mContext: Context?
    private val mAppointmentCards: ArrayList<CartProduct>?

    val activity: MainActivity?

    init {
        mContext = fragment.context
        // A null activity stays null, but an activity of any other class would throw here.
        activity = fragment.activity as MainActivity?
        mAppointmentCards = cart.cartProducts?.filterNotNull()?.let { ArrayList(it) }
        (activity?.application as SootheApplication).sootheComponent.inject(this)
    }

    /**
     * The object passed in is the root view that instantiateItem returned, so removing it detaches
     * that page.
     */
    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    //Part of PagerAdapter implemented Methods
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bindings = EntryDynamicOrdersummarycardBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        // getCount bounds positions to the size of this list, so the index stays in range; a null
        // list gives a null card and blank text.
        val appointmentCard = if (mAppointmentCards != null) mAppointmentCards[position] else null
        bindings.textviewOrdersummarycardTitle.text = appointmentCard?.title
        bindings.textviewOrdersummarycardSubtitle.text = appointmentCard?.subtitle
        bindings.textviewOrdersummarycardSubtitle.visibility =
            if (appointmentCard?.subtitle?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // This replaces the subtitle text and shows it, even if the product's own subtitle was
        // empty.
        if(appointmentCard?.pro != null) {
            // A linked pro overrides the subtitle with a rebook line and forces it visible.
            bindings.imageviewOrdersummarycardTherapistphoto.setImageURI(appointmentCard.pro?.avatarURL)
            bindings.textviewOrdersummarycardSubtitle.text =
                String.format("Rebook with %s", appointmentCard.pro?.firstName)
            bindings.textviewOrdersummarycardSubtitle.visibility = View.VISIBLE
        }

        // Find the subscription tier selected in the cart, if any
        val selectedTier =
            if (cart.subscriptions?.subscriptionTierId != null) {
                // The cart's stored tier id is matched against its tier list; no match leaves
                // selectedTier null, and the tier views stay as inflated.
                cart.subscriptions?.subscriptionTiers?.find { it.id == cart.subscriptions?.subscriptionTierId }
            } else {
                null
            }

        bindings.imageviewOrdersummarycardTrashicon.setOnClickListener {
            //Case where theres only 1 product in the cart
            if(activity?.dynamicBookingFlowHelper?.cartProducts?.size == 1) {
                // With one product left, confirming navigates back to the home screen instead of
                // deleting, so the cart is never emptied from this card.
                val callback = object : MessageCallback {
                    override fun onConfirm() {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "homeScreen"))
                    }
                }
                CustomAlertDialog(activity, callback, false,
                    true
                ).displayDoubleAlert(
                    "Are you sure you want to cancel this appointment?", "This action cannot be undone",
                    "Yes, Cancel",
                    "No, I changed my mind"
                )

                return@setOnClickListener
            }

            // Past the single-product case the activity is assumed non-null, and the local copy is
            // what the callback below captures.
            val activity = this.activity!!

            val callback = object : MessageCallback {
                override fun onConfirm() {
                    fragment.showProgressDialog()
                    // The pager position is passed as the index into the helper's cart products.
                    // The progress dialog is dismissed and the buttons are unlocked whatever the
                    // result reports.
                    activity.dynamicBookingFlowHelper?.deleteProductFromCart(position, object:
                        DynamicCallback {
                        override fun operationStatus(result: Boolean) {
                            fragment.dismissProgressDialog()
                            //Unlock the buttons once the deletion is done
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UNLOCK_BUTTONS))
                        }
                    })
                }
            }
            CustomAlertDialog(activity, callback, false,
                true
            ).displayDoubleAlert(
                "Are you sure you want to cancel this appointment?", "This action cannot be undone",
                "Yes, Cancel",
                "No, I changed my mind"
            )
        }

        // If theres a selected subscriptionTier, fill in the info
        if (selectedTier != null) {
            bindings.textviewOrdersummarycardSootheplusandlength.visibility = View.VISIBLE
            bindings.imageviewOrdersummarycardSootheplusicon.visibility = View.VISIBLE
            // A null context gives an empty format string, so the tier row shows no text while
            // still being visible.
            bindings.textviewOrdersummarycardSootheplusandlength.text =
                String.format(
                    mContext?.getString(R.string.appointmentsummarycard_sootheplusformatting) ?: "",
                    selectedTier.minutes,
                    mContext?.resources?.getString(R.string.all_minutes)
                )
        }

        // Fill out all the addons, separated by commas
        val stringBuilder = StringBuilder()
        // Titles are joined with commas; for add-ons A, B and C the first goes in bare and the
        // rest are prefixed, giving "A, B, C". A null add-on list loops over an empty one.
        for (addon in mAppointmentCards?.get(position)?.addOns ?: mutableListOf()) {
            if (stringBuilder.isEmpty()) stringBuilder.append(addon.title) else stringBuilder.append(
                ", "
            ).append(
                addon.title
            )
        }
        val addOnsString = stringBuilder.toString()
        // An empty add-on string hides both the text and its icon together.
        bindings.textviewOrdersummarycardAddons.visibility =
            if (addOnsString.isEmpty()) View.GONE else View.VISIBLE
        bindings.imageviewOrdersummarycardAddonicons.visibility =
            if (addOnsString.isEmpty()) View.GONE else View.VISIBLE
        bindings.textviewOrdersummarycardAddons.text = addOnsString

        // Appointment Date/Time
        bindings.textviewOrdersummarycardAppointmenttime.text = mContext?.getString(
            R.string.appointment_date_time_mins,
            cart.date?.display,
            cart.time?.display,
            appointmentCard?.sessionLength?.toString()
        )


        // Done. Add the View to the container
        container.addView(bindings.root)
        // This same root is what destroyItem removes and what isViewFromObject compares against.
        return bindings.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        // A cart with no product list yields zero pages.
        return mAppointmentCards?.size ?: 0
    }
}

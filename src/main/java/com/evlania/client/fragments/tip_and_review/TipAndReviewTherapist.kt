/*
 * Collects a tip, a star rating and a comment for one provider of a finished appointment and sends
 * them through the activity's booking flow helper. setupVariables reads the cart product and
 * decides from its tip data and review flag which groups show. setupUI prices the tip buttons, and
 * setupLogic wires the inputs. submit picks the helper call that matches what was entered, and
 * finished records it, updates the shared review count and closes. The favourite icon flips at
 * once, and FavoritesCallback reverts it if the change fails.
 */
package com.evlania.client.fragments.tip_and_review

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentTipAndReviewTherapistBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking

import java.util.Locale

import javax.inject.Inject

import kotlin.math.round

import org.greenrobot.eventbus.EventBus

/**
 * Tip and review for one provider of a finished appointment. Opened once per cart product that
 * still takes a tip or a review (ParseTipAndReview counts them in MainActivity.reviewCount), or
 * with "tipOnly" from the appointment's providers. The three tip choices are the tip rates applied
 * to the appointment price; a typed amount may not pass the maximum rate. The provider can also be
 * added to the favourites here.
 */
class TipAndReviewTherapist : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentTipAndReviewTherapistBinding? = null
    private val binding get() = _binding!!

    @Inject
    @JvmField
    var mFavoritesAPIHelper: GeneralAPIHelper? = null

    /**
     * A missing product closes the screen before setupUI runs. The later !! unwraps rely on that.
     */
    private var cartProduct: AppointmentList.AppointmentCart.AppointmentCartProduct? = null
    private var tipOnly = false
    private var canTip = false
    private var canReview = false
    /**
     * 0 means no stars were given, and submit then treats the entry as having no review.
     */
    private var review = 0
    /**
     * The chosen amount in currency units, rounded to cents. It is 0 until something is picked or
     * typed.
     */
    private var tipAmount = 0.0
    private var maxTip = 0.0
    private var isFavorite = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTipAndReviewTherapistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        if (cartProduct == null) {
            popBackStack()
            return
        }
        setupUI(view)
        setupLogic(view)
        // Tapping outside the inputs hides the keyboard.
        view.setOnClickListener { hideSoftKeyboard(mActivity) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupVariables(view: View) {
        cartProduct = arguments?.getParcelable("cartProduct")
        tipOnly = arguments?.getBoolean("tipOnly", false) ?: false
        val tip = cartProduct?.pro?.tip
        // A null hasTipped counts as not yet tipped. For example, if hasTipped is true and tipOnly
        // is false, the tip group is hidden.
        canTip = tip?.canTip == true && (tip.hasTipped != true || tipOnly)
        // Reviews are offered only when clientReviewedTherapist is explicitly false. A null value
        // hides the review group.
        canReview = !tipOnly && cartProduct?.clientReviewedTherapist == false
        isFavorite = cartProduct?.pro?.isFavorite == true
        // The only favourites request made here is the post in toggleFavorite, so this one
        // callback handles every reply.
        mFavoritesAPIHelper?.setCallback(mContext, FavoritesCallback(), true)
    }

    override fun setupUI(view: View) {
        val product = cartProduct!!
        binding.simpledraweeviewTipandreviewtherapistPhoto.setImageURI(product.pro?.avatarURL)
        binding.textviewTipandreviewtherapistTitle.text = getString(R.string.tippingandreview_howwasyourappointmentwith,
            product.clientName, product.product?.title, product.pro?.firstName)
        binding.constraintlayoutTipandreviewtherapistReviewgroup.visibility = if (canReview) View.VISIBLE else View.GONE
        binding.constraintlayoutTipandreviewtherapistTipgroup.visibility = if (canTip) View.VISIBLE else View.GONE
        setFavoriteIcon()

        if (canTip) {
            // canTip requires tip to be non-null, so the !! holds inside this branch.
            val tip = product.pro.tip!!
            val price = tip.originalPrice ?: 0.0
            val symbol = tip.currencySymbol ?: "$"
            // For example, a price of 80.00 with no maxTipRate uses 0.5, which gives a maximum of
            // 40.00.
            maxTip = cents(price * (tip.maxTipRate ?: 0.5f))
            // If the server omits the rates, 15, 20 and 25 percent are used. A price of 80.00 then
            // shows 12.00, 16.00 and 20.00.
            val rates = arrayOf(tip.tipRateOne ?: 0.15f, tip.tipRateTwo ?: 0.20f, tip.tipRateThree ?: 0.25f)
            val buttons = tipButtons()
            for (i in rates.indices) {
                val amount = cents(price * rates[i])
                // Locale.US keeps a dot as the decimal separator, whatever the device language.
                buttons[i].text = symbol + String.format(Locale.US, "%.2f", amount)
                // Each listener captures its own amount and button index.
                buttons[i].setOnClickListener { chooseTip(amount, i) }
            }
            // Index 3 is the fourth view returned by tipButtons, the no-tip button.
            binding.textviewTipandreviewtherapistNotip.setOnClickListener { chooseTip(0.0, 3) }
        }
    }

    override fun setupLogic(view: View) {
        binding.imageviewTipandreviewtherapistClosebutton.setOnClickListener { popBackStack() }
        binding.imageviewTipandreviewtherapistFavorite.setOnClickListener { toggleFavorite() }
        // The stars are truncated to an Int, so 3.5 becomes 3.
        binding.ratingbarTipandreviewtherapistStars.setOnRatingBarChangeListener { _, rating, _ ->
            review = rating.toInt()
        }
        binding.edittextTipandreviewtherapistCustomtip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A comma is accepted as the decimal point, so "12,50" gives 12.5. An empty field
                // means 0. Text that does not parse, such as ".", leaves the previous choice
                // unchanged.
                val typed = s.toString().replace(",", ".").toDoubleOrNull() ?: if (s.isNullOrEmpty()) 0.0 else return
                // Index -1 matches no button, so every button is shown as unchosen.
                chooseTip(cents(typed), -1)
            }
        })
        binding.textviewTipandreviewtherapistSubmit.setOnClickListener { submit() }
    }

    /**
     * The order sets the indexes: 0 to 2 are the rate buttons, and 3 is no tip.
     */
    private fun tipButtons(): Array<TextView> = arrayOf(binding.textviewTipandreviewtherapistTipone,
        binding.textviewTipandreviewtherapistTiptwo, binding.textviewTipandreviewtherapistTipthree,
        binding.textviewTipandreviewtherapistNotip)

    /**
     * Rounds to two decimals. For example, 33.333 becomes 33.33.
     */
    private fun cents(value: Double): Double = round(value * 100) / 100

    /**
     * index is the chosen button (3 no tip), -1 a typed amount.
     */
    private fun chooseTip(amount: Double, index: Int) {
        // The field is cleared before tipAmount is set. Any watcher call triggered by the clear,
        // which sets the amount to 0 with no button chosen, is then overwritten by this choice.
        if (index >= 0) binding.edittextTipandreviewtherapistCustomtip.text.clear()
        tipAmount = amount
        val buttons = tipButtons()
        for (i in buttons.indices) {
            buttons[i].setBackgroundResource(if (i == index) squareChosenBackground else squareBackground)
            buttons[i].setTextColor(if (i == index) pillChosenTextColor else pillUnChosenTextColor)
        }
    }

    private fun submit() {
        val product = cartProduct!!
        // Only checked when tipping is allowed. An amount exactly equal to the maximum passes.
        if (canTip && tipAmount > maxTip) {
            val tip = product.pro.tip!!
            createErrorDialog(getString(R.string.title_invalidinput), getString(R.string.tippingandreview_youhaveexceededthemaximumaountof,
                (tip.currencySymbol ?: "$") + String.format(Locale.US, "%.2f", maxTip),
                String.format(Locale.US, "%.0f%%", (tip.maxTipRate ?: 0.5f) * 100)))
            return
        }
        // When the tip group is hidden, the tip sent is 0.
        val tip = if (canTip) tipAmount else 0.0
        val comment = binding.edittextTipandreviewtherapistComment.text.toString().trim()
        // Assumes the host is MainActivity with a booking flow helper.
        val helper = (requireActivity() as MainActivity).dynamicBookingFlowHelper!!
        val done = object : DynamicCallback {
            override fun operationStatus(value: Boolean) {
                dismissProgressDialog()
                if (value) finished(tip) else createErrorDialog(getString(R.string.title_sorry), getString(R.string_2.tippingandreview_issueprocessingtipcallsupport))
            }
        }
        showProgressDialog()
        // The first matching case wins. For example: tipOnly with 0 calls skipTip, 4 stars with a
        // 10.00 tip calls tipAndReview, and no stars with no tip calls skipReview.
        when {
            tipOnly && tip > 0 -> helper.tip(tip, product.id, done)
            tipOnly -> helper.skipTip(product.id, done)
            canReview && review > 0 && tip > 0 -> helper.tipAndReview(tip, product.id, review, comment, false, null, done)
            canReview && review > 0 -> helper.reviewOnly(product.id, review, comment, false, null, done)
            tip > 0 -> helper.tipSkipReview(tip, product.id, done)
            else -> helper.skipReview(product.id, done)
        }
    }

    /**
     * One tip or review fewer left; after the last one the lists that show them are refreshed.
     */
    private fun finished(tip: Double) {
        val product = cartProduct!!
        // If the provider has no id, -1 is tracked instead.
        if (tip > 0) Tracking.TipAndReview.clientTip("fragment_tip_and_review_therapist", product.id, product.pro?.id ?: -1, tip)
        if (review > 0) {
            Tracking.TipAndReview.clientReview("fragment_tip_and_review_therapist", product.id, product.pro?.id ?: -1, review)
            // A top rating asks for a store review, a poor one for feedback on the app
            if (review == 5) SootheApplication.putValue(MainActivity.SOOTHE_SHOW_GOOGLE_REVIEW_SCREEN, true)
            if (review < 3) SootheApplication.putValue(MainActivity.SOOTHE_SHOW_APP_REVIEW_SCREEN, true)
        }
        // Only screens from the review flow lower the shared count. tipOnly screens leave it
        // unchanged.
        if (!tipOnly) MainActivity.reviewCount--
        popBackStack()
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_PAST_APPOINTMENTS_LIST))
        // The home screen refreshes once the count reaches 0 or below. For example, with two
        // screens opened, the first leaves 1 and the second triggers the refresh.
        if (MainActivity.reviewCount <= 0) {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
        }
    }

    private fun setFavoriteIcon() {
        binding.imageviewTipandreviewtherapistFavorite.setImageResource(if (isFavorite) R.drawable.icon_favorite_on else R.drawable.icon_favorite_off)
    }

    private fun toggleFavorite() {
        // Without a provider id, no change is made.
        val proId = cartProduct?.pro?.id ?: return
        // The change is applied before the request. FavoritesCallback reverts it if the request
        // fails.
        isFavorite = !isFavorite
        setFavoriteIcon()
        val params = JsonObject()
        params.addProperty("therapist_id", proId)
        params.addProperty("is_favorite", isFavorite)
        mFavoritesAPIHelper?.postWebAPI(params.toString(), "api/clients/" + User.getCurrentUserId() + "/favorites")
    }

    private inner class FavoritesCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // The icon goes back to what the server holds
            isFavorite = !isFavorite
            // The state is reverted even when the view is gone, and the icon is redrawn only while
            // the view exists.
            if (_binding != null) setFavoriteIcon()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(result: JsonObject?) {
            // The confirmed state is written back to the product object, and the favourites list
            // is asked to refresh.
            cartProduct?.pro?.isFavorite = isFavorite
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_FAVORITES_LIST))
        }
    }
}

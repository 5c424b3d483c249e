/*
 * Shows one tipping row per cart product in a RecyclerView, where the user picks one of three
 * preset tip rates or types a custom amount. Each bind reads the product's tip data, works out the
 * three preset amounts and a maximum from the original price, restores the highlighted choice, and
 * sets click, key and text listeners that capture that bind's local state. Choosing a rate, or
 * confirming a valid custom amount, sends it through the activity's booking helper; on success an
 * event-bus refresh of the order summary is posted, while a failed request only dismisses the
 * progress dialog. Highlighting of the four choices goes through setTipButton, which paints all of
 * them at once from theme-resolved backgrounds and text colors.
 */
package com.evlania.client.adapters.dynamicadapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.EntryOrdersummaryTippingBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.CartProduct

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.roundToLong

import org.greenrobot.eventbus.EventBus

/**
 * A null cartProducts gives zero rows. The activity must be a MainActivity, because both request
 * paths cast it to reach its booking helper. uiHelperInterface shows and hides the progress dialog
 * around each request.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
@SuppressLint("SetTextI18n", "NotifyDataSetChanged", "InflateParams")
class DynamicTippingAdapter(val activity: FragmentActivity, val context: Context, val cartProducts: ArrayList<CartProduct>?, val uiHelperInterface: UIHelperInterface) : RecyclerView.Adapter<DynamicTippingAdapter.DynamicOrderSummaryTippingViewHolder>() {
    /**
     * The background fields hold drawable resource IDs, which setBackgroundResource needs. They
     * are resolved from the activity theme when the adapter is constructed, which works because
     * activity is a constructor property and is already set by then.
     */
    var editTextBackground = retrieveColorResourceID(R.attr.editTextBackground)
    var editTextNegativeBackground = retrieveColorResourceID(R.attr.editTextNegative)

    var squareBackground = retrieveColorResourceID(R.attr.squareBackground)
    var squareChosenBackground = retrieveColorResourceID(R.attr.squareChosenBackground)

    /**
     * The text color fields hold resolved color ints (TypedValue.data), which setTextColor needs,
     * rather than resource IDs.
     */
    var pillChosenTextColor = retrieveColor(R.attr.pillButtonTextChosen)
    var pillUnChosenTextColor = retrieveColor(R.attr.pillButtonTextNotChosen)
    /**
     * Each bind keeps its own local copies of both markers, so rows do not share them. -1 means
     * nothing is chosen. currentChosen follows the stored tip, and cursorChosen follows the last
     * button touched.
     */
    var currentChosen = -1
    var cursorChosen = -1

    /**
     * Keeps the binding and the text watcher last attached to the amount field, so a recycled
     * holder can detach the previous product's watcher before a new one is added.
     */
    class DynamicOrderSummaryTippingViewHolder(val binding: EntryOrdersummaryTippingBinding) : RecyclerView.ViewHolder(binding.root) {
        var tipWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DynamicOrderSummaryTippingViewHolder {
        val binding = EntryOrdersummaryTippingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return DynamicOrderSummaryTippingViewHolder(binding)
    }

    @SuppressLint("ClickableViewAccessibility", "DefaultLocale")
    override fun onBindViewHolder(holder: DynamicOrderSummaryTippingViewHolder, position: Int) {
        try {
            // The non-null assertion is not reached with a null list, because getItemCount then
            // returns 0 and no row is bound.
            val cartProduct = cartProducts!![position]
            // validTip starts false on every bind and is set only by the watcher, so pressing
            // Enter does nothing until the typed text has been reformatted and checked against the
            // maximum.
            var validTip = false
            var currentChosen = -1
            var cursorChosen = -1
            // A null tip, or a tip with no price, gives zero amounts, so the row still binds to
            // this product.
            val originalPrice = cartProduct.tip?.originalPrice ?: 0.0
            val currencySymbol = cartProduct.tip?.currencySymbol ?: "$"
            val floatTipOne = cartProduct.tip?.tipRateOne ?: 0.15F
            val floatTipTwo = cartProduct.tip?.tipRateTwo ?: 0.20F
            val floatTipThree = cartProduct.tip?.tipRateThree ?: 0.25F
            val floatTipMax = cartProduct.tip?.maxTipRate ?: 0.5F

            // Rounds to cents by scaling by 100, rounding to a whole number and dividing back. For
            // example, a price of 40.0 at rate 0.15 gives 600 cents, so 6.0. With no price all
            // four amounts are 0.0.
            val tipOne = originalPrice?.let { ((it * floatTipOne) * 100.0).roundToLong() / 100.0 }
            val tipTwo = originalPrice?.let { ((it * floatTipTwo) * 100.0).roundToLong() / 100.0 }
            val tipThree = originalPrice?.let { ((it * floatTipThree) * 100.0).roundToLong() / 100.0 }
            val tipMax = originalPrice?.let { ((it * floatTipMax) * 100.0).roundToLong() / 100.0 }

            // The provider label is only useful when several products are tipped together, so it
            // is hidden for zero or one product and otherwise shows the product's client name.
            if((cartProducts?.size ?: 0) <= 1 )
                holder.binding.textviewTippingadapterForprovider.visibility = GONE
            else {
                holder.binding.textviewTippingadapterForprovider.text = activity.resources.getString(R.string.tipandreview_for__s_provider, cartProduct.clientName)
                holder.binding.textviewTippingadapterForprovider.visibility = VISIBLE
            }


            // A stored rate code maps to button 0, 1 or 2, and any other code leaves nothing
            // highlighted. Only when there is no rate code does a positive stored amount select
            // Other and show that amount beside it.
            if(cartProduct.tip?.currentlySelectedRate != null ){
                when(cartProduct.tip?.currentlySelectedRate) {
                    "rate_1" -> {
                        setTipButton(holder,0)
                        currentChosen = 0
                        cursorChosen = 0
                    }
                    "rate_2" -> {
                        setTipButton(holder,1)
                        currentChosen = 1
                        cursorChosen = 1
                    }
                    "rate_3" -> {
                        setTipButton(holder,2)
                        currentChosen = 2
                        cursorChosen = 2
                    }
                }
            }else if(cartProduct.tip?.amount != null && cartProduct.tip!!.amount!! > 0 ) {
                setTipButton(holder,3)
                currentChosen = 3
                cursorChosen = 3
                // DecimalFormat with "##.00" always prints two decimals and no leading zero for
                // amounts under one, so 7.5 becomes "7.50" and 0.5 becomes ".50".
                val format = DecimalFormat("##.00")
                var amountInString = currencySymbol + format.format(cartProduct.tip?.amount)
                holder.binding.textviewTippingadapterRateotheramount.text = amountInString
                holder.binding.textviewTippingadapterRateotheramount.visibility = VISIBLE
            }


            val format = DecimalFormat("##.00")

            // Converts rate fractions to whole-percent labels by scaling and truncating, so 0.15
            // is shown as "15%".
            holder.binding.textviewTippingadapterRateonepercent.text = String.format(Locale.US, "%d%%", (floatTipOne *  100).toInt())
            holder.binding.textviewTippingadapterRatetwopercent.text = String.format(Locale.US, "%d%%", (floatTipTwo * 100).toInt())
            holder.binding.textviewTippingadapterRatethreepercent.text = String.format(Locale.US, "%d%%", (100 * floatTipThree).toInt())

            // Detaching the watcher from the previous bind keeps a recycled row from running an
            // earlier product's checks on this field.
            holder.tipWatcher?.let { holder.binding.edittextTippingadapterTipsenteramount.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Clearing the field, as the rate buttons do, yields an empty string, which
                    // this check skips, so clearing never reformats the field to "0.00".
                    if (s.toString() != "") {
                        if (!"^\\$currencySymbol(\\d{1,3}(,\\d{3})*|(\\d+))(\\.\\d{2})?$currencySymbol".toRegex().matches(s.toString())) {
                            // Keeps only the digits and treats the last two as cents. For example,
                            // "$12.345" gives "12345" and then "123.45". Leading zeros are dropped
                            // while more than three digits remain, and short input is padded, so
                            // "0012" gives "012" and "0.12", and "00" gives "000" and "0.00".
                            val userInput = StringBuilder("${s.toString().replace("[^\\d]".toRegex(), "")}")
                            while (userInput.isNotEmpty() && userInput.length > 3 && userInput[0] == '0') {
                                userInput.deleteCharAt(0)
                            }
                            while (userInput.length < 3) {
                                userInput.insert(0, '0')
                            }
                            userInput.insert(userInput.length - 2, '.')
                            // The listener is removed while the text is rewritten, because setText
                            // would otherwise call afterTextChanged again from inside itself. It
                            // is added back at the end of this branch.
                            holder.binding.edittextTippingadapterTipsenteramount.removeTextChangedListener(this)
                            holder.binding.edittextTippingadapterTipsenteramount.setText(userInput.toString())
                            holder.binding.edittextTippingadapterTipsenteramount.setTextKeepState("$currencySymbol$userInput")
                            // Puts the cursor after the last digit: the digit string length plus
                            // one for the single-character symbol placed in front.
                            Selection.setSelection(holder.binding.edittextTippingadapterTipsenteramount.text, userInput.toString().length +1 )
                            // Compares the rewritten amount with the rounded maximum. For example,
                            // with a 40.0 price and a 0.5 maximum rate, tipMax is 20.0, so "20.01"
                            // turns the field negative and shows "50%" with "20.00" in the
                            // message, while "20.00" counts as valid.
                            if(holder.binding.edittextTippingadapterTipsenteramount.text.toString().replace(currencySymbol,"").toFloat().toDouble() > tipMax!!){
                                holder.binding.edittextTippingadapterTipsenteramount.setBackgroundResource(editTextNegativeBackground)
                                holder.binding.textviewTippingadapterCannottiptext.text = context.getString(R.string.tippingandreview_youhaveexceededthemaximumaountof, "${(floatTipMax * 100).toInt()}%" , format.format(tipMax))
                                holder.binding.textviewTippingadapterCannottiptext.visibility = VISIBLE
                                validTip = false

                            }else{
                                holder.binding.edittextTippingadapterTipsenteramount.setBackgroundResource(editTextBackground)
                                holder.binding.textviewTippingadapterCannottiptext.visibility = GONE
                                validTip = true
                            }
                            holder.binding.edittextTippingadapterTipsenteramount.addTextChangedListener(this)
                        }
                        // Any non-empty text, whether reformatted or not, highlights Other.
                        setTipButton(holder,3)
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
            holder.tipWatcher = watcher
            holder.binding.edittextTippingadapterTipsenteramount.addTextChangedListener(watcher)

            // Only an Enter key-down with a valid amount submits. The field text, with the symbol
            // removed, is parsed as the custom tip and sent with a null percentage.
            holder.binding.edittextTippingadapterTipsenteramount.setOnKeyListener{ _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && validTip) {
                    onClickedNext(cartProduct, holder.binding.edittextTippingadapterTipsenteramount.text.toString().replace(currencySymbol,"").toDouble(),null)
                    BaseFragment.hideSoftKeyboard(activity)
                    return@setOnKeyListener true
                }
                false
            }

            // Tapping the field focuses it, asks the window to show the soft keyboard and
            // highlights Other.
            holder.binding.edittextTippingadapterTipsenteramount.setOnClickListener {
                holder.binding.edittextTippingadapterTipsenteramount.requestFocus()
                activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                setTipButton(holder, 3)
            }

            // A dollar symbol goes before the amount; any other symbol goes after it.
            if(currencySymbol == "$"){
                holder.binding.textviewTippingadapterRateoneamount.text = String.format("%s%s", currencySymbol, format.format(tipOne))
                holder.binding.textviewTippingadapterRatetwoamount.text = String.format("%s%s", currencySymbol, format.format(tipTwo))
                holder.binding.textviewTippingadapterRatethreeamount.text = String.format("%s%s", currencySymbol, format.format(tipThree))
            }else{
                holder.binding.textviewTippingadapterRateoneamount.text = String.format("%s%s", format.format(tipOne), currencySymbol)
                holder.binding.textviewTippingadapterRatetwoamount.text = String.format("%s%s", format.format(tipTwo), currencySymbol)
                holder.binding.textviewTippingadapterRatethreeamount.text = String.format("%s%s", format.format(tipThree), currencySymbol)
            }

            // Each rate button first clears and hides the custom field and its error, then
            // highlights itself before deciding whether to send a request.
            holder.binding.constraintlayoutTippingadapterRateonebutton.setOnClickListener {
                holder.binding.edittextTippingadapterTipsenteramount.setText("")
                setTipButton(holder,0)
                holder.binding.edittextTippingadapterTipsenteramount.visibility = GONE
                holder.binding.textviewTippingadapterCannottiptext.visibility = GONE
                BaseFragment.hideSoftKeyboard(activity)

                // If the user had moved to Other but the stored tip is still this rate, only the
                // highlight and cursor marker go back, with no request. If the stored tip is a
                // different choice, this rate's amount and fraction, such as "0.15", are sent.
                // Tapping the rate that is already stored clears the tip instead. currentChosen is
                // set only at bind, so these checks use the stored state from the last bind.
                if(cursorChosen == 3 && currentChosen == 0) {
                    cursorChosen = 0
                    setTipButton(holder,0)
                }else if(currentChosen != 0) {
                    onClickedNext(cartProduct, tipOne,floatTipOne.toString())
                }else
                    setTipToZero(cartProduct)

            }
            // Follows the same three-way decision as the first button, for the second rate.
            holder.binding.constraintlayoutTippingadapterRatetwobutton.setOnClickListener {
                holder.binding.edittextTippingadapterTipsenteramount.setText("")
                setTipButton(holder,1)
                holder.binding.edittextTippingadapterTipsenteramount.visibility = GONE
                holder.binding.textviewTippingadapterCannottiptext.visibility = GONE
                BaseFragment.hideSoftKeyboard(activity)

               if(cursorChosen == 3 && currentChosen == 1 ) {
                   cursorChosen = 1
                   setTipButton(holder,1)
               }else if(currentChosen != 1)
                        onClickedNext(cartProduct, tipTwo,floatTipTwo.toString())
               else
                   setTipToZero(cartProduct)
            }
            // Follows the same three-way decision as the first button, for the third rate.
            holder.binding.constraintlayoutTippingadapterRatethreebutton.setOnClickListener {
                holder.binding.edittextTippingadapterTipsenteramount.setText("")
                setTipButton(holder,2)
                holder.binding.edittextTippingadapterTipsenteramount.visibility = GONE
                holder.binding.textviewTippingadapterCannottiptext.visibility = GONE
                BaseFragment.hideSoftKeyboard(activity)

                if(cursorChosen == 3 && currentChosen == 2) {
                    cursorChosen = 2
                    setTipButton(holder,2)
                }else if(currentChosen != 2)
                    onClickedNext(cartProduct, tipThree, floatTipThree.toString())
                else
                    setTipToZero(cartProduct)

            }
            // When the stored tip is a custom amount, the field is pre-filled with it, without the
            // symbol. Otherwise the field starts empty. Either way the watcher reformats the text
            // once the field is edited.
            holder.binding.constraintlayoutTippingadapterOtheramount.setOnClickListener {
                if(currentChosen == 3 && cartProduct.tip?.amount != null && cartProduct.tip!!.amount!! > 0){
                    holder.binding.edittextTippingadapterTipsenteramount.setText(format.format(cartProduct.tip?.amount))
                    setTipButton(holder,3)
                    holder.binding.edittextTippingadapterTipsenteramount.visibility = VISIBLE
                    holder.binding.edittextTippingadapterTipsenteramount.requestFocus()
                }else{
                    holder.binding.edittextTippingadapterTipsenteramount.setText("")
                    setTipButton(holder,3)
                    holder.binding.edittextTippingadapterTipsenteramount.visibility = VISIBLE
                    holder.binding.edittextTippingadapterTipsenteramount.requestFocus()
                }

                // Records that Other was the last choice touched, so a later tap on the stored
                // rate's button only restores its highlight without a request.
                cursorChosen = 3
                showKeyboard(holder.binding.edittextTippingadapterTipsenteramount)
                showKeyboard(holder.binding.edittextTippingadapterTipsenteramount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showKeyboard(editText: EditText) {
        try {
            // Asks the input method service to show the keyboard for the field. Any failure,
            // including a missing service, is caught and printed.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.showSoftInput(editText, 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the chosen tip for this product, using -1 when the product has no id. The progress
     * dialog is dismissed whatever the result, and the order summary refresh event is posted only
     * when the helper reports success.
     */
    private fun onClickedNext(cartProduct:CartProduct, amount:Double?, percentage: String?) {
        uiHelperInterface.showUIProgressDialog()
        val dynamicBookingService = (activity as MainActivity).dynamicBookingFlowHelper!!
        dynamicBookingService.tipInOrderSummary(amount, cartProduct.id ?: -1, percentage, object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                uiHelperInterface.dismissUIProgressDialog()

                if (result) EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ORDER_SUMMARY))

            }
        })
    }

    /**
     * Uses the same request as onClickedNext, with a null amount and a null percentage, to clear
     * the product's tip.
     */
    private fun setTipToZero(cartProduct: CartProduct) {
        uiHelperInterface.showUIProgressDialog()
        val dynamicBookingService = (activity as MainActivity).dynamicBookingFlowHelper!!
        dynamicBookingService.tipInOrderSummary(null, cartProduct.id ?: -1, null, object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                uiHelperInterface.dismissUIProgressDialog()
                if (result) {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ORDER_SUMMARY))
                }

            }
        })
    }

    /**
     * Returns 0 for a null list, which keeps onBindViewHolder from running with no products.
     */
    override fun getItemCount(): Int {
        return cartProducts?.size ?: 0
    }


    /**
     * Resolves a theme attribute, following references, and returns the final color value.
     */
    @ColorInt
    private fun retrieveColor(attr: Int): Int {
        val typedValue = TypedValue()
        activity.theme!!.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }
    /**
     * Resolves a theme attribute to the resource ID it points at, for use with
     * setBackgroundResource.
     */
    private fun retrieveColorResourceID(attr: Int): Int {
        val typedValue = TypedValue()
        activity.theme!!.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }


    // position 0 = first, 1 = second, 2 = third, 3 = other
    @SuppressLint("InflateParams")
    private fun setTipButton(holder: DynamicOrderSummaryTippingViewHolder, position: Int){
        when (position) {
            0 -> {
                tipsRowSetting(holder, squareBackground, squareChosenBackground, squareBackground, squareBackground )
                tipsTextColorSetting(holder, pillChosenTextColor, pillUnChosenTextColor, pillUnChosenTextColor, pillUnChosenTextColor )
            }
            1 -> {
                tipsRowSetting(holder, squareBackground, squareBackground, squareChosenBackground, squareBackground )
                tipsTextColorSetting(holder, pillUnChosenTextColor, pillChosenTextColor, pillUnChosenTextColor, pillUnChosenTextColor)
            }
            2 -> {
                tipsRowSetting(holder, squareBackground, squareBackground, squareBackground, squareChosenBackground )
                tipsTextColorSetting(holder, pillUnChosenTextColor, pillUnChosenTextColor, pillChosenTextColor, pillUnChosenTextColor)
            }
            3 -> {
                tipsRowSetting(holder,squareChosenBackground, squareBackground, squareBackground, squareBackground)
                tipsTextColorSetting(holder, pillUnChosenTextColor, pillUnChosenTextColor, pillUnChosenTextColor, pillChosenTextColor )
            }
        }
    }

    /**
     * The order of arguments is Other, rate one, rate two, rate three. setTipButton relies on this
     * order when it passes the chosen background in the matching slot.
     */
    private fun tipsRowSetting(holder: DynamicOrderSummaryTippingViewHolder, id1: Int, id2: Int, id3: Int, id4: Int){
        holder.binding.constraintlayoutTippingadapterOtheramount.setBackgroundResource(id1)
        holder.binding.constraintlayoutTippingadapterRateonebutton.setBackgroundResource(id2)
        holder.binding.constraintlayoutTippingadapterRatetwobutton.setBackgroundResource(id3)
        holder.binding.constraintlayoutTippingadapterRatethreebutton.setBackgroundResource(id4)
    }

    /**
     * The order of arguments is rate one, rate two, rate three, Other, which differs from
     * tipsRowSetting. Each rate color is applied to both its amount label and its percent label.
     */
    private fun tipsTextColorSetting(holder: DynamicOrderSummaryTippingViewHolder, id1: Int, id2: Int, id3: Int, id4: Int){
        holder.binding.textviewTippingadapterRateoneamount.setTextColor(id1)
        holder.binding.textviewTippingadapterRateonepercent.setTextColor(id1)
        holder.binding.textviewTippingadapterRatetwoamount.setTextColor(id2)
        holder.binding.textviewTippingadapterRatetwopercent.setTextColor(id2)
        holder.binding.textviewTippingadapterRatethreeamount.setTextColor(id3)
        holder.binding.textviewTippingadapterRatethreepercent.setTextColor(id3)
        holder.binding.textviewTippingadapterOther.setTextColor(id4)
    }
}

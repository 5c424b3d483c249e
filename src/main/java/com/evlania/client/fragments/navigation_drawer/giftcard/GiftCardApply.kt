/*
 * Lets the user enter a gift card code, plus a PIN when the code's digit pattern calls for one,
 * and redeems it through the main activity's booking flow helper. setupLogic watches the code
 * field to show or hide the PIN field, and the apply button picks either the code-plus-PIN or the
 * code-only call. Both calls show a progress dialog and end in giftCardSuccess, which dismisses it
 * and unlocks buttons; on success it also pops this screen once the user confirms an alert. The
 * host must be a MainActivity with a non-null helper, or the cast and !! throw.
 */
package com.evlania.client.fragments.navigation_drawer.giftcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentGiftcardApplyBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback

import org.greenrobot.eventbus.EventBus

class GiftCardApply: BaseFragment(), FragmentHelperInterface {


    companion object {
        val TAG: String = GiftCardApply::class.java.name
    }
    private var _binding: FragmentGiftcardApplyBinding? = null
    /**
     * Reading this before onCreateView or after onDestroy throws, so callbacks that use it must
     * only run while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftcardApplyBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // Tapping empty space in the layout closes the soft keyboard.
        view.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {

    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        binding.edittextApplygiftcardGiftcard.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(string: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(valueString: CharSequence, start: Int, before: Int, count: Int) {
                // Example: 19 digits match both checks and get the PIN hint; 15 digits match only
                // the 12-or-more check and get the PIN-or-value hint; 10 digits, or any letter,
                // hide the PIN field.
                if (isValidCodeForPin(valueString.toString()) || isValidCodeForSpaFinderPin(valueString.toString())) {
                    binding.editttextApplygiftcardPin.hint = if (isValidCodeForPin(valueString.toString())) resources.getString(R.string.promocode_pin) else resources.getString(R.string.promocode_pin_or_value)
                    binding.editttextApplygiftcardPin.visibility = View.VISIBLE
                } else {
                    binding.editttextApplygiftcardPin.visibility = View.GONE
                    // Clearing the hidden PIN stops a stale value from being sent, since the apply
                    // button checks the PIN text but not its visibility.
                    binding.editttextApplygiftcardPin.setText("")
                }
            }
        })
        binding.textviewApplygiftcardApplybutton.setOnClickListener {
            onApplyButtonClick()
        }
    }

    private fun onApplyButtonClick() {
        // A code fitting either pattern with a non-blank PIN uses the two-argument call; any other
        // non-empty code is sent alone; an empty field shows an input error.
        if ((isValidCodeForPin(binding.edittextApplygiftcardGiftcard.text.toString()) || isValidCodeForSpaFinderPin(binding.edittextApplygiftcardGiftcard.text.toString())) &&
            binding.editttextApplygiftcardPin.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            showProgressDialog()
            (requireActivity() as MainActivity).dynamicBookingFlowHelper!!.addGiftCard(binding.edittextApplygiftcardGiftcard.text.toString().trim { it <= ' ' }, binding.editttextApplygiftcardPin.text.toString().trim { it <= ' ' }, object: DynamicCallback{
                override fun operationStatus(status: Boolean) {
                    giftCardSuccess(status)
                    // This runs after giftCardSuccess has shown the alert, and the code is read
                    // from the field again at callback time.
                    if (status) EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_GIFT_CODE, binding.edittextApplygiftcardGiftcard.text.toString().trim{ it <= ' '}))
                }
            })
        } else if (binding.edittextApplygiftcardGiftcard.text.toString() != "") {
            showProgressDialog()
            (requireActivity() as MainActivity).dynamicBookingFlowHelper!!.addGiftCard(binding.edittextApplygiftcardGiftcard.text.toString().trim { it <= ' ' }, object: DynamicCallback{
                override fun operationStatus(status: Boolean) {
                    giftCardSuccess(status)
                    if (status) EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_GIFT_CODE, binding.edittextApplygiftcardGiftcard.text.toString().trim{ it <= ' '}))
                }
            })
        } else {
            createDialog(resources.getString(R.string.title_invalidinput), resources.getString(R.string.giftcard_blankgiftcard))
        }
    }

    private fun giftCardSuccess(status: Boolean) {
        // Both outcomes dismiss the progress dialog. Only on success do unlocking and leaving the
        // screen wait for the alert's confirm; on failure the user stays here.
        dismissProgressDialog()
        if (status) {
            CustomAlertDialog(mContext!!, object: MessageCallback {
                override fun onConfirm() {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UNLOCK_BUTTONS))
                    hideSoftKeyboard(mActivity!!)
                    popBackStack()
                }
            }).displayAlert(mContext!!.resources.getString(R.string.title_success), resources.getString(R.string.giftcard_success))
        } else {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UNLOCK_BUTTONS))
            hideSoftKeyboard(mActivity!!)
        }
    }

    private fun isValidCodeForPin(target: String): Boolean {
        // Matches exactly 19 digits and nothing else.
        val regex: Regex = "^[0-9]{19}$".toRegex()
        return target.matches(regex)
    }

    private fun isValidCodeForSpaFinderPin(target: String): Boolean {
        if (target.matches("[a-zA-Z]".toRegex())) return false
        // Twelve or more digits with no upper bound, so every 19-digit code also passes here.
        val regex: Regex = "^[0-9]{12,}$".toRegex()
        return target.matches(regex)
    }
}

/*
 * Shows a screen that offers to find a new provider for a cart's appointment, and sends a
 * reschedule request when the user continues. setupVariables reads the cart and flags from the
 * fragment arguments before setupUI and setupLogic read them. setupUI builds the description text
 * from the first cart product's preferred providers, and setupLogic wires up the two buttons. The
 * continue button posts a JSON body to the cart reschedule endpoint through the injected
 * GeneralAPIHelper. FindAnotherProviderCallback then closes the progress dialog and shows either a
 * success alert or an error alert.
 */
package com.evlania.client.fragments.selfserve.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentFindanewproviderv2Binding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.networking.helpers.GeneralAPIHelper
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class FindNewProviderOrBiggerNetwork : BaseFragment(), FragmentHelperInterface {

	private var mCart: NewCart? = null
	private var mIsDeepLinkNavigation: Boolean = false
	private var mAllProsBusy: Boolean = false

	@Inject
	lateinit var mProcessor: GeneralAPIHelper

	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException.
	 */
	private val binding get() = _binding!!
	private var _binding: FragmentFindanewproviderv2Binding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		_binding = FragmentFindanewproviderv2Binding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding releases the destroyed view hierarchy, so later callbacks must not
		// touch binding.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(requireActivity().application as SootheApplication).sootheComponent.inject(this)

		setupVariables(view)
		setupUI(view)
		setupLogic(view)

		showInvisibleProgressDialogTimed(500)

		view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
	}

	override fun setupVariables(view: View) {
		// requireArguments throws if no bundle was passed; a missing key gives a null cart or a
		// false flag.
		mCart = requireArguments().getParcelable("cart")
		mAllProsBusy = requireArguments().getBoolean("allProsBusy")
		mIsDeepLinkNavigation = requireArguments().getBoolean("deeplink_navigation")

	}

	override fun setupUI(view: View) {
		// The generic text is used when the cart, its first product or that product's preference
		// list is null or empty.
		if (mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences.isNullOrEmpty()) {
			binding.textviewFindanewproviderDescription.text =
				getString(R.string.reschedule_findnewprovider_generic)
		} else {
			// The suffix counts the providers beyond the first: three preferences give " + 2",
			// while one gives an empty string.
			val x = if (mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0 > 1) {
				" + " + (mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size?.minus(1))

			} else {
				""
			}
			binding.textviewFindanewproviderDescription.text =
				getString(
					R.string.reschedule_findinganewtimewithreplace_,
					mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.get(0)?.firstName
						+ x
				)
		}
	}

	override fun setupLogic(view: View) {


		binding.textviewFindanewproviderViewrequest.setOnClickListener {

			// The first pop removes this screen, and a second pop also removes the special-request
			// screen when it is visible.
			EventBus.getDefault().post(Event_PopBackStack())
			requireActivity().supportFragmentManager.findFragmentByTag("modifySpecialRequestv2")?.let {
				if (it.isVisible) {
					EventBus.getDefault().post(Event_PopBackStack())
				}
			}
		}

		// When all pros are busy, the button reads as sending a request instead of finding a new
		// provider.
		binding.textviewFindanewproviderContinue.text = getString(
			if (mAllProsBusy) {
				R.string.button_sendrequest

			} else {
				R.string.button_findnewprovider
			}
		)
		binding.textviewFindanewproviderContinue.setOnClickListener {
			val body = JsonObject()
			body.addProperty("session_length", mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.sessionLength)
			body.addProperty("session_time", mCart?.displayHelpers?.v0?.time?.getStartTime())
			body.addProperty("session_date", mCart?.displayHelpers?.v0?.time?.getDate())


			val x = mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences
			// The body asks for the same therapist when preferences exist or the activity reports
			// a rebooking flow; otherwise it asks for any therapist.
			val y = if (!x.isNullOrEmpty()) {
				"same_therapist"
			} else {
				if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true) {
					"same_therapist"
				} else {
					"any_therapist"

				}
			}

			body.addProperty("rebook", y)
			body.addProperty("quoted_fee", 0)

			showProgressDialog()
			// The callback is set before the post so the response reaches this fragment's inner
			// class; mCart!! throws if no cart argument was given.
			mProcessor.setCallback(context, FindAnotherProviderCallback(), false)
			mProcessor.postWebAPI(body.toString(), "cart", "api/carts/" + mCart!!.id + "/reschedule")

		}
	}


	inner class FindAnotherProviderCallback : CallbackInterface<JsonObject?> {
		override fun onOperationComplete(response: JsonObject?) {
			dismissProgressDialog()
			// The dialog is dismissed first so it never stays on screen, then the method stops if
			// the fragment is detached, since requireContext would throw.
			if (!isAdded) return
			try {

				CustomAlertDialog(requireContext(),
					object : MessageCallback {
						override fun onConfirm() {
							// Confirming refreshes the home screen and appointment details, then
							// pops back the same way as the view-request button.
							EventBus.getDefault()
								.post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
							EventBus.getDefault()
								.post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
							EventBus.getDefault().post(Event_PopBackStack())

							requireActivity().supportFragmentManager.findFragmentByTag("modifySpecialRequestv2")
								.let {
									if (it?.isVisible == true) {
										EventBus.getDefault().post(Event_PopBackStack())
									}
								}

						}

					}).displayAlert(
						context!!.getString(R.string.title_requestupdated),
						context!!.getString(R.string.findanotherprovider_changedsetting),
						context!!.getString(R.string.button_seedetails)
					)
			} catch (e: NullPointerException) {
				// A null hit while building the success alert falls back to a generic reschedule
				// error alert.
				e.printStackTrace()
				CustomAlertDialog(context!!, null).displayAlert(
					context!!.getString(R.string.title_sorry),
					context!!.getString(R.string.myappointment_rescheduleerror),
					context!!.getString(R.string.button_ok)
				)

			}
		}

		override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
			dismissProgressDialog()
			if (!isAdded) return
			// Shows the title and message passed in by the helper, without a button label.
			CustomAlertDialog(requireContext(), null).displayAlert(title, message)
		}
	}
}

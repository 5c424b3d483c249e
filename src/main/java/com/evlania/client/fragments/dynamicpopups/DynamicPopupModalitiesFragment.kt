/*
 * Shows the services (modalities) on offer for the cart's address in the booking flow. The address
 * appears either as an underlined button that opens the address list or as plain two-line text.
 * All data comes from MainActivity's dynamicBookingFlowHelper: startedWithAddress picks the header
 * style, and newCart supplies the address and the available products. onViewCreated injects
 * dependencies, registers with EventBus, then runs setupVariables, setupUI and setupLogic in that
 * order. An EVENT_UPDATE_POPUP_MODALITIES event rebuilds both the header and the list through
 * refreshInit.
 */
package com.evlania.client.fragments.dynamicpopups

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicpopup.v1.DynamicModalitiesPickerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.FragmentDynamicpopupModalitieslistBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStack
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.AvailableProduct

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DynamicPopupModalitiesFragment : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentDynamicpopupModalitieslistBinding? = null
    private val binding get() = _binding!!

    ///VARIABLES
    private var startedWithAddress: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentDynamicpopupModalitieslistBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)

        // Registration here lets refreshInit run from the first view creation. onPause unregisters
        // and onResume registers again, so events only reach this fragment while it is resumed.
        EventBus.getDefault().register(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The isRegistered check avoids a second registration when onResume follows onViewCreated
     * before any pause.
     */
    override fun onResume() {
        super.onResume()
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {

        EventBus.getDefault().unregister(this)

        super.onDestroy()

        _binding = null
    }

    @Subscribe
    fun onEventMainThread(action: Eventbus_Actions) {
        // Any other action is ignored.
        if(action.action == Actions.EVENT_UPDATE_POPUP_MODALITIES) { refreshInit() }
    }


    override fun setupVariables(view: View) {
        // The host activity must be a MainActivity, or this cast throws. A null helper leaves
        // startedWithAddress null.
        startedWithAddress = (activity as MainActivity).dynamicBookingFlowHelper?.startedWithAddress
    }

    override fun setupUI(view: View) {

        // Comparing with true sends both null and false to the plain-text branch.
        if(startedWithAddress == true) {

            val cart = (activity as MainActivity).dynamicBookingFlowHelper?.newCart
            val address = cart?.displayHelpers?.v0?.address

            binding.textviewDynamicmodalitiespopupAddress.text = getString(R.string.modalities_availableservices)
            // Unlike refreshInit, the button here shows only the first address line.
            val content: SpannableString = SpannableString(address?.addressLineOne)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.textviewDynamicmodalitiespopupAddressbutton.text = content
            binding.textviewDynamicmodalitiespopupAddressbutton.visibility = View.VISIBLE
            binding.textviewDynamicmodalitiespopupAddressbutton.setOnClickListener{ openAddressList() }



        }
        else {

            val cart = (activity as MainActivity).dynamicBookingFlowHelper?.newCart
            val address = cart?.displayHelpers?.v0?.address

            val addressLineOne = address?.addressLineOne
            // When addressLineTwo is null or empty, the second line becomes city and state joined
            // by a comma and space. Otherwise addressLineTwo is used unchanged.
            val secondLine: String = if(address?.addressLineTwo.isNullOrEmpty()) "${address?.city}, ${address?.state}"
            else address?.addressLineTwo.toString()

            // The result is addressLineOne, a newline, then secondLine, shown as two lines in one
            // TextView.
            val combinedAddress = "$addressLineOne\n$secondLine"

            binding.textviewDynamicmodalitiespopupAddress.text = combinedAddress
        }


    }

    override fun setupLogic(view: View) {

        (activity as MainActivity).dynamicBookingFlowHelper!!.processSkippedTrackingUntilStep(1) //Process the skipped tracking steps up to this one

        bindUI()

    }

    /**
     * Clears the stored proceed_with_address_id and edit_address_id values first. It then posts an
     * Event_ReplaceToBackStack asking for DynamicPopupAddressListFragment in the animated
     * container, tagged hasAddressOnStart, with fade animations.
     */
    private fun openAddressList() {
        SootheApplication.deleteValue("proceed_with_address_id")
        SootheApplication.deleteValue("edit_address_id")

        EventBus.getDefault().post(
            Event_ReplaceToBackStack(
                R.id.framelayout_dynamicanimatedcontainer_container,
                DynamicPopupAddressListFragment(),
                "hasAddressOnStart",
                R.anim.fade_in,
                R.anim.fade_out
            )
        )
    }

    /**
     * Reads startedWithAddress again rather than reusing the stored value, so the header matches
     * the helper's state at the time of the event. In the address-button case, the button shows
     * the full two-line address.
     */
    private fun refreshInit() {

        startedWithAddress = (activity as MainActivity).dynamicBookingFlowHelper?.startedWithAddress

        val cart = (activity as MainActivity).dynamicBookingFlowHelper?.newCart
        val address = cart?.displayHelpers?.v0?.address

        val addressLineOne = address?.addressLineOne
        val secondLine: String = if(address?.addressLineTwo.isNullOrEmpty()) "${address?.city}, ${address?.state}"
        else address?.addressLineTwo.toString()

        val combinedAddress = "$addressLineOne\n$secondLine"

        if(startedWithAddress == true) {

            binding.textviewDynamicmodalitiespopupAddress.text = getString(R.string.modalities_availableservices)
            val content: SpannableString = SpannableString(combinedAddress)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.textviewDynamicmodalitiespopupAddressbutton.text = content
            binding.textviewDynamicmodalitiespopupAddressbutton.visibility = View.VISIBLE
            // After a refresh, tapping the address button still opens the address list.
            binding.textviewDynamicmodalitiespopupAddressbutton.setOnClickListener{ openAddressList() }



        }
        else {

            binding.textviewDynamicmodalitiespopupAddress.text = combinedAddress
        }


        bindUI()
    }

    /**
     * Builds the list from the cart's availableProducts. A new adapter and layout manager are
     * created on every call, from setupLogic and from each refresh.
     */
    private fun bindUI() {

        val cart = (activity as MainActivity).dynamicBookingFlowHelper?.newCart
        val offeredServices: ArrayList<AvailableProduct>? = cart?.displayHelpers?.v0?.availableProducts


        /*
        During a Rebooking flow, the modalities list must be filtered by the service categories of the rebookable therapist.
         */
        if((activity as MainActivity).dynamicBookingFlowHelper!!.isRebookingFlow) {

            //Retrieve the therapist key data
            val therapist = (activity as MainActivity).dynamicBookingFlowHelper!!.rebookabletherapist!!
            //Retrieve the therapist's `serviceCategories`
            val serviceCategories = therapist.serviceCategories


            // Walking indices from last to first lets removeAt(i) shift only elements already
            // visited. Example: product ids [A, B, C] and category ids {A, C}. i=2 keeps C, i=1
            // removes B, i=0 keeps A, leaving [A, C]. The products are removed from the same list
            // instance read from the cart.
            for(i in offeredServices!!.indices.reversed()) { //Loop to remove unspecified product/service

                // Set when any category id equals the product id. forEach keeps going after a
                // match, which does not change the outcome.
                var isProductAvailable: Boolean = false
                serviceCategories.forEach {
                        category ->

                    //Compare the service category id with the product id
                    val value = category.id
                    val idFromProduct = offeredServices[i].id


                    if(value == idFromProduct) {

                        //Meaning the specified product is allowed & applicable to show to the user
                        isProductAvailable = true
                    }
                }

                // A product matching none of the therapist's categories is dropped. If the
                // therapist has no categories, every product is dropped.
                if(!isProductAvailable) offeredServices.removeAt(i)

            }

        }


        val DynamicModalitiesPickerAdapter: DynamicModalitiesPickerAdapter = DynamicModalitiesPickerAdapter(requireActivity(), offeredServices)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        val dividerItemDecoration: RecyclerView.ItemDecoration = DividerItemDecorator(drawable, activity, 95)

        // Adding the divider only when none exists keeps repeated bindUI calls from stacking
        // dividers between rows.
        if(binding.recyclerviewDynamicmodalitiespopupChoices.itemDecorationCount == 0) binding.recyclerviewDynamicmodalitiespopupChoices.addItemDecoration(dividerItemDecoration)
        binding.recyclerviewDynamicmodalitiespopupChoices.layoutManager = layoutManager
        // Replacing the adapter redraws the whole list from offeredServices, which is filtered in
        // a rebooking flow.
        binding.recyclerviewDynamicmodalitiespopupChoices.adapter = DynamicModalitiesPickerAdapter
    }

}

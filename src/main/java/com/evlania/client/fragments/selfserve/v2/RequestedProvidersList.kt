/*
 * Shows a closable list of providers for a cart, with a header whose title and description depend
 * on a "mode" argument. The provider list and a default title and description come from the
 * secondary constructor. The cart and mode come from the arguments bundle. onViewCreated runs
 * setupVariables, setupUI and setupLogic in that order, so setupUI reads the mode and cart only
 * after they are loaded. In "needs_attention" mode the header is built from the cart's
 * pending-offer count and its first product's preferences; in any other mode it uses the
 * constructor's title and description. The list rows are drawn by RequestedProvidersAdapter, which
 * gets the cart, mode and provider list.
 */
package com.evlania.client.fragments.selfserve.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.evlania.client.R
import com.evlania.client.adapters.selfserve.v2.RequestedProvidersAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentRequestedtherapistsBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class RequestedProvidersList() : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentRequestedtherapistsBinding? = null
    /**
     * The getter asserts non-null, so binding may only be used between onCreateView and onDestroy,
     * where _binding is cleared.
     */
    private val binding get() = _binding!!

    private var mCart: NewCart? = null
    /**
     * The empty default is replaced in setupVariables; getString gives null if the "mode" key is
     * absent.
     */
    private var mode: String? = ""

    private var mContentTitle = ""
    private var mAvailableProsToRequest: ArrayList<Therapist> = ArrayList()
    private var mContentDesc: String? = null

    /**
     * Only this constructor sets mAvailableProsToRequest; it is read in setupUI, so the no-arg
     * constructor alone leaves it empty and no providers are listed.
     */
    constructor(availableProsToRequest: ArrayList<Therapist>, contentTitle: String, contentDesc: String? = null) : this(){
        this.mAvailableProsToRequest = availableProsToRequest
        this.mContentTitle = contentTitle
        this.mContentDesc = contentDesc
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRequestedtherapistsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI depends on mCart and mode, which this call loads, so the order of these three
        // calls must stay.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // A tap on the bare root view hides the soft keyboard.
        view.setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // requireArguments throws if the fragment was created without an arguments bundle.
        mode = requireArguments().getString("mode")
        mCart = requireArguments().getParcelable<NewCart>("cart")
    }

    override fun setupUI(view: View) {
        // Only the first cart product's preferences are checked; a null anywhere in the chain
        // gives null, which selects the no-preferences branch below.
        val pickAProTherapistPreferences = mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences
        if(mode == "needs_attention"){
            // Missing pending-offer count is treated as no pending offers
            val requestedProvidersCount = mCart?.infoFields?.otherPendingOffers ?: 0
            // With a count above zero, preferences present show the requested-therapists title
            // with only the offers line. No preferences show the blind-auction title with both
            // text views. A count of zero hides both and shows the requested-therapists title.
            if (requestedProvidersCount > 0) {
                if (pickAProTherapistPreferences != null && pickAProTherapistPreferences.isNotEmpty()) {
                    binding.textviewRequestedprovidersInformationtitle.text = getString(
                        R.string.requested_therapists_title)

                    binding.requestedprovidersDescription.gone()
                    binding.requestedprovidersBlindauctionOffersCountDesc.visible()

                    // The raw pending-offer count fills the format argument; with 3 pending offers
                    // the text is formatted with 3.
                    binding.requestedprovidersBlindauctionOffersCountDesc.text = getString(
                        R.string.blind_auction_offers_count_description,
                        mCart?.infoFields?.otherPendingOffers
                    )
                } else {
                    binding.textviewRequestedprovidersInformationtitle.text = getString(
                        R.string.blind_auction_request_providers_title)

                    binding.requestedprovidersDescription.visible()
                    binding.requestedprovidersBlindauctionOffersCountDesc.visible()

                    binding.requestedprovidersBlindauctionOffersCountDesc.text = getString(
                        R.string.blind_auction_offers_count_description,
                        mCart?.infoFields?.otherPendingOffers
                    )
                }
            } else {
                binding.textviewRequestedprovidersInformationtitle.text = getString(R.string.requested_therapists_title)

                binding.requestedprovidersBlindauctionOffersCountDesc.gone()
                binding.requestedprovidersDescription.gone()
            }
        } else {
            // Outside "needs_attention", the title is whatever the constructor gave, or "" when
            // none was given.
            binding.textviewRequestedprovidersInformationtitle.text =  mContentTitle

            // let returns Unit when a description exists, so the elvis branch hides the view only
            // when mContentDesc is null.
            mContentDesc?.let {
                binding.requestedprovidersDescription.visible()
                binding.requestedprovidersDescription.text = it
            } ?: binding.requestedprovidersDescription.gone()
        }

        binding.imageviewRequestedprovidersButtonclose.setOnClickListener {
            popBackStack()
        }

        binding.recyclerviewRequestedprovidersContainer.apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()
            // Both cart and mode are asserted non-null here; an empty mode string still passes.
            adapter = RequestedProvidersAdapter(
                requireActivity(),
                mCart!!,
                mode!!,
                mAvailableProsToRequest,
            )
        }
    }

    /**
     * Present to satisfy FragmentHelperInterface; no extra wiring is needed.
     */
    override fun setupLogic(view: View) {
    }
}

/*
 * Shows one of two blind-auction status screens, chosen by a single boolean flag. The secondary
 * constructor sets the flag. It is saved under "pros_pending" and read back in onCreate, so a
 * fragment recreated through the no-arg constructor keeps the same screen. onViewCreated binds the
 * inflated view and then runs setupVariables, setupUI and setupLogic. Only setupUI does work: it
 * sets the title and description and toggles visibility.
 */
package com.evlania.client.fragments.selfserve.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSelfServeBlindAuctionBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class SelfServeBlindAuctionFragment() : BaseFragment(), FragmentHelperInterface {

    lateinit var binding: FragmentSelfServeBlindAuctionBinding
    /**
     * true selects the "pros pending" texts and actions container; false selects the "pros busy"
     * texts and call-to-action.
     */
    var mProsPending = false

    constructor(prosPending: Boolean) : this(){
        this.mProsPending = prosPending
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Passing the current value as default keeps it unchanged if the saved state lacks the
            // key.
            mProsPending = savedInstanceState.getBoolean("pros_pending", mProsPending)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("pros_pending", mProsPending)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_self_serve_blind_auction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit and set only here, so any access before onViewCreated throws.
        binding = FragmentSelfServeBlindAuctionBinding.bind(view)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun setupVariables(view: View) {

    }

    override fun setupUI(view: View) {
        // The branches toggle visibility inversely, so exactly one of the call-to-action and the
        // actions container is shown.
        if(mProsPending){
            binding.selfServeBlindAuctionTitle.text = getString(R.string.self_serve_blind_auction_pros_pending_title)
            binding.selfServeBlindAuctionDescription.text = getString(R.string.self_serve_blind_auction_pros_pending_desc)

            binding.selfServeBlindAuctionCta.gone()
            binding.selfServePossibleActionsContainer.visible()
        } else {
            binding.selfServeBlindAuctionTitle.text = getString(R.string.self_serve_blind_auction_pros_busy_title)
            binding.selfServeBlindAuctionDescription.text = getString(R.string.self_serve_blind_auction_pros_busy_desc)

            binding.selfServeBlindAuctionCta.visible()
            binding.selfServePossibleActionsContainer.gone()
        }
    }

    override fun setupLogic(view: View) {

    }
}

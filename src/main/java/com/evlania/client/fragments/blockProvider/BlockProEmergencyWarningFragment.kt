/*
 * Shows an emergency warning whose single button pops this screen off the back stack and then runs
 * the callback passed in at construction.
 */
package com.evlania.client.fragments.blockProvider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.BlockProviderEmergencyFragmentBinding
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import org.greenrobot.eventbus.EventBus

/**
 * Only the secondary constructor sets navigateToMoreDetailsFn. An instance the system recreates
 * through the no-argument constructor has no callback, so its button only leaves this screen.
 */
class BlockProEmergencyWarningFragment() :
    BaseFragment() {

    private lateinit var mBinding: BlockProviderEmergencyFragmentBinding

    /**
     * Defaults to a no-op, so the button still closes the screen when no callback was supplied.
     */
    private var navigateToMoreDetailsFn: () -> Unit = {}

    constructor(navigateToMoreDetailsFn: () -> Unit) : this() {
        this.navigateToMoreDetailsFn = navigateToMoreDetailsFn
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.block_provider_emergency_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view that onCreateView already inflated from the layout, rather than
        // inflating it a second time.
        mBinding = BlockProviderEmergencyFragmentBinding.bind(view)

        mBinding.emergencyCta.setOnClickListener {
            // The pop is posted before the callback is invoked, so the callback runs after this
            // warning has asked to leave.
            EventBus.getDefault().post(Event_PopBackStack())
            navigateToMoreDetailsFn.invoke()
        }

    }

}

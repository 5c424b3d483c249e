/*
 * Shows a detail screen for one modality option read from the "modalityData" fragment argument.
 * Only its title is bound into the view, and tapping the container closes the screen by popping
 * the back stack.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicLearnmoreBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.booking.DynamicObject

class DynamicModalityLearnMore : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentDynamicLearnmoreBinding? = null
    /**
     * Usable only while the binding is set, between onCreateView and onDestroy; otherwise reading
     * it throws.
     */
    private val binding get() = _binding!!


    private var modalityDetail: DynamicObject.Option? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicLearnmoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // getParcelable returns null when the key is absent, and setupUI then fails on the !!
        // dereference of modalityDetail.
        modalityDetail = this.requireArguments().getParcelable("modalityData")
    }

    override fun setupUI(view: View) {
        binding.textviewDynamiclearnmoreModality.text = modalityDetail!!.title
    }

    override fun setupLogic(view: View) {
        binding.textviewDynamiclearnmoreBooknow.setOnClickListener {

        }

        // A tap anywhere on the container dismisses the screen.
        binding.constraintlayoutDynamiclearnmoreContainer.setOnClickListener {
            popBackStack()
        }
    }
}

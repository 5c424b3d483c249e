/*
 * Shows a therapist profile's service categories in a vertical list, and hides their container
 * when there are none. The profile comes from the fragment arguments that newInstance stores.
 * onViewCreated then runs three steps in order: setupVariables builds the adapter from the
 * categories, setupUI does nothing, and setupLogic wires the list and sets the visibility. Tapping
 * the fragment's root view hides the soft keyboard.
 */
package com.evlania.client.deprecated.pickapro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlania.client.adapters.pickapro.v1.ServiceSpecialitiesAndEnhancementsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentPickaproSpecialtiesBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.profile.PickAProTherapistProfile

class PickAProSpecialties : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentPickaproSpecialtiesBinding? = null
    /**
     * Only valid between onCreateView and the view's teardown; reading it before inflation throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Each instance's own profile, read by setupVariables and setupLogic from the arguments
     * newInstance set (kept when the system recreates the fragment).
     */
    private val mTherapistInfo get() = arguments?.getParcelable<PickAProTherapistProfile>("therapist_info")!!

    companion object {
        /**
         * The fragment must be built here, because mTherapistInfo asserts that the
         * "therapist_info" argument exists and throws when it is missing.
         */
        fun newInstance(pickAProTherapistProfile: PickAProTherapistProfile): PickAProSpecialties {
            val fragment = PickAProSpecialties()
            val args = Bundle()
            args.putParcelable("therapist_info", pickAProTherapistProfile)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Assigned in setupVariables; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceSpecialitiesAndEnhancementsAdapter: ServiceSpecialitiesAndEnhancementsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickaproSpecialtiesBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupVariables must run before setupLogic, which attaches the adapter built here.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        view.setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }
    }

    override fun setupVariables(view: View) {
        serviceSpecialitiesAndEnhancementsAdapter = ServiceSpecialitiesAndEnhancementsAdapter(requireContext(),mTherapistInfo.serviceCategories)
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        // An empty category list gives GONE, and any non-empty list gives VISIBLE.
        binding.constraintlayoutSpecialtiesSpecialtiescontainer.visibility = if (mTherapistInfo.serviceCategories.isNotEmpty()) {View.VISIBLE} else {View.GONE}
        binding.recyclerviewSpecialtiesSpecialties.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.recyclerviewSpecialtiesSpecialties.adapter = serviceSpecialitiesAndEnhancementsAdapter
        binding.constraintlayoutSpecialtiesSpecialtiescontainer.visibility = if (mTherapistInfo.serviceCategories.isNotEmpty()) {View.VISIBLE} else {View.GONE}
    }

}

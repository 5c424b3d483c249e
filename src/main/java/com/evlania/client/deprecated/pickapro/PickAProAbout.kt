/*
 * Shows one therapist profile. newInstance stores the profile in the fragment arguments under
 * "therapist_info", and onViewCreated reads it back for setupTherapist. setupTherapist fills in
 * the stats and the about text, a three-column compliments grid and a vertical list of addon
 * titles, and hides any section whose data is empty. The view binding is set in onCreateView and
 * cleared in onDestroy, and the binding getter throws whenever it is read outside that span.
 */
package com.evlania.client.deprecated.pickapro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlania.client.adapters.pickapro.v1.BulletListAdapter
import com.evlania.client.adapters.pickapro.v1.ClientComplimentsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentPickaproAboutBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.profile.PickAProTherapistProfile

class PickAProAbout : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentPickaproAboutBinding? = null
    private val binding get() = _binding!!

    private lateinit var bulletListAdapter: BulletListAdapter
    private lateinit var complimentsAdapter: ClientComplimentsAdapter
    /**
     * Cleared at the start of each setupTherapist call so that titles are not added twice, then
     * filled with every non-null addon title from all service categories in order. For example,
     * addons titled "A", null and "B" give ["A", "B"].
     */
    var enhancementSpecialties: MutableList<String> = mutableListOf()

    companion object {
        fun newInstance(pickAProTherapistProfile: PickAProTherapistProfile): PickAProAbout {
            val f = PickAProAbout()

            val b = Bundle()
            b.putParcelable("therapist_info", pickAProTherapistProfile)

            f.arguments = b

            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPickaproAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // This throws if the fragment was built without the arguments that newInstance sets.
        setupTherapist(arguments?.getParcelable<PickAProTherapistProfile>("therapist_info")!!)

        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }
    }


    private fun setupTherapist(mPickAProTherapistProfile: PickAProTherapistProfile) {

        // Only this divider depends on the categories. The about title and text below are still
        // filled in.
        if(mPickAProTherapistProfile.serviceCategories.isEmpty()) {
            binding.viewAboutproAbitaboutline.visibility = View.GONE
        }

        enhancementSpecialties.clear()
        mPickAProTherapistProfile.serviceCategories.forEach { d ->
            d.addons.forEach { addon ->
                addon.title?.let { enhancementSpecialties.add(it) }
            }
        }

        binding.textviewAboutproClientcompliments.visibility =
            if(!mPickAProTherapistProfile.compliments.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.recyclerviewAboutproClientcompliments.visibility =
            if(!mPickAProTherapistProfile.compliments.isNullOrEmpty()) View.VISIBLE else View.GONE
        if(!mPickAProTherapistProfile.compliments.isNullOrEmpty()) {
            // The isNullOrEmpty check above means compliments is non-empty here, so the let
            // returns an adapter for the !! to accept.
            complimentsAdapter = mPickAProTherapistProfile.compliments?.let { ClientComplimentsAdapter(it) }!!
            binding.recyclerviewAboutproClientcompliments.layoutManager =
                GridLayoutManager(activity,3)
            binding.recyclerviewAboutproClientcompliments.adapter = complimentsAdapter
        }

        // The count is shown with a plus sign, so 40 bookings display as "40+".
        binding.textviewAboutproBookings.text = "${mPickAProTherapistProfile.bookings}+"
        binding.textviewAboutproRating.text = "${mPickAProTherapistProfile.rating}"
        binding.textviewAboutproYears.text = "${mPickAProTherapistProfile.since.years}"


        binding.textviewAboutproAbittitle.text = mPickAProTherapistProfile.aboutTitle
        binding.textviewAboutproAbittext.text = mPickAProTherapistProfile.aboutDescription



        bulletListAdapter = BulletListAdapter(enhancementSpecialties)

        binding.recyclerviewAboutproEnhancementspecialties.visibility = if(enhancementSpecialties.isNotEmpty()) View.VISIBLE else View.GONE
        binding.viewAboutproEnhancementspecialtiesline.visibility = if(enhancementSpecialties.isNotEmpty()) View.VISIBLE else View.GONE

        binding.recyclerviewAboutproEnhancementspecialties.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerviewAboutproEnhancementspecialties.adapter =
            bulletListAdapter

        binding.viewAboutproEnhancementspecialties.visibility = if(enhancementSpecialties.isNotEmpty()) View.VISIBLE else View.GONE

    }

    override fun setupVariables(view: View) {}
    override fun setupLogic(view: View) {
    }

    override fun setupUI(view: View) {}

    override fun onDestroy() {
        super.onDestroy()

        // Once this is null, any later read of binding throws through the !! getter.
        _binding = null

    }
}

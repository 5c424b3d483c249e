package com.evlania.client.deprecated.pickapro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentPickaproBioBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.profile.PickAProTherapistProfile
import java.util.Locale

class PickAProBio : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentPickaproBioBinding? = null
    private val binding get() = _binding!!

    /**
     * Each instance's own profile, read from the arguments newInstance set (kept when the system
     * recreates the fragment).
     */
    private val mTherapistInfo get() = arguments?.getParcelable<PickAProTherapistProfile>("therapist_info")!!

    companion object {

        fun newInstance(pickAProTherapistProfile: PickAProTherapistProfile): PickAProBio {
            val f = PickAProBio()

            val b = Bundle()
            b.putParcelable("therapist_info", pickAProTherapistProfile)

            f.arguments = b

            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPickaproBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }
    }

    override fun setupVariables(view: View) {

        // The title gets the first name and the last name's initial, so "Jane" and "doe" give
        // "Jane" and "D". A null or empty lastName gives an empty initial. Locale.ROOT keeps the
        // uppercasing the same on every device locale.
        binding.viewProbioAbitabouttitle.text = requireActivity().resources.getString(
            R.string.pickaproabout_abitmoreabouttitle,
            mTherapistInfo.firstname, mTherapistInfo.lastName?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
        )

        binding.textviewProbioLanguagesdescription.text = mTherapistInfo.bio

    }


    override fun setupLogic(view: View) {
    }

    override fun setupUI(view: View) {}

    override fun onDestroy() {
        super.onDestroy()

        _binding = null

    }
}

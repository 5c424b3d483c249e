/*
 * Shows a list of SoothePassFAQs passed in the arguments under "faq_list". A view event is tracked
 * only when the user has a subscription tier id. onViewCreated runs setupVariables before
 * setupLogic, so faqList is filled before the adapter is built from it. setupUI does nothing.
 */
package com.evlania.client.fragments.soothepass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.adapters.soothepass.SoothePassFAQAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSoothepassfaqviewBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.soothepass.SoothePassFAQs
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking

class SoothePassFAQsView : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentSoothepassfaqviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until setupVariables runs; it stays null if the argument is missing, and the !! in
     * setupLogic then throws.
     */
    private var faqList: ArrayList<SoothePassFAQs>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoothepassfaqviewBinding.inflate(inflater, container, false)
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
        // The binding is cleared only in onDestroy, not in onDestroyView.
        _binding = null
    }

    override fun setupVariables(view: View){
        // No !! here, so a missing "faq_list" argument surfaces only when setupLogic builds the
        // adapter.
        faqList = requireArguments().getParcelableArrayList("faq_list")
    }

    override fun setupLogic(view: View) {
        // The view event is sent only when a tier id exists. The adapter below receives the tier
        // id either way, even when it is null.
        if (User.getCurrentUser().soothePass.subscriptionTierID != null) {
            Tracking.Membership.viewSoothePassFAQ("entry_faqs_entry", "", User.getCurrentUser().soothePass.subscriptionTierID)
        }

        binding.recyclerviewSoothepassfaqviewList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // Besides the list, the adapter gets the literal true and the current user's tier name and
        // tier id.
        binding.recyclerviewSoothepassfaqviewList.adapter = SoothePassFAQAdapter(requireActivity(),
            faqList!!, true, User.getCurrentUser().soothePass.subscriptionTierName, User.getCurrentUser().soothePass.subscriptionTierID)
    }

    override fun setupUI(view: View) {

    }
}

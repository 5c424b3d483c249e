/*
 * Shows a closable list of InfoPopup items that arrives in the fragment's arguments under
 * "info_popup_list". onViewCreated calls setupVariables, then setupUI, then setupLogic. That order
 * reads the list before setupUI builds the RecyclerView adapter from it. The close button pops the
 * back stack.
 */
package com.evlania.client.fragments.sharedcomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlania.client.adapters.sharedcomponents.DynamicInfoPopupAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentInfopopupBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.sharedcomponents.InfoPopup

class InfoPopupFragment: BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentInfopopupBinding? = null
    /**
     * Usable only while _binding is set, from onCreateView until the view is destroyed; reading it
     * afterwards throws.
     */
    private val binding get() = _binding!!

    /**
     * Null until setupVariables fills it, which must happen before setupUI builds the adapter from
     * it.
     */
    private var listOfInfoPopup: List<InfoPopup>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfopopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // A tap anywhere on the popup's root view hides the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View){
        // The !! makes a missing "info_popup_list" argument fail here, at view setup, instead of
        // later inside the adapter.
        listOfInfoPopup = requireArguments().getParcelableArrayList<InfoPopup>("info_popup_list")!!
    }

    /**
     * Empty: every handler for this screen is set in setupUI.
     */
    override fun setupLogic(view: View) {

    }

    override fun setupUI(view: View) {
        binding.imageviewInfopopupButtonclose.setOnClickListener {
            popBackStack()
        }

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewInfopopupContainer.layoutManager = layoutManager
        binding.recyclerviewInfopopupContainer.itemAnimator = DefaultItemAnimator()
        // The cast holds because getParcelableArrayList returns an ArrayList.
        binding.recyclerviewInfopopupContainer.adapter = DynamicInfoPopupAdapter(requireActivity(), listOfInfoPopup as ArrayList<InfoPopup>)
    }
}

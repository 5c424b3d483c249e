/*
 * Shows a popup with the image, title and description of a ServiceDetails passed as the
 * "specialty" argument. onViewCreated runs setupVariables, setupUI and setupLogic in order.
 * setupLogic is empty, so the popup is display-only.
 */
package com.evlania.client.fragments.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentModalityInfopopupBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.profile.ServiceDetails

class InfoPopup : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentModalityInfopopupBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null if the argument is missing, and then setupUI returns early.
     */
    private var speciality: ServiceDetails? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this._binding = FragmentModalityInfopopupBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupVariables(view)
        this.setupUI(view)
        this.setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        this._binding = null
    }


    override fun setupVariables(view: View) {
        if (this.requireArguments().containsKey("specialty")) {
            this.speciality = requireArguments().getParcelable("specialty")
        }
        else {
            this.popBackStack()
        }
    }

    override fun setupUI(view: View) {
        if (this.speciality == null) return
        // Only images whose kind is "card_display_image" qualify, and the first of them is shown.
        // If there are none, the image view is left as the layout sets it.
        val cardImages = this.speciality!!.images.filter {
            it.kind == "card_display_image"
        }

        if (cardImages.isNotEmpty()) {
            this.binding.simpledraweeviewInfopopupsImage.setImageURI(cardImages[0].url)
        }

        this.binding.textviewInfopopupsModality.text = this.speciality?.title
        this.binding.textviewInfopopupsDescription.text = this.speciality?.description
    }

    override fun setupLogic(view: View) {

    }
}

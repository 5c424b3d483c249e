/*
 * Shows a detail screen for one add-on option. The option is read from the fragment arguments, and
 * its image, title, description and price are bound into the view. The add button passes the
 * option's list position and adapter holder back through a callback, then closes the screen. The
 * caller must supply the option under the "enhancementData" argument key and must call setData
 * before the add button is used, because both are dereferenced with !!.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.adapters.dynamicadapters.DynamicEnhancementsUpsellAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentEnhancementsLearnmoreBinding
import com.evlania.client.interfaces.EnhancementsLearnMoreInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.ProductAddOnOptions

class DynamicEnhancementsLearnMore : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentEnhancementsLearnmoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    private var enhancementDetail: ProductAddOnOptions? = null
    private var learnMoreInterface: EnhancementsLearnMoreInterface? = null
    private var position = 0
    private var holder: DynamicEnhancementsUpsellAdapter.Enhancement? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnhancementsLearnmoreBinding.inflate(inflater, container, false)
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

    /**
     * Stores the callback, list position and adapter holder that the add button later passes to
     * toggleEnhancement; the view is not touched here.
     */
    fun setData(
        learnMoreInterface: EnhancementsLearnMoreInterface,
        position: Int,
        holder: DynamicEnhancementsUpsellAdapter.Enhancement
    ) {
        this.learnMoreInterface = learnMoreInterface
        this.position = position
        this.holder = holder
    }

    override fun setupVariables(view: View) {
        enhancementDetail = this.requireArguments().getParcelable("enhancementData")
    }

    override fun setupUI(view: View) {
        // getParcelable returns null when the key is absent, and this !! dereference then fails
        // with a null-pointer exception.
        binding.simpledraweeviewEnhancementslearnmoreImage.setImageURI(enhancementDetail!!.imageURL)
        binding.textviewEnhancementslearnmoreEnhancement.text = enhancementDetail!!.title
        binding.textviewEnhancementslearnmoreDescription.text =
            enhancementDetail!!.shortDescription
        binding.textviewEnhancementslearnmoreEnhancementprice.text =
            enhancementDetail!!.price
    }

    override fun setupLogic(view: View) {
        // Toggles the option through the caller's interface, then pops this screen off the back
        // stack.
        binding.textviewEnhancementslearnmoreAddenhancement.setOnClickListener {
            learnMoreInterface!!.toggleEnhancement(
                position,
                holder!!
            )
            popBackStack()
        }

        binding.imageviewEnhancementslearnmoreBackbutton.setOnClickListener {
            popBackStack()
        }
    }
}

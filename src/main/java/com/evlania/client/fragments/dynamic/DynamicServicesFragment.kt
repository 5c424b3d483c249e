/*
 * Lists a product's featured options in two RecyclerViews: the first three always shown, the rest
 * in an expandable section behind a toggle button. createInstance stores the product and an id in
 * the arguments. onViewCreated then runs setupVariables, setupUI and setupLogic in that order,
 * since the later steps dereference product and options with !!. The button tracks each tap and
 * swaps its label between the view-all and view-less strings as the section collapses or expands.
 */
package com.evlania.client.fragments.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.adapters.dynamicadapters.ServicesAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicsootheservicesBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.Tracking

class DynamicServicesFragment : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentDynamicsootheservicesBinding? = null //This property is only valid between onCreateView and onDestroyView

    private val binding get() = _binding!!

    /**
     * Required: setupVariables dereferences it with !!, so a fragment created with a null product
     * throws during onViewCreated.
     */
    private var product: DynamicObject.ExploreServicesObject.Products? = null

    private var productID = 0

    /**
     * Taken from product.featuredOptions; a null list throws at the first options!! in setupUI.
     */
    private var options: ArrayList<DynamicObject.ExploreServicesObject.Products.FeaturedOption>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDynamicsootheservicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun setupVariables(view: View) {
        product = requireArguments().getParcelable("product")
        productID = requireArguments().getInt("id")
        options = product!!.featuredOptions
    }

    override fun setupUI(view: View) {
        // Both visibilities hinge on there being more than three options. With 3 or fewer, the
        // bottom list and the expand button are gone, matching the split in setupLogic.
        binding.recyclerviewDynamicsootheservicesbottomservices.visibility = if (options!!.size <= 3) View.GONE else View.VISIBLE
        binding.textviewDynamicsootheservicesExpandbutton.visibility = if (options!!.size > 3) View.VISIBLE else View.GONE

        // Formats the product title into the label; the click handler in setupLogic switches
        // between this and the view-less string.
        binding.textviewDynamicsootheservicesExpandbutton.text =
         getString(R.string.servicebutton_viewallservices, product!!.title)

    }

    override fun setupLogic(view: View) {

        val topServices: ArrayList<DynamicObject.ExploreServicesObject.Products.FeaturedOption> = ArrayList()
        val bottomServices: ArrayList<DynamicObject.ExploreServicesObject.Products.FeaturedOption> = ArrayList()


        // Indices 0 to 2 go to the top list and the rest to the bottom. For example, 5 options
        // give 3 top and 2 bottom, while 2 options give 2 top and an empty bottom list.
        for (i in options!!.indices) {
            if (i < 3) {
                topServices.add(options!![i])
            } else {
                bottomServices.add(options!![i])
            }
        }
        val topAdapter = ServicesAdapter(requireActivity(), topServices)
        val bottomAdapter = ServicesAdapter(requireActivity(), bottomServices)

        val topLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val bottomLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


        binding.recyclerviewDynamicsootheservicesTopservices.layoutManager = topLayoutManager
        binding.recyclerviewDynamicsootheservicesbottomservices.layoutManager = bottomLayoutManager

        binding.recyclerviewDynamicsootheservicesTopservices.adapter = topAdapter
        binding.recyclerviewDynamicsootheservicesbottomservices.adapter = bottomAdapter
        binding.textviewDynamicsootheservicesExpandbutton.setOnClickListener {
            // Logged on every tap, before the toggle, for both expand and collapse.
            Tracking.ExploreServices.clickAll("R.layout.fragment_dynamic_homescreen", product!!.title)

            // The expandable layout's own isExpanded state decides the direction, so the label
            // always names the action the next tap will take.
            if (binding.expandablelayoutDynamicsootheservicesExpandablebottomservices.isExpanded) {
                binding.expandablelayoutDynamicsootheservicesExpandablebottomservices.collapse()
                binding.textviewDynamicsootheservicesExpandbutton.text = getString(R.string.servicebutton_viewallservices, product!!.title)

            } else {
                binding.expandablelayoutDynamicsootheservicesExpandablebottomservices.expand()
                binding.textviewDynamicsootheservicesExpandbutton.text = getString(R.string.servicebutton_viewlessservices, product!!.title)

            }
        }
    }

    companion object {
        @JvmStatic
        fun createInstance(product: DynamicObject.ExploreServicesObject.Products?, id: Int): DynamicServicesFragment {
            // Writes "product" and "id", the keys setupVariables reads back with requireArguments.
            val fragment = DynamicServicesFragment()
            val arguments = Bundle()
            arguments.putParcelable("product", product)
            arguments.putInt("id", id)
            fragment.arguments = arguments
            return fragment
        }
    }
}

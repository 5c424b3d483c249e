/*
 * Shows a popup for renaming one numbered client in the booking flow and hands the chosen name
 * back through a ClientNameInterface callback. createInstance keeps the callback as a field and
 * puts the number and default name in the arguments bundle. onViewCreated then reads the
 * arguments, fills the views and wires the buttons, in that order, because setupUI dereferences
 * the clientNumber that setupVariables sets. Saving sends either the typed text or the default
 * name to the callback and then pops the back stack.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicpopupClientnameBinding
import com.evlania.client.interfaces.ClientNameInterface
import com.evlania.client.interfaces.FragmentHelperInterface

class DynamicPopupClientName : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentDynamicpopupClientnameBinding? = null
    /**
     * The binding exists only from onCreateView until onDestroy clears it, so any access outside
     * that window throws.
     */
    private val binding get() = _binding!!

    private var clientNameInterface: ClientNameInterface? = null
    private var clientNumber: Int? = null
    private var clientDefaultName: String? = null

    companion object {

        fun createInstance(newClientNameInterface: ClientNameInterface, clientNumber: Int, clientDefaultName: String): DynamicPopupClientName {
            val fragment = DynamicPopupClientName()

            fragment.clientNameInterface = newClientNameInterface

            val bundle: Bundle = Bundle()
            bundle.putInt("ClientNumber", clientNumber)
            bundle.putString("ClientDefaultName", clientDefaultName)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentDynamicpopupClientnameBinding.inflate(inflater, container, false)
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
        val bundle = requireArguments()
        // A missing key yields 0 from getInt, which shows as "Client 1" and is passed on as client
        // 0.
        clientNumber = bundle.getInt("ClientNumber")
        clientDefaultName = bundle.getString("ClientDefaultName")
    }

    override fun setupUI(view: View) {

        //clientNumber's default value = 0; So the display name would be 'Client 1'.
        binding.textviewDynamicclientnamepopupWhichclient.text = "Client " + (clientNumber!! + 1) //add +1 because the count starts from 0
        binding.edittextDynamicclientnamepopupClientname.setText(clientDefaultName)
    }

    override fun setupLogic(view: View) {

        binding.textviewDynamicclientnamepopupSavebutton.setOnClickListener {

            // A null or zero-length field falls back to clientDefaultName, so this branch never
            // sends an empty name. A field holding only spaces has a nonzero length and is passed
            // through as typed.
            if(binding.edittextDynamicclientnamepopupClientname.text == null || binding.edittextDynamicclientnamepopupClientname.text!!.length == 0) {
                clientNameInterface?.updateName(clientNumber!!, clientDefaultName!!) //Fall back to the default name
            }
            else {
                clientNameInterface?.updateName(clientNumber!!, binding.edittextDynamicclientnamepopupClientname.text.toString()) //Update the name only
            }

            popBackStack()
        }
        // Tapping the curtain closes the popup without calling the callback, so the name stays
        // unchanged.
        binding.viewDynamicclientnamepopupCurtain.setOnClickListener {

            popBackStack()
        }

        // Clearing only empties the field, so saving right after clearing sends the default name.
        binding.dynamicclientnamepopupClearnameBtn.setOnClickListener{ binding.edittextDynamicclientnamepopupClientname.text = null }



    }

}

/*
 * Shows a static suspended-login layout. It inflates the binding and runs the three setup hooks in
 * the same order as the other login screens, but all three are empty, so the screen adds no
 * listeners or state of its own.
 */
package com.evlania.client.fragments.login_signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentLoginSuspendedBinding
import com.evlania.client.interfaces.FragmentHelperInterface

class TemporarilySuspended : BaseFragment(), FragmentHelperInterface {
    // view binding
    private var _binding: FragmentLoginSuspendedBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginSuspendedBinding.inflate(inflater, container, false)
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

    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {

    }
}

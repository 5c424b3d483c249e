/*
 * Lets the user review and change the API host before the app proceeds. onCreate fills two build
 * labels, preloads the input from the shared apiConfig and wires the continue button. A click
 * trims and validates the text with URLUtil, and only a valid host is written back to apiConfig
 * before SplashActivity is started.
 */
package com.evlania.client.activities

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.databinding.ActivityEndpointConfigurationBinding

/**
 * This class handles changes and validations related to endpoint configuration.
 */

class EndpointConfigurationActivity : BaseActivity()
{

    private lateinit var binding: ActivityEndpointConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Shows the build info and the API host field; continue stores a valid host and goes on
        // to SplashActivity.
        binding = ActivityEndpointConfigurationBinding.inflate(layoutInflater)
        // binding must be assigned before the setup calls below, because each of them reads views
        // from it.
        setContentView(binding.root)
        setupBuildInfo()
        setupApiHostInput()
        setupButtons()
    }

    private fun setupBuildInfo()
    {
        // The build name and version code are fixed literals here, not read from package info.
        binding.buildNameText.text = getString(R.string.build_name_format, "7.19.2")
        binding.versionCodeText.text = getString(R.string.version_code_format, 210)
    }

    private fun setupApiHostInput()
    {
        binding.apiHostInput.setText(SootheApplication.sootheAppInstance.apiConfig.apiHost)
    }

    private fun setupButtons()
    {
        binding.continueButton.setOnClickListener {
            // Trimming means surrounding spaces are neither validated nor stored.
            val newApiHost = binding.apiHostInput.text.toString().trim()
            if (validateApiHost(newApiHost)) {
                continueToApp(newApiHost)
            }
        }
    }

    private fun validateApiHost(apiHost: String): Boolean
    {
        // An invalid or empty entry shows an inline error and leaves the stored host unchanged. A
        // valid one clears any earlier error.
        return if (!URLUtil.isValidUrl(apiHost)) {
            binding.apiHostInputLayout.error = getString(R.string.invalid_url_format)
            false
        } else {
            binding.apiHostInputLayout.error = null
            true
        }
    }

    private fun continueToApp(newApiHost: String)
    {
        SootheApplication.sootheAppInstance.apiConfig.apiHost = newApiHost
        startActivity(Intent(this@EndpointConfigurationActivity, SplashActivity::class.java))
        // finish drops this screen from the back stack, so going back from SplashActivity does not
        // return here.
        finish()
    }
}

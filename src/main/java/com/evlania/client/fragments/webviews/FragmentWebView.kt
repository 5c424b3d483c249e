/*
 * Shows the page named by the "WebURL" argument in a WebView, and can first set a session cookie
 * for the API host. setupVariables reads the arguments, and setupLogic either sets the cookie and
 * loads the page from the cookie callback or loads it at once. loadURL configures the WebView and
 * installs a client that shows the progress dialog on each navigation and hides it when a page
 * finishes. Without a URL, an alert is shown that pops the back stack on confirm, and loadURL does
 * nothing.
 */
package com.evlania.client.fragments.webviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentWebviewBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback

class FragmentWebView : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentWebviewBinding? = null
    private val binding get() = _binding!!

    // Logic vars
    private var mWebURL: String? = null
    /**
     * Stays false unless the arguments hold "InjectCookie" set to true.
     */
    private var mInjectCookie = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)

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

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Setup logic
    ///////////////////////////////////////////////////////////////////////////////////////////////
    override fun setupVariables(view: View)
    {
        // Check bundle
        if(arguments?.getString("WebURL") != null)
        {
            mWebURL = requireArguments().getString("WebURL")

            // A missing key leaves the false default, so no cookie is set.
            if(requireArguments().containsKey("InjectCookie"))
                mInjectCookie = requireArguments().getBoolean("InjectCookie")
        }
        else
        {
            CustomAlertDialog(requireContext(), object : MessageCallback {
                override fun onConfirm() {
                    popBackStack()
                }
            }).displayAlert(getString(R.string.title_sorry), getString(R.string.webview_unabletoloadurl))
        }
    }

    override fun setupUI(view: View)
    {

    }

    override fun setupLogic(view: View)
    {
        // In the cookie path the page is loaded only inside the setCookie callback, so the first
        // request starts after the cookie is stored and sync is called.
        if(mInjectCookie)
        {
            val cookieSyncMngr = CookieSyncManager.createInstance(binding.webviewWebviewfragmentWebviewcontainer.context)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeSessionCookie()
            cookieManager.setAcceptThirdPartyCookies(binding.webviewWebviewfragmentWebviewcontainer, true)
            // The cookie is scoped to the configured API host, and its value is the string stored
            // under "SootheSessionCookieKey".
            cookieManager.setCookie(SootheApplication.sootheAppInstance.apiConfig.apiHost,
            SootheApplication.getString("SootheSessionCookieKey")) {
                cookieSyncMngr.sync()
                loadURL()
            }
        }
        else
            loadURL()

        binding.imageviewWebviewfragmentClosebutton.setOnClickListener {
            popBackStack()
        }
    }

    private fun loadURL()
    {
        // mWebURL is null only when setupVariables found no "WebURL" argument, and the alert shown
        // there handles that case.
        val webURL = mWebURL ?: return

        binding.webviewWebviewfragmentWebviewcontainer.settings.javaScriptEnabled = true
        binding.webviewWebviewfragmentWebviewcontainer.settings.loadWithOverviewMode = true
        binding.webviewWebviewfragmentWebviewcontainer.settings.textZoom = (100)
        binding.webviewWebviewfragmentWebviewcontainer.settings.useWideViewPort = true
        binding.webviewWebviewfragmentWebviewcontainer.settings.domStorageEnabled = true

        binding.webviewWebviewfragmentWebviewcontainer.webViewClient = object : WebViewClient()
        {

            // Returning true after loading the URL in this same view keeps every link inside the
            // WebView. The progress dialog shown here is hidden in onPageFinished.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                showProgressDialog()

                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                dismissProgressDialog()
            }

        }

        // The dialog covers the first load and is dismissed in onPageFinished.
        showProgressDialog()
        binding.webviewWebviewfragmentWebviewcontainer.loadUrl(webURL)
        binding.webviewWebviewfragmentWebviewcontainer.requestFocus()
    }
}

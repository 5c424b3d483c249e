/*
 * Shows one blog post from the fragment arguments: its title, a Picasso-loaded hero image, and the
 * HTML body in a WebView behind an inline style block built from the CSS strings. onViewCreated
 * runs setupVariables (reads the arguments, configures the WebView), then setupUI (fills the
 * views), then setupLogic (wires the buttons), and each step needs the one before it. Tapped links
 * open in an external app, back posts a pop-back-stack event, and share hands the post URL to a
 * system chooser.
 */
package com.evlania.client.fragments.articles

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentArticleDetailsBinding
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.utilities.Tracking
import com.squareup.picasso.Picasso
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class ArticlesDetails : BaseFragment(), FragmentHelperInterface {
    companion object {
    /**
     * Stores both values under the keys "article" and "cssFile", which setupVariables reads back.
     * A null post or list is accepted here but makes setupUI throw.
     */
    @JvmStatic
    fun createInstance(post: BlogPost?, cssFile: ArrayList<String>?): ArticlesDetails {
        val fragment = ArticlesDetails()
        val bundle = Bundle()
        bundle.putParcelable("article", post)
        bundle.putStringArrayList("cssFile", cssFile)
        fragment.arguments = bundle
        return fragment
    }
}

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not held while the
     * fragment exists without a view.
     */
    private var _binding: FragmentArticleDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Both stay null until setupVariables runs from onViewCreated.
     */
    private var article: BlogPost? = null
    private var cssFile: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentArticleDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    /**
     * Both overrides send every link to an ACTION_VIEW intent. The String overload serves devices
     * older than API 24, where the request form is not called.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Load the URL in a new browser window/tab
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; leave the page as it is.
            }
            // Returning true tells the WebView the URL was handled, so it stays on the article
            // instead of navigating.
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Load the URL in a new browser window/tab
            val intent = Intent(Intent.ACTION_VIEW, request.url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; leave the page as it is.
            }
            return true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
    override fun setupVariables(view: View) {
        article = requireArguments().getParcelable("article")
        cssFile = requireArguments().getStringArrayList("cssFile")

        // The clients are set before setupUI loads content, so links in the first page are already
        // intercepted.
        binding.webviewArticledetailsWebview.webViewClient = CustomWebViewClient()
        binding.webviewArticledetailsWebview.webChromeClient = WebChromeClient()
        binding.webviewArticledetailsWebview.settings.pluginState = WebSettings.PluginState.ON
        binding.webviewArticledetailsWebview.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        binding.webviewArticledetailsWebview.settings.javaScriptEnabled = true
    }

    override fun setupUI(view: View) {
        binding.textviewArticledetailsTitle.text = article!!.title
        Picasso.get()
            .load(article!!.hero).fit()
            .into(binding.imageviewArticledetailsImage)
        // The CSS strings are joined with no separator, e.g. ["p{}", "h1{}"] becomes "p{}h1{}",
        // and one style block is prepended to the post body.
        val cssLink = StringBuilder()
        for (i in 0 until cssFile!!.size) {
            cssLink.append(cssFile!![i])
        }
        val content: String = "<style>" +
                cssLink +
                "</style>" + article!!.getContent()
        // Raw HTML goes in without percent-encoding, and the null base URL leaves the page's base
        // as about:blank.
        binding.webviewArticledetailsWebview.loadDataWithBaseURL(
            null, content,
            "text/html; charset=utf-8", "UTF-8", null
        )
    }

    override fun setupLogic(view: View) {
        binding.imageviewArticledetailsBackbutton.setOnClickListener {
            // Back does not pop the fragment itself; it posts Event_PopBackStack on the default
            // bus.
            EventBus.getDefault().post(Event_PopBackStack())
        }
        binding.imageviewArticledetailsSharebutton.setOnClickListener {
            // Sharing happens only for a non-null, non-empty url; otherwise the tap does nothing.
            if (article!!.url != null) {
                if (article!!.url.isNotEmpty()) {
                    // The tracking event is logged before the chooser opens, with the layout name
                    // passed as a literal string.
                    Tracking.Articles.articlesShare(
                        "R.layout.fragment_article_details",
                        article!!.title,
                        article!!.id
                    )
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, article!!.title)
                        putExtra(Intent.EXTRA_TEXT, article!!.url)
                    }
                    // The chooser, titled with the post title, lets the user pick the receiving
                    // app each time.
                    val shareIntent = Intent.createChooser(sendIntent, article!!.title)
                    startActivity(shareIntent)
                }
            }
        }
    }
}

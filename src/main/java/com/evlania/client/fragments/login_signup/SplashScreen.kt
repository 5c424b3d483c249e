/*
 * Shows the onboarding pager with Sign In and Sign Up buttons, and when a stored deep link carries
 * a password reset token it forwards straight to the reset-password screen. onViewCreated first
 * restores the stored deep link value into either a raw payload or an attribution map, then builds
 * the pager, and only after that calls parseDeepLink, which reads those fields. The stored key is
 * deleted once read and the fields are cleared after navigating, so the same link does not
 * redirect again when the view is rebuilt.
 */
package com.evlania.client.fragments.login_signup

import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.splashscreen.CustomPagerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSplashScreenBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking

class SplashScreen : BaseFragment(), FragmentHelperInterface {

    private lateinit var mResourceStrings: Array<String>
    /**
     * Kept in the same order and count, four, as the captions built in setupVariables, since both
     * arrays go to the adapter together.
     */
    private val mResources = intArrayOf(
            R.drawable.on_boarding_screen_one,
            R.drawable.on_boarding_screen_two,
            R.drawable.on_boarding_screen_three,
            R.drawable.on_boarding_screen_four
    )

    private var adapter: CustomPagerAdapter? = null

    // deep link value
    private var deepLinkPayload: String? = null
    private var deepLinkLocation : String? = null

    /**
     * Key-value pairs parsed from a stored JSON object; parseDeepLink checks it before the raw
     * payload.
     */
    private var storedAttributionData: Map<String, String>? = null

    // view binding
    private var _binding: FragmentSplashScreenBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!

    // Associated methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSplashScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dependency inject
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Must run before parseDeepLink, which only reads the fields filled here.
        restoreAppsFlyerDeepLinkData()

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // check for deep link
        parseDeepLink()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        /*
        On boarding screen strings in String xml
         */
        // Setup image strings
        mResourceStrings = mutableListOf<String>(
                requireActivity().resources.getString(R.string.onboarding_1),
                requireActivity().resources.getString(R.string.onboarding_2),
                requireActivity().resources.getString(R.string.onboarding_3),
                requireActivity().resources.getString(R.string.onboarding_4)
        ).toTypedArray()

        // Initialize the adapter
        adapter = CustomPagerAdapter(mResources, mResourceStrings)
    }

    override fun setupUI(view: View) {
        // Set up indicator
        val density = resources.displayMetrics.density

        binding.circlepagerindicatorOnboardingsplashIndicator.fillColor = ContextCompat.getColor(requireContext(), R.color.lightestGray)
        binding.circlepagerindicatorOnboardingsplashIndicator.strokeColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        binding.circlepagerindicatorOnboardingsplashIndicator.strokeWidth = 1.0f
        binding.circlepagerindicatorOnboardingsplashIndicator.pageColor = ContextCompat.getColor(requireContext(), R.color.trueWhite_50_percent)
        // Five times the density, so at density 2.0 the radius is 10.0 and the dots keep the same
        // physical size across screens.
        binding.circlepagerindicatorOnboardingsplashIndicator.radius = 5 * density
    }

    override fun setupLogic(view: View) {
        // Set the adapter
        binding.viewpagerOnboardingsplashBackgroundpager.adapter = adapter
        binding.circlepagerindicatorOnboardingsplashIndicator.setViewPager(binding.viewpagerOnboardingsplashBackgroundpager)

        // Set the change listener
        binding.viewpagerOnboardingsplashBackgroundpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The logo shows only on the first page; INVISIBLE on the others still keeps its
                // layout space, so the page content does not shift.
                if (position == 0) {
                    binding.imageviewOnboardingsplashSoothelogo.visibility = View.VISIBLE
                } else {
                    binding.imageviewOnboardingsplashSoothelogo.visibility = View.INVISIBLE
                }
            }
        })

        // Setup the two buttons
        // Sign In
        binding.textviewOnboardingsplashSigninbutton.setOnClickListener {
            // Tracking
            Tracking.Login.loginStart("activity_login_sign_up")

            // navigate to next fragment
            findNavController().navigate(R.id.nav_splashScreen_to_loginFragment)
        }

        // Sign Up
        binding.textviewOnboardingsplashSignupbutton.setOnClickListener {
            // Tracking
            Tracking.SignUp.signupStart("R.layout.activity_get_started")

            // navigate to next fragment
            findNavController().navigate(R.id.nav_splashScreen_to_getStarted)
        }
    }

    private fun restoreAppsFlyerDeepLinkData() {
        // Check if stored values exists from App Flyer
        if (SootheApplication.hasKey("deep_link_value")) {
            val stringValue = SootheApplication.getString("deep_link_value")

            val gson = GsonBuilder().disableHtmlEscaping().create()

            val jsonString = gson.toJson(stringValue)
            // The payload may carry a password reset token, so only its presence is logged
            CLog.out.println("--- Returned JSON String received")

            if (jsonString!!.contains("soothe://") && !jsonString.contains("af_dp")) {
                deepLinkLocation = jsonString.replace("soothe://", "")
                deepLinkLocation = deepLinkLocation!!.replace("\"", "")

                // check if passed with params
                if (deepLinkLocation!!.contains("=")) {
                    deepLinkPayload = jsonString
                    deepLinkLocation = deepLinkLocation!!.split("?")[0]
                }
            } else {
                try {
                    //converting string to map
                    val type = object : TypeToken<Map<String, String>>() {}.type

                    // A stored JSON object comes back from toJson as one quoted, escaped string:
                    // {"k":"v"} becomes "{\"k\":\"v\"}". The outer quotes are cut and the
                    // backslashes removed to get {"k":"v"} back before it is read as a map.
                    storedAttributionData = if (jsonString.isNotEmpty() && jsonString.startsWith("\"")) {
                        val pureJson = jsonString.substring(1, jsonString.length - 1)
                        val escapedJson = pureJson.replace("\\", "")
                        gson.fromJson(escapedJson, type)
                    } else gson.fromJson(jsonString, type)
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON only prints the trace; storedAttributionData stays null, and
                    // this branch never sets deepLinkPayload, so parseDeepLink then finds nothing
                    // to act on.
                    e.printStackTrace()
                }
            }

            // Deleted whether or not parsing succeeded, so the same value is not read again the
            // next time the view is created.
            SootheApplication.deleteValue("deep_link_value")
        }
    }

    private fun parseDeepLink() {
        // check if there are deep link values
        if (storedAttributionData != null && storedAttributionData!!.isNotEmpty()) {
            if (storedAttributionData!!.containsKey("reset_password_token")) {
                if (storedAttributionData!!.containsKey("token_expiry")){
                    // bundle variables
                    val bundle = Bundle().apply {
                        putString("token_expiry", storedAttributionData!!["token_expiry"]!!)
                        putString("reset_password_token", storedAttributionData!!["reset_password_token"]!!)
                        putString("click_source", "Log In")
                    }

                    // Navigate to fragment
                    findNavController().navigate(R.id.nav_splashScreen_to_resetPassword, bundle)
                    // Cleared after navigating so a later parseDeepLink on this instance, for
                    // example when the view is recreated on return, does not open the reset screen
                    // again.
                    clearDeepLinkPayLoad()
                    return
                }
            }
        }

        if (!deepLinkPayload.isNullOrEmpty()) {
            // check for the password reset token

            if (deepLinkPayload!!.contains("reset_password_token")) {
                // Both keys are found by plain substring search on the whole text; the sanitizer
                // below then reads the actual values from the query after '?'.
                if (deepLinkPayload!!.contains("token_expiry")) {
                    val uriSanitizer = UrlQuerySanitizer()

                    // No parameters are registered with the sanitizer, so without this flag every
                    // query value would be ignored and getValue would return null.
                    uriSanitizer.allowUnregisteredParamaters = true

                    // Without the quotes of the JSON encoding, whose closing one would end the
                    // last value.
                    uriSanitizer.parseUrl(deepLinkPayload!!.removeSurrounding("\""))

                    // bundle variable
                    val bundle = Bundle().apply {
                        // The sanitizer turns characters it rejects into underscores. They are
                        // stripped from the expiry; the token keeps its own underscores.
                        putString("token_expiry", uriSanitizer.getValue("token_expiry").replace("_", ""))
                        // With the example payload, ?reset_password_token=ab&token_expiry=9 yields
                        // ab here and 9 as the expiry.
                        putString("reset_password_token", uriSanitizer.getValue("reset_password_token"))
                        putString("click_source", "Log In")
                    }

                    // Navigate to fragment
                    findNavController().navigate(R.id.nav_splashScreen_to_resetPassword, bundle)
                    // Same reset as in the map branch; if either key is absent nothing is cleared
                    // and the screen stays on the pager.
                    clearDeepLinkPayLoad()
                }
            }
        }
    }

    private fun clearDeepLinkPayLoad() {
        // Empty strings rather than null; the isNullOrEmpty check in parseDeepLink treats both the
        // same way.
        deepLinkPayload = ""
        deepLinkLocation = ""
        storedAttributionData = null
    }
}

package com.evlania.client.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.iterable.iterableapi.IterableApi
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.databinding.ActivityNewMainActivityBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ClearBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.uiactions.Event_UpdateHomeScreen
import com.evlania.client.fragments.navigation_drawer.PrivacyUpdate
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class MainActivity : BaseActivity(), MainActivityToolsInterface {
    @Inject
    lateinit var mEnterPromoCodeCall: GeneralAPIHelper

    private lateinit var binding: ActivityNewMainActivityBinding

    private var deepLinkPayload: String? = null
    private var deepLinkLocation: String? = null
    private var storedAttributionData: Map<String, String>? = null

    enum class AnimationDirection {
        TOP,
        BOTTOM,
        RIGHT,
        LEFT
    }

    /**
     * Clears the back stack before switching tabs, so the chosen tab's screen is the only entry.
     * An unrecognised or null action only clears the stack.
     */
    private fun popStackAndOpenTab(popStackAction: String?) {
        EventBus.getDefault().post(Event_ClearBackStack())
        when (popStackAction) {
            "homeScreen" -> {
                setIconState(true, false, false, false)
                setHomeScreen()
            }
            "appointmentList" -> {
                setIconState(false, true, false, false)
                setAppointmentList()
            }
            "favoritesHome" -> {
                setIconState(false, false, true, false)
                setFavorites()
            }
            "menuButtons" -> {
                setIconState(false, false, false, true)
                setNavigationBar()
            }
        }
    }

    fun updateFields(user: User) {
        User.setCurrentUser(user)

        // Check to see if iterable setup needs updating
        if (!SootheApplication.hasKey("iterableSetID")
            || !SootheApplication.hasKey("iterableRegisteredAppVersion")
            || SootheApplication.hasKey("iterableRegisteredAppVersion")
            && SootheApplication.getInt("iterableRegisteredAppVersion") < 210
        ) {
            // The Iterable flags are written only after the id and email are set, so a user
            // without an email is retried on the next call.
            if (("" + user.id).isNotEmpty() && !user.email.isNullOrEmpty()) {
                val iterable: IterableApi = IterableApi.getInstance()
                iterable.setUserId("" + user.id)
                iterable.setEmail(user.email)
                SootheApplication.putValue("iterableSetID", true)
                // A stored version below 210 fails the check above and triggers registration
                // again.
                SootheApplication.putInt("iterableRegisteredAppVersion", 210)
            }
        }

        setHomeScreenNavigationButton()

        EventBus.getDefault()
            .post(Event_UpdateHomeScreen(Event_UpdateHomeScreen.Function.UPDATESOOTHEPLUS))

        // The privacy prompt applies only to UK, GB and DE, compared case-insensitively. A null
        // country skips it, and a null opt-in counts as not opted in.
        user.country?.let {
            when (it.uppercase()) {
                "UK", "GB", "DE" -> {
                    if (user.optedInToPrivacyPolicy != true) {
                        EventBus.getDefault().post(
                            Event_PushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                PrivacyUpdate(),
                                "privacyupdate",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    }
                }
            }
        }

        checkExtra()

        val suspension = User.getCurrentUser().suspension
        if (suspension != null && User.getCurrentUser().suspension.suspended) {
            binding.constraintlayoutMainactivitySuspension.visibility = View.VISIBLE
            val text = User.getCurrentUser().suspension.suspendedText

            if (!User.getCurrentUser().suspension.supportEmail.isNullOrEmpty()) {
                val supportEmail = User.getCurrentUser().suspension.supportEmail
                val textSpanned = SpannableString(text)
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(
                            Intent.EXTRA_EMAIL,
                            User.getCurrentUser().suspension.supportEmail
                        )
                        intent.type = "message/rfc822"
                        // Stored before the chooser starts, so the flag is already saved when this
                        // activity is left.
                        SootheApplication.putValue("skip_refresh", true)
                        startActivity(Intent.createChooser(intent, "Choose an Email client :"))
                    }
                }
                // The span covers only the email inside the suspension text, so only the address
                // is clickable.
                val start = text.indexOf(supportEmail)

                textSpanned.setSpan(
                    span,
                    start,
                    start + supportEmail!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.textviewMainactivitySuspendedtext.text = textSpanned
                binding.textviewMainactivitySuspendedtext.movementMethod =
                    LinkMovementMethod.getInstance()
            } else {
                binding.textviewMainactivitySuspendedtext.text = text
            }

            // Greys out the quick-nav button while suspended. The else branch restores the white
            // icon and cactusFlower tint.
            binding.imageviewNavbarQuicknav.setColorFilter(
                ContextCompat.getColor(context!!, R.color.grey),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.imageviewNavbarQuicknav.backgroundTintList =
                AppCompatResources.getColorStateList(
                    this,
                    R.color.gray_400
                )
        } else {
            binding.constraintlayoutMainactivitySuspension.visibility = View.GONE
            binding.imageviewNavbarQuicknav.setColorFilter(
                ContextCompat.getColor(context!!, R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.imageviewNavbarQuicknav.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.cactusFlower)
        }

        // && binds tighter than ||, so this is: suspended, or phone verification is flagged
        // "needs_verification" and is required.
        if (User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended
            || User.getCurrentUser().abTests.mobilePhoneVerification != null &&
            User.getCurrentUser().abTests.mobilePhoneVerification == "needs_verification"
            && User.getCurrentUser().phoneVerificationRequired
        ) {
            binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
        } else {
            binding.textviewMainactivitySuspendnum.visibility = View.GONE
        }

        // Only hides the overlay. The suspension itself is unchanged, and the next updateFields
        // call shows it again.
        binding.imageviewMainactivityClosebutton.setOnClickListener {
            binding.constraintlayoutMainactivitySuspension.visibility = View.GONE
        }
    }

    private fun setHomeScreenNavigationButton() {
        val user = User.getCurrentUser()
        // cartProductCount is a string. toInt throws NumberFormatException on non-numeric text,
        // and the raw string is shown as the badge.
        if (user.inCompleteCart != null && user.inCompleteCart.cartProductCount.toInt() != 0) {
            binding.imageviewNavbarQuicknav.setImageResource(R.drawable.icon_shopping_cart)
            binding.textviewNavbarNumofcarts.visibility = View.VISIBLE
            binding.textviewNavbarNumofcarts.text = user.inCompleteCart.cartProductCount
        } else {
            binding.imageviewNavbarQuicknav.setImageResource(R.drawable.button_add_no_circle)
            binding.textviewNavbarNumofcarts.visibility = View.GONE
        }
    }

    private fun checkExtra() {
        // The promo key is not deleted here, so the credit call repeats on every updateFields
        // while it stays stored.
        if (SootheApplication.getString("promo_code_entry") != null) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("promo_code", SootheApplication.getString("promo_code_entry"))
            showProgressDialog()
            mEnterPromoCodeCall.postWebAPI(jsonObject.toString(), "client", "api/credits")
        }

        if (SootheApplication.getBoolean("enter_appointments_list")) {
            // Deleted before posting, so the appointment list opens only once per stored flag.
            SootheApplication.deleteValue("enter_appointments_list")
            EventBus.getDefault().post(
                Eventbus_Actions(
                    Actions.EVENT_POPSTACK_OPEN_NAV,
                    "appointmentList"
                )
            )
        }
    }

    private fun restoreAppsFlyerDeepLinkData() {
        //-- check for a saved deep link value
        if (SootheApplication.hasKey("deep_link_value")) {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.disableHtmlEscaping()
            val gson = gsonBuilder.create()
            val returnValue = gson.toJson(SootheApplication.getString("deep_link_value"))

            CLog.out.println("--- Returned JSON String: $returnValue")

            if (returnValue.contains("soothe://") && !returnValue.contains("af_dp")) {
                deepLinkLocation = returnValue.replace("soothe://", "")
                deepLinkLocation = deepLinkLocation!!.replace("\"", "")
                if (deepLinkLocation!!.contains("=")) {
                    deepLinkPayload = returnValue
                    deepLinkLocation = deepLinkLocation!!.split("?")[0]
                }
            } else {
                val type = object : TypeToken<Map<String, String>>() {}.type

                try {
                    val mapFromJson: Map<String, String>?
                    mapFromJson = if (returnValue.isNotEmpty() && returnValue[0] == '"') {
                        // Strips the outer quotes and every backslash, so "{\"a\":\"b\"}" becomes
                        // {"a":"b"} and parses as a map.
                        val swapValue = returnValue.substring(1, returnValue.length - 1)
                        gson.fromJson(swapValue.replace("\\", ""), type)
                    } else {
                        gson.fromJson(returnValue, type)
                    }
                    storedAttributionData = mapFromJson
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }

            // Removed whatever the parse result, so a stored link is handled only once.
            SootheApplication.deleteValue("deep_link_value")
        }
    }

    private fun getEnterAnimation(direction: AnimationDirection): Int {
        return when (direction) {
            AnimationDirection.TOP -> R.anim.enter_from_top
            AnimationDirection.BOTTOM -> R.anim.enter_from_bottom
            AnimationDirection.RIGHT -> R.anim.enter_from_right
            AnimationDirection.LEFT -> R.anim.enter_from_left
        }
    }

    private fun getExitAnimation(direction: AnimationDirection): Int {
        return when (direction) {
            AnimationDirection.TOP -> R.anim.exit_to_top
            AnimationDirection.BOTTOM -> R.anim.exit_to_bottom
            AnimationDirection.RIGHT -> R.anim.exit_to_right
            AnimationDirection.LEFT -> R.anim.exit_to_left
        }
    }

    /**
     * The enter and exit animations always use the same direction.
     */
    private fun redirectFromDeepLink(direction: AnimationDirection, fragment: Fragment, name: String) {
        EventBus.getDefault().post(
            Event_PushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                fragment,
                name,
                getEnterAnimation(direction),
                getExitAnimation(direction)
            )
        )
    }

    /**
     * deepLinkData must not be null, because the !! throws on null.
     */
    fun setDeepLinkPayloadAndParse(deepLinkData: String?) {
        deepLinkLocation = deepLinkData!!.replace("soothe://", "")
        deepLinkLocation = deepLinkLocation!!.replace("\"", "")
        if (deepLinkLocation!!.contains("=")) {
            deepLinkPayload = deepLinkData
            deepLinkLocation = deepLinkLocation!!.split("?")[0]
        }
        deepLinkPayload = deepLinkData
        CLog.out.println("DeepLink ### $deepLinkData")
        parseDeepLink(deepLinkLocation, null)
    }

    private fun clearDeepLinkPayLoad() {
        // Reset to empty strings, not null. Only storedAttributionData returns to null.
        deepLinkPayload = ""
        deepLinkLocation = ""
        storedAttributionData = null
    }
}

package com.evlania.client.activities

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.articles.ArticlesDetails
import com.evlania.client.fragments.selfserve.v2.SelfServeFragment
import com.evlania.client.helper.DynamicBookingFlowHelper
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.ParseTipAndReview
import org.greenrobot.eventbus.EventBus

class MainActivity : BaseActivity(), MainActivityToolsInterface {
    /**
     * Holds "upcoming", "past" or a request value such as "check"; RetrieveCart reads and rewrites
     * it.
     */
    private var state = "upcoming"
    /**
     * Empty means no self-serve source; RetrieveCart then falls back to "deep_link".
     */
    private var selfServeFrom = ""
    private var dynamicBookingFlowHelper: DynamicBookingFlowHelper? = null

    enum class AnimationDirection {
        TOP,
        BOTTOM,
        RIGHT,
        LEFT
    }

    /**
     * Loads the client from a user response into the screen fields; every failure path ends in an
     * error dialog.
     */
    inner class RetrieveUserCallBack : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            // Callbacks can arrive after the activity has lost its context. All dialog work is
            // skipped then, including dismissing the progress dialog.
            if (context != null) {
                dismissProgressDialog()
                try {
                    // A response without "result" gets the generic parse error. A false "result"
                    // shows the server's own title and message.
                    if (responseJSON != null && responseJSON.has("result")) {
                        // A "result" that is not a boolean throws here and lands in the catch,
                        // giving the same generic error.
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            val myUser = gson.fromJson(responseJSON["client"], User::class.java)
                            // If "client" is absent, Gson returns null and the !! throws. That
                            // case is reported and shown as the generic error.
                            updateFields(myUser!!)
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }


                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }


                } catch (e: Exception) {
                    // Parse failures are reported to Crashlytics before the user sees the generic
                    // error, so they are not lost silently.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }

            }

        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    inner class RetrieveTipAndReview : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                try {
                    if (responseJSON != null && responseJSON.has("result")) {
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            // The whole response is read as a cart, and only its products are
                            // handed on for tip and review parsing.
                            val cartProducts = gson.fromJson(responseJSON, AppointmentList.AppointmentCart::class.java).cartProducts
                            ParseTipAndReview.parseTipAndReview(cartProducts)
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }
                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1", resources
                            .getString(R.string.generic_local_error)
                    )
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    inner class RetrieveCart : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                try {
                    if (responseJSON != null && responseJSON.has("result")) {
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            val cart =
                                gson.fromJson(responseJSON, AppointmentList.AppointmentCart::class.java)
                            val arguments = Bundle()
                            arguments.putParcelable("cart", cart)
                            // "check" and "show_requested_providers" are one-shot request values.
                            // Both branches overwrite state with "upcoming" or "past", so a later
                            // cart response in the same activity skips them. Any other state value
                            // posts the fragment with no "state" or "click_source" argument.
                            if (state == "check") {
                                // Every tracker state other than "complete" counts as upcoming,
                                // including cancelled or unknown values.
                                state = if ((cart.tracker.state != "complete")) {
                                    "upcoming"
                                } else {
                                    "past"
                                }
                                arguments.putString("state", state)
                                arguments.putString("click_source", "deep_link")
                            } else if (state == "show_requested_providers") {
                                arguments.putBoolean("show_requested_providers", true)
                                state = if (cart.tracker.state != "complete") {
                                    "upcoming"
                                } else {
                                    "past"
                                }
                                arguments.putString("state", state)
                                // A non-empty selfServeFrom is reported as the click source; null
                                // or empty falls back to "deep_link".
                                arguments.putString(
                                    "click_source", if (!getSelfServeFrom().isNullOrEmpty()) {
                                        getSelfServeFrom()
                                    } else {
                                        "deep_link"
                                    }
                                )
                            }
                            // The fragment is pushed through EventBus rather than a direct
                            // transaction. It enters from the right into the main container.
                            EventBus.getDefault()
                                .post(
                                    Event_PushToBackStackBundle(
                                        R.id.framelayout_mainactivity_maincontainer, AppointmentDetailsFragment(),
                                        "appointment_details", R.anim.enter_from_right, R.anim.exit_to_right, arguments
                                    )
                                )
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }
                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Opens article details from a blog post response; failures are silent apart from logging.
     */
    inner class RetrieveArticleCallBack : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                if (responseJSON != null) {
                    try {
                        // A false or missing "result" does nothing here, and exceptions are logged
                        // without an error dialog, unlike the other callbacks.
                        if ((responseJSON.has("result")) && (responseJSON["result"].asBoolean)) {
                            val blogPostType = object : TypeToken<BlogPost?>() {}.type
                            val mPost = gson.fromJson(
                                responseJSON["blog_post"],
                                blogPostType
                            ) as BlogPost
                            // Create an ArrayList of String that will contain CSS urls
                            val blogPostCssType = object : TypeToken<ArrayList<String?>?>() {}.type
                            // If "blog_post_css_files" is absent, Gson returns null and the cast
                            // throws. The catch below logs it, and the article is not opened.
                            val mCss = gson.fromJson(
                                responseJSON["blog_post_css_files"],
                                blogPostCssType
                            ) as ArrayList<String>
                            EventBus.getDefault()
                                .post(
                                    Event_PushToBackStack(
                                        R.id.framelayout_mainactivity_maincontainer,
                                        ArticlesDetails.createInstance(mPost, mCss),
                                        "blogPostDetails", R.anim.enter_from_bottom, R.anim.exit_to_bottom
                                    )
                                )
                        }
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Chooses between appointment details and the self-serve flow depending on whether the request
     * has booking options.
     */
    inner class RetrieveModifySpecialRequest : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            // This runs before the context check, so the dialog is dismissed even when context is
            // null.
            dismissProgressDialog()
            if (context != null) {
                dismissProgressDialog()
                try {
                    if (responseJSON != null && responseJSON.has("result")) {
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            val data =
                                gson.fromJson(responseJSON, ModifySpecialRequestModel::class.java)
                            val arguments = Bundle()
                            arguments.putParcelable(
                                "my_special_request",
                                data
                            )
                            arguments.putString(
                                "appointment_description",
                                data.description
                            )
                            // The current state is passed as stored here; unlike the cart
                            // callback, it is not resolved from the tracker.
                            arguments.putString("state", state)
                            arguments.putString(
                                "click_source",
                                getSelfServeFrom()
                            )
                            // A null cart id becomes -1, so the bundle always holds an int under
                            // "cart_id".
                            arguments.putInt("cart_id", data.cart.getId()?.toInt() ?: -1)
                            // A cart with booking options opens appointment details. A null or
                            // empty list instead sends the user to the self-serve flow for the
                            // same cart.
                            if (data.bookingOptions != null && data.bookingOptions.isNotEmpty()) {
                                EventBus.getDefault()
                                    .post(
                                        Event_PushToBackStackBundle(
                                            R.id.framelayout_mainactivity_maincontainer,
                                            AppointmentDetailsFragment(),
                                            "appointment_details",
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_right,
                                            arguments
                                        )
                                    )
                            } else {
                                SootheApplication.deleteValue("request_alternative_times_event")
                                // This replaces the selfServeFrom click source put above, so the
                                // self-serve flow always sees "deep_link".
                                arguments.putString(
                                    "click_source",
                                    "deep_link"
                                )
                                arguments.putParcelable("cart", data.cart)
                                fetchCartByIdAndNavigate(
                                    SelfServeFragment(),
                                    "modifySpecialRequestv2",
                                    data.cart.getId()?.toInt() ?: -1,
                                    arguments
                                )
                            }
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }
                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }
            }
        }


        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            // As on success, the dialog is dismissed before the context check so it does not stay
            // up when context is null.
            this@MainActivity.dismissProgressDialog()

            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Starts a new cart for the first product of a cart template.
     */
    inner class RetrieveCartTemplateDetails : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                if (responseJSON != null) {
                    try {
                        if (responseJSON.has("result") && responseJSON["result"].asBoolean) {
                            val services = responseJSON["products"].asJsonArray
                            // Only the first product's id is used. An empty or missing "products"
                            // array throws, and the exception is only logged, with no dialog.
                            val serviceId = services[0].asJsonObject["product_id"].asInt
                            // The dialog is shown again because initializeNewCart starts another
                            // request that ends in its own callback.
                            showProgressDialog()
                            val dynamicBookingFlowHelper = getDynamicBookingFlowHelper()
                            dynamicBookingFlowHelper?.initializeNewCart(
                                RetrieveCartTemplateDetailsCallback(
                                    this@MainActivity,
                                    serviceId
                                )
                            )

                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    companion object {
        /**
         * These are shared by every MainActivity instance and outlive any single one.
         */
        val TAG: String = MainActivity::class.java.simpleName
        var isVisible = false
        /**
         * Starts at 1, not 0.
         */
        var reviewCount = 1
        /**
         * Nullable, but starts as an empty list, so it is non-null until something assigns null.
         */
        var reviewCartProducts: ArrayList<AppointmentList.AppointmentCart.AppointmentCartProduct>? = ArrayList()
    }
}

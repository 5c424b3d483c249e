/*
 * Loads the current user's favorite therapists from the web API and shows them in a two-column
 * grid, or shows empty-state texts when there are none. After view creation the API helper is
 * injected, the response callback is registered on it, and then the first request is sent with a
 * progress dialog. While the fragment is resumed, an EventBus favorites-update event sends the
 * same request again. That response reaches the same callback, which rebuilds the adapter and the
 * empty-state visibility.
 */
package com.evlania.client.fragments.fragmenthelpers.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.favorites.FavoritesHomeAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentFavoritesHomeBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FavoritesHome : BaseFragment(), FragmentHelperInterface {


    // This property is only valid between onCreateView and
    // onDestroy.
    private var _binding: FragmentFavoritesHomeBinding? = null
    /**
     * Non-null accessor over _binding; it throws NullPointerException whenever _binding is null.
     */
    private val binding get() = _binding!!

    //Class level variables
    private var therapists: List<Therapist>? = null
    private var adapter: FavoritesHomeAdapter? = null

    /**
     * Runs only while registered, from onResume to onPause; with no threadMode given, EventBus
     * calls it on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            Actions.EVENT_UPDATE_FAVORITES_LIST -> {
                // No progress dialog is shown for this refresh, but the callback still dismisses
                // one, and the result replaces the whole grid.
                mApiHelper.getWebAPI("api/clients/" + User.getCurrentUserId() + "/favorites")
            }
            else -> {}
        }
    }

    /**
     * Set by the inject call in onViewCreated, so any use before that throws an
     * uninitialized-property exception.
     */
    @Inject
    lateinit var mApiHelper: GeneralAPIHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        _binding = FragmentFavoritesHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this);

        // This order matters: setupVariables attaches the callback before setupLogic sends the
        // request whose response it handles.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)


    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister in onPause, so registration never outlasts the resumed state.
        EventBus.getDefault().register(this);
    }


    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Every later getWebAPI call on this helper, including event-driven refreshes, reports to
        // this callback.
        mApiHelper.setCallback(context, RetrieveFavoritesCallback(), false)

    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        showProgressDialog()
        // For user id 42 the path is "api/clients/42/favorites".
        mApiHelper.getWebAPI("api/clients/" + User.getCurrentUserId() + "/favorites")
    }

    private inner class RetrieveFavoritesCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // Shows the title and message passed in by the helper, with a single OK button.
            CustomAlertDialog(mContext!!, null).displayAlert(
                title,
                message,
                getString(R.string.button_ok)
            )
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                val gson = GsonBuilder()
                    .create()
                // The TypeToken keeps the generic element type, so Gson builds Therapist objects
                // instead of plain maps.
                val listType = object : TypeToken<List<Therapist?>?>() {}.type
                this@FavoritesHome.therapists = ArrayList()
                this@FavoritesHome.therapists =
                    gson.fromJson(response!!.get("therapists").asJsonArray, listType)
                this@FavoritesHome.adapter =
                    FavoritesHomeAdapter(this@FavoritesHome.therapists as ArrayList<Therapist>)

                binding.recyclerviewFavoritesList.layoutManager =
                    GridLayoutManager(mContext, 2)
                binding.recyclerviewFavoritesList.adapter = this@FavoritesHome.adapter


                // The empty-state texts are shown or hidden here to match the loaded list.
                if (this@FavoritesHome.therapists!!.isEmpty()) {
                    binding.textviewFavoritesNofavorites.visibility = View.VISIBLE
                    binding.textviewFavoritesWhenyousavetheywill.visibility = View.VISIBLE
                } else {
                    binding.textviewFavoritesNofavorites.visibility = View.GONE
                    binding.textviewFavoritesWhenyousavetheywill.visibility = View.GONE
                }
            } catch (ex: JsonIOException) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.all_unabletograbfavorites)
                )
            } catch (ex: NullPointerException) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.all_unabletograbfavorites)
                )
            }
        }

    }
}

/*
 * Loads the offered and chosen preference lists with one GET, keeps the chosen ones per code in
 * chosen, and shows each list as comma-joined text. Each row opens a chooser with a copy of its
 * chosen list and all offered items. The chooser's Event_UpdatePreferences replaces that one list,
 * refreshes the text and PUTs only that list. A failed PUT reloads from the server, so the screen
 * falls back to what is stored there. The fragment is registered on EventBus exactly while its
 * view exists.
 */
package com.evlania.client.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentAccountPreferencesBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.datatransfer.Event_UpdatePreferences
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.clientpreferences.AppointmentGoalsAndProfilePreferences
import com.evlania.client.model.clientpreferences.ClientPreference
import com.evlania.client.model.clientpreferences.PreferenceItem
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The client's standing preferences: scents to avoid, music, reasons for booking and appointment
 * goals. Each row opens its chooser screen; the chooser posts Event_UpdatePreferences with the
 * chosen list and its code (0 scents, 1 music, 2 reasons, 3 goals), which is saved here.
 *
 * GET api/clients/<id>/profile_preferences answers with the offered lists ("scents",
 * "music_preferences", "massage_reasons", "appointment_goals") and the client's choices under
 * "profile_preferences"; a PUT to the same path with {"profile_preferences": {<key>: [ids]}}
 * stores one list.
 */
class AccountPreferences : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentAccountPreferencesBinding? = null
    private val binding get() = _binding!!

    /**
     * Each field gets its own callback in setupVariables: initProcessor for reading and
     * updateProcessor for saving.
     */
    @JvmField @Inject var initProcessor: GeneralAPIHelper? = null
    @JvmField @Inject var updateProcessor: GeneralAPIHelper? = null

    /**
     * Both models are filled from the same GET answer in readChoices and stay null until it
     * arrives, so rows tapped before then offer empty lists.
     */
    private var clientPreference: ClientPreference? = null
    private var goals: AppointmentGoalsAndProfilePreferences? = null

    // chosen items per code, in the order of the codes
    private val chosen = arrayListOf(ArrayList<PreferenceItem>(), ArrayList<PreferenceItem>(),
        ArrayList<PreferenceItem>(), ArrayList<PreferenceItem>())

    /**
     * Rebuilt on each read, so it uses the current user id at the time of the request.
     */
    private val preferencesPath get() = "api/clients/" + User.getCurrentUserId() + "/profile_preferences"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Registered for the life of the view: the chooser screens post while they cover this one
        EventBus.getDefault().register(this)
        // The callbacks are set in setupVariables before setupLogic sends the first GET.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register in onViewCreated; events posted after this point are not
        // received.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    override fun setupVariables(view: View) {
        initProcessor!!.setCallback(mContext, RetrievePreferencesCallback(), false)
        updateProcessor!!.setCallback(mContext, UpdatePreferencesCallback(), false)
    }

    override fun setupUI(view: View) {
        // Shows the lists as they stand: empty on a first view, or the ones kept from before if
        // the fragment instance outlived its view.
        showChosen()
    }

    override fun setupLogic(view: View) {
        binding.imageviewAccountpreferencesClosebutton.setOnClickListener { popBackStack() }
        binding.constraintlayoutAccountpreferencesScents.setOnClickListener {
            // items turns a missing list into an empty one, so the chooser always receives a list.
            val all = items { clientPreference?.scentsCollection }
            // The chooser gets a copy of chosen[0]; its changes come back only through
            // Event_UpdatePreferences.
            open(PreferencesScents.createInstance(ArrayList(chosen[0]), all), "preferencesScents")
        }
        binding.constraintlayoutAccountpreferencesMusic.setOnClickListener {
            val all = items { clientPreference?.musicCollection }
            open(PreferencesMusic.createInstance(ArrayList(chosen[1]), all), "preferencesMusic")
        }
        binding.constraintlayoutAccountpreferencesReasons.setOnClickListener {
            val all = items { clientPreference?.reasonCollection }
            open(PreferencesReasons.createInstance(ArrayList(chosen[2]), all), "preferencesReasons")
        }
        binding.constraintlayoutAccountpreferencesGoals.setOnClickListener {
            val all = items { goals?.getAppointmentGoals() }
            open(PreferencesAppointmentGoals.createInstance(ArrayList(chosen[3]), all), "preferencesAppointmentGoals")
        }

        // The dialog opened here is dismissed by RetrievePreferencesCallback on both success and
        // failure.
        showProgressDialog()
        initProcessor!!.getWebAPI(preferencesPath)
    }

    private fun open(fragment: Fragment, tag: String) {
        EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer,
            fragment, tag, R.anim.enter_from_right, R.anim.exit_to_right))
    }

    private fun showChosen() {
        val views = arrayOf<TextView>(binding.textviewAccountpreferencesScentschosen, binding.textviewAccountpreferencesMusicchosen,
            binding.textviewAccountpreferencesReasonschosen, binding.textviewAccountpreferencesGoalschosen)
        for (i in views.indices) {
            // Items are joined by their detail text, and a null detail adds an empty entry; for
            // example, details Lavender and null give "Lavender, ".
            views[i].text = chosen[i].joinToString(", ") { it.detail ?: "" }
        }
    }

    /**
     * Takes a chooser's result and saves that one list.
     */
    @Subscribe
    fun onEventMainThread(event: Event_UpdatePreferences) {
        // Codes outside 0 to 3 return before anything is stored or sent.
        val key = when (event.listToModify) {
            0 -> "scents_to_avoid"
            1 -> "music_preferences"
            2 -> "massage_reasons"
            3 -> "appointment_goals"
            else -> return
        }
        // The local list is replaced before the PUT; if the PUT fails, the reload in
        // UpdatePreferencesCallback overwrites it with the server's copy.
        chosen[event.listToModify] = ArrayList(event.updatedList)
        if (_binding != null) showChosen()

        val ids = JsonArray()
        // Only ids are sent. For example, code 1 with items of ids 3 and 7 gives
        // {"profile_preferences":{"music_preferences":[3,7]}}.
        for (item in event.updatedList) ids.add(item.id)
        val list = JsonObject()
        list.add(key, ids)
        val body = JsonObject()
        body.add("profile_preferences", list)
        showProgressDialog()
        // Only this one list is in the body; the other three are not sent.
        updateProcessor!!.putWebAPI(body.toString(), preferencesPath)
    }

    private fun readChoices(response: JsonObject) {
        // The same answer is read into both models: ClientPreference for the offered scents, music
        // and reasons and the client's choices, and the goals model for the goals.
        clientPreference = gson.fromJson(response, ClientPreference::class.java)
        goals = gson.fromJson(response, AppointmentGoalsAndProfilePreferences::class.java)
        val profile = clientPreference?.profilePreferences
        // A list missing from the answer becomes empty instead of failing the whole read.
        chosen[0] = items { profile?.getScentsToAvoid() }
        chosen[1] = items { profile?.getMusicPreferences() }
        chosen[2] = items { profile?.getMassageReasonPreferences() }
        // The raw goals getter can also throw on an absent list; that case reads as null here.
        val chosenGoals = try { goals?.appointmentGoalsRaw } catch (e: NullPointerException) { null }
        // Chosen goals are the offered goals whose id appears among the raw goals. For example,
        // offered ids 1, 2 and 3 with raw ids 2 and 5 keep only goal 2, and a null raw list keeps
        // none.
        chosen[3] = ArrayList(items { goals?.getAppointmentGoals() }.filter { goal -> chosenGoals?.any { it.id == goal.id } == true })
    }

    /**
     * The model's list getters throw on a list the answer left out; such a list counts as empty.
     */
    private fun items(get: () -> ArrayList<PreferenceItem>?): ArrayList<PreferenceItem> {
        // Whether get returns null or throws a NullPointerException, the result is a new empty
        // list.
        return try {
            get() ?: ArrayList()
        } catch (e: NullPointerException) {
            ArrayList()
        }
    }

    private inner class RetrievePreferencesCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // A null answer leaves the current choices and their display unchanged.
            if (result == null) return
            readChoices(result)
            // The answer can arrive after onDestroyView, when there are no views to update.
            if (_binding != null) showChosen()
        }
    }

    private inner class UpdatePreferencesCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            // What the server holds is shown again
            initProcessor!!.getWebAPI(preferencesPath)
        }

        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // Shown after a successful PUT; chosen already holds the saved list, so nothing is
            // reloaded.
            createDialog(getString(R.string.title_success), getString(R.string.preferences_successfullyupdatedpreferences))
        }
    }
}

/*
 * Fills a navigation list with three kinds of rows: one header row at position 0, one row for each
 * entry in buttons, and one footer row at the end. getItemViewType maps a position to one of three
 * type constants, and onCreateViewHolder inflates the matching binding into a holder class.
 * onBindViewHolder then picks the bind method by the holder's class. The header shows the current
 * user's avatar or initials, points, subscription and suspension state. Each group row builds its
 * own nested vertical list, and the footer shows a version line and handles logout.
 */
package com.evlania.client.adapters.homescreen

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.api.Amplitude
import com.evlania.client.R
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.EntryNavigationmenuButtongroupBinding
import com.evlania.client.databinding.EntryNavigationmenuFooterBinding
import com.evlania.client.databinding.EntryNavigationmenuHeaderBinding
import com.evlania.client.event_bus.backstack.Event_Logout
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.model.homescreen.NavGroupContents
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import org.greenrobot.eventbus.EventBus

/**
 * activity supplies strings, drawables and layout managers, and it must also implement
 * ActivityHelperInterface because bindButtonGroup casts it. The size of buttons fixes both the
 * item count and the footer position.
 */
class NavigationMenuAdapter(private val activity: Activity,
                            private val buttons: List<NavGroupContents>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids go from getItemViewType to onCreateViewHolder, so only their
     * distinctness matters.
     */
    companion object {
        private const val TYPE_NAVIGATIONMENU_HEADER = 0
        private const val TYPE_NAVIGATIONMENU_BUTTONGROUP = 1
        private const val TYPE_NAVIGATIONMENU_FOOTER = 2
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        LayoutInflater.from(viewGroup.context)
        // An unknown view type falls back to a button group holder, so every branch assigns holder
        // before it is returned.
        when (viewType) {
            TYPE_NAVIGATIONMENU_HEADER -> {
                // Passing false for attachToParent leaves adding the inflated view to the
                // RecyclerView itself.
                val view: EntryNavigationmenuHeaderBinding = EntryNavigationmenuHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                holder = NavigationHeaderViewHolder(view)
            }
            TYPE_NAVIGATIONMENU_BUTTONGROUP -> {
                val view: EntryNavigationmenuButtongroupBinding = EntryNavigationmenuButtongroupBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                holder = NavigationButtonGroupViewHolder(view)
            }
            TYPE_NAVIGATIONMENU_FOOTER -> {
                val view: EntryNavigationmenuFooterBinding = EntryNavigationmenuFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                holder = NavigationFooterViewHolder(view)
            }
            else -> {
                val view: EntryNavigationmenuButtongroupBinding = EntryNavigationmenuButtongroupBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                holder = NavigationButtonGroupViewHolder(view)
            }
        }
        return holder
    }

    /**
     * With three groups the count is 5. Position 0 is the header, positions 1 to 3 are groups, and
     * position 4, which equals buttons.size + 1, is the footer. With an empty list, position 1 is
     * already the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> {
                TYPE_NAVIGATIONMENU_HEADER
            }
            buttons.size + 1 -> {
                TYPE_NAVIGATIONMENU_FOOTER
            }
            else -> {
                TYPE_NAVIGATIONMENU_BUTTONGROUP
            }
        }
    }

    /**
     * The two extra rows are the header and the footer around the groups.
     */
    override fun getItemCount(): Int {
        return buttons.size + 2
    }

    /**
     * Group positions are shifted down by one because the header takes position 0, so position 1
     * reads buttons[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NavigationHeaderViewHolder -> {
                bindHeader(holder)
            }
            is NavigationButtonGroupViewHolder -> {
                bindButtonGroup(holder, position - 1)
            }
            is NavigationFooterViewHolder -> {
                bindFooter(holder)
            }
        }
    }

    private fun bindHeader(holder: NavigationHeaderViewHolder) {
        val user = User.getCurrentUser()
        // If an avatar URL exists, the picture is shown and the initials are hidden. Otherwise the
        // initials are the first character of the first name plus the first of the last name, so
        // names starting with A and L give AL.
        if (user?.avatarURL != null) {
            holder.binding.imageviewNavigationProfilepicture.setImageURI(user.avatarURL)
            // INVISIBLE keeps each view's space in the layout, so swapping the picture and the
            // initials does not shift nearby views.
            holder.binding.textviewNavigationNameinitials.visibility = View.INVISIBLE
            holder.binding.imageviewNavigationProfilepicture.visibility = View.VISIBLE
        } else {
            var initials = user.firstName[0].toString()
            initials += user.lastName[0]
            holder.binding.textviewNavigationNameinitials.visibility = View.VISIBLE
            holder.binding.imageviewNavigationProfilepicture.visibility = View.INVISIBLE
            holder.binding.textviewNavigationNameinitials.text = initials
        }

        // Exactly one of three branches fills the texts. A subscribed user gets points and the
        // next charge date. A user who is not subscribed but has a membership end date gets points
        // and that end date. Anyone else gets their full name and join date, with the points line
        // hidden.
        if (user.soothePass.soothePassSubscribed) {
            holder.binding.textviewNavigationToptext.text = activity.getString(R.string.menu_youvegot)
            holder.binding.textviewNavigationBottomtext.text = activity.getString(R.string.menu_x_points, user.points)
            holder.binding.textviewNavigationSecondaryinfo.text = user.soothePass.subscriptionNextChargeDate

            //Change margins to set the subscription info a little lower
            val params: ViewGroup.MarginLayoutParams = holder.binding.textviewNavigationSecondaryinfo.layoutParams as ViewGroup.MarginLayoutParams
            // Only the top margin is set from the converted value of 32; the left, right and
            // bottom margins are set to zero.
            params.setMargins(0, Util.convertToDp(activity, 32), 0, 0)
            holder.binding.textviewNavigationSecondaryinfo.layoutParams = params

            holder.binding.textviewNavigationBottomtext.visibility = View.VISIBLE
            holder.binding.textviewNavigationSecondaryinfo.visibility = View.VISIBLE
        } else if (!user.soothePass.subscriptionMembershipEndsDate.isNullOrEmpty()) {
            //Not subscribed, but the SoothePass membership has an end date to show

            holder.binding.textviewNavigationToptext.text = activity.getString(R.string.menu_youvegot)
            holder.binding.textviewNavigationBottomtext.text = activity.getString(R.string.menu_x_points, user.points)
            holder.binding.textviewNavigationSecondaryinfo.text = user.soothePass.subscriptionMembershipEndsDate
            holder.binding.textviewNavigationBottomtext.visibility = View.VISIBLE
            holder.binding.textviewNavigationSecondaryinfo.visibility = View.VISIBLE
        } else {
            // Only this fallback branch touches the background image, hiding it with GONE so it
            // takes no space.
            holder.binding.imageviewNavigationSoothepassbackground.visibility = View.GONE
            holder.binding.textviewNavigationToptext.text = user.fullName
            holder.binding.textviewNavigationSecondaryinfo.text = user.joinedAt
            holder.binding.textviewNavigationBottomtext.visibility = View.GONE
            holder.binding.textviewNavigationSecondaryinfo.visibility = View.VISIBLE
        }

        // The null check comes first, so suspended is read only when a suspension object exists.
        // The banner is shown only when that flag is true.
        if (User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended) {
            holder.binding.constraintlayoutNavigationSuspended.visibility = View.VISIBLE
        } else {
            holder.binding.constraintlayoutNavigationSuspended.visibility = View.GONE
        }
    }

    private fun bindFooter(holder: NavigationFooterViewHolder) {
        // The version text is formatted into the navigation_version string resource.
        holder.binding.textviewNavigationfooterVersioncode.text = activity.getString(R.string.navigation_version, "7.19.2")
        // On click, the Tracking call runs first. Then the Amplitude user id is cleared and a new
        // device id is generated, so later Amplitude events carry neither the old user id nor the
        // old device id. Last, an Event_Logout is posted on the default EventBus for its
        // subscribers.
        holder.binding.constraintlayoutNavigationfooterLogoutbutton.setOnClickListener {
            Tracking.Logout.logout("R.layout.fragment_navigation_drawer")
            //Reset the Amplitude user and regenerate its device id
            Amplitude.getInstance().setUserId(null)
            Amplitude.getInstance().regenerateDeviceId()

            EventBus.getDefault().post(Event_Logout())
        }
    }

    /**
     * position here is already an index into buttons, since onBindViewHolder has subtracted the
     * header row.
     */
    private fun bindButtonGroup(holder: NavigationButtonGroupViewHolder, position: Int) {
        val navGroupContents: NavGroupContents = buttons[position]
        holder.binding.textviewNavigationmenubuttongroupTitle.text = navGroupContents.groupName
        holder.binding.recyclerviewNavigationmenubuttongroupButtons.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Holders are reused, so the divider is added only while the nested list has no
        // decoration. Without this check, each rebind would stack another divider.
        if (holder.binding.recyclerviewNavigationmenubuttongroupButtons.itemDecorationCount == 0) {
            val divider = ContextCompat.getDrawable(activity, R.drawable.divider)
            val dividerItemDecoration: RecyclerView.ItemDecoration = DividerItemDecorator(divider,  activity, 50)
            holder.binding.recyclerviewNavigationmenubuttongroupButtons.addItemDecoration(dividerItemDecoration)
        }
        // A new nested adapter is built on every bind from this group's buttonContents. The cast
        // throws ClassCastException if activity does not implement ActivityHelperInterface.
        holder.binding.recyclerviewNavigationmenubuttongroupButtons.adapter = NavButtonAdapter(activity as ActivityHelperInterface, activity, navGroupContents.buttonContents)
    }

    /**
     * Each holder keeps its binding so the bind methods can reach its views directly. The holder's
     * class also picks the branch taken in onBindViewHolder.
     */
    class NavigationHeaderViewHolder(val binding: EntryNavigationmenuHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class NavigationButtonGroupViewHolder(val binding: EntryNavigationmenuButtongroupBinding) : RecyclerView.ViewHolder(binding.root)

    class NavigationFooterViewHolder(val binding: EntryNavigationmenuFooterBinding) : RecyclerView.ViewHolder(binding.root)
}

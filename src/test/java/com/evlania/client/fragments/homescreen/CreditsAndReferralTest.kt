/*
 * Checks what the credits screen and the refer-a-friend screen display for a signed-in client
 * built by Gson from a JSON literal. Each test signs in first, then adds the fragment to a lazily
 * built host activity and reads its views. The credits list is read by creating and binding each
 * adapter row by hand. The credits tests compare a non-member with a lapsed member, whose rows and
 * formatting differ, and the referral test follows the invite button to the share chooser it
 * starts.
 */
package com.evlania.client.fragments.homescreen

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.R
import com.evlania.client.fragments.navigation_drawer.ReferAFriendFragment
import com.evlania.client.model.usermodels.User
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the credits screen and the refer-a-friend screen show from the signed-in client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class CreditsAndReferralTest {
    /**
     * Built on first use, inside show(), so the user is already signed in when the activity is
     * created.
     */
    private val activity by lazy { Robolectric.buildActivity(AreaHostActivity::class.java).setup().get() }

    private fun show(fragment: Fragment): Fragment {
        // commitNow makes the fragment's view available to requireView as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun signIn(json: String) = User.setCurrentUser(Gson().fromJson(json, User::class.java))

    /** Each row of the credits list as (amount, description, alpha); the list's footer, its last position, is left out. */
    private fun creditRows(): List<Triple<String, String, Float>> {
        val list = show(CreditsAndMore()).requireView().findViewById<RecyclerView>(R.id.recyclerview_creditsandmore_list)
        val adapter = list.adapter!!
        // itemCount - 1 leaves out the footer: two credit rows plus a footer yield two triples.
        return (0 until adapter.itemCount - 1).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            // The adapter is typed with a star projection, so it is cast before a holder can be
            // bound to it.
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            val title = holder.itemView.findViewById<TextView>(R.id.textview_creditsandmore_title)
            Triple(title.text.toString(), holder.itemView.findViewById<TextView>(R.id.textview_creditsandmore_description).text.toString(), title.alpha)
        }
    }

    @Test
    fun nonMemberSeesWholeCreditsNoMinutesAndGreyedPointsWithTheFaqLink() {
        signIn("""{"user_id":3,"credits_string":"${'$'}25.00","minutes":0,"points":40,"soothe_pass":{"soothe_pass_subscribed":false}}""")
        val rows = creditRows()
        // A non-member's whole credits lose their .00, and with zero minutes no minutes row
        // appears, leaving credits and points.
        assertEquals(listOf("${'$'}25", "40"), rows.map { it.first })
        assertEquals(1f, rows[0].third)
        // Points are drawn at half alpha for a non-member, and their description ends with the FAQ
        // link text.
        assertEquals(0.5f, rows[1].third)
        assertTrue(rows[1].second.endsWith(" See SoothePass FAQs"))
    }

    @Test
    fun lapsedMemberKeepsCentsMinutesAndFullPoints() {
        signIn("""{"user_id":3,"credits_string":"${'$'}25.50","minutes":30,"points":40,"soothe_pass":{"soothe_pass_subscribed":false,"subscription_membership_ends_date":"2027-01-31"}}""")
        val rows = creditRows()
        // With a membership end date, the client keeps cents and a minutes row, giving three rows
        // with points last.
        assertEquals(listOf("${'$'}25.50", "30", "40"), rows.map { it.first })
        assertEquals(1f, rows[2].third)
    }

    @Test
    fun referralScreenShowsTheCountsAndSharesTheInviteCode() {
        signIn("""{"user_id":3,"invite_code":"RELAX7","referrals":{"total_clients_invited":4,"total_credits_earned":"${'$'}80"}}""")
        val view = show(ReferAFriendFragment()).requireView()
        assertEquals("4", view.findViewById<TextView>(R.id.referrals_amount_value).text.toString())
        assertEquals("${'$'}80", view.findViewById<TextView>(R.id.referrals_reward_value).text.toString())
        assertEquals("RELAX7", view.findViewById<TextView>(R.id.referral_code).text.toString())

        view.findViewById<TextView>(R.id.refer_a_friend_invitebtn).performClick()
        // The invite click starts a chooser whose wrapped intent is the actual share.
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is the referral string resource with the code filled into both of its
        // slots.
        assertEquals(activity.getString(R.string.share_referral_code, "RELAX7", "RELAX7"), share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/invite/RELAX7"))
    }
}

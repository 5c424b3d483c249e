/*
 * Supplies three tab pages, About, Specialties and Bio, to a ViewPager through
 * FragmentStatePagerAdapter, with only the current page resumed. All three fragments are built
 * once from the same profile when the adapter is created. getItem and getPageTitle map positions
 * in the same order, so each title matches its page.
 */
package com.evlania.client.adapters.pickapro.v1

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evlania.client.deprecated.pickapro.PickAProAbout
import com.evlania.client.deprecated.pickapro.PickAProBio
import com.evlania.client.deprecated.pickapro.PickAProSpecialties
import com.evlania.client.interfaces.PickAProInterface
import com.evlania.client.model.profile.PickAProTherapistProfile

/** Adapter for creating fragments for tabs.
 * @param fragmentManager activity/fragment's fragment manager to manage fragments.
 * @param pickAProTherapistProfile passed to each tab fragment.
 * @param pickAProInterface not used by this adapter.
 */
class PickAProContainerAdapter(
        fragmentManager: FragmentManager,
        pickAProTherapistProfile: PickAProTherapistProfile,
        pickAProInterface: PickAProInterface
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * getItem returns these same instances every time it is called rather than creating new
     * fragments.
     */
    private val mAboutFragment = PickAProAbout.newInstance(pickAProTherapistProfile)
    private val mBioFragment = PickAProBio.newInstance(pickAProTherapistProfile)
    private val mSpecialtiesFragment = PickAProSpecialties.newInstance(pickAProTherapistProfile)

    /**
     * Position 0 is About and 1 is Specialties, and any other position, including 2, falls through
     * to Bio.
     */
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> mAboutFragment
            1 -> mSpecialtiesFragment
            else -> mBioFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            0 -> "About"
            1 -> "Specialties"
            else -> "Bio"
        }
    }

    /**
     * This count of 3 has to agree with the branches in getItem and getPageTitle, which both treat
     * every position from 2 upward as Bio.
     */
    override fun getCount(): Int {
        return 3
    }
}

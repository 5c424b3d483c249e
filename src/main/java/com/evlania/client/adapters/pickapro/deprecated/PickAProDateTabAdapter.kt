/*
 * Pages through one DateTab fragment per DateInfo, passing each its position and the shared
 * B2BDateInterface. Only the current fragment is resumed; the others stay no further than started.
 * Each page is narrowed so several date tabs fit across the pager at once.
 */
package com.evlania.client.adapters.pickapro.deprecated

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evlania.client.fragments.tabs.DateTab
import com.evlania.client.interfaces.B2BDateInterface
import com.evlania.client.model.booking.DateInfo

class PickAProDateTabAdapter(
        fm: FragmentManager,
        private val mSidePreviewCount: Int,
        private val mDateInfos: List<DateInfo>,
        private val mB2BDateInterface: B2BDateInterface
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return DateTab.newInstance(mDateInfos[position], position, mB2BDateInterface)
    }

    override fun getCount(): Int {
        return mDateInfos.size
    }

    /**
     * Example: mSidePreviewCount 2 gives 5 elements per page, so each tab is 0.2 of the pager
     * width.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f / elementsPerPage
    }

    private val elementsPerPage: Int
        private get() = mSidePreviewCount * 2 + 1
}

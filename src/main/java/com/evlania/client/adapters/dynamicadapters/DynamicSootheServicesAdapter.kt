/*
 * Supplies one DynamicServicesFragment page per product, built from the product and its index, and
 * uses the product title as the page title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page reaches the resumed state.
 */
package com.evlania.client.adapters.dynamicadapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evlania.client.fragments.dynamic.DynamicServicesFragment
import com.evlania.client.model.booking.DynamicObject
import java.util.ArrayList

class DynamicSootheServicesAdapter(
    fm: FragmentManager,
    private val objects: ArrayList<DynamicObject.ExploreServicesObject.Products>
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {

        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // changes to the list do not replace pages it already holds.
        return DynamicServicesFragment.createInstance(objects[position], position)
    }

    override fun getCount(): Int {

        return objects.size
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return objects[position].title
    }
} // end class

/*
 * Supplies a fixed fragment list to ViewPager2, where a null list counts as zero pages.
 */
package com.weldedex.drive.base.adpater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class StrategyPageAdapter(activity:FragmentActivity, private val fragmentList:List<Fragment>?)
    :FragmentStateAdapter(activity) {

    var activity = activity

    override fun createFragment(position: Int): Fragment {
        // Unlike the count, this requires a non-null list and a position within it.
        return fragmentList!![position]
    }

    override fun getItemCount(): Int {
        return fragmentList?.size ?: 0
    }

}

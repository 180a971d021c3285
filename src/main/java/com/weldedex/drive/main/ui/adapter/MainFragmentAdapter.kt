/*
 * Supplies ViewPager2 pages from a list that is assigned after construction, and the page count
 * follows that list's size, which is 0 while it is null.
 */
package com.weldedex.drive.main.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentAdapter : FragmentStateAdapter {

    var fragmentList: List<Fragment>? = null

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    /**
     * Any position at or past the end of fragmentList, or any position while it is null, gets a
     * new empty Fragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment {
        if (fragmentList != null && fragmentList!!.size > position) {
            return fragmentList!!.get(position)
        }
        return Fragment()
    }

    override fun getItemCount(): Int {
        return fragmentList?.size ?: 0
    }

}

/*
 * Supplies a fixed list of fragments to a FragmentStatePagerAdapter, treating a null list as
 * empty.
 */
package com.weldedex.drive.base.adpater

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PageAdapter(fm: FragmentManager,private val context : Context, private val fragmentList:List<Fragment>?)
    : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // A null list yields a blank Fragment, but an index outside a non-null list still throws.
        return fragmentList?.get(position) ?: Fragment()
    }
}

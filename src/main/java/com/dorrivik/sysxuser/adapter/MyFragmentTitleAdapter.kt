/*
 * Serves fragments by index from a fixed list and takes page titles from a second list. It passes
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT so that only the shown page reaches the resumed state.
 */
package com.dorrivik.sysxuser.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages with their tab titles; page i is shown under titles[i]. */
class MyFragmentTitleAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * getOrNull returns no title, instead of throwing, when titles is shorter than fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}

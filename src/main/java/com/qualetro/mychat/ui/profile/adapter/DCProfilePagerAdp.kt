/*
 * Supplies the fragments for the profile screen's tabs in a ViewPager. An own profile gets saved,
 * info and posts tabs, and any other profile gets info and posts. Each fragment is created on
 * first request and kept in a tab field, so repeated getItem calls return the same instance.
 * Titles drive both the page count and the labels, so the titles array must have one entry per
 * tab, 3 or 2. Only the current page's fragment is resumed, and the pager keeps no saved state of
 * its own.
 */
package com.qualetro.mychat.ui.profile.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.profile.fragment.DCProfileInfoFrag
import com.qualetro.mychat.ui.profile.fragment.DCProfileSavedFrag
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

class DCProfilePagerAdp(fm: FragmentManager, internal var titles: Array<CharSequence>?, internal var data: Any?, internal var isMyProfile:Boolean,private var analyticsInfo: AnalyticsUIInfo?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * tab2 and tab3 serve different positions depending on isMyProfile. For example, the info tab
     * is position 1 on an own profile and position 0 otherwise.
     */
    var tab1: DCProfileSavedFrag? = null
    var tab2: DCProfileInfoFrag? = null
    var tab3:PostTabGrandRoundFragment?=null

    override fun getCount(): Int {
        // A null titles array throws here.
        return titles!!.size
    }

    // Own profile: saved, info, posts; other profiles: info, posts
    override fun getItem(position: Int): Fragment {
        if (isMyProfile){
            return when (position) {
                0 -> {
                    if (tab1 == null) {
                        tab1=DCProfileSavedFrag()
                        tab1?.analyticsInfo(analyticsInfo)
                        tab1?.initData(data)
                    }
                    tab1!!
                }
                1 -> {
                    if (tab2 == null) {
                        tab2=DCProfileInfoFrag()
                        tab2?.initData(data)
                        tab2?.analyticsInfo(analyticsInfo)
                    }
                    tab2!!
                }
                else -> {
                    if (tab3 == null) {
                        val model=data as? DCAppUserBModel
                        // The posts tab is created only when data is a DCAppUserBModel with a
                        // non-null mCustomId. Otherwise tab3 stays null and the !! below throws.
                        model?.mCustomId?.let {
                            tab3 = PostTabGrandRoundFragment.getInstance(it)
                        }
                    }
                    tab3!!
                }
            }
        }
        else{
            return when (position) {
                0 -> {
                    if (tab2 == null) {
                        tab2=DCProfileInfoFrag()
                        tab2?.initData(data)
                        tab2?.analyticsInfo(analyticsInfo)
                    }
                    tab2!!
                }
                else -> {
                    if (tab3 == null) {
                        val model=data as? DCAppUserBModel
                        model?.mCustomId?.let {
                            tab3 = PostTabGrandRoundFragment.getInstance(it)
                        }
                    }
                    tab3!!
                }
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles!![position]
    }

    override fun saveState(): Parcelable? {
        // Returning null means no page state is written out, so after recreation the fragments are
        // built afresh through getItem.
        return null
    }

}

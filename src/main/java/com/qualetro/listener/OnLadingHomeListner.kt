/*
 * Callbacks a landing home host implements for switching, adding and replacing fragments, drawer
 * handling, dots and badges per position, notification counts, filter state, and refreshing the
 * profile name and picture.
 */
package com.qualetro.listener

import android.view.View
import androidx.fragment.app.Fragment

interface OnLadingHomeListner {
    fun changeFragment(position:Int, isFromBottomMenu:Boolean)
    fun notifyNavigatinDrawer()
    fun loadLandingHomeScreenData()
    fun updateProfilePic()
    fun setDot(pos:Int, visiblity:Boolean)
    fun setBadge(pos:Int, count:Int)
    fun replaceFragemt(dcFragment: Fragment, oldPos: Int)
    fun addFragemt(dcFragment: Fragment)
    fun closeDrawer()
    fun shareButtonClick()
    fun updateName()
    fun viewMoreClick(view: View)
    fun updateNotificationCount(unCount:Int)
    fun updaterFilter(filterStatus:Boolean, listCount:Int)
}

/*
 * Receives pager-change requests and ignores them, so changePager has no effect.
 */
package com.qualetro.mychat.ui

import androidx.fragment.app.Fragment

import com.qualetro.listener.OnEventPagerListner

class DCLandingHomeScreenChangePagerListener : OnEventPagerListner {
    override fun changePager(fragment: Fragment?) {
    }
}

/*
 * Shows each non-null string through DCGlobalUtil.displayToastOrSnackBar and ignores null values.
 */
package com.qualetro.mychat.ui.community.fragments

import com.qualetro.util.DCGlobalUtil

internal object CommunityDetailFragmentToastObserver : (String?) -> Unit {
    override fun invoke(p1: String?) {
        p1?.let { DCGlobalUtil.displayToastOrSnackBar(it.toString()) }
    }
}

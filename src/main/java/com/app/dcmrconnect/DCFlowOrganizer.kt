/*
 * Thin wrapper that passes fragment add and replace requests straight to `DCFragmentTransaction`.
 * The parameters are unchanged apart from the defaults.
 */
package com.app.dcmrconnect

import android.os.Bundle
import androidx.fragment.app.Fragment
import src.dcapputils.utilities.DCFragmentTransaction

object DCFlowOrganizer {

    private val TAG = DCFlowOrganizer::class.java.simpleName


    /**
     * With the defaults, the fragment is added without a back-stack entry and without a bundle,
     * and it uses a normal commit instead of one that allows state loss.
     */
    fun addFragment(
        type: Int,
        fragment: Fragment,
        isToAddBack: Boolean = false,
        bundle: Bundle? = null,
        isCommitAllowingStateLoss: Boolean = false
    ) {
        DCFragmentTransaction.add(
            type, fragment, isToAddBack, bundle, isCommitAllowingStateLoss
        )
    }

    /**
     * Same defaults as `addFragment`, but it replaces the current fragment in place of adding on
     * top of it.
     */
    fun replaceFragment(
        type: Int,
        fragment: Fragment,
        isToAddBack: Boolean = false,
        bundle: Bundle? = null,
        isCommitAllowingStateLoss: Boolean = false
    ) {
        DCFragmentTransaction.replace(
            type, fragment, isToAddBack, bundle, isCommitAllowingStateLoss
        )
    }


}

/*
 * Routes navigation requests from across the app: fragment add and replace calls are forwarded
 * unchanged to DCFragmentTransaction, while activity launches and bottom sheets go through the
 * activity held in ApplicationLifecycleManager.mActivity. Methods that use that activity return
 * silently when it is null, so callers get no signal that nothing happened. Only openActivity and
 * openDialogFragment catch exceptions; the other launch methods let failures propagate.
 */
package com.qualetro.util

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCFragmentTransaction

object DCFlowOrganizer {
    private val TAG = "DCFlowOrganizer"

    /**
     * The four fragment methods add no logic of their own; type and the flags are interpreted by
     * DCFragmentTransaction.
     */
    fun addFragment(type: Int, fragment: Fragment, isToAddBack: Boolean = false, bundle: Bundle? = null, isCommitAllowingStateLoss: Boolean = false) {
        DCFragmentTransaction.add(type, fragment, isToAddBack, bundle, isCommitAllowingStateLoss)
    }

    fun replaceFragment(type: Int, fragment: Fragment, isToAddBack: Boolean = false, bundle: Bundle? = null,isCommitAllowingStateLoss: Boolean = false) {
        DCFragmentTransaction.replace(type, fragment, isToAddBack, bundle,isCommitAllowingStateLoss)
    }

    fun addFragmentWithoutBundleArgs(type: Int, fragment: Fragment, isToAddBack: Boolean = false) {
        DCFragmentTransaction.addWithoutBundleArgs(type, fragment, isToAddBack)
    }

    fun replaceWithoutBundleArgs(type: Int, fragment: Fragment, isToAddBack: Boolean = false) {
        DCFragmentTransaction.replaceWithoutBundleArgs(type, fragment, isToAddBack)
    }

    fun openActivity(intent: Intent) {
        if (ApplicationLifecycleManager.mActivity == null){
            return
        }
        try {
            // Exceptions such as a missing target activity are caught here and discarded.
            ApplicationLifecycleManager.mActivity!!.startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    fun openActivityAndClearStack(intent: Intent) {
        if (ApplicationLifecycleManager.mActivity == null) return

        // Replaces any flags the caller set on the intent, so the existing task is cleared and the
        // new activity becomes its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ApplicationLifecycleManager.mActivity!!.startActivity(intent)
    }

    fun openActivityStartForResult(intent: Intent, requestCode: Int) {
        if (ApplicationLifecycleManager.mActivity != null) {
            // The result goes to whichever activity mActivity held at launch time.
            ApplicationLifecycleManager.mActivity!!.startActivityForResult(intent, requestCode)
        }
    }

    fun openBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment?) {
        if (ApplicationLifecycleManager.mActivity != null) {
            // Skips the sheet when the activity is not a FragmentActivity, is destroyed or
            // finishing, or the fragment is null; otherwise it is shown with an empty tag.
            if (ApplicationLifecycleManager.mActivity is FragmentActivity
                    && !ApplicationLifecycleManager.mActivity!!.isDestroyed
                    && !ApplicationLifecycleManager.mActivity!!.isFinishing
                    && bottomSheetDialogFragment != null) {

                bottomSheetDialogFragment.show((ApplicationLifecycleManager.mActivity as FragmentActivity?)!!.supportFragmentManager, "")
            }
        }
    }

    // Shows the dialog after a short delay; failures while showing are ignored
    fun openDialogFragment(dcBaseDialogFragment: DCBaseDialogFragment, tag: String, activityManager: FragmentManager?) {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, normally the main thread.
        val handler = Handler()
        val runnable = Runnable {
            try {
                // A null activityManager throws inside the try and is swallowed like other
                // failures, so the dialog simply does not appear.
                dcBaseDialogFragment.show(activityManager!!, tag)
            } catch (e: Exception) {
            }
        }
        handler.postDelayed(runnable, 30L)
    }

    fun transactionActivity(intent: Intent, option: ActivityOptions) {
        if (ApplicationLifecycleManager.mActivity != null) {
            // The options, converted to a Bundle, carry launch settings such as transition
            // animations.
            ApplicationLifecycleManager.mActivity!!.startActivity(intent, option.toBundle())
        }
    }
}

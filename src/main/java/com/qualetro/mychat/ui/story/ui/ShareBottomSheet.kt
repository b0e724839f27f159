package com.qualetro.mychat.ui.story.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Removes the fragment without crashing after the state is saved; it is skipped if the activity is
 * finishing or the fragment is not added.
 */
internal fun FragmentActivity.removeTemporaryStoryScreenshotFragment(fragment: Fragment) {
    if (this.isFinishing || !fragment.isAdded) {
        return
    }
    val supportFragmentManager = this.supportFragmentManager
    val transaction = supportFragmentManager.beginTransaction().remove(fragment)
    // commit() throws after the state is saved, so the removal is allowed to be lost on restore.
    if (supportFragmentManager.isStateSaved) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}

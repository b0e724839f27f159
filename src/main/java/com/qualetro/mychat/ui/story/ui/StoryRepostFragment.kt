package com.qualetro.mychat.ui.story.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Removes the temporary repost [Fragment] only when the activity and fragment are still in a valid
 * host-managed state.
 */
internal fun FragmentActivity.removeTemporaryStoryScreenshotFragment(fragment: Fragment) {
    // A finishing activity or a fragment that isn't added has nothing to remove.
    if (isFinishing || fragment.isAdded.not()) {
        return
    }

    val transaction = supportFragmentManager.beginTransaction().remove(fragment)
    // commit() throws once state is saved, so the removal is allowed to lose state.
    if (supportFragmentManager.isStateSaved) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}

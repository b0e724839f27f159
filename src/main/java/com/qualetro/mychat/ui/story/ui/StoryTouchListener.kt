/*
 * Turns touch gestures on a story screen into StoryFragment calls. Pressing pauses playback, and
 * release or cancel restores the overlay views and resumes playback unless the reaction sheet is
 * open. Taps on the side zones step between stories, an upward swipe opens the reaction sheet for
 * the owner, a downward swipe closes the hosting activity, and a long press pauses.
 */
package com.qualetro.mychat.ui.story.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.mychat.ui.story.listeners.OnSwipeTouchStoryListener
import com.qualetro.mychat.ui.story.ui.actions.StoryViewsVisibilityState
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.showForSomeSeconds

class StoryTouchListener(private val fragment: StoryFragment, activity: FragmentActivity) : OnSwipeTouchStoryListener(activity) {
    override fun onTouchView(view: View, event: MotionEvent): Boolean {
        super.onTouchView(view, event)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.pauseStory()
                false
            }
            MotionEvent.ACTION_UP -> {
                fragment.handleViewsVisibility(StoryViewsVisibilityState.OnActionUp)
                // isSheetOpened keeps playback paused while the reaction sheet is expanded.
                if (!fragment.isSheetOpened) fragment.playStory()
                false
            }
            MotionEvent.ACTION_CANCEL -> {
                fragment.handleViewsVisibility(StoryViewsVisibilityState.OnActionCancel)
                if (!fragment.isSheetOpened) fragment.playStory()
                false
            }
            else -> false
        }
    }

    override fun onClick(view: View) {
        when (view) {
            // Views are matched by identity against the fragment's binding; a null binding or any
            // other view falls through to a plain return.
            fragment.binding?.nextStory -> {
                fragment.binding?.gradientRightStory?.showForSomeSeconds(fragment.fragmentScope, 100)
                fragment.nextStoryClick()
            }
            fragment.binding?.prevStory -> {
                fragment.binding?.gradientLeftStory?.showForSomeSeconds(fragment.fragmentScope, 100)
                fragment.prevStoryClick()
            }
            else -> return
        }
    }

    override fun onSwipeTop() {
        // Only the story owner (userType ME) can open the sheet, and only while it is closed; the
        // flag is set before the bottom sheet expands.
        if (fragment.userType == "ME" && !fragment.isSheetOpened) {
            fragment.binding?.reactionSheetLayout?.collapsedGroup?.hide()
            fragment.isSheetOpened = true
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSwipeBottom() {
        // Both casts are tried, so whichever activity type hosts the fragment closes. The detail
        // activity also receives userCode, which becomes the text "null" when data is null.
        if (!fragment.isSheetOpened) {
            (fragment.activity as? StoryActivity)?.closeActivityWithAnimation()
            (fragment.activity as? StoryDetailActivity)?.closeActivityWithAnimation(fragment.data?.userCode.toString())
        }
    }

    override fun onLongClick(x: Float, y: Float) {
        // The touch point is in global coordinates and is tested against prevStory's global rect.
        // A press outside that rect shows no gradient, but playback still pauses.
        val rect = Rect()
        // Determine which side was long-pressed based on the global touch point
        fragment.binding?.prevStory?.getGlobalVisibleRect(rect)
        val isLeftPress = rect.contains(x.toInt(), y.toInt())

        if (isLeftPress) {
            fragment.binding?.gradientLeftStory?.showForSomeSeconds(fragment.fragmentScope, 800L)
        }
        fragment.pauseStory()
        fragment.handleViewsVisibility(StoryViewsVisibilityState.OnLongClick)
    }
}

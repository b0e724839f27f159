/*
 * A sealed set of five singleton states: long click, action cancel, action up, story start and
 * fragment creation.
 */
package com.qualetro.mychat.ui.story.ui.actions

sealed class StoryViewsVisibilityState {
    object OnLongClick : StoryViewsVisibilityState()
    object OnActionCancel : StoryViewsVisibilityState()
    object OnActionUp : StoryViewsVisibilityState()
    object OnStartStory : StoryViewsVisibilityState()
    object OnFragmentCreation : StoryViewsVisibilityState()
}

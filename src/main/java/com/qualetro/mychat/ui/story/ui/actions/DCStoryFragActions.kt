/*
 * Defines two singleton actions, a next click and a previous click.
 */
package com.qualetro.mychat.ui.story.ui.actions

sealed class DCStoryFragActions {
    object NextClick : DCStoryFragActions()
    object PrevClick : DCStoryFragActions()
}

/*
 * Callbacks for refreshing, showing a tutorial and scrolling, each defaulting to no-op.
 */
package com.qualetro.mychat.ui.story.listeners

interface RefreshUserStoryListener {
    fun refresh(){

    }

    fun showTutorial(previousVisiblePosition: Int, firstOrSecond: Int) {

    }

    fun scrollToTop() {

    }
}

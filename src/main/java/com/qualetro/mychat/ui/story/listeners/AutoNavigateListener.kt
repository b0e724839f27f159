/*
 * Callbacks for moving to the previous or next story page.
 */
package com.qualetro.mychat.ui.story.listeners

interface AutoNavigateListener {
    fun backPageNavigate()
    fun nextPageNavigate(userCode: String = "")
}

/*
 * Callback that makes the fragment refresh its draft title state.
 */
package com.qualetro.mychat.ui.newpost.fragment

internal class DraftTitleRemovedAction(private val fragment: DQPostFragment):() -> Unit {
    override fun invoke(): Unit {
        fragment.updateDraftTitleState()
    }
}

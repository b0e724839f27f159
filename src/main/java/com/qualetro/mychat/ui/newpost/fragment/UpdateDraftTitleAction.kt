/*
 * Callable wrapper that refreshes the fragment's draft title state when invoked.
 */
package com.qualetro.mychat.ui.newpost.fragment

internal class UpdateDraftTitleAction(
        private val fragment: DQPostFragment,
    ) : () -> Unit {
        override fun invoke() {
            fragment.updateDraftTitleState()
        }
    }

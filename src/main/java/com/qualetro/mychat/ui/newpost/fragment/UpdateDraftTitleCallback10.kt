/*
 * Function object that refreshes the fragment's draft title state when invoked.
 */
package com.qualetro.mychat.ui.newpost.fragment

private class UpdateDraftTitleCallback10(private val fragment: DQPostFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateDraftTitleState()
    }
}

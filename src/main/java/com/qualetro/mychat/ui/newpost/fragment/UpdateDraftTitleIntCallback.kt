/*
 * Refreshes the fragment's draft title state and ignores the integer argument it receives.
 */
package com.qualetro.mychat.ui.newpost.fragment

private class UpdateDraftTitleIntCallback(private val fragment: DQPostFragment) : (Int) -> Unit {
    override fun invoke(i: Int) {
        fragment.updateDraftTitleState()
    }
}

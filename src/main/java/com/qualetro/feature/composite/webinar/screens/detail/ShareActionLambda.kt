/*
 * Share action that passes the host activity to the view model; requireActivity throws when the
 * fragment is detached.
 */
package com.qualetro.feature.composite.webinar.screens.detail

class ShareActionLambda(
    private val fragment: WebinarDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.handleShareAction(fragment.requireActivity())
    }
}

/*
 * Opens the report bottom sheet with the current webinar's code and title. It does nothing when
 * the view model has no webinar data.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal class ShowReportAction(private val fragment: WebinarDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.webinarData?.let {
            fragment.showReportBottomSheet(it.code, it.title)
        }
    }
}

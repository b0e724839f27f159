/*
 * Opens the country selection bottom sheet on the use case's activity and routes the picked
 * country back to the registration form dialog.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog

internal class ShowCountryDialogAction(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
) : () -> Unit {
    override fun invoke() {
        // The sheet's own tag doubles as the fragment manager tag.
        SelectCountryBottomSheetDialog(CountrySelectedCallback(useCase)).also {
            it.show(
                useCase.activity.supportFragmentManager,
                it.tag
            )
        }
    }
}

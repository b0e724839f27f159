/*
 * Passes a picked country's code to the registration form dialog held by the use case.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.CountryUiModel

internal class CountrySelectedCallback(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
) : (CountryUiModel) -> Unit {
    override fun invoke(data: CountryUiModel) {
        // Does nothing when no dialog is held, and a null code is sent as empty.
        useCase.formDialog?.setCountry(data.countryCode.orEmpty())
    }
}

/*
 * Opens the webinar registration form dialog from fetched form data and stores the dialog on the
 * shared use case. Storing it lets a later country pick reach it. Choosing a country opens a
 * bottom sheet. Submitting sends the filled fields along with this card's content item, metadata
 * and adapter position.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData

internal class CreateRegisterFormDialog(
    private val formData: FormDataModel?,
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val contentItem: WebinarContentItemDataModel,
    private val metaData: WebinarMetaData,
    private val position: Int,
) {
    fun show() {
        // Null form data means no dialog is shown.
        val data = formData ?: return
        val activity = useCase.activity
        val formUiModel = useCase.formMapper.convert(data)

        // The dialog is stored on the use case only after show() returns, which is before any user
        // country pick can arrive.
        useCase.formDialog = RegisterWebinarFormDialog(
            context = activity,
            data = formUiModel,
            onCountrySelectionCallback = ShowCountryDialogAction(useCase),
            registerClickCallback = RegisterFormSubmitCallback(
                useCase,
                contentItem,
                metaData,
                position
            )
        ).also { it.show() }
    }
}

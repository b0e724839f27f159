/*
 * Turns a loaded webinar registration form into a shown dialog. It acts only on a success that
 * carries non-null form data, and ignores every other result. The form data is mapped to a form
 * model, and the dialog is built on the main thread, stored on the shared use case and shown.
 * Tapping the mobile-number field opens a country picker that writes the chosen code into the
 * stored dialog. Submitted fields go to the use case's explicit registration, together with this
 * card's metadata and position.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWebinarRegisterFormOnSuccess(
    private val useCase: GRWebinarAdapterClickUseCase,
    private val metaData: WebinarMetaData,
    private val position: Int,
) {
    suspend operator fun invoke(value: Resource<FormDataModel>) {
        when (value) {
            is Resource.Success -> {
                // Building and showing the dialog are UI work, so they are switched onto the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    val formData = value.data
                    if (formData != null) {
                        // The dialog is kept on useCase so the country callback below can reach it
                        // through formDialog, and each new success replaces the one kept before.
                        useCase.formDialog = RegisterWebinarFormDialog(
                            context = useCase.activity,
                            formUiModel = useCase.formMapper.convert(formData),
                            onMobileNumberClicked = {
                                val dialog =
                                    SelectCountryBottomSheetDialog(
                                        callback = { data ->
                                            useCase.formDialog?.setCountry(
                                                data.countryCode ?: ""
                                            )
                                        }
                                    )
                                dialog.show(
                                    useCase.activity.supportFragmentManager,
                                    dialog.tag
                                )
                            },
                            formFieldsCallback = fun(hashMap: Map<String, FormPostRequest>) {
                                // An empty field map makes no registration call.
                                if (hashMap.isNotEmpty()) {
                                    useCase.registerForWebinarExplicit(
                                        metaData,
                                        ArrayList<FormPostRequest>().apply {
                                            // Only the map's values are sent, in the map's
                                            // iteration order, and the keys are dropped.
                                            addAll(hashMap.values)
                                        }, position
                                    )
                                }
                            }
                        )
                        useCase.formDialog?.show()
                    }

                }
            }

            else -> {}
        }
    }
}

/*
 * Handles the result of fetching registration form data. On success it switches to the main thread
 * and opens the registration form dialog for the same webinar card, carrying along its content
 * item, metadata and position.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RegisterFormOnSuccess(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val contentItem: WebinarContentItemDataModel,
    private val metaData: WebinarMetaData,
    private val position: Int,
) {
    suspend fun handle(resource: Resource<FormDataModel>) {
        // Any result other than Success is ignored, so no dialog opens and nothing is reported.
        if (resource is Resource.Success) {
            // Showing the dialog touches the activity and its views, so this runs on the main
            // dispatcher even when handle is called from a background one.
            withContext(Dispatchers.Main) {
                CreateRegisterFormDialog(
                    formData = resource.data,
                    useCase = useCase,
                    contentItem = contentItem,
                    metaData = metaData,
                    position = position
                ).show()
            }
        }
    }
}

/*
 * Acts as the submit callback for the registration form. It turns the filled fields into a list
 * and asks the use case to register for the webinar, passing the card's content, metadata and
 * adapter position.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.core.model.delegate.FormPostRequest

internal class RegisterFormSubmitCallback(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val contentItem: WebinarContentItemDataModel,
    private val metaData: WebinarMetaData,
    private val position: Int,
) : (Map<String, FormPostRequest>) -> Unit {

    override fun invoke(data: Map<String, FormPostRequest>) {
        // An empty submission makes no registration call.
        if (data.isEmpty()) return
        // Only the map's values are sent, in the map's iteration order, and the keys are dropped.
        val list = ArrayList(data.values)
        useCase.registerForWebinarExplicit(
            it = contentItem,
            metaData = metaData,
            formDataPost = list,
            adapterPosition = position
        )
    }
}

/*
 * Reads the metaDataResponse held by a feed domain model, picking the property by the model's
 * runtime type, with each branch reading it from the smart-cast concrete class. Fourteen model
 * types are covered. Any other GRProductsDataModel, such as the quick action bar model that
 * toGRProductDataModel can return, yields null.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRBannerDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRConnectionDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel
import com.qualetro.domain.composite.grandround.model.GREditorChoiceDataModel
import com.qualetro.domain.composite.grandround.model.GREventDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GROnlineEventDataModel
import com.qualetro.domain.composite.grandround.model.GRPharmaDataModel
import com.qualetro.domain.composite.grandround.model.GRTherapeuticDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.SurveyItemDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * A model type that carries metadata also needs a branch here. Without one, callers receive null
 * for it and see no error.
 */
fun GRProductsDataModel.getMetaDataResponse(): GRMetaDataResponse? {

    return when (this) {
        is GRFeedDataModel -> {

            metaDataResponse
        }
        is GRArticleDataModel -> {
            metaDataResponse
        }
        is GRCmeDataModel -> {
            metaDataResponse
        }
        is GRWebinarDataModel -> {
            metaDataResponse
        }
        is GRDocTalkDataModel -> {
            metaDataResponse
        }
        is GRDrugSampleDataModel -> {
            metaDataResponse
        }
        is GRPharmaDataModel -> {
            metaDataResponse
        }
        is GREventDataModel -> {
            metaDataResponse
        }
        is GRBannerDataModel -> {
            metaDataResponse
        }
        is GREditorChoiceDataModel -> {
            metaDataResponse
        }
        is GRTherapeuticDataModel -> {
            metaDataResponse
        }
        is GRConnectionDataModel -> {
            metaDataResponse
        }
        is SurveyItemDataModel -> {
            metaDataResponse
        }
        is GROnlineEventDataModel -> {
            metaDataResponse
        }


        else -> {
            // Callers cannot tell this null apart from a listed model whose own metaDataResponse
            // is null, if that property allows null.
            null
        }
    }
}

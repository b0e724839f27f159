/*
 * Converts the CME detail network response and its nested parts into domain data models. Missing
 * strings become empty strings, missing numbers become zero and missing lists become empty lists.
 * The detail mapper hands each nested object to the smaller mappers below. It also calls
 * toPropertiesDataModel and toSponsorDataModel, which resolve without an import because both files
 * share this package.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.network.model.response.AttachedProduct
import com.qualetro.data.composite.cme.network.model.response.CmeDetailResponse
import com.qualetro.data.composite.cme.network.model.response.ExtraMedia
import com.qualetro.data.composite.cme.network.model.response.FaqResponse
import com.qualetro.data.composite.cme.network.model.response.MDL
import com.qualetro.data.composite.cme.network.model.response.VerificationStatusResponse
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.domain.composite.cme.model.AttachedProductItemDataModel
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.domain.composite.cme.model.FaqDataModel
import com.qualetro.domain.composite.cme.model.MDLDataModel
import com.qualetro.domain.composite.cme.model.PropertiesDataModel
import com.qualetro.domain.composite.cme.model.VerificationStatusDataModel
import com.qualetro.domain.composite.purple.model.MediaItemDataModel
import com.qualetro.domain.composite.purple.model.SponsorDataModel

/**
 * The verification response is mapped twice. Its status string, or an empty string, feeds the
 * properties mapping, and the whole model is stored separately, staying null when absent. If
 * properties is missing, a fixed all-false, all-zero PropertiesDataModel replaces it, and
 * isToShowHorizontalCards also falls back to false. mi and tags are passed through unchanged.
 */
fun CmeDetailResponse.toCmeDetailDataModel(): CmeDetailDataModel {
    val detailDataModel = CmeDetailDataModel(
        code ?: "",
        mi,
        sectionCode ?: "",
        entityType ?: "",
        subType ?: "",
        title ?: "",
        description ?: "",
        bannerCode ?: "",
        sponsor?.toSponsorDataModel() ?: SponsorDataModel("", "", "", 0, 0, null),
        tags,
        endDate ?: 0L,
        status ?: "",
        category ?: "",
        properties?.toPropertiesDataModel(
            verificationStatusResponse?.toVerificationStatusDataModel()?.status ?: ""
        )
            ?: PropertiesDataModel(
                false, false, "", 0, 0, 0, 0, 0.0, 0, 0.0, "", 0.0, 0.0, 0, 0.0, "", false, false, false,
                showAnswer = false,
                seekBarWatchTime = 0.0,
                register = false,
                registerCount = 0,
                speakerList = null,
                maxRespondentLimit = false
            ),
        media?.map { it.toMediaItemDataModel() } ?: listOf(),
        summary ?: "",
        summaryObject ?: listOf(),
        attachedProductsDataModel = attachedProducts?.map { it.toAttachedProductItemDataModel() } ?: listOf(),
        faqDataModel = faqs?.map { it.toFaqDataModel() } ?: listOf(),
        verificationStatusDataModel = verificationStatusResponse?.toVerificationStatusDataModel(),
        isToShowHorizontalCards = properties?.sped ?: false,
        startDate = startDate ?: 0L,
        cmeRegisterLiveStatus = cmeRegisterLiveStatus ?: "",
        mdlDataModel = mdl?.toMdlDataModel()
    )
    return detailDataModel
}

/**
 * A missing title or file code becomes an empty string, so every media entry maps even when
 * partially filled.
 */
fun ExtraMedia.toMediaItemDataModel(): MediaItemDataModel {
    return MediaItemDataModel(
        title = title ?: "",
        fileCode = fileCode ?: ""
    )
}

/**
 * A null entity type is resolved through ModuleEntityType.from as an empty string, and a missing
 * legacy id becomes -1 rather than zero.
 */
fun AttachedProduct.toAttachedProductItemDataModel(): AttachedProductItemDataModel {
    return AttachedProductItemDataModel(
        code ?: "",
        ModuleEntityType.from(entityType ?: ""),
        legacyId ?: -1
    )
}

/**
 * A missing question or answer becomes an empty string, so a partial FAQ entry still produces a
 * model.
 */
fun FaqResponse.toFaqDataModel(): FaqDataModel {
    return FaqDataModel(
        question ?: "",
        answer ?: ""
    )
}

/**
 * The document and status default to empty strings. The detail and list mappers both read the
 * status from this model before mapping properties.
 */
fun VerificationStatusResponse.toVerificationStatusDataModel(): VerificationStatusDataModel {
    return VerificationStatusDataModel(
        doc ?: "",
        status ?: ""
    )
}

/**
 * Both values are copied in order and default to an empty string when absent.
 */
fun MDL.toMdlDataModel(): MDLDataModel {
    return MDLDataModel(
        mc ?: "",
        sc ?: "",
    )
}

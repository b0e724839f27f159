/*
 * Converts grand-round therapeutic network responses into domain data models. The top-level
 * mapper, toGRTherapeuticDataModel, maps each drug and channel element with the matching mappers
 * below. Each drug then maps its order rules through the rules mapper and its flags through the
 * flags mapper. Missing nested response objects are passed on as null through safe calls, with no
 * default values put in their place. The functions keep no state and need no call order.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRTherapeuticChannelsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRTherapeuticItemResponse
import com.qualetro.data.composite.grandround.network.model.response.TherapeuticDrugsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.TherapeuticFlagsResponse
import com.qualetro.data.composite.grandround.network.model.response.TherapeuticRulesItemResponse
import com.qualetro.domain.composite.grandround.model.GRTherapeuticChannelsDataModel
import com.qualetro.domain.composite.grandround.model.GRTherapeuticDataModel
import com.qualetro.domain.composite.grandround.model.GRTherapeuticDrugsDataModel
import com.qualetro.domain.composite.grandround.model.GRTherapeuticRulesDataModel
import com.qualetro.domain.composite.grandround.model.GrTherapeuticFlagsDataModel

//extensions for therapeutic channel data start
fun GRTherapeuticChannelsItemResponse.toGRTherapeuticChannelsDataModel(): GRTherapeuticChannelsDataModel {
    // Arguments are positional, so their order must match the GRTherapeuticChannelsDataModel
    // constructor. If either class reorders two fields of the same type, the compiler will not
    // catch it and the values are silently swapped.
    return GRTherapeuticChannelsDataModel(
        channelId,
        channelLogo,
        title,
        banner,
        description,
        noOfMembers,
        poweredBy,
        poweredName,
        poweredByLabel,
        productType
    )

}/*end region*/

/**
 * Entry point for a whole therapeutic item. The nested channel and drug mappers are reached only
 * through this function or a direct call.
 */
fun GRTherapeuticItemResponse.toGRTherapeuticDataModel(): GRTherapeuticDataModel {
    // Positional arguments again. The option keys and the e-detailing subscription flag both come
    // from therapeuticOptionFlagResponse, so both are null when that object is absent.
    return GRTherapeuticDataModel(
        therapeuticDrugs?.mapNotNull {
            // mapNotNull drops null elements, so a response list of drugA, null, drugB gives two
            // models. A null list stays null and does not become an empty list.
            it?.let {
                // Inside let the element is non-null, so each surviving drug is mapped by
                // toGRTherapeuticDrugsDataModel.
                it.toGRTherapeuticDrugsDataModel()
            }
        },
        therapeuticChannels?.mapNotNull {
            // Channels are filtered the same way as drugs. Further down, only the first channel's
            // metaData is carried into the model, and it is null when the channel list is null or
            // empty.
            it?.let {
                it.toGRTherapeuticChannelsDataModel()
            }
        },
        totalDrug,
        logo,
        totalDrugWithText,
        etpmId,
        isSubscribed,
        title,
        therapeuticOptionFlagResponse?.optionKeys,
        therapeuticOptionFlagResponse?.isEdetailingSubscribed,
        therapeuticChannels?.firstOrNull()?.metaData,
        entityCode
    )
}

/**
 * Maps one drug, including its order-allow state, its rules and its flags.
 */
fun TherapeuticDrugsItemResponse.toGRTherapeuticDrugsDataModel(): GRTherapeuticDrugsDataModel {
    // The first nine arguments are positional and the rest are named. The four order-allow fields
    // and the rules list are all null when therapeuticOrderAllowResponse is missing.
    return GRTherapeuticDrugsDataModel(
        pharmaId,
        medicineType,
        drugId,
        salt,
        therapeuticOrderAllowResponse?.msg,
        therapeuticOrderAllowResponse?.orderButtonText,
        therapeuticOrderAllowResponse?.deliveredStatus,
        therapeuticOrderAllowResponse?.orderButtonFlag,
        therapeuticOrderAllowResponse?.rules?.mapNotNull {
            // Null rule entries are skipped, and each remaining rule is flattened by
            // toGRTherapeuticRulesDataModel.
            it?.let { it.toGRTherapeuticRulesDataModel() }
        },
        productType= productType,
        name = name,
        logo = logo,
        orderMessage = orderMessage,
        pharmaName = pharmaName,
        pharmaLogo = pharmaLogo,
        flags = therapeuticFlagsResponse?.toGrTherapeuticFlagsDataModel()
    )
}

/**
 * Flattens a rule and its nested value, channel and sponsor responses into one flat model.
 */
fun TherapeuticRulesItemResponse.toGRTherapeuticRulesDataModel(): GRTherapeuticRulesDataModel {
    // The long positional list must follow the constructor's parameter order exactly. A null
    // therapeuticValueResponse makes every argument after key null. A null channel or sponsor
    // response nulls only that group's fields. The content-visibility value is converted by
    // toGRContentVisibilityDataModel.
    return GRTherapeuticRulesDataModel(
        key,
        therapeuticValueResponse?.productTypeId,
        therapeuticValueResponse?.title,
        therapeuticValueResponse?.surveyType,
        therapeuticValueResponse?.point,
        therapeuticValueResponse?.shareContent,
        therapeuticValueResponse?.safeUrl,
        therapeuticValueResponse?.productType,
        therapeuticValueResponse?.totalQuestions,
        therapeuticValueResponse?.totalQuestionLeftCount,
        therapeuticValueResponse?.redirectUrl,
        therapeuticValueResponse?.description,
        therapeuticValueResponse?.numberOfUser,
        therapeuticValueResponse?.remark,
        therapeuticValueResponse?.isReset,
        therapeuticValueResponse?.endDate,
        therapeuticValueResponse?.totalQuestionLeft,
        therapeuticValueResponse?.tnc,
        therapeuticValueResponse?.therapeuticChannelResponse?.sponsorFooterText,
        therapeuticValueResponse?.therapeuticChannelResponse?.pharmaId,
        therapeuticValueResponse?.therapeuticChannelResponse?.channelLogo,
        therapeuticValueResponse?.therapeuticChannelResponse?.noOfMembers,
        therapeuticValueResponse?.therapeuticChannelResponse?.poweredBy,
        therapeuticValueResponse?.therapeuticChannelResponse?.description,
        therapeuticValueResponse?.therapeuticChannelResponse?.faqsButtonTitle,
        therapeuticValueResponse?.therapeuticChannelResponse?.faqsData,
        therapeuticValueResponse?.therapeuticChannelResponse?.safeUrl,
        therapeuticValueResponse?.therapeuticChannelResponse?.isProductView,
        therapeuticValueResponse?.therapeuticChannelResponse?.therapeuticContentVisibilityResponse?.toGRContentVisibilityDataModel(),
        therapeuticValueResponse?.therapeuticChannelResponse?.pharmaClassification,
        therapeuticValueResponse?.therapeuticChannelResponse?.subscribedButtonFlag,
        therapeuticValueResponse?.therapeuticChannelResponse?.banner,
        therapeuticValueResponse?.therapeuticChannelResponse?.productTypeId,
        therapeuticValueResponse?.therapeuticChannelResponse?.poweredByLabel,
        therapeuticValueResponse?.therapeuticChannelResponse?.shareContent,
        therapeuticValueResponse?.therapeuticChannelResponse?.faqs,
        therapeuticValueResponse?.therapeuticChannelResponse?.faqsButtonTitle,
        therapeuticValueResponse?.therapeuticChannelResponse?.productType,
        therapeuticValueResponse?.therapeuticChannelResponse?.poweredName,
        therapeuticValueResponse?.therapeuticChannelResponse?.isDrugSample,
        therapeuticValueResponse?.therapeuticChannelResponse?.shareUrl,
        therapeuticValueResponse?.therapeuticChannelResponse?.isSubscribed,
        therapeuticValueResponse?.therapeuticChannelResponse?.channelId,
        therapeuticValueResponse?.therapeuticChannelResponse?.tncUrl,
        therapeuticValueResponse?.therapeuticSponsoredResponse?.accreditationUrl,
        therapeuticValueResponse?.therapeuticSponsoredResponse?.prefixLabel,
        therapeuticValueResponse?.therapeuticSponsoredResponse?.accreditation

    )
}

/**
 * Copies the two flag fields across unchanged, with no filtering or defaults.
 */
fun TherapeuticFlagsResponse.toGrTherapeuticFlagsDataModel(): GrTherapeuticFlagsDataModel {
    return GrTherapeuticFlagsDataModel(
        etpmIdsArr,
        therapeuticNames
    )
}

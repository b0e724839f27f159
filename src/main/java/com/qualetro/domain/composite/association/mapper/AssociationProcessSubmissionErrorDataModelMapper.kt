/*
 * Maps a submission response into its domain model: the success payload becomes a success model,
 * and the error payload is wrapped in an ErrorResponseDomainModel. The error's data is mapped into
 * user document items, benefits and a pre-document card. Each document item carries the entities
 * the document is for and its required details, which in turn hold the uploaded document and input
 * settings. Unlike the action mapper, these list mappings keep null elements as null entries
 * rather than dropping them, so list sizes and positions match the response. A null nested object
 * is left null.
 */
package com.qualetro.domain.composite.association.mapper

import com.qualetro.data.composite.grandround.network.model.response.AssociationProcessSubmissionErrorResponse
import com.qualetro.data.composite.grandround.network.model.response.AssociationProcessSubmissionResponse
import com.qualetro.data.composite.grandround.network.model.response.AssociationProcessSubmissionSuccessResponse
import com.qualetro.data.composite.grandround.network.model.response.BenefitsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.ButtonTargetResponse
import com.qualetro.data.composite.grandround.network.model.response.DocumentForItemResponse
import com.qualetro.data.composite.grandround.network.model.response.DocumentResponse
import com.qualetro.data.composite.grandround.network.model.response.InputTypeResponse
import com.qualetro.data.composite.grandround.network.model.response.PreDocumentCardResponse
import com.qualetro.data.composite.grandround.network.model.response.RequiredDetailsResponse
import com.qualetro.data.composite.grandround.network.model.response.UserDocListItemResponse
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionDataModel
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionErrorDataModel
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionSuccessDataModel
import com.qualetro.domain.composite.association.model.BenefitsItemDataModel
import com.qualetro.domain.composite.association.model.ButtonTargetDataModel
import com.qualetro.domain.composite.association.model.DocumentDataModel
import com.qualetro.domain.composite.association.model.DocumentForItemDataModel
import com.qualetro.domain.composite.association.model.InputTypeDataModel
import com.qualetro.domain.composite.association.model.PreDocumentCardDataModel
import com.qualetro.domain.composite.association.model.RequiredDetailsDataModel
import com.qualetro.domain.composite.association.model.UserDocListItemDataModel
import com.qualetro.domain.composite.grandround.extensions.toGrTargetDataModel
import com.qualetro.domain.model.ErrorResponseDomainModel

fun AssociationProcessSubmissionResponse.toAssociationProcessSubmissionDataModel(): AssociationProcessSubmissionDataModel {
    val data = this.data?.toAssociationProcessSubmissionSuccessDataModel()
    // The error wrapper is always built, even when the response has no error, in which case
    // message, code and data are all null. Callers therefore need to inspect its fields rather
    // than check the wrapper itself for null.
    val error = ErrorResponseDomainModel(this.error?.msg, this.error?.code,this.error?.data?.toAssociationProcessSubmissionErrorDataModel())
    return AssociationProcessSubmissionDataModel(data, error)
}
fun AssociationProcessSubmissionErrorResponse.toAssociationProcessSubmissionErrorDataModel(): AssociationProcessSubmissionErrorDataModel {
    // Using map with a null-safe call keeps list positions: [a, null] becomes [modelA, null], so
    // consumers of these lists must handle null items.
    val userDocList =  this.userDocList?.map { it?.toUserDocListItemDataModel() }
    val benefits =  this.benefits?.map { it?.toBenefitsItemDataModel() }
    val preDocumentCard = this.preDocumentCard?.toPreDocumentCardDataModel()
    return AssociationProcessSubmissionErrorDataModel(userDocList, benefits, preDocumentCard)

}
fun UserDocListItemResponse.toUserDocListItemDataModel(): UserDocListItemDataModel {
    val documentFor =  this.documentFor?.map { it?.toDocumentForItemDataModel() }
    val logId = this.logId
    val requiredDetails = this.requiredDetails?.toRequiredDetailsDataModel()
    return UserDocListItemDataModel(documentFor, logId, requiredDetails)

}
fun BenefitsItemResponse.toBenefitsItemDataModel(): BenefitsItemDataModel {
    val image = this.image
    val description = this.description
    val title = this.title
    return BenefitsItemDataModel(image, description, title)

}
fun PreDocumentCardResponse.toPreDocumentCardDataModel(): PreDocumentCardDataModel {
    val heading = this.heading
    val description = this.description
    val button = this.button?.toButtonTargetDataModel()
    return PreDocumentCardDataModel(heading, description, button)
}
fun ButtonTargetResponse.toButtonTargetDataModel(): ButtonTargetDataModel {
    val text = this.text
    // The button target is converted by the grandround target mapper, not by the target mapper
    // used for actions.
    val target = this.target?.toGrTargetDataModel()
    return ButtonTargetDataModel(text, target)

}
fun DocumentForItemResponse.toDocumentForItemDataModel(): DocumentForItemDataModel {
    val name = this.name
    // The response's logo is passed as the model's image field.
    val image = this.logo
    val id = this.id
    return DocumentForItemDataModel(name, image, id)

}
fun RequiredDetailsResponse.toRequiredDetailsDataModel(): RequiredDetailsDataModel {
    val identifier = this.identifier
    val externalUrl = this.externalUrl
    // The response's isVerified flag is carried into the model under a name stating that an admin
    // verified the document.
    val isDocVerifiedByAdmin = this.isVerified
    val document = this.document?.toDocumentDataModel()
    val inputType = this.inputType?.toInputTypeDataModel()
    val isDocumentRequired = this.isDocumentRequired
    val hideInput = this.hideInput
    val hideUpload = this.hideUpload
    // The arguments are positional and in a different order from the reads above: document and
    // inputType come before the verification flag. Reordering them could silently swap values of
    // matching types.
    return RequiredDetailsDataModel(identifier, externalUrl,  document, inputType, isDocVerifiedByAdmin, isDocumentRequired, hideInput, hideUpload)

}
fun DocumentResponse.toDocumentDataModel(): DocumentDataModel {
    val docUrl = this.docUrl
    return DocumentDataModel(docUrl)

}
fun InputTypeResponse.toInputTypeDataModel(): InputTypeDataModel {
    // The response's docName becomes the model's name.
    val name = this.docName
    val description = this.description
    val placeholder = this.placeholder
    val exampleUrl = this.exampleUrl
    val value = this.value
    return InputTypeDataModel(name, description, placeholder, exampleUrl, value)

}
/**
 * The four display fields of the success response are copied as they are, with no null handling or
 * defaults applied.
 */
fun AssociationProcessSubmissionSuccessResponse.toAssociationProcessSubmissionSuccessDataModel(): AssociationProcessSubmissionSuccessDataModel {
    val title = this.title
    val description = this.description
    val imageUrl = this.imageUrl
    val sectionType = this.sectionType
    return AssociationProcessSubmissionSuccessDataModel(title, description, imageUrl, sectionType)

}

/*
 * Builds the verification screen model from a failed association submission. Each user document
 * becomes an upload card with headers, requirement flags, input text and any existing document
 * image. Benefits become pager items, and an optional pre-document card is attached.
 * uploadDocument is always assigned, possibly as null, but paggerData and preDoc are set only when
 * their source is present; otherwise they keep the target model's defaults.
 */
package com.qualetro.mappers.legacy

import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionErrorDataModel
import com.qualetro.model.DCInfoBModel
import com.qualetro.model.DCPaggerDataBModel
import com.qualetro.mychat.ui.grandround.model.DcButtonTargetBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadDocumentBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadHeaderBModel
import com.qualetro.mychat.ui.onboarding.bModel.DcPreDocumentCardBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationVerificationBModel
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toBoolean
import javax.inject.Inject

class LegacyAssociationProcessSubmissionErrorDataModelMapper @Inject constructor() :
    Mapper<AssociationProcessSubmissionErrorDataModel, DCAssociationVerificationBModel> {
    override fun convert(from: AssociationProcessSubmissionErrorDataModel): DCAssociationVerificationBModel {
        return DCAssociationVerificationBModel().apply {
            uploadDocument =
                from.userDocList?.map { userDocList ->
                    return@map DCUploadDocumentBModel().apply doc@{
                        header = userDocList?.documentFor?.map {
                            return@map DCUploadHeaderBModel().apply {
                                this.id = it?.id
                                this.logoUrl = it?.logo
                                this.name = it?.name
                            }
                        }?.toMutableList()
                        docId = userDocList?.logId
                        userDocList?.apply {
                            requiredDetails?.apply {
                                mIdentifier = identifier
                                // The label pins the write to the upload card, while the
                                // unqualified isVerified on the right is read from the nearest
                                // receiver in scope that declares it.
                                this@doc.isVerified = isVerified
                                mIsDocRequired = isDocumentRequired.toBoolean()
                                // The hide flags from the source are stored as "not required"
                                // flags, so hideInput drives mIsInputNotRequired and hideUpload
                                // drives mIsUploadButtonNotRequired.
                                mIsInputNotRequired = hideInput.toBoolean()
                                mIsUploadButtonNotRequired = hideUpload.toBoolean()
                                inputType?.apply {
                                    mTitle = docName
                                    mTextInputHint = placeholder
                                    mInputText = value
                                    // Current and previous input text start from the same value,
                                    // so they are equal right after mapping.
                                    mPreviousInputText = value
                                    mInfo = DCInfoBModel().apply {
                                        mUrl = exampleUrl
                                    }
                                }
                                // A throwaway image model holds the document URL so that it can be
                                // checked before it is kept.
                                DCUploadImageBModel().apply {
                                    mImageUrl = document?.docUrl
                                }.let {
                                    // A null URL makes the comparison false, so only a non-null
                                    // URL for which isPurelyEmpty returns false is added, and
                                    // nothing is added when mUploadingDocs is null.
                                    if (it.mImageUrl?.isPurelyEmpty() == false) {
                                        mUploadingDocs?.add(it)
                                    }
                                }
                            }
                        }
                    }
                }?.toMutableList()

            val paggerData = mutableListOf<DCPaggerDataBModel>()
            // Benefits are mapped first, then copied into a fresh list, so a null benefits list
            // leaves paggerData untouched.
            from.benefits?.map {
                return@map DCPaggerDataBModel().apply {
                    mTitle = it?.title
                    mImage = it?.image
                    mDescription = it?.description
                }
            }?.let {
                paggerData.addAll(it)
                this.paggerData = paggerData
            }

            // The card is created up front but stored in preDoc only inside let, and its button
            // copies only the text.
            val preDocumentCardModel = DcPreDocumentCardBModel()
            from.preDocumentCard?.let { card ->
                preDocumentCardModel.heading = card.heading
                preDocumentCardModel.description = card.description
                preDocumentCardModel.button = DcButtonTargetBModel().apply {
                    text = card.button?.text
                }
                preDoc = preDocumentCardModel
            }
        }
    }
}

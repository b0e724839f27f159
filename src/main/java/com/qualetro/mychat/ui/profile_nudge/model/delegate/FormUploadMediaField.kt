/*
 * Models a media-upload form field as a list item for a delegate adapter, carrying its labels,
 * validation, CTA data, local Uri and loader flag. Both content() and id() come only from
 * mediaUrl, and payload() compares against a newer instance to report either a new uploaded URL or
 * a changed loader state.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import android.net.Uri
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel

data class FormUploadMediaField constructor(
    var type: String?,
    var nudgeParameterType: String?,
    var key: String,
    var mediaUrl: String,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel?,
    var validations: ValidationsUiModel?,
    var ctaDataUiModel: List<CtaDataModel>?,
    var uri: Uri,
    var showLoader: Boolean = false,
    var objectValue:List<String>?
) : DelegateAdapterItem{
    /**
     * Returns FILE on every call; the nullable type property is never read.
     */
    fun type(): ProfileNudgeFormType = ProfileNudgeFormType.FILE

    override fun content(): Any {
        return Content(mediaUrl)
    }

    override fun id(): Any {
        return mediaUrl
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is FormUploadMediaField) {
            return when {
                // The URL change is checked first, so when both URL and loader differ, only
                // UploadMediaSuccess is returned and the new loader state is dropped.
                other.mediaUrl != mediaUrl -> ChangePayload.UploadMediaSuccess(other.mediaUrl)
                other.showLoader != showLoader -> {
                    ChangePayload.UploadMediaLoader(other.showLoader,other.uri)
                }
                else -> DelegateAdapterItem.Payloadable.None
            }
        }
        else return DelegateAdapterItem.Payloadable.None
    }

    inner class Content(val name: String) {
        override fun equals(other: Any?): Boolean = if (other is Content) this.name == other.name else false
        override fun hashCode(): Int = name.hashCode() * 32
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        data class UploadMediaSuccess(val mediaUrl: String) : ChangePayload()
        data class UploadMediaLoader(var loading : Boolean,val uri : Uri) : ChangePayload()

    }
}

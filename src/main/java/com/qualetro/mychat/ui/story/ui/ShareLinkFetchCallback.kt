/*
 * Handles a share-link result from the provider. On success it stores the link, builds a
 * DCShareBModel with the link, the email title and content and the other content as
 * shareContentModel, shows the copy row, wires both copy controls and refreshes the social row. On
 * failure it hides the copy row. ivCopy closes the sheet after copying; tvCopy does not.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.core.share.ShareLinkResult
import com.qualetro.mychat.ui.post.model.DCShareBModel

internal class ShareLinkFetchCallback(private val sheet: ShareBottomSheet) : Function1<Result<ShareLinkResult>, Unit> {

    override fun invoke(result: Result<ShareLinkResult>) {
        val error = result.exceptionOrNull()
        if (error == null) {
            // getOrThrow cannot throw here, because exceptionOrNull returned null.
            val shareLinkResult = result.getOrThrow()
            this.sheet.shareLink = shareLinkResult.shareLink
            val model = DCShareBModel()
            model.shareLink = shareLinkResult.shareLink
            model.mContent = shareLinkResult.emailContent
            model.mtitle = shareLinkResult.emailTitle
            model.mOtherContent = shareLinkResult.otherContent
            this.sheet.shareContentModel = model
            this.sheet.binding.tvUrlCopy.text = this.sheet.shareLink
            this.sheet.binding.linearLayoutUrl.makeVisible()
            this.sheet.binding.tvCopy.setOnClickListener {
                this.sheet.copyToClipboard(this.sheet.shareLink ?: "")
            }
            this.sheet.binding.ivCopy.setOnClickListener {
                this.sheet.copyToClipboard(this.sheet.shareLink ?: "")
                this.sheet.dismiss()
            }
            this.sheet.checkAndSetupSocialMediaApps()
        } else {
            val tag = this.sheet.TAG
            error.message
            this.sheet.binding.linearLayoutUrl.makeGone()
        }
    }
}

/*
 * Network callback for a DCShareBModel link request. On success it reads the link from the model
 * it was built with, stores both the link and the model on the sheet, shows and wires the copy
 * row, and refreshes the social row. On failure or exception it only hides the copy row.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.post.model.DCShareBModel
import src.dcapputils.network.DCNetworkRequest

class ShareLinkResponseCallback(
    private val sheet: ShareBottomSheet,
    private val model: DCShareBModel,
) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        this.sheet.binding.linearLayoutUrl.makeGone()
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        this.sheet.binding.linearLayoutUrl.makeGone()
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        this.sheet.shareLink = this.model.shareLink.toString()
        this.sheet.shareContentModel = this.model
        this.sheet.binding.tvUrlCopy.text = this.sheet.shareLink
        this.sheet.binding.linearLayoutUrl.makeVisible()
        this.sheet.binding.tvCopy.setOnClickListener {
            this.sheet.copyToClipboard(this.sheet.shareLink ?: "")
        }
        // ivCopy copies and closes the sheet, while tvCopy only copies.
        this.sheet.binding.ivCopy.setOnClickListener {
            this.sheet.copyToClipboard(this.sheet.shareLink ?: "")
            this.sheet.dismiss()
        }
        this.sheet.checkAndSetupSocialMediaApps()
    }
}

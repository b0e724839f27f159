package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.utilres.DCValidation
import java.io.Serializable

class DcDoctalkVideoAdapterVM : DcDoctalkVideoAdapterPVM(), Serializable {

    override fun viewMoreCommentsClick() {
        if (this.bModel is DcDocTalkBModel) {
            // The comment list screen gets a new model holding only id, totalComments, commentFlag
            // and productType, not the whole bModel.
            val model = DcDocTalkBModel()
            model.id = (this.bModel as? DcDocTalkBModel)?.id
            model.totalComments = (this.bModel as? DcDocTalkBModel)?.totalComments
            model.commentFlag = (this.bModel as? DcDocTalkBModel)?.commentFlag
            model.productType = (this.bModel as? DcDocTalkBModel)?.productType
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_comment_list_doctalk",
                model
            )
        }
    }

    override fun downloadClick() {
    }

    override fun videoWork() {
        getTAG()
        if (this.bModel == null || this.bModel !is DcDocTalkBModel) {
            return
        }
        // The local copy is used only when isAlreadyDownloadAsync is false; otherwise playback
        // falls through to the remote URL.
        if (isDownloaded() && !isAlreadyDownloadAsync) {
            // Play the already downloaded copy from local storage
            setMediaUrl(
                CmeUtils.getDocTalkVideoUrlActualPath(
                    ApplicationLifecycleManager.mActivity,
                    (this.bModel as? DcDocTalkBModel)?.id ?: 0
                )
            )
            prepareVideo()
            return
        }
        // A null or empty mediaList leaves nothing set or prepared; below, only the first entry is
        // used.
        if ((this.bModel as? DcDocTalkBModel)?.mediaList == null || (this.bModel as? DcDocTalkBModel)?.mediaList!!.size <= 0) {
            return
        }
        // Prefer the optimized media URL, falling back to the original file URL
        setMediaUrl(
            if (DCValidation.isInputPurelyEmpty((this.bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.mediaOptimizeUrl)) (this.bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.fileUrl
            else (this.bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.mediaOptimizeUrl
        )
        prepareVideo()
        // Only the streamed path seeks to resumeSecond; the local-file path returns before this.
        setPlaybackPosition(resumeSecond)
        getTAG()
    }
}

/*
 * Applies show and hide moderation events to comments already in the doc talk detail list.
 * updateCommentState moves each event onto the current activity's UI thread and calls
 * applyCommentStateChange. That method acts only when both the product id and the product type
 * match the view model's DcDocTalkBModel. It then finds the first DCCommentBModel in listData
 * whose commentUniqueId matches. It sets isReported according to the action, tells
 * OnDoctalkNewDetailListener which position changed, calls cloneObject and stops scanning.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import src.dcapputils.listener.OnCommentShowHideListener

class DcDocTalkNewDetailVMRegisterForShowHideComments1(private val viewModel: DcDocTalkNewDetailVM) :
    OnCommentShowHideListener {


    override fun updateCommentState(
        productId: Int,
        productType: Int,
        commentUniqueCode: String?,
        action: String?
    ) {

        // The change mutates listData and notifies the view callback, so it is done on the UI
        // thread.
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            applyCommentStateChange(
                viewModel,
                productId,
                productType,
                commentUniqueCode,
                action
            )
        }
    }

    companion object{
        fun applyCommentStateChange(viewModel: DcDocTalkNewDetailVM, productId: Int, productType: Int, commentUniqueCode: String?, action: String?) {
            viewModel.apply {
                // Both values must match. For example, an event with the same id but a different
                // product type leaves the list untouched.
                if (productId == (bModel as DcDocTalkBModel).id && productType == (bModel as DcDocTalkBModel).productType) {
                    // listData must be non-null when the product matches, since the !! throws
                    // otherwise.
                    listData!!.indices.forEach {
                        if (listData?.get(it) is DCCommentBModel) {
                            // The match ignores case. Kotlin's nullable equals treats a null id
                            // and a null code as equal.
                            if ((listData!![it] as DCCommentBModel).commentUniqueId.equals(commentUniqueCode , ignoreCase = true)) {
                                // "show" un-reports the comment, "hide" reports it
                                if (action.equals("show", ignoreCase = true)) {
                                    (listData!!.get(it) as DCCommentBModel).isReported = false
                                    (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                        it,
                                        (listData!!.get(it) as DCCommentBModel)
                                    )
                                } else if (action.equals("hide", ignoreCase = true)) {
                                    (listData!!.get(it) as DCCommentBModel).isReported = true
                                    (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                        it,
                                        (listData!!.get(it) as DCCommentBModel)
                                    )
                                }
                                // cloneObject runs after any match, even when the action is
                                // neither "show" nor "hide". The return means only the first
                                // matching comment is changed.
                                cloneObject()
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}

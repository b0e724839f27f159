package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * View model for the doctalk detail screen. The list is expected to have the doctalk model at
 * index 0, an optional poll at index 1, and comments after that.
 */
class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {

    companion object {
        private var model: DcDocTalkBModel = DcDocTalkBModel()
    }

    override fun checkForCommentFooter() {
        // If the footer is already the last item, it is not added a second time.
        if (listData != null && listData!!.size > 0 && listData!!.get(listData!!.size - 1) is DCFooterModel) {
            footerAdded = true
            return
        } else if ((bModel as DcDocTalkBModel?)!!.commentNextOffSet == 0 && (commentList?.size ?: 0)
                >= (bModel as DcDocTalkBModel?)!!.totalComments!! && (commentList?.size ?: 0) <= 2
        ) {
            // No footer is needed when there is no next page, every comment is loaded, and at most
            // two are shown.
            footerAdded = false
            return
        } else {
            val footerObj: DCFooterModel = DCFooterModel()
            // The count is the number of comments not yet loaded. For example, 10 total with 3
            // loaded gives 7. A null totalComments leaves the count null.
            footerObj.setCount((bModel as DcDocTalkBModel?)!!.totalComments?.let { it - commentList?.size!! })
            footerObj.setClicable(true)
            footerObj.setToShowRightArrow(false)
            footerObj.setText(
                DCLocale.getInstance().k583,
            )
            footerObj.setType((bModel as DcDocTalkBModel?)!!.productType)
            footerObj.setBModel(bModel)
            // The footer is appended to listData before the listener is told, so the adapter finds
            // it at the end.
            listData?.add(footerObj)
            val listener = callBackListener as OnDoctalkNewDetailListener
            listener.loadFooterModel(footerObj)
            footerAdded = true
        }
    }

    override fun checkSurveyCMEAvaibleInEndCase() {
        super.checkSurveyCMEAvaibleInEndCase()
        val apiLinkedCMEProductSize = (bModel as DcDocTalkBModel?)!!.linkedProductArrayList?.size
        TAG
        isApiInProgress
        // isApiInProgress stops a second status request from starting while one is pending. Every
        // callback path clears it again.
        if (bModel is DcDocTalkBModel && !isApiInProgress && apiLinkedCMEProductSize != null && apiLinkedCMEProductSize > 0) {
            isApiInProgress = true
            (bModel as DcDocTalkBModel?)!!.getStatus(null, object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    isApiInProgress = false
                }

                override fun onFailed(
                    errorCode: Int?,
                    errorMessage: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    isApiInProgress = false
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    if (data is DcDocTalkBModel) {
                        if (data.videoStatus.equals("end")) {
                            TAG
                            // The linked products are replaced only when the returned count
                            // differs from the count before the request. This avoids refreshing
                            // item 0 needlessly.
                            if (data.linkedProductArrayList?.size != null && data.linkedProductArrayList?.size != apiLinkedCMEProductSize) {
                                TAG
                                (bModel as DcDocTalkBModel?)!!.linkedProductArrayList = data.linkedProductArrayList
                                (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                    0,
                                    bModel as DcDocTalkBModel,
                                )
                            }
                        }
                    }
                    isApiInProgress = false
                }
            })
        }
    }


    override fun checkWebibarIsEnded() {
        super.checkWebibarIsEnded()

        for (i in listData!!.indices) {
            TAG
            listData?.get(i).toString()
        }

        TAG
        isApiInProgress
        if (bModel is DcDocTalkBModel && !isApiInProgress) {
            isApiInProgress = true
            val linkedProductArrayList = (bModel as DcDocTalkBModel?)!!.linkedProductArrayList
            // The size is taken before the request so it can be compared with the size in the
            // response.
            val apiLinkedCMEProductSize = linkedProductArrayList?.size
            (bModel as DcDocTalkBModel?)!!.getStatus(null, object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    isApiInProgress = false
                }

                override fun onFailed(
                    errorCode: Int?,
                    errorMessage: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    isApiInProgress = false
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    if (data is DcDocTalkBModel) {
                        if (data.videoStatus.equals("end")) {
                            // Once the webinar has ended, the socket room is left whatever the
                            // video type.
                            socket.leaveRoom()
                            // Agora webinars always switch to the end image. Other types switch
                            // only when no recording media came back.
                            if (data.videoType.equals("agora")) {
                                endImageThumb = data.endImageUrl
                                DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
                                TAG
                                isFullScreenVisible()
                                if (isFullScreenVisible()) {
                                    DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner?.onWebinarEnded()
                                }
                            } else {
                                TAG
                                data.mediaList?.size
                                // Without media the webinar shows the end image instead of a recording
                                if (data.mediaList == null || data.mediaList!!.isEmpty()) {
                                    endImageThumb = data.endImageUrl
                                    DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
                                    TAG
                                    isFullScreenVisible()
                                    TAG
                                    if (isFullScreenVisible()) {
                                        DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner?.onWebinarEnded()
                                    }
                                }
                            }
                        }


                        //  load Poll.
                        try {
                            TAG
                            listData?.size
                            var isPollAvailable = false
                            var removePollAtPosition = -1
                            // If several polls are present, the last index found is the one that
                            // is updated or removed.
                            for (i in 0 until listData!!.size) {
                                TAG
                                listData?.get(i).toString()
                                if (listData?.get(i) is DCPollParentBModel) {
                                    isPollAvailable = true
                                    removePollAtPosition = i
                                }
                            }
                            TAG
                            TAG
                            // A poll is shown only while it is live and the user has not submitted
                            // it. In every other case, any poll already in the list is removed.
                            if (data.poll != null && data.poll!!.pollState!! == "live" && !DCGlobalUtil.getBooleanValueFromInt(
                                    data.isPollSubmit
                                )
                            ) {
                                TAG
                                (bModel as DcDocTalkBModel?)!!.isPollSubmit = data.isPollSubmit
                                (bModel as DcDocTalkBModel).poll = data.poll!!
                                // With the poll at index 1, comments start at position 2. After
                                // the poll is removed they start at 1.
                                commentStartingPosition = 2
                                cloneObject()
                                // If a poll row already exists it is updated in place. Otherwise
                                // the new poll is inserted at index 1.
                                if (isPollAvailable) {
                                    (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                        removePollAtPosition,
                                        data.poll!!,
                                    )
                                } else {
                                    (callBackListener as OnDoctalkNewDetailListener).onListItemAdded(
                                        1,
                                        data.poll!!,
                                    )
                                }
                            } else {
                                TAG
                                if (isPollAvailable && removePollAtPosition != -1) {
                                    // The item is removed from listData before the adapter is told
                                    // about the removal, so both agree on the positions.
                                    listData?.removeAt(removePollAtPosition)
                                    if (bModel is DcDocTalkBModel) {
                                        (bModel as DcDocTalkBModel).poll = null
                                        cloneObject()
                                    }
                                    TAG
                                    (callBackListener as OnDoctalkNewDetailListener).onItemRemovedRange(
                                        removePollAtPosition,
                                        1,
                                    )
                                    commentStartingPosition = 1
                                }
                            }
                            // The poll listeners are registered after every successful response,
                            // whether or not a poll is shown.
                            registerPollRemoveListerner()
                            registerPollUpdateListener()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // load Linked CME.
                        val newLinkedProductSize = data.linkedProductArrayList?.size
                        TAG
                        // Unlike the survey check, this replaces the list whenever both sizes are
                        // known, even if they are equal. It then refreshes the item at position 0.
                        if (apiLinkedCMEProductSize != null && newLinkedProductSize != null) {
                            TAG
                            (bModel as DcDocTalkBModel?)!!.linkedProductArrayList = data.linkedProductArrayList
                            (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                0,
                                bModel as DcDocTalkBModel,
                            )
                        }
                    }
                    isApiInProgress = false
                }
            })
        }
    }
}

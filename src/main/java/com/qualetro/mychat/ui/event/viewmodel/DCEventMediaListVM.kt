/*
 * Loads an event's media, groups it into one folder per media kind (image, video, document) for
 * display, and then loads the event's days. callApi requests the media list and, on success or
 * error, chains into callDaysListApi. That call fetches the event detail, stores its day list,
 * sets mProgressState and notifies the OnEventMediaListner through apiCalled. initData must run
 * first, because it stores the listener and the event id that both requests depend on.
 * firstButtonClick repeats the whole chain.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnEventMediaListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM
import com.qualetro.mychat.ui.dialog.model.DCDialogBModel
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventMediaListVM : DCEventMediaListPVM() {

    override fun callApi() {
        val mediaListReq = DCEventRepo(mProgressState)
        // The days request is started from both callbacks, so the event detail is fetched whether
        // or not the media list arrives.
        mediaListReq.getMediaList(7,mId, object : OnGlobalCallListener {
            override fun onError(value: Any) {
                callDaysListApi()
            }

            override fun onSuccess(value: Any) {
                try {
                    // This is started before the cast below, so a failed cast or a null fileType
                    // still lets the days list load; the exception then only leaves mediaFolders
                    // unassigned.
                    callDaysListApi()
                    val mediaList = value as ArrayList<DCMediaBModel>
                    val tempFileList = ArrayList<Any>()
                    eventHeaderText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k660, mediaList.size)

                    otherHeaderText = DCLocale.getInstance().k661


                    // one folder entry per media type found in the list
                    var isImageInList = false
                    var isVideoInList = false
                    var isDocInList = false
                    // Folders appear in order of first sighting: fileTypes video/mp4, image/png,
                    // image/jpg give two folders, video then image. The else-if chain tests image
                    // first, so a type containing both words counts only toward images.
                    for (item in mediaList) {
                        if (item.fileType!!.contains("image") && !isImageInList) {
                            tempFileList.add(DCDialogBModel(R.drawable.ic_image_folder_v1_5, DCLocale.getInstance().k663, item.fileType))
                            isImageInList = true
                        } else if (item.fileType!!.contains("video") && !isVideoInList) {
                            tempFileList.add(DCDialogBModel(R.drawable.ic_video_folder_v1_5, DCLocale.getInstance().k664, item.fileType))
                            isVideoInList = true
                        } else if (item.fileType!!.contains("document") && !isDocInList) {
                            tempFileList.add(DCDialogBModel(R.drawable.ic_document_folder_v1_5, DCLocale.getInstance().k665, item.fileType))
                            isDocInList = true
                        }
                    }

                    // This second pass fills each folder with every item whose fileType contains
                    // the folder's mKey. A null mKey becomes an empty string, which every fileType
                    // contains, so that folder would receive all items.
                    for (item in tempFileList as ArrayList<DCDialogBModel>) {
                        for (itemMed in mediaList) {
                            if (itemMed.fileType!!.contains(item.mKey.orEmpty())) {
                                item.mediaList?.add(itemMed)
                            }
                        }
                    }

                    // Assigned once, after both passes complete.
                    mediaFolders = tempFileList
                } catch (ex: Exception) {
                    TAG
                }
            }
        })
    }


    override fun callDaysListApi() {
        super.callDaysListApi()
        val detailReq = DCEventRepo(mProgressState)
        // mId!! throws if initData received neither a DCEventBModel nor an Int and no id was set
        // earlier.
        detailReq.getEventDetail(mId!!, object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(code: Int?,message: String?,value: Any?,rawResponse:String?) {
                // A success whose value is not a DCEventBModel updates nothing and does not call
                // apiCalled.
                if (value is DCEventBModel) {
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    daysList =value.eventDaysList as ArrayList<Any>
                    (callBackListener as OnEventMediaListner).apiCalled()
                }
            }

            override fun onFailed(code: Int?,message: String?,value: Any?,rawResponse:String?) {
                mProgressState.value = DCEnumAnnotation(3)
                (callBackListener as OnEventMediaListner).apiCalled()
            }

            // Exceptions are routed through onFailed, so the state becomes DCEnumAnnotation(3) and
            // apiCalled still fires.
            override fun onException(t: Throwable?) {
                onFailed(null, t?.message, null, null)
            }

        },true)
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // Reloads the media list, which in turn reloads the days list.
        callApi()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listner: Any?, type: Int) {
        // The cast throws unless the listener is an OnEventMediaListner, and both request
        // callbacks rely on it.
        callBackListener = listner as OnEventMediaListner
        mToolBarTitle = DCLocale.getInstance().k662
        // An event model supplies its eventId, and a bare Int is taken as the id itself; any other
        // data keeps the previous mId.
        if (data is DCEventBModel) {
            mId = data.eventId
        } else if (data is Int) {
            mId = data
        }
        callApi()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the parent's handling, the back press is forwarded to the currently tracked
        // activity.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}

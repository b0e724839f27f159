/*
 * Drives a full-screen media preview in which the user pages through picked items, edits a caption
 * per item, rotates, removes or sends them. initData fills the inherited LiveData list and keeps
 * an id and an OnMediaFullScreenListner callback. Caption edits are written into tempList, which
 * is taken from the current list, and sendClick copies them onto the outgoing items by local id.
 * Results from other screens arrive in onActivityResult: request 6 sets an item's file URL and
 * request 13 replaces an image path. After a removal or a URL change, the list is broadcast as
 * "broadcastPostMedia" with the stored id.
 */
package com.qualetro.mychat.ui.post.viewModel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnMediaFullScreenListner
import com.qualetro.mychat.parentviewmodel.DCMediaFullScreenPVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.utilres.DCAppConstant

import src.dcapputils.utilities.DCEnumAnnotation

class DCMediaFullScreenVM : DCMediaFullScreenPVM() {
    init {
        addACaptionHint= DCLocale.getInstance().getK932()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState;

    override fun initData(data: Any?, listner: Any?, id: Any?) {
        noDataState.setTitle(DCLocale.getInstance().getK510())
        noDataState.setMsg(DCLocale.getInstance().getK511())
        noDataState.setImage(R.drawable.ic_no_media)
        callBackListener = listner as OnMediaFullScreenListner;
        try {
            // The cast is unchecked. If data is not an ArrayList, the exception is swallowed and
            // the list keeps its previous value.
            dataList?.setValue(data as ArrayList<Any>?)
        }catch (e :Exception){
            TAG
        }
        // id must be a non-null Int. It is cast outside the try, so null or another type throws.
        mId = (id as Int?)!!;

    }

    override fun onCaptionTextChangeListner(inputText: CharSequence?) {
        super.onCaptionTextChangeListner(inputText)
        try{
            // The cast copies nothing, so captions land directly on the items of the current list.
            // An item that is not a DCUploadImageBModel ends in the silent catch.
            tempList =  dataList?.value as ArrayList<DCUploadImageBModel>
            // The loop only matches when mCurrenPos lies in 0 until size. For example, with 3
            // items and mCurrenPos 5, no caption is stored.
            for (i in 0..tempList!!.size-1){
                if(mCurrenPos==i){
                    tempList!![i].caption=inputText.toString()
                    break
                }
            }
        }catch (e:Exception){
        }
    }
    override fun setCaptionTextFromOutside() {
        super.setCaptionTextFromOutside()
        try {
            // If tempList was never set, null is passed on. A position beyond the list is
            // swallowed by the catch.
            var text =  tempList?.get(mCurrenPos)?.caption
            TAG
            (callBackListener as OnMediaFullScreenListner).updateCaptionText(text)
        }catch (e:Exception){
            TAG
        }
    }

    override fun onBackClick() {
        super.onBackClick()
        TAG
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
    override fun rotateButtonClick() {
        super.rotateButtonClick()
        (callBackListener as OnMediaFullScreenListner).rotateButtonClick()
    }
    override fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TAG
        try {
            // A missing position extra arrives as -1. It matches no index but is still passed to
            // updateSelectedPos.
            if (requestCode != null && requestCode==6){
                // put the returned file url on the item at the returned position
                var path: String? = data?.getStringExtra(DCAppConstant.argument_Img)
                var pos : Int?  = data?.getIntExtra(DCAppConstant.argument_Pos,-1)
                TAG
                // This local list shadows the tempList field, which this branch leaves untouched.
                var tempList   = dataList?.value as ArrayList<Any>
                for (i in 0..(tempList!!.size-1)){
                    if(pos!=null && pos!! == i){
                        (tempList[pos] as DCMediaBModel).fileUrl = path
                        break;
                    }
                }
                // Setting the same instance again still makes the LiveData notify its observers.
                dataList?.value = tempList;
                for (i in 0..(dataList!!.value!!.size-1)){
                    TAG
                    (dataList?.value!![i] as DCMediaBModel).fileUrl
                }
                if (pos != null) (callBackListener as OnMediaFullScreenListner).updateSelectedPos(pos!!)
                // Listeners of "broadcastPostMedia" get the updated list tagged with the id given
                // to initData.
                DCLocalBroadcastManager.sendBroadcast("broadcastPostMedia",0,dataList?.value as ArrayList<Any>?,mId)
                TAG
            }else if(requestCode != null && requestCode==13){
                // take over the image path of the returned model for the item with the same local id
                try{
                    // The extra "imageModel" must hold a serialized DCUploadImageBModel, and the
                    // list must hold only that type; otherwise the inner catch ends the branch. No
                    // broadcast follows this branch.
                    var tempImageModel     = data?.getSerializableExtra("imageModel") as DCUploadImageBModel
                    var tempDataList  = dataList?.value  as ArrayList<Any>
                    for (i in 0..(tempDataList!!.size-1)){
                        if(tempImageModel.mLocalId==(tempDataList[i] as DCUploadImageBModel).mLocalId){
                            (tempDataList[i] as DCUploadImageBModel).mImagePath  = tempImageModel.mImagePath
                            break;
                        }
                    }

                    dataList?.value = tempDataList
                }catch (e:Exception){
                    TAG
                }
            }
        }catch (e:Exception){
            TAG
        }
    }


    override fun sendClick() {
        super.sendClick()
        TAG
        // Captions are merged in by local id from tempList before the list goes to sendMedia.
        // Items in tempList need a non-null mLocalId.
        var sendToHostData  = dataList?.value as ArrayList<DCUploadImageBModel>
        for(i in sendToHostData){
            if(tempList!=null){
                for(j in tempList!!){
                    if(j.mLocalId!!.equals(i.mLocalId)){
                        i.caption = j.caption
                    }
                }
            }
        }
        (callBackListener as OnMediaFullScreenListner).sendMedia(sendToHostData as ArrayList<Any>?)
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * removeAt throws for a pos outside the list, and nothing here catches it.
     */
    override fun removeItem(pos: Int) {
        var tempList   = dataList?.value as ArrayList<Any>?
        tempList?.removeAt(pos);
        dataList?.value = tempList;
        TAG
        TAG
        tempList.toString()
        // Other screens are kept in step by broadcasting the shortened list with the stored id.
        DCLocalBroadcastManager.sendBroadcast("broadcastPostMedia", 0, dataList?.value as ArrayList<Any>?,mId)

    }

    override fun getVideoId(position: Int): Int {
        // A null list throws at the size check. A position below -1 passes the check but fails in
        // get, and the catch below turns that into -1.
        if(position!=-1 && position<dataList?.value?.size!!){
            try {
                // Any failure, such as a non-media item or a null or unconvertible id, is caught,
                // and the method falls through to -1.
                return  (dataList?.value?.get(position) as DCMediaBModel).id!!.toInt();
            }catch (e:Throwable){
                e.printStackTrace()
            }
        }
       return  -1
    }

}

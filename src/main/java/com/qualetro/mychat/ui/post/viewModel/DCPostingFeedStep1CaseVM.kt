/*
 * Drives the first step of composing a feed post: it tracks the typed text and the selected media,
 * enables or disables the toolbar's next button and the speciality button, and keeps a link
 * preview for the first link in the text. initData must run first, because it sets the bound
 * DCFeedBModel, the listener and the local id, and it registers the media broadcast receiver. Text
 * changes go through typeContent, media changes come through the receiver or removeItem, and each
 * change is copied back into the model by saveData. The preview values live in the inherited mMeta
 * fields and are pushed to the listener through loadMeta; destroyReceiver undoes the registration.
 */
package com.qualetro.mychat.ui.post.viewModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnPostingFeedStep1CaseListner
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCMetaBModel
import com.qualetro.mychat.ui.post.model.DCRepostMessage
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCPostingFeedStep1CaseVM : DCPostingFeedStep1CasePVM() {
    /**
     * Holds the latest preview coroutine so that each new getMetaPreview call can cancel a run
     * that has not finished yet.
     */
    private var currentJob: Job?=null

    init {
        TAG = "DCPostingFeedStep1CaseVM"
    }

    /**
     * Only the first link found in mContent is used: for text with two links, mMetaUrl becomes the
     * first one. A fetch starts only when that link fully matches Patterns.WEB_URL, data is a
     * DCFeedBModel, no media is selected and the link is not blank. Every other case clears the
     * preview layout.
     */
    override fun getMetaPreview(forceLoad:Boolean) {
        currentJob?.cancel()
         currentJob = viewModelScope.launch {
            val list: Array<String> = DCGlobalUtil.retrieveLinks(mContent as String)
            if (list.size == 0) {
                clearMetaLayoutOnly()
            }else{
                mMetaUrl =list[0]
                val metaUrl = mMetaUrl
                if(metaUrl != null) {
                    val urlPattern = Patterns.WEB_URL.matcher(metaUrl).matches()
                    if (urlPattern && (metaUrl.endsWith("") || metaUrl.endsWith(
                            " "
                        ) || metaUrl.endsWith("\n") || metaUrl.endsWith("\t") || forceLoad)
                    ) {
                        if (data is DCFeedBModel) {
                            (data as DCFeedBModel).metaUrl = metaUrl
                            // A link preview and attached media are mutually exclusive here, so
                            // any selected media clears the preview instead of fetching it.
                            if (mSelectedMediaList.value == null || mSelectedMediaList.value!!.size == 0) {
                                if (!metaUrl.isBlank()) {
                                    (data as DCFeedBModel).getMetaFromUrl(
                                        metaUrl,
                                        object : OnGlobalCallListener {
                                            override fun onSuccess(value: Any) {
                                                metaWork(value)
                                            }

                                            // Errors are ignored, so whatever preview was already
                                            // shown stays on screen.
                                            override fun onError(value: Any) {

                                            }
                                        })
                                } else {
                                    clearMetaLayoutOnly()
                                }
                            } else {
                                clearMetaLayoutOnly()
                            }
                        }
                    } else {
                        clearMetaLayoutOnly()
                    }
                }

            }
        }
    }

    /**
     * Returns the same progress LiveData that getDefaultContentForReposting passes to the repost
     * request.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Null values and values that are not a DCMetaBModel are ignored after the parent call. The
     * title and description are converted from HTML before they are stored and sent to loadMeta.
     */
    override fun metaWork(pObject: Any?) {
        super.metaWork(pObject)
        if(pObject != null && pObject is DCMetaBModel) {
            val model = pObject
            mMetaTitle = GlobalSetting.getHTmlfromStringforWebview(model.title).toString()
            mMetaCannonicalUrl=model.canonicalUrl
            mMetaDescription = GlobalSetting.getHTmlfromStringforWebview(model.description).toString()
            // The literal string "false" for the image is mapped to an empty image URL.
            if (model.imageUrl.equals("false")) {
                mMetaImageUrl = ""
            } else {
                mMetaImageUrl = model.imageUrl
            }
            (mListner as OnPostingFeedStep1CaseListner)
                .loadMeta(mMetaTitle,mMetaDescription,mMetaImageUrl,mMetaCannonicalUrl)
        }
    }
    /**
     * Copies the current text, the media list and the user type into the bound model, but only
     * when data is set. The media LiveData value is cast to ArrayList, so it must hold a list at
     * this point.
     */
    override fun saveData(){
        Gson().toJson(data)
        if(data!=null){
            (data as DCFeedBModel).content=mContent
            (data as DCFeedBModel).mediaList=mSelectedMediaList.value as ArrayList<DCMediaBModel>
            (data as DCFeedBModel).userType="user"
        }
    }
    /**
     * Differs from clearMetaLayoutOnly in that it also blanks metaUrl on the model. Both reset the
     * meta model and the four fields and then hide the preview by sending four empty strings to
     * loadMeta.
     */
    override fun removeMetaClick() {
        super.removeMetaClick()
        (data as DCFeedBModel).metaUrl=""
        (data as DCFeedBModel).mMetaBModel= DCMetaBModel()
        mMetaCannonicalUrl=""
        mMetaTitle=""
        mMetaDescription=""
        mMetaImageUrl=""
        (mListner as OnPostingFeedStep1CaseListner)
            .loadMeta("","","","")

    }
    /**
     * Keeps the model's metaUrl and only resets the preview data, so the layout empties while the
     * detected link is kept.
     */
    override fun clearMetaLayoutOnly() {
        super.clearMetaLayoutOnly()
        (data as DCFeedBModel).mMetaBModel= DCMetaBModel()
        mMetaCannonicalUrl=""
        mMetaTitle=""
        mMetaDescription=""
        mMetaImageUrl=""
        (mListner as OnPostingFeedStep1CaseListner)
            .loadMeta("","","","")
    }
    /**
     * position must be non-null, because the !! throws otherwise. After the removal, the buttons
     * are disabled only when there is no media and no text left, and the model is then saved.
     */
    override fun removeItem(position: Int?) {
        super.removeItem(position)
        var list = mSelectedMediaList.value
        list?.removeAt(position!!)
        // The list is changed in place, so the value is assigned again to make LiveData notify its
        // observers.
        mSelectedMediaList.value = list
        if ((mSelectedMediaList.value == null || mSelectedMediaList!!.value!!.size <= 0)
            && (mContent == null || mContent!!.isEmpty())) {
            SingleInstace.getInstace()
                .getOnToolBarVisiblityListner(
                    SingleInstace.getInstace()
                        .getPostingActivityType()
                )
                .nextButtonState(false)
            (postingFeedStep1Listener as OnPostingFeedStep1Listner).specialityButtonState(
                false
            )
        } else {
            SingleInstace.getInstace()
                .getOnToolBarVisiblityListner(
                    SingleInstace.getInstace()
                        .getPostingActivityType()
                )
                .nextButtonState(true)
            (postingFeedStep1Listener as OnPostingFeedStep1Listner).specialityButtonState(true)
        }
        saveData()
    }

    override fun initReceiver() {
        // Only the "broadcastPostMedia" action is handled. The received list replaces the whole
        // selection, and it is used only when its "broadcastForID" equals mLocalId; a missing id
        // reads as 0.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if(intent?.action.equals("broadcastPostMedia")){
                    val localId = intent?.getIntExtra("broadcastForID", 0)
                    if(localId!=null && mLocalId== localId){
                        val list = intent?.getSerializableExtra("broadcastKeyValue") as ArrayList<Any>
                        // every received item must be a DCMediaBModel
                        for (i in list.indices) {
                            (list.get(i) as DCMediaBModel).fileUrl
                        }
                        mSelectedMediaList.setValue(list);
                        for (i in 0..mSelectedMediaList.value?.size!! - 1) {
                            (list.get(i) as DCMediaBModel).fileUrl
                        }
                    }

                }
            }
        }
        // The receiver is registered on the local broadcast manager, so destroyReceiver must
        // unregister it from the same manager.
        var localBroadcastManager = LocalBroadcastManager.getInstance(DocApplication.getContext())
        CallbackHelper.registerReceiver(
            broadcastReceiver,
            "broadcastPostMedia",
            localBroadcastManager,
            broadcastReceiver!!
        )
    }
    /**
     * Stores the text and dismisses the posting tooltip, then sets both buttons. For example,
     * empty text with no media turns both off, while empty text with one media item turns them on.
     * Both branches then refresh the preview and save the model.
     */
    override fun typeContent(charSequence: CharSequence) {
        mContent = charSequence.toString()
        DCGlobalUtil.dismissPostingToolTip()
        if((mSelectedMediaList.value == null || mSelectedMediaList!!.value!!.size <= 0 )
            && (mContent == null || mContent?.isEmpty() == true )){
            SingleInstace.getInstace()
                .getOnToolBarVisiblityListner(
                    SingleInstace.getInstace()
                        .getPostingActivityType()
                )
                .nextButtonState(false)
            (postingFeedStep1Listener as OnPostingFeedStep1Listner)
                .specialityButtonState(false)
            // The preview refresh is not forced, and it also clears a stale preview once the text
            // no longer holds a link.
            getMetaPreview(forceLoad = false)
            saveData()
        }else{
            SingleInstace.getInstace()
                .getOnToolBarVisiblityListner(
                    SingleInstace.getInstace()
                        .getPostingActivityType()
                )
                .nextButtonState(true)
            (postingFeedStep1Listener as OnPostingFeedStep1Listner)
                .specialityButtonState(true)
            getMetaPreview(forceLoad = false)
            saveData()
        }
    }

    /*
    * This method is used to get default content for reposting
    * when reposting the feed from the existing feed
    * */
    private fun getDefaultContentForReposting(){
        (data as DCFeedBModel).getDefaultContent((data as DCFeedBModel).repost,mProgressState,object : DCNetworkRequest.IOnResponse {
            // The response object is read as a JSON string into DCRepostMessage, and a null
            // description becomes an empty string. The text is shown through loadDefaultContent
            // and then passed through typeContent, so the buttons, the preview and the saved model
            // update as if the user had typed it.
            override fun onSuccess(code: Int?, message: String?, objects: Any?, response_body: String?) {
                try {
                    val gson = Gson()
                    val repostMessage = gson.fromJson(objects as String, DCRepostMessage::class.java)
                    val defaultContent = repostMessage.description ?: ""
                    (mListner as OnPostingFeedStep1CaseListner).loadDefaultContent(defaultContent)
                    typeContent(defaultContent)
                }catch(e:Exception){
                    // a malformed response leaves the content unchanged
                }
            }
            // Failures and exceptions leave the content unchanged.
            override fun onFailed(code: Int?, message: String?, objects: Any?, response_body: String?) {
            }

            override fun onException(t: Throwable?) {
            }

        })
    }
    /**
     * pData must be a DCFeedBModel: the cast that reads localId otherwise throws before
     * initReceiver runs, and the outer catch only prints the error. Existing text or media enables
     * both buttons. For example, empty text with two media items enables them and puts those two
     * items into mSelectedMediaList.
     */
    override fun initData(analyticsUIInfo: AnalyticsUIInfo?, pData: Any?, pListener: Any?) {
        try {
            data = pData as? DCFeedBModel
            mListner= pListener as OnPostingFeedStep1CaseListner
            mLocalId = (pData as DCFeedBModel).localId
            initReceiver()
            if (pData is DCFeedBModel) {
                if ((pData.content != null && pData.content?.length ?: 0 > 0)
                    || ((pData.mediaList?.size ?: 0) > 0)) {
                    mContent=pData.content
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(
                        SingleInstace.getInstace()
                            .getPostingActivityType()
                    ).nextButtonState(true)
                    (postingFeedStep1Listener as OnPostingFeedStep1Listner).specialityButtonState(
                        true
                    )
                }
                if (pData.mediaList != null && pData.mediaList?.size != 0) {
                    SingleInstace.getInstace()
                        .getOnToolBarVisiblityListner(
                            SingleInstace.getInstace()
                                .getPostingActivityType()
                        )
                        .nextButtonState(true)
                    (postingFeedStep1Listener as OnPostingFeedStep1Listner).specialityButtonState(true)
                    // The model's own list object becomes the LiveData value.
                    mSelectedMediaList.setValue(pData.mediaList as ArrayList<Any>)
                } else {
                    // An empty list rather than null keeps the later size checks and the ArrayList
                    // cast in saveData working.
                    mSelectedMediaList.setValue(ArrayList<Any>())
                }
                if(pData.mMetaBModel != null){
                    // Restores the preview from a meta model already saved on the draft, without
                    // fetching it again.
                    metaWork(pData.mMetaBModel)
                }
                if(pData.repost!=null){
                    // A repost fetches default text that then flows through typeContent.
                    getDefaultContentForReposting()
                }
            }
        }catch(e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Does nothing when no receiver was created, and any error while unregistering is printed and
     * swallowed so that teardown continues.
     */
    override fun destroyReceiver() {
        broadcastReceiver?.let {
            try {
                LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

}

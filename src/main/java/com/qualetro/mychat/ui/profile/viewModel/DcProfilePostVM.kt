/*
 * Loads a user's timeline posts page by page through DCProfileRepo, keeps them in listData, and
 * reports each change to an OnProfileTimeLineListener so the screen can follow. initData must run
 * first: it creates the repository, stores the listener, registers the local broadcast receiver
 * and picks customId. After that, getList is triggered by checkAndCall, scrolling or the first
 * button. Upload-progress and feed-removal broadcasts edit the same listData, and mProgressState
 * carries the progress states to observers. destroyRecevier ends the broadcast handling.
 */
package com.qualetro.mychat.ui.profile.viewModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.model.DCProgressBModel
import com.qualetro.mychat.parentviewmodel.DcProfilePostPVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.mychat.ui.profile.listener.OnProfileTimeLineListener
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCAppConstant

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcProfilePostVM : DcProfilePostPVM() {

    init {
        buttonText=DCLocale.getInstance().k800
        TAG=DcProfilePostVM::class.java.simpleName
    }

    /**
     * The listener must be an OnProfileTimeLineListener, or the cast throws. The repository shares
     * mProgressState so both sides report through one LiveData.
     */
    override fun initData(bModel: Any?, listener: Any?) {
        repository= DCProfileRepo(mProgressState)
        callBackListener=listener as OnProfileTimeLineListener
        initRecevier()
        bModel?.let {
            if(it is DCAppUserBModel){
                customId=it.mCustomId
                // buttonVisiblity is true only when this profile's customId equals the signed-in
                // user's id.
                buttonVisiblity=customId.equals(DCGlobalDataHolder.myCustomId)
            }else if(it is String){
                customId=it
                buttonVisiblity=customId.equals(DCGlobalDataHolder.myCustomId)
            }
            // The own profile gets the k1074/k1075 texts, and another user's profile gets
            // k1078/k1079.
            if(buttonVisiblity!!){
                postViewText=DCLocale.getInstance().k1074
                postMessageText=DCLocale.getInstance().k1075
            }else{
                postViewText=DCLocale.getInstance().k1078
                postMessageText=DCLocale.getInstance().k1079
            }
        }

    }

    override fun checkAndCall() {
        getList()
    }


    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    /**
     * Scroll events come often. Returning while a request is in flight avoids asking for the same
     * page twice.
     */
    override fun onScroll() {
        if(isAlreadyAsync){
            return
        }
        getList()
    }

    override fun firstButtonClick() {
        getList()
    }


    fun getList(){

        // Offset 1 means a fresh first load, so the adapter's shared static viewAllList is emptied
        // first.
        if(currentOffSet==1){
            DCGrandRoundAdapter.viewAllList?.clear()
        }



        // Once currentOffSet is 0, no request is made. onSuccess replaces it with the offset the
        // repository returns.
        if((currentOffSet==0))
            return

        if(isAlreadyAsync){
            return
        }
        // Set before the request so scroll events cannot start a second overlapping fetch.
        // onSuccess and onError clear it.
        isAlreadyAsync=true
        (repository as DCProfileRepo).getTimeLineFeedList(currentOffSet,customId,object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offset:Int,timeStamp:String?) {
                isAlreadyAsync=false
                firstTimeApiCalled=true
                isToShowPostLayout=false
                try {
                    // An empty page while nothing is loaded leaves the list empty and tells the
                    // listener to show the post layout instead.
                    if((value as MutableList<*>).isEmpty() && listData!!.isEmpty()){
                        mProgressState.value= DCEnumAnnotation(3)
                        isToShowPostLayout=true
                        (callBackListener as OnProfileTimeLineListener).postAvailable(isToShowPostLayout)

                    }else{
                        (callBackListener as OnProfileTimeLineListener).postAvailable(isToShowPostLayout)
                        // The first non-empty page replaces the list via onListFetched. Later
                        // pages are appended after onListItemAdded gets the old size as the start
                        // index: with 10 items and a new page of 10, it reports 10.
                        if(listData!!.isEmpty()){
                            (callBackListener as OnProfileTimeLineListener).onListFetched(value as MutableList<Any>)
                            listData = value as MutableList<Any>
                        }else{
                            val count = listData?.size
                            (callBackListener as OnProfileTimeLineListener).onListItemAdded(count!!,value as MutableList<Any>)
                            listData?.addAll(value as Collection<Any>)
                        }
                    }
                    // State 3 is set on every path, including after a caught cast error, so
                    // observers always receive a final value.
                    mProgressState.value= DCEnumAnnotation(3)
                }catch (e:Throwable){
                    e.printStackTrace()
                    mProgressState.value= DCEnumAnnotation(3)
                }

                // The offset advances even when handling the page threw, so the next call asks for
                // the following page.
                currentOffSet=offset


            }

            override fun onError(value: Any, offset: Int) {
                isAlreadyAsync=false

                // An error becomes visible only when nothing is loaded yet: state 2 with a retry
                // button and no cancel title. With items already shown, nothing changes and a
                // later scroll retries the same offset.
                listData?.let {
                    if(it.isEmpty()){
                        noDataState.okButtonTitle= DCGlobalDataHolder.globalRetryButton
                        noDataState.cancelbuttonTitle=""
                        mProgressState.value=DCEnumAnnotation(2)
                    }
                }?:run {
                    noDataState.okButtonTitle= DCGlobalDataHolder.globalRetryButton
                    noDataState.cancelbuttonTitle=""
                    mProgressState.value=DCEnumAnnotation(2)
                }
            }

        })

    }

override fun initRecevier() {
    broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // This branch forwards the upload progress parsed from the intent to
            // updatePostProgressCard.
            if (intent?.action == DCAppConstant.BROADCAST_FEED_POST_PROGRESS) {
                val dcProgressBModel = DCGlobalUtil.getProgressModel(intent)
                updatePostProgressCard(dcProgressBModel)
            }else if (intent?.action == "broadcastFeedGRound") {
                val iBroadcastKey = intent?.getIntExtra("broadcastForKey", 0)
                val iBroadcastID = intent?.getIntExtra("broadcastForID", 0)
                    // Key 23 removes the feed whose feedId equals broadcastForID. The loop stops
                    // at the first match and passes that index so the listener removes the same
                    // row.
                    if (iBroadcastKey == 23) {
                        // remove the feed with the broadcast id
                        for (i in 0..((listData as ArrayList<DcGrandRoundBModel>).size - 1)) {
                            if ((listData!!.get(i) as DCFeedBModel).feedId==iBroadcastID) {
                                listData?.removeAt(i)
                                (callBackListener as OnProfileTimeLineListener).onListItemRemove(i)
                                // Removing the last post switches the screen back to the post
                                // layout.
                                if (listData == null || listData?.size == 0) {
                                    isToShowPostLayout = true
                                    (callBackListener as OnProfileTimeLineListener).postAvailable(
                                        isToShowPostLayout
                                    )
                                }
                                break
                            } else if (i == listData!!.size - 1) {

                                break
                            }
                        }
                } else if (iBroadcastKey == 24) {
                        intent?.getSerializableExtra("broadcastKeyValue")
                    }


            }


        }
    }
    // One receiver is registered for both actions, and through LocalBroadcastManager only
    // in-process broadcasts reach it.
    LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(
        (broadcastReceiver!!),
        IntentFilter(DCAppConstant.BROADCAST_FEED_POST_PROGRESS)
    )
    LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(
        (broadcastReceiver!!),
        IntentFilter("broadcastFeedGRound")
    )
}




   override fun updatePostProgressCard(dcProgressBModel: DCProgressBModel) {

        // Only a completed, non-failed upload changes the list. A card with the same feedId is
        // dropped first, so the new feed is not shown twice.
        if(dcProgressBModel.download?.progress==100 && !dcProgressBModel.isFailed) {
            // remove deleted list card
            for (i in 0..((listData as ArrayList<DCFeedBModel>).size - 1)) {
                if ((listData!!.get(i) as DCFeedBModel).feedId == dcProgressBModel.feedObject?.feedId) {
                    listData?.removeAt(i)
                    (callBackListener as OnProfileTimeLineListener).onListItemRemove(i)
                    break
                }
            }
            try {

                // The new feed goes to index 0 only after at least one successful fetch. The whole
                // list is then re-sent through onListFetched, and any exception here is swallowed.
                if(firstTimeApiCalled) {
                    // insert in to list
                    (listData as MutableList<DCFeedBModel>).add(0, dcProgressBModel.feedObject!!)
                    (callBackListener as OnProfileTimeLineListener).onListFetched(listData!!)
                }
            }catch (e:Exception){
            }
        }
    }


    override fun destroyRecevier() {
        try {
            // Any exception from unregistering is ignored, including the null receiver when
            // initData never ran.
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver((broadcastReceiver)!!)
        }catch (e:Exception){
        }
    }
    override fun postFeed() {
        // Navigation is tagged with source USER_PROFILE and uses the activity held by
        // ApplicationLifecycleManager.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_feed_from_other", source = "USER_PROFILE")
    }

}

/*
 * Turns a stored chat message into the bindable fields of a message row: its text, status icon,
 * formatted time and row type. In group topics the status compares the message seq against
 * per-topic read and received counts cached in shared preferences. When those counts are absent it
 * uses the manager's live counts instead. Other topics use the manager's per-seq counts together
 * with the blocked flag. A long press copies the message text to the clipboard.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.ClipboardManager
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.utils.DCSamvaadCache
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM
import com.qualetro.mychat.ui.network.chatsamvaad.utils.DCSamvaadUiUtils
import com.qualetro.service.DCLocale
import com.qualetro.utilres.ToastD
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import src.dcapputils.utilities.DCEnumAnnotation

class DCChatMessageSamvaadAdpVM : DCChatMessageSamvaadAdpPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Row labels come from the locale service once, when the view model is created.
     */
    init {
        buttonRetry = DCLocale.getInstance().getK927()
        caseHeading = DCLocale.getInstance().getK1205()
        chatWithCaseUserText = DCLocale.getInstance().getK1206()
        shareCaseText = DCLocale.getInstance().getK1207()
        caseShareMessage = DCLocale.getInstance().getK0()
        metaTextLoading = DCLocale.getInstance().getK1221()
        TAG = "DCChatMessageSamvaadAdpVM"
    }

    /**
     * Data that is not a StoredMessage leaves every field unchanged; the lint suppression covers
     * the SimpleDateFormat built below.
     */
    @SuppressLint("SimpleDateFormat")
    override fun initData(data:Any, isLastItem:Boolean?, type:Int?, chatId:String?, listener:Any?, pos:Int) {
        if(data is StoredMessage) {
            bModel = data
            val model: StoredMessage = bModel as StoredMessage
            mMessage = model.content?.txt?:""
            if(DCSamvaadManager.getInstance().getmTopic()?.getTopicType() == Topic.TopicType.GRP) {

                // A group of size 1 passes read and received as 1 without consulting any counts.
                if(DCSamvaadManager.getInstance().groupSize == 1){
                    mMessageStatusResource = DCSamvaadUiUtils.setMessageStatusIcon(model.status,1,1)
                }else{
                    try {
                        val readHashmap: HashMap<String, Any>? = DCSamvaadCache.instance.getHashMapFromSharedPref("grp_read_cnt")
                        val recvHashmap: HashMap<String, Any>? = DCSamvaadCache.instance.getHashMapFromSharedPref("grp_recv_cnt")
                        // Both cached maps need an entry for the current SDK topic, or the
                        // manager's counts are used. If the entries are neither both Int nor both
                        // Double, the status resource keeps its earlier value.
                        if (readHashmap != null && readHashmap.containsKey(DCSamvaadSDK.getInstance().topicName) &&
                            recvHashmap != null && recvHashmap.containsKey(DCSamvaadSDK.getInstance().topicName)) {

                            // Cached counts may be stored either as Int or as Double
                            if(readHashmap.get(DCSamvaadSDK.getInstance().topicName) is Int &&
                                (recvHashmap.get(DCSamvaadSDK.getInstance().topicName) is Int)) {
                                // A message counts as read (1) when its seq is at or below the
                                // cached count; e.g. with a cached count of 40, seq 40 gives 1 and
                                // seq 41 gives 0.
                                val readStatus: Int = if(data.seq > (readHashmap.get(DCSamvaadSDK.getInstance().topicName) as Int)){0}else{1}
                                val recvStatus: Int = if(data.seq > (recvHashmap.get(DCSamvaadSDK.getInstance().topicName) as Int)){0}else{1}
                                mMessageStatusResource = DCSamvaadUiUtils.setMessageStatusIcon(model.status,readStatus, recvStatus)
                            }else if(readHashmap.get(DCSamvaadSDK.getInstance().topicName) is Double &&
                                (recvHashmap.get(DCSamvaadSDK.getInstance().topicName) is Double)) {
                                // Double values are truncated with toInt, so 40.0 compares like
                                // 40.
                                val readStatus: Int = if(data.seq > (readHashmap.get(DCSamvaadSDK.getInstance().topicName) as Double).toInt()){0}else{1}
                                val recvStatus: Int = if(data.seq > (recvHashmap.get(DCSamvaadSDK.getInstance().topicName) as Double).toInt()){0}else{1}
                                mMessageStatusResource = DCSamvaadUiUtils.setMessageStatusIcon(model.status,readStatus, recvStatus)
                            }
                        } else {
                            mMessageStatusResource = DCSamvaadUiUtils.setMessageStatusIcon(model.status,DCSamvaadManager.getInstance().topicReadCount(model.seq), DCSamvaadManager.getInstance().topicRecvCount(model.seq))
                        }
                    } catch (e: Exception) {
                        // Any exception on the cache path falls back to live group counts. A flag
                        // is 1 only when exactly groupSize - 1 members have read or received the
                        // seq, e.g. 4 in a group of 5.
                        TAG
                        e.message
                        mMessageStatusResource = (DCSamvaadUiUtils.setMessageStatusIcon(model.status,if(DCSamvaadManager.getInstance().grpMsgReadCount(model.seq) == DCSamvaadManager.getInstance().groupSize-1){
                            1
                        }else{
                            0
                        }, if(DCSamvaadManager.getInstance().grpMsgRecvCount(model.seq) == DCSamvaadManager.getInstance().groupSize-1){
                            1
                        }else{
                            0
                        }))
                    }
                }
            }else{
                // Non-group topics also pass the blocked flag to the icon helper.
                mMessageStatusResource = DCSamvaadUiUtils.setMessageStatusIcon(model.status,DCSamvaadManager.getInstance().topicReadCount(model.seq), DCSamvaadManager.getInstance().topicRecvCount(model.seq),model.blocked)
            }
            mTimeStamp = model.ts
            // The pattern gives 12-hour time with AM/PM, e.g. 09:05 PM; a null ts leaves the time
            // string null.
            val sdf: DateFormat = SimpleDateFormat("hh:mm a")
            val timeStamp: Date? = mTimeStamp
            mMessageTime = if (timeStamp != null) sdf.format(timeStamp) else null
            // 2 when the message carries an image URL, else 1
            mMessageType = if (mImageUrl.isNullOrEmpty()) 1 else 2
            mName = null
            isToShowCaption = false
        }
    }


    /**
     * Uses android.text.ClipboardManager from the current activity and then shows a confirmation
     * toast; returning false reports the long press as not consumed.
     */
    override fun onLongPressed(view: View):Boolean {
        var clipboard: ClipboardManager =
            ApplicationLifecycleManager.mActivity
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = mMessage
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().getK1012())
        return false
    }
}

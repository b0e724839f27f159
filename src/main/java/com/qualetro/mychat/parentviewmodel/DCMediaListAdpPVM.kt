/*
 * Abstract base view model for one media entry in a list adapter, built on DcDetailPlayerVM. It
 * keeps the entry's payload, position, listeners, file and preview paths, size, media type and
 * audio timing in public mutable fields. Subclasses must implement setup, player start and the
 * click handlers for image, video, audio and document entries, while the remaining hooks are open
 * with empty bodies.
 */
package com.qualetro.mychat.parentviewmodel

import android.widget.SeekBar
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM
import com.qualetro.sqs.model.SqsEventsModel.DCSqsEventModel
import java.util.Timer

abstract class DCMediaListAdpPVM : DcDetailPlayerVM() {
    var mData: Any? = null
    var parentId: Any? = null
    var mPos: Int? = 0
    var mListner:Any? = null
    var otherListner:Any? = null
    var mFilePath: String ? = ""
    var mPreviewPath: String? = ""
    var mWidth: Int = 0
    var mheight:Int = 0
    var mId:Int = 0
    var mMediaType:String? = ""
    var mMediaName:String? = ""
    var screenType:String? = ""
    var isAudioWithSeekBar:Boolean = false
    var itemImageClickable:Boolean = true
    var channelObject: DCChannelBModel? = null
    var arrayList:ArrayList<Any>? =  ArrayList()
    var isTypeEdit:Boolean? = false
    var isTypeRotate:Boolean?= false
    var showEditButton = false
    var viewPdfButtonText:String? =""
    var timeText:String? =""
    var sqsEvent: DCSqsEventModel = DCSqsEventModel()
    var mRemainingCount:String? = ""
    var arrayListSize: Int = 0

    /**
     * This is the setup member; listner defaults to null so callers may omit it, and the list size
     * is passed separately from the list itself.
     */
    abstract fun initData(pos: Int?, data: Any?, type:String?, arrayListSize:Int, arrayList:ArrayList<Any>?, listner: Any? = null, analyticsScreenName: String?)
    abstract fun itemImageClick()
    abstract fun itemVideoClick()
    abstract fun itemAudioClick(uiWork: Boolean = false)
    abstract fun autoInitPlayer()
    abstract fun itemDocumentClick()
    open fun onViewDeAttached(){}
    open fun onSeekBarProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean){}
    open fun registerAudioListner(data: Any?){}
    open fun releaseAudioPlayer(){}
    /**
     * The Timer is created at construction, so each instance owns one from the start.
     */
    var sqsTimer: Timer = Timer()
    open fun audioFullLayoutClick(){}
    open fun crossButtonclick(){}
    open fun editbuttonClick(){}
    open fun rotateButtonClick(){}
    open fun showAlertBox(){}
    open fun moreButtonClick(){}
    open fun setSQSEvent(){}
    open fun sendSQSEvent(sqsEventString:String){}
    open fun sendStatsDataInDuration(){}
    var audioCurrentPosition:Long = 0
    var audioStartTime:Long = 0
    /**
     * This overrides the parent's hook with an empty body, so the call does nothing unless a
     * subclass overrides it again.
     */
    override fun updatedSqsModel(){}
    var audioEndTime:Long = 0
    var lastAudioSqsEventHit:Long = 0
    var showProgressBar = false
    var mFileDuration :Long = 0
    var isRestarted:Boolean = false
}

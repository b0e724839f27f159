/*
 * Abstract base view model for a game detail screen. It holds leaderboard, player, NCP and
 * screenshot data in observable LiveData holders, and keeps like, comment, paging and
 * request-progress state in plain mutable fields. It has no logic of its own: subclasses supply
 * every abstract operation, and the open hooks, including all analytic events, do nothing until
 * overridden.
 */
package com.qualetro.mychat.ui.game

import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.R
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.mychat.ui.game.models.GameLeaderBoardModel
import com.qualetro.mychat.ui.game.models.Leaderboard
import com.qualetro.mychat.ui.game.models.UserLeaderboard

import java.util.Calendar

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCGameDetailPVM: DCToolBarPVM() {

    var  isShowViewMoreComment: Boolean = false
    var showNumberOfComments: Boolean = false
    var  commentCount: Int?  =0

    /**
     * Both fields are nullable, so readers must handle null as well as the starting values of -1
     * and 1.
     */
    var rank:Int?=-1
    var currentOffset:Int? = 1
    var mPlayerCount:String?=null
    /**
     * This holds an Int drawable resource id, not a Drawable.
     */
    var placeholder = R.drawable.default_avatar

    /**
     * These holders are public vars. If one is replaced, observers attached to the old holder stop
     * getting updates.
     */
    var gameLeaderboardModelLiveData: MutableLiveData<GameLeaderBoardModel> = MutableLiveData<GameLeaderBoardModel>()
    var leaderboardListLiveData: MutableLiveData<List<Leaderboard>> = MutableLiveData()
    var userLeaderboardLiveData: MutableLiveData<UserLeaderboard> = MutableLiveData()
    var ncpModelLiveData: MutableLiveData<DCNcpModel> = MutableLiveData<DCNcpModel>()
    var screenShotsLiveData: MutableLiveData<List<String>> = MutableLiveData()

    // Read-only views of the mutable live data above
    val gameLeaderBoardBModelLiveData: LiveData<GameLeaderBoardModel>
        get() = gameLeaderboardModelLiveData
    /**
     * The getter reads the backing var on every access, so it always returns the current holder,
     * even after a replacement.
     */
    val ncpLiveData: LiveData<DCNcpModel>
        get() = ncpModelLiveData


    /**
     * These plain copies sit beside the live data, and nothing here keeps the two in sync.
     */
    var leaderboard: List<Leaderboard>? = null
    var userLeaderBoard: UserLeaderboard? = null

    /**
     * Typed as Any?, so subclasses must cast it before use.
     */
    var bModel:Any?=null
    /**
     * These default to -1 rather than null. init takes productTypeId as Any?, so converting it to
     * Int is left to subclasses.
     */
    var productType:Int?  =-1
    var productTypeId:Int?  =-1
    var isLiked:Boolean? = false
    var  textButtonLike:String? = ""
    var likeDrawble:Drawable? = null
    var likeText:String? = ""

    var  likeCount:Int?  =0

    /**
     * This defaults to a fresh Any() rather than null, so a null check cannot detect an unset
     * listener.
     */
    var mListner:Any? =Any()
    var mCommentArray:ArrayList<Any?>? =  arrayListOf()
    var textViewMoreCommentsButton:String? = ""
    var  numberOfComments:String? = ""
    var  isApiCallInProcess:Boolean? = false
    var isLikedInProgress:Boolean = false

    /**
     * Taken once at construction, in epoch milliseconds, so any elapsed time measured from it
     * starts at view-model creation.
     */
    var startTime:Long = Calendar.getInstance().timeInMillis
    var subtypeIdentifier:String=""
    var subtypeUrl:String=""
    var subtypeTarget:String=""


    abstract fun getDetail()
    /**
     * The subtype parameters default to "", the same as the fields' starting values.
     */
    abstract fun init(productType:Int?,productTypeId:Any?,toolBarTitle:String?,itemClickListener: OnGameListener?,
        subtypeIdentifier:String="",subtypeTarget:String="",subtypeUrl:String="")

    abstract fun updateLikeView(isNotify:Boolean)
    open fun updatePlayerCount(){}
    abstract fun updateCommentCount()
    abstract fun updateNumberOfComments(isNotify:Boolean)
    abstract fun share()
    abstract fun updateLikeCount()
    abstract fun comment()

    abstract fun like()
    abstract fun openLikeList()
    abstract fun onProfileClick(customId:String?=null)
    abstract fun onPlayNowClick()
    abstract fun viewAllPlayersClick()
    abstract fun initRecevierForViewModel()
    open fun onPlaynowClickAnalyticEvent(){}
    open fun entryAnalyticEvent(){}
    open fun commentClickAnalyticEvent(){}
    open fun likeClickAnalyticEvent(){}
    open fun shareClickAnalyticEvent(){}
    open fun visitAnalyticEvent(){}
    open fun viewAllClickAnalyticEvent(){}
}

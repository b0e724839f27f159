/*
 * Abstract base view model for one leaderboard row. It holds display strings for picture, name,
 * speciality, rank and score, plus flags for showing the user's own score or a default layout;
 * subclasses fill these in initData and handle row clicks.
 */
package com.qualetro.mychat.ui.game

import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCAdapterPVM
import com.qualetro.mychat.ui.game.models.UserLeaderboard
import com.qualetro.service.DCLocale

abstract class DCGameLeaderboardAdapterPVM: DCAdapterPVM() {

    var bModel: Any? = null
    var mProfilePic:String?=""
    var mName:String?=""
    var mSpeciality:String?=""
    var mRank:String?=""
    var mScore:String?=""
    var placeholder = R.drawable.default_avatar
    /**
     * The label is read from DCLocale once, when the row view model is created.
     */
    var mYourScoreText:String = DCLocale.getInstance().getK1685()
    var mIsToShowUserScore:Boolean?=false
    var mIsToShowDefaultLayout:Boolean?=true
    var productType:Int?  =-1
    var productTypeId:Int?  =-1
    abstract fun initData(data:Any?,type:Int?=-1,userLeaderboard: UserLeaderboard?=null,listener:Any?=Any(),productType:Int?=-1,productTypeId:Int?=-1)
    abstract fun onItemClick()
    open fun profileClickAnalyticEvent(){}
}

/*
 * Holds display strings for the upvote and comment-view counts and a LiveData list of tab titles.
 * Subclasses implement loading, the click handlers and analytics reporting through an
 * EventPurple.Builder.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.EventPurple

import java.util.ArrayList

import src.dcapputils.viewmodel.DCParentVM

abstract class DCProfileStatsPVM : DCParentVM(){
    var upvoteCountNumber   : String? = ""
    var upvoteCountText     : String? = ""
    var coommentViewsCountNumber   : String? = ""
    var coommentViewsCountText     : String? = ""
    /**
     * Created with no value, so observers get nothing until a list is set or posted.
     */
    var tabArrayTitle: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var getMoreUpdates : String? = ""

    abstract fun initData()
    abstract fun updateUpvoteAndCommentViews()
    abstract fun upvoteCountClick()
    abstract fun commentViewsClick()
    abstract fun getMoreUpdateClick()
    abstract fun sendAnalyticsForClick(builder: EventPurple.Builder)
}

/*
 * Tracks, per user code, which story ids have been viewed, keeping each user's ids in insertion
 * order. A user counts as fully viewed only when the last id in that order is marked true, so the
 * final story decides the result. addToViewed dispatches an AllStoryViewedForUser event after
 * every mark that leaves that condition true, including repeated marks.
 */
package com.qualetro.mychat.ui.story.managers

import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event

object StoryViewedStateManager {
    val TAG = "StoryViewedStateManager"

    private var mapUserToViewed:HashMap<String, LinkedHashMap<String,Boolean>> = hashMapOf()


    internal fun destroy() {
        mapUserToViewed.clear()
    }

    internal fun addAllStoryId(userCode:String, map: LinkedHashMap<String, Boolean>){
        mapUserToViewed[userCode] = map

    }

    internal fun addToViewed(userCode:String,storyId:String){
        // Marks for a user without a map registered through addAllStoryId are dropped, and
        // isViewed stays false for that user.
        if(mapUserToViewed[userCode]!=null) mapUserToViewed[userCode]!![storyId] = true

        if(isViewed(userCode)) EventDispatcher.dispatch{Event.AllStoryViewedForUser(userCode)}

    }

    internal fun deleteAllStoryViewed(userCode:String){
        if(mapUserToViewed.containsKey(userCode)) mapUserToViewed.remove(userCode)

    }

    fun isViewed(userCode: String): Boolean{
        val linkedMap = mapUserToViewed[userCode]
        if(!linkedMap?.values.isNullOrEmpty()){
            if(linkedMap?.values?.last()==true)
            return true
        }
        return false
    }

    internal fun isViewedSingleStory(userCode: String,storyId: String):Boolean{
        return mapUserToViewed[userCode]?.get(storyId)?:false
    }
}

/*
 * An abstract base for the case-posting step. It holds the post text, tagged users, selected
 * media, link-preview metadata and permission state. Subclasses must implement typeContent,
 * initData and saveData. The remaining open hooks default to doing nothing. By their own comments,
 * registering broadcastReceiver belongs in initReceiver and unregistering it in destroyReceiver,
 * so the two are used as a pair.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCParentVM

abstract class DCPostingFeedStep1CasePVM : DCParentVM(){
    var broadcastReceiver: BroadcastReceiver? = null
    var data:Any?=null
    var mListner:Any?=null
    var mLocalId:Int= 0
    var mUserTypeList:ArrayList<Any>?=null
    var postingFeedStep1Listener:Any?=null
    var mContent:String?=""
    /**
     * Observers get nothing until a value is set, while mArrayList below starts as an empty list.
     */
    var mSelectedMediaList: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var mArrayList:ArrayList<Any> = ArrayList()
    var mTaggedUsers:ArrayList<Any> = ArrayList()
    var mMetaTitle:String?= ""
    var mMetaDescription:String?= ""
    var mMetaUrl:String?=""
    var mMetaCannonicalUrl:String?=""
    var mMetaImageUrl:String?=""
     /**
      * Defaults to true, unlike most flags here.
      */
     var isToShowCrossButton : Boolean = true
    var excludeURl:ArrayList<String> = ArrayList()
    var permissionChkObj:Any = Any()
    var requiredPermissions = arrayOf("")
    abstract fun typeContent(charSequence: CharSequence)
    abstract  fun initData(analyticsUIInfo: AnalyticsUIInfo?,data:Any?,listner: Any?)
    abstract fun saveData()

    /**
     * Reference Intent and use register receiver in this method
     */
    open fun initReceiver(){

    }

    /**
     * Reference Intent and use unregister receiver in this method
     */
    open fun destroyReceiver(){

    }


    open  fun openMetaClick(){

    }

    open  fun removeMetaClick(){

    }

    open  fun metaWork(value: Any?){

    }

    open  fun pdfWork(uri: Uri){

    }

    open  fun getMetaPreview(isPaste: Boolean){

    }

    open  fun removeItem(pos:Int?){

    }

    open  fun clearMetaLayoutOnly(){

    }

    /**
     * Without an override, this always reports false.
     */
    open  fun accessPermission():Boolean{
        return false
    }
}

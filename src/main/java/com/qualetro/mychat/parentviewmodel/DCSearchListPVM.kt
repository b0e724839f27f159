/*
 * Abstract base view model for a search-and-select list screen, built on DCToolBarPVM. It holds
 * the screen's state as public mutable fields and LiveData and leaves the behaviour to subclasses.
 * A subclass must implement initData and startSearch. Every other method here is an empty open
 * hook, so calling one a subclass has not overridden does nothing.
 */
package com.qualetro.mychat.parentviewmodel

import android.os.Handler
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCSearchListPVM : DCToolBarPVM() {

    /**
     * Both are created without an initial value, so observers see null until a subclass sets one.
     */
    var mShowInputSearchView = MutableLiveData<Boolean>()
    var mListResult = MutableLiveData<List<Any>>()
    var activityType: Int = 0
    var listData: MutableList<Any> = arrayListOf()
    /**
     * Starts as a plain Any() placeholder rather than null, so a null check alone cannot tell
     * whether real data was supplied.
     */
    var bData: Any? = Any()
    var isToShowExistingMembers: Boolean = false
    var specialityId: Int? = 0
    var associationId: Int? = 0
    var mIsGroup: Int? = 0
    var isToAddFooter: Boolean = true
    var isToAddHeader: Boolean = true
    var appDeepLink: String? = ""
    var typedKeyword: String? = ""
    var actionType: String? = "default"
    var screenTitle: String? = ""
    var textDone: String? = ""
    var cancel: String? = ""
    var reviewAndAddUsers: String? = ""
    var mTextSearchHint: String? = ""
    var mSearchKeyword : String? = ""
    var mIsSuggestion :Int? = 0
    var isSearchEnabled = false
    var shareTitleText :String ?= ""
    var shareContentText :String ?= ""
    var viewExistingMember : String ?= ""
    //SearchMiddleWare
    var handler: Handler?= null
    var runnable: Runnable?= null
    var mOffset = 1
    var blockTypeOnSearchApi :Boolean = false
    var searchingText :String? = ""
    var isApiCalling = false
    var isToAllowPagginationPrevious = false


    var isToAllowPaggination = false


    //Community Modules
    var mIsToSearchOnlineOnly =false
    var LDeletetVisiblity = MutableLiveData<Boolean>()
    var deleteButtonText :String ?= ""
    var selectDoctorsCount :Int = 0
    var selectedList : MutableList<Any> ?= mutableListOf()
    var removedList : MutableList<Any> ?= mutableListOf()
    var doctorsChangedList : MutableList<Any> ?= mutableListOf()
    var removeItemCount:Int = 0
    var isInviteDoctorsDoneClickable = true
    var isDoctorsViewAllDoneClickable = true
    var isExistingMemberDoneClickable = true

    init{
        // Runs after the superclass constructor, so this value replaces any TAG the superclass
        // set, unless a subclass init assigns it again.
        TAG = "DCSearchListPVM"

    }

    abstract fun startSearch()


    /**
     * Overrides inherit these default arguments and may not redeclare them, so initData() can be
     * called with no arguments on any subclass.
     */
    abstract fun initData(data: Any = Any(), listener: Any = Any(), productTypeId: Int= 0)

    /**
     * Does nothing unless a subclass overrides it, and the same holds for each open method below.
     */
    open fun callSearchApi(isToAppendList : Boolean){

    }

    open fun updateFooterAndHeader(){

    }
    open fun existingMembersClick(){
    }

    open fun setTitleFromIntent(title:String?){
    }

    open fun onItemSelected(position: Int?,isSelected :Boolean?,value:Any?){

    }

    open fun setDeeplink(deeplink : String?){

    }
    open fun scrollObserver(){


    }

    open fun loadCommunitySuggestion(){
    }

    open fun loadCommunityConnections(){
    }
    open fun loadCommunityConnections_Suggestion(){
    }

    open fun doneClickAnalyticEvent(){
    }

    open fun communityDoneOnClick() {
    }

    open fun deleteClick() {
    }

    open fun removeItem(pos: Int) {
    }

    var productTypeId : Int = 0
    var newSelectedList : MutableList<Any> ?= mutableListOf()
    var newRemovedList : MutableList<Any> ?= mutableListOf()
    var newSelectedListFromInvite : MutableList<Any> ?= mutableListOf()
    var newRemovedListFromInvite : MutableList<Any> ?= mutableListOf()
    open fun requestAccepted() {
    }

    open fun requestRejected() {
    }

    open fun afterTextChanged(text: Editable) {

    }

    open fun onTextChanged(text: CharSequence) {

    }



    open fun loadExistingMemberList() {
    }
}

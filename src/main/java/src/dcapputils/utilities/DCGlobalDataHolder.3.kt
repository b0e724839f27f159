package src.dcapputils.utilities

import android.content.Context
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.util.HashMap
import src.dcapputils.listener.DcAudioCallbackListener
import src.dcapputils.listener.ForwardFlowTutorialListener
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnBackPressEventHandleListener
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnCheckForCameraAudioPermission
import src.dcapputils.listener.OnCommentRemovedListener
import src.dcapputils.listener.OnCommentReplyCountUpdateListener
import src.dcapputils.listener.OnDataChangedLisener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGrandRoundAttachedCardListener
import src.dcapputils.listener.OnMagistrateUpdateListener
import src.dcapputils.listener.OnPlayerControllerVisiblityListener
import src.dcapputils.listener.OnRemoveOrRefreshListener

/*
 * Global listener, state and list holder, plus helpers that call back listeners
 * or reset stored values.
 */
object DCGlobalDataHolder {
    var activityContext: Context? = null
    var appConfigApiHitCount: Int = 0
    var appConfigLoad: OnRemoveOrRefreshListener? = null
    var applicationContext: Context? = null
    var articlePlayerFragmentInstance: Fragment? = null
    var attachedCardListener: OnGrandRoundAttachedCardListener? = null
    var audioListener: DcAudioCallbackListener? = null
    var backHandleForWebViewListener: OnBackPressHandleListener? = null
    var backPressEventListener: OnBackPressEventHandleListener? = null
    var backPressListeneDrugOrder: OnBackPressHandleListener? = null
    var backPressListener: OnBackPressHandleListener? = null
    var backPressListenerEdetail: OnBackPressHandleListener? = null
    var backPressListenerForWebView: OnBackPressHandleListener? = null
    var branchNavigationOnBase: Boolean = false
    var callEndListener: OnBackPressHandleListener? = null
    var casesFFTutorialListener: ForwardFlowTutorialListener? = null
    var checkForCameraAudioPermission: OnCheckForCameraAudioPermission? = null
    var checkMaintenance: Boolean = false
    var clickFromNotification: Int = 0
    var clinicalResourceBackListener: OnBackPressHandleListener? = null
    var cmeFinishListener: OnBackPressHandleListener? = null
    var cmeResultListener: OnBackPressHandleListener? = null
    var cmeSuggestionClickedListener: OnBackPressHandleListener? = null
    var commentReplyCountUpdateListener: OnCommentReplyCountUpdateListener? = null
    var commentScreenCommentRemoveListener: OnCommentRemovedListener? = null
    var communityJoinApiDetailPageRefreshListener: OnRemoveOrRefreshListener? = null
    var communityJoinApiListingPageRefreshListener: OnRemoveOrRefreshListener? = null
    var controllerVisiblityListener: OnPlayerControllerVisiblityListener? = null
    var currentPlayerVolume: Float = 0f
    var dataChangeListener: OnDataChangedLisener? = null

    var currentSelectedAnalyticModel: Any? = null

    var calenderSelectedTimeStamp: Long = 0
    var calenderSelectedEndTimeStamp: Long = 0

    var myChatId = 0
    var calenderMeetingFilter: String = ""
    var myCustomId: String? = null
    var myName: String? = null
    var myEmailId: String? = null
    var myMobileNo: String? = null
    var myAuthKey: String? = null
    var myTrackId: String? = null
    var myTokenId: String? = null
    var cookiesQueryParameter: String = ""

    var campaignId: String? = null
    /**
     * This starts at 0, not null, so a null check does not mean no comment was chosen.
     */
    var currentSelectedCommentId: Int? = 0

    var currentPlayingId: Int? = null
    var connectionPagerId = 0

    /**
     * These maps hold listeners until they are removed or cleared, keyed by the Int or Long the
     * caller supplies. Registering with an existing key replaces the earlier listener.
     */
    var autoPlayListener = HashMap<Int, OnActivityCallbackListener>()

    var autoPlayBannerListner = HashMap<Int, OnActivityCallbackListener>()
    var autoRefreshNetworkListener = HashMap<Long, OnGenericUpdateListener>()
    var apiRetryCallbacks = HashMap<Long, OnMagistrateUpdateListener>()
    var apiRetryCounts = HashMap<String, Int>()

    var detailListener = HashMap<Int, OnGenericCommentListener>()
    var commentDetailListener = HashMap<Int, OnGenericCommentListener>()
    var bannerGifByteArray = HashMap<String, ByteArrayOutputStream>()
    var currentPermissionList = HashMap<String, Boolean>()
    var chatDialogDummyList = HashMap<String, String>()

    var currentSelectedAssociationCountryId: String? = null
    var currentLiveWebinarSelected: Int? = null
    var communitySelectedGlobalList: MutableList<String> = ArrayList()
    var globalMessageForError: String? = null
    var communityApiList: MutableList<Any> = ArrayList()
    var communityDoctorSelectedList: MutableList<Any> = ArrayList()
    var communityDoctorRemovedList: MutableList<Any> = ArrayList()
    var communityExistingMemberList: MutableList<Any> = ArrayList()
    var communityDoctorAddList: MutableList<Any> = ArrayList()
    var communityRemovedMemberList: MutableList<Any> = ArrayList()
    /**
     * This is a set, unlike the other community collections, so adding a member twice keeps one
     * entry.
     */
    var communityAddedMemberList: MutableSet<Any> = HashSet()
    var communityInfo: Any? = null

    var analyticProductTypeId : Int? = null

    var analyticScreenName : String? = null

    /**product type id of the current article/publication*/
    var currentArticleProductTypeId : Int = 0

    var currentArticleURL : String = ""

    /** Calls every pending listener with the token, then forgets them all. */
    fun autoCallAllPendingRequests(token: String?){
        if(autoRefreshNetworkListener.size > 0){}
        // Every listener gets the same token, which may be null. Calls follow HashMap iteration
        // order, not the order the listeners were added.
        autoRefreshNetworkListener?.let { map ->
            for((key, value) in map){
                println("" + key + " = " + value)
                value.toString()
                value.onUpdate(token)
            }
            // Clearing happens only after the loop ends, because removing entries from a HashMap
            // while iterating it throws ConcurrentModificationException. For the same reason,
            // onUpdate must not add or remove listeners here.
            autoRefreshNetworkListener.clear()
        }
    }

    /**
     * This drops the count for every key, so each later retry count starts over.
     */
    fun clearAllRetryCounts() {
        if (apiRetryCounts.size > 0) {}
        apiRetryCounts.clear()
    }

    fun clearIDs() {
        myChatId = 0
        // The ids are reset to empty strings rather than null, so a null check alone will not
        // detect a cleared state.
        myCustomId = ""
        myName = ""
        myEmailId = ""
        myMobileNo = ""
        myAuthKey = ""
        myTrackId = ""
        myTokenId = ""
    }

    /**
     * Only the token is reset; the chat id, name, auth key and other ids keep their values.
     */
    fun clearMTokeId(){
        myTokenId = ""
    }

    fun clearRetryCallback(key: Long?) {
        // A null key or an unknown key leaves the map unchanged.
        if(key != null && apiRetryCallbacks.containsKey(key))
            apiRetryCallbacks.remove(key)
    }

    fun clearRetryCallbacks() {
        if(apiRetryCallbacks.size > 0){
        }
        apiRetryCallbacks.clear()
    }
}

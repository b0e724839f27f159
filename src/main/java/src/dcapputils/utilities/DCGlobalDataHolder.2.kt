package src.dcapputils.utilities

import android.content.BroadcastReceiver
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.ByteArrayOutputStream
import java.util.Calendar
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnChatDialogPresenceListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.listener.OnMagistrateUpdateListener
import src.dcapputils.listener.OnPlayTimeUpdateListener
import src.dcapputils.listener.OnSocketMessageStatusListener

// Holds the shared global state fields and the helper that registers a feed broadcast receiver.
object DCGlobalDataHolder {
    var isErrorScreenShown: Boolean? = false
    var calenderMeetingFilter: String = ""
    var virtualBoothId: Int? = 0

    var myCustomId: String? = ""
    var myName: String? = ""
    var myEmailId: String? = ""
    var myMobileNo: String? = ""
    var myAuthKey: String? = ""
    var myTrackId: String? = ""
    var myTokenId: String? = ""
    var myMrnNo: String? = ""

    /**
     * Evaluated once, when this object is first accessed, not at app start. Later readers see that
     * instant until the field is reassigned.
     */
    var startTimeOrLastUploadTime: Long = Calendar.getInstance().timeInMillis
    var cookiesQueryParameter: String = ""

    /**
     * Exposed to Java callers as a plain static-like field with no getter or setter, so Java
     * writes skip any Kotlin accessor.
     */
    @JvmField
    var linkedWebinar: String? = ""

    var studentTypeSelectedPosition: Int? = -1
    var inviteCodeText: String? = ""
    var isToAutoPlayDoctalkFeed: Boolean = true
    var campaignId: String? = ""
    var referId: String? = ""

    var currentSelectedCommentId: Int? = 0
    var currentPlayingId: Int? = -1

    var missingDetailArray: MutableList<String>? = mutableListOf()
    var fixedSearchFilterArray: MutableList<Any>? = mutableListOf()

    /**
     * All listener maps are keyed by id. A second put with the same key replaces the earlier
     * listener rather than adding one.
     */
    var autoPlayListener: HashMap<Int, OnActivityCallbackListener> = HashMap()
    var autoPlayBannerListner: HashMap<Int, OnActivityCallbackListener> = HashMap()

    var autoRefreshNetworkListener: HashMap<Long, OnGenericUpdateListener> = HashMap()
    var apiRetryCallbacks: HashMap<Long, OnMagistrateUpdateListener> = HashMap()
    var apiRetryCounts: HashMap<String, Int> = HashMap()

    var grandRoundItemListener: HashMap<Int, OnGrandRoundGenericListener> = HashMap()
    var grandRoundItemGenericListener: HashMap<Int, Any> = HashMap()

    var detailListener: HashMap<Int, OnGenericCommentListener> = HashMap()

    var replyDetailListener: HashMap<Int, OnGenericCommentListener> = HashMap()
    var commentDetailListener: HashMap<Int, OnGenericCommentListener> = HashMap()

    var bannerGifByteArray: HashMap<String, ByteArrayOutputStream> = HashMap()

    /**
     * A HashSet keeps each id once. Adding an id that is already present leaves the set unchanged.
     */
    var subscribedIds: HashSet<Int> = HashSet()

    // TO KEEP TRACK OF MY CONNECTOIN UUID
    var shareConnectionUuids: HashSet<String> = HashSet()


    var updatePlayTimeListener: HashMap<Int, OnPlayTimeUpdateListener> = HashMap()
    var currentPermissionList: HashMap<String, Boolean> = HashMap<String, Boolean>()

    var chatDialogDummyList: HashMap<String, String> = HashMap<String, String>()

    var videoPlaybackTimeList: HashMap<String, Long> = HashMap()
    var videoCompletedTimeList: HashMap<String, Long> = HashMap()

    var currentSelectedAssociationCountryId : String? = "0"
    var openNudge : Boolean? = false
    var isChatBackgroundWorkerInProgress: Boolean? = false

    /**
     * Starts as true, so code reading it before any foreground update treats the app as in the
     * background.
     */
    var isAppInBackground : Boolean = true

    var isLandingPageLoaded: Boolean? = false
    var isLandingPageDataLoaded: Boolean? = false

    var dialogDetailPresence: HashMap<Int, OnChatDialogPresenceListener> = HashMap()

    var registeredFeedReceiverListener: HashMap<Int, BroadcastReceiver> = HashMap()

    var isOnChatListScreen :Boolean?= false
    var isCmeSubmitInProgress :Boolean? = false

    var currentLiveWebinarSelected : Int? = 0

    var communitySelectedGlobalList : MutableList<String> = mutableListOf()

    var liveSocketMessageListener: HashMap<String, OnSocketMessageStatusListener> = HashMap()
    var liveSocketMessageFullscreenListener: HashMap<String, OnSocketMessageStatusListener> = HashMap()

    /**
     * Declared as a HashSet, so a repeated failed comment is held once, by its equals and
     * hashCode.
     */
    var listFailedWebinarComments: MutableSet<Any>? = HashSet()

    var globalMessageForNoInternet: String? = "Please check network connectivity and retry."
    var globalMessageForError: String? = ""
    var globalMessageForNotFound: String? = ""

    var globalTitleForNotFound: String? = ""
    var globalTitleForError: String? = ""
    var globalTitleForNoInternet: String? = "No Internet"

    var globalRetryButton: String? = "Retry"
    var globalOkButton: String? = ""
    var isVideoExitFromFullScreen : Boolean? = false


    private var TEXT_MESSAGE_INVALID_REQUESTING_SERVER: String =
        "Issue With Requesting Server"
    private var TEXT_MESSAGE_CHAT_NOT_ALLOWED: String = "Chat did not allowed for the this user"

    private var TEXT_MESSAGE_NO_RESOURCE_URL: String =
        "No resource path provided to complete this action"
    private var TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA: String = "Some issue with Input Data"

    private var TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION: String =
        "Some issue with Single Selection"
    private var TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION: String =
        "Some issue with Multiple Selection"
    private var TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY: String = "Some issue with Option Items"

    private var TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE: String = "Some issue with Answer Type"
    private var TEXT_MESSAGE_ISSUE_WHILE_PARSING: String = "Some issue with parsing data"


    private var TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS: String =
        "Issue with saved answers, please pre-filed answers."
    private var TEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING: String = "Some issue with joining the group."
    private var TXT_MESSAGE_DOWNLOADED: String = "Downloaded successfully."

    private var TEXT_MESSAGE_CERTIFICATE_DOWNLOADED: String = "Certificate downloaded successfully."
    private var TEXT_MESSAGE_UPDATED: String = "Updated."

    private var TEXT_MESSAGE_ISSUE_WITH_STREAMING: String = "Some issue with streaming."

    private var TEXT_MESSAGE_DOCKTALK_DOWNLOADED: String = "Docktalk video downloaded successfully."


    private var TEXT_MESSAGE_YOUTUBE_PLAYER: String = "Some issue with Youtube Player.."

    private var TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST: String = "Some issue with Request"
    private var TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE: String = "Some issue with Response."
    private var TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT: String = "Incorrect Email Format."
    private var TEXT_MESSAGE_INCORRECT_START_DATE: String =
        "Incorrect start date, please change start date."
    private var TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION: String = "Some issue with chat connection."
    private var TEXT_MESSAGE_ISSUE_WITH_SHARE: String = "Some issue with Share."
    private var TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT: String = "Some issue with attachment."
    private var TEXT_MESSAGE_FILE_NOT_FOUND: String = "File Not Found."
    private var TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY: String = "Some issue with retry."
    private var TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE: String =
        "Some issue with this item, remove and re-download it again."
    private var TEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP: String =
        "Some issue with joining Group, please check network connectivity and retry."

    private var TEXT_MESSAGE_SOMETHING_WENT_WRONG: String = "Something went wrong"
    public var INVALID_DEEPLINK: String = "Invalid Deeplink"

    private var TEXT_MESSAGE_DOWNLOADED: String = "Downloaded successfully"
    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA: String =
        "Terima kasih telah mengunduh MedCircle"
    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA: String =
        "Lengkapi proses registrasi dan bergabung dalam Komunitas Dokter di MedCircle"

    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE: String =
        "Thank you for downloading MedCircle"
    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE: String =
        "Complete your registration process and enter the Doctor's universe on MedCircle"

    var TEXT_MESSAGE_CALL_IN_PROGRESS: String = "Call is in progress."

    private var TEXT_MESSAGE_SUSPICIOUS_TITLE: String = "Suspicious activity detected!"
    private var TEXT_MESSAGE_SUSPICIOUS_DESC: String =
        "Dear user, our server has detected malicious activity from your IP address. We have blocked the phone number provided to investigate further. We request you to provide us with your email id to provide you further updates. Please reach out to support@helpdesk.example for further assistance."
    private var TEXT_MESSAGE_MOBILE_NUMBER: String = "Mobile Number"
    private var TEXT_MESSAGE_EMAIL: String = "Email Id"
    private var TEXT_MESSAGE_ENTER_EMAIL: String = "Enter Email id"


    private var TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE: String = "Your request is in progress"
    private var TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC: String =
        "Dear user, your request is already in progress. We will provide you with further updates on provided email address. Please reach out to support@helpdesk.example for further assistance."


    private var TEXT_MESSAGE_BUTTON_OK: String = "Submit"
    private var TEXT_MESSAGE_BUTTON_SUBMIT: String = "Submit"

    private var TEXT_MESSAGE_REQUEST_SUBMIT_TITLE: String =
        "Thank you for Submitting. Your request is in progress."
    private var TEXT_MESSAGE_REQUEST_SUBMIT_DESC: String =
        "Thank you for submitting. We will provide you with further updates on provided email address. Please reach out to support@helpdesk.example for further assistance."

    private var TEXT_EMAIL_SUPPORT: String = "support@helpdesk.example"


    var communityApiList : MutableList<Any> = mutableListOf()
    var communityDoctorSelectedList : MutableList<Any> = mutableListOf()
    var communityDoctorRemovedList : MutableList<Any> = mutableListOf()
    var communityExistingMemberList : MutableList<Any> = mutableListOf()
    var communityDoctorAddList : MutableList<Any> = mutableListOf()
    var inviteDoctorsChangedList : MutableList<Any> = mutableListOf()
    var originalDoctorsSelectedCount : Int? = 0
    var modifiedDataCount = -1

    /**
     * Created without an initial value, so its value is null until something posts or sets one.
     */
    var isDataModified = MutableLiveData<Boolean>()
    var communityRemovedMemberList : MutableList<Any> = mutableListOf()
    /**
     * Being a set, adding the same member twice keeps a single entry.
     */
    var communityAddedMemberList : MutableSet<Any> = HashSet()
    var saveCommunityIdWithCount : HashMap<String, Int> = HashMap<String, Int>()

    var communityInfo : Any? = Any()

    var analyticProductTypeId : Int? = 0
    var analyticScreenName : String? = ""

    /**
     * The reference is fixed, but the map contents can still be changed by any caller.
     */
    val fhcMessageIndex = HashMap<Int ,String>()

    var pipTutorialStartingIndexInY = 90f
    var isMaximizedClick : Boolean = true
    var currentArticleProductTypeId : Int = -1
    var currentArticleURL : String = ""

    var isToEnableRepostingFromStory : Boolean = true

    /**
     * Stores at most one receiver per feed id. A receiver already held for that id is unregistered
     * from LocalBroadcastManager and replaced. The new receiver is only recorded here; registering
     * it is left to the caller.
     */
    fun addFeedRegisteredReceiver(application: Context, feedId: Int?, receiver: BroadcastReceiver) {
        // A null or zero feed id is ignored, so the receiver is neither stored nor unregistered
        // later through this map.
        if (feedId != null && feedId != 0) {
            // The lookup is skipped when no receiver is held for this id, and the new receiver is
            // stored directly.
            if (registeredFeedReceiverListener != null && !registeredFeedReceiverListener.isEmpty() && registeredFeedReceiverListener.containsKey(
                    feedId
                )
            ) {
                try {
                    var broadcastReceiver: BroadcastReceiver? = null
                    // Map access returns a nullable value, so the entry is checked before it is
                    // unregistered.
                    broadcastReceiver = registeredFeedReceiverListener[feedId]
                    if (broadcastReceiver != null) {
                        LocalBroadcastManager.getInstance(application).unregisterReceiver(
                            broadcastReceiver
                        )
                        // The entry is removed only after unregistering succeeds. If unregistering
                        // throws, the old entry stays until the put below overwrites it.
                        registeredFeedReceiverListener.remove(feedId)
                    }
                } catch (th: Throwable) {
                    // A failure to unregister the old receiver is printed and not rethrown, so the
                    // new receiver is still stored.
                    th.printStackTrace()
                }
            }
            // Overwrites any entry left for this id, so the map keeps a single receiver per feed.
            registeredFeedReceiverListener.put(feedId, receiver)
        }
    }

}

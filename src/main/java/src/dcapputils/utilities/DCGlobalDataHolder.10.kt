package src.dcapputils.utilities

import java.util.HashMap
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnPlayTimeUpdateListener

// This file is an excerpt of the DCGlobalDataHolder object. It holds the flag, listener and text
// properties with their setters, plus the routine that runs and clears the stored API retry callbacks.
// Members used here but declared in the rest of the object:
//   var isViewMoreClicked: Boolean
//   var isWebinarLiveAgoraType: Boolean
//   var isWebinarType: Boolean
//   var updateToolbarActivity: OnUpdateToolbarActivity?
//   var upvoteAndCommentViewsUpdatedListner: OnGlobalDataUpdatedLisnter?
//   var webinarFullScreenDataUpdateListener: OnGenericUpdateListener?
//   var webinarListBackPressListener: OnBackPressHandleListener?
//   var webinarOnPauseListener: OnBackPressHandleListener?
//   var virtualBoothId: Int?
//   private var apiRetryCallbacks: HashMap<Long, OnMagistrateUpdateListener>
//   var videoPlaybackTimeList: HashMap<String, Long>
//   var videoCompletedTimeList: HashMap<String, Long>
//   var isVideoExitFromFullScreen: Boolean?
object DCGlobalDataHolder {

    var isToShowKeyboardDefault = false

    var isToShowKeyboardForCommment = false

    var isToAutoPlayAudioGrandRoundFeed = false


    var isToAutoPlayVideoGrandRoundFeed = false

    var isToAutoPlayDoctalkFeed = false

    var toolTipsJsonArray: Any? = null

    var isToSelectInterestForDoctor = false

    var isToShowSkipOptionForInterestForDoctors = false

    var isToShowDetails = false

    var isToRetryOnNetworkReConnection = false



    var isToEnablePIPMode = false

    var isToEnablePipModeGlobal = false

    var isTransitioningFromPiPToFullScreen = false


    var isToEnableRepostingFromStory = false


    var updateClinicalResourcesDetailToolbar: OnBackPressHandleListener? = null

    var updateNotificationList: OnBackPressHandleListener? = null

    /**
     * Keyed by Int, so registering a second listener under the same key replaces the first. Being
     * a var, the whole map can also be swapped out.
     */
    var updatePlayTimeListener = HashMap<Int, OnPlayTimeUpdateListener>()


    /**
     * These texts have no default. Each must be assigned before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var TEXT_MESSAGE_INVALID_REQUESTING_SERVER: String

    lateinit var TEXT_MESSAGE_NO_RESOURCE_URL: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE: String

    lateinit var TEXT_MESSAGE_ISSUE_WHILE_PARSING: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING: String

    lateinit var TXT_MESSAGE_DOWNLOADED: String

    lateinit var TEXT_MESSAGE_UPDATED: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_STREAMING: String

    lateinit var TEXT_MESSAGE_YOUTUBE_PLAYER: String


    lateinit var TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST: String

    lateinit var TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE: String


    lateinit var TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT: String

    lateinit var TEXT_MESSAGE_INCORRECT_START_DATE: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_SHARE: String

    lateinit var TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT: String

    lateinit var TEXT_MESSAGE_FILE_NOT_FOUND: String

    lateinit var TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY: String

    lateinit var TEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP: String

    lateinit var TEXT_MESSAGE_SOMETHING_WENT_WRONG: String


    lateinit var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA: String

    lateinit var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA: String

    lateinit var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE: String

    lateinit var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE: String


    lateinit var TEXT_MESSAGE_SUSPICIOUS_TITLE: String
    lateinit var TEXT_MESSAGE_SUSPICIOUS_DESC: String

    lateinit var TEXT_MESSAGE_MOBILE_NUMBER: String

    lateinit var TEXT_MESSAGE_ENTER_EMAIL: String


    lateinit var TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE: String
    lateinit var TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC: String

    lateinit var TEXT_MESSAGE_REQUEST_SUBMIT_TITLE: String
    lateinit var TEXT_MESSAGE_REQUEST_SUBMIT_DESC: String

    // Runs every stored retry callback once, then forgets them all.
    fun triggerRetryCallbacks() {

        val size = apiRetryCallbacks.size



        if (apiRetryCallbacks.isNotEmpty()) {

            // Callbacks run in HashMap order, not by key. An onUpdate() that adds to or removes
            // from apiRetryCallbacks makes this loop throw ConcurrentModificationException.
            for ((k, v) in apiRetryCallbacks) {


                v.onUpdate()


            }

            // Clearing only after the loop means a throwing callback skips this line, so every
            // stored callback, including those already run, stays and runs again on the next call.
            apiRetryCallbacks.clear()
        }


    }


}

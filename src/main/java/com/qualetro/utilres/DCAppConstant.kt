package com.qualetro.utilres

/**
 * App-wide constants and process-wide flags.
 */
object DCAppConstant {

    // States handed to OnActivityCallBacks.currenState by the fragments that host a detail screen
    const val ACTIVITY_FRAGMENT_CALLBACK_ONCREATEVIEW = 1
    const val ACTIVITY_FRAGMENT_CALLBACK_ONRESUME = 2
    const val ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE = 3
    const val ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY = 4
    const val ACTIVITY_FRAGMENT_CALLBACK_ONDETTACH = 5

    const val BROADCAST_FEED_POST_PROGRESS = "BROADCAST_FEED_POST_PROGRESS"
    const val BROADCAST_ADD_FEED_POST_PROGRESS_CARD = "BROADCAST_ADD_FEED_POST_PROGRESS_CARD"

    const val argument_Img = "argument_Img"
    const val argument_Pos = "argument_Pos"

    const val TUTORIAL_EXPLORE = "TUTORIAL_EXPLORE"
    const val TUTORIAL_SEARCH = "TUTORIAL_SEARCH"
    const val TUTORIAL_POST = "TUTORIAL_POST"
    const val TUTORIAL_HAMBURGER = "TUTORIAL_HAMBURGER"
    const val TUTORIAL_PIP = "TUTORIAL_PIP"
    const val TUTORIAL_PIP_WELCOME_SCREEN = "TUTORIAL_PIP_WELCOME_SCREEN"
    const val TUTORIAL_TAG_USER = "TUTORIAL_TAG_USER"

    // The profile form field that had the focus
    const val CURRENT_FOCUS_FIRST_NAME = 1
    const val CURRENT_FOCUS_MIDDLE_NAME = 2
    const val CURRENT_FOCUS_LAST_NAME = 3
    const val CURRENT_FOCUS_FULL_NAME = 4
    const val CURRENT_FOCUS_EMAIL_ID = 5
    const val CURRENT_FOCUS_SUMMARY = 6

    // Player buffer sizes in milliseconds
    const val MIN_BUFFER_DURATION = 15000
    const val MAX_BUFFER_DURATION = 50000
    const val MIN_PLAYBACK_START_BUFFER = 2500
    const val MIN_PLAYBACK_RESUME_BUFFER = 5000

    // JobIntentService job ids, one for each service class
    const val JOB_GLOBAL_ID = 1001
    const val JOB_DQ_FEED_POST_ID = 1002

    /** Analytics string resources that are also sent as conversion events. */
    val CONVERSION_EVENT_LIST: ArrayList<Int> = ArrayList()

    /** Analytics string resources sent to Branch under a standard event name. */
    val STANDARD_EVENT_LIST: HashMap<Int, String> = HashMap()

    /** Set once the language table has been loaded (DCLocale). */
    var IS_LOCALE_INITLIZAED = false
    var IS_APP_LAUNCHED = false
    var IS_LANDING_LAUNCHED = false
    var BLOCK_DIALOG_AFTER_DEEPLINK_NOTIFICATION = false
}

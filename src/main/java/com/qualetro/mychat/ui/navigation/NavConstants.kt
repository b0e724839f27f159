/*
 * Holds constant string keys for intent result data and deeplinks, plus a log tag.
 */
package com.qualetro.mychat.ui.navigation

object NavConstants {

    const val INTENT_RESULT_DATA: String = "INTENT_RESULT_DATA"
    const val INTENT_RESULT_DEEPLINK: String = "INTENT_RESULT_DEEPLINK"
    const val TAG: String = "CommunityActivity"
}

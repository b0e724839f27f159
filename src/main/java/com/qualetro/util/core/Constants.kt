/*
 * Shared string and number constants, read by the string helpers and other code.
 */
package com.qualetro.util.core

object Constants {

    const val MODULE = "DQ"
    const val VER = "7.0"

    const val EMPTY_STRING = ""
    /**
     * The literal text "null", which isValid and isEmptyOrNull treat as an invalid value.
     */
    const val NULL_STRING = "null"

    const val IDENTIFIER_DEEPLINK = "deeplink"
    const val IDENTIFIER_USER = "user"
    const val IDENTIFIER_PROFILE = "profile"
    const val IDENTIFIER_LINK = "link"
    const val IDENTIFIER_EXTERNAL_LINK = "externalLink"

    const val WEBINAR_TYPE_LIVE = "live"
    const val WEBINAR_TYPE_UPCOMING = "upcoming"
    /**
     * The past-webinar type is the word "end", not "past".
     */
    const val WEBINAR_TYPE_PAST = "end"

    /**
     * Placeholder token that replaceStaticTextWithDynamicNumber swaps for a number, so "Page
     * |#X#|" with 3 becomes "Page 3".
     */
    const val DYNAMIC_LOCAL_FOR_NUMBER = "|#X#|"
    @JvmField val ORIGIN                        = "https://app.android.medportal.example"
    @JvmField val ALLOW_ORIGIN                  = "https://medportal.example"
    @JvmField val DEVICE_TYPE                   = "android"
    @JvmField val CONTENT_TYPE                  = "application/json"
    @JvmField val USER_TYPE_DEFAULT             = "doctor"
    @JvmField val IP_ADDRESS                    = "127.0.0.1"
    @JvmField val COUNTRY_CODE                  = "GLOBAL"
    @JvmField val GR_PAGINATION_THRESHOLD       = 25
    @JvmField val EDITOR_CHOICE                 = "Editor's Choice"
    @JvmField val REGISTER_WEBINAR_TAG          = "register_webinar_tag_dialog"

}

/*
 * Holds fixed string keys as compile-time constants, so every caller uses the same spellings.
 */
package com.qualetro.util

object CleverTapConstants {
    const val DEEP_LINK_KEY = "wzrk_dl"
    const val WZRK_PUSH_NOTFICATION = "wzrk_pn"
    const val WZRK_CHANNEL_ID = "wzrk_cid"
    const val WZRK_BIG_PICTURE = "wzrk_bp"
    const val WZRK_COLLAPSE = "wzrk_ck"
    const val WZRK_ID = "wzrk_id"
    const val NOTIF_MSG = "nm"
    const val NOTIF_TITLE = "nt"
}

/*
 * Keeps a language listener and three separate background-state listener slots in one process-wide
 * object, each null until assigned.
 */
package com.app.agorautil

import com.app.agorautil.interfaces.OnAppBackgroundListener
import com.app.agorautil.interfaces.OnLanguageListener

object DCSingleInitializationUtil {
    var languageListener: OnLanguageListener? = null
    var appBackgroundListener: OnAppBackgroundListener? = null
    var appInBackgroundListener: OnAppBackgroundListener? = null
    var appWasInBackgroundListener: OnAppBackgroundListener? = null
}

/*
 * Holds a language option. Its selection is worked out only by comparing lang with the shared
 * DCGlobalUtil.tempLang, ignoring case. updateLanguage either stores the code to apply once the
 * connection returns, for a logged-in user who is offline, or sets tempLang to this code and
 * reports the result to the listener.
 */
package com.qualetro.mychat.ui.dialog

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

class DCLanguageBModel(var name: String, var lang: String?, var langSecondoryName: String? = "") {

    var imageUrl: String? = null
    private var selected: Boolean = false

    /**
     * Since every item compares with the same tempLang, updating one item changes the answer for
     * all items with a matching code.
     */
    fun isSelected(): Boolean {
        return when {
            lang.equals(DCGlobalUtil.tempLang, ignoreCase = true) -> true
            else -> false
        }
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }


    fun updateLanguage(listener: OnGlobalDataListener) {
        val isLoggedInUser = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")
        // An offline guest is not caught here and falls through to the immediate change below.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity) && isLoggedInUser) {
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_change_language_after_internet", true)
            DCSharedPrefUtils.getInstance().savePreferences(DCConstant.langChangeAfterInternetLangCode, lang!!)
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k998)
            return
        } else {
            DCGlobalUtil.tempLang = lang
            selected = true
            listener.onResponse(isSelected())
        }
    }

}

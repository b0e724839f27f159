/*
 * Shows a centered toast built from the locale string k928 and maxCount; showSecondCountToast has
 * an identical body.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.service.DCLocale
import com.qualetro.utilres.ToastD
import com.zhihu.matisse.internal.TextUtils

fun showFirstCountToast(maxCount: Int) {
    ToastD.displayToastATcenterString(
        ApplicationLifecycleManager.mActivity,
        TextUtils.replaceAllStaticTextWithDynamicText(
            DCLocale.getInstance().k928,
            Integer.parseInt(maxCount.toString())
        )
    )
}

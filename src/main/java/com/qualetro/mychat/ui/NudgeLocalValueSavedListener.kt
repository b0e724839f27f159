/*
 * Reacts to one local-value save. Both outcomes clear the listener registered on SingleInstace so
 * this instance is detached, and only a success then re-initializes LangUtil from the locale.
 */
package com.qualetro.mychat.ui

import com.qualetro.listener.OnLocalValueSavedListener
import com.qualetro.util.LangUtil
import com.qualetro.util.SingleInstace

internal class NudgeLocalValueSavedListener(private val repo: DCBackgroundRepo) : OnLocalValueSavedListener {
    override fun onSuccess() {
        SingleInstace.getInstace().setOnLocalValueSavedListener(null)
        val TAG1 = repo.TAG
        LangUtil.initFromLocale()
    }

    override fun onFailed() {
        SingleInstace.getInstace().setOnLocalValueSavedListener(null)
        val TAG1 = repo.TAG
    }
}

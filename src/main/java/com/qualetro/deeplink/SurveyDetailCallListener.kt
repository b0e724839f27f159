/*
 * Handles the result of a survey detail call opened from a deeplink. A string success value is
 * forwarded to the dfs_listing screen with a JSON payload marking the deeplink origin and the
 * survey id. String errors show a one-button alert on the current activity, while coded errors in
 * a CME flow open the CME result screen instead.
 */
package com.qualetro.deeplink

import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEResultActivity
import com.qualetro.service.DCLocale
import org.json.JSONObject
import src.dcapputils.R

class SurveyDetailCallListener(
internal val isCmeResult: Boolean,
internal val surveyId: String
) : OnGlobalCallListener {

override fun onSuccess(value: Any) {
    if (value is String) {
        // Built fresh on each call, so every navigation carries this listener's survey id.
        val data = JSONObject()
        data.put("isComingFromDeeplink", true)
        data.put("surveyId", surveyId)

        DCNavigateTo.targetScreen(
            ApplicationLifecycleManager.mActivity, "dfs_listing", null,
            value, null, null, false, null, null, null, null, null, data, isCmeResult=isCmeResult
        )
    }
}

override fun onError(value: Any) {
    if (value is String) {
        val myDialog =
            AlertDialog.Builder(ApplicationLifecycleManager.mActivity, R.style.AlertDialog)
                .create()
        // Only this one localized message has literal backslash-n sequences turned into real line
        // breaks; any other text is shown as it is.
        if(value == DCLocale.getInstance().k1976)
            myDialog.setMessage(value.replace("\\n", "\n"))
        else
            myDialog.setMessage(value)
        myDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            DCLocale.getInstance().k481
        ) { dialog, which -> }
        myDialog.setOnCancelListener { dialog -> }
        myDialog.show()
    }
}
override fun onErrorWithCode(value: Any, errorCode: String) {
    if(isCmeResult){
        // CME flows show the error on the result screen instead of a dialog
        try {
            // Every CME error is reported with maxRespondentLimitReached set and the raw value as
            // text, and any exception while opening the screen is swallowed.
            CMEResultActivity.openCMEResultActivity(
                ApplicationLifecycleManager.mActivity,
                CmeRoutingModel(
                    identifier = "intent_cme_question_result_2_0",
                    maxRespondentLimitReached = true,
                    errorCode = errorCode,
                    errorMsg = value.toString()
                ),
                null
            )
        }
        catch (e: Exception) {
        }
    } else if (value is String) {
        val myDialog =
            AlertDialog.Builder(ApplicationLifecycleManager.mActivity, R.style.AlertDialog)
                .create()
        if(value == DCLocale.getInstance().k1976)
            myDialog.setMessage(value.replace("\\n", "\n"))
        else
            myDialog.setMessage(value)
        myDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            DCLocale.getInstance().k481
        ) { dialog, which -> }
        myDialog.setOnCancelListener { dialog -> }
        myDialog.show()
    }
}
}

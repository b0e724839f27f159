/*
 * Confirms an offline submission: yes permits back navigation, saves the answers JSON through the
 * view model's DcCmeBModel, then triggers back on the current activity, while no does nothing.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import org.json.JSONArray

class SubmitAnswerDialogListener(private val viewModel: DCCmeQuestionVM,private val answersJson: JSONArray): ONDilaogYesNoClickListener {
    override fun onNoClick(dialogData: Any?) {

    }

    override fun onYesClick(dialogData: Any?) {
        viewModel?.let {
            it.isBackPressAllowed =true
            (it.bModel as DcCmeBModel)?.saveOfflineSubmit(answersJson);
            ApplicationLifecycleManager.mActivity.onBackPressed();
        }
    }
}

/*
 * Waits 300 ms, then opens the normal speaker list using the speakers from the receiver's bModel.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import kotlinx.coroutines.delay

suspend fun DcDocTalkDetailAdapterVM.moreSpeakerButtonClick(model: DcDocTalkBModel?,  screenTitle:String){
    delay(300)
    // The unchecked cast throws if bModel is not a DcDocTalkBModel; model only supplies
    // productType.
    DCNavigateTo.screen(
        ApplicationLifecycleManager.mActivity,
        "intent_doctalk_normal_speaker_list",
        (bModel as DcDocTalkBModel).speakerList,
        productType = model?.productType,
        analyticsScreenName = screenTitle,
        contentType = "SPEAKER_LIST"
    )
}

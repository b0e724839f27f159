/*
 * Backs one chat-bot message row in a list. It copies a DCChatBotBModel into display fields, picks
 * the row layout, and turns option taps into calls on an OnBotMessageListener. initData must run
 * before onViewClick, because the click reads bModel, isHistory, isToShowOptions and the stored
 * listener. A message whose input type needs no user action answers with its first option during
 * initData, unless it comes from history.
 */
package com.qualetro.mychat.ui.chatbot.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM
import com.qualetro.mychat.ui.chatbot.listener.OnBotMessageListener
import com.qualetro.mychat.ui.chatbot.model.DCChatBotBModel
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatBotMessageAdpVM : DCChatBotMessageAdpPVM() {

    /**
     * Returns 1 for bot messages and 2 for user messages; for any other data it returns whatever
     * mMessageType last held.
     */
    override fun getType(data: Any?): Int {
        if (data is DCChatBotBModel)
            mMessageType =
                if (!data.isBot) 2 else 1
        return mMessageType
    }

    override fun initData(data: Any, listener: Any?, pos: Int) {
        mPos = pos
        if (listener is OnBotMessageListener) {
            callBackListener = listener
        }
        if (data is DCChatBotBModel) {
            bModel = data
            mMessage = data.mMessage
            mImageUrl = data.mImageUrl
            profileImageUrl = data.profileImageUrl
            isToShowImage = !DCValidation.isInputPurelyEmpty(mImageUrl)
            isToShowText = !DCValidation.isInputPurelyEmpty(mMessage)
            // The spacer is shown only when the message has both an image and text.
            isToShowSpace = isToShowImage and isToShowText
            mMessageType = data.mMessageType
            if (data.listOption != null) {
                for (item in data.listOption) {
                    // Every option's label must be non-null, or the !! throws while binding.
                    listOptions.add(item.label!!)
                }
            }
            isHistory = data.isHistory
            inputType = data.inputType
            if (listOptions.isNotEmpty()) {
                // options that need no user action are answered with the first one right away
                if (inputType.equals("no_action_required")) {
                    isToShowOptions = false
                    // Only live messages trigger the automatic reply; onViewClick also ignores
                    // history messages.
                    if (!isHistory) {
                        onViewClick(0)
                    }
                } else
                    isToShowOptions = true
            }
        }
    }

    override fun onImageClick() {
        DCImageFullActivity.openDCImageFullActivity(
            ApplicationLifecycleManager.mActivity,
            mImageUrl,
            false,
            false,
            true,
            "intent_image_full_screen"
        )
    }

    override fun onViewClick(pos: Int) {
        if (bModel != null && bModel is DCChatBotBModel && !isHistory) {
            // Without connectivity, the tap only shows the global no-internet toast and sends
            // nothing.
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                ToastD.displayToast(
                    ApplicationLifecycleManager.mActivity,
                    DCGlobalDataHolder.globalMessageForNoInternet
                )
                return
            }
            // pos indexes listOption directly and must be in range. Tapping the second option (pos
            // 1) sends that option's nextNode, value, id, label and responseType, together with
            // the message's mId.
            val bCallBackScreenNumber = (bModel as DCChatBotBModel).listOption.get(pos).nextNode
            val mQuestionId = (bModel as DCChatBotBModel).mId
            val mAnswerText = (bModel as DCChatBotBModel).listOption.get(pos).value
            val mAnswerId = (bModel as DCChatBotBModel).listOption.get(pos).id
            val label = (bModel as DCChatBotBModel).listOption.get(pos).label
            val responseType = (bModel as DCChatBotBModel).listOption.get(pos).responseType
            if (callBackListener is OnBotMessageListener) {
                var listen = callBackListener as OnBotMessageListener
                // isToShowOptions is false for auto-answered messages, so the listener receives
                // that distinction along with the answer.
                listen.itemClicked(
                    bCallBackScreenNumber,
                    mQuestionId,
                    mAnswerText,
                    mAnswerId,
                    label,
                    isToShowOptions,
                    responseType
                )
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }


}

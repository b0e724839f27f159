/*
 * Loads chat history one page at a time through DCMRConnectManager.onGetChatHistory and appends
 * each page to chatMessagesLiveData. After each non-empty page it gives the whole list to the
 * ONGCHListener passed to initData. isAPIinProgress and isListEnded gate getChatHistory, so only
 * one request runs at a time and none run after an empty page. mProgressState moves from a loading
 * state to STATE_CONTENT around each request, and onParentFragmentResume clears the list and
 * starts a new fetch.
 */
package com.app.dcmrconnect.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.interfaces.ONGCHListener
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.app.dcmrconnect.pvm.DCMRGroupChatPVM
import com.app.dcmrconnect.ui.main.DCMRMeetingUtil
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRGroupChatVM : DCMRGroupChatPVM() {

    /**
     * languageListener must be set before this view model is built, because the !! calls throw if
     * it or either string is null.
     */
    init {
        TAG = DCMRGroupChatVM::class.java.simpleName
        noChatText = DCMRConnectManager.languageListener?.getLanguage("K1453")!!
        noChatTextDes = DCMRConnectManager.languageListener?.getLanguage("K1454")!!
    }

    /**
     * Call this before getChatHistory: the request reads productId and productType, and results
     * reach the screen only through callBackListener.
     */
    override fun initData(productId: Any, productType: Int, listener: Any) {
        this.productId = productId
        this.productType = productType
        callBackListener = listener
    }

    override fun getChatHistory() {
        Log.e(
            TAG, "getMessages called chatype " + this.chatType + " isAPIinProgress "
                    + isAPIinProgress + "  isListEnded " + isListEnded
        )
        if (!isAPIinProgress && !isListEnded) {
            isAPIinProgress = true
            // When nextOffset is 0 no request is sent; the flag is cleared first so that later
            // calls are not locked out.
            if (nextOffset == 0) {
                isAPIinProgress = false
                return
            }
            // A plain loading state is shown while the list is empty, and STATE_LOADING_TOP once
            // messages are already listed.
            if (chatMessagesLiveData.size == 0) {
                mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
            } else {
                mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING_TOP)
            }
            DCMRMeetingUtil.TAG+"productId12 " +productId
            DCMRMeetingUtil.TAG+"productType123 " +productType

            DCMRConnectManager.onGetChatHistory?.getChatHistory(productType.toString(), productId.toString(), nextOffset, 0) { success, offset, chatListArray ->
                Log.e(TAG, "get chat history response $success")
                if (success) {

                    nextOffset = offset
                    chatListArray.forEach{
                        Log.e(TAG, "getDialogData chat mMessageBody" + it.mMessageBody)

                    }
                    isAPIinProgress = false
                    // An empty page sets isListEnded, which blocks further requests until
                    // onParentFragmentResume clears it.
                    if (chatListArray.isEmpty()) {
                        isListEnded = true

                    } else {
                        chatMessagesLiveData.addAll(chatListArray)
                        // The listener gets the whole list collected so far, not just the new
                        // page, along with whether this is the first load.
                        chatInterface?.addAllItems(chatMessagesLiveData, isFirstTime)
                    }
                    isFirstTime = false
                    mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                } else {
                    isAPIinProgress = false
                    mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                }
            }

        }
    }

    /**
     * Casts callBackListener to ONGCHListener, or gives null when there is no listener or it is
     * some other type, so calls made with ?. are skipped.
     */
    override val chatInterface: ONGCHListener?
        get() {
            if (isChatListener) {
                return callBackListener as ONGCHListener
            }
            return null
        }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override val isChatListener: Boolean
        get() = callBackListener != null && callBackListener is ONGCHListener

    /**
     * Clears isListEnded and the list, and shows the empty list before fetching again; if a
     * request is still running, getChatHistory returns at once.
     */
    override fun onParentFragmentResume() {

        Log.e(TAG, "onResume")
        isListEnded = false
        chatMessagesLiveData.clear()
        chatInterface?.addAllItems(chatMessagesLiveData)
        getChatHistory()
    }

}

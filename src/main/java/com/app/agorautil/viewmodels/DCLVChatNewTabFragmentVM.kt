/*
 * Runs a product-scoped group chat tab over a socket. initData builds the room name and configures
 * the socket. It then attaches a listener that joins the room on connect and reconnects on
 * disconnect. Sent text is held until the server responds, then shown locally at the top of the
 * list. Incoming comments are parsed from JSON and inserted the same way. History pages come from
 * the streaming manager's callback, keyed by nextOffset, and are added to chatMessagesLiveData and
 * pushed to the chat interface. mProgressState switches between loading, top loading and content.
 */
package com.app.agorautil.viewmodels

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.agorautil.DCLVStreamingManager
import com.app.agorautil.DCLVUtil
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnMRChatListener
import com.quarero.chat.constants.DCCTConstants
import com.quarero.chat.interfaces.OnChatSocketListener
import com.quarero.chat.models.DCCHDialogBModel
import com.quarero.chat.models.DCCHMessageBModel
import com.quarero.chat.network.DCChatSocket
import org.json.JSONObject
import java.util.Calendar
import java.util.UUID
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation

class DCLVChatNewTabFragmentVM: DCLVChatTabFragmentPVM() {
    init {
        TAG = this::class.java.simpleName!!
        viewChatMessageHint  = DCLVUtil.TEXT_GLOBAL
    }

    // The text of the last send, shown when the server acknowledges it.
    private var sentMessageValue = ""

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun sendMessageButtonClick() {
        Log.e(TAG, "sendMessageButtonClick called")

        if(typedMessageValue.isEmpty())
            return

        // The id joins session token, current milliseconds, a dash and productId. With token
        // "abc", time 5000 and productId 42, it is "abc5000-42".
        val uuid1: String = DCCTConstants.userSessionToken + Calendar.getInstance().timeInMillis.toString() + "-" + productId

        // The text is kept here because onResponse builds the local message from it. A second send
        // before a response overwrites it, so the response shows the latest text.
        sentMessageValue = typedMessageValue
        DCChatSocket.addComment(roomName, typedMessageValue,uuid1)

    }

    /**
     * The list end flag is reset and the list is cleared and pushed empty before reloading.
     * nextOffset is not reset, so the reload continues from the last offset the server returned.
     * If that offset is 0, getMessages returns without loading.
     */
    override fun onParentFragmentResume() {
        Log.e(TAG, "onResume")
        isListEnded = false
        chatMessagesLiveData.clear()
        getChatInterface()?.addAllItems(chatMessagesLiveData)
        getMessages()

    }

    override fun onDestroy() {
        try {
            Log.e(TAG, "onDestroy")

            // This drops the cached profile entry keyed by the dialog id. Any exception is only
            // printed.
            DCLVUtil.profileDataHashMap.remove(dialogBModel?.mDialogId)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getChatInterface(): OnMRChatListener?{
        if(isChatListener())
            return callBackListener as OnMRChatListener

        return null
    }

    override fun isChatListener(): Boolean {
        return callBackListener != null  && callBackListener is OnMRChatListener
    }

    override fun onTextChanged(text: CharSequence) {
        // The send button is enabled only when the text has a non-whitespace character. The raw
        // text is still stored.
        getChatInterface()?.sendButtonDisableEnable(text.isNotBlank())
        typedMessageValue = text.toString()
    }

    override fun registerChatMessageRecevier() {

    }

    override fun initData(chatType: String?, dialogModel: DCCHDialogBModel?,chatId: Int, listener: Any) {

    }

    override fun initData(productId:Any,productType:Int, listener: Any) {
        this.productId = productId
        this.productType = productType
        callBackListener = listener

        // For example, productType 2, productId 15 and lang "en" give "mr_group_chat_2_15_en".
        roomName = "mr_group_chat_${productType}_${productId}_${DCCTConstants.lang}"

        // The socket is configured before getDialogAndJoinGroup attaches the listener and may
        // connect.
        DCChatSocket.initData(DCCTConstants.authKey, DCCTConstants.chatVersion, DCCTConstants.lang, DCCTConstants.appVersion, DCCTConstants.deviceType, productId, productType)
        getDialogAndJoinGroup()

    }

    override fun getDialogAndJoinGroup() {
        DCChatSocket.attachListener(object : OnChatSocketListener {

            // This echoes the sender's own text as it was sent. The message goes in at index 0.
            override fun onResponse(response: Any?) {
                if (response !is JSONObject)
                    return

                // Every field comes from the current user's constants and a fresh random UUID.
                // Nothing is read from the response, which only needs to be a JSONObject.
                val chatMessage = DCCHMessageBModel()
                chatMessage.mMessageBody = sentMessageValue
                chatMessage.mSenderId = DCCTConstants.CHAT_ID
                chatMessage.mMessageId = UUID.randomUUID().toString()
                chatMessage.mProfileModel.userName = RGLVConstants.currentUserName
                chatMessage.mProfileModel.profilePicture = RGLVConstants.currentUserProfile
                chatMessage.mProfileModel.customId = RGLVConstants.currentUserCustomId
                chatMessage.mProfileModel.description = RGLVConstants.currentUserSpeciality

                getChatInterface()?.addItemAt(0, chatMessage)
                getChatInterface()?.clearText()
                // The stored text is cleared with the input field so the next send starts from new
                // typing.
                typedMessageValue = ""

            }

            override fun onJoin(response: Any?) {
                // joined group
            }

            override fun onReceive(response: Any?) {
                if(response !is JSONObject)
                    return

                Log.e(TAG, "message received:" + response)
                // This expects the path data.comment.user_profile. org.json throws JSONException
                // from getJSONObject or getString when a key is absent.
                val  data = response.getJSONObject("data")


                val chatMessage = DCCHMessageBModel()
                chatMessage.mSenderId = data.getJSONObject("comment").getInt("commented_by")
                chatMessage.mMessageId = data.getJSONObject("comment").getString("comment_id")
                chatMessage.mMessageBody = data.getJSONObject("comment").getString("comment")
                chatMessage.mProfileModel.userName = data.getJSONObject("comment").getJSONObject("user_profile").getString("full_name")
                chatMessage.mProfileModel.profilePicture = data.getJSONObject("comment").getJSONObject("user_profile").getString("profile_pic")
                chatMessage.mProfileModel.customId = data.getJSONObject("comment").getJSONObject("user_profile").getString("custom_id")
                chatMessage.mProfileModel.description = data.getJSONObject("comment").getJSONObject("user_profile").getString("speciality_name")
                getChatInterface()?.addItemAt(0, chatMessage)
                // If the incoming comment came from this user's CHAT_ID, the input is also
                // cleared.
                if (chatMessage.mSenderId == DCCTConstants.CHAT_ID) {
                    getChatInterface()?.clearText()
                    typedMessageValue = ""
                }

            }

            override fun connected() {
                // connected
                DCChatSocket.joinRoom(roomName)
                // The update is posted to the main looper because MutableLiveData.value must be
                // set on the main thread.
                Handler(Looper.getMainLooper()).post {
                    mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                }

            }

            override fun disconnected() {
                // disconnected
                Handler(Looper.getMainLooper()).post {
                    mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                }
                // After any disconnect the view shows content and a reconnect starts at once. A
                // later connected() joins the room again.
                DCChatSocket.connectSocket()
            }

            override fun reConnecting() {
                // re connecting
            }

        }
        )

        // A connection is started only when the socket reports disconnected. The loading state
        // holds until connected() posts the content state.
        if (DCChatSocket.isDisconnected()) {
            mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
            DCChatSocket.connectSocket()
        }
    }

    override fun getMessages() {

        Log.e(TAG, "getMessages called chatype " + chatType + " isAPIinProgress " + isAPIinProgress + "  isListEnded " + isListEnded)

        // One request runs at a time, and nothing more loads after an empty page.
        if (isAPIinProgress || isListEnded)
            return

        // An offset of 0 means the server reported no further page. It starts at 1 in the parent
        // class.
        if(nextOffset==0)
            return

        isAPIinProgress = true

        // An empty list shows full-screen loading. Otherwise only the top indicator shows while
        // older messages load.
        if (chatMessagesLiveData.size == 0)
            mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
        else
            mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING_TOP)

        DCLVStreamingManager.onGetChatHistory?.getChatHistory(productType.toString(), productId.toString(),nextOffset) { success, next_page, arrayList ->
            if(success) {
                // next_page becomes the offset for the next call. When it is 0, later getMessages
                // calls stop.
                nextOffset = next_page
                arrayList.forEach {
                    Log.e(TAG, "getDialogData chat mMessageBody" + it.mMessageBody)
                }
                isAPIinProgress = false
                if(arrayList.isEmpty()) {
                    isListEnded = true

                } else {
                    chatMessagesLiveData.addAll(arrayList)
                    // The whole accumulated list is passed each time, not just the new page.
                    // isFirstTime is true only for the first successful load.
                    getChatInterface()?.addAllItems(chatMessagesLiveData, isFirstTime)
                }

                isFirstTime = false

                mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)

            } else {
                isAPIinProgress = false
                // The current message count is passed so the error handling can tell an empty list
                // from a partly loaded one.
                DCLVUtil.errorStateHandle(chatMessagesLiveData.size, mProgressState)
            }
        }
    }


    /**
     * Scrolling asks for the next page. The guards in getMessages drop the call while a request is
     * in flight or paging has ended.
     */
    override fun onScroll() {
        Log.e(TAG, "onScroll called")
        getMessages()
    }
}

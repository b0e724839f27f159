/*
 * Backs a chat tab that loads one dialog, pages its messages into a view listener, receives
 * incoming messages and sends typed text. initData stores the chat type, listener, chat id and
 * dialog model, then getDialogAndJoinGroup fetches the dialog, joins it when it is an unjoined
 * group, and calls getMessages. Paging state from the parent (chatMessagesLiveData,
 * isAPIinProgress, isListEnded, isFirstTime) decides whether a page is requested and from which
 * offset, and mProgressState carries the view state. Entries that initData and
 * getDialogAndJoinGroup put in two shared maps under the dialog id are removed again in onDestroy.
 */
package com.app.agorautil.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.app.agorautil.DCLVUtil
import com.app.agorautil.R
import com.app.agorautil.interfaces.OnMRChatListener
import com.quarero.chat.DCCTHelper
import com.quarero.chat.DCTRepo
import com.quarero.chat.constants.DCCTConstants
import com.quarero.chat.interfaces.OnDialogGetListener
import com.quarero.chat.interfaces.OnDialogMessagesListener
import com.quarero.chat.interfaces.OnGroupCallBackListener
import com.quarero.chat.interfaces.OnMessageCallBackListener
import com.quarero.chat.interfaces.OnMessageReceiveNewListener
import com.quarero.chat.models.DCCHDialogBModel
import com.quarero.chat.models.DCCHMessageBModel
import com.quarero.chat.models.DCCHProfileBModel

import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation

/*
*listener and view to controller intraction
* */
class DCLVChatTabFragmentVM : DCLVChatTabFragmentPVM() {


    /**
     * Each instance gets its own DCTRepo, which getDialogAndJoinGroup uses to fetch the dialog.
     */
    init {
        TAG = DCLVChatTabFragmentVM::class.java.simpleName
        viewChatMessageHint = DCLVUtil.TEXT_GLOBAL
        dCTRepo = DCTRepo()
    }

    /*
*   get OnMRChatListener
* */
    override fun getChatInterface(): OnMRChatListener? {
        // The cast is made only after isChatListener confirms the type, so when the listener is
        // anything else every getChatInterface()?. call below does nothing.
        if (isChatListener()) {
            return callBackListener as OnMRChatListener
        }
        return null
    }

    override fun getDialogAndJoinGroup() {
        Log.e(TAG, "getDialogAndJoinGroup called chatype ${chatType} isAPIinProgress ${isAPIinProgress}  isListEnded ${isListEnded}")
        // The double-bang throws if dialogBModel or its id is null, so initData must have set a
        // model with an id first.
        val mDialogId:String= dialogBModel?.mDialogId!!
        Log.e(TAG, "getDialogAndJoinGroup dialogId ${mDialogId}")
        mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)

        //get dialog
        dCTRepo.getDialogById(mDialogId,object :
            OnDialogGetListener {
            override fun onError(exception: Exception?) {
                Log.e(TAG, "getDialogAndJoinGroup onError called ${exception}")
                // Clearing the flag here keeps a later getMessages call from being skipped.
                isAPIinProgress = false
                DCLVUtil.errorStateHandle(chatMessagesLiveData.size,mProgressState)
            }

            override fun onSuccess(dcChatDialogBModel: DCCHDialogBModel) {
                Log.e(TAG, "getDialogData onSuccess called ${dcChatDialogBModel}")
                // Carries the user list of the model given to initData over to the fetched dialog
                // and caches it under the dialog id. The double-bang throws if the earlier model
                // is null or has no list.
                val userList:ArrayList<DCCHProfileBModel> = dialogBModel?.userList!!
                dcChatDialogBModel.userList=userList
                DCLVUtil.profileDataHashMap.put(mDialogId,dcChatDialogBModel.userList)
                // From here on, joining, paging and sending all use the fetched dialog.
                dialogBModel=dcChatDialogBModel
                Log.e(TAG, "getDialogAndJoinGroup mIsJoined ${(dialogBModel as DCCHDialogBModel).mIsJoined}")
                //group join if  not
                if(chatType == "group" && !(dialogBModel as DCCHDialogBModel).mIsJoined!!){
                    dialogBModel?.joinGroup(object : OnGroupCallBackListener {
                        override fun onError() {
                            Log.e(TAG, "getDialogAndJoinGroup joinGroup onError Joined")
                            DCLVUtil.errorStateHandle(chatMessagesLiveData.size,mProgressState)
                        }

                        override fun onSuccess() {
                            Log.e(TAG, "getDialogAndJoinGroup joinGroup Success Joined")
                            getMessages()
                        }
                    })
                }else{
                    getMessages()
                }
            }
        })
    }

    override fun getMessages() {
        Log.e(TAG, "getMessages called chatype ${chatType} isAPIinProgress ${isAPIinProgress}  isListEnded ${isListEnded}")
        // No request is made while one is in flight or after an empty page. isListEnded is reset
        // only in onParentFragmentResume.
        if(!isAPIinProgress && !isListEnded){
            isAPIinProgress = true
            val mDialogId:String= dialogBModel?.mDialogId!!
            Log.e(TAG, "getMessages dialogId ${mDialogId}")
            // An empty list shows full loading. With 20 messages already loaded, STATE_LOADING_TOP
            // is shown instead, for the older page.
            if(chatMessagesLiveData.size==0){
                mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
            }else{
                mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING_TOP)
            }
            //get messages
            dialogBModel?.getDialogMessages(chatMessagesLiveData.size,object : OnDialogMessagesListener{
                override fun onError(exception: Exception) {
                    Log.e(TAG, "getDialogData exception called ${exception}")
                    isAPIinProgress = false
                    DCLVUtil.errorStateHandle(chatMessagesLiveData.size,mProgressState)
                }

                override fun onSuccess(arrayList: ArrayList<DCCHMessageBModel>) {
                    Log.e(TAG, "getDialogData onSuccess called ${arrayList}")
                    Log.e(TAG, "getDialogData onSuccess called size ${arrayList.size}")
                    for (i in arrayList) {
                        Log.e(TAG, "getDialogData chat mMessageBody${i.mMessageBody}")
                    }
                    isAPIinProgress = false
                    // An empty page ends paging, so further scrolls do nothing.
                    if(arrayList.isEmpty()){
                        isListEnded=true
                    }else{
                        // The whole accumulated list goes to the view. isFirstTime is then
                        // cleared, and this class never sets it back.
                        chatMessagesLiveData.addAll(arrayList)
                        getChatInterface()?.addAllItems(chatMessagesLiveData,isFirstTime)
                        isFirstTime=false
                    }
                    // After an empty first page, the empty state gets its image and title. Any
                    // loaded messages switch the view to content.
                    if(chatMessagesLiveData.size==0){
                        mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_EMPTY)
                        noDataState.image=R.drawable.cryptocurrency_chat
                        noDataState.title=DCLVUtil.TEXT_GLOBAL
                    }else{
                        mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                    }
                }

            })
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /*
    * pass the chat dialog model here
    * */
    override fun initData(chatType:String?, dialogModel:DCCHDialogBModel?, chatId:Int, listener: Any) {
        Log.e(TAG, "initData dialogModel ${dialogModel}")
        Log.e(TAG, "initData chatId ${chatId}")
        this.chatType=chatType
        this.callBackListener=listener
        this.chatId=chatId
        DCCTConstants.CHAT_ID=chatId
        dialogBModel=dialogModel
        Log.e(TAG, "initData chatType ${chatType}")
        Log.e(TAG, "initData dialogBModel as DCCHDialogBModel).mIsJoined ${(dialogBModel as DCCHDialogBModel).mIsJoined}")
        getDialogAndJoinGroup()
        //listen for incoming messages
        registerChatMessageRecevier()
    }
    override fun isChatListener(): Boolean {
        return if (callBackListener != null && callBackListener is OnMRChatListener) {
            true
        } else {
            false
        }
    }

    override fun onDestroy() {
        // A failure while removing the two map entries is only printed and does not stop
        // destruction.
        try {
            Log.e(TAG, "onDestroy")
            DCLVUtil.profileDataHashMap.remove(dialogBModel?.mDialogId)
            DCCTHelper.messageRecevierHashMap.remove(this.dialogBModel?.mDialogId)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onParentFragmentResume() {
        Log.e(TAG, "onResume")
        // Resuming resets paging: it clears the list, sends the empty list to the view and reloads
        // from offset 0. If a request is still in flight, getMessages skips that reload.
        isListEnded=false
        chatMessagesLiveData.clear()
        getChatInterface()?.addAllItems(chatMessagesLiveData)
        getMessages()
    }
    override fun onScroll() {
        // Scrolling asks for the next page, and the guard in getMessages prevents duplicate
        // requests.
        Log.e(TAG, "onScroll called")
        getMessages()
    }


    override fun onTextChanged(text: CharSequence) {
        // The send button is enabled only for text with a non-whitespace character, so "  "
        // disables it. The text is stored either way.
        getChatInterface()?.sendButtonDisableEnable(!text.toString().isBlank())
        typedMessageValue=text.toString()
    }

    override fun registerChatMessageRecevier() {
        // The receiver is stored under the dialog id, and onDestroy removes it. The double-bangs
        // throw if no dialog or id was set.
        DCCTHelper.messageRecevierHashMap.put(this.dialogBModel!!.mDialogId!!,object : OnMessageReceiveNewListener {
            override fun processError(
                message: String?,
                exception: Exception?,
                model: DCCHMessageBModel?,
                code: Int?
            ) {
                // Receive errors are only logged and do not change the view state.
                Log.e(TAG, "processError message called${message}")
                Log.e(TAG, "processError message ex called${exception?.message}")
                Log.e(TAG, "processError message  called${model}")
                Log.e(TAG, "processError message code called${code}")
            }

            override fun processMessage(
                dialogId: String?,
                model: DCCHMessageBModel?,
                senderId: Int?
            ) {
                Log.e(TAG, "processMessage called${model}")
                // Each non-null incoming message goes to the top of the view list through the
                // listener. It is not added to chatMessagesLiveData, so the paging offset does not
                // count it.
                if(model != null){
                    getChatInterface()?.addItemAt(0,model)
                }
            }

        })
    }

    override fun sendMessageButtonClick() {
        Log.e(TAG, "sendMessageButtonClick called ${dialogBModel}")
        // Without a dialog nothing is sent.
        if(dialogBModel == null){
            return
        }else{
            //join group if not joined
            if(chatType == "group" && !(dialogBModel as DCCHDialogBModel).mIsJoined!!){
                dialogBModel?.joinGroup(object : OnGroupCallBackListener {
                    override fun onError() {
                        Log.e(TAG, "sendMessageButtonClick joinGroup onError Joined")
                    }

                    override fun onSuccess() {
                        sendMessage()
                        Log.e(TAG, "sendMessageButtonClick joinGroup Success Joined")
                    }
                })
            }else{
                sendMessage()
            }
        }
    }
    /*
* to send message
* */
    protected fun sendMessage() {
        // Sends the text last stored by onTextChanged. An error raises the toast state.
        dialogBModel?.sendMessage(typedMessageValue,object : OnMessageCallBackListener {

            override fun onError() {
                Log.e(TAG, "sendMessage onError")
                mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_TOAST)
            }

            override fun onSuccess(dCCHMessageBModel: DCCHMessageBModel) {
                Log.e(TAG, "sendMessage onSuccess ${dCCHMessageBModel}")
                // Clearing the stored text and the input happens only on success, so a failed send
                // keeps the text for a retry. The message goes to the view listener alone, so the
                // before and after logs report the same size.
                typedMessageValue=""
                Log.e(TAG, "chatMessagesLiveData before size ${chatMessagesLiveData.size}")
                getChatInterface()?.addItemAt(0,dCCHMessageBModel)
                getChatInterface()?.clearText()
                Log.e(TAG, "chatMessagesLiveData after size ${chatMessagesLiveData.size}")
            }

        })

    }

    // product based init is not used by the chat tab
    override fun initData(productId: Any, productType: Int, listener: Any) {
    }

}

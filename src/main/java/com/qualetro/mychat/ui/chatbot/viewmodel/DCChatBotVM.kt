/*
 * Runs a chatbot conversation about a drug sample over a shared socket and keeps the message list
 * that the screen shows. initData reads the product from a DCDrugBModel, configures
 * DCChatBotSocket and starts the first exchange. initiateOption adds the user's choice to the
 * list, attaches a socket listener, and then either connects or sends the option. Replies arrive
 * as JSON and are parsed with Gson, their placeholders are filled in, and they are appended to
 * listData. On the first connection, and when the user scrolls near the top, getList prepends
 * older history. Shared inherited flags coordinate the socket, history and scroll paths:
 * isFirstTime, isAsynCalled, isUpdateListCalled, currentOffset and nodeIdToEmit.
 */
package com.qualetro.mychat.ui.chatbot.viewmodel

import android.os.Handler
import android.os.Looper
import android.widget.AbsListView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DcChatBotPVM
import com.qualetro.mychat.ui.chatbot.listener.OnBotLoadedListener
import com.qualetro.mychat.ui.chatbot.model.DCChatBotBModel
import com.qualetro.mychat.ui.chatbot.model.DCChatBotOptionBModel
import com.qualetro.mychat.ui.chatbot.repo.DCChatBotRepo
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.ToastD
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONObject
import src.dcapputils.listener.OnBotSocketListener
import src.dcapputils.network.DCChatBotSocket
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * This class declares no fields of its own. All the state it reads and writes, such as listData,
 * offsets, flags, node ids and names, is inherited from DcChatBotPVM.
 */
class DCChatBotVM : DcChatBotPVM() {

    init {
        TAG = "DCChatBotVM"
    }

    /**
     * Once the shared socket is disconnected, the next initiateOption takes the reconnect path.
     */
    override fun clearDataOnExit() {
        DCChatBotSocket.disconnect()
    }

    override fun firstButtonClick() {
        initiateOption()
    }

    /**
     * The method returns at once when currentOffset is 0 or a request is already in flight, so
     * repeated scroll events produce at most one history request at a time.
     */
    override fun getList(callBack: OnGlobalCallListener?) {
        if (currentOffset == 0 || isAsynCalled) {
            return
        }
        isAsynCalled = true
        // The repo is built with the progress state and the display values, and is queried by
        // offset and product. Both callbacks report the offset to use on the next page.
        DCChatBotRepo(mProgressState,image,myName, drugName, pharmaName).getHistory(currentOffset,productType,productTypeId, object : OnGlobalCallWithOffsetListener {
            override fun onError(value: Any, offset: Int) {
                currentOffset = offset
                isAsynCalled = false
                isUpdateListCalled = false
                isPagginationEnd = true
                callBack?.onError(value)
            }

            // Older messages are inserted at index 0 so they sit above the current ones. For
            // example, with 5 items shown and a page of 10, listAdded(0, 10) fires and the old
            // items shift to positions 10 to 14.
            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                var itemCount = listData.size
                if (value is List<*>) {
                    // An empty page, or a result that is not a list, marks the end of pagination.
                    if (value.isEmpty()) {
                        isPagginationEnd = true
                    }
                    listData.addAll(0, value as MutableList<Any>)
                    if (callBackListener is OnBotLoadedListener) {
                        (callBackListener as OnBotLoadedListener).listAdded(0, value.size)
                    }
                } else {
                    isPagginationEnd = true
                }
                currentOffset = offset
                isAsynCalled = false
                isUpdateListCalled = false
                // If the list is still empty after the merge, the caller gets onError even though
                // the request succeeded. The connected() handler relies on this, because its
                // onSuccess reads the last element.
                if (listData.isEmpty()) {
                    callBack?.onError(value)
                }else {
                    callBack?.onSuccess(value)
                }
            }
        })
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState;
    }
    /**
     * Only a DCDrugBModel starts the chat. Any other data just stores bModel, the listener and
     * myName.
     */
    override fun initData(data: Any?, listener: Any?) {
        this.bModel = data
        if (listener is OnBotLoadedListener) {
            this.callBackListener = listener
        }
        myName = DCGlobalDataHolder.myName
        if (data is DCDrugBModel) {
            // If drugId is null, the !! throws here, before the socket is configured.
            productTypeId = data.drugId!!
            productType = DQProductType.DRUG_SAMPLE.numVal
            name = data.pharmaName
            image = data.pharmaLogo
            pharmaName = data.pharmaName
            drugName = data.name
            var myAuthKey = DCGlobalDataHolder.myAuthKey
            var appVersion = DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")
            var appLanguage = LocaleHelper.getLanguage(DocApplication.getContext())
            // The socket receives the auth key, app language, stored app version, the platform
            // string and the device time zone id together with the product, before any connect
            // happens.
            DCChatBotSocket.initData(myAuthKey,3,appLanguage,appVersion,"android", Calendar.getInstance().timeZone.id, productTypeId, productType)

            // When offline, a progress state is set instead of starting the conversation.
            // dataLoaded is called in both cases.
            if(NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
                initiateOption()
            }else{
                CallbackHelper.setEnumValue(mProgressState, 11)
            }
            (callBackListener as OnBotLoadedListener).dataLoaded()
        }
    }

    /**
     * Sends one conversation step. The step is either a tapped option or typed text; typed text
     * arrives from send with the stored node ids.
     */
    override fun initiateOption(nextNode: Int?,previousNode:Int?,optionValue:String?,optionId: Int?,optionLabel: String?,isToAddOnSenderSide: Boolean,optionResponseType: String?){
        // When offline, the progress value differs depending on whether messages are already on
        // screen. Nothing is sent.
        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            if (!listData.isNullOrEmpty()) {
                CallbackHelper.setEnumValue(mProgressState, 12)
            }else{
                CallbackHelper.setEnumValue(mProgressState, 11)
            }
            return
        }
        if (callBackListener is OnBotLoadedListener) {
            (callBackListener as OnBotLoadedListener?)?.showInputType(false)
        }
        // The echo bubble and the text_input check apply only to steps that originate from the
        // user.
        if(isToAddOnSenderSide){
            if (!DCValidation.isInputPurelyEmpty(optionResponseType)) {
                var responseType = optionResponseType?.equals("text_input")
                if (responseType!!) {
                    // remember the node so the typed answer can be sent for it
                    this.nextNode = nextNode
                    this.previousNode = previousNode
                    this.optionId = optionId
                    if (callBackListener is OnBotLoadedListener) {
                        (callBackListener as OnBotLoadedListener?)?.showInputType(true)
                    }
                    return
                }
            }
            // No user bubble is added when nextNode or optionId is 0. Otherwise optionId must be
            // non-null, or the !! throws.
            if ((nextNode != null && nextNode == 0) || (optionId != null && optionId == 0)) {
            }else{
                var msg = DCChatBotBModel()
                msg.isBot = false
                msg.isHistory = false
                msg.mMessage = optionLabel
                msg.mId = optionId!!
                listData.add(msg)
                if(callBackListener is OnBotLoadedListener){
                    (callBackListener as OnBotLoadedListener?)?.itemAdded(listData.size-1,msg)
                }
            }
        }


        // nodeIdToEmit records the node being requested and is reset to -1 once any reply arrives.
        // For example, if node 5 is requested and the socket drops before a reply, connected()
        // still sees 5 and emits again; if a reply already came, it sees -1 and skips the
        // duplicate.
        nodeIdToEmit = nextNode
        // A listener is attached on every call, and its progress updates are posted to the main
        // looper.
        DCChatBotSocket.attachListener(object :OnBotSocketListener{
            override fun onResponse(args: Any?) {
                try {
                    if (args is JSONObject) {
                        nodeIdToEmit = -1
                        // The payload may be an array under "data", in which case its first
                        // element is used, or a single object under the same key.
                        var jsonArray = args.optJSONArray("data")
                        var jsonObject: JSONObject?
                        jsonObject = jsonArray?.optJSONObject(0)
                        if (jsonObject == null) {
                            jsonObject = args.optJSONObject("data")
                        }
                        // When there is no payload, the server's "msg" is shown, or the default
                        // error text if "msg" is empty. The progress value chosen depends on
                        // whether the list has items.
                        if (jsonObject == null) {
                            var errorMsg = args.optString("msg")
                            if (DCValidation.isEmptyString(errorMsg)) {
                                errorMsg =
                                    DCGlobalDataHolder.getTEXT_MESSAGE_SOMETHING_WENT_WRONG()
                            }
                            errorState.setMsg(errorMsg)
                            errorToastState.setMsg(errorMsg)
                            val uiHandler = Handler(Looper.getMainLooper())
                            val runnable = Runnable {
                                if (!listData.isNullOrEmpty()) {
                                    CallbackHelper.setEnumValue(mProgressState, 7)
                                } else {
                                    CallbackHelper.setEnumValue(mProgressState, 2)
                                }
                            }
                            uiHandler.post(runnable)
                            this@DCChatBotVM.TAG
                            return
                        }

                        // The bot avatar is taken from the pharma logo saved in initData, not from
                        // the reply.
                        var model = Gson().fromJson(jsonObject.toString(), DCChatBotBModel::class.java)
                        model.profileImageUrl = image
                        model.mMessage = replacePlaceholders(model.mMessage)
                        // The options are rebuilt into a new list after their labels are
                        // substituted, and the original list is cleared.
                        model.listOption?.let {
                            if (!it.isNullOrEmpty()) {
                                var list = ArrayList<DCChatBotOptionBModel>()
                                for (option in it) {
                                    option.label = replacePlaceholders(option.label)
                                    list.add(option)
                                }
                                it.clear()
                                model.listOption = list
                            }
                        }

                        listData?.add(model)
                        if (callBackListener is OnBotLoadedListener) {
                            (callBackListener as OnBotLoadedListener?)?.itemAdded(listData.size-1,model)
                        }
                    }
                }catch (ex:Throwable){
                    ex.printStackTrace()
                    val errorMsg = DCGlobalDataHolder.getTEXT_MESSAGE_SOMETHING_WENT_WRONG()
                    errorState.setMsg(errorMsg)
                    errorToastState.setMsg(errorMsg)
                    Handler(Looper.getMainLooper()).post {
                        if (!listData.isNullOrEmpty()) {
                            CallbackHelper.setEnumValue(mProgressState, 7)
                        } else {
                            CallbackHelper.setEnumValue(mProgressState, 2)
                        }
                    }
                }
            }


            override fun reConnecting() {
            }

            // The first connection loads history before emitting. After isFirstTime turns false, a
            // reconnect only re-emits.
            override fun connected() {
                if (isFirstTime) {
                    getList(object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                            isFirstTime = false
                            DCChatBotSocket.initiateOption(nextNode, previousNode, optionValue, optionId)
                            val uiHandler = Handler(Looper.getMainLooper())
                            val runnable = Runnable { CallbackHelper.setEnumValue(mProgressState, 3) }
                            uiHandler.post(runnable)
                        }

                        // The node is sent only when the newest loaded message is a history item,
                        // so an existing conversation continues from where it stopped.
                        override fun onSuccess(value: Any) {
                            isFirstTime = false
                            var lastElement = listData.get(listData.size-1)
                            if (lastElement != null && lastElement is DCChatBotBModel && lastElement.isHistory) {
                                DCChatBotSocket.initiateOption(nextNode, previousNode, optionValue, optionId)
                            }
                            val uiHandler = Handler(Looper.getMainLooper())
                            val runnable = Runnable { CallbackHelper.setEnumValue(mProgressState, 3) }
                            uiHandler.post(runnable)
                        }
                    })
                } else {
                    // A null node id also counts as not yet answered, so the step is sent.
                    if (nodeIdToEmit == null || nodeIdToEmit != -1) {
                        DCChatBotSocket.initiateOption(nextNode, previousNode, optionValue, optionId)
                    }
                    val uiHandler = Handler(Looper.getMainLooper())
                    val runnable = Runnable { CallbackHelper.setEnumValue(mProgressState, 3) }
                    uiHandler.post(runnable)
                }
            }

            // Every disconnect triggers an immediate reconnect attempt.
            override fun disconnected() {
                val uiHandler = Handler(Looper.getMainLooper())
                val runnable = Runnable { CallbackHelper.setEnumValue(mProgressState, 3) }
                uiHandler.post(runnable)
                DCChatBotSocket.connectSocket()
            }

        })

        // When the socket is disconnected, the step is sent later by connected(). Otherwise it is
        // emitted immediately.
        if(DCChatBotSocket.isDisconnected()){
            CallbackHelper.setEnumValue(mProgressState, 1)
            DCChatBotSocket.connectSocket()
        }else{
            DCChatBotSocket.initiateOption(nextNode,previousNode,optionValue,optionId)
        }

    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onPause() {
        DCChatBotSocket.disconnect()

    }

    /**
     * The reconnect happens only after the initial history load has run; a first-time connection
     * comes from initiateOption instead.
     */
    override fun onResume() {
        if (!isFirstTime) {
            if (DCChatBotSocket.isDisconnected()) {
                DCChatBotSocket.connectSocket(false)
            }
        }
    }

    /**
     * The flag is true only while a finger drags the list. Flings and the idle state clear it.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        mIsUserScrolling = newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
    }

    /**
     * mCurrentPosition follows the last visible item when scrolling down and the first visible
     * item otherwise, and dy of 0 counts as upward. When the first visible index is below 2, one
     * history page is requested, and isUpdateListCalled blocks further requests until getList's
     * callbacks reset it.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var layoutManager = recyclerView?.layoutManager
        // This cast throws unless the RecyclerView uses a LinearLayoutManager.
        var linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val visibleItemCount: Int =
            linearLayoutManager.findLastVisibleItemPosition()
        if (!isFirstTime) {
            if (dy > 0) {
                // down
                mCurrentPosition = visibleItemCount
            } else {
                // up
                mCurrentPosition = firstVisibleItemPosition
                if (firstVisibleItemPosition < 2) {
                    this@DCChatBotVM.TAG
                    if (!isUpdateListCalled) {
                        this@DCChatBotVM.TAG
                        isUpdateListCalled = true
                        getList(object : OnGlobalCallListener {
                            override fun onError(value: Any) {

                            }

                            override fun onSuccess(value: Any) {
                            }
                        })
                    }

                }
            }
        } else {
            mCurrentPosition = visibleItemCount
        }
    }


    /**
     * Whitespace-only input clears commentText and disables the send button.
     */
    override fun onTextChanged(text: CharSequence) {
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            commentText = ""
            if (callBackListener is OnBotLoadedListener) {
                (callBackListener as OnBotLoadedListener?)!!.enableDisableSendButton(false)
            }
        } else {
            commentText = text.toString()
            if (callBackListener is OnBotLoadedListener) {
                (callBackListener as OnBotLoadedListener?)!!.enableDisableSendButton(true)
            }
        }
    }

    /**
     * Replaces the three tokens in turn. The input, myName, drugName and pharmaName must all be
     * non-null, or a !! throws.
     */
    fun replacePlaceholders(string: String?): String? {
        var newString = DCGlobalUtil.replaceFromChatBot(string!!,myName!!,"{USER_NAME}")
        newString = DCGlobalUtil.replaceFromChatBot(newString!!,drugName!!,"{DRUG_NAME}")
        newString = DCGlobalUtil.replaceFromChatBot(newString!!,pharmaName!!,"{PHARMA_NAME}")
        return newString
    }

    /**
     * Typed text is sent against the nextNode, previousNode and optionId stored by the text_input
     * branch. The empty response type skips that branch, so the text is shown as the user's
     * bubble.
     */
    override fun send() {
        if(DCValidation.isInputPurelyEmpty(commentText)){
            return
        }
        TAG
        commentText
        // messages longer than 512 characters are rejected
        commentText?.let {
            if (it.length > 512) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().getK1478())
                return
            }
        }
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        initiateOption(nextNode,previousNode,commentText,optionId,commentText,true,"")
        commentText = ""
    }
}

/*
 * Concrete name-edit view model. Labels are read from DCLocale at construction, and initData
 * copies type, photo and name from a DCSamvaadChatDialogBModel and stores the listener.
 * onTextChanged keeps mName in step with the input and toggles the listener's button, and
 * doneClick sends the trimmed name through UiUtils.updateTopicDesc. Progress goes through
 * mProgressState: 1 when the request starts, 3 on success or back press, and 2 on failure.
 * initData must run before doneClick, because the success path casts callBackListener without a
 * null check.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.utils.UiUtils
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.network.chat.group_chat.OnGroupNameChangeListener
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCChatGroupEditNameDialogVM  : DCChatGroupEditNameDialogPVM() {

    init {
        textTitle = DCLocale.getInstance().getK120()
        textSaveButton = DCLocale.getInstance().getK121()
        textNameTitle = DCLocale.getInstance().getK122()
        textNameHint = DCLocale.getInstance().getK123()
    }

    override fun doneClick() {
        // setValue is called directly, so doneClick must run on the main thread; the callbacks
        // below use runOnUiThread for the same reason.
        mProgressState.setValue(DCEnumAnnotation(1))
        // A null mName sends nothing and leaves the state at 1; an empty string is still sent.
        mName?.let { name ->
            val name= name.trim()
            // For example, " Team A " is sent and reported as "Team A". If updateTopicDesc returns
            // null, the safe calls skip both listeners and the state stays at 1.
            UiUtils.updateTopicDesc(DCSamvaadSDK.getInstance().getmTopic() , name, null, null)?.thenApply(object : PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>() {
                override fun onSuccess(result: ServerMessage<*, *, *, *>?): PromisedReply<ServerMessage<*, *, *, *>>? {
                    // Callbacks may arrive off the main thread, so LiveData and listener updates
                    // are posted through ApplicationLifecycleManager.mActivity.
                    ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                        mProgressState.setValue(DCEnumAnnotation(3))
                        (callBackListener as OnGroupNameChangeListener).onGroupNameChanged(name)
                    })
                    return null
                }
            })?.thenCatch(object : PromisedReply.FailureListener<ServerMessage<*, *, *, *>>() {
                override fun <E : Exception> onFailure(err: E): PromisedReply<ServerMessage<*, *, *, *>>? {
                    ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                        mProgressState.setValue(DCEnumAnnotation(2))
                    })
                    return null
                }
            })
        }


    }

    /**
     * Returns the same LiveData that doneClick and onBackPressed update.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    override fun initData(data: Any?, listner: Any) {
        // A null data passes this cast, but the non-null casts below then throw. Data of another
        // type throws here.
        bData = (data as DCSamvaadChatDialogBModel?)
        callBackListener = (listner as OnGroupNameChangeListener)
        // 2 for a group topic, 3 otherwise
        mType = (if ((bData as DCSamvaadChatDialogBModel).topicType == Topic.TopicType.GRP) 2 else 3)
        mPhoto = (bData as DCSamvaadChatDialogBModel).profileImage
        mName = (bData as DCSamvaadChatDialogBModel).fullName
    }

    override fun onBackPressed() {
        // Posts the same state as a successful save but does not call the listener.
        mProgressState.setValue(DCEnumAnnotation(3))

    }

    override fun onTextChanged(txt: CharSequence) {
        // Whitespace-only input such as "   " counts as blank. Other text is stored untrimmed, and
        // the safe cast makes the call a no-op when no listener is set.
        if (txt.isBlank()) {
            mName = ""
            (callBackListener as? OnGroupNameChangeListener)?.disableButton()
        } else {
            mName = txt.toString()
            (callBackListener as? OnGroupNameChangeListener)?.enableButton()

        }
    }

}

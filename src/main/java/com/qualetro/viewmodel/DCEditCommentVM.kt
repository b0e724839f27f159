/*
 * Drives an edit-comment screen. initData loads a DCCommentBModel and an OnCommentEditListener
 * into inherited fields, and the other methods cast those fields back, so it has to run first.
 * onTextChanged keeps userComment in step with the input and switches the listener's update button
 * on or off. nextButtonToolBarClick posts the edited text; on success it sends the returned model
 * to listener maps in DCGlobalDataHolder, keyed by mainParentId, then hides the keyboard and goes
 * back. onMoreClick opens a popup whose items open a profile or another edit screen.
 */
package com.qualetro.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnCommentEditListener
import com.qualetro.mychat.parentviewmodel.DCEditCommentPVM
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEditCommentVM :
    DCEditCommentPVM() {
    init {
        TAG = "DCEditCommentVM"
    }

    override fun initData(data: Any?, type: Int?, listener: Any?) {
        // These casts throw ClassCastException if data is not a DCCommentBModel or listener is not
        // an OnCommentEditListener.
        val model = data as DCCommentBModel
        bModel = model
        callBackListener = listener as OnCommentEditListener
        mId = model.commentId
        isUserAnonymous = DCGlobalUtil.getBooleanValueFromInt(model.isAnonymous)
        userComment = model.comment
        userName = model.userProfile?.mName
        userPhoto = model.userProfile?.mPhoto
        userSpeciality = model.userProfile?.mSpeciaityName

        mToolBarTitle = DCLocale.getInstance().k682
        mNextButton = DCLocale.getInstance().k683
        mPresence = model.userProfile?.getPresenceForVerfiedOrNot()
        // The stored type is compared with 2 after a successful post to choose reply-edit or
        // comment-edit callbacks. The update button starts disabled until onTextChanged sees a
        // changed, non-empty text.
        setCommentTyoe(model.parentProductType)
        (callBackListener as OnCommentEditListener).enableUpdateButton(false)
    }

    /**
     * This is the same LiveData handed to postComment, so observers see that request's progress
     * states.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Sends the current userComment with the "edit" action. Failures and exceptions are ignored
     * below, so the screen stays open with the text kept.
     */
    override fun nextButtonToolBarClick() {
        (bModel as DCCommentBModel).postComment(
            mProgressState,
            "edit",
            null,
            userComment,
            object : DCNetworkRequest.IOnResponse {
                override fun onFailed(code: Int?, message: String?, model: Any?, rawResponse: String?) {
                }

                override fun onException(t: Throwable?) {

                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    model: Any?,
                    rawResponse: String?
                ) {
                    // A response model of any other type does nothing, and the screen stays open.
                    if (model is DCCommentBModel) {
                        // Type 2 calls onReplyEdit with parentProductId; any other type calls
                        // onCommentEdit. Each of the four maps is looked up by mainParentId, and a
                        // null map or missing entry is skipped by the safe calls.
                        if (getCommentTyoe() != 2) {
                            DCGlobalDataHolder.grandRoundItemListener?.get(model.mainParentId)
                                ?.onCommentEdit(model)
                            DCGlobalDataHolder.detailListener?.get(model.mainParentId)
                                ?.onCommentEdit(model)

                            DCGlobalDataHolder.commentDetailListener?.get(model.mainParentId)
                                ?.onCommentEdit(model)

                            DCGlobalDataHolder.replyDetailListener?.get(model.mainParentId)
                                ?.onCommentEdit(model)
                        } else {
                            DCGlobalDataHolder.grandRoundItemListener?.get(model.mainParentId)
                                ?.onReplyEdit(
                                    model.parentProductId,
                                    model
                                )
                            DCGlobalDataHolder.detailListener?.get(model.mainParentId)
                                ?.onReplyEdit(model.parentProductId, model)
                            DCGlobalDataHolder.commentDetailListener?.get(model.mainParentId)
                                ?.onReplyEdit(model.parentProductId, model)
                            DCGlobalDataHolder.replyDetailListener?.get(model.mainParentId)
                                ?.onReplyEdit(model.parentProductId, model)
                        }
                        // The keyboard is hidden before going back, so it does not stay open over
                        // the previous screen.
                        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                        ApplicationLifecycleManager.mActivity.onBackPressed()
                    }
                }
            })
    }

    /**
     * Uses the same keyboard-then-back order as a successful post.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onMoreClick(view: View?) {
        val myId = DCGlobalDataHolder.myCustomId
        val pvm: DCEditCommentPVM = this
        // myselPost is null when userProfile or its mCustomId is null, and null is treated like
        // another user's comment.
        val myselPost: Boolean? = (bModel as DCCommentBModel).userProfile?.mCustomId?.equals(myId)
        var type: String = "otherComment"
        if (myselPost == true)
            type = "myComment"
        // view!! throws NullPointerException if no view is passed.
        DCPopUpMenu().showPopup(view!!, type,
            object : ONPopupItemClickListener {
                override fun onItemClick(type: String, data: Any?) {
                    // The network check runs before every item, including the ones that only
                    // navigate; without a connection a toast is shown and nothing else happens.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        ToastD.displayToast(
                            ApplicationLifecycleManager.mActivity,
                            "Please check your network connectivity"
                        )
                        return
                    }
                    // Item types other than these two are ignored.
                    when (type) {
                        "view_profile" -> {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "profile",
                                (pvm.bModel as DCCommentBModel).userProfile?.mCustomId,
                                source = "OTHER"
                            )
                        }
                        "edit" -> {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity, "intent_edit_comment",
                                model = pvm.bModel,
                                source = "OTHER"
                            )
                        }
                    }
                }
            })
    }


    /**
     * A text that isValidation calls purely empty clears userComment and disables the button.
     * Otherwise the button is on only if the text differs from the original: with an original of
     * "Hi", typing "Hi" disables it and "Hi!" enables it.
     */
    override fun onTextChanged(text: CharSequence) {
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            userComment = ""

            (callBackListener as OnCommentEditListener).enableUpdateButton(false)
            return
        } else {
            userComment = text.toString()
        }


        if (DCValidation.isInputPurelyEmpty(userComment)
        ) {
            return
        }
        // The comparison is exact and case-sensitive. A null original comment gives null, not
        // true, so any non-empty text enables the button.
        if ((bModel as DCCommentBModel).comment?.equals(userComment) == true) {
            (callBackListener as OnCommentEditListener).enableUpdateButton(false)
            return
        }
        (callBackListener as OnCommentEditListener).enableUpdateButton(true)
    }

    /**
     * Any exception is swallowed, including the NullPointerException from receiver!! when no
     * receiver was set, so destroying the screen never fails here.
     */
    override fun onDestroy() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext())
                .unregisterReceiver(receiver!!)
        } catch (e: Exception) {
        }
    }

    override fun registerReceiver() {
    }

}

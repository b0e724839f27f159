/*
 * Drives a terms-and-conditions dialog whose state lives in fields inherited from DCDialogTncPVM.
 * initData stores the caller's ids and listener, then loads the terms for mParentId, fills title,
 * description, options and selectedIds, and passes the list to an IOnTncListener callback.
 * itemSelected keeps selectedIds in step with user toggles. nextButtonClicked sends those ids with
 * the therapeutic list, and cancelButtonClicked sends a defer request; each logs a click event
 * first. Their responses dismiss every dialog of the current activity, then either open the
 * missing-detail dialog or notify refresh listeners held in DCGlobalDataHolder. initData must run
 * before the buttons, because it sets mParentId, selectedTherapeutic and callBackListener, which
 * the later calls read.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCDialogTncPVM
import com.qualetro.mychat.ui.edetailing.listener.IOnTncListener
import com.qualetro.mychat.ui.edetailing.model.DCTncBModel
import com.qualetro.mychat.ui.edetailing.repo.DCTncRepo
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.ProgressStateHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCDialogTncVM : DCDialogTncPVM() {
    /**
     * Set only through analyticsInfo(). While it is null, events carry an empty screen name and
     * navigation receives a null screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? =null

    /**
     * The entity type here is fixed at 28 in both flows, whereas the accept event picks 15 or 28.
     * The entity code is mParentId.toString(), so a null parent id becomes the text "null".
     */
    private fun analyticsCancelClick(){
        val data=EventBuilderHelper.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(28).entityCode(mParentId.toString())
            .actionType("CLICK")
            .actionOn("TNC_DECLINE")
            .ctaType("BUTTON")

        // The event is marked for sending to the server and tagged with this class name for
        // debugging. It is logged with the application context, so no activity is needed.
        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(data).debug(
            AnalyticsDebug(DCDialogTncVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    private fun analyticsAcceptButton(productType:Int){
        val data=EventBuilderHelper.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(productType).entityCode(mParentId.toString())
            .actionType("CLICK")
            .actionOn("TNC_ACCEPT")
            .ctaType("BUTTON")

        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(data).debug(
            AnalyticsDebug(DCDialogTncVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /**
     * Call this before any button is clicked so that the click events carry the screen name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * The same LiveData is handed to every DCTncRepo created here, so observers see both the
     * states the repo sets and the ones the callbacks below set.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun cancelButtonClicked() {
        // The click is logged before the request, so it is recorded even when the request fails.
        analyticsCancelClick()
        // onSuccess and onFailed run the same steps, so the dialog closes whatever the server
        // answers. Only onException keeps it open and shows an error.
        DCTncRepo(mProgressState).doItLater(mParentId, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, jsonObject: String?) {
                ProgressStateHelper.setState(mProgressState, 3)
                // All dialogs are dismissed before any navigation, so the missing-detail dialog
                // opens on an empty dialog stack. The cast requires the current activity to be a
                // FragmentActivity.
                DCGlobalUtil.dismissAllDialogs((ApplicationLifecycleManager.mActivity as FragmentActivity).supportFragmentManager)
                // In the drug flow, work is done only when no previous list is open and a refresh
                // listener is set; that listener then receives onFailed with a placeholder object.
                if (DCGlobalDataHolder.isDrugEdetailingFlow) {
                    if (!isPreviousListOpen) {
                        TAG
                        if (DCGlobalDataHolder.onRefreshDurgDetailListener != null) {
                            DCGlobalDataHolder.onRefreshDurgDetailListener!!.onFailed(Any())
                            return
                        }
                    }
                } else {
                    // Outside the drug flow, pending missing-detail entries take precedence: the
                    // dialog for them opens and the method returns without refreshing either
                    // listener.
                    if ((DCGlobalDataHolder.missingDetailArray != null) && DCGlobalDataHolder.missingDetailArray!!.isNotEmpty()) {
                        DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                            type = "intent_dialog_missing_detail", analyticsScreenName = analyticsInfo?.analyticsScreenName)
                        return
                    }
                    DCGlobalDataHolder.onDrugDetailRefreshListener?.onRefresh()
                    DCGlobalDataHolder.onEDetailRefreshListener?.onRefresh()
                }
            }

            // On an exception the dialog stays open, and the generic error message is posted
            // together with state 7.
            override fun onException(throwable: Throwable?) {
                errorToastState?.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                ProgressStateHelper.setState(mProgressState, 7)
            }

            // Repeats the onSuccess steps one for one.
            override fun onFailed(responseCode: Int?, message: String?, data: Any?, jsonObject: String?) {
                ProgressStateHelper.setState(mProgressState, 3)
                DCGlobalUtil.dismissAllDialogs((ApplicationLifecycleManager.mActivity as FragmentActivity).supportFragmentManager)
                if (DCGlobalDataHolder.isDrugEdetailingFlow) {
                    if (!isPreviousListOpen) {
                        TAG
                        if (DCGlobalDataHolder.onRefreshDurgDetailListener != null) {
                            DCGlobalDataHolder.onRefreshDurgDetailListener!!.onFailed(Any())
                            return
                        }
                    }
                } else {
                    if ((DCGlobalDataHolder.missingDetailArray != null) && DCGlobalDataHolder.missingDetailArray!!.isNotEmpty()) {
                        DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                            type = "intent_dialog_missing_detail", analyticsScreenName = analyticsInfo?.analyticsScreenName)
                        return
                    }
                    DCGlobalDataHolder.onDrugDetailRefreshListener?.onRefresh()
                    DCGlobalDataHolder.onEDetailRefreshListener?.onRefresh()
                }
            }
        })
    }

    /**
     * The arguments are stored before the request starts, so the response callbacks and later
     * button clicks read the new values. Toolbar and button texts come from DCLocale.
     */
    override fun initData(productTypeId: Int, parentId: Int?, isPreviousListOpen: Boolean, therapeuticList: List<Int>, listener: Any?) {
        this.mParentId = parentId
        selectedTherapeutic = therapeuticList
        callBackListener = listener

        this.isPreviousListOpen = isPreviousListOpen
        this.mProductTypeId = productTypeId
        mToolBarTitle = DCLocale.getInstance().getK1231()
        textNextButton = DCLocale.getInstance().getK1233()
        textCancelButton = DCLocale.getInstance().getK1232()
        DCTncRepo(mProgressState).getList(parentId, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, jsonObject: String?) {
                // State 3 is set on every outcome of this request, so loading ends even when no
                // usable data arrives.
                mProgressState?.let { ProgressStateHelper.setState(it, 3) }
                // Only a DCTncBModel payload fills the fields; any other payload leaves the
                // previous values untouched.
                if (data != null && data is DCTncBModel) {
                    tncTitle = data.title
                    tncDescription = data.description
                    listTnCOption = data.listTncOptions as MutableList<Any>
                    // Every fetched option starts as selected: options with ids 4 and 9 put 4 and
                    // 9 into selectedIds. If selectedIds is null, the safe call adds nothing.
                    data.listTncOptions!!.forEach {
                        selectedIds?.add(it.id!!)
                    }
                    // The listener receives the options only if it implements IOnTncListener.
                    if (callBackListener is IOnTncListener) {
                        (callBackListener as IOnTncListener).onListFetched(listTnCOption as MutableList<Any?>?)
                    }
                }
            }

            // An exception or a failure resets the state and nothing else: no message is shown and
            // the fields keep their old values.
            override fun onException(throwable: Throwable?) {
                mProgressState?.let {
                    ProgressStateHelper.setState(it, 3)
                }
            }

            override fun onFailed(responseCode: Int?, message: String?, data: Any?, jsonObject: String?) {
                mProgressState?.let {
                    ProgressStateHelper.setState(it, 3)
                }
            }
        })
    }

    override fun itemSelected(itemId: Int?, isSelected: Boolean?) {
        // A null isSelected is handled like false, so the id is removed.
        if (isSelected==true) {
            selectedIds?.add(itemId!!)
        } else {
            selectedIds?.remove(itemId!!)
        }
        // The next button is enabled with true after every toggle, including when the toggle
        // leaves nothing selected.
        if (callBackListener is IOnTncListener) (callBackListener as IOnTncListener).enableNextButton(true)
    }

    override fun nextButtonClicked() {
        // With a null or empty therapeutic list, the input-error message is posted with state 7;
        // no event is logged and no request is sent.
        if (selectedTherapeutic.isNullOrEmpty()) {
            errorToastState?.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA)
            mProgressState?.let {
                ProgressStateHelper.setState(it, 7)
            }
        } else {
            // The drug flow uses 15 and the other flow 28. The same value goes to the accept event
            // and to addItems.
            val typeId = if(DCGlobalDataHolder.isDrugEdetailingFlow) 15 else 28
            analyticsAcceptButton(typeId)
            DCTncRepo(mProgressState).addItems(typeId,mProductTypeId, selectedIds!!, selectedTherapeutic!!, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, jsonObject: String?) {
                    ProgressStateHelper.setState(mProgressState, 3)
                    // The server's own message is shown as the toast.
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                    DCGlobalUtil.dismissAllDialogs((ApplicationLifecycleManager.mActivity as FragmentActivity).supportFragmentManager)
                    // Pending missing-detail entries take precedence here too; the return skips
                    // both refresh listeners and onEDetailListner.
                    if (null != DCGlobalDataHolder.missingDetailArray && DCGlobalDataHolder.missingDetailArray!!.isNotEmpty()) {
                        DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                            type = "intent_dialog_missing_detail", analyticsScreenName =analyticsInfo?.analyticsScreenName)
                        return
                    }
                    DCGlobalDataHolder.onDrugDetailRefreshListener?.onRefresh()
                    DCGlobalDataHolder.onEDetailRefreshListener?.onRefresh()
                    // onEDetailListner is notified, with a placeholder object, only on this
                    // success path.
                    DCGlobalDataHolder.onEDetailListner?.onSuccess(Any())
                }

                override fun onException(throwable: Throwable?) {
                    errorToastState?.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                    ProgressStateHelper.setState(mProgressState, 7)
                }

                // Unlike an exception, a failure shows the message returned by the server.
                override fun onFailed(responseCode: Int?, message: String?, data: Any?, jsonObject: String?) {
                    errorToastState?.setMsg(message)
                    ProgressStateHelper.setState(mProgressState, 7)
                }
            })
        }
    }

    /**
     * The listener's onBackPress runs first. Then, in the drug flow with no previous list open,
     * the refresh listener receives onFailed. No request is sent and no event is logged.
     */
    override fun onBackPressed() {
        if (callBackListener is IOnTncListener) (callBackListener as IOnTncListener).onBackPress()
        if (DCGlobalDataHolder.isDrugEdetailingFlow) {
            if (!isPreviousListOpen) {
                TAG
                DCGlobalDataHolder.onRefreshDurgDetailListener?.onFailed(Any())
            }
        }
    }
}

/*
 * A row view model for the list of connections a piece of content can be shared to. initData fills
 * the row from a DCAppUserBModel, initShareData keeps the content, and registerViewUpdateListner
 * keeps the view callback. itemClick needs all three done first, because it casts both extraData
 * and viewUpdateListner. On a tap it shows a loading dialog, checks the stored permission and the
 * chat cache, and reconnects chat if needed. sendMessageToConnection then sends the HTML-stripped
 * text and posts each outcome to the UI thread. A successful send adds the uuid to the shared
 * DCGlobalDataHolder.shareConnectionUuids set, so rows built later by initData start in the sent
 * state.
 */
package com.qualetro.mychat.ui.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.interfaces.ShareMessageIOResponseListener
import com.quarero.samvaad.utils.DCSamvaadCache
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.core.samvaad.SamvaadCore
import com.qualetro.core.samvaad.listener.NotifyLoginSuccess
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.share.DcShareFullScreenActivity
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCShareConnectionAdapterVM : DCUserAdapterPVM() {

    private var analyticsInfo: AnalyticsUIInfo? = null

  /**
   * The view watches this LiveData while a send runs: it is 1 during the request, 3 after a
   * success or a block, and 2 after a failure.
   */
  override fun getState(): MutableLiveData<DCEnumAnnotation> {
    return mProgressState
  }

  /**
   * Only DCAppUserBModel data is applied; any other type leaves the row as it was. The button text
   * and mode are set only when the uuid is not empty.
   */
  override fun initData(data: Any?, screenType: Int, groupData: Any?, listener: Any, stateProgress2: MutableLiveData<DCEnumAnnotation>?, screenName: String?) {
    if (data is DCAppUserBModel) {
      bModel = data
      isTypeAnonymous = false
      mScreenType = screenType
      mName = data.mName
      mDesc1 = data.mSpeciaityName
      mSubDesc1 = data.mSuggestionbBasedOnText
      mPhoto = data.mPhoto
      mUuid = data.mUuid
      mConnectionStatus = data.mConnectionStatus
      mPermission = DCGlobalUtil.getPresenceForVerfiedOrNot(data.mPermission)
      if (!DCValidation.isInputPurelyEmpty(mUuid)) {
        // Connections already messaged in this share session show the "sent" state
        if (DCGlobalDataHolder.shareConnectionUuids.contains(mUuid)) {
          lConnectAndTagText = DCLocale.getInstance().k862
          // Mode 3 with k862 is the same pair handleMessage sets after a send, and mode 2 with
          // k861 is the unsent pair. For example, a uuid "u1" already in the set gets k862 and
          // mode 3.
          connectButtonMode = DCEnumAnnotation(3)
        } else {
          lConnectAndTagText = DCLocale.getInstance().k861
          connectButtonMode = DCEnumAnnotation(2)
        }
      }
    }
  }

  override fun initShareData(data: Any?) {
    if (data is DCShareBModel) {
      extraData = data
    }
  }

  /**
   * Analytics are logged on every tap, before any check. A send only starts when the stored
   * "user_permission" is "all" and the chat cache has its context, version name, app name and
   * event listener; otherwise the loading dialog is closed again.
   */
  override fun itemClick(ctaType: String?) {
    startSendBtnAnalytics()
    if (bModel is DCAppUserBModel) {
      // The dialog opens before the permission and cache checks, so every branch below that does
      // not send closes it again.
      loadingDialog = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
      TAG

      // This local uuid is read from bModel and hides the mUuid field inside this method.
      val mUuid = (bModel as DCAppUserBModel).mUuid
      val text = (extraData as DCShareBModel).mOtherContent
      // The share content is turned from HTML into plain text before it is sent as the message
      // body.
      val post = GlobalSetting.getHtmlFromString(text).toString()
      val mPermission = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")

      if (mPermission == "all") {
        if (DCSamvaadCache.instance.getApplicationContext() != null
          && DCSamvaadCache.instance.versionName != null
          && DCSamvaadCache.instance.getAppName() != null
          && DCSamvaadCache.instance.eventListener != null) {
          // When the chat client is not connected, it connects first. Both connect callbacks close
          // the dialog, and only a successful login goes on to send.
          if (!DCSamvaadCache.instance.getTinode().isConnected) {
            // Reconnect to chat first, then send
            SamvaadCore.instance.connect(object :NotifyLoginSuccess{
              override fun notifyFail() {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION)
                if (loadingDialog != null) {
                  loadingDialog!!.dismiss()
                }
              }

              override fun notifyLoginSuccess() {
                if (loadingDialog != null) {
                  loadingDialog!!.dismiss()
                }
                sendMessageToConnection(mUuid,post)
              }

            })

          } else {
            sendMessageToConnection(mUuid, post)

          }

        } else {
          loadingDialog?.dismiss()
        }

      } else {
        loadingDialog?.dismiss()
      }


    }
  }

  companion object {
    /** The sent share's success, on the UI thread: the row shows it is connected. */
    @JvmStatic
    fun handleMessage(vm: DCShareConnectionAdapterVM, result: String): Unit = with(vm) {
            mProgressState.value = DCEnumAnnotation(3)
            lConnectAndTagText = DCLocale.getInstance().k862
            connectButtonMode = DCEnumAnnotation(3)
            (viewUpdateListner as OnGlobalDataListener).onResponse(bModel!! )
            // result is the uuid that was sent to, so any row for it rebuilt through initData
            // later shows the sent state.
            DCGlobalDataHolder.shareConnectionUuids.add(result)
            if (loadingDialog != null) {
              loadingDialog!!.dismiss()
            }
    }
  }

  /**
   * A message is sent only for a non-null uuid.
   */
  private fun sendMessageToConnection(mUuid: String?, post: String) {
    val result = mUuid
    if (result != null) {
      // The state becomes 1 before the network call, so the row shows progress while it waits.
      mProgressState.value = DCEnumAnnotation(1)
      DCSamvaadManager.getInstance().sendShareMessage(result!!, post, object: ShareMessageIOResponseListener {
        override fun onSuccess() {
          TAG
          // LiveData.value may only be set on the main thread, so every outcome below is posted
          // through runOnUiThread instead of running in the callback.
          val runnable = Runnable { handleMessage(this@DCShareConnectionAdapterVM, result) }
          ApplicationLifecycleManager.mActivity.runOnUiThread(runnable)
        }

        override fun onFailure() {
          TAG
          val runnable = Runnable {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION)
            // The state goes back to 2 and the uuid is not recorded, so the row keeps its unsent
            // text and mode.
            mProgressState.value = DCEnumAnnotation(2)
            if (loadingDialog != null) {
              loadingDialog!!.dismiss()
            }
          }
          ApplicationLifecycleManager.mActivity.runOnUiThread(runnable)
        }

        override fun onUserBlocked() {
          val runnable = Runnable {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k140)
            // A blocked user gets state 3 as on success, but the button text and mode stay
            // unchanged and the uuid is not added to the shared set.
            mProgressState.value = DCEnumAnnotation(3)
            if (loadingDialog != null) {
              loadingDialog!!.dismiss()
            }
          }
          ApplicationLifecycleManager.mActivity.runOnUiThread(runnable)
        }
      })
    }
  }

  /**
   * Only FEED shares are logged, with the product id read from the "share_feed_id" preference; a
   * null or other product type logs nothing.
   */
  private fun startSendBtnAnalytics() {
    val productType = DcShareFullScreenActivity.productType
    if(productType!= null) {
      if (productType == DQProductType.FEED.numVal) {
        var shareBtnAnalytics = DcAnalyticsBModel()
        shareBtnAnalytics.screenName = R.string.analytic_event_feed_sendto_connection
        shareBtnAnalytics.eventName = R.string.analytic_event_feed_shareto_connection_btn_click
        shareBtnAnalytics.productType = productType
        shareBtnAnalytics.productTypeId = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("share_feed_id")
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, shareBtnAnalytics, true)
      }
    }
  }

  override fun registerViewUpdateListner(listner: Any?) {
    // The listener must be an OnGlobalDataListener, since a cast is the only way handleMessage
    // later reaches it.
    viewUpdateListner = listner as OnGlobalDataListener
  }

  override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
    this.analyticsInfo = analyticsInfo
  }


}

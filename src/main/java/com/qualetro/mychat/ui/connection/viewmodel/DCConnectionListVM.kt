/*
 * View model for the connection list screen. It builds the two tab titles and keeps the first one
 * in step with the connection count. initData must run first: it stores the OnGlobalDataListener
 * and sets tab1Text and tabArrayTitle from the incoming data. It then registers a local receiver
 * that rebuilds tab1Text from the saved count and notifies the listener, and destroyRecevier
 * unregisters it. The floating button logs a click event and opens the chat search screen.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCConnectionListPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListActivity
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DCConnectionListVM : DCConnectionListPVM() {

  private var analyticsInfo: AnalyticsUIInfo? = null

  /**
   * Builds a CLICK event on MORE_CONNECTION_SUGGESTION with ctaType FLOATING_BUTTON, named by the
   * screen stored through analyticsInfo, and logs it with the application context.
   */
  private fun startFloatingButtonClickAnalytics(){
    val builder: EventPurple.Builder = UtilityDispatcher.buildEvent("CLICK")
      .screenName(analyticsInfo?.analyticsScreenName ?: "")
      .entityType(29)
      .actionOn("MORE_CONNECTION_SUGGESTION")
      .actionType("CLICK")
        .ctaType("FLOATING_BUTTON")
    val analyticsCreater = CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
        AnalyticsDebug(DCConnectionListVM::class.java.name), true,
        builder)
    AnalyticsManagerPurple.logEvent(analyticsCreater, DocApplication.getContext())
  }

  /**
   * Stored for startFloatingButtonClickAnalytics. Until this is called, the event gets the
   * fallback screen name.
   */
  override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?){
    this.analyticsInfo = analyticsInfo
  }

  override fun getList() {

  }

  /**
   * Does nothing when no receiver was created. Any exception from unregistering is caught and
   * dropped.
   */
  override fun destroyRecevier() {
    try {
      connectionCountBroadcastReceiver?.let {
        LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it)
      }
    } catch (e: Exception) {
      TAG
    }
  }

  /**
   * The analytics event is logged before the search screen opens, from the activity held by
   * ApplicationLifecycleManager.
   */
  override fun floatingButtonClick() {
    TAG
    startFloatingButtonClickAnalytics()
    DCChatSearchListActivity.openDCChatSearchListActivity(
      ApplicationLifecycleManager.mActivity, "connectionSearch"
    )
  }

  override fun getState(): MutableLiveData<DCEnumAnnotation> {
    return mProgressState
  }

  override fun initData(data: Any?, listner: Any?) {
    // The listener must be an OnGlobalDataListener, since the receiver later calls onResponse on
    // it; any other or null value makes this cast throw.
    callBackListener = listner as OnGlobalDataListener
    // An Int is taken as the connection count and inserted into k107. For example, data 12 gives
    // k107 with 12 filled in. Any other data, including null, uses the fixed k460 text.
    if (data is Int) {
      TAG
      data.toString()
      tab1Text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
          DCLocale.getInstance().k107,
          data
      )
    } else {
      TAG
      data.toString()
      tab1Text = DCLocale.getInstance().k460
    }
    // The titles are copied as strings at this point, so a later broadcast that changes tab1Text
    // does not change tabArrayTitle; the listener is notified instead.
    tabArrayTitle = arrayOf(tab1Text.toString(),
        DCLocale.getInstance().k108)

    initRecevier()
  }

  override fun initRecevier() {
    connectionCountBroadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        TAG
        intent?.action
        // Only broadcasts with the registered action are handled.
        if (intent?.action == "broadcastUpdateCount") {
          var broadcastForKey: Int? = null
          // A missing extra reads as 0, which is never treated as a count update.
          intent?.let { broadcastForKey = it.getIntExtra("broadcastForKey", 0) }
          TAG
          // 33 marks an update of the connection count
          if (broadcastForKey == 33) {
            // The new count is read from the saved "connection_count" preference, not from the
            // intent. The listener then gets an empty payload as a refresh signal.
            val count = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("connection_count")
            tab1Text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                DCLocale.getInstance().k107,
                count
            )
            (callBackListener as OnGlobalDataListener).onResponse(Any())
          }
        }

      }
    }
    // Registered with the local broadcast manager, so only broadcasts sent inside this app through
    // that manager arrive.
    LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(
        connectionCountBroadcastReceiver!!,
        IntentFilter("broadcastUpdateCount")
    )
  }
}

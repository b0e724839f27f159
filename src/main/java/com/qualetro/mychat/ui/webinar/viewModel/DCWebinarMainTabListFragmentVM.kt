/*
 * Backs a webinar dashboard screen. It fetches the webinar list through DocTalkRepo, turns the
 * single result into two tab entries and publishes them on dataList for the tab host to render.
 * Loading starts from initData or isToCallApi, and isApiInProgress drops any request that overlaps
 * one already running. Failures are reported through mProgressState, and errorState is filled in
 * only when the device is online. Lifecycle and click handlers log analytics events: onResume
 * keeps the start time returned by the entry log so that onPause can send it with the exit event,
 * and both act only when the current activity is DcWebinarFullScreenActivity.
 */
package com.qualetro.mychat.ui.webinar.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.mychat.ui.webinar.DcWebinarFullScreenActivity
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilders
import com.qualetro.obfuscated.ProductTypes
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.LogUtil

class DCWebinarMainTabListFragmentVM : DCTabListFragmentPVM() {

  /**
   * Screen info supplied by the host through analyticsInfo(). It is read for screen names and the
   * dashboard start time, and onResume and onPause replace it with copies. Until it is set, events
   * fall back to empty strings.
   */
  private var analyticsInfo: AnalyticsUIInfo? = null
  var userVisibleHint = false

  init {
    // Log tag used by every LogUtil call in this class; it is assigned here because the field is
    // inherited.
    TAG = DCWebinarMainTabListFragmentVM::class.java.simpleName
  }

  /**
   * Sends a click event for the search icon, tagged with the host screen name or an empty string
   * when none was set; searchIconClick calls it before navigating.
   */
  private fun analyticsSearchClick(){
    val eventProperties = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(32)
            .actionType("CLICK")
            .actionOn("SEARCH")
            .ctaType("ICON")
    //log the event
    val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventProperties)
            .debug(AnalyticsDebug(DCWebinarMainTabListFragmentVM::class.java.name))
            .build()
    AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
  }

  /**
   * Same flow as analyticsSearchClick, but it sets no entity type, uses the caller's action name
   * and marks the CTA as the top bar.
   */
  private fun analyticsToolbarIconClick(actionOn: String){
    val eventProperties = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType("TOP_BAR")
    //log the event
    val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventProperties)
            .debug(AnalyticsDebug(DCWebinarMainTabListFragmentVM::class.java.name))
            .build()
    AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
  }

  override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
    this.analyticsInfo = analyticsInfo
  }

  /**
   * The first button re-runs the same load as the initial fetch.
   */
  override fun firstButtonClick() {
    getList()
  }

  fun getList() {
    // A second call while a request is pending returns at once and is not queued.
    if(isApiInProgress) return
    // Each call builds a fresh list, so a success replaces the published tabs instead of appending
    // to earlier ones.
    val list = ArrayList<Any>()
    isApiInProgress = true
    DocTalkRepo(mProgressState).getWebinarList(
      listener = object : OnGlobalCallWithOffsetListener {
        override fun onSuccess(
          value: Any,
          offset: Int,
          extraData: String?
        ) {
          LogUtil.d(TAG,"data: "+value.toString())
          // First tab, keyed all. It gets the offset and the result cast to a list, which is null
          // if the value is not a List, and its fragment is created with true as the third
          // argument.
          val uidata = DCTabDataBModel()
          uidata.setKey("all")
          uidata.setLabel(DCLocale.getInstance().k685)
          uidata.setOffset(offset)
          uidata.setList(value as? List<Any?>)
          uidata.setModel(value)
          val fragment =
            DCTabItemListFragment.newInstance(uidata, 6, true)
          // Fragment and tab entry point at each other, so onPageSelected can reach the fragment
          // through the entry.
          fragment.setBModelData(uidata)
          uidata.setTabItemFragment(fragment)
          list.add(uidata)

          // Second tab, keyed live. It shares the same model but is given no list or offset, and
          // its fragment is created with false.
          val uidata2 = DCTabDataBModel()
          uidata2.setKey("live")
          uidata2.setLabel(DCLocale.getInstance().k686)
          uidata2.setModel(value)
          val fragment2 =
            DCTabItemListFragment.newInstance(uidata2, 7, false)
          fragment2.setBModelData(uidata2)
          uidata2.setTabItemFragment(fragment2)
          list.add(uidata2)

          // If dataList is null, the tabs are built but never published, yet the in-progress flag
          // is still cleared below.
          dataList?.value = list
          isApiInProgress = false
        }

        override fun onError(
          value: Any,
          offset: Int
        ) {
          LogUtil.d(TAG,"data: "+value.toString())
          // Cleared before branching, so a retry works after both the offline and the online error
          // paths.
          isApiInProgress = false
          // When offline, only the progress state changes and errorState keeps its earlier
          // content.
          if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            CallbackHelper.setEnumValue(mProgressState,11)
            return
          }

          errorState.setImage(R.drawable.no_webinar_placeholder_v1_5)
          errorState.setOkButtonTitle("")
          errorState.setCancelbuttonTitle("")
          errorState.setTitle(DCLocale.getInstance().k1066)
          // A String error is shown as it is; any other error value gets the localized default
          // message.
          if(value is String){
            errorState.setMsg(value)
          }else{
            errorState.setMsg(DCLocale.getInstance().k1067)
          }
          CallbackHelper.setEnumValue(mProgressState,2)

        }

      },
    )
  }

  override fun getState(): MutableLiveData<DCEnumAnnotation> {
    return mProgressState
  }

  /**
   * Fixes identifier to 6 and uses the given title unless it is null or blank; for example, a
   * title of "  " falls back to k684. Loading starts only if isToCallApi was already true.
   */
  override fun initData(data: Any?, deepLinkData: String?, listener: Any?, toolbarTitle: String?) {
    identifier = 6
    if(!toolbarTitle.isNullOrBlank()){
      mToolBarTitle = toolbarTitle
    }else{
      mToolBarTitle = DCLocale.getInstance().k684
    }
    if(isToCallApi){
      getList()
      initReciever()
    }
  }

  /**
   * Sets whether the API call and data binding should be performed;
   * loads the list when it has not been loaded yet.
   * */
  override fun isToCallApi(callApi: Boolean) {
    this.isToCallApi = callApi
    if (isToCallApi) {
      // Loads only when nothing has been published yet, that is, when dataList, its value or the
      // list is null or empty. A page that already has tabs is not fetched again.
      if (dataList == null || dataList?.value == null || dataList?.value!!.isEmpty()) {
        getList()
        initReciever()
      }
    }
    LogUtil.d(this.TAG, "isToCallAPI : " + this.isToCallApi)
  }

  override fun onBackPressed() {
    ApplicationLifecycleManager.mActivity.onBackPressed()
  }

  /**
   * Pauses analytics of the selected tab's list fragment and tells it about the page change.
   * @param pos selected page
   * */
  override fun onPageSelected(pos: Int) {
    try {
      // Calls callPauseForAnalytic only on the entry at pos; any exception in this loop is logged
      // and swallowed.
      for ((index, list) in ((dataList?.value as? ArrayList<*>)
        ?: arrayListOf<Any?>()).withIndex()) {
        if (index == pos && list is DCTabDataBModel) {
          (list.tabItemFragment as DCTabItemListFragment).callPauseForAnalytic()
        }
      }
    } catch (ex: Exception) {
      LogUtil.e(TAG, ex.message ?: "")
    }

    (((dataList?.value as? ArrayList<*>)?.get(pos) as DCTabDataBModel).tabItemFragment as? DCTabItemListFragment)?.viewPagerChange()
  }

  override fun onPause() {
    LogUtil.d(TAG, "onPause")
    // Runs only inside the full-screen webinar activity. It logs the dashboard exit with the start
    // time stored by onResume, or an empty string if none was stored.
    if (ApplicationLifecycleManager.mActivity is DcWebinarFullScreenActivity) {
      // clears the second field of the info, the other fields keep their values
      analyticsInfo = analyticsInfo?.let { it.copy(it.component1(), null) }
      val eventBuilder = ProductTypes.applyTo(
              GRProductType.WEBINAR,
              EventBuilders.newBuilder("DASHBOARD_EXIT", "WEBINAR_DASHBOARD")
      )
              .startTime(analyticsInfo?.startTime ?: "")
      //log the event
      val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
              .sendToServer(true)
              .setPropertiesPurple(eventBuilder)
              .debug(AnalyticsDebug(DCWebinarMainTabListFragmentVM::class.java.name))
              .build()
      AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
    }
  }

  override fun onResume() {
    LogUtil.d(TAG, "onResume")
    if (ApplicationLifecycleManager.mActivity is DcWebinarFullScreenActivity) {
      // Logs the dashboard entry with the source screen name from analyticsInfo.
      val eventProperties = EventPurple.Builder()
              .screenName("WEBINAR_DASHBOARD")
              .eventName("DASHBOARD_ENTRY")
              .entityType(27)
              .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
      //log the event
      val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
              .sendToServer(true)
              .setPropertiesPurple(eventProperties)
              .debug(AnalyticsDebug(DCWebinarMainTabListFragmentVM::class.java.name))
              .build()
      val log = AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
      // Updates only when analyticsInfo is non-null; if logEvent returns null, the stored start
      // time becomes null.
      analyticsInfo = analyticsInfo?.copy(startTime = log?.startTime)
    }
  }

  override fun initReciever() {

  }

  override fun unRegisterReciver() {
  }

  override fun searchIconClick() {
    analyticsSearchClick()
    // Scopes the search to webinars by passing the webinar product id.
    val mDCSearchLocalBModel = DCSearchLocalBModel()
    mDCSearchLocalBModel.productType = GRProductType.WEBINAR.id
    DCNavigateTo.screen(
      ApplicationLifecycleManager.mActivity,
      "intent_search_home",
      mDCSearchLocalBModel,
      analyticsScreenName = "WEBINAR_DASHBOARD",
    )
  }

  /**
   * Logs the calendar icon click, then opens the calendar list with the host's screen name.
   */
  override fun toolBarInfoClick() {
    analyticsToolbarIconClick("OPEN_CALENDAR_ICON")
    DCNavigateTo.screen(
      ApplicationLifecycleManager.mActivity,
      "intent_calender_main_list",
      analyticsScreenName = analyticsInfo?.analyticsScreenName
    )
  }

}

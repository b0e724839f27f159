/*
 * Hosts the search screens as fragments in one activity, picking the fragment from each intent's
 * "deepLinkData" extra. openDCSearchActivity stores the payload in the companion's mData, and
 * onCreate and onNewIntent both call initFragment, which registers the frame layout with
 * DCFragmentTransaction under key 23 and adds the fragment. onResume logs an ENTRY event, and
 * onPause reuses the start time it returned for the EXIT event. Back presses and teardown clear
 * the DCGlobalDataHolder search listeners and unregister the frame.
 */
package com.qualetro.mychat.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcSearchActivityBinding
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.KeyboardUtils
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSearchActivity : DCBaseActivity() {

  lateinit var binding: DcSearchActivityBinding
  var type: String?=""
  private val TAG: String = DCSearchActivity::class.java.simpleName


  fun dismissFragments() {
  }
  private var analyticsInfo: AnalyticsUIInfo? = null

  override fun onBackPressed() {
    // Walks the fragments from the top of the stack down. A DCFragment that returns false from its
    // own onBackPressed has consumed the press, which ends handling.
    val lastFragment = DCFragmentTransaction.getFragmentManager(23)?.getFragments()
    if (lastFragment != null) {
      for (i in lastFragment.size - 1 downTo 0) {
        if (lastFragment[i] is DCFragment) {
          val fragment = lastFragment[i] as DCFragment
          if (!fragment.onBackPressed()) {
            return
          } else {
            // When more back steps remain, a result fragment sends the user to a fresh search home
            // with an empty term and product type 0, and any other fragment pops the stack back to
            // depth 1. When none remain, the loop moves on to the next fragment down.
            if(DCFragmentTransaction.hasNoMoreBacks(23)==false) {
              if (lastFragment[i] is DCSearchResultFragment) {
                val mProfileLocalBModel = DCSearchLocalBModel()
                mProfileLocalBModel.searchingTerm = ""
                mProfileLocalBModel.productType = 0
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_search_home",
                  mProfileLocalBModel
                )
                return

              } else {
                DCFragmentTransaction.popUpBackTo(23, 1)
                return
              }

            }

          }
        }
      }

    }

    // Reached only when no fragment consumed the press or navigated, so the keyboard is hidden and
    // the frame unregistered before the activity closes.
    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
    DCFragmentTransaction.removeParentFrame(23)
    super.onBackPressed()


  }

  override fun finish() {
    super.finish()
    // Listeners are nulled both here and in onDestroy, so the global holder stops pointing at this
    // screen as soon as it finishes.
    DCGlobalDataHolder.searchResultListener = null
    DCGlobalDataHolder.searchSuggestionClickListener = null
    DCFragmentTransaction.removeParentFrame(23)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.dc_search_activity)
    initFragment(getIntent(), false)

  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    initFragment(intent, true)
  }

  private fun initFragment(intent: Intent?, isAlreadyOpen: Boolean) {
    // This guard stops onNewIntent from registering the frame a second time while the activity is
    // already running.
    if (!DCFragmentTransaction.isParentInitalize(23)) {
      DCFragmentTransaction.initParentFrameForActivity(
        23,
        DCModelFlow(binding.frameLayout, supportFragmentManager)
      )
    }
    val type = intent?.getStringExtra("deepLinkData")
    // The safe cast yields null for a missing or wrong-type extra, and every later copy of
    // analyticsInfo then stays null.
    analyticsInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
    if (type != null) {
      when (type) {
        "intent_search_home" -> {
          analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "SEARCH_SCREEN")
          val frag = DCSearchFragment()
          frag.analyticsInfo(analyticsInfo)
          frag.initData(mData)
          // The home fragment is always added with false. The result fragments pass isAlreadyOpen,
          // which is true only when the call comes from onNewIntent.
          DCFragmentTransaction.add(23, frag, false)
        }

        "intent_search_result" -> {
          analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "SEARCH_RESULT")
          val frag = DCSearchResultFragment()
          frag.analyticsInfo(analyticsInfo)
          frag.initData(mData)
          DCFragmentTransaction.add(23, frag,isAlreadyOpen)
        }
        "intent_search_full_result"->{
          // Unlike the other two cases, this one leaves analyticsInfo untouched and does not hand
          // it to the fragment.
          val frag = DCSearchResultFullFragment()
          frag.initData(mData)
          DCFragmentTransaction.add(23, frag,isAlreadyOpen)

        }

      }

    }

  }


  override fun onPause() {
    super.onPause()
    // Clearing sourceScreenName makes an ENTRY logged on a later resume report an empty source.
    // The EXIT event reuses the startTime stored by the last onResume.
    analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
    AnalyticsManagerPurple.logEvent(config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
        .sendToServer(true)
        .setPropertiesPurple(UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(32)
            .startTime(analyticsInfo?.startTime?:""))
        .debug(AnalyticsDebug(DCSearchActivity::class.java.getName()))
        .build(), context = this
    )
  }

  override fun onResume() {
    super.onResume()
    val baseline = AnalyticsManagerPurple.logEvent(config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
        .sendToServer(true)
        .setPropertiesPurple(UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .sourceScreenName(analyticsInfo?.sourceScreenName?:"")
            .entityType(32))
        .debug(AnalyticsDebug(DCSearchActivity::class.java.getName()))
        .build(), context = this
    )
    // A null result from logEvent leaves startTime null for the next EXIT event.
    analyticsInfo=analyticsInfo?.copy(startTime = baseline?.startTime)
  }
  override fun onDestroy() {
    super.onDestroy()
    DCGlobalDataHolder.searchResultListener = null
    DCGlobalDataHolder.searchSuggestionClickListener = null
    DCFragmentTransaction.removeParentFrame(23)
  }

  companion object {
    var mId: Any? = Any()
    var mData: Any? = Any()

    fun openDCSearchActivity(context: Context?, type: String?, data: Any?,analyticsInfo: AnalyticsUIInfo?) {
      var intent = Intent(context, DCSearchActivity::class.java)
      intent.putExtra("analytics_info", analyticsInfo)
      intent.putExtra("deepLinkData", type)
      DCFlowOrganizer.openActivity(intent)
      // mData lives in the companion rather than the intent, and initFragment passes whatever
      // value it holds at that moment to the new fragment.
      mData = data


    }
  }


}

/*
 * Shows one full-screen web view fragment, picked by a deep-link string carried in the launching
 * Intent. The companion's open functions put the deep link, toolbar title, orientation and
 * analytics info into the Intent. They also store the model, id and product id in companion
 * fields, which onCreate and initFragemnt read later. Those fields are shared by every instance
 * and hold only the most recent launch's values. onCreate sets the orientation and builds the
 * fragment, and onNewIntent repeats the fragment step. Back presses, permission results and
 * activity results go to the DCFragment instances under container key 18, and that container is
 * removed on finish, destroy or the last back press.
 */
package com.qualetro.mychat.ui.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.channel.DCChannelMainActivity
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListActivity
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListActivity
import com.qualetro.mychat.ui.profile.DCProfileActivity
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD
import java.util.Objects
import org.json.JSONArray
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcWebViewFullScreenActivity: DCBaseActivity() {
    val TAG: String = DcWebViewFullScreenActivity::class.java.simpleName
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var binding: DcFragmentFullScreenActivityBinding? = null
    private var fileUrl: String? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    /**
     * Points at the companion object itself, so code holding an instance can reach the shared
     * launch state through it.
     */
    var companion: Companion = Companion
    /**
     * Registered in onCreate. Until then it is null, and askPermissionAndDownloadFile requests
     * nothing because of the safe call.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? =null
    companion object{
        /**
         * Handed to the fragment's initData by the named deep-link branches. It is assigned after
         * DCFlowOrganizer.openActivity is called, and an intent_id extra in onCreate replaces it
         * with that Int.
         */
        var data: Any? = Any()
        var mId: Any? = null
        var mProductId: Any? = Any()
        /**
         * Read only by the game branch, and only used there when it is an Int. Launches whose
         * extraData is not an NcpProduct leave it unchanged.
         */
        var ncpProductTypeId: Any? = Any()
        /**
         * Screen name sent with the deep-link click event. setWebViewScreenName rewrites it on
         * each send and sets it to null when the foreground activity matches none of its cases.
         */
        var screenName: Int? = R.string.analytic_event_webview
        var isModuleType: Boolean = false // passed on to the DFS listing web view
        /**
         * Set to 4 when extraData is an NcpProduct and to -1 otherwise. When it is 4, the
         * deep-link click analytic is not sent.
         */
        var isTypeGame: Int? = -1

        /**
         * Trace of both cases. With an NcpProduct as extraData, isTypeGame becomes 4, no analytic
         * is sent, and product_type_id goes both into the Intent and into ncpProductTypeId. With
         * any other extraData, isTypeGame becomes -1 and the analytic is sent before the activity
         * is opened, so setWebViewScreenName still sees the calling activity as
         * ApplicationLifecycleManager.mActivity.
         */
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(), productId: Any? = Any(), toolBarTitle: String? = "", orientation: String = "portrait", extraData: Any? = null, analyticsUIInfo: AnalyticsUIInfo?, isModuleType: Boolean = false) {
            //Click is not from Game screen so we will send analytics
            if(extraData is NcpProduct){
                isTypeGame = 4
            } else {
                isTypeGame = -1
            }
            if(isTypeGame == null || isTypeGame != 4) {
                sendWebViewAnalytic()
            }
            // Kept in the companion rather than the Intent, and read only by the dfs listing
            // branch of initFragemnt.
            this.isModuleType = isModuleType
            val intent = Intent(context, DcWebViewFullScreenActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("orientation", orientation)
            intent.putExtra("analytics_info",analyticsUIInfo)
            if (extraData is NcpProduct) {
                val ncpProduct = extraData
                intent.putExtra("product_type_id",ncpProduct.product_type_id)
                ncpProductTypeId = ncpProduct.product_type_id
            }
            DCFlowOrganizer.openActivity(intent)
            data = bModel
            mId = id
            mProductId = productId
        }

        /**
         * Result-returning variant. It passes only the deep link and title, so onCreate falls back
         * to portrait and no analytics info reaches the fragment. It sends no analytic, and
         * requestCode defaults to 0. isModuleType and ncpProductTypeId keep whatever values
         * earlier launches left.
         */
        fun openDcFragmentFullScreenStartActivityForResult(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(), productId: Any? = Any(), toolBarTitle: String?="", requestCode: Int=0) {
            val intent = Intent(context, DcWebViewFullScreenActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            DCFlowOrganizer.openActivityStartForResult(intent, requestCode)
            data = bModel
            mId = id
            mProductId = productId
        }

        /**
         * Builds the deep-link click event tagged with the current foreground screen. The send is
         * skipped when the boolean preference "virtual_booth_list" reads true.
         */
        private fun sendWebViewAnalytic() {
            val dcAnalyticsBModel = DcAnalyticsBModel()
            // Must run before the screenName copy, because it writes screenName and may also fill
            // productTypeId and productType on the model.
            setWebViewScreenName(dcAnalyticsBModel)
            dcAnalyticsBModel.screenName = screenName
            dcAnalyticsBModel.eventName = R.string.analytic_event_webview_deeplink_click
            if (!DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("virtual_booth_list")) {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
            }
        }

        private fun setWebViewScreenName(dcAnalyticsBModel: DcAnalyticsBModel) {
            // The first branch whose type matches ApplicationLifecycleManager.mActivity decides
            // the screen, so branch order matters.
            when {
                ApplicationLifecycleManager.mActivity is DcFeedDetailFullScreenActivity -> screenName = R.string.analytic_screen_feed_detail
                ApplicationLifecycleManager.mActivity is DCChatMessageSendActivity -> screenName = R.string.analytic_screen_chat_detail
                ApplicationLifecycleManager.mActivity is DcFragmentHoldActivity -> {
                    // Expects DcFragmentHoldActivity.data to be a JSONArray whose first object
                    // holds a "value" array. Example: [{"value":["poll"]}] gives the Q&A list
                    // screen. A first value other than "cases" or "poll" leaves screenName at its
                    // previous value.
                    val jsonObject = (DcFragmentHoldActivity.data as JSONArray).getJSONObject(0)
                    val jsonArraySkills = jsonObject["value"] as JSONArray
                    val selectedSpeciality = jsonArraySkills[0]
                    when (selectedSpeciality) {
                        "cases" -> screenName = R.string.analytic_screen_clinical_case_list
                        "poll" -> screenName = R.string.analytic_screen_qna_list
                    }
                }
                ApplicationLifecycleManager.mActivity is DCChannelMainActivity -> screenName = R.string.analytic_event_channel_home
                ApplicationLifecycleManager.mActivity is DCEDetailingActivity -> screenName = R.string.analytic_screen_channel_home
                ApplicationLifecycleManager.mActivity is DCLandingHomeScreen -> {
                    // Finds the class name of the fragment on the view pager's current page.
                    // "DCProfileFragment" gives the user profile screen; any other name, or a null
                    // adapter, gives grand_round.
                    val adapter = (ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).adapter
                    var fragmentName: String?=null
                    if (adapter!=null){
                        val currentItem=(ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).viewPager?.currentItem
                        fragmentName =adapter.getItem(currentItem!!)?.javaClass?.simpleName
                    }
                    screenName = if (fragmentName == "DCProfileFragment") R.string.analytic_screen_user_profile else R.string.grand_round
                }
                ApplicationLifecycleManager.mActivity is DCProfileActivity -> screenName = R.string.analytic_screen_user_profile
                ApplicationLifecycleManager.mActivity is DCChatSearchListActivity -> screenName = R.string.analytic_event_connection_suggestions
                ApplicationLifecycleManager.mActivity is DCClinicalResourcesListActivity -> {
                    // The product type id is copied only when the list activity's companion data
                    // is an Int. This case always sets the product type to ARTICLE.
                    if (DCClinicalResourcesListActivity.Companion.data is Int) {
                        dcAnalyticsBModel.productTypeId = DCClinicalResourcesListActivity.Companion.data as Int
                    }
                    screenName = R.string.analytic_screen_journal_detail
                    dcAnalyticsBModel.productType = DQProductType.ARTICLE.numVal
                }
                ApplicationLifecycleManager.mActivity is DCBookmarkActivity -> screenName = R.string.analytic_screen_bookmark_list
                else -> screenName = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Objects.toString(intent?.data)
        binding = DataBindingUtil.setContentView(this, com.qualetro.mychat.R.layout.dc_fragment_full_screen_activity)

        // Registered during onCreate, as the Activity Result API needs. On Android Q (API 29) and
        // above, both checks pass without reading the map, so the download starts whatever the
        // user chose. Below Q, read and write must both be granted, and a key missing from the map
        // counts as denied.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val readPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false)
            if (readPermission) {
                val writePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false)
                if (writePermission) {
                    // start file download with file url
                    fileUrl?.let {
                        DCGlobalUtil.downloadFileWithUrl(it, this,null)
                    }
                }
            }
        }

        // Without the extra, appDeepLink keeps its initial "" and the check below still passes.
        // initFragemnt then sees a null deep link and falls back to the Intent's data URI.
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A nonzero intent_id replaces both shared data and mId with that Int, so the fragment
        // receives the id instead of the model from the open function.
        if (intent.getIntExtra("intent_id", 0) != 0) {
            val intId = intent.getIntExtra("intent_id", 0)
            if (intId != 0) {
                data = intId
                mId = intId
            }
        }

        // Uses the orientation field declared further down. Only the exact string "portrait" keeps
        // portrait; any other value, "Portrait" included, gives landscape with the system bars
        // hidden.
        if (intent.getStringExtra("orientation") != null) {
            orientation = intent.getStringExtra("orientation")!!
        }
        if (orientation == "portrait") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            hideStatusBar()
        }

        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }
    }

    /**
     * Hides the status and navigation bars.
     */
    private fun hideStatusBar() {
        // Android R is API 30. Older versions use the systemUiVisibility flags, where
        // IMMERSIVE_STICKY similarly lets bars show briefly on a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Set the window to go edge-to-edge
            window.setDecorFitsSystemWindows(false)
            // Hide the status and navigation bars
            if (window.insetsController != null) {
                window.insetsController!!.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // A swipe from the edge shows the bars only for a moment before they hide again.
                window.insetsController!!.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Deprecated method for older versions
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }


    /**
     * Builds the fragment for the new Intent with isScreenAlreadyOpen true, and that flag goes on
     * to DCFlowOrganizer.addFragment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }

    /**
     * Defaults to "portrait" and is replaced by the Intent's orientation extra in onCreate.
     */
    var orientation = "portrait"
    /**
     * Creates the parent frame for key 18 on first use from binding's frameLayout, so it must run
     * after setContentView. It then picks the fragment by deep link. The first initData argument
     * is 0 for the result and default branches, 4 for game, 2 for survey and 5 for dfs listing.
     * isScreenAlreadyOpen must not be null because each branch applies !! to it.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        if (!DCFragmentTransaction.isParentInitalize(18)) {
            val dcModelFlow = DCModelFlow(binding!!.frameLayout, supportFragmentManager)
            DCFragmentTransaction.initParentFrameForActivity(18, dcModelFlow)
        }

        val deepLink = intent?.getStringExtra("deepLinkData")
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        val analyticsUIInfo= intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        if (deepLink != null) {
            when (deepLink) {
                "intent_webview_for_result"  -> {
                    val dcWebViewFragment = DcWebViewFragment()
                    dcWebViewFragment.analyticsInfo(analyticsUIInfo)
                    // The only branch that passes a listener, and it ignores every response.
                    dcWebViewFragment.initData(0, data,toolBarTitle, null, object : OnGlobalDataListener {
                        override fun onResponse(value: Any) {
                            // no action needed for the result
                        }
                    })
                    DCFlowOrganizer.addFragment(18, dcWebViewFragment, isScreenAlreadyOpen!!)
                    return
                }
                "intent_default_webview"  -> {
                    val dcWebViewFragment = DcWebViewFragment()
                    dcWebViewFragment.analyticsInfo(analyticsUIInfo)
                    dcWebViewFragment.initData(0, data,toolBarTitle)
                    DCFlowOrganizer.addFragment(18, dcWebViewFragment, isScreenAlreadyOpen!!)
                    return
                }
                "intent_game_webview" -> {
                    val dcWebViewFragment = DcWebViewFragment()
                    dcWebViewFragment.analyticsInfo(analyticsUIInfo)
                    // The product type id is passed only when the shared value is an Int;
                    // otherwise the shorter initData call is used.
                    if(ncpProductTypeId is Int) dcWebViewFragment.initData(4, data, toolBarTitle, ncpProductTypeId as Int)
                    else dcWebViewFragment.initData(4, data, toolBarTitle)
                    DCFlowOrganizer.addFragment(18, dcWebViewFragment, isScreenAlreadyOpen!!)
                    return
                }
                "intent_survey_webview_deeplink"  -> {
                    val dcWebViewFragment = DcWebViewFragment()
                    dcWebViewFragment.analyticsInfo(analyticsUIInfo)
                    dcWebViewFragment.initData(2, data, toolBarTitle)
                    DCFlowOrganizer.addFragment(18, dcWebViewFragment, isScreenAlreadyOpen!!)
                    return
                }

                "intent_dfs_listing_webview"  -> {
                    // Applies only to this branch; the other branches leave the inherited flag as
                    // it is.
                    this.isToShowProfileNudge = false
                    val dcWebViewFragment = DcWebViewFragment()
                    dcWebViewFragment.analyticsInfo(analyticsUIInfo)
                    // The positional null and false arguments fill initData's intermediate
                    // parameters. Only isModule is named, and it takes the shared isModuleType set
                    // by the first open function.
                    dcWebViewFragment.initData(5, data, toolBarTitle,null,null,false,null,null,null,null,false,null, isModule = isModuleType)
                    DCFlowOrganizer.addFragment(18, dcWebViewFragment, isScreenAlreadyOpen!!)
                    return
                }

                else -> {
                    // For an unrecognised deep-link string, the Intent's data URI as a string
                    // replaces the shared model as the fragment's content, using type 0.
                    if (intent?.data != null) {
                        val uri = intent.data
                        val url = uri?.toString()
                        val dcWebViewFragment = DcWebViewFragment()
                        dcWebViewFragment.analyticsInfo(analyticsUIInfo)
                        dcWebViewFragment.initData(0, url,toolBarTitle)
                        DCFlowOrganizer.addFragment(18, dcWebViewFragment, isScreenAlreadyOpen!!)
                        return
                    }
                    // finish also removes parent frame 18 through the override below.
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        } else {
            // A missing deep-link extra follows the same path as an unrecognised one: load the
            // data URI, or show a toast and close.
            Objects.toString(intent?.data)
            if (intent?.data != null) {
            val uri = intent.data
            val url = uri?.toString()


            val dcWebViewFragment = DcWebViewFragment()
            dcWebViewFragment.analyticsInfo(analyticsUIInfo)
            dcWebViewFragment.initData(0, url,toolBarTitle)
            DCFlowOrganizer.addFragment(18, dcWebViewFragment, isScreenAlreadyOpen!!)
            return
        }
            ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
            finish()
        }
    }

    /**
     * Asks for read and write storage together. The launcher callback from onCreate downloads
     * whatever fileUrl holds when the result arrives.
     */
    fun askPermissionAndDownloadFile(url: String){
        permissionLauncher?.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        fileUrl = url
    }

    /**
     * Records the result through AnalyticsUtil, then passes it only to the topmost DCFragment. The
     * loop scans from the end of the list and stops at the first match.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val fragmentManager = DCFragmentTransaction.getFragmentManager(18)
        if (fragmentManager != null) {
            val fragmentList = fragmentManager.fragments
            for (i in fragmentList.size - 1 downTo 0) {
                if (fragmentList[i] is DCFragment) {
                    fragmentList[i].onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Reads the last fragment in the list with no empty check, so the container must hold at least
     * one fragment. Only a DCFragment gets onResume called.
     */
    fun callOnResumeOfCurrentFragment() {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(18)
        if (fragmentManager != null) {
            val fragmentList = fragmentManager.fragments
            val fragment = fragmentList[fragmentList.size-1]
            if (fragment is DCFragment) {
                val dcFragment: DCFragment = fragment
                dcFragment.onResume()
            }
        }
    }

    /**
     * Starts from the topmost fragment. A DCFragment returning false consumes the press. If it
     * returns true and the back stack has more entries, one entry is popped. If no entries remain,
     * lower DCFragments are asked in turn. Once the loop ends, the frame is removed and default
     * back handling runs.
     */
    override fun onBackPressed() {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(18)
        if (fragmentManager != null) {
            val fragmentList = fragmentManager.fragments
            for (i in fragmentList.size - 1 downTo 0) {
                if (fragmentList[i] !is DCFragment) {
                    continue
                }
                val fragment = fragmentList[i] as DCFragment
                if (!fragment.onBackPressed()) {
                    return
                }
                if (!DCFragmentTransaction.hasNoMoreBacks(18)) {
                    DCFragmentTransaction.popUpBackTo(18, 1)
                    // The no-argument Handler uses the current thread's looper and re-runs
                    // onResume on the top fragment 500 ms after the pop request.
                    Handler().postDelayed({ this@DcWebViewFullScreenActivity.callOnResumeOfCurrentFragment() }, 500)
                    return
                }
            }
        }
        DCFragmentTransaction.removeParentFrame(18)
        super.onBackPressed()
    }
    /**
     * Removes the frame after super.finish. onDestroy and a final back press also remove it, so
     * the removal can run more than once for key 18.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(18)
    }

    /**
     * Unlike permission results, which go only to the topmost DCFragment, every DCFragment
     * receives the activity result, from top to bottom.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(18)
        if (fragmentManager != null) {
            val fragmentList = fragmentManager.fragments
            for (i in fragmentList.size - 1 downTo 0) {
                if (fragmentList[i] is DCFragment) {
                    val fragment = fragmentList[i] as DCFragment
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Removes the frame once the activity is destroyed, including when finish was never called.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(18)
    }

}

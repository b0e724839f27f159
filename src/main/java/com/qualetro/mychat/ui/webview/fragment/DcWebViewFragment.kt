/*
 * Hosts an in-app web page in a fragment and hands the WebView and its settings to a view model.
 * The fragment reacts to the view model's callbacks to show or hide the toolbar, label the bottom
 * button and open a file picker. Callers must call initData and analyticsInfo before the view is
 * created, because onCreateView reads those fields once. The back-press result depends on
 * isBackPress, which the load-finished callback updates. Lifecycle hooks log entry and exit
 * analytics, with the entry start time kept in analyticsInfo for the exit event, and onDestroy
 * resets shared analytics state in DCGlobalDataHolder.
 */
package com.qualetro.mychat.ui.webview.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.CmeVideoCallBackViewStates
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcWebviewFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcWebViewPVM
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener
import com.qualetro.mychat.ui.webview.viewmodel.DcWebViewVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcWebViewFragment : DCFragment() {
    private var toolBarTitle: String? = ""
    private var type: Int? = 0
    private val TAG: String = "DcWebViewFragment"
    private var data: Any? = null
    /**
     * Starts true and is reassigned by notifyLoadFinish: true when the toolbar row is shown, false
     * when it is hidden. onBackPressed returns it and, when it is false, first asks the view model
     * to force the back press.
     */
    private var isBackPress: Boolean = true
    private var viewModel: DcWebViewPVM? = null
    private var binding: DcWebviewFragmentBinding? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    private var productTypeId: Int? = -1
    private var forceToolbarVisible: Boolean = false
    private var toolbarCloseHandler: (() -> Unit)? = null
    /**
     * initData overwrites this default with null unless a value is passed.
     * showSurveyBottomSheetAnalytics then falls back to "SURVEY" itself.
     */
    private var parentProductType: String? = "SURVEY"

    private var onGlobalDataListener: OnGlobalDataListener? = null
    private var isInCmeVideoFragment: Boolean = false
    private var cmeVideoFragmentCallback: ((CmeVideoCallBackViewStates) -> Unit)? = null
    private var mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener? = null
    private var webinarStatus: WebinarStatus? = null
    private var webinarTitle: String? = null
    private var isModuleType: Boolean = false

    /**
     * Holds the WebView's chooser callback from onShowFileChooser until the picker result arrives.
     * It is cleared after delivery, so each callback receives at most one value.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    private var backHandleListener: OnBackPressHandleListener? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches the STARTED state.
     */
    private val fileUploadActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val uris = data?.let {
                    // clipData is checked first because a multi-file pick made with
                    // EXTRA_ALLOW_MULTIPLE arrives there, while a single pick may come only as
                    // data.data. For example, three picked files give an array of three URIs.
                    if (data.clipData != null) {
                        // Handle multiple selection
                        val count = data.clipData!!.itemCount
                        Array(count) { data.clipData!!.getItemAt(it).uri }
                    } else {
                        data.data?.let { arrayOf(it) }
                    }
                }
                // uris is null when the result carries no intent or no URI. A cancelled pick also
                // reports null, so the WebView's chooser request is always answered.
                fileUploadCallback?.onReceiveValue(uris)
            } else {
                fileUploadCallback?.onReceiveValue(null)
            }
            fileUploadCallback = null
        } catch (e: Exception) {
            // Failures while delivering the picked files are ignored
        }
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Only stores its arguments. It must run before onCreateView, which reads type, data, the
     * title and the toolbar flags once to configure the view and view model.
     */
    fun initData(
        type: Int?,
        data: Any?,
        title: String? = "",
        productTypeId: Int? = -1,
        onGlobalDataListener:
        (OnGlobalDataListener)? = null,
        isInCmeVideoFragment: Boolean = false,
        cmeVideoFragmentCallback: ((CmeVideoCallBackViewStates) -> Unit)? = null,
        webinarStatus: WebinarStatus? = null,
        webinarTitle: String? = null,
        mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener? = null,
        forceToolbarVisible: Boolean = false,
        toolbarCloseHandler: (() -> Unit)? = null,
        isModule: Boolean = false,
        parentProductType: String? = null
    ) {
        this.type = type
        this.data = data
        this.toolBarTitle = title
        this.onGlobalDataListener = onGlobalDataListener
        this.productTypeId = productTypeId
        this.isInCmeVideoFragment = isInCmeVideoFragment
        this.cmeVideoFragmentCallback = cmeVideoFragmentCallback
        this.mediaPlaybackListener = mediaPlaybackListener
        this.webinarStatus = webinarStatus
        this.webinarTitle = webinarTitle
        this.forceToolbarVisible = forceToolbarVisible
        this.toolbarCloseHandler = toolbarCloseHandler
        this.isModuleType = isModule
        this.parentProductType = parentProductType
    }

    /**
     * When type is 4 and a product type id other than -1 was given, every back press asks the view
     * model for the game detail. When isBackPress is false or type is 5, the view model forces the
     * back press before this method returns isBackPress.
     */
    override fun onBackPressed(): Boolean {
        productTypeId?.let { pTypeId ->
            if (type == 4 && pTypeId != -1) {
                viewModel?.getGameDetail(pTypeId)
            }
        }

        // The view model handles the back press when the toolbar is hidden or for type 5
        if (!this.isBackPress || this.type == 5) {
            viewModel?.doForceFullyBackPress()
        }
        return (this.isBackPress)
    }

    /**
     * Sends an entry event on every resume. The exit event in onPause pairs with it, so each
     * visible interval gets its own entry and exit.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
        if (isInCmeVideoFragment) {
            showSurveyBottomSheetAnalytics()
        }
        viewModel?.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_webview_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DcWebViewVM::class.java)
        // Each view creation replaces the global listener with one that finishes the host
        // activity. Its reference is kept so that onDestroy clears the global listener only while
        // it is still this fragment's own.
        DCGlobalDataHolder.backHandleForWebViewListener = (object : OnBackPressHandleListener {
            override fun onBackPressed() {
                activity?.finish()
            }
        })
        backHandleListener = DCGlobalDataHolder.backHandleForWebViewListener
        // For example, type 4 with forceToolbarVisible false gives GONE, while type 4 with
        // forceToolbarVisible true stays VISIBLE.
        val shouldHideToolbar = (type == 4 || type == 5) && !forceToolbarVisible
        binding?.toolbar?.toolBarV7?.visibility = if (shouldHideToolbar) View.GONE else View.VISIBLE

        if (forceToolbarVisible) {
            binding?.layoutToolBar?.visibility = View.VISIBLE
            binding?.layoutToolBar?.visibility = View.VISIBLE
            binding?.toolbar?.mainToolbarTitle?.visibility = View.GONE
        }

        if (forceToolbarVisible || toolbarCloseHandler != null) {
            binding?.toolbar?.backAction?.setImageResource(R.drawable.ic_close_v1_5)
            binding?.toolbar?.backAction?.setOnClickListener {
                // If a close handler is set, invoke returns Unit, which is not null, so the view
                // model's back press is skipped. Only when the handler is null does the click fall
                // through to viewModel.onBackPressed.
                toolbarCloseHandler?.invoke() ?: viewModel?.onBackPressed()
            }
        }

        // The WebView, analytics info, CME parameters and media listener are all handed to the
        // view model before initData is called.
        viewModel?.initWebView(binding?.webView)
        (viewModel as? DcWebViewVM)?.analyticsInfo(analyticsInfo)
        (viewModel as? DcWebViewVM)?.setCmeVideoFragmentParams(
            isInCmeVideoFragment, cmeVideoFragmentCallback, isModuleType
        )
        (viewModel as? DcWebViewVM)?.setMediaPlaybackListener(mediaPlaybackListener = mediaPlaybackListener)
        // Passes the intent of ApplicationLifecycleManager.mActivity rather than this fragment's
        // activity. The trailing lambda forwards its value for download only when the host is
        // DcWebViewFullScreenActivity; the safe cast makes it do nothing under any other host.
        viewModel?.initData(ApplicationLifecycleManager.mActivity.intent, type, data, object : OnWebViewListener {
            override fun titleOfPage(mTitle: String?) {
                binding?.toolbar?.setViewModel(viewModel)
            }

            override fun onUrlClicked(mUrl: String?) {

            }

            override fun onUrlLoaded(mUrl: String?) {
            }

            override fun onResourceLoaded(mUrl: String?) {

            }

            // Enabled maps to mode 2 and disabled to mode 3.
            override fun buttonState(isEnable: Boolean) {
                if (isEnable) {
                    binding?.bottombutton!!.updateMode(DCEnumAnnotation(2))
                } else {
                    binding?.bottombutton!!.updateMode(DCEnumAnnotation(3))
                }
            }

            override fun notifyLoadFinish() {
                viewModel?.isToShowToolbar
                binding?.viewModel = viewModel
                binding?.toolbar?.setViewModel(viewModel)
                // The toolbar row is shown when forced or when the view model asks for it.
                // isBackPress follows the same choice, so a hidden toolbar sends back presses to
                // the view model's forced handling.
                if (forceToolbarVisible || (viewModel?.isToShowToolbar == true)) {
                    isBackPress = true
                    binding?.layoutToolBar?.visibility = View.VISIBLE
                } else {
                    isBackPress = false
                    binding?.layoutToolBar?.visibility = View.GONE
                }
                viewModel?.buttonText
                binding?.bottombutton?.text = viewModel?.buttonText
                binding?.toolbar?.mainToolbarTitle?.text = viewModel?.mToolBarTitle
            }

            override fun onLoadingFailed() {
                // Shows the toolbar row even if an earlier notifyLoadFinish hid it.
                binding?.layoutToolBar?.visibility = View.VISIBLE
            }

            override fun onShowFileChooser(
                filePathCallback: ValueCallback<Array<Uri?>?>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ) {
                // The cast only changes the declared nullability of the array elements. The picker
                // accepts any MIME type and allows multiple files, and its result returns through
                // fileUploadActivityResultLauncher.
                fileUploadCallback = filePathCallback as ValueCallback<Array<Uri>>?
                val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                fileUploadActivityResultLauncher.launch(intent)
            }
        }, toolBarTitle) {
            (activity as? DcWebViewFullScreenActivity)?.askPermissionAndDownloadFile(it)
        }
        binding?.viewModel = viewModel
        binding?.toolbar?.setViewModel(viewModel)
        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        // Each state change re-registers the view model on layoutState before setting the new
        // state.
        viewModel?.getState()?.observe(
            viewLifecycleOwner,
            Observer<DCEnumAnnotation?> { annotation ->
                binding?.layoutState?.registerViewModel(viewModel!!)
                binding?.layoutState?.setViewState(annotation?.state, viewModel!!)
            }
        )
        return binding?.root
    }

    /**
     * Resets the five shared analytics attachment fields to false or zero. The global back
     * listener is cleared only if it is unchanged since onCreateView, so a newer fragment's
     * listener is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCGlobalDataHolder.isToAttachAnalytic = false
        DCGlobalDataHolder.attachedAnalyticProductId = 0
        DCGlobalDataHolder.attachedAnalyticProductTypeId = 0
        DCGlobalDataHolder.attachedAnalyticWebScreen = 0
        DCGlobalDataHolder.attachedAnalyticWebEvent = 0
        if (DCGlobalDataHolder.backHandleForWebViewListener === backHandleListener) {
            DCGlobalDataHolder.backHandleForWebViewListener = null
        }
        viewModel?.destroyRecevier()
    }

    /**
     * Logs the exit event and the view model's WebView analytics. A DcAnalyticsBModel is sent in
     * the background for every type except 4. Type 4 with a real id instead fetches the game
     * detail and logs a visit.
     */
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
        viewModel?.sendWebViewAnalytics()
        if (viewModel?.analytic != null && viewModel?.analytic is DcAnalyticsBModel) {
            if (type != 4) {
                DCAnalysticsEvent.backgroundWork(
                    context = ApplicationLifecycleManager.mActivity,
                    analytic = (viewModel?.analytic as DcAnalyticsBModel)
                )
            }
        }

        productTypeId?.let { pTypeId ->
            if (type == 4 && pTypeId != -1) {
                viewModel?.getGameDetail(pTypeId)
                viewModel?.gameWebviewVisitAnalyticEvent(pTypeId)
            }
        }
    }

    /**
     * The URL extra is data when data is a String, and empty otherwise. A URL containing "drug"
     * also gets drug_id from its last segment: ".../drug/123" gives "123", and a trailing slash
     * gives an empty string.
     */
    private fun sendAnalyticsEntryEvent() {
        val extra: HashMap<String, String> = LinkedHashMap()
        extra["URL"] = data as? String ?: ""
        if ((data as? String ?: "").contains("drug")) {
            val strList = (data as? String)?.split("/")
            strList?.last()?.let { extra["drug_id"] = it }
        }
        val eventProperties = MiscHelpers.createEventBuilder(
            eventName = "ENTRY",
            screenName = "IN_APP_WEBVIEW"
        ).sourceScreenName(
            sourceScreenName = analyticsInfo?.sourceScreenName ?: ""
        ).extra(extra)
        val loggedEvent = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(eventProperties).debug(AnalyticsDebug(this::class.java.name)).build(), context
        )
        // If analyticsInfo was never set, it stays null here, and the exit event then sends an
        // empty start time.
        analyticsInfo = analyticsInfo?.copy(
            startTime = loggedEvent?.startTime ?: ""
        )
    }

    /**
     * Uses the same extras as the entry event and adds the saved start time. Afterwards
     * sourceScreenName is cleared, so the next entry event sends an empty source unless
     * analyticsInfo is set again.
     */
    private fun sendAnalyticsExitEvent() {
        val extra: HashMap<String, String> = LinkedHashMap()
        extra["URL"] = data as? String ?: ""
        if ((data as? String ?: "").contains("drug")) {
            val strList = (data as? String)?.split("/")
            strList?.last()?.let { extra["drug_id"] = it }
        }
        val eventProperties = EventPurple.Builder().eventName(
            "EXIT"
        ).screenName("IN_APP_WEBVIEW")
            .extra(extra).startTime(
                analyticsInfo?.startTime ?: ""
            )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(eventProperties).debug(AnalyticsDebug(this::class.java.name)).build(), context
        )
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
    }

    private fun showSurveyBottomSheetAnalytics() {
        // A CME product uses a fixed screen name; any other product uses a name chosen from the
        // webinar status. entityType is 0 when fromStringVal returns null, and a null entityCode
        // is sent as the text "null".
        val productType = DQProductType.fromStringVal(parentProductType ?: "SURVEY")
        val metaData = MiscHelpers.createEventBuilder(
            eventName = "ITEM_TRIGGERED",
            screenName = if (productType == DQProductType.CME) {
                "CME_VIDEO_SCREEN"
            } else {
                getCurrentScreenName()
            }
        ).entityType(productType?.numVal ?: 0)
            .entityCode(analyticsInfo?.entityCode.toString()).transactionType("SURVEY_TEST_BOTTOM_UP")
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(metaData)
                .debug(AnalyticsDebug(this::class.java.name)).build(), context
        )
    }

    /**
     * Any status other than UPCOMING or LIVE, including null, maps to the past-webinar page.
     */
    private fun getCurrentScreenName(): String {
        return when (webinarStatus) {
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
            WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
            else -> "PAST_WEBINAR_DETAIL_PAGE"
        }
    }
}

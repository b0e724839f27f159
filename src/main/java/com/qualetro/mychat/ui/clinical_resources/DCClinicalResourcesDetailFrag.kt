/*
 * Shows the detail screen of one clinical resource article: a list of content items, a toolbar
 * with share, bookmark and play controls, a comment box, a text-to-speech mini player and a
 * one-time channel subscription popup. The host must call initData before the view is created,
 * because onCreateView passes the stored article id, subtype values and analytics metadata to the
 * adapter and to the detail view model. The view model then reports back through an
 * OnClinicalResourcesDetailListner: each delivered item updates the toolbar, header and adapter
 * and may trigger the popup. Player state reaches the fragment through live data on the
 * activity-scoped view model, which adds or removes a child fragment tagged "miniPlayerFrag". Each
 * lifecycle hook reports its state to callbacks registered under TAG in
 * DCGlobalUtil.hashMapActivityCallbacks, and onResume and onPause log DETAIL_ENTRY and DETAIL_EXIT
 * events that share a start time.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.qualetro.listener.OnGlobalCallListener
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarero.resourcelib.R
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnClinicalResourcesDetailListner
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcClinicalResourcesDetailFragBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListActivityPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DCClinicalResourcesDetailAdp
import com.qualetro.mychat.ui.clinical_resources.model.DCArticlePlayerInfo
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleToolbarModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.ClinicalResourceSharedVM
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesDetailVM
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListActivityVM
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.PermissionDialog
import com.qualetro.utilres.DCAppConstant
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Holds per-article configuration in plain fields set by initData or the setters, so those calls
 * must come before onCreateView reads them.
 */
class DCClinicalResourcesDetailFrag() : DCFragment() {


    /**
     * Holds the permission-result handler and the TAG under which this screen's lifecycle
     * callbacks and dialogs are keyed.
     */
    companion object{
        /** The notification permissions' result: a full grant plays the journal. */
        @JvmStatic
        fun onPermissionResult(frag: DCClinicalResourcesDetailFrag, result: Map<String, Boolean>): Unit = with(frag) {
            // Starts as true and turns false on the first denied entry, so an empty result map
            // counts as a full grant. For example, {POST_NOTIFICATIONS=true,
            // FOREGROUND_SERVICE=false} leaves it false and playback does not start.
            var allGranted = true
            for ((_, isGranted) in result) {
                if (!isGranted) allGranted = false
            }
            if (allGranted) {
                viewModel.playButtonClickJournal()
            }
            // Runs whatever the grant outcome was, and checks only FOREGROUND_SERVICE and
            // POST_NOTIFICATIONS, not the media playback permission that is also requested on API
            // 34 and above.
            if (
                shouldShowRequestPermissionRationale(Manifest.permission.FOREGROUND_SERVICE)
                || shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                PermissionDialog.createDialog(context)
            }
        }


        /**
         * The simple class name. It is the key for DCGlobalUtil.hashMapActivityCallbacks lookups
         * and the tag for the walkthrough dialog.
         */
        val TAG:String = DCClinicalResourcesDetailFrag::class.java.simpleName

        /**
         * Returns the same value as TAG.
         */
        fun getDialogTAG(): String? {
            return TAG
        }

    }


    /**
     * Fragment-scoped. onCreateView fills it with a DCClinicalResourcesDetailVM, and it supplies
     * the state, toolbar title, permissions flag and all click handling.
     */
    lateinit var viewModel: DCClinicalResourcesDetailPVM
    /**
     * Activity-scoped, so it is shared with other screens in the same activity. It carries the
     * player and toolbar player live data observed in onCreateView.
     */
    lateinit var shareViewModel: DCClinicalResourcesListActivityPVM
    lateinit var mContext: Context
    lateinit var binding: DcClinicalResourcesDetailFragBinding
    lateinit var adapter: DCClinicalResourcesDetailAdp
    /**
     * Replaced on every itemAddedToList: it holds the model when the model is a
     * DCClinicalResourcesBModel and is null otherwise. The channel popup reads its channel.
     */
    internal var bModel: DCClinicalResourcesBModel? = null
    /**
     * Supplied from outside through setAnalytic. Its data is overwritten with
     * viewModel.analyticData each time an item arrives.
     */
    private var analytic: DcAnalyticsBModel? = null
    /**
     * Passed as the progress holder when the channel subscription is updated from the popup.
     */
    private var mProgressState: MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    private var onGlobalDataListener: OnGlobalDataListener? = null
    /**
     * Starts at 0 and is replaced by initData or setId. It serves as the analytics entity code and
     * is compared with DCGlobalDataHolder.currentArticleProductTypeId to decide whether the mini
     * player belongs here.
     */
    private var articleId: Int? = 0
    private var ecId: Int = -1
    private var safeUrl: String? = ""
    /**
     * Only an explicit true keeps the keyboard closed after an item is added; null or false opens
     * it.
     */
    private var closeKeyBoard: Boolean? = true
    private var subtypeIdentifier: String? = ""
    private var subtypeTarget: String? = ""
    private var subtypeUrl: String? = ""
    /**
     * The toolbar views below are cached from the binding in onCreateView, but the click methods
     * and setters can replace them with other views.
     */
    private var toolbarTitleView: TextView? = null
    private var bookmarkView: View? = null
    private var shareView: View? = null
    private var playerView: View? = null
    /**
     * Cleared by showAlertBox, so the channel popup is shown at most once per fragment instance.
     */
    private var alertBoxShowFirstTime: Boolean = true
    /**
     * Activity-scoped. It receives network errors from the view model and emits triggerApiLiveData
     * to ask for a reload.
     */
    private lateinit var errorSharedVM: ClinicalResourceSharedVM

    /** Job collecting repost events; cancelled before a new one is launched. */
    private var articleRepostEventJob: Job? = null

    /**
     * True only between onResume and onPause. It gates the channel popup, including the delayed
     * attempt.
     */
    private var isInResumedState: Boolean = false
    private var analyticsDreMeta: AnalyticsDreMeta? = null
    /**
     * Passed to the adapter as it is constructed. A later change through setFFEnabled does not
     * reach an adapter that already exists.
     */
    private var isFFEnabled: Boolean = false
    /**
     * Sent with the next DETAIL_ENTRY event and then cleared, so only the first resume after
     * initData carries it.
     */
    private var sourceScreenName: String? = null
    /**
     * Built in initData without a start time. Each onResume copies in the start time of its entry
     * event, which onPause then sends with DETAIL_EXIT.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the attached context, which onCreateView later gives to the adapter and to the
        // layout manager.
        mContext = context
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes, so values set through initData
        // survive even though the view and its observers are rebuilt.
        retainInstance = true

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_clinical_resources_detail_frag, container, false)
        // ViewModelProvider(this) scopes the detail view model to this fragment. The two providers
        // below use requireActivity(), so their instances are shared across the activity.
        viewModel = ViewModelProvider(this).get(DCClinicalResourcesDetailVM::class.java!!)
        shareViewModel = ViewModelProvider(requireActivity()).get(DCClinicalResourcesListActivityVM::class.java!!)
        errorSharedVM = ViewModelProvider(requireActivity()).get(ClinicalResourceSharedVM::class.java!!)

        // Reports the view-creation state to the callbacks registered under TAG, if any exist.
        // onResume, onPause and onDestroy repeat the same lookup for their own states.
        val backs: OnActivityCallBacks? = DCGlobalUtil.hashMapActivityCallbacks.get(TAG) as OnActivityCallBacks?
        if (backs != null) {
            backs?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONCREATEVIEW)
        }


        // The adapter starts with an empty list and gets its items one at a time through
        // itemAddedToList. The subtype values it receives are those stored by initData before this
        // point.
        adapter = DCClinicalResourcesDetailAdp(mContext, ArrayList<Any>(), viewModel.getState(), viewModel, DCClinicalResourcesDetailFragOnCreateViewListener(this), subtypeIdentifier, subtypeTarget, subtypeUrl, R.string.analytic_screen_journal_detail, isFFEnabled)
        adapter.initAnalyticsUIInfo(AnalyticsUIInfo(analyticsScreenName = "REFERENCE_DETAIL", analyticsDreMeta = analyticsDreMeta))
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(mContext)
        toolbarTitleView = binding.mainToolbarTitle
        bookmarkView = binding.bookmarkButton
        shareView = binding.shareButtonJournal
        playerView = binding.playButtonJournal
        // Sets the toolbar title from the view model, which may be empty before data arrives, and
        // wires the toolbar clicks. itemAddedToList calls it again to refresh the title.
        toolbarArticle()
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.animation = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = true
        // Starts the lifecycle-bound collection of repost events. It must come after the adapter
        // is attached so that events have a target.
        observeArticleRepostEventsForAdapter()
        // The player observers below compare instanceOf against this reference, which tells this
        // screen's player events apart from another detail screen's.
        viewModel.myFragment = this@DCClinicalResourcesDetailFrag


        // Shows the mini player only when playback has started and the event belongs to this
        // fragment. Any other event notifies the global toolbar updater and removes the mini
        // player.
        shareViewModel.mldPlayerInfo.observe(getViewLifecycleOwner(), Observer<DCArticlePlayerInfo> { playerInfo: DCArticlePlayerInfo ->
            if(playerInfo.isPlayerStared == true && playerInfo.instanceOf == viewModel.myFragment) {
                setupBottomPlayer()
            } else {
                DCGlobalDataHolder.getUpdateClinicalResourcesDetailToolbar()?.onBackPressed()
                removeBottomPlayer()
            }
        })
        // State 0 sets the play icon whatever the owner is. State 1 sets the pause icon when this
        // fragment owns the player or when productId equals viewModel.mId. For example, state 1
        // from another fragment with a matching productId still shows pause. Null or other states
        // leave the icon unchanged.
        shareViewModel.mldToolbarPlayerInfo.observe(getViewLifecycleOwner(), Observer<DCArticleToolbarModel> { playerInfo: DCArticleToolbarModel ->
            if (getPlayerView() is ImageView) {
                if (playerInfo.playerState != null && playerInfo.playerState == 0) {
                    (getPlayerView() as ImageView).setImageResource(com.qualetro.mychat.R.drawable.ic_toolbar_play_v1_5)
                } else if (playerInfo.playerState != null && playerInfo.playerState == 1 && playerInfo.instanceOf == viewModel.myFragment) {
                    (getPlayerView() as ImageView).setImageResource(com.qualetro.mychat.R.drawable.ic_toolbar_pause_v1_5)
                } else if (playerInfo.playerState != null && playerInfo.playerState == 1 && playerInfo.productId == viewModel.mId) {
                    (getPlayerView() as ImageView).setImageResource(com.qualetro.mychat.R.drawable.ic_toolbar_pause_v1_5)
                }
            }
        })
        // The global back listener holds only a weak reference, so it does not keep this fragment
        // alive. Once the fragment is collected, the listener does nothing.
        val fragRef = WeakReference(this@DCClinicalResourcesDetailFrag)
        DCGlobalDataHolder.setClinicalResourceBackListener(object : OnBackPressHandleListener {
            override fun onBackPressed() {
                fragRef.get()?.activity?.onBackPressed()
            }
        })
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Starts loading the article. The anonymous listener below is how the view model pushes
        // results and UI changes back into this fragment.
        viewModel.initData(articleId, safeUrl, object : OnClinicalResourcesDetailListner {
            override fun commentButtonClick() {
                binding.dcComment.showKeyboard()
            }

            // The order matters: bModel is stored first, because the toolbar refresh, the
            // analytics copy and the final channel popup check all read the state this item
            // brings.
            override fun itemAddedToList(pos: Int?, model: Any?) {
                bModel = if (model is DCClinicalResourcesBModel) model as DCClinicalResourcesBModel else null
                TAG
                viewModel.isActivityAllowed
                TAG
                getOnGlobalDataListener()
                TAG
                getCloseKeyBoard()

                toolbarArticle()
                // The header gradient is replaced only when the view model has a header color;
                // otherwise the existing background stays.
                if (viewModel.mEditorHeaderColor != null) {
                    val orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    binding.header.background = DCGlobalUtil.getGradient(orientation, viewModel.mEditorHeaderColor!!)
                }
                // Any URL that contains "svg" anywhere goes to the SVG loader with a tick
                // placeholder; every other value goes to the ordinary image loader.
                if (viewModel.mEcImageIcon != null && viewModel.mEcImageIcon!!.contains("svg")) {
                    DCGlideHandler.displaySVGImg(ApplicationLifecycleManager.mActivity, viewModel.mEcImageIcon, binding.ecImageIcon, R.drawable.ic_ec_tick_small)
                } else {
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, viewModel.mEcImageIcon, binding.ecImageIcon)
                }
                binding.viewModel = viewModel
                analytic?.data = viewModel.analyticData ?: null
                // Turns the view model's integer permissions flag into a boolean for the host
                // listener. isActivityAllowed must therefore be set before the first item is
                // delivered.
                getOnGlobalDataListener()?.onResponse(DCGlobalUtil.getBooleanValueFromInt(viewModel!!.isActivityAllowed!!))
                adapter.addItemToList(pos, model)
                // Keyboard rule: null or false opens it and true leaves it closed.
                if (getCloseKeyBoard() != null) {
                    if (!getCloseKeyBoard()!!) {
                        binding.dcComment.showKeyboard()
                    }
                } else {
                    binding.dcComment.showKeyboard()
                }

                validateAndShowChannelPopup()

            }

            override fun updateCommentList(arrayList: ArrayList<Any>?) {

            }

            // Clears the comment box whatever text is passed in.
            override fun updateCommentText(commentText: String?) {
                binding.dcComment.clearCommentBox()
            }

            // Applies the same icon and label to both like buttons. A null value is treated as not
            // liked.
            override fun updateLikeButton(isLiked: Boolean?) {
                if (isLiked == true) {
                    binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(0, com.qualetro.mychat.R.drawable.ic_liked_state, 0, 0)
                    binding.likeButton.text = DCLocale.getInstance().getK345()
                    binding.likeButton2.setCompoundDrawablesWithIntrinsicBounds(0, com.qualetro.mychat.R.drawable.ic_liked_state, 0, 0)
                    binding.likeButton2.text = DCLocale.getInstance().getK345()
                } else {
                    binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(0, com.qualetro.mychat.R.drawable.ic_upvote_v1_5, 0, 0)
                    binding.likeButton.text = DCLocale.getInstance().getK280()
                    binding.likeButton2.setCompoundDrawablesWithIntrinsicBounds(0, com.qualetro.mychat.R.drawable.ic_upvote_v1_5, 0, 0)
                    binding.likeButton2.text = DCLocale.getInstance().getK280()

                }

            }

            override fun updateBookmarkButton(isBookmarked: Boolean?) {
                TAG
                // Acts only when the cached bookmark view is a DCImageView. The bookmark is
                // visible only when isActivityAllowed equals 1, and a null flag hides it.
                if (bookmarkView is DCImageView) {
                    if (viewModel.isActivityAllowed == null || viewModel.isActivityAllowed != 1) {
                        bookmarkView?.setVisibility(View.GONE)
                    } else {
                        bookmarkView?.setVisibility(View.VISIBLE)
                    }
                    if (isBookmarked == true) {
                        (bookmarkView as DCImageView).setImageResource(com.qualetro.mychat.R.drawable.ic_bookmarked_v1_5)
                    } else {
                        (bookmarkView as DCImageView).setImageResource(com.qualetro.mychat.R.drawable.ic_save_v1_5)
                    }
                }
            }

            // Acts only when the cached player view is an ImageView. Showing the player button
            // hides the toolbar title, while hiding the button leaves the title unchanged.
            override fun updatePlayerButton(isToShowPlayerButton: Boolean?) {
                if (getPlayerView() is ImageView) {
                    if (isToShowPlayerButton == true) {
                        getPlayerView()?.setVisibility(View.VISIBLE)
                        if (getToolbarTitleView() == null || getToolbarTitleView() == null) {

                        } else
                            getToolbarTitleView()?.setVisibility(View.GONE)
                        if (viewModel.bModel != null && viewModel.bModel is DCClinicalResourcesBModel){
                            val sharedPref = DCSharedPrefUtils.getInstance()
                            // The audio walkthrough appears only when text-to-speech is enabled in
                            // preferences and the tutorial has not been shown. The flag is saved
                            // right after opening, so it appears once per installation's
                            // preferences.
                            if(sharedPref.getFromPreferencesForBoolean("pref_text_to_speech_enabled") && !sharedPref.getFromPreferencesForBoolean("is_audio_tutorial_shown")) {
                                val dialog = DCClinicalResourcesPlayerWalkthroughFragment()
                                dialog.initData(3, (viewModel.bModel as DCClinicalResourcesBModel).productTypeId, (viewModel.bModel as DCClinicalResourcesBModel).bannerImage ?: "", (viewModel.bModel as DCClinicalResourcesBModel).title ?: "", (viewModel.bModel as DCClinicalResourcesBModel).channel?.title ?: "")
                                DCFlowOrganizer.openDialogFragment(dialog, TAG, (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                                sharedPref.savePreferencesForBoolean("is_audio_tutorial_shown", true)
                            }
                        }
                    } else {
                        getPlayerView()?.setVisibility(View.GONE)
                    }
                    // Notifies the global toolbar updater after every visibility change, in both
                    // the show and hide branches.
                    DCGlobalDataHolder.getUpdateClinicalResourcesDetailToolbar()?.onBackPressed()
                }
            }

            override fun enableDisableSendButton(isEnable: Boolean) {
            }

            // The share icon appears only if the cached share view is a DCImageView, while the
            // generic right icon is shown in every case.
            override fun showShare3DotIcon() {
                val view: View? = shareView
                if (view is DCImageView) (view as View).visibility = View.VISIBLE
                binding.genericRightIcon.visibility = View.VISIBLE
            }

            // Forwards the error to the activity-scoped error view model. Its triggerApiLiveData,
            // observed further down, is what can lead to a reload.
            override fun networkErrorOccurred() {
                errorSharedVM.onErrorOccurred(true)
            }

        }, ecId, analyticsUIInfo?.analyticsDreMeta)
        // Forwards each state change to the container view, which switches between loading,
        // content and error layouts according to the state value.
        viewModel!!.getState().observe(getViewLifecycleOwner(), Observer<DCEnumAnnotation?> { state: DCEnumAnnotation? ->
            TAG


            binding.ctClinicalResourcesDetail.setViewState(state!!.state, viewModel)
        })
        binding.ctClinicalResourcesDetail.registerViewModel(viewModel!!)

        // Register for permission result
        val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> onPermissionResult(this, result) }

        // Logs a TTS_START click with the current article id as its entity code, then goes through
        // the permission check, which either starts playback directly or asks first.
        binding.playButtonJournal.setOnClickListener {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .screenName("REFERENCE_DETAIL")
                            .entityType(GRProductType.ARTICLE.id)
                            .entityCode(articleId?.toString() ?: "")
                            .actionType("TTS_START")
                            .ctaType("CLICK")
                            .actionOn("TOP_BAR"),
                        analyticsDreMeta
                    ))
                    .debug(AnalyticsDebug(DCClinicalResourcesDetailFrag::class.java.name))
                    .build(),
                context
            )
            askForegroundAndNotifyPermission(permissionLauncher)
        }

        // Reloads only when the detail request has neither completed nor is in progress, so
        // repeated triggers do not stack requests.
        errorSharedVM.triggerApiLiveData.observe(getViewLifecycleOwner()) { triggerApi ->
            if (triggerApi) {
                if(!viewModel.isDetailApiCalled && !viewModel.isDetailApiInProgress) viewModel.networkErrorReloadApi()
            }
        }

        binding.setViewModel(viewModel)
        // Built once with the article id current at view creation, then handed to the comment box
        // so it logs a COMMENT click when the text input is used.
        val commentEventBuilder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("REFERENCE_DETAIL")
            .entityType(GRProductType.ARTICLE.id)
            .entityCode(articleId?.toString() ?: "")
            .actionType("COMMENT")
            .ctaType("CLICK")
            .actionOn("TEXT_INPUT_AREA")
        binding.dcComment.setAnalyticsListenerOnEditText(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(applyPurpleDreMeta(commentEventBuilder, analyticsDreMeta))
                .debug(AnalyticsDebug(DCClinicalResourcesDetailFrag::class.java.name))
                .build()
        )
        return binding.root
    }

    /**
     * Adds algo, type and refKey only when meta is non-null and not effectively empty; otherwise
     * the builder is returned unchanged.
     */
    private fun applyPurpleDreMeta(builder: EventPurple.Builder, meta: AnalyticsDreMeta?): EventPurple.Builder {
        return if (meta != null && !meta.isEffectivelyEmpty()) {
            builder.dreMeta(meta.algo, meta.type, meta.refKey)
        } else builder
    }

    /**
     * Below API 33 playback starts at once without any request. On 33 and above, only the
     * permissions still denied are requested, and playback then waits for onPermissionResult.
     */
    private fun askForegroundAndNotifyPermission(permissionLauncher: ActivityResultLauncher<Array<String>>) {
        if (Build.VERSION.SDK_INT >= 33) {
            // If the fragment has no context, nothing happens: there is no request and no
            // playback.
            context?.applicationContext?.let { appContext ->
                val permissionsToRequest = mutableListOf<String>()

                // FOREGROUND_SERVICE_MEDIA_PLAYBACK only exists on API 34+.
                // Notifications are only required on API 33+.
                if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_DENIED) {
                    permissionsToRequest.add(Manifest.permission.FOREGROUND_SERVICE)
                }
                if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                    permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
                }
                if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(appContext, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK) == PackageManager.PERMISSION_DENIED) {
                    permissionsToRequest.add(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)
                }

                // For example, on API 34 with notifications granted but both foreground-service
                // permissions denied, two permissions are requested. When nothing is denied,
                // playback starts directly.
                if (permissionsToRequest.isNotEmpty()) {
                    permissionLauncher.launch(permissionsToRequest.toTypedArray())
                } else {
                    viewModel.playButtonClickJournal()
                }
            }
        } else {
            viewModel.playButtonClickJournal()
        }
    }

    /**
     * Records a click on an auto-suggested comment with its id and the current time in
     * milliseconds, sent through the background analytics work.
     */
    internal fun autoCommentAnalytics(autoCommentId: Int) {
        val analytic: DcAnalyticsBModel = DcAnalyticsBModel()
        analytic.screenName = R.string.analytic_screen_journal_detail
        analytic.eventName = R.string.analytic_event_auto_suggestion_click
        analytic.productType = GRProductType.COMMENT.id
        analytic.productTypeId = autoCommentId
        analytic.startTime = Calendar.getInstance().timeInMillis
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    /**
     * Hides the comment box unless the view model allows comments and isActivityAllowed equals 1.
     * Only then is the box initialised with the article id and hint, both of which must be
     * non-null at that point.
     */
    internal fun commentBoxHandlingWithViewPager() {
        if (!viewModel.showCommentBox) {
            binding.dcComment.visibility = View.GONE
            return
        } else {
            if (viewModel.isActivityAllowed == null || viewModel.isActivityAllowed != 1) {
                binding.dcComment.visibility = View.GONE
                return
            } else {
                binding.dcComment.visibility = View.VISIBLE
                binding.dcComment.initData(3, articleId!!, object : DcCommentListener {
                    // The entered text is stored on the view model before addComment, which reads
                    // it from there.
                    override fun sendBtnClick(obj: Any) {
                        viewModel.commentText = obj.toString()
                        viewModel.addComment()
                    }

                    override fun editTextListener(str: String) {
                    }
                }, "top", viewModel.textInputCommentHint!!, "mormalMode", "", false, R.string.analytic_screen_journal_detail,
                        "REFERENCE_DETAIL",
                        analyticsDreMeta,
                        true)
            }
        }
    }


    /**
     * Scrolls the nested scroll view to the given vertical offset, but only when a non-blank
     * subtype target was supplied.
     */
    internal fun highLightComment1(hight: Int) {
        if (subtypeTarget != null && !subtypeTarget!!.isBlank()) {
            binding.nestedScrollView.smoothScrollTo(0, hight)
        }
    }

    /**
     * Reports destruction to any callbacks registered under TAG.
     */
    override fun onDestroy() {
        super.onDestroy()
        val backs: OnActivityCallBacks? = DCGlobalUtil.hashMapActivityCallbacks.get(TAG) as OnActivityCallBacks?
        if (backs != null) {
            backs?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY)
        }
    }


    /**
     * Clearing isInResumedState first makes a pending delayed popup skip itself. DETAIL_EXIT
     * carries the start time saved at the last resume, and the mini player is removed while the
     * screen is not visible.
     */
    override fun onPause() {
        super.onPause()
        isInResumedState = false
        val backs: OnActivityCallBacks? = DCGlobalUtil.hashMapActivityCallbacks.get(TAG) as OnActivityCallBacks?
        if (backs != null) {
            backs?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE)
        }
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(applyPurpleDreMeta(
                    EventPurple.Builder()
                        .eventName("DETAIL_EXIT")
                        .screenName("REFERENCE_DETAIL")
                        .entityType(GRProductType.ARTICLE.id)
                        .entityCode(articleId?.toString() ?: "")
                        .startTime(analyticsUIInfo?.startTime ?: ""),
                    analyticsDreMeta
                ))
                .debug(AnalyticsDebug(DCClinicalResourcesDetailFrag::class.java.name))
                .build(),
            context
        )
        removeBottomPlayer()
    }

    /**
     * Marks the screen as resumed, reports the state, logs DETAIL_ENTRY, then restores the mini
     * player and rechecks the channel popup, which depend on that flag.
     */
    override fun onResume() {
        super.onResume()
        isInResumedState = true
        val backs: OnActivityCallBacks? = DCGlobalUtil.hashMapActivityCallbacks.get(TAG) as OnActivityCallBacks?
        if (backs != null) {
            backs?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONRESUME)
        }
        // Re-enables click counting in the view model each time the screen returns.
        viewModel.numberOfClickCountClickable = true
        val resultEvent = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(applyPurpleDreMeta(
                    EventPurple.Builder()
                        .eventName("DETAIL_ENTRY")
                        .screenName("REFERENCE_DETAIL")
                        .entityCode(articleId?.toString() ?: "")
                        .sourceScreenName(sourceScreenName ?: "")
                        .entityType(GRProductType.ARTICLE.id),
                    analyticsDreMeta
                ))
                .debug(AnalyticsDebug(DCClinicalResourcesDetailFrag::class.java.name))
                .build(),
            context
        )
        // Cleared so that later resumes of the same instance do not repeat the source screen.
        sourceScreenName = null
        // Keeps the entry event's start time for the matching DETAIL_EXIT. If analyticsUIInfo was
        // never built by initData, it stays null.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = resultEvent?.startTime)
        viewModel.toolBarTitle
        DCGlobalDataHolder.getUpdateClinicalResourcesDetailToolbar()?.onBackPressed()
        setupBottomPlayer()
        validateAndShowChannelPopup()
    }


    /**
     * Collects article repost events while the view is started and forwards them to the adapter.
     */
    private fun observeArticleRepostEventsForAdapter() {
        // Cancels any earlier collector, so a recreated view never leaves two collectors
        // forwarding the same events.
        articleRepostEventJob?.cancel()
        articleRepostEventJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts each time
            // the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeArticleRepostEvents()
            }
        }
    }

    /**
     * Removes the bottom player from the article
     */
    private fun removeBottomPlayer() {
        if(!isAdded) {
            binding.playerInitiatorHolder.visibility = View.GONE
        } else {
            if (childFragmentManager.findFragmentByTag("miniPlayerFrag") != null) {
                val existingFragment = childFragmentManager.findFragmentByTag("miniPlayerFrag")
                val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.remove(existingFragment!!).commit()
                binding.playerInitiatorHolder.visibility = View.GONE
            } else {
                binding.playerInitiatorHolder.visibility = View.GONE
            }
        }

        // The comment box's top separator is shown again in every branch, the reverse of
        // setupBottomPlayer.
        binding.dcComment.setTopSeparatorVisibility(View.VISIBLE) //SHOW TOP SEPARATOR
    }

    /**
     * Setup the bottom player of the TTS.
     *
     */
    private fun setupBottomPlayer() {
        val playerFragment = DocApplication.getInstance().playerFragment
        if(playerFragment != null && DCGlobalDataHolder.currentArticleProductTypeId != -1 && (DCGlobalDataHolder.currentArticleProductTypeId == articleId)) {
            if(childFragmentManager.findFragmentByTag("miniPlayerFrag") == null) {
                childFragmentManager.beginTransaction().add(com.qualetro.mychat.R.id.playerInitiatorHolder, playerFragment, "miniPlayerFrag").commit()
                binding.playerInitiatorHolder.visibility = View.VISIBLE
            } else {
                // When the tag is already present, the player is removed and re-added in two
                // separate transactions, so it ends up hosted in this fragment's holder.
                childFragmentManager.beginTransaction().remove(playerFragment).commit()
                childFragmentManager.beginTransaction().add(com.qualetro.mychat.R.id.playerInitiatorHolder, playerFragment, "miniPlayerFrag").commit()
                binding.playerInitiatorHolder.visibility = View.VISIBLE
            }

            // The separator is hidden only when the player was attached, matching the holder
            // becoming visible.
            binding.dcComment.setTopSeparatorVisibility(View.GONE) //HIDE THE TOP SEPARATOR
        }
    }

    /**
     * Both first-time flags are cleared before the subscription check, so even an
     * already-subscribed channel ends any further popup attempts.
     */
    private fun showAlertBox() {
        bModel?.alertBoxShowFirstTime = false
        alertBoxShowFirstTime = false
        if (bModel?.channel?.isSubscribed == 1) return;
        
        // Log popup shown event
        AnalyticsUtil.sendAnalyticsForChannelPopUp(
            context = DocApplication.getContext(),
                analyticsUIInfo = AnalyticsUIInfo(
                    analyticsScreenName = "REFERENCE_DETAIL",
                    entityCode = bModel?.channel?.channelId.toString(),
                    entityType = GRProductType.CHANNEL.id
                )
        )

        // The dialog needs a host activity and is skipped when there is none. The fourth argument
        // tells the dialog whether the channel allows product viewing.
        activity?.let { mActivity ->
            AlertDialogUtil.showChannelTNCDialogCustomize(mActivity,
                    (bModel as DCClinicalResourcesBModel).channel,
                    object : OnDialogYesNoListener {
                        // Accepting subscribes through the channel model, using mProgressState to
                        // track progress.
                        override fun onYesClick(dialogData: Any?) {
                            (bModel as DCClinicalResourcesBModel).channel?.updateSubscribe(mProgressState, object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                }

                                override fun onError(value: Any) {}
                            })
                        }

                        // Declining leaves the screen only when the channel does not allow product
                        // viewing, which is isProductView == 0.
                        override fun onNoClick(dialogData: Any?) {
                            if (bModel?.channel?.isProductView == 0) {
                                ApplicationLifecycleManager.mActivity.onBackPressed()
                            }
                        }
                    },
                    bModel?.channel?.isProductView == 1,
                    AnalyticsUIInfo(
                        analyticsScreenName = "REFERENCE_DETAIL",
                    )
            )
        }
    }

    /**
     * The popup needs a channel that is not subscribed, the first-time flag and a true
     * subscribe-button flag. isProductView 0 on a resumed screen shows it at once. Any other case,
     * for example isProductView 1, retries once after 1000 ms, and only if the screen is still
     * resumed and the popup has not been shown.
     */
    private fun validateAndShowChannelPopup() {
        // Computed before the null checks; with no channel the method returns on the next line
        // anyway.
        val subscribefilag = DCGlobalUtil.getBooleanValueFromInt(bModel?.channel?.subscribedButtonFlag)
        if (bModel?.channel == null) return
        if (bModel?.channel?.isSubscribed==1) return

        if (alertBoxShowFirstTime && subscribefilag) {
            if (bModel?.channel?.isProductView == 0 && isInResumedState) {
                showAlertBox()
            } else {
                // Show dialog after 1 second if still shown for the first time and resumed
                Handler().postDelayed(Runnable {
                    if (alertBoxShowFirstTime && isInResumedState) {
                        showAlertBox()
                    }
                }, 1000)
            }
        }
    }

    /**
     * Logs an app-minimize event for this article. The extra true argument selects a different
     * background-work mode from the other analytics calls.
     */
    fun analyticArticleAppMinimizeEvent() {
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.eventName = R.string.analytic_event_app_minimize
        analyticsBModel.screenName = R.string.analytic_screen_journal_detail
        analyticsBModel.productTypeId = articleId
        analyticsBModel.productType = GRProductType.ARTICLE.id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
    }

    /**
     * Records which view was clicked, so later bookmark icon updates go to that view.
     */
    fun bookMarkButtonClick(view: View?) {
        bookmarkView = view
        viewModel.bookmarkButtonClick()
    }

    /**
     * Logs a reference-detail entry event with the current time as its start time.
     */
    fun entryAnalyticEvent() {
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.screenName = R.string.analytic_screen_journal_detail
        analyticsBModel.eventName = R.string.analytic_event_refrence_detail_entry
        analyticsBModel.productTypeId = articleId
        analyticsBModel.productType = GRProductType.ARTICLE.id
        analyticsBModel.startTime = Calendar.getInstance().timeInMillis
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel)
    }

    /**
     * Can be called repeatedly: each call resets the title text and replaces the click listeners,
     * with no duplicates. The share source is sent as "TOP_BAR".
     */
    private fun toolbarArticle() {
        binding.mainToolbarTitle.text = viewModel.toolBarTitle
        binding.backAction.setOnClickListener { viewModel.onBackPressed() }
        binding.genericRightIcon.setOnClickListener { viewModel.moreButtonClick(binding.genericRightIcon) }
        binding.shareButtonJournal.setOnClickListener { viewModel.shareButtonClick("TOP_BAR") }
        binding.bookmarkButton.setOnClickListener { viewModel.bookmarkButtonClick() }
    }

    fun getAnalytic(): DcAnalyticsBModel? {
        return analytic
    }

    fun getCloseKeyBoard(): Boolean? {
        return closeKeyBoard
    }

    fun getEcId(): Int {
        return ecId
    }

    fun getArticleId(): Int? {
        return articleId
    }

    fun getOnGlobalDataListener(): OnGlobalDataListener? {
        return onGlobalDataListener
    }

    fun getPlayerView(): View? {
        return playerView
    }

    fun getSafeUrl(): String? {
        return safeUrl
    }

    fun getSubtypeIdentifier(): String? {
        return subtypeIdentifier
    }

    fun getSubtypeTarget(): String? {
        return subtypeTarget
    }

    fun getSubtypeUrl(): String? {
        return subtypeUrl
    }

    fun getToolbarTitleView(): TextView? {
        return toolbarTitleView
    }

    fun genericIconClick(view: View?) {
        viewModel.moreButtonClick(view)
    }


    /**
     * Must run before onCreateView. It also builds analyticsUIInfo from the source screen and
     * metadata, leaving startTime empty until the first resume.
     */
    fun initData(articleId: Int?, listner: OnGlobalDataListener, safeUrl: String?, closeKeyBoard: Boolean?, ecId: Int = -1, subtypeIdentifier: String?="", subtypeTarget: String?="", subtypeUrl: String?="", isFFEnabled: Boolean = false, sourceScreenName: String? = null, analyticsDreMeta: AnalyticsDreMeta? = null) {
        this.articleId = articleId
        this.ecId = ecId
        this.safeUrl = safeUrl
        this.onGlobalDataListener = listner
        this.closeKeyBoard = closeKeyBoard
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeUrl = subtypeUrl
        this.subtypeTarget = subtypeTarget
        this.isFFEnabled = isFFEnabled
        this.sourceScreenName = sourceScreenName
        this.analyticsDreMeta = analyticsDreMeta
        this.analyticsUIInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName, analyticsDreMeta = analyticsDreMeta)
    }

    fun isFFEnabled(): Boolean {
        return isFFEnabled
    }

    /**
     * Stores the clicked view as the player icon target and starts playback directly, without the
     * permission request the toolbar play button makes.
     */
    fun playButtonClickJournal(view: View?) {
        playerView = view
        viewModel!!.playButtonClickJournal()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()
    }

    fun setAnalytic(analytic: DcAnalyticsBModel?) {
        this.analytic = analytic
    }

    fun setCloseKeyBoard(closeKeyBoard: Boolean?) {
        this.closeKeyBoard = closeKeyBoard
    }

    fun setEcId(ecId: Int) {
        this.ecId = ecId
    }

    fun setFFEnabled(FFEnabled: Boolean) {
        isFFEnabled = FFEnabled
    }

    fun setForBookMarkView(bookmarkView: View?) {
        this.bookmarkView = bookmarkView
    }

    fun setForShareView(shareView: View?) {
        this.shareView = shareView
    }

    /**
     * Sets the article id used for loading, analytics and matching the mini player.
     */
    fun setId(id: Int?) {
        this.articleId = id
    }

    fun setOnGlobalDataListener(onGlobalDataListener: OnGlobalDataListener?) {
        this.onGlobalDataListener = onGlobalDataListener
    }

    fun setPlayerView(playerView: View?) {
        this.playerView = playerView
    }

    fun setSafeUrl(safeUrl: String?) {
        this.safeUrl = safeUrl
    }

    fun setSubtypeIdentifier(subtypeIdentifier: String?) {
        this.subtypeIdentifier = subtypeIdentifier
    }

    fun setSubtypeTarget(subtypeTarget: String?) {
        this.subtypeTarget = subtypeTarget
    }

    fun setSubtypeUrl(subtypeUrl: String?) {
        this.subtypeUrl = subtypeUrl
    }

    fun setToolbarTitleView(toolbarTitleView: TextView?) {
        this.toolbarTitleView = toolbarTitleView
    }

    /**
     * Assigns only when the given view is a TextView and otherwise keeps the current value.
     */
    fun setToolbarTitleView(toolbarTitleView: View?) {
        if (toolbarTitleView is TextView) this.toolbarTitleView = toolbarTitleView
    }

    /**
     * Stores the clicked view as the share target and starts sharing with a null source, unlike
     * the toolbar's "TOP_BAR".
     */
    fun shareButtonClick(view: View?) {
        shareView = view
        viewModel!!.shareButtonClick(null)
    }

}

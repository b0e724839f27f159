/*
 * Hosts the first step of composing a feed post: it inflates the step layout, creates a
 * DCPostingFeedStep1VM and feeds it the values stored by initData together with the `listner`
 * callback object. Child step fragments and the view model call back through `listner` to load
 * themselves into the frame, enable or disable the bottom option bar, show a loading dialog and
 * ask for permissions. A gallery tap first checks media permissions on API 33 and above, may
 * confirm removing a link preview, and then offers a gallery or camera bottom sheet. onResume and
 * onPause send paired entry and exit analytics events, and the exit event reuses the start time
 * that the entry event recorded.
 */
package com.qualetro.mychat.ui.post.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cocosw.bottomsheet.BottomSheet
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostingFeedStep1Binding
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.disableView
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.enableView
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.redaction.RedactionStatusState
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.mychat.ui.tooltips.DCToolTips
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.PermissionDialog
import com.qualetro.util.SingleInstace
import java.util.ArrayList
import kotlinx.coroutines.launch
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * initData must run before onCreateView, because onCreateView hands those fields to the view
 * model. binding and viewModel are lateinit and are only assigned in onCreateView, so any listener
 * callback or lifecycle method that reaches them earlier throws
 * UninitializedPropertyAccessException.
 */
class DCPostingFeedStep1Parent : DCFragment() {
    /**
     * Assigned in onAttach(Context), so reading it before attachment throws.
     */
    lateinit var mContext: Context
    private var postTopic: String? = null
    /**
     * Passed to the view model in onCreateView. galleryClick acts only when this is a
     * DCFeedBModel, and every analytics event takes its entity code from that model's feedId, or
     * "" otherwise.
     */
    var data: Any? = null
    var activityListner: Any? = null
    /**
     * Passed unchanged to the view model in onCreateView.
     */
    var deepLink: String? = ""
    lateinit var binding: DcPostingFeedStep1Binding
    /**
     * Set by initData; decides whether loadFragment makes the posting options visible for an
     * ask-question start.
     */
    var isFromDraft = false
    lateinit var viewModel: DCPostingFeedStep1PVM
    /**
     * Defaults to a bare Any(), so loadFragment only adjusts posting-option visibility when the
     * caller supplied a DCCommunityDetail.
     */
    var communityDetail: Any = Any()
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /** The spinner shown while a picked document is read (openDocProgressDialog). */
    private var docProgressDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Handed to the view model in onCreateView as its route back into this fragment; every method
     * here touches binding or viewModel, so it must only be called after the view exists.
     */
    var listner = object : OnPostingFeedStep1Listner {
        // Dispatches on the fragment type: a Case fragment is always added; an initial AskQuestion
        // disables the options, sets posting-option visibility, then adds; a later AskQuestion
        // disables the options and replaces; a Repost is added only when isInitFragment is true. A
        // non-initial Repost, or any other type, does nothing.
        override fun loadFragment(dcFragment: DCFragment, isInitFragment: Boolean) {
            if (dcFragment is DCPostingFeedStep1Case) {
                // Each branch registers this fragment's frame layout and child fragment manager
                // under key 6 right before adding or replacing, and clearMetaLayoutOnly later
                // looks up the current fragment under that same key.
                val mModelFlow =
                    DCModelFlow(binding.dcFrameLayout, childFragmentManager)
                DCFragmentTransaction.initParentFrameForFragment(
                    6, mModelFlow)
                DCFlowOrganizer.addFragment(
                    6, dcFragment)
            } else if (dcFragment is DCPostingFeedStep1AskQuestion && isInitFragment) {
                // All four bottom options are disabled, the ask-question option included, while
                // the ask-question child is shown.
                binding.bottomLayout.askQuestionLayout.disableView()
                binding.bottomLayout.galleryLayout.disableView()
                binding.bottomLayout.documentLayout.disableView()
                binding.bottomLayout.recordLayout.disableView()
                // Worked cases: with a non-null detail and isFromDraft false, the options become
                // visible (true); with the same detail from a draft, they stay hidden. With a null
                // detail, a COMMUNITY_EDIT_LINK preference equal to
                // "intent_posting_draft_from_other" hides them, and otherwise the last branch sets
                // them to !isFromDraft.
                if (communityDetail is DCCommunityDetail) {
                    if ((communityDetail as DCCommunityDetail).detail != null) {
                        // The field is typed DCPostingFeedStep1PVM, so the method is reached
                        // through this check and cast; onCreateView assigns a
                        // DCPostingFeedStep1VM, so the check passes once the view exists.
                        if (viewModel is DCPostingFeedStep1VM) {
                            (viewModel as DCPostingFeedStep1VM).setPostingOptionsVisibility(!isFromDraft)
                        }
                    } else {
                        // The preference is read twice: once for the null and empty checks and
                        // once more for the comparison.
                        var pref = DCSharedPrefUtils.getInstance()
                            .getFromPreferences("COMMUNITY_EDIT_LINK")
                        if (pref != null
                            && pref.isNotEmpty()
                            && (
                                DCSharedPrefUtils.getInstance()
                                    .getFromPreferences("COMMUNITY_EDIT_LINK")
                                ) == "intent_posting_draft_from_other") {
                            if (viewModel is DCPostingFeedStep1VM) {
                                (viewModel as DCPostingFeedStep1VM).setPostingOptionsVisibility(false)
                            }
                        } else if ((communityDetail as DCCommunityDetail).detail != null) {
                            pref =
                                DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID")
                            // Visibility here is true only when a non-empty COMMUNITY_ID is stored
                            // and the post is not from a draft.
                            var isFeedPrivacy = false
                            if (pref != null && pref.isNotEmpty() && !isFromDraft) {
                                isFeedPrivacy = true
                            }
                            if (viewModel is DCPostingFeedStep1VM) {
                                (viewModel as DCPostingFeedStep1VM).setPostingOptionsVisibility(isFeedPrivacy)
                            }
                        } else if ((communityDetail as DCCommunityDetail).detail == null) {
                            if (viewModel is DCPostingFeedStep1VM) {
                                (viewModel as DCPostingFeedStep1VM).setPostingOptionsVisibility(!isFromDraft)
                            }
                        }
                    }
                }
                val mModelFlow =
                    DCModelFlow(binding.dcFrameLayout, childFragmentManager)
                DCFragmentTransaction.initParentFrameForFragment(
                    6, mModelFlow)
                DCFlowOrganizer.addFragment(
                    6, dcFragment)
            } else if (dcFragment is DCPostingFeedStep1AskQuestion) {
                binding.bottomLayout.askQuestionLayout.disableView()
                binding.bottomLayout.galleryLayout.disableView()
                binding.bottomLayout.documentLayout.disableView()
                binding.bottomLayout.recordLayout.disableView()
                val mModelFlow =
                    DCModelFlow(binding.dcFrameLayout, childFragmentManager)
                DCFragmentTransaction.initParentFrameForFragment(
                    6, mModelFlow)
                DCFlowOrganizer.replaceFragment(
                    6, dcFragment, false, null, true)
            } else if (dcFragment is DCRepostFeedStepOne) {
                if (isInitFragment) {
                    binding.bottomLayout.askQuestionLayout.disableView()
                    binding.bottomLayout.galleryLayout.disableView()
                    binding.bottomLayout.documentLayout.disableView()
                    binding.bottomLayout.recordLayout.disableView()
                    val mModelFlow =
                        DCModelFlow(binding.dcFrameLayout, childFragmentManager)
                    DCFragmentTransaction.initParentFrameForFragment(
                        6, mModelFlow)
                    DCFlowOrganizer.addFragment(6, dcFragment)
                }
            }
        }

        override fun nextButtonState(count: Int) {}

        // Stores the flag and pushes it through the LiveData, whose observer in onCreateView
        // recolors the speciality button.
        override fun specialityButtonState(isEnable: Boolean) {
            viewModel.isSpecialityButtonEnable = isEnable
            viewModel.specialityButtonState.setValue(isEnable)
        }

        override fun loadImage(
            url: String?,
            drawable: Int,
            name: String?,
            prensenc: Int?
        ) {
            // Draws the profile image in the top bar from the given url, name, presence value and
            // fallback drawable.
            binding.topLayout.profileImage.processView(url, name, prensenc, drawable)
        }

        // The previous dialog is always dismissed first, so repeated true calls never stack
        // spinners. For example, true, true, false leaves exactly one dialog open after each true
        // call and none after the false call.
        override fun openDocProgressDialog(show: Boolean) {
            docProgressDialog?.dismiss()
            docProgressDialog = if (show) DCGlobalUtil.showLoading(activity) else null
        }

        // Toggles only the gallery, document and record options; the ask-question option keeps
        // whatever state loadFragment gave it.
        override fun stateLinearLayoutChildsForMedia(isEnable: Boolean) {
            if (isEnable) {
                binding.bottomLayout.galleryLayout.enableView()
                binding.bottomLayout.documentLayout.enableView()
                binding.bottomLayout.recordLayout.enableView()
            } else {
                binding.bottomLayout.galleryLayout.disableView()
                binding.bottomLayout.documentLayout.disableView()
                binding.bottomLayout.recordLayout.disableView()
            }
        }

        override fun requestPermission(requested: Array<String>) {
            // Uses the framework request code 112. The result arrives in
            // onRequestPermissionsResult, which forwards it to the view model, not to
            // handlePermissionResult.
            requestPermissions(requested, 112)
        }

        override fun setTaggedUser(string: String?, spanned: Spanned?) {
        }
        override fun loadDefaultContent(text: String?) {
        }

        override fun clearMetaLayoutOnly() : Unit {
            // Does nothing unless the current child under key 6 is a DCPostingFeedStep1Case;
            // galleryClick relies on this to drop a link preview before attaching media.
            val dcFragment = DCFragmentTransaction.getCurrentFragment(6)
            if(dcFragment is DCPostingFeedStep1Case){
                dcFragment.clearMetaLayout()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Draft data is saved before anything else, so the view model holds the latest input even
        // if the fragment does not return.
        saveDataOnViewModel()
        // hide keyboard
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        // reset analytics data
        analyticsUIInfo = analyticsUIInfo?.copy(
            analyticsScreenName = null
        )
        // The exit event is sent after the screen name is cleared; it still uses the startTime
        // kept in analyticsUIInfo.
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()

        // Sending the entry event records the start time that the next onPause exit event reports.
        sendAnalyticsEntryEvent()
        // show keyboard
        KeyboardUtils.showKeyboard(ApplicationLifecycleManager.mActivity)
    }

    fun fragmentOnResume() {

    }

    companion object {
        val TAG = "DCPostingFeedStep1Parent"

        /** The tag tooltip, anchored on the tag option once the keyboard has gone. */
        @JvmStatic
        fun handleRef(fragment: DCPostingFeedStep1Parent, toolTips: DCToolTips): Unit = with(fragment) {
                // Builds a 15sp black balloon with white text, a 10px arrow centred on the anchor,
                // 8px padding and 8f corners, auto-dismissed after 3000 ms or on an outside touch.
                // It is shown above tagPeopleLayout, and unlike the posting-by balloon it is not
                // stored in DCGlobalDataHolder.
                val context = binding.root.context
                var tooltipPostingBy = Balloon.Builder(context)
                    .setHeight(Integer.MIN_VALUE)
                    .setWidth(Integer.MIN_VALUE)
                    .setAutoDismissDuration(3000L)
                    .setText(toolTips.message).setTextSize(15F)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setDismissWhenTouchOutside(true)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPadding(8)
                    .setCornerRadius(8f)
                    .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                    .build()

                    binding.bottomLayout.tagPeopleLayout.showAlignTop(tooltipPostingBy)
        }

    }

    /**
     * Holds the source screen name for the entry event. If this stays null, every later copy call
     * also yields null, so the entry event sends "" as its source and the exit event sends "" as
     * its start time.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     *initialize incoming intent data
     */
    fun initData(data: Any?, activityListner: Any?, deepLink: String?, communityDetail: Any = Any(), fromDraft: Boolean) {
        // These fields are read by onCreateView; calling this after the view exists changes data
        // and the analytics entity code, but not what the view model already received.
        this.data = data
        this.activityListner = activityListner
        this.deepLink = deepLink
        this.communityDetail = communityDetail
        this.isFromDraft = fromDraft
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The whole result is forwarded to the view model without calling super.
        viewModel.onActivityResult(requestCode,resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches the returned root.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dc_posting_feed_step1, container, false)

        // Scoped to this fragment, so a recreated view of the same fragment gets the same view
        // model instance and initData is applied to it again.
        viewModel = ViewModelProvider(this).get(DCPostingFeedStep1VM::class.java)
        viewModel?.communityDetail = communityDetail
        // topicSelectionFlow defaults to false when the host activity is not a DCPostingFeed.
        viewModel?.initData(data, listner, deepLink,communityDetail, isFromDraft, (activity as? DCPostingFeed)?.topicSelectionFlow ?: false)
        binding.viewModel = viewModel
        binding.dcLocale = DCLocale.getInstance()
        // clear empties the old list for any other holder of that reference, and a new empty list
        // then replaces it.
        DCGlobalDataHolder.communitySelectedGlobalList.clear()
        DCGlobalDataHolder.communitySelectedGlobalList = ArrayList()
        // Null names are ignored, so the last shown name stays in place.
        viewModel.mName.observe(viewLifecycleOwner, Observer { t ->
            if (t != null) {
                binding.topLayout?.userName?.text = t
            }
        })
       // These are the starting colors, based on the flag before the LiveData emits: enabled gives
       // a white background with a light gray tint, and disabled gives light gray with gray 50.
       // Once the observer runs, the enabled tint becomes BLACK.
       viewModel.colorCode = Color.parseColor(if(viewModel.isSpecialityButtonEnable) DCColorPicker.WHITE else DCColorPicker.LIGHT_GRAY)
        viewModel.tintColor = Color.parseColor(if(viewModel.isSpecialityButtonEnable) DCColorPicker.LIGHT_GRAY else DCColorPicker.GRAY_50)
        viewModel.specialityButtonState.observe(viewLifecycleOwner, Observer { t ->
            if (t!!) {
                viewModel.colorCode = Color.parseColor( DCColorPicker.WHITE)
                viewModel.tintColor = Color.parseColor(DCColorPicker.BLACK)
            } else {
                viewModel.colorCode = Color.parseColor( DCColorPicker.LIGHT_GRAY)
                viewModel.tintColor = Color.parseColor( DCColorPicker.GRAY_50)
            }
            // Setting the binding variable again makes the layout re-read colorCode and tintColor
            // after they change.
            binding.viewModel= viewModel
        })

        // The state layout redraws for each state the view model publishes; a null wrapper passes
        // a null state.
        viewModel.getState().observe(viewLifecycleOwner, Observer { t ->
            binding.stateLayout.setViewState(t?.state, viewModel)
        })
        // Registered while the view is being created, which is before the fragment starts, as the
        // Activity Result API requires. Only the gallery click launches it.
        val requestPermissionLauncher =registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlePermissionResult(it)
        }

        binding.bottomLayout.galleryLayout.setOnClickListener {
            askReadMediaPermission(requestPermissionLauncher)
        }
        // Any posting tooltip left from an earlier screen is dismissed and the shared holder is
        // cleared before addTooltipOnView may set a new one.
        SingleInstace.getInstace().getPostTooltip()?.dismiss()
        SingleInstace.getInstace().setPostTooltip(null)
        addTooltipOnView()
        binding.redactionStatusView.setOnRetryClickListener {
            (activity as? DCPostingFeed)?.listner?.retryRedaction()
        }
        // Acknowledging the notice marks the privacy status as checked on the host and returns the
        // view to Idle.
        binding.redactionStatusView.setOnGotItClickListener {
            (activity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
            binding.redactionStatusView.setState(RedactionStatusState.Idle)
        }
        // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed first. The
        // analytics event is sent only when the notice is actually shown.
        lifecycleScope.launch {
            if ((activity as? DCPostingFeed)?.shouldShowPostingPrivacyStatus() == true) {
                sendAnalyticsForPrivacyStatus()
                binding.redactionStatusView.setState(RedactionStatusState.PostingPrivacyNotice)
            }
        }
        return binding.root
    }

    /**
     * Acts only for the FEED_POSTING tooltip: POSTING_BY_VIEW shows a balloon above layoutTop at
     * once and keeps it in DCGlobalDataHolder.postingToolTip. POSTING_TAG shows its balloon
     * through handleRef after a delay. Any other identifier, or no tooltip, does nothing.
     */
    private fun addTooltipOnView() {
        val toolTips: DCToolTips? = DCFToolTipManager.getToolTipsForScreen("FEED_POSTING")
        if (toolTips != null && toolTips.viewIidentifier == "POSTING_BY_VIEW") {
                val tooltipPostingBy = Balloon.Builder(binding.root.context)
                    .setHeight(Integer.MIN_VALUE)
                    .setWidth(Integer.MIN_VALUE).setText(toolTips.message)
                    .setTextSize(15F).setAutoDismissDuration(3000L)
                    .setDismissWhenTouchOutside(true)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPadding(8)
                    .setCornerRadius(8f)
                    .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                    .build()
                DCGlobalDataHolder.postingToolTip = tooltipPostingBy
            binding.layoutTop.showAlignTop(tooltipPostingBy)

        } else if (toolTips != null && toolTips.viewIidentifier == "POSTING_TAG") {

            // hide the keyboard before the tag tooltip is shown
            Handler().postDelayed({
                // Handler() binds to the looper of the current thread, so here the hide runs on
                // the main thread 200 ms later.
                hideSoftKeyboard(ApplicationLifecycleManager.mActivity)
            }, 200)

            // reads the visible frame on every layout pass; the result is not used
            binding.root.viewTreeObserver?.addOnGlobalLayoutListener {
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                val rootHeight = binding.root.height
            }

            // The 700 ms delay comes after the 200 ms keyboard hide, so the balloon is placed once
            // the keyboard is gone. Passing this keeps the fragment reachable until the delay
            // ends.
            Handler().postDelayed({ handleRef(this, toolTips) }, 700)

        }
    }

    fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // An empty result (the request was cancelled) counts as denied.
        val allGranted = permissions.isNotEmpty() && permissions.values.all { it }
        // Every entry must be true; for example, CAMERA granted but RECORD_AUDIO denied counts as
        // denied and opens the permission dialog instead of the gallery.
        if (allGranted) {
            AnalyticsUtil.sendAnalyticsForRequestPermission(context, "APP_PERMISSION_POPUP", "GALLERY", "ALLOWED")
            galleryClick()
        } else {
            AnalyticsUtil.sendAnalyticsForRequestPermission(context, "APP_PERMISSION_POPUP", "GALLERY", "DENIED")
            PermissionDialog.createDialog(context)
        }
    }

    /**
     * On API 33 and above it requests only whichever of CAMERA, READ_MEDIA_AUDIO and RECORD_AUDIO
     * are still denied, and opens the chooser directly when none are. If the fragment has no
     * context, nothing happens. Below API 33 it always opens the chooser directly.
     */
    private fun askReadMediaPermission(resultLuncher: ActivityResultLauncher<Array<String>>) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.applicationContext?.let { context ->
                val listOfPermission = ArrayList<String>()
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    listOfPermission.add(android.Manifest.permission.CAMERA)
                }
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_DENIED) {
                    listOfPermission.add(android.Manifest.permission.READ_MEDIA_AUDIO)
                }
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                    listOfPermission.add(android.Manifest.permission.RECORD_AUDIO)
                }
                if(listOfPermission.isNotEmpty()){
                    resultLuncher.launch(listOfPermission.toTypedArray())
                }else{
                    galleryClick()
                }
            }
        }else{
            galleryClick()
        }

    }


    private fun galleryClick() {
        // Does nothing unless data is a DCFeedBModel. Otherwise it marks privacy status checked,
        // logs the click and hides the keyboard before choosing a path.
        data?.let {
            if (it is DCFeedBModel) {
                (activity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
                postGalleryClickEvent()
                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                // A non-blank canonicalUrl means a link preview is attached: the user must confirm
                // with the k501 dialog, Yes clears the preview and then shows the chooser, and No
                // leaves everything unchanged.
                if (!(data as? DCFeedBModel)!!.mMetaBModel?.canonicalUrl.isNullOrBlank()) {
                    AlertDialogUtil.showDialog(
                        null, DCLocale.getInstance().k501, null, null, ApplicationLifecycleManager.mActivity, object :
                            ONDilaogYesNoClickListener {
                            override fun onYesClick(data: Any?) {
                                listner.clearMetaLayoutOnly()
                                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                                BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2).sheet(R.menu.choose_from_galery).listener { dialog, which ->
                                    if (which == R.id.mediaGallery) {
                                        // Gallery maps to openGallery(0) with currrentClick 100,
                                        // and camera maps to openGallery(1) with currrentClick
                                        // 101; the sheet at the else branch uses the same mapping.
                                        viewModel.openGallery(0)
                                        viewModel.currrentClick = 100
                                    } else if (which == R.id.camera) {
                                        viewModel.openGallery(1)
                                        viewModel.currrentClick = 101
                                    }
                                }.show()
                            }

                            override fun onNoClick(data: Any?) {
                            }
                        })
                } else {
                    // Without a link preview, the chooser opens at once.
                    BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2).sheet(R.menu.choose_from_galery).listener { dialog, which ->
                        if (which == R.id.mediaGallery) {
                            viewModel.openGallery(0)
                            viewModel.currrentClick = 100
                        } else if (which == R.id.camera) {
                            viewModel.openGallery(1)
                            viewModel.currrentClick = 101
                        }
                    }.show()
                }
            }
        }
    }

    private fun postGalleryClickEvent() {
        // Logged each time the chooser path is entered, including when the user then declines the
        // link-preview dialog.
        val eventProperties = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("FEED_POSTING")
            .entityType(31)
            .entityCode((data as? DCFeedBModel)?.feedId?.toString() ?: "")
            .transactionType("CLICK")
            .actionOn("ATTACH_MEDIA")
            .ctaType("OPTION_BAR")

        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(eventProperties)
            .debug(AnalyticsDebug(DCPostingFeedStep1Parent::class.java.name))
            .sendToServer(true)
            .build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    private fun sendAnalyticsEntryEvent() {
        // Sent only when the host is a DCPostingFeed whose currentScreen is FEED_POSTING, so it
        // pairs with the exit event under the same condition.
        if ((activity as? DCPostingFeed)?.currentScreen == "FEED_POSTING") {
            // Handle entry event for posting screen
            val entryEvent = EventPurple.Builder()
                .eventName("ENTRY")
                .screenName("FEED_POSTING")
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                .entityType(31)
                .entityCode((data as? DCFeedBModel)?.feedId?.toString() ?: "")
            val purpleEvent = AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(entryEvent)
                .debug(AnalyticsDebug(DCPostingFeedStep1Parent::class.java.name))
                .sendToServer(true)
                .build()
            val propertiesPurple = AnalyticsManagerPurple.logEvent(
                purpleEvent, context)
            // The start time returned by logEvent is kept for the exit event and shared with the
            // host as analyticsExtraInfo.
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = propertiesPurple?.startTime)
            (activity as? DCPostingFeed)?.analyticsExtraInfo = analyticsUIInfo
        }
    }

    private fun sendAnalyticsExitEvent() {
        if ((activity as? DCPostingFeed)?.currentScreen == "FEED_POSTING") {
            // Reports the start time saved by the last entry event, or "" when there is none.
            val exitEvent = EventPurple.Builder()
                .eventName("EXIT")
                .screenName("FEED_POSTING")
                .entityType(31)
                .startTime(analyticsUIInfo?.startTime ?: "")
                .entityCode((data as? DCFeedBModel)?.feedId?.toString() ?: "")

            val purpleEvent = AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(exitEvent)
                .debug(AnalyticsDebug(DCPostingFeedStep1Parent::class.java.name))
                .sendToServer(true)
                .build()

            AnalyticsManagerPurple.logEvent(
                purpleEvent, context)
        }
    }

    private fun sendAnalyticsForPrivacyStatus() {
        // Uses entity type 0 and no entity code, unlike the other events in this class.
        val analyticsEvent = EventPurple.Builder()
            .eventName("ITEM_TRIGGERED")
            .screenName("FEED_POSTING")
            .entityType(0)
            .transactionType("POPUP_TRIGGERED")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(analyticsEvent)
            .sendToServer(true)
            .debug(AnalyticsDebug(DCPostingFeedStep1Parent::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }


    override fun onDetach() {
        super.onDetach()
    }

    fun saveDataOnViewModel(){
        // Called from onPause, so it also runs on every pause, not only when the post is left.
        viewModel.saveData()
    }

    fun setRedactionStatusState(state: RedactionStatusState) {
            // The five listed states pass through unchanged, and any other state is shown as Idle.
            binding.redactionStatusView.setState(
                when (state) {
                    RedactionStatusState.ErrorNetwork -> state
                    RedactionStatusState.ErrorServer -> state
                    RedactionStatusState.Error -> state
                    RedactionStatusState.PostingPrivacyNotice -> state
                    RedactionStatusState.Idle -> state
                    else -> RedactionStatusState.Idle
                }
            )
    }

    fun showMediaFromGallery(mMediasList: ArrayList<Any>) {
        // Forwards the picked media list to the view model unchanged.
        viewModel.showMedia(mMediasList)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Logs the raw arrays with empty type and result labels, then forwards the result to the
        // view model, casting the permissions to Array<String>.
        AnalyticsUtil.sendAnalyticsForRequestPermission(context, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }
}

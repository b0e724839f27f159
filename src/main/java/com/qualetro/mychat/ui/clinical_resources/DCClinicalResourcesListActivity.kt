/*
 * Hosts the clinical-resources screens in a fragment frame registered under key 10 with
 * DCFragmentTransaction. The "deepLinkData" extra picks the first fragment: the resources list or
 * the detail pager. Each back-stack change switches the toolbar between listing mode and detail
 * mode. The companion launcher stores the payload in static fields that the activity reads when it
 * builds fragments, so the launcher must run before each launch. Player and toolbar callbacks are
 * stored in DCGlobalDataHolder, forwarded to the view model as LiveData posts, and cleared again
 * in onDestroy.
 */
package com.qualetro.mychat.ui.clinical_resources

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignBottom
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.listener.OnClinicalResourcesListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcesListActivityBinding
import com.qualetro.mychat.databinding.DcForwardFlowTutorialBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListActivityPVM
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.clinical_resources.model.DCArticlePlayerInfo
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleToolbarModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListActivityVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.BuilderHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnPlayerStartStopListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCClinicalResourcesListActivity : DCBaseActivity(), FragmentManager.OnBackStackChangedListener {
    lateinit var binding: DcClinicalResourcesListActivityBinding
    private var frameTutorialBinding: DcForwardFlowTutorialBinding? = null
    lateinit var viewModel: DCClinicalResourcesListActivityPVM
    var closeKeyBoard: Boolean? = true
    var mAppDeepLink: String? = null
    private var playerStartStopListener: OnPlayerStartStopListener? = null
    private var toolbarBackPressListener: OnBackPressHandleListener? = null

    /**
     * Passed to the view model in onCreate. Each callback looks up the fragment on top of frame 10
     * and acts only when that fragment has the expected type.
     */
    var listner: OnClinicalResourcesListListner = object : OnClinicalResourcesListListner {

        // Forwards the chosen specialities only while the list fragment is on top. Otherwise the
        // selection is dropped.
        override fun selectedSpeciality(data: ArrayList<Any>?) {
            val currentFragment =
                DCFragmentTransaction.getCurrentFragment(10)
            if (currentFragment is DCClinicalResourcesListFrag) {
                currentFragment.selectedSpeciality(data)
            }
        }


        override fun genericIconClick(v: View?) {
            val currentFragment =
                DCFragmentTransaction.getCurrentFragment(10)
            if (currentFragment is DCClinicalResourcesDetailFrag) {

            }
        }


        override fun playButtonClickJournal(v: View?) {
            val currentFragment =
                DCFragmentTransaction.getCurrentFragment(10)
            if (currentFragment is DCClinicalResourcesDetailFrag) {

            }
        }

        override fun shareButtonClick(v: View?) {
            val currentFragment =
                DCFragmentTransaction.getCurrentFragment(10)
            if (currentFragment is DCClinicalResourcesDetailFrag) {

            }
        }

        override fun bookMarkButtonClick(v: View?) {
            val currentFragment =
                DCFragmentTransaction.getCurrentFragment(10)
            if (currentFragment is DCClinicalResourcesDetailFrag) {

            }
        }
    }

    /**
     * Click handler for the tutorial button, wired in detailToolBar. It hides the tutorial, marks
     * it as not showing in the view model and logs it under "forward_flow_article".
     */
    private fun onTutorialCloseClick(view: View?) {
        viewModel.mldTutorialShowing.postValue(false)
        DCBackgroundRepo().updateTutorialLogs("forward_flow_article")
        binding.frameTutorial.visibility = View.GONE
    }

    /**
     * Throws if the observed value or its state is null, because of the !! on state. The cast
     * assumes the root of the layout is a DcStateManagerConstraintLayout.
     */
    private fun onViewStateChanged(data: DCEnumAnnotation?) {
        (binding.root as DcStateManagerConstraintLayout).setViewState(data?.state!!, viewModel)
    }

    /**
     * Called once, from the end of onCreate. Each player start or stop posts a new
     * DCArticlePlayerInfo that carries the flag and the current player fragment instance. The same
     * listener objects are also kept in fields, so onDestroy can compare them by identity.
     */
    private fun musicPlayerCallbacksHandling() {
        val startStopListener = object : OnPlayerStartStopListener {
            override fun onStopped() {
                val articlePlayerInfo = DCArticlePlayerInfo()
                articlePlayerInfo.isPlayerStared = false
                articlePlayerInfo.instanceOf = DCGlobalDataHolder.articlePlayerFragmentInstance
                viewModel.mldPlayerInfo.postValue(articlePlayerInfo)
            }

            override fun onStarted() {
                val articlePlayerInfo = DCArticlePlayerInfo()
                articlePlayerInfo.isPlayerStared = true
                articlePlayerInfo.instanceOf = DCGlobalDataHolder.articlePlayerFragmentInstance
                viewModel.mldPlayerInfo.postValue(articlePlayerInfo)
            }
        }
        playerStartStopListener = startStopListener
        DCGlobalDataHolder.playerServiceStartStopListenerFrag = startStopListener

        // Publishes the toolbar player state when the global holder calls onBackPressed on this
        // listener.
        val toolbarListener = (object : OnBackPressHandleListener {
            override fun onBackPressed() {
                val model = DCArticleToolbarModel()
                model.instanceOf = DCGlobalDataHolder.articlePlayerFragmentInstance
                model.productId = DCGlobalDataHolder.currentArticleProductTypeId
                // State is 0 unless audio is playing and a product id other than -1 is set.
                // Example: playing, id 5, paused and not in play state gives 0. Paused false with
                // play true gives 1. Both flags true also gives 1.
                model.playerState = if(DCGlobalDataHolder.isAudioPlayerPlaying && DCGlobalDataHolder.currentArticleProductTypeId != -1){
                    if(DCGlobalDataHolder.isAudioPlayerInPauseState && !DCGlobalDataHolder.isAudioPlayerInPlayState)0
                    else if(!DCGlobalDataHolder.isAudioPlayerInPauseState && DCGlobalDataHolder.isAudioPlayerInPlayState)1
                    else 1
                }else 0
                viewModel.mldToolbarPlayerInfo.postValue(model)
            }
        })
        toolbarBackPressListener = toolbarListener
        DCGlobalDataHolder.updateClinicalResourcesDetailToolbar = toolbarListener
    }

    /**
     * Detail-mode toolbar, used for both detail fragments. It lets the user's orientation setting
     * apply, hides search and the whole main toolbar, clears the filter icon and title, and fills
     * in the tutorial text and its close handler.
     */
    fun detailToolBar() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER)
        binding.toolBarLayout.editTextSearchLayout.visibility = View.GONE
        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .filterImgWithCount(0, 0)
        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .setGenericRightIcon(com.quarero.resourcelib.R.drawable.ic_more_option)
        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .updateToolBarTitile("")
        binding.toolBarLayout.toolbarMainLayout.visibility = View.GONE
        frameTutorialBinding?.text?.text = DCLocale.instance.k1884
        frameTutorialBinding?.button?.text = DCLocale.instance.k1885
        frameTutorialBinding?.button?.setOnClickListener { onTutorialCloseClick(it) }
    }

    /**
     * Frame 10 is also removed in onDestroy and onBackPressed, so removeParentFrame may run more
     * than once for one close.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(10)
    }

    /**
     * Called from onCreate with false and from onNewIntent with true. The flag is unwrapped with
     * !! only on the detail path.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {

        // The frame is registered only once per key, so later calls from onNewIntent reuse the
        // existing container.
        if (DCFragmentTransaction.isParentInitalize(10).not()) {
            DCFragmentTransaction.initParentFrameForActivity(
                10,
                DCModelFlow(binding.dcFrameLayout, getSupportFragmentManager())
            )
        }
        mAppDeepLink = intent?.getStringExtra("deepLinkData")
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        // Defaults to true when the extra is absent. If the intent is null the value becomes null,
        // and onBackStackChanged then skips hiding the keyboard.
        closeKeyBoard = intent?.getBooleanExtra("closeKeyBoard", true)
        // A null deep link adds no fragment and leaves the activity open. An unknown value shows a
        // toast and closes it.
        if (mAppDeepLink != null) {
            if (mAppDeepLink.equals("intent_clinical_resources")) {
                val dcClinicalResourcesFrag: DCClinicalResourcesListFrag =
                    DCClinicalResourcesListFrag()
                dcClinicalResourcesFrag.initData(null, analyticsScreenName, sourceScreenName)
                DCFragmentTransaction.add(
                    10,
                    dcClinicalResourcesFrag
                )
                listingToolBar()
            } else if (mAppDeepLink.equals("intent_clinical_detail")) {
                val fragment = DCClinicalResourcesVPFrag()
                // The payload comes from the companion's static fields, which
                // openDCClinicalResourcesListActivity sets before starting the activity.
                fragment.initData(data, otherData, ecId, sourceScreenName)
                DCFragmentTransaction.add(
                    10,
                    fragment,
                    isScreenAlreadyOpen!!,
                    null,
                    true
                )
                detailToolBar()

            } else {
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()

            }


        }
    }

    /**
     * Listing-mode toolbar, locked to portrait. It shows search but lets only the icon open it. It
     * also shows the filter tooltip when one is due and sets the filter badge from the selected
     * specialities.
     */
    fun listingToolBar() {
        KeyboardUtils.hideKeyboard(this)
        binding.toolBarLayout.editTextSearchLayout.visibility = View.VISIBLE
        binding.toolBarLayout.bookmarkButton.visibility = View.GONE
        binding.toolBarLayout.shareButtonJournal.visibility = View.GONE
        binding.toolBarLayout.playButtonJournal.visibility = View.GONE
        binding.toolBarLayout.editTextSearchLayout.disableSearchInput()
        binding.toolBarLayout.editTextSearchLayout.enableSearchClickForIcon(viewModel)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        var tooltip =DCFToolTipManager.getToolTipsForScreen("REFERENCES_HOME","REFERENCES_FILTER")
        // The tooltip appears only when the manager returns one for "REFERENCES_FILTER". The
        // isFilterTooltipShown flag stays true until the balloon is dismissed, whether by a touch
        // outside it or by the 3000 ms auto-dismiss.
        if(tooltip!=null && tooltip.viewIidentifier == "REFERENCES_FILTER"){
            DCGlobalDataHolder.isFilterTooltipShown = true
            val styledBuilder = BuilderHelper.applyBalloonStyle(
                Balloon.Builder(binding.root.context)
                    .setText(tooltip.message)
                    .setAutoDismissDuration(3000)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setTextSize(15f)
                    .setDismissWhenTouchOutside(true),
                ArrowPositionRules.ALIGN_ANCHOR, 10, 0.5f, 8
            ).setCornerRadius(8f)
            val builder = BuilderHelper.applyBalloonBackground(DCColorPicker, styledBuilder)
                .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                .setOnBalloonDismissListener { DCGlobalDataHolder.isFilterTooltipShown = false }
                .build()

            binding.toolBarLayout.filterImg.showAlignBottom(builder)
            // Stored in the view model so onPause can dismiss a balloon that is still showing.
            viewModel.tooltip = builder

        }
        // A null or empty speciality list both give a badge count of 0. For example, three
        // selected specialities give a count of 3.
        if (viewModel.mSelectedSpeclity != null) {
            if (viewModel.mSelectedSpeclity!!.size > 0) {
                SingleInstace.getInstace()
                    .getOnToolBarVisiblityListner(10)
                    .filterImgWithCount(
                        R.drawable.ic_filter_v1_5,
                        viewModel.mSelectedSpeclity!!.size
                    )
            } else {
                SingleInstace.getInstace()
                    .getOnToolBarVisiblityListner(10)
                    .filterImgWithCount(R.drawable.ic_filter_v1_5, 0)
            }

        } else {
            SingleInstace.getInstace()
                .getOnToolBarVisiblityListner(10)
                .filterImgWithCount(R.drawable.ic_filter_v1_5, 0)
        }
        SingleInstace.getInstace()
            .getOnToolBarVisiblityListner(10)
            .genericRightIconVisiblity(false)
        SingleInstace.getInstace()
            .getOnToolBarVisiblityListner(10)
            .updateToolBarTitile(viewModel.mToolBarTitle)
        binding.toolBarLayout.toolbarMainLayout.visibility = View.VISIBLE
        binding.frameTutorial.visibility = View.GONE
    }


    /**
     * The order matters here. The view model must exist before the toolbar is bound and before
     * listingToolBar reads it. listingToolBar sets the default mode before initFragemnt, so a
     * detail deep link can then switch to detailToolBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.dc_clinical_resources_list_activity
        )
        frameTutorialBinding = binding.layoutDcForwardFlowTutorial
        viewModel =
            ViewModelProviders.of(this).get(DCClinicalResourcesListActivityVM::class.java)
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        viewModel.initData(listner, toolBarTitle, data, otherData)
        binding.dcLocale = DCLocale.instance
        // Registering this listener drives the toolbar switching in onBackStackChanged.
        supportFragmentManager.addOnBackStackChangedListener(this)
        binding.toolBarLayout.viewModel = viewModel
        binding.toolBarLayout.dcLocale = DCLocale.instance
        setLayout(binding.toolBarLayout, 10)
        listingToolBar()
        initFragemnt(intent, false)
        // Every state change from the view model is passed to the root layout through
        // onViewStateChanged.
        viewModel.getState().observe(
            this,
            Observer { data -> onViewStateChanged(data as DCEnumAnnotation?) }
        )
         musicPlayerCallbacksHandling()


    }

    /**
     * A new intent to an activity that is already open clears frame 10's back stack first. The new
     * deep link then starts from an empty stack and is added with isScreenAlreadyOpen set to true.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        DCFragmentTransaction.clearBackStack(10)
        initFragemnt(intent, true)

    }


    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(10)
        DCGlobalDataHolder.isFilterTooltipShown = false
        // The global listener is cleared only if it is still the one this instance registered. A
        // newer activity may already have replaced it and must keep its own.
        if (DCGlobalDataHolder.playerServiceStartStopListenerFrag === playerStartStopListener) {
            DCGlobalDataHolder.playerServiceStartStopListenerFrag = null
        }
        if (DCGlobalDataHolder.updateClinicalResourcesDetailToolbar === toolbarBackPressListener) {
            DCGlobalDataHolder.updateClinicalResourcesDetailToolbar = null
        }

    }

    /**
     * Walks the frame's fragments from top to bottom. The first DCFragment that returns false
     * consumes the press. One that returns true pops one entry if the frame still has back
     * entries; otherwise the walk moves on to the next fragment. When no fragment handles the
     * press, the frame is removed and the default back action runs.
     */
    override fun onBackPressed() {
        val flowBackListener = DCFragmentTransaction.getFragmentManager(10)
        val fragList =  flowBackListener?.getFragments();
        if (fragList != null) {
            var i = fragList.size -1
            while (i >= 0) {
                val frag = fragList[i];
                if (frag is DCFragment) {
                    val isProcess = (frag as DCFragment).onBackPressed();
                    if (isProcess == false) {
                        return;
                    } else {
                        if(!DCFragmentTransaction.hasNoMoreBacks(10)){
                            DCFragmentTransaction.popUpBackTo(10, 1)
                            return
                        }
                    }
                }
                i--;
            }
        }
        DCFragmentTransaction.removeParentFrame(10)
        super.onBackPressed()

}
    /**
     * Keeps the toolbar mode in sync with the fragment now on top. Any other fragment type leaves
     * the toolbar unchanged.
     */
    override fun onBackStackChanged() {
        if (closeKeyBoard == true) {
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        }
        val currentFragment =
            DCFragmentTransaction.getCurrentFragment(10)
        if (currentFragment is DCClinicalResourcesListFrag) {
            listingToolBar()
        } else if (currentFragment is DCClinicalResourcesDetailFrag) {
            detailToolBar()
        } else if (currentFragment is DCClinicalResourcesVPFrag) {
            detailToolBar()
        }
    }

     override fun onResume() {
         super.onResume()
         // Re-enables the filter click each time the screen returns to the foreground.
         viewModel.filterClickable = true
     }
    override fun onPause() {
        super.onPause()
        viewModel.tooltip?.dismiss()
    }
    /**
     * Static state shared between the launcher and the activity. A new launch overwrites these
     * values, so they always hold the payload of the most recent call.
     */
    companion object {
        var data: Any? = null

        /**
         * Set by the launcher. The activity reads this value rather than the "editorChoiceId"
         * extra when building the detail pager.
         */
        var ecId: Int = -1

        var otherData: Any? = null

        var subtypeUrl: String? = ""

        var subtypeTarget: String? = ""

        var subtypeIdentifier: String? = ""

        private var analyticsScreenName:String? = null

        private var sourceScreenName:String? = null

        val TAG = DCClinicalResourcesListActivity::class.java.simpleName

        /**
         * Throws if context is null, because of the !!. Only the deep link, title, keyboard flag
         * and id travel as intent extras. The models, subtype values and screen names are stored
         * in the companion fields before DCFlowOrganizer opens the activity.
         */
        fun openDCClinicalResourcesListActivity(
            context: Context?,
            deepLinkText: String?,
            bModel: Any? = null,
            otherData: Any? = null,
            toolBarTitle: String? = "",
            closeKeyBoard: Boolean = true,
            ec_id: Int = -1,
            subtypeIdentifier: String? = "",
            subtypeTarget : String ? = "",
            subtypeUrl : String ? = "",
            //origin into resource section
            sourceScreenName : String?,
            analyticsScreenName:String?
        ) {

            val intent: Intent =
                BuilderHelper.createIntent(context!!, DCClinicalResourcesListActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("closeKeyBoard", closeKeyBoard)
            intent.putExtra("editorChoiceId", ec_id)
            data = bModel
            ecId = ec_id
            this.otherData = otherData
            this.subtypeIdentifier = subtypeIdentifier
            this.subtypeUrl = subtypeUrl
            this.subtypeTarget = subtypeTarget

            this.analyticsScreenName = analyticsScreenName
            this.sourceScreenName = sourceScreenName

            DCFlowOrganizer.openActivity(intent)

        }
    }


}

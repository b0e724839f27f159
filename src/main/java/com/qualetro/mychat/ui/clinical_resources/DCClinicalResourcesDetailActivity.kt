/*
 * Hosts a clinical resources screen whose launcher puts small values in Intent extras and keeps
 * the payload, ids and analytics meta in companion fields for onCreate to read. onCreate builds
 * the data-bound layout, feeds the activity-scoped view model, sets the listing toolbar and then
 * the detail toolbar, and hosts a DCClinicalResourcesVPFrag in dcFrameLayout. Audio player and
 * toolbar events reach the screen through two callbacks set in DCGlobalDataHolder, which post into
 * view model LiveData. onDestroy clears shared state only where it still belongs to this instance,
 * so a newer launch is not wiped.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.qualetro.obfuscated.BuilderHelper
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.listener.OnClinicalResourcesListListner
import com.qualetro.mychat.databinding.DcClinicalResourcesListActivityBinding
import com.qualetro.mychat.databinding.DcForwardFlowTutorialBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListActivityPVM
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.clinical_resources.model.DCArticlePlayerInfo
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleToolbarModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListActivityVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.service.DCLocale
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import java.util.ArrayList
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnPlayerStartStopListener
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCClinicalResourcesDetailActivity : DCBaseActivity() {

    lateinit var binding: DcClinicalResourcesListActivityBinding
    lateinit var viewModel: DCClinicalResourcesListActivityPVM

    companion object {
        val TAG = "DCClinicalResourcesDetailActivity"
        /**
         * Companion fields outlive the activity and are overwritten by each launch, so every
         * instance reads whatever the latest launch stored. This includes one recreated after a
         * configuration change.
         */
        var data: Any? = null
        /**
         * -1 is the default when no id is given. It is passed unchanged to the hosted fragment.
         */
        var ecId = -1
        var otherData: Any? = null
        var subtypeIdentifier: String? = ""
        var subtypeUrl: String? = ""
        var subtypeTarget: String? = ""
        private var analyticsScreenName: String? = null
        private var sourceScreenName: String? = null
        private var analyticsDreMeta: AnalyticsDreMeta? = null

        /**
         * Strings, the flag and the int go into extras, and the remaining arguments go into
         * companion fields. They must be set before startActivity, since onCreate reads them. A
         * null context still overwrites the fields but starts nothing.
         */
        fun openDCClinicalResourcesDetailActivity(
            context: Context?,
            deepLinkText: String?,
            bModel: Any? = null,
            otherData: Any? = null,
            toolBarTitle: String? = "",
            closeKeyBoard: Boolean = true,
            ec_id: Int = -1,
            subtypeIdentifier: String? = "",
            subtypeTarget: String? = "",
            subtypeUrl: String? = "",
            sourceScreenName: String?,
            analyticsScreenName: String?,
            analyticsDreMeta: AnalyticsDreMeta? = null
        )
        {
            var intent: Intent = Intent(context, DCClinicalResourcesDetailActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            // onCreate reads this extra back and passes it to viewModel.initData as the toolbar
            // title.
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("closeKeyBoard", closeKeyBoard)
            intent.putExtra("editorChoiceId", ec_id)
            // Inside the companion, data and the this.-prefixed names are the companion
            // properties, not the same-named parameters.
            data = bModel
            this.ecId = ec_id
            this.otherData = otherData
            this.subtypeIdentifier = subtypeIdentifier
            this.subtypeUrl = subtypeUrl
            this.subtypeTarget = subtypeTarget
            this.analyticsScreenName = analyticsScreenName
            this.sourceScreenName = sourceScreenName
            this.analyticsDreMeta = analyticsDreMeta
            context?.startActivity(intent)
        }

    }

    /**
     * Given to the view model in onCreate. Only selectedSpeciality has an effect: it forwards to
     * the fragment under key 10 when that fragment is a DCClinicalResourcesListFrag, and otherwise
     * the selection is dropped.
     */
    var listner: OnClinicalResourcesListListner = object : OnClinicalResourcesListListner {
        override fun selectedSpeciality(data: ArrayList<Any>?) {
            val currentFragment = DCFragmentTransaction.getCurrentFragment(10)
            if (currentFragment is DCClinicalResourcesListFrag) {
                currentFragment.selectedSpeciality(data)
            }
        }

        override fun genericIconClick(view: View?) {
            if (DCFragmentTransaction.getCurrentFragment(10) is DCClinicalResourcesDetailFrag) {
                // nothing is done here for the detail fragment
            }
        }

        override fun playButtonClickJournal(view: View?) {
            if (DCFragmentTransaction.getCurrentFragment(10) is DCClinicalResourcesDetailFrag) {
                // nothing is done here for the detail fragment
            }
        }

        override fun bookMarkButtonClick(view: View?) {
            if (DCFragmentTransaction.getCurrentFragment(10) is DCClinicalResourcesDetailFrag) {
                // nothing is done here for the detail fragment
            }
        }

        override fun shareButtonClick(view: View?) {
            if (DCFragmentTransaction.getCurrentFragment(10) is DCClinicalResourcesDetailFrag) {
                // nothing is done here for the detail fragment
            }
        }
    }
    /**
     * Set in onCreate before detailToolBar runs. The ?.apply skips the tutorial setup if it is
     * still null.
     */
    private var frameTutorialBinding: DcForwardFlowTutorialBinding? = null

    /**
     * Called after listingToolBar in onCreate, so its settings win where both touch the same
     * thing. Orientation ends as user rather than portrait, the main toolbar ends hidden, and the
     * filter icon ends with resource 0 and count 0.
     */
    private fun detailToolBar() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        binding.toolBarLayout.editTextSearchLayout.visibility = View.GONE

        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .filterImgWithCount(
                0,
                0
            )
        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .setGenericRightIcon(com.quarero.resourcelib.R.drawable.ic_more_option)
        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .updateToolBarTitile( "")
        binding.toolBarLayout.toolbarMainLayout.visibility = View.GONE
        frameTutorialBinding?.apply {
            text.text = DCLocale.instance.k1884
            button.text = DCLocale.instance.k1885

            // Closing the tutorial posts false to mldTutorialShowing, records
            // "forward_flow_article" through DCBackgroundRepo and hides the frame. postValue
            // delivers the false to observers on the main thread later, not immediately.
            button.setOnClickListener {
                val activity = this@DCClinicalResourcesDetailActivity
                activity.viewModel.mldTutorialShowing.postValue(false)
                DCBackgroundRepo().updateTutorialLogs("forward_flow_article")
                activity.binding.frameTutorial.visibility = View.GONE
            }
        }


    }


    /**
     * The search field is shown, but typing is disabled and the icon click is routed to the view
     * model. The keyboard is hidden first.
     */
    private fun listingToolBar() {
        KeyboardUtils.hideKeyboard(this)
        binding.toolBarLayout.editTextSearchLayout.visibility = View.VISIBLE
        binding.toolBarLayout.bookmarkButton.visibility = View.GONE
        binding.toolBarLayout.shareButtonJournal.visibility = View.GONE
        binding.toolBarLayout.playButtonJournal.visibility = View.GONE
        binding.toolBarLayout.editTextSearchLayout.disableSearchInput()
        binding.toolBarLayout.editTextSearchLayout.enableSearchClickForIcon(viewModel)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A tooltip is shown only when the returned entry's viewIidentifier is
        // "REFERENCES_FILTER". A null result shows nothing.
        val dcToolTips =
            DCFToolTipManager.getToolTipsForScreen("REFERENCES_HOME", "REFERENCES_FILTER")

        if (dcToolTips != null) {
            if(dcToolTips?.viewIidentifier=="REFERENCES_FILTER") {
                // This flag stays true while the balloon is up. The dismiss listener and onDestroy
                // both reset it.
                DCGlobalDataHolder.isFilterTooltipShown = true
                // The balloon auto-dismisses after 3000 ms or on an outside touch, with the arrow
                // centred at 0.5 on the anchor. message!! requires the tooltip to carry a non-null
                // message.
                val balloon1 = BuilderHelper.applyBalloonBackground(
                    DCColorPicker,
                    Balloon.Builder(binding.root.context)
                        .setText(dcToolTips?.message!!)
                        .setAutoDismissDuration(3000L)
                        .setHeight(Int.MIN_VALUE)
                        .setWidth(Int.MIN_VALUE).setTextSize(15F)
                        .setDismissWhenTouchOutside(true)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowSize(10).setArrowPosition(0.5f).setPadding(8)
                        .setCornerRadius(8f)
                ).setTextColor(
                    Color.parseColor(
                        DCColorPicker.WHITE
                    )
                ).setOnBalloonDismissListener {
                    run {
                        DCGlobalDataHolder.isFilterTooltipShown = false
                    }
                }.build()

                binding.toolBarLayout.filterImg.showAlignBottom(balloon1)
                // Kept in the view model so onPause can dismiss it.
                viewModel.tooltip = balloon1
            }
        }

        // The filter badge shows the selection size. For example, 3 selected specialities give the
        // filter icon with 3, while an empty list gives 0. The ?: branch handles a null list, also
        // with count 0.
        viewModel.mSelectedSpeclity?.let {
            if(it.size>0) {
                SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
                    .filterImgWithCount(
                        com.qualetro.mychat.R.drawable.ic_filter_v1_5,
                        it.size
                    )
            }
            else{
                SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
                    .filterImgWithCount(
                        com.qualetro.mychat.R.drawable.ic_filter_v1_5,
                        0
                    )
            }
        }?:SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .filterImgWithCount(
                com.qualetro.mychat.R.drawable.ic_filter_v1_5,
                0
            )
        // The right icon is hidden, the title comes from the view model, the main toolbar is shown
        // and the tutorial frame is hidden. detailToolBar later overrides some of these.
        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .genericRightIconVisiblity(false)
        SingleInstace.getInstace().getOnToolBarVisiblityListner(10)
            .updateToolBarTitile(viewModel.mToolBarTitle)
        binding.toolBarLayout.toolbarMainLayout.visibility = View.VISIBLE
        binding.frameTutorial.visibility = View.GONE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the layout to bind to DcClinicalResourcesListActivityBinding.
        binding = DataBindingUtil.setContentView(
            this,
            com.qualetro.mychat.R.layout.dc_clinical_resources_list_activity
        ) as DcClinicalResourcesListActivityBinding

        frameTutorialBinding= binding.layoutDcForwardFlowTutorial

        // ViewModelProviders.of(this) returns the same instance across configuration changes.
        // initData still runs on every onCreate, using the current companion values.
        viewModel = ViewModelProviders.of(this).get(DCClinicalResourcesListActivityVM::class.java)
        viewModel.initData(
            listner,
            intent?.getStringExtra("toolBarTitle"),
            data,
            otherData
        )
        binding.dcLocale = DCLocale.instance
        binding.toolBarLayout.viewModel = viewModel
        binding.toolBarLayout.dcLocale = DCLocale.instance
        // The same key 10 is used for every toolbar and fragment lookup here, and
        // removeParentFrame(10) releases it in onDestroy.
        setLayout(
            binding.toolBarLayout,
            10
        )
        // listingToolBar runs before the fragment is added and detailToolBar runs after, so the
        // detail look is what remains.
        listingToolBar()
        // The meta is copied into this instance. The companion keeps it until this screen
        // finishes, so a recreated instance gets the same meta.
        this.analyticsDreMeta = Companion.analyticsDreMeta
        // The fragment receives the companion payload, ecId, sourceScreenName and this instance's
        // meta before the transaction commits.
        val fragment = DCClinicalResourcesVPFrag()
        fragment.initData(
            data,
            otherData,
            ecId,
            sourceScreenName,
            this.analyticsDreMeta
        )
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace puts a fresh fragment into dcFrameLayout on every onCreate, including after
        // recreation.
        fragmentTransaction!!.replace(com.qualetro.mychat.R.id.dcFrameLayout, fragment)
        fragmentTransaction!!.commit()
        detailToolBar()

        // Each view state is forwarded to the root layout. The root must be a
        // DcStateManagerConstraintLayout, and viewState?.state!! requires a non-null state.
        viewModel.getState().observe(
            this,
            Observer { viewState ->
                (binding.root as DcStateManagerConstraintLayout).setViewState(
                    viewState?.state!!,
                    viewModel
                )
            }
        )
        musicPlayerCallbacksHandling()
    }

    /**
     * A per-instance copy of the companion meta. onDestroy compares it by identity.
     */
    private var analyticsDreMeta: AnalyticsDreMeta? = null
    /**
     * Both listener references are kept so onDestroy can tell whether the global slots still hold
     * this instance's callbacks.
     */
    private var playerStartStopListener: OnPlayerStartStopListener? = null
    private var toolbarBackPressListener: OnBackPressHandleListener? = null

    private fun musicPlayerCallbacksHandling() {
        // Player start and stop each post a new DCArticlePlayerInfo carrying the started flag and
        // the current article player fragment instance.
        DCGlobalDataHolder.playerServiceStartStopListenerFrag = object : OnPlayerStartStopListener {
            override fun onStarted() {
                val articleModel = DCArticlePlayerInfo()
                articleModel.isPlayerStared = true
                articleModel.instanceOf =
                    DCGlobalDataHolder.articlePlayerFragmentInstance
                viewModel.mldPlayerInfo.postValue(articleModel)
            }

            override fun onStopped() {
                val articleModel = DCArticlePlayerInfo()
                articleModel.isPlayerStared = false
                articleModel.instanceOf =
                    DCGlobalDataHolder.articlePlayerFragmentInstance
                viewModel.mldPlayerInfo.postValue(articleModel)
            }
        }.also { playerStartStopListener = it }


        DCGlobalDataHolder.updateClinicalResourcesDetailToolbar =
            object : OnBackPressHandleListener {
                override fun onBackPressed() {
                    val articleToolbarModel = DCArticleToolbarModel()
                    articleToolbarModel.instanceOf =
                        DCGlobalDataHolder.articlePlayerFragmentInstance
                    articleToolbarModel.productId =
                        DCGlobalDataHolder.currentArticleProductTypeId
                    // playerState is 1 only while audio is playing and a product id other than -1
                    // is set, unless the player is paused and not playing. For example, playing
                    // with pause false and play true gives 1, paused-only gives 0, and not playing
                    // gives 0 regardless of the pause flags.
                    if (DCGlobalDataHolder.isAudioPlayerPlaying && DCGlobalDataHolder.currentArticleProductTypeId != -1) {
                        if (DCGlobalDataHolder.isAudioPlayerInPauseState && !DCGlobalDataHolder.isAudioPlayerInPlayState)
                            articleToolbarModel.playerState = 0
                        else if (!DCGlobalDataHolder.isAudioPlayerInPauseState && DCGlobalDataHolder.isAudioPlayerInPlayState)
                            articleToolbarModel.playerState = 1
                        else
                            articleToolbarModel.playerState = 1
                    } else {
                        articleToolbarModel.playerState = 0
                    }
                    // The toolbar model is posted to the view model for observers to update the
                    // detail toolbar.
                    viewModel.mldToolbarPlayerInfo.postValue(articleToolbarModel)
                }
            }.also { toolbarBackPressListener = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        DCClinicalResourcesListActivity.TAG
        DCFragmentTransaction.removeParentFrame(10)
        DCGlobalDataHolder.isFilterTooltipShown = false
        // The meta is cleared only when the screen is finishing and the companion still holds this
        // exact object. A configuration change keeps it for the recreated instance, and a newer
        // launch's meta is left alone.
        if (isFinishing && Companion.analyticsDreMeta === this.analyticsDreMeta) {
            Companion.analyticsDreMeta = null
        }
        // A newer instance may already have replaced these global callbacks, so each slot is
        // cleared only if it still holds this instance's own listener.
        if (DCGlobalDataHolder.playerServiceStartStopListenerFrag === playerStartStopListener) {
            DCGlobalDataHolder.playerServiceStartStopListenerFrag = null
        }
        if (DCGlobalDataHolder.updateClinicalResourcesDetailToolbar === toolbarBackPressListener) {
            DCGlobalDataHolder.updateClinicalResourcesDetailToolbar = null
        }
    }

    override fun onPause() {
        super.onPause()
        DCClinicalResourcesListActivity.TAG
        // A visible tooltip is dismissed when the screen pauses, which also runs its dismiss
        // listener.
        viewModel.tooltip?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // filterClickable is set back to true each time the screen resumes.
        viewModel.filterClickable = true
    }


}

/*
 * Shows the detail screen for one editor-choice entry. A factory prepares a toolbar and puts the
 * entry id in the arguments, the view model loads data for that id, and an observer fills in the
 * header images, tags, avatar and product list. The toolbar sits in a companion field shared by
 * every instance, and each instance keeps its own reference so it clears the shared field only if
 * it still owns it. Analytics run in pairs: resume logs an entry event and saves its start time,
 * and pause logs an exit event that carries that start time.
 */
package com.qualetro.mychat.ui.editorchoice.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentEditorChoiceListDetailBinding
import com.qualetro.mychat.databinding.ToolbarGlobalBinding
import com.qualetro.mychat.ui.editorchoice.adapter.DcEditorChoiceAdapter
import com.qualetro.mychat.ui.editorchoice.listener.OnEditorChoiceItemListener
import com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentPvm
import com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentVm
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.EventConfigHelper
import com.qualetro.obfuscated.ProductTypeHelper
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcEditorChoiceListDetailFragment : DCFragment() {
    /**
     * Carries the source screen and start time from resume to pause. It is set only by
     * newInstance; if it is null, every later copy also stays null and no start time is kept.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Compared by identity in onDestroy, so destroying an older instance does not clear a toolbar
     * that a newer instance installed.
     */
    private var ownToolBar: ToolbarGlobalBinding? = null
    var binding: FragmentEditorChoiceListDetailBinding? = null
    /**
     * Read from the arguments in onViewCreated and sent as the entity code of both events, or an
     * empty string while null.
     */
    var productTypeId: Int? = null
    lateinit var viewModel: DcEditorChoiceListDetailFragmentPvm
    var TAG = DcEditorChoiceListDetailFragment::class.java.simpleName
    var productType: Int? = 0
    var toolBarTitle: String? = ""

    private fun sendAnalyticsOnPause() {
        // The source screen is cleared before the exit event, so the next resume of this instance
        // reports an empty source instead of the original one.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        // Builds the exit event for the detail screen with the start time saved by the last
        // resume; missing values become empty strings.
        val eventBuilder = ProductTypeHelper.withProductType(
            GRProductType.EDITOR_CHOICE,
            EventConfigHelper.createEventBuilder("DETAIL_EXIT", "EC_DETAIL")
        )
            .entityCode(productTypeId?.toString() ?: "")
            .startTime(analyticsUIInfo?.startTime ?: "")
        val configBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
        val name = DcEditorChoiceListDetailFragment::class.java.name
        val config = EventConfigHelper.buildEventConfig(configBuilder, AnalyticsDebug(name), eventBuilder)
        // The returned event is ignored here; only the entry event's result is needed.
        AnalyticsManagerPurple.logEvent(config, context)
    }

    private fun sendAnalyticsOnResume() {
        // Builds the entry event with the source screen passed to newInstance.
        val eventBuilder = ProductTypeHelper.withProductType(
            GRProductType.EDITOR_CHOICE,
            EventBuilderHelper.createEventBuilder("DETAIL_ENTRY")
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                .screenName("EC_DETAIL")
        )
            .entityCode(productTypeId?.toString() ?: "")
        val configBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
        val name = DcEditorChoiceListDetailFragment::class.java.name
        val config = EventConfigHelper.buildEventConfig(configBuilder, AnalyticsDebug(name), eventBuilder)
        // If no event is returned, the saved start time becomes null and the next exit event sends
        // an empty string.
        val logEvent = AnalyticsManagerPurple.logEvent(config, context)
        // Remember when the entry event started so the exit event can report it
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = logEvent?.startTime)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_editor_choice_list_detail, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared counter whenever any instance is destroyed, not only the last one.
        entryAnalyticEventCount = 0
        // Drop the shared toolbar only if it is still the one this instance was created with.
        if (toolBar === ownToolBar) {
            toolBar = null
        }
        ownToolBar = null
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsOnPause()
    }

    override fun onResume() {
        super.onResume()
        // Clears the global view-more flag each time this screen becomes visible again.
        DCGlobalDataHolder.isViewMoreClicked = false
        sendAnalyticsOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes while the
        // fragment is kept.
        viewModel = ViewModelProvider(this).get(DcEditorChoiceListDetailFragmentVm::class.java)
        // Is skipped when no toolbar has been installed, for example after the owning instance
        // cleared it.
        toolBar?.setViewModel(viewModel)
        val arguments = arguments
        // Each state change updates the state layout and registers the view model with it again.
        viewModel.getState().observe(viewLifecycleOwner) { annotation: DCEnumAnnotation? ->
            binding?.layoutState?.setViewState(annotation?.state, viewModel)
            binding?.layoutState?.registerViewModel(viewModel)
        }
        if (arguments != null) {
            // getInt returns 0 when the key is missing.
            productTypeId = arguments.getInt("productTypeId")
            viewModel.mEc_id = productTypeId
            // The load starts before the observer is registered. LiveData gives a new observer its
            // latest value, so a result posted in between is still delivered.
            viewModel.getListData()
            viewModel.mlvBModel.observe(viewLifecycleOwner) { model: DcGrandRoundBModel ->
                val productList = model.productList
                // Only the first product sets up the header; an empty or null list passes null.
                viewModel.initData(productList?.firstOrNull(), listener = object : OnEditorChoiceItemListener {
                    override fun updateBookmarkBtn() {
                        viewModel.bookmarkDrawable?.let {
                            // The stored drawable value is converted to an Int resource id before
                            // it is applied.
                            toolBar?.bookmarkButton?.setImageResource(it.toInt())
                        }
                    }

                    override fun refreshDescriptionText() {
                    }

                    override fun updateBookmarkButtonLayout() {
                    }
                })
                binding?.taggedSpeciality?.let { viewModel.addSpecialityTags(it) }
                binding?.imageDialogIcon?.processView(
                    viewModel.mUserProfile,
                    viewModel.mUserName,
                    placeHolder = R.drawable.default_avatar
                )
                // The adapter is built only when products exist, so a null list leaves the list
                // view empty.
                if (viewModel.mEcProducts != null) {
                    // Passes -1 as the entry id if the view model has none.
                    val adapter = DcEditorChoiceAdapter(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.mEcProducts as MutableList<DcGrandRoundBModel>,
                        false,
                        1,
                        viewModel,
                        com.quarero.resourcelib.R.string.analytic_screen_ec_detail,
                        viewModel.mEc_id ?: -1,
                        "EC_DETAIL"
                    )
                    // Orientation 1 is vertical, not reversed.
                    binding?.recyclerView?.layoutManager =
                        LinearLayoutManager(ApplicationLifecycleManager.mActivity, 1, false)
                    binding?.recyclerView?.adapter = adapter
                }
                // Binds again after the data arrives, so the layout expressions read the filled
                // view model.
                binding?.setViewModel(viewModel)
                // A top-to-bottom gradient from the header colour replaces the header background;
                // without a colour the layout default stays.
                if (viewModel.mEditorHeaderColor != null) {
                    val gradient = DCGlobalUtil.getGradient(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        viewModel.mEditorHeaderColor!!
                    )
                    binding?.view?.background = gradient
                }
                val mEcImageIcon = viewModel.mEcImageIcon
                // The loader is chosen by a case-insensitive substring match. For example,
                // "a/B.SVG" uses the SVG path with a placeholder, while null or "a.png" uses the
                // plain loader.
                if (mEcImageIcon != null && mEcImageIcon.contains("svg", ignoreCase = true)) {
                    DCGlideHandler.displaySVGImg(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.mEcImageIcon,
                        binding!!.ecImageIcon!!,
                        com.quarero.resourcelib.R.drawable.ic_ec_tick_small
                    )
                } else {
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.mEcImageIcon,
                        binding!!.ecImageIcon!!
                    )
                }
                val mEcImageLeft = viewModel.mEcImageLeft
                // Same rule as the icon, with its own placeholder.
                if (mEcImageLeft != null && mEcImageLeft.contains("svg", ignoreCase = true)) {
                    DCGlideHandler.displaySVGImg(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.mEcImageLeft,
                        binding!!.ecImageLeft!!,
                        com.quarero.resourcelib.R.drawable.ic_editor_helping_hand
                    )
                } else {
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.mEcImageLeft,
                        binding!!.ecImageLeft!!
                    )
                }
                val mEcImageRightDetail = viewModel.mEcImageRightDetail
                // Same rule for the right header image.
                if (mEcImageRightDetail != null && mEcImageRightDetail.contains("svg", ignoreCase = true)) {
                    DCGlideHandler.displaySVGImg(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.mEcImageRightDetail,
                        binding!!.ecImageRightDetail!!,
                        com.quarero.resourcelib.R.drawable.ic_ec_header
                    )
                } else {
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.mEcImageRightDetail,
                        binding!!.ecImageRightDetail!!
                    )
                }
                // newInstance hides the bookmark button, and it is shown again only after data has
                // arrived.
                toolBar?.bookmarkButton?.visibility = View.VISIBLE
            }
        }
        // Binds at once, so the layout has a view model even before any data arrives.
        binding?.setViewModel(viewModel)
    }

    companion object {
        /**
         * Shared by all instances.
         */
        var entryAnalyticEventCount: Int = 0
        /**
         * Holds the toolbar installed by the most recent newInstance call. onViewCreated and the
         * bookmark callback read it, and onDestroy may clear it.
         */
        var toolBar: ToolbarGlobalBinding? = null

        /**
         * Creates the fragment with the source screen, the entry id and a toolbar set up for this
         * screen.
         */
        fun newInstance(data: Int?, toolBar: ToolbarGlobalBinding, sourceScreenName: String?): DcEditorChoiceListDetailFragment {
            val bundle = Bundle()
            val fragment = DcEditorChoiceListDetailFragment()
            fragment.analyticsUIInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName)
            // Stored under the key that onViewCreated reads.
            bundle.putInt("productTypeId", data!!)
            Companion.toolBar = toolBar
            fragment.ownToolBar = toolBar
            // The cast requires the bookmark button to sit in a RelativeLayout; the button is then
            // pinned to the end of its parent.
            val params = toolBar.bookmarkButton.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            toolBar.bookmarkButton.layoutParams = params
            // The bookmark button and search field stay hidden until the observer shows the
            // bookmark.
            toolBar.bookmarkButton.visibility = View.GONE
            toolBar.editTextSearchLayout.visibility = View.GONE
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a selectable list with a country header and a next button whose look follows the current
 * selection. The caller should call initData and analyticsInfo before the view is created, because
 * onViewCreated hands type, requestCode and analyticsInfo to the view model and the adapter.
 * onCreateView only inflates the layout, and onViewCreated does all the wiring. Item clicks go to
 * the view model. The view model's enable and disable callbacks and its list observer copy
 * selectedList back into the adapter. Each resume logs an ENTRY event and keeps the returned start
 * time, and the matching pause sends that time with an EXIT event.
 */
package com.qualetro.mychat.ui.verify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentSelectAssociationBinding
import com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.mychat.ui.verify.viewModel.DCSelectAssociationVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSelectAssociationFragment : DCFragment() {

    var viewModel: DCSelectAssociationPVM? = null
    var binding: DcFragmentSelectAssociationBinding? = null
    var adapter: DCDialogAdapter? = null
    /**
     * type and requestCode stay "" and 0 if initData is never called.
     */
    var type: String = ""
    var requestCode: Int = 0
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    /**
     * This is swapped for changed copies on entry and exit, so it holds the latest startTime
     * between resume and pause.
     */
    private var analyticsInfo: AnalyticsUIInfo?=null

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?){
        this.analyticsInfo = analyticsInfo
    }

    fun initData(type: String, requestCode: Int) {
        this.type = type
        this.requestCode = requestCode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.dc_fragment_select_association,
                    container,
                    false
                )
        return binding?.root
    }
    /**
     * An exit event is logged on every pause, which pairs it with the entry logged on every
     * resume.
     */
    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DCSelectAssociationVM::class.java)
        binding?.viewModel = viewModel
        // Each emitted country name sets the label and reloads the flag, with ic_globe_v1_5 as the
        // default image. This needs the fragment to be attached to an activity.
        viewModel?.mSelectedCountryCode?.observe(
                viewLifecycleOwner,
                Observer { countryName ->
                    binding?.txtCountry?.text = countryName
                    DCGlideHandler.display160ImgWithDefault(
                        activity!!, viewModel?.mSelectedCountryFlagImage,
                        binding!!.imgParentCountryCode, R.drawable.ic_globe_v1_5
                    )
                }
        )
        // Both callbacks push the view model's current selectedList into the adapter before
        // setting the next button mode, so the rows and the button stay in step.
        viewModel?.initData(object : OnGlobalEnableDisableListner {
            override fun enableButton() {
                adapter?.updateSelectedList(viewModel?.selectedList!!)
                binding?.btnNext?.let {
                    CallbackHelper.updateButtonMode(2, it)
                }
            }

            override fun disableButton() {
                adapter?.updateSelectedList(viewModel?.selectedList!!)
                binding?.btnNext?.let {
                    CallbackHelper.updateButtonMode(3, it)
                }
            }
        },type,requestCode)
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation ->
            (binding?.layoutState as DcStateManagerConstraintLayout).setViewState(annotation?.state, viewModel!!)
        });
        // The state layout gets the view model here, in addition to the state observer above.
        binding?.layoutState?.registerViewModel(viewModel!!)
        // This observer replaces the adapter's items and reapplies the selection before a full
        // redraw. LiveData delivers values only once the view lifecycle has started, so the first
        // value comes after the adapter below exists.
        viewModel?.dataList?.observe(
                viewLifecycleOwner,
                Observer { list ->
                    adapter?.updateList(list!! as List<Any>)
                    adapter?.updateSelectedList(viewModel?.selectedList!!)
                    adapter?.notifyDataSetChanged()
                }
        )
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        binding?.recyclerView?.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        // The adapter starts from the current dataList value, which may be null. It receives
        // analyticsInfo before onResume has stored a startTime in it.
        adapter = DCDialogAdapter(context!!, viewModel?.dataList?.value as List<Any>?, 9,analyticsInfo)
        adapter?.registerItemClick(listener)
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * Clicks change only the view model. The adapter's selection is refreshed later, from
     * selectedList, through the callbacks and the list observer.
     */
    internal var listener: OnDialogItemClickListener = object : OnDialogItemClickListener {
        override fun onItemClick(position: Int?, isSelected: Boolean?, value: Any?) {
            viewModel?.updateSelectedList(position, isSelected, value)
        }
    }

    /**
     * Missing screen names and a missing custom id are sent as "". If analyticsInfo is null, the
     * copy is skipped and it stays null. If logEvent returns null, the stored startTime becomes
     * null.
     */
    private fun analyticsEntry() {
        val source = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        UtilityDispatcher.buildEvent("ENTRY").screenName(analyticsInfo?.analyticsScreenName ?: "").entityType(14).entityCode((DCGlobalDataHolder.myCustomId
                        ?: "")).sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                )

                        .debug(AnalyticsDebug(DCSelectAssociationFragment::class.java.name)).build(), context
        )
        analyticsInfo = analyticsInfo?.copy(startTime = source?.startTime)
    }

    private fun analyticsExit() {
        // The engagement start is cleared before logging. The EXIT event sends the startTime kept
        // at entry, or "" when there is none.
        analyticsInfo =  analyticsInfo?.copy(engagementStartTime = null)
        AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        UtilityDispatcher.buildEvent("EXIT").screenName(analyticsInfo?.analyticsScreenName ?: "").entityType(14).entityCode((DCGlobalDataHolder.myCustomId
                        ?: "")).startTime(analyticsInfo?.startTime ?: "")
                )

                        .debug(AnalyticsDebug(DCSelectAssociationFragment::class.java.name)).build(), context
        )
    }

}

/*
 * Shows a full-screen dialog listing terms options that the user selects before continuing, with
 * the work split between a view model and a recycler adapter. The view model loads the list and
 * reports back through IOnTncListener, which fills the adapter, toggles the next button and
 * dismisses the dialog. Item taps flow from the adapter back to the view model. Analytics follow
 * the lifecycle: onResume logs ENTRY and saves its start time, which onPause then sends with EXIT.
 */
package com.qualetro.mychat.ui.edetailing.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogTncFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogTncPVM
import com.qualetro.mychat.ui.edetailing.adapter.DCTnCAdapter
import com.qualetro.mychat.ui.edetailing.listener.IOnItemSelectListener
import com.qualetro.mychat.ui.edetailing.listener.IOnTncListener
import com.qualetro.mychat.ui.edetailing.viewmodel.DCDialogTncVM
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * isInFlow is force-unwrapped when passed to initData, so a null value throws inside onCreateView.
 */
class DCDialogTncFragment(
    var productTypeId: Int,
    var parentId: Int?,
    var therapeuticList: List<Int>,
    var isInFlow: Boolean? = true
    ) : DCBaseDialogFragment() {
    private val TAG = "DCDialogTncFragment"
    private var viewModel: DCDialogTncPVM? = null
    private var binding: DcDialogTncFragmentBinding? = null
    private var adapter: DCTnCAdapter? = null
    var analytic = DcAnalyticsBModel()
    /**
     * Holds screen names for both events and the ENTRY start time that onPause reads back.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Call this before onCreateView, since that method hands the current value to the view model.
     * A null argument stays null, so no page type is set.
     */
    fun analyticsInfo(info: AnalyticsUIInfo?)
    {
        this.analyticsInfo=info
        analyticsInfo=analyticsInfo?.copy(pageType = "TNC_E-DETAIL")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_dialog_tnc_fragment, container, false);
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog?.window?.setGravity(Gravity.CENTER)
        // Only true shows the back arrow; false or null shows the close icon.
        if(isInFlow==true)
            binding?.imgCross?.setImageResource(R.drawable.ic_arrow_back_v1_5)
        else
            binding?.imgCross?.setImageResource(R.drawable.ic_close_v1_5)

        // The adapter starts empty and is filled only when onListFetched fires.
        adapter = DCTnCAdapter(ApplicationLifecycleManager.mActivity, ArrayList())
        binding?.recyclerView?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding?.recyclerView?.setAnimation(null);
        binding?.recyclerView?.adapter = adapter
        // The instance is held as DCDialogTncPVM and cast to DCDialogTncVM for initData and
        // analyticsInfo.
        viewModel = ViewModelProviders.of(this).get(DCDialogTncVM::class.java)
        // The cast assumes the layout root is a DcStateManagerConstraintLayout; any other root
        // type throws when the first state arrives.
        viewModel?.getState()?.observe(
            this,
            Observer<DCEnumAnnotation?> { annotation ->
                (binding?.root as DcStateManagerConstraintLayout).setViewState(
                    annotation?.state,
                    viewModel!!,
                    false
                )
            })

        (viewModel as DCDialogTncVM).initData(productTypeId,parentId,isInFlow!!,therapeuticList,object :IOnTncListener
        {
            // The list argument is ignored; the adapter is filled from the view model's
            // listTnCOption and left unchanged when that is null.
            override fun onListFetched(list: MutableList<Any?>?) {
                binding?.viewModel=viewModel
                if(viewModel?.listTnCOption!=null)
                adapter?.updateList(viewModel?.listTnCOption!! as MutableList<Any>)
            }

            override fun enableNextButton(isEnabled: Boolean) {
            binding?.buttonNext?.setEnabledBg(isEnabled)
            }

            // dismissAllowingStateLoss lets this run even after the fragment's state has been
            // saved.
            override fun onBackPress() {
                dismissAllowingStateLoss()
            }

        })
        (viewModel as DCDialogTncVM).analyticsInfo(analyticsInfo)
        // Each toggle is forwarded unchanged, so the view model owns the selection state.
        adapter?.registerListener(object :IOnItemSelectListener
        {
            override fun onItemSelected(itemId: Int?, isSelected: Boolean?) {
                viewModel?.itemSelected(itemId,isSelected)
            }

        })

        // Binding here gives the layout its view model before any list arrives; onListFetched
        // binds it again.
        binding?.viewModel=viewModel
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Keeps the page type and clears the field that follows it
        analyticsInfo=analyticsInfo?.let { it.copy(it.pageType, null) }
        // A null parentId is sent as the text "null", because toString is called on the nullable
        // value.
        val builder = UtilityDispatcher.buildEvent("EXIT").screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(28).entityCode(parentId.toString())
            .startTime(analyticsInfo?.startTime ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCDialogTncFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, context);
    }

    override fun onResume() {
        super.onResume()
        // Back presses and outside taps cannot close the dialog, so it leaves only through
        // onBackPress.
        isCancelable=false
        try {
            // The window is sized to full screen here, since the dialog window exists by this
            // point.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog!!.window!!.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            DCLanguageFullScreenDialog.TAG
            e.message
        }
        val builder = UtilityDispatcher.buildEvent("ENTRY").screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(28).entityCode(parentId.toString()!!)
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCDialogTncFragment::class.java.name)).build()
        val event = AnalyticsManagerPurple.logEvent(config, context);
        // Saves this event's start time for the EXIT event; if logEvent returns null, the saved
        // start time becomes null.
        analyticsInfo=analyticsInfo?.copy(startTime = event?.startTime)
    }

}

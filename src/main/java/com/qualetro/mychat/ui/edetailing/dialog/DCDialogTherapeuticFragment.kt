/*
 * Shows a full-screen, non-cancelable dialog that lists therapeutic items in a paged RecyclerView
 * and lets the user select them. The constructor values go to the view model through initData, and
 * the view model reports back through a listener that replaces or extends the adapter's list,
 * toggles the Next button or closes the dialog. Adapter selections flow back into the view model,
 * and the view model's state LiveData drives the root layout's view state. Each resume logs an
 * ENTRY event and keeps the returned start time, which the next pause sends with an EXIT event.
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
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogTherapeuticFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogTherapeuticPVM
import com.qualetro.mychat.ui.edetailing.adapter.DCTherapeuticAdapter
import com.qualetro.mychat.ui.edetailing.listener.IOnItemSelectListener
import com.qualetro.mychat.ui.edetailing.listener.IOnTherapeuticListener
import com.qualetro.mychat.ui.edetailing.viewmodel.DCDialogTherapeuticVM
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Every parameter has a default, so a no-argument constructor exists for the framework to recreate
 * the fragment; the real values then come back from the saved bundle in onCreateView.
 */
class DCDialogTherapeuticFragment(var productTypeId: Int = 0, var parentId: Int? = null, var therapeuticList: List<Int>? = ArrayList()) : DCBaseDialogFragment() {
    private var binding: DcDialogTherapeuticFragmentBinding? = null
    private var viewModel: DCDialogTherapeuticPVM? = null
    private var adapter: DCTherapeuticAdapter? = null
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("productTypeId", productTypeId)
        // parentId is stored only when non-null, so containsKey on restore tells a null parent
        // apart from 0.
        parentId?.let { outState.putInt("parentId", it) }
        therapeuticList?.let { outState.putIntegerArrayList("therapeuticList", ArrayList(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedInstanceState?.let {
            productTypeId = it.getInt("productTypeId", productTypeId)
            parentId = if (it.containsKey("parentId")) it.getInt("parentId") else null
            // A null list is never saved, so on restore this yields null rather than the empty
            // default list.
            therapeuticList = it.getIntegerArrayList("therapeuticList")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_dialog_therapeutic_fragment, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        // The adapter starts empty and is filled only by the view model callbacks below.
        adapter = DCTherapeuticAdapter(ApplicationLifecycleManager.mActivity, ArrayList())
        binding?.recyclerView?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding?.recyclerView?.animation = null
        binding?.recyclerView?.adapter = adapter

        // The provider is scoped to this fragment, so the same view model survives recreation; it
        // is stored as the parent type, hence the as? casts below.
        viewModel = ViewModelProviders.of(this).get(DCDialogTherapeuticVM::class.java)
        // The layout's root must be a DcStateManagerConstraintLayout, or this cast throws.
        viewModel?.getState()?.observe(this, Observer<DCEnumAnnotation?> { state ->
            (binding?.root as DcStateManagerConstraintLayout).setViewState(state?.state, viewModel!!, false)
        })
        // A view model kept over a recreation already holds its list, which the new adapter shows.
        viewModel?.listData?.let { adapter?.updateList(it) }
        (viewModel as? DCDialogTherapeuticVM)?.initData(productTypeId, parentId, therapeuticList, object : IOnTherapeuticListener {
            override fun onListFetched(list: MutableList<Any?>?) {
                // The argument is ignored; the adapter is refilled from the view model's own
                // listData.
                if (viewModel?.listData != null)
                    adapter?.updateList(viewModel?.listData!!)
            }

            override fun onListAdded(list: MutableList<Any?>?) {
                // Appends a page to the adapter's list; a null page is dropped.
                if (list != null)
                    adapter?.addItems(list as MutableList<Any>)
            }

            // Passes one mode value to the button when enabled and another when disabled.
            override fun enableNextButton(isEnabled: Boolean) {
                if (isEnabled)
                    binding?.buttonNext?.let { CallbackHelper.updateButtonMode(2, it) }
                else
                    binding?.buttonNext?.let { CallbackHelper.updateButtonMode(3, it) }
            }

            override fun onBackPress() {
                // Allows closing even after instance state has been saved.
                dismissAllowingStateLoss()
            }

        })
        (viewModel as? DCDialogTherapeuticVM)?.analyticsInfo(analyticsInfo)
        adapter?.registerListener(object : IOnItemSelectListener {
            override fun onItemSelected(item_id: Int?, isSelected: Boolean?) {
                viewModel?.itemSelected(item_id, isSelected)
            }
        })
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast relies on the LinearLayoutManager set when the view was created.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Load the next page when the end of the list is near
                if (pastVisibleItems + visibleItemCount >= totalItemCount - 2) {
                    TAG
                    viewModel?.getList()
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Exposes the view model to the layout's binding expressions.
        binding?.viewModel = viewModel
        return binding?.root
    }

    private val TAG = "DCDialogTherapeuticFragment"

    /**
     * Keeps a copy whose screen name is always THERAPEUTIC_AREA, so every event from this fragment
     * carries that name; a null argument leaves the info null, and events then send an empty
     * screen name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        this.analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "THERAPEUTIC_AREA")
    }

    /*---------------------------- ANALYTICS - START -------------------------------*/
    override fun onPause() {
        super.onPause()
        // Clearing the source means an ENTRY on a later resume sends an empty source screen.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val builder = UtilityDispatcher.buildEvent("EXIT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder.screenName(analyticsInfo?.analyticsScreenName
                        ?: "").entityType(28).entityCode(parentId.toString())
                        .startTime(analyticsInfo?.startTime ?: "")).debug(AnalyticsDebug(DCDialogTherapeuticFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    override fun onResume() {
        super.onResume()
        // Back presses and outside touches no longer close the dialog; it closes only through the
        // listener's onBackPress.
        isCancelable = false
        // Applies the full-screen size once the window exists; a missing dialog or window throws
        // here and the exception is swallowed.
        try {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.setLayout(width, height)
            dialog!!.window!!.setGravity(Gravity.CENTER)

        } catch (e: Exception) {
            DCLanguageFullScreenDialog.TAG
            e.message
        }
        val builder = UtilityDispatcher.buildEvent("ENTRY")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder.screenName(analyticsInfo?.analyticsScreenName
                        ?: "").entityType(28).entityCode(parentId.toString())
                        .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")).debug(AnalyticsDebug(DCDialogTherapeuticFragment::class.java.name)).build()
        val purpleAnalyticeBModel = AnalyticsManagerPurple.logEvent(config, context)
        // Stores the start time returned by the ENTRY log for the EXIT event; a null result leaves
        // it null.
        analyticsInfo = analyticsInfo?.copy(startTime = purpleAnalyticeBModel?.startTime)
    }
    /*---------------------------- ANALYTICS - END -------------------------------*/
}

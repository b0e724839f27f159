/*
 * Shows an editable list of profile detail items in a RecyclerView, driven by a view model, and
 * logs screen entry and exit analytics. The host calls initData and analyticsInfo first, and
 * onCreateView then passes those values into the view model together with the listner callbacks.
 * The view model changes the adapter's rows through listner. Row removals from the adapter go back
 * to the view model through adapterListner. Navigation and toolbar calls reach the current
 * activity only when it is a DCProfileActivity.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.qualetro.listener.OnOtherDetailsFillAdpListner
import com.qualetro.listener.OnOtherDetailsFragmentListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcOtherDetailsFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCOtherDetailsFragmentPVM
import com.qualetro.mychat.ui.profile.DCProfileActivity
import com.qualetro.mychat.ui.profile.adapter.DCOtherDetailsFillAdp
import com.qualetro.mychat.ui.profile.viewModel.DCOtherDetailsFragmentVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.LangUtil
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DCOtherDetailsFragment : DCFragment() {

    /**
     * Fragment type string, handed to the view model and to the activity's toolbar and returned by
     * getFragmentType.
     */
    private var type: String? = ""
    var data: Any? = Any()
    private var openSingleItem: Boolean? = false
    lateinit var mContext: Context
    lateinit var binding: DcOtherDetailsFragmentBinding
    lateinit var viewModel: DCOtherDetailsFragmentPVM
    lateinit var adapter: DCOtherDetailsFillAdp

    private var analyticsInfo: AnalyticsUIInfo? = null

    private fun analyticsEntry() {
        // The entry event uses entity type 14 and the global track id, and each missing value is
        // sent as an empty string.
        val builder = UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(14)
            .entityCode(DCGlobalDataHolder.myTrackId ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCOtherDetailsFragment::class.java.name))
            .build()
        // If analyticsInfo was never supplied, the copy below yields null and no start time is
        // kept.
        val purple = AnalyticsManagerPurple.logEvent(config, context)
        // Remember when this screen was entered so the exit event can report it
        analyticsInfo = analyticsInfo?.copy(startTime = purple?.startTime)
    }

    private fun analyticsExit() {
        // Clears the source screen so that an entry event on a later resume reports an empty
        // source.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val builder = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(14)
            .entityCode(DCGlobalDataHolder.myTrackId ?: "")
            .startTime(analyticsInfo?.startTime ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCOtherDetailsFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Must be called before onCreateView for the view model to receive it, and before onResume for
     * the entry event to carry screen names.
     */
    fun analyticsInfo(info: AnalyticsUIInfo?) {
        this.analyticsInfo = info
    }

    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    fun getFragmentType(): String? {
        return type
    }

    /**
     * These values are read only in onCreateView, so calling this afterwards does not reach the
     * view model already created.
     */
    fun initData(mData: Any?, type: String?, openSingleItem: Boolean?) {
        this.data = mData
        this.type = type
        this.openSingleItem = openSingleItem
    }

    companion object {
        private const val TAG = "DCOtherDetailsFragment"
    }

    private fun toolbarWork(){
        // Does nothing unless the currently tracked activity is a DCProfileActivity.
        var mActivity = ApplicationLifecycleManager.mActivity
        if(mActivity is DCProfileActivity){
            mActivity.toolBarWork(type)
        }
    }

    fun nextButtonClick(){
        viewModel.nextButtonClick(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.dc_other_details_fragment, container, false)
        // mContext is already set here because onAttach runs before onCreateView.
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts empty, and the view model fills it through the listner callbacks.
        adapter = DCOtherDetailsFillAdp(mContext, ArrayList(), adapterListner)
        binding.recyclerView.adapter = adapter

        // The view model is scoped to this fragment, and analyticsInfo is forwarded only when the
        // instance is a DCOtherDetailsFragmentVM.
        viewModel = ViewModelProviders.of(this).get(DCOtherDetailsFragmentVM::class.java)
        (viewModel as? DCOtherDetailsFragmentVM)?.analyticsInfo(analyticsInfo)
        // listner is a property initialized at construction, so it is ready before this call.
        viewModel.initData(data, type, listner,openSingleItem)
        binding.viewModel = viewModel

        toolbarWork()

        // Each emitted state is applied to the root layout, which must be a
        // DcStateManagerConstraintLayout for this cast to work.
        binding.viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation ->
            (binding.root as DcStateManagerConstraintLayout).setViewState(annotation?.state, viewModel)
        })

        // The text is read once at view creation, so later changes to mAnotherItemText are not
        // shown.
        binding.addAnother.text = viewModel.mAnotherItemText

        return binding.root
    }

    /**
     * Callbacks the view model uses to edit the adapter's rows and to navigate back through the
     * profile activity.
     */
    var listner : OnOtherDetailsFragmentListner = object : OnOtherDetailsFragmentListner {
        override fun dismissFragment() {
            val mActivity = ApplicationLifecycleManager.mActivity
            if(mActivity is DCProfileActivity)
                mActivity.onBackPressed()
        }

        override fun backButtonPress(removeAllFragmentOfType: Boolean) {
            val mActivity = ApplicationLifecycleManager.mActivity
            if(mActivity is DCProfileActivity)
                mActivity.onBackPress(removeAllFragmentOfType)
        }

        override fun addItem(pos: Int,item: Any) {
            adapter.addItem(pos,item)
        }

        override fun removeItem(int: Int) {
            adapter.removeItem(int)
        }

        override fun updateItem(pos:Int,item: Any) {
            adapter.updateItem(pos,item)
        }

        // Returns the adapter's own list object rather than a copy.
        override fun getUpdatedList(): java.util.ArrayList<Any> {
            return adapter.updateList!!
        }

        override fun updateList(list: java.util.ArrayList<Any>?) {
            adapter.updateList(list)
        }
    }

    /**
     * Callbacks from adapter rows: removals go to the view model, and change notices go to the
     * host activity.
     */
    var adapterListner : OnOtherDetailsFillAdpListner = object : OnOtherDetailsFillAdpListner{
        override fun removeItem(pos: Int) {
            viewModel.removeItemFromList(pos)
        }

        override fun dataChanged() {
            (activity as DCProfileActivity).dataChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        // Reapplies the current language setting to the tracked activity once the fragment leaves
        // it.
        LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the view model, which was created in onCreateView.
        viewModel.onActivityResult(requestCode,resultCode,data)
    }

}

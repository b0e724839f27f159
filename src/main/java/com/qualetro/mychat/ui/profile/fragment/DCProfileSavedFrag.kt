/*
 * Shows a profile's saved-items list. The view is inflated and a view model is fetched for this
 * fragment. updateData then gives the stored data to that view model and fills a RecyclerView
 * through a DCDialogAdapter from the view model's savedTabArray. initData and analyticsInfo only
 * store values, so both must be called before the view is created for their values to reach the
 * view model and the adapter.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileSaveFragBinding
import com.qualetro.mychat.parentviewmodel.DCProfileSavedFragPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.profile.viewModel.DCProfileSavedFragVM
import src.dcapputils.uicomponent.DCFragment

class DCProfileSavedFrag : DCFragment() {
    lateinit var mContext: Context
    lateinit var dcDialogAdapter: DCDialogAdapter
    lateinit var binding: DcProfileSaveFragBinding
    var viewModel: DCProfileSavedFragPVM? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsUIInfo
    }

    /**
     * Placeholder object used when initData is never called; it is passed on to the view model as
     * is.
     */
    var data: Any? = Any()
    fun initData(value: Any?) {
        this.data = value
    }

    /**
     * The view model type fetched here must be assignable to DCProfileSavedFragPVM. updateData
     * runs only after binding and viewModel are set, because it uses both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_profile_save_frag, container, false)
        viewModel = ViewModelProviders.of(this).get(DCProfileSavedFragVM::class.java)
        updateData(data)
        return binding.root
    }

    /**
     * Calling this before onCreateView throws, since binding is a lateinit not yet inflated. Each
     * call builds a new adapter rather than reusing the old one. binding.viewModel is set last, so
     * layout expressions read the view model after it has received the new data.
     */
    fun updateData(data: Any?) {
        data.toString()
        viewModel?.initData(data)
        dcDialogAdapter = DCDialogAdapter(ApplicationLifecycleManager.mActivity, ArrayList<Any>(), 24, analyticsInfo)
        dcDialogAdapter.updateList(viewModel?.savedTabArray)
        binding.reccylerViewLayout.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.reccylerViewLayout.adapter = dcDialogAdapter
        binding.reccylerViewLayout.isNestedScrollingEnabled = false
        binding.reccylerViewLayout.setHasFixedSize(true)
        viewModel?.savedTabArray?.size
        dcDialogAdapter.notifyDataSetChanged()
        binding.viewModel = viewModel
    }

    companion object {
        private val TAG = "DCProfileSavedFrag"
    }
}

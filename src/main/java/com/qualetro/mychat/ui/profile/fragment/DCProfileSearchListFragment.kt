/*
 * Shows a searchable list whose contents and click handling come from a view model. The host calls
 * initData to store a data object, a source string and a listener, and the fragment should be
 * attached, since onCreateView reads mContext. onCreateView builds the adapter, gets the view
 * model and passes it the stored data and type with a callback that either goes back or refreshes
 * the adapter's list. Item clicks go through a handler that may copy currentPos from the view
 * model's mData before forwarding to the stored listener.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnProfileSearchListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileSearchListFragmentBinding
import com.qualetro.mychat.databinding.DcSearchViewBinding
import com.qualetro.mychat.parentviewmodel.DCProfileSearchListFragmentPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.onboarding.bModel.DCDegreeBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.profile.viewModel.DCProfileSearchListFragmentVM
import java.util.ArrayList
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileSearchListFragment : DCFragment() {

    /*region VARIABLE*/
    lateinit var mContext: Context
    /**
     * Assigned in onCreateView; the click handler reads it only when an item is clicked, after
     * assignment.
     */
    lateinit var viewModel: DCProfileSearchListFragmentPVM
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Starts as a plain Any instance rather than null, so the view model gets that object if
     * initData was never called.
     */
    var data: Any? = Any()
    private var type: String? = ""
    /**
     * Receives every clicked item after its currentPos may have been adjusted.
     */
    var listner: OnGlobalDataListener? = null
    lateinit var binding: DcProfileSearchListFragmentBinding
    /**
     * Stored as a field so the loadlist callback can reach the adapter built inside onCreateView.
     */
    lateinit var adapter: DCDialogAdapter
    private var searchViewBinding: DcSearchViewBinding? = null
    /*endregion*/

    companion object {
        private val TAG = "DCProfileSearchListFragment"
    }

    /**
     * Must run before onCreateView to take effect, because the value is passed into the adapter
     * constructor there.
     */
    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsUIInfo
    }

    /*region ON CREATE VIEW*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mContext is set in onAttach, which runs before onCreateView, so the lateinit field is
        // ready here.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dc_profile_search_list_fragment, container, false) as DcProfileSearchListFragmentBinding
        searchViewBinding = binding.toolBar.editTextSearchLayout.binding
        binding.apply {
            recylerView.layoutManager = LinearLayoutManager(mContext)
            // Starts empty; rows arrive later through the loadlist callback.
            val adapter = DCDialogAdapter(mContext, ArrayList(), 29, analyticsInfo)
            adapter.registerItemClick(object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    Log.d(TAG, value.toString())
                    // When the clicked item and mData are the same model type, the clicked item
                    // takes mData's currentPos; otherwise it is forwarded unchanged.
                    if (value is DCUniversityBModel && viewModel.mData is DCUniversityBModel) {
                        value.currentPos = (viewModel.mData as DCUniversityBModel).currentPos
                    }
                    else if(value is DCHospitalBModel && viewModel.mData is DCHospitalBModel){
                        value.currentPos = (viewModel.mData as DCHospitalBModel).currentPos
                    }
                    else if(value is DCDegreeBModel && viewModel.mData is DCDegreeBModel){
                        value.currentPos = (viewModel.mData as DCDegreeBModel).currentPos
                    }
                    listner?.onResponse(value)
                }
            })
            // The local adapter shadows the field, so this line publishes it.
            this@DCProfileSearchListFragment.adapter = adapter
            recylerView.adapter = adapter
            viewModel = ViewModelProviders.of(this@DCProfileSearchListFragment).get(DCProfileSearchListFragmentVM::class.java)
            // Receives whatever initData stored; values set by a later initData call do not reach
            // this view model.
            viewModel.initData(data, type, object : OnProfileSearchListListner {
                override fun dismiss() {
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }

                // A null list is ignored, so the adapter keeps showing its previous rows.
                override fun loadlist(list: ArrayList<Any>?) {
                    Log.d(TAG, list?.size.toString())
                    list?.let {
                        this@DCProfileSearchListFragment.adapter.updateListAndNotify(list)
                    }
                }
            })

            // updates the empty/loading state layout whenever the view model state changes
            viewModel.getState().observe(this@DCProfileSearchListFragment.viewLifecycleOwner, Observer { annotation: DCEnumAnnotation? ->
                (binding.stateLayout as DcStateManagerConstraintLayout).setViewState(annotation?.state, viewModel)
            })

            // search bar
            val mKeyword = viewModel.mKeyword
            val mHint = viewModel.mHint
            toolBar.editTextSearchLayout.setHintOnEditText(mHint)
            // The delete button is visible only for a non-blank keyword, e.g. "ab" shows it, while
            // "  " or null hides it.
            if (!mKeyword.isNullOrBlank()) {
                searchViewBinding?.deleteButton?.visibility = View.VISIBLE
            } else {
                searchViewBinding?.deleteButton?.visibility = View.GONE
            }
            searchViewBinding?.editTextSearch?.setText(viewModel.mKeyword)

            // The view model is bound to the search field and toolbar only after initData, so they
            // see its keyword and hint.
            toolBar.editTextSearchLayout.processView(viewModel, true)
            toolBar.editTextSearchLayout.requestFocusOnEditText(ApplicationLifecycleManager.mActivity, true)
            toolBar.setViewModel(viewModel)

            Log.d(this@DCProfileSearchListFragment::class.java.simpleName,root.toString())
            // This return is inside apply, so it returns the root view from onCreateView itself.
            return root
        }
    }
    /*endregion*/
    /*region ON ACTIVITY RESULT*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /*endregion*/

    /*region ON ATTACH*/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    /*endregion*/

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Call before the view is created; data and type are handed to the view model only in
     * onCreateView.
     */
    fun initData(
        networkCallback: Any?,
        from: String?,
        listner: OnGlobalDataListener
    ) {
        data = networkCallback
        type = from
        this.listner = listner
    }
}

/*
 * Shows a full-screen search dialog whose list and search field are driven by a view model. The
 * caller passes the source data, a type string and a result listener through initData before the
 * dialog is shown. onCreateView hands the data and type to the view model, which pushes lists back
 * through loadlist and can close the dialog through dismiss. Tapping a row hides the keyboard,
 * sends the chosen item to the caller's listener and dismisses the dialog. State values from the
 * view model's LiveData are passed on to the state layout.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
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
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.mychat.ui.onboarding.bModel.DCDegreeBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.profile.viewModel.DCProfileSearchListFragmentVM
import com.qualetro.util.KeyboardUtils
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileSearchListDialogFragment : DCBaseDialogFragment() {
    lateinit var binding: DcProfileSearchListFragmentBinding
    lateinit var mContext: Context
    private var type: String? = ""
    var data: Any? = Any()
    lateinit var viewModel: DCProfileSearchListFragmentPVM
    lateinit var adapter: DCDialogAdapter
    private var analyticsInfo: AnalyticsUIInfo? = null
    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsUIInfo
    }


    var listner: OnGlobalDataListener? = null

    /**
     * Only stores the values, which are read in onCreateView, so calling this after the view
     * exists does not reach the view model.
     */
    fun initData(value: Any?, type: String?, listner: OnGlobalDataListener) {

        this.data = value
        this.type = type
        this.listner = listner
    }

    private var searchViewBinding: DcSearchViewBinding? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Keeps the context that onCreateView later uses for the layout manager and adapter; the
     * fragment lifecycle runs attach before view creation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_profile_search_list_fragment, container, false)
        searchViewBinding = binding.toolBar.editTextSearchLayout.binding
        binding.recylerView.layoutManager = LinearLayoutManager(mContext)
        ApplicationLifecycleManager.mActivity?.toString()
        // Starts with an empty list; rows arrive later through loadlist.
        adapter = DCDialogAdapter(mContext, ArrayList<Any>(), 29, analyticsInfo)
        // This callback reads viewModel only when a row is tapped, so it depends on viewModel
        // being assigned further down before any tap can happen.
        adapter.registerItemClick(object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                KeyboardUtils.hideDialogFragmentKeyboard(searchViewBinding?.editTextSearch)
                TAG.toString()
                value.toString()
                // Copies currentPos from the view model's source item onto the tapped item when
                // both are the same model type. For example, a tapped DCHospitalBModel whose
                // source has currentPos 3 is handed on with currentPos 3. Mismatched or other
                // types pass through unchanged.
                if (value is DCUniversityBModel && viewModel.mData is DCUniversityBModel) {
                    value.currentPos = (viewModel.mData as DCUniversityBModel).currentPos
                } else if (value is DCHospitalBModel && viewModel.mData is DCHospitalBModel) {
                    value.currentPos = (viewModel.mData as DCHospitalBModel).currentPos
                } else if (value is DCDegreeBModel && viewModel.mData is DCDegreeBModel) {
                    value.currentPos = (viewModel.mData as DCDegreeBModel).currentPos
                }

                listner?.onResponse(value)
                // Lets the dismiss go through even if the fragment's state has already been saved.
                dismissAllowingStateLoss()
            }
        })
        binding.recylerView.adapter = adapter
        viewModel = ViewModelProviders.of(this).get(DCProfileSearchListFragmentVM::class.java)
        viewModel.initData(data, type, object : OnProfileSearchListListner {
            override fun loadlist(arrayList: ArrayList<Any>?) {
                TAG.toString()
                arrayList?.size

                // A null list leaves the current rows unchanged.
                if (arrayList != null) {
                    if (adapter != null) {
                        adapter.updateListAndNotify(arrayList)
                    }
                }
            }

            override fun dismiss() {
                KeyboardUtils.hideDialogFragmentKeyboard(searchViewBinding?.editTextSearch)

                dismissAllowingStateLoss()
            }
        })
        viewModel.isToCloseActivity = false
        // Uses the fragment as the lifecycle owner; each emitted state is passed to the state
        // layout together with the view model.
        viewModel.getState()?.observe(this, Observer<DCEnumAnnotation?> { annotation ->
            (binding.stateLayout as DcStateManagerConstraintLayout).setViewState(annotation?.state, viewModel)
        })
        viewModel.mKeyword
        viewModel.mHint
        binding.toolBar.editTextSearchLayout.setHintOnEditText(viewModel.mHint)
        val keyword = viewModel.mKeyword
        // The delete button is shown only for a non-blank stored keyword; a null, empty or
        // whitespace-only keyword hides it.
        if (!keyword.isNullOrBlank()) {
            searchViewBinding?.deleteButton?.visibility = View.VISIBLE
        } else {
            searchViewBinding?.deleteButton?.visibility = View.GONE
        }
        // The stored keyword is placed in the field before processView is called with the view
        // model.
        searchViewBinding?.editTextSearch?.setText(viewModel.mKeyword)
        binding.toolBar.editTextSearchLayout.processView(viewModel, true)
        binding.toolBar.editTextSearchLayout.requestFocusOnEditText(ApplicationLifecycleManager.mActivity, true)
        binding.toolBar.viewModel = viewModel
        binding.root.toString()
        return binding.root

    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        try {
            // Sizes the dialog window to match its parent in both directions, centered. A missing
            // dialog or window throws at the !! operator, and the catch absorbs it, so the window
            // keeps its default size.
            val window = dialog!!.window!!
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
        } catch (io: Exception) {
            DCLanguageFullScreenDialog.TAG
            io.message.toString()
        }

    }

    companion object {
        private val TAG = "DCProfileSearchListDialogFragment"
    }
}

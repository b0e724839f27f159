/*
 * Shows a bottom-anchored dialog that lists filter options from a view model and returns the
 * user's selection to a caller. registerCallBack must run before the view is created, because
 * onCreateView passes adapterList, mId and title to the view model, and the apply action calls the
 * lateinit callBackListener. The adapter forwards each add or remove to the view model, and the
 * view model reports back through OnProductFilterDialogListner. The state layout follows the view
 * model's state LiveData.
 */
package com.qualetro.mychat.ui.search

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnChannelChildFilterAdpListner
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnProductFilterDialogListner
import com.qualetro.mychat.databinding.DcSearchFilterDialogBinding
import com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildFilterAdp
import com.qualetro.mychat.ui.search.viewmodel.DCSearchFilterDialogVM
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCSearchFilterDialog : DCBaseDialogFragment() {


  lateinit var binding: DcSearchFilterDialogBinding
  lateinit var callBackListener: OnGlobalDataListener
  lateinit var viewModule: DCProductFilterDialogPVM
  lateinit var adapter: DCChannelChildFilterAdp
  var title: String? = ""
  var adapterList: ArrayList<Any>? = ArrayList()
  var mId: Any? = Any()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.dialogStyle)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_search_filter_dialog, container, false)
    // The adapter starts empty, and its listener reads viewModule only when a callback runs, so it
    // can be built before viewModule is assigned.
    adapter = DCChannelChildFilterAdp(ApplicationLifecycleManager.mActivity, ArrayList<Any>(), object : OnChannelChildFilterAdpListner {
      override fun itemAdded(data: Any?, pos: Int) {
        viewModule.onItemAdded(data, pos)
      }

      override fun itemRemoved(data: Any?, pos: Int) {
        viewModule.onItemRemoved(data, pos)
      }
    }, null)
    binding.childRecyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
    binding.childRecyclerView.setAdapter(adapter)
    viewModule = ViewModelProviders.of(this).get(DCSearchFilterDialogVM::class.java)
    viewModule.initData(object : OnProductFilterDialogListner {
      override fun apiCalled() {
        // Binding waits until the view model reports its API call, so the toolbar title and close
        // icon appear only then.
        binding.setViewModel(viewModule)
        binding.toolBar.setViewModel(viewModule)
        binding.toolBar.mainToolbarTitle.setText(title)
        binding.toolBar.backAction.setImageResource(com.qualetro.mychat.R.drawable.ic_close_v1_5)
      }

      override fun applyButtonClick() {
        // Hands the view model's selected list to the caller before closing the dialog.
        callBackListener.onResponse(viewModule.mSelectedList as Any)
        dismiss()
      }

      override fun dismissDialog() {
        dismiss()
      }

      override fun listLoaded(isClearAll: Boolean) {
        // Replaces the adapter contents with the view model's full list; isClearAll is not used
        // here.
        adapter.updateList(viewModule.mList as MutableList<Any>)
      }
    }, adapterList, mId, title)
    binding.stateLayout.registerViewModel(viewModule)
    viewModule.getState().observe(this, Observer { state: DCEnumAnnotation? ->
      binding.stateLayout.setViewState(state?.state, viewModule, false)
    })
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    try {
      // Makes the dialog full width and pins it to the bottom. A null dialog or window throws
      // inside the try, and the exception is ignored.
      dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      dialog!!.window!!.setGravity(Gravity.BOTTOM)
    } catch (e: Exception) {
    }
  }

  override fun onStart() {
    super.onStart()
    val window = dialog?.window
    val windowParams = window?.attributes
    windowParams?.dimAmount = 0.80f
    // Assigning flags replaces any existing window flags with FLAG_DIM_BEHIND alone, which makes
    // the 0.80 dim amount take effect.
    windowParams?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
    window?.attributes = windowParams
    dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
  }

  fun registerCallBack(id: Any?, title: String?, adapterList: ArrayList<Any>?, callBackListener: OnGlobalDataListener) {
    this.callBackListener = callBackListener
    this.title = title
    this.adapterList = adapterList
    mId = id
  }

  companion object {
    val TAG = DCSearchFilterDialog::class.java.simpleName
  }
}

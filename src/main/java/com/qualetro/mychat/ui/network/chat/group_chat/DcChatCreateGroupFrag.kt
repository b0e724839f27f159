/*
 * Runs the create-group screen: a data-bound layout, a view model and a horizontal strip of
 * selected members. initArrayData must run before the view is created, because onCreateView passes
 * those fields and the listner callbacks to the view model. LiveData from the view model fills the
 * member adapter and sets the view state of the root layout. Through listner the view model
 * switches the Next button's mode. Resume, detach and activity-result events go on to the view
 * model.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatCreateGroupFragBinding
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCGroupSelectedMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment

class DcChatCreateGroupFrag : DCFragment() {

    /**
     * Holds the list given to initArrayData; until then the view model receives a plain Object.
     */
    var data : Any = Object()
    lateinit var mContext : Context
    private lateinit var viewModel : DcChatCreateGroupPVM
    lateinit var binding : DcChatCreateGroupFragBinding
    lateinit var list : List<Any>
    private lateinit var dcGroupSelectedMemberadp : DCGroupSelectedMemberAdp
    /**
     * Stays -1 until initArrayData sets it, and is then passed unchanged to the view model.
     */
    var activityType = -1

    companion object{
        val TAG = "DcChatCreateGroupFrag"
    }

    /**
     * Given to the selected-member adapter; the deselect, add-and-update and remove-only callbacks
     * do nothing here.
     */
    internal var listenr2: DCOnGroupAdpListner = object : DCOnGroupAdpListner {
        override fun onItemSelectedFromAdapter(value: Any) {
            TODO("not implemented")
        }

        override fun onItemDeSelectedFromAdapter(value: Any) {
        }

        override fun addAndUpdateOtherList(value: Any) {
        }

        override fun onlyRemoveFromHorizontalList(value: Any) {
        }
    }

    /**
     * Stores values that onCreateView reads, so it has to be called before the fragment's view is
     * built.
     */
    fun initArrayData(data: List<Any>,activityType : Int){
        this.data = data;
        this.activityType = activityType
    }
    /**
     * The view model handles the result before the superclass does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so onCreateView, which runs after attach, can build the adapter with this context.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_chat_create_group_frag,
                container, false)
        binding.setDcLocal(DCLocale.instance)
        // The view model is scoped to this fragment, so a rebuilt view gets the same instance;
        // initData still runs on each view creation.
        viewModel = ViewModelProviders.of(this).get(DcChatCreateGroupVM::class.java)
        viewModel.initData(data, listner,activityType);
        binding?.setViewModel(viewModel)

        binding.selectedMemberRecylerView.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity,LinearLayoutManager.HORIZONTAL,false)
        binding.selectedMemberRecylerView.isNestedScrollingEnabled = true;
        // Starts with an empty list and mode 1; its items arrive later through listLiveData.
        dcGroupSelectedMemberadp = DCGroupSelectedMemberAdp(mContext, ArrayList<Any>(), listenr2, 1)
        binding.selectedMemberRecylerView.adapter = dcGroupSelectedMemberadp

        // Observing with viewLifecycleOwner ties each subscription to the current view, so a
        // rebuilt view starts with fresh observers.
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer { list ->
            dcGroupSelectedMemberadp.updateList(list as MutableList<Any>)
            viewModel.listLiveData.removeObserver {  }
        })
        // The layout root has to be a DcStateManagerConstraintLayout or this cast throws, and a
        // null emission fails the !! on the next line.
        viewModel.getState().observe(viewLifecycleOwner, Observer { annotation ->
            val superParent = binding.root as DcStateManagerConstraintLayout
            superParent.setViewState(annotation!!.state, viewModel)
        })
        return binding.root
    }

    override fun onDetach() {
        viewModel.onPause()
        super.onDetach()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        viewModel.onResume()
        super.onResume()
    }

    /**
     * Handed to the view model in initData: disabling puts btnNext in mode 3, enabling puts it in
     * mode 2, and the other callbacks are ignored.
     */
    var listner: DCOnCreateGroupListner = object : DCOnCreateGroupListner {
        override fun disbaleButtonState() {
            TAG
            CallbackHelper.updateButtonMode(3,binding.btnNext)
        }

        override fun enableButtonState() {
            CallbackHelper.updateButtonMode(2,binding.btnNext)
        }

        override fun enableEditTextState() {

        }

        override fun disbaleEditTextState() {

        }

        override fun picUploaded(bmp: Bitmap?) {

        }
    }
}

package com.qualetro.mychat.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogListNewFragmentBinding
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.util.KeyboardUtils
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * A full-screen pick list over the current screen (DCNewListDialogVM: type 3 lists the specialities to search and
 * pick one). The picked item goes to the listener given to registerCallBack, and the dialog closes.
 */
class DCNewListDialogFragment : DCBaseDialogFragment() {

    private var type = -1
    private var list: Any = Any()
    private var callBackListener: OnGlobalDataListener? = null
    private var binding: DcDialogListNewFragmentBinding? = null
    private lateinit var viewModel: DCNewListDialogVM
    private var adapter: DCDialogAdapter? = null

    /** Call before the dialog is shown: the list type, the data the view model starts from, and who hears the pick. */
    fun registerCallBack(type: Int, list: Any, callBackListener: OnGlobalDataListener) {
        this.type = type
        this.list = list
        this.callBackListener = callBackListener
    }

    private val dialogListener = object : DCOnDialogClickListener {
        override fun dismissDialog() {
            dismissAllowingStateLoss()
        }

        override fun onItemAddFromAdapter(item: Any) {
            KeyboardUtils.hideDialogFragmentKeyboard(binding?.edtTxtSearch)
            callBackListener?.onResponse(item)
            dismissAllowingStateLoss()
        }

        override fun applyButtonClick(selectedItem: Any?) {
            selectedItem?.let { callBackListener?.onResponse(it) }
            dismissAllowingStateLoss()
        }

        override fun onItemClickAndAdd(selectedItem: Any?, adapterPosition: Int?, isSelected: Boolean?) {}

        override fun searchBarAndIconVisiblity(searchBarVisiblity: Boolean, searchIconVisiblity: Boolean) {}

        override fun enableBottomButton(enable: Boolean) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DcDialogListNewFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.dc_dialog_list_new_fragment, container, false)
        this.binding = binding
        viewModel = ViewModelProviders.of(this)[DCNewListDialogVM::class.java]
        viewModel.initData(dialogListener, list, type)

        val adapter = DCDialogAdapter(requireContext(), viewModel.dataList.value, type, null)
        adapter.registerItemClick(object : OnDialogItemClickListener {
            override fun onItemClick(position: Int?, isSelected: Boolean?, item: Any?) {
                viewModel.onItemSelected(position, isSelected, item)
            }
        })
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        viewModel.dataList.observe(viewLifecycleOwner, Observer { dataList -> onListChanged(this, dataList) })
        viewModel.getState().observe(viewLifecycleOwner, Observer<DCEnumAnnotation?> { state -> onStateChanged(this, state) })
        binding.layoutInnerState.registerViewModel(viewModel)

        binding.txtTitle.text = viewModel.textTitle
        binding.edtTxtSearch.hint = viewModel.lSearchBoxText
        binding.edtTxtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.typeOnSearch(s ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        if (viewModel.isToShowSearchBar == true) {
            Handler(Looper.getMainLooper()).postDelayed({ runPostedTask(this) }, 500)
        }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    companion object {
        /** The list the view model holds now replaces the shown one. */
        @JvmStatic
        fun onListChanged(fragment: DCNewListDialogFragment, list: List<Any>?) {
            fragment.adapter?.updateList(list)
            fragment.adapter?.notifyDataSetChanged()
        }

        /** The view model's loading state (loading, shown, empty, failed) is shown over the list. */
        @JvmStatic
        fun onStateChanged(fragment: DCNewListDialogFragment, state: DCEnumAnnotation?) {
            fragment.binding?.layoutInnerState?.setViewState(state?.state, fragment.viewModel)
        }

        /** The search field takes the focus once the list is shown (posted from onCreateView). */
        @JvmStatic
        fun runPostedTask(fragment: DCNewListDialogFragment) {
            fragment.binding?.edtTxtSearch?.requestFocus()
        }
    }
}

/*
 * Hosts a screen for editing an existing comment. The caller passes in the model and a product
 * type through initInstance, and onViewCreated uses them to set up the view model and the comment
 * input box. The toolbar's next button is shown when the view is created, and the view model's
 * callback then switches it between two modes as the edit becomes valid or invalid. View state
 * from the view model drives the state layout, the keyboard opens after a short delay, and the
 * suggestion popup is hidden whenever the fragment stops.
 */
package com.qualetro.mychat.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.listener.OnCommentEditListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEditCommentFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCEditCommentPVM
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.viewmodel.DCEditCommentVM
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcEditCommentFragment(): DCFragment() {

    var binding: DcEditCommentFragmentBinding? = null
    var viewModel: DCEditCommentPVM? = null
    /**
     * Starts as a plain Any, so no comment-specific setup happens unless initInstance supplies a
     * DCCommentBModel.
     */
    var data: Any? = Any()
    var mainProductType: Int = -1

    /**
     * Must run before onViewCreated, because that is where data and mainProductType are read.
     */
    fun initInstance(
        bModel: Any? = null,
        productType: Int = -1
    ) {

        this.data = bModel
        this.mainProductType = productType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_edit_comment_fragment, container, false)
        binding?.toolbar?.nextbutton?.setVisibility(View.VISIBLE)
        binding?.toolbar?.nextbutton?.let {
            // Mode 2 is the same mode the edit listener uses for an enabled button, so the button
            // starts out enabled.
            CallbackHelper.updateButtonMode(2, it)
        }
        viewModel = ViewModelProviders.of(this).get(DCEditCommentVM::class.java!!)
        return binding?.root
    }

    override fun onStop() {
        super.onStop()
        // Hides the comment box's suggestion popup each time the fragment stops.
        binding?.commentbox?.hideSuggestionPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model casts data to a comment, so it is set up only for a comment model.
        if (data is DCCommentBModel) viewModel?.initData(data, 0, object : OnCommentEditListener {
            override fun enableUpdateButton(isEnable: Boolean) {
                binding?.toolbar?.nextbutton?.let {
                    CallbackHelper.updateButtonMode(if (isEnable) 2 else 3, it)
                }
            }
        })

        // Observed with the view lifecycle owner, so updates stop once the fragment's view is
        // destroyed.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { state: DCEnumAnnotation? ->
            binding?.linearState?.setViewState(state?.state, viewModel!!)
        })
        binding?.setViewModel(viewModel)
        binding?.toolbar?.setViewModel(viewModel)
        DCGlobalUtil.loadMyImageView(binding?.imageDialogIcon!!)
        // Open the keyboard shortly after the view is shown
        activity?.runOnUiThread {
            Handler().postDelayed({
                binding?.commentbox?.showKeyboard()
            }, 500)
        }

        // A product type of -1 or 0 falls back to the comment's parentProductType, or to 0. For
        // example, initInstance(comment, -1) with parentProductType 5 gives 5, while a productType
        // of 3 stays 3.
        var productType: Int = mainProductType
        if (productType == -1 || productType == 0) {
            productType = (data as? DCCommentBModel)?.parentProductType ?: 0
        }
        if (data is DCCommentBModel) {
            // A missing mainParentId is passed as -1, and text from the send button is cast to
            // CharSequence and forwarded to the view model's onTextChanged.
            binding?.commentbox?.initData(productType, (data as DCCommentBModel).mainParentId ?: -1, object : DcCommentListener {
                override fun sendBtnClick(msg: Any) {
                    viewModel?.onTextChanged(msg as CharSequence)
                }

                override fun editTextListener(msg: String) {

                }

            }, "bottom", "",
                "editMode", viewModel?.userComment ?: "", false,
                com.quarero.resourcelib.R.string.analytic_screen_edit_comment, "")
        }
    }
}

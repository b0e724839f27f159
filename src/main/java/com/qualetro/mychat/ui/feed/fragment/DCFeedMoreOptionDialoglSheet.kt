/*
 * Shows a bottom sheet of more actions for a feed item, with its logic held in a view model. The
 * caller has to call initData before the sheet is shown, because setupDialog reads the stored
 * data, type, screen name and admin and hands them to the view model. setupDialog inflates the
 * layout and obtains a fragment-scoped DcFeedMoreOptionVM. It observes the view model's state to
 * update the inner layout and gives it a listener that closes this dialog. It then copies button
 * labels from the view model and binds it to the layout.
 */
package com.qualetro.mychat.ui.feed.fragment

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFeedMoreOptionSheetBinding
import com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedMoreOptionListener
import com.qualetro.mychat.ui.feed.viewModel.DcFeedMoreOptionVM
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedMoreOptionDialoglSheet : BottomSheetDialogFragment() {
    /**
     * Stays 0 until initData replaces it; initData may also set it to null.
     */
    var type: Int? = 0
    lateinit var mContext: Context
    private var mBehavior: BottomSheetBehavior<*>? = null
    var data: Any? = null
    lateinit var callBackListener: OnGlobalDataListener
    var viewModule: DcFeedMoreOptionPVM? = null
    lateinit var binding: DcFeedMoreOptionSheetBinding
    private var analyticsScreenName: String? = null
    private var admin: String? = null

    /**
     * Only stores the values; they take effect when setupDialog passes them to the view model, so
     * calling this after the sheet is set up changes nothing.
     */
    fun initData(
        data: Any?,
        type: Int?,
        analyticsScreenName: String?,
        admin: String? = null,
    ) {
        this.data = data
        this.type = type
        this.analyticsScreenName = analyticsScreenName
        this.admin = admin
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupDialog(
        dialog: Dialog,
        style: Int,
    ) {
        val view = DataBindingUtil.inflate<DcFeedMoreOptionSheetBinding>(LayoutInflater.from(context), R.layout.dc_feed_more_option_sheet, null, false)
        binding = view
        dialog.setContentView(view.root)
        dialog.window?.let { MiscHelpers.setWindowBackgroundColor(it, 0) }
        mContext = dialog.context
        // The scroll to the top is posted to run after setupDialog returns, once the sheet's
        // content exists.
        Handler().post {
            binding?.nestedScrollView?.scrollTo(0, 0)
        }
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModule = ViewModelProviders.of(this).get(DcFeedMoreOptionVM::class.java)
        viewModule?.getState()?.observe(
            this,
            Observer { enumState: DCEnumAnnotation? ->
                binding?.innerConstraintLayout?.setViewState(enumState?.state, viewModule!!)
            },
        )
        // The listener gives the view model a way to close this sheet without holding a reference
        // to the fragment.
        viewModule?.initData(data, type, object : OnFeedMoreOptionListener {
            override fun dismiss() {
                this@DCFeedMoreOptionDialoglSheet.dialog?.dismiss()
            }
        }, analyticsScreenName, admin)
        binding?.shareButton?.text = viewModule?.shareText
        binding?.reportButton?.text = viewModule?.reportText
        binding?.editButton?.text = viewModule?.editText
        binding?.notificationButton?.text = viewModule?.notificationText
        // These three buttons stay hidden whatever the view model holds, even though their labels
        // are set.
        binding?.notificationButton?.visibility = View.GONE
        binding?.shareButton?.visibility = View.GONE
        binding?.editButton?.visibility = View.GONE
        binding?.deleteButton?.text = viewModule?.deleteText
        binding?.deleteFromCommunityButton?.text = viewModule?.deleteFromCommunityText
        binding?.unpinPostButton?.text = viewModule?.unpinPostText
        binding?.pinPostButton?.text = viewModule?.pinPostText

        // After setContentView the root's parent is the sheet container, so this step has to
        // follow it.
        val params = (binding.root.parent as View)
        mBehavior = BottomSheetBehavior.from<View>(params)
        binding.viewModel = viewModule
    }

    companion object {
        val TAG = DCFeedMoreOptionDialoglSheet::class.java.simpleName
        fun newInstance(): DCFeedMoreOptionDialoglSheet = DCFeedMoreOptionDialoglSheet()
    }
}

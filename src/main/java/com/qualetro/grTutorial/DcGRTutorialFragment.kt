/*
 * Shows a full-screen tutorial dialog built from a DcGRTutorialModel: an animated image, a title,
 * a description and the done button label. The caller sets the model through initData before the
 * view is created. onViewCreated logs a start event, then hands the model and a dismiss listener
 * to DcGRTutorialVM and fills the binding. The listener logs the done event and closes the dialog,
 * and onDismiss then records the tutorial type through DCBackgroundRepo.
 */
package com.qualetro.grTutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.grTutorial.model.DcGRTutorialModel
import com.qualetro.grTutorial.viewmodel.DcGRTutorialPVM
import com.qualetro.grTutorial.viewmodel.DcGRTutorialVM
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGrTutorialFragmentBinding
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import java.util.Calendar
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DcGRTutorialFragment : DCBaseDialogFragment() {

    lateinit var binding:DcGrTutorialFragmentBinding
    var viewModel: DcGRTutorialPVM? = null
    var data: DcGRTutorialModel = DcGRTutorialModel()          // data to show
    private var TAG = "DcGRTutorialFragment"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_gr_tutorial_fragment, container, false)
        // requestWindowFeature only works before the dialog's content is set, so it is called
        // here.
        getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        getDialog()?.window?.setGravity(Gravity.CENTER)
        // Swaps the default window background for transparency, so only the inflated layout draws.
        getDialog()?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    private fun analytics(eventName: Int?) {
        val screenNameTmp = DcWebViewFullScreenActivity.Companion.screenName
        // Logging is skipped only when the shared screenName is exactly -1; a null value still
        // logs.
        if (screenNameTmp != null && screenNameTmp == -1)
            return

        val model = DcAnalyticsBModel()
        model.screenName = data.screenName
        model.eventName = eventName
        model.productType = data.productType
        model.productTypeId = data.productTypeId
        model.startTime = Calendar.getInstance().getTimeInMillis()
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including back press, not only after the done button, so
        // the tutorial log can update without a done event.
        DCBackgroundRepo().updateTutorialLogs(data.tutorialType)
    }

    /**
     * A non-null argument is cast to DcGRTutorialModel, and any other type throws. Null keeps the
     * current model.
     */
    fun initData(data: Any?) {
        data?.let {
            this.data = it as DcGRTutorialModel
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            // The window is forced to full size on each resume; any exception here, such as a
            // missing dialog, is swallowed.
            dialog!!.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.getWindow()!!.setGravity(Gravity.CENTER)
        } catch (ignored: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This requires ApplicationLifecycleManager.mActivity to be non-null, or it throws.
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity!!)

        // The view model is scoped to this fragment, so it survives recreation while the fragment
        // lives.
        viewModel = ViewModelProvider(this).get(DcGRTutorialVM::class.java)
        // The start event fires each time the view is created, not once per dialog.
        analytics(data.startEventName)

        viewModel?.initData(data, object : OnTutorialListener {
            override fun dismiss() {
                // The done event is logged before dismissal, so it comes ahead of the onDismiss
                // log update.
                analytics(data.doneEventName)
                dialog?.dismiss()
            }
        })
        val imageView = binding.tutorialImage
        // Glide's load is tied to the activity's lifecycle, not the fragment's.
        Glide.with(ApplicationLifecycleManager.mActivity)
            .load(data.gifImage)
            .into(imageView)
        binding.dcLocal= DCLocale.instance
        binding.tvTitle.text = data.title
        binding.tvDescription.text = data.description
        binding.doneButton.text = data.done
        binding.viewModel=viewModel
    }
}

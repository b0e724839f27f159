/*
 * Shows the tag-user tutorial as a full-screen dialog and binds its layout to a fragment-scoped
 * view model. The caller sets the product and screen values with initData before the view is
 * created, and onViewCreated passes them to the view model with a dismiss listener. When the view
 * model calls that listener, an analytics event is sent (only if a screen name was set) and the
 * dialog closes. Pausing also closes the dialog and records "tag_user" in the tutorial logs.
 */
package com.qualetro.mychat.ui.tagusertutorial.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.DcTutorialTagUserBinding
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.tagusertutorial.viewmodel.DcTutorialTagUserPVM
import com.qualetro.mychat.ui.tagusertutorial.viewmodel.DcTutorialTagUserVM
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCAppConstant
import java.util.Calendar
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DcTutorialTagUserFragment : DCBaseDialogFragment(){
    private var TAG = DcTutorialTagUserFragment::class.java.simpleName
    var viewModel: DcTutorialTagUserPVM?=null
    var binding: DcTutorialTagUserBinding?=null
    /**
     * All three values start at -1, meaning not set; analytics() sends nothing while screenName
     * stays -1.
     */
    var productTypeId :Int=-1
    var productType :Int=-1
    var screenName :Int=-1

    /**
     * Sends a tooltip-close event stamped with the current time in milliseconds through
     * DCAnalysticsEvent.backgroundWork; screenName is used as a string resource id.
     */
    private fun analytics() {
        if(screenName!=-1){
            var analysticEventModel : DcAnalyticsBModel = DcAnalyticsBModel()
            analysticEventModel.screenName = screenName
            analysticEventModel.eventName = R.string.analytic_event_tool_tip_cross_tu_click
            analysticEventModel.productType = productType
            analysticEventModel.productTypeId = productTypeId
            analysticEventModel.startTime = Calendar.getInstance().getTimeInMillis()
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analysticEventModel);
            ApplicationLifecycleManager.mActivity.getString(screenName)
        }
    }
    /**
     * Must run before onViewCreated, because that method forwards these values to the view model;
     * otherwise the view model gets -1 for each.
     */
    fun initData(productTypeId :Int,productType :Int,screenName :Int) {
        this.productTypeId=productTypeId;
        this.productType=productType;
        this.screenName=screenName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.qualetro.mychat.R.layout.dc_tutorial_tag_user,
            container,
            false
        )
        // getDialog() is null when the fragment is not shown as a dialog, so each window step is
        // guarded: no title bar, centred, with a transparent black background.
        if (getDialog() != null) {
            getDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        if (getDialog() != null) {
            getDialog()!!.getWindow()?.setGravity(Gravity.CENTER)
        }
        if (getDialog() != null) {
            getDialog()!!.getWindow()?.setBackgroundDrawableResource(R.color.dc_color_black_transparent)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity!!)
        // ViewModelProviders.of(this) scopes the instance to this fragment, and it is kept as the
        // parent DcTutorialTagUserPVM type.
        viewModel = ViewModelProviders.of(this).get(DcTutorialTagUserVM::class.java)
        // The view model calls this listener's dismiss from skipClicked, which sends analytics
        // before the dialog closes.
        viewModel?.initData(DCAppConstant.TUTORIAL_TAG_USER,object : OnTutorialListener{
            override fun dismiss() {
                analytics()
                if (getDialog() != null) {
                    getDialog()!!.dismiss()
                }
            }

        },productTypeId,productType,screenName)
        binding?.dcLocal = (DCLocale.getInstance())
        binding?.viewModel = (viewModel)
    }

    /**
     * Leaving the screen closes the tutorial and writes the same "tag_user" log entry that
     * skipping writes.
     */
    override fun onPause() {
        if (getDialog() != null) {
            getDialog()!!.dismiss()
        }
        DCBackgroundRepo().updateTutorialLogs("tag_user")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The full-screen layout is set in onResume, once the dialog window exists; any exception
        // here, such as a missing dialog or window, is caught and ignored.
        try {
            getDialog()!!.getWindow()!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            getDialog()!!.getWindow()!!.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            e.message
        }
    }
}

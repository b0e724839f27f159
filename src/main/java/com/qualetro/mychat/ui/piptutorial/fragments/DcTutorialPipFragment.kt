/*
 * Shows the PIP tutorial as a full-screen, untitled dialog. onCreateView inflates the binding,
 * styles the window, starts the animated background through Glide and logs an entry event.
 * onViewCreated then gets a DcTutorialGetStartedVM, initializes it with TUTORIAL_PIP and a
 * listener that dismisses the dialog, and binds it. initData has to be called before the view is
 * created, because productTypeId feeds both the analytics event and the view model. The dialog
 * closes whenever the fragment pauses.
 */
package com.qualetro.mychat.ui.piptutorial.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTutorialPipBinding
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM
import com.qualetro.mychat.ui.piptutorial.viewmodel.DcTutorialGetStartedVM
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCBaseDialogFragment

public class DcTutorialPipFragment: DCBaseDialogFragment() {
    var binding: DcTutorialPipBinding?=null
    var viewModel:DcTutorialPipPVM?=null
    private var TAG: String = "DcTutorialPipFragment"
    public var productTypeId:Int = -1

    /**
     * Sends productTypeId as the entity code, as a string, so it is "-1" if initData was never
     * called, then wraps the event in a config and logs it with this fragment's context.
     */
    private fun entryAnalytic() {
        UtilityDispatcher.buildEventWithEntity(27, "ITEM_TRIGGERED", "WEBINAR_DETAIL")
            .entityCode(productTypeId.toString()).transactionType("PIP_WALKTHROUGH")
            .let { CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT), AnalyticsDebug(DcTutorialPipFragment::class.java.name), true, it) }
            .let { AnalyticsManagerPurple.logEvent(it, context) }
    }


    /**
     * Call this before the dialog is shown, since onCreateView and onViewCreated both read
     * productTypeId.
     */
    fun initData(productTypeId: Int =-1) {
        this.productTypeId = productTypeId
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tutorial_pip,container, false);
        // This is done in onCreateView, which runs before the dialog's content is set, because a
        // window feature can only be requested before then.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        val pipBackground = binding?.pipBackground
        // The animated background is skipped when the layout has no pipBackground view.
        if (pipBackground != null) {
            Glide.with(ApplicationLifecycleManager.mActivity).load(com.quarero.resourcelib.R.drawable.ic_pip_background_gif)
                .into(pipBackground)
        }
        entryAnalytic()
        return binding?.root;
    }

    override public fun onPause() {
        // Dismissing on pause means that leaving the screen closes the tutorial instead of
        // restoring it on return.
        dialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            dialog?.window?.apply {
                // Stretches the dialog window to the full screen on every resume, so the
                // transparent black background covers everything behind it.
                this.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this.setGravity(Gravity.CENTER)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }
    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        // Scoped to this fragment, but stored as the base DcTutorialPipPVM type that the layout
        // binds to.
        viewModel = ViewModelProviders.of(this).get(DcTutorialGetStartedVM::class.java)
        // The listener lets the view model close this dialog, for example after the last step or a
        // skip.
        viewModel?.initData(DCAppConstant.TUTORIAL_PIP,object :OnTutorialListener{
            override fun dismiss() {
                dialog?.dismiss()
            }
        },productTypeId)

        // The layout reads its localized strings from dcLocal and its state from viewModel.
        binding?.dcLocal=DCLocale.getInstance()
        binding?.viewModel=viewModel
    }
}

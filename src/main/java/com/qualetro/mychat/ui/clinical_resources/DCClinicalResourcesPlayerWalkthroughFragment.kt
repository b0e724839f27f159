/*
 * Shows a full-screen dialog that introduces the article player and logs an analytics event each
 * time its view is built. Callers pass the product and display values through initData before the
 * view exists. onViewCreated then hands those values to the view model, together with a listener
 * that dismisses the dialog. The layout is bound to the locale instance and to an animated image
 * loaded with Glide.
 */
package com.qualetro.mychat.ui.clinical_resources

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcesPlayerWalkthroughFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesPlayerWalkthroughPVM
import com.qualetro.mychat.ui.clinical_resources.listener.OnClinicalResourcesPlayerWalkthroughListener
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesPlayerWalkthroughVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DCClinicalResourcesPlayerWalkthroughFragment: DCBaseDialogFragment() {
    private lateinit var viewModel: DCClinicalResourcesPlayerWalkthroughPVM
    private lateinit var binding: DcClinicalResourcesPlayerWalkthroughFragmentBinding

    private val TAG = "DCCWalkthroughFragment"
    /**
     * These defaults of -1 and empty strings stay in place if initData is never called before the
     * view is created.
     */
    private var productType =  -1
    private var productTypeId =  -1
    private var bannerImage = ""
    private var title = ""
    private var channelName = ""

    /**
     * Sends a server-bound item-triggered event. Its entity code is productTypeId as text, so it
     * reads "-1" when no id was given.
     */
    private fun postAnalyticEvent(){
        AnalyticsManagerPurple.logEvent(
            MiscHelpers.buildAnalyticsConfig(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                AnalyticsDebug(DCClinicalResourcesPlayerWalkthroughFragment::class.java.name),
                UtilityDispatcher.buildEventWithEntity(3,
                    "ITEM_TRIGGERED","REFERENCE_DETAIL")
                    .entityCode(productTypeId.toString())
                    .transactionType("TTS_TOOLTIP")
            ), context
        )
    }

    fun initData(productType: Int,productTypeId: Int ?= -1,bannerImage: String = "", title: String = "",channelName: String = "")
    {
        this.productType =  productType
        // An explicit null ends up as -1, the same as leaving the argument out.
        this.productTypeId = productTypeId ?: -1
        this.bannerImage = bannerImage
        this.title = title
        this.channelName = channelName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_clinical_resources_player_walkthrough_fragment,
            container,
            false
        )

        // The dialog and its window may be null, so these safe calls are skipped rather than
        // throwing.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)

        Glide.with(requireContext()).load(com.quarero.resourcelib.R.drawable.ic_article_player_gif).into(binding.gif)
        // Called on every view creation, so a recreated view logs the event again.
        postAnalyticEvent()
        binding.dcLocal = DCLocale.getInstance()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // The full-screen size is applied when the dialog resumes. An exception from a missing
            // dialog or window is caught and otherwise ignored.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment. It receives the values stored by initData
        // only here, after onCreateView has run.
        viewModel = ViewModelProvider(this).get(DCClinicalResourcesPlayerWalkthroughVM::class.java)
        viewModel.initData(null, object: OnClinicalResourcesPlayerWalkthroughListener{
            override fun dismissDialog() {
                // The listener is the view model's only way to close the dialog, and it does
                // nothing if no dialog exists.
                dialog?.dismiss()
            }
        },productType,productTypeId, bannerImage, title, channelName)
        // Layout bindings that use viewModel see it only from this point on.
        binding.viewModel = viewModel
    }

}

/*
 * Shows a speaker's profile screen: the image and name, an optional about section, and a document
 * preview that is either a PDF or an image. The caller hands over the speaker object, a type and
 * the source screen through initData, which must happen before the view is created, because
 * onViewCreated passes the stored data to the view model. Each resume logs a SPEAKER_DETAIL ENTRY
 * event and keeps the start time it returns. Each pause logs an EXIT event carrying that start
 * time, so the two events form a pair.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAboutSpeakerFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcAboutSpeakerVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCUProfileImageView

class DcAboutSpeakerFragment : DCFragment() {
    private var binding: DcAboutSpeakerFragmentBinding?    = null
    private var viewModel: DcAboutSpeakerPVM?           = null
    /**
     * Set only through initData; speaker-specific analytics read custom_id from it only when it is
     * a DCSpeakerBModel, otherwise they send an empty code.
     */
    private var data: Any?                              = null
    var type: Any?                                 = ""
    /**
     * Stays null if initData is never called, so every later copy also yields null and the events
     * fall back to empty strings.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding         = DataBindingUtil.inflate(inflater,
            R.layout.dc_about_speaker_fragment, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        logEntry()
    }

    override fun onPause() {
        super.onPause()
        // Clears the source after the first visit, so a later resume logs an empty source; for
        // example, if the screen is opened from a list and then paused and resumed, the second
        // ENTRY reports "" instead of the list.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        logExit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, and DcAboutSpeakerVM is stored through its
        // DcAboutSpeakerPVM type.
        viewModel =  ViewModelProviders.of(this).get(DcAboutSpeakerVM::class.java)
        viewModel?.initData(data,type)
        binding?.toolbar?.viewModel = viewModel
        binding?.viewModel = viewModel


        // The view model must expose a non-null flag after initData, since !! throws otherwise; it
        // toggles the heading and the details together.
        if (viewModel?.isToShowAboutView!!){
            binding?.textDetails?.visibility        = View.VISIBLE
            binding?.textAboutHeading?.visibility   = View.VISIBLE
        }else{
            binding?.textDetails?.visibility        = View.GONE
            binding?.textAboutHeading?.visibility   = View.GONE
        }
        DCGlobalUtil.makeTextViewAutoSearchLink(binding?.textDetails, "SPEAKER_DETAIL")
        // Uses the fragment as the lifecycle owner, and each emitted URL is routed by file type
        // into the document preview.
        viewModel?.pdfUrl?.observe(this) { url -> onPdfUrlChanged(this, url) }
        binding?.profileView?.processView(viewModel?.speakerImage, viewModel?.speakerName,null,
            R.drawable.default_avatar
        )
    }

    companion object {
        /**
         * A PDF is turned into an image in docImageView, with empty callbacks, so any failure is
         * silently ignored. A file that is neither a PDF nor an image leaves the view unchanged.
         */
        fun onPdfUrlChanged(fragment: DcAboutSpeakerFragment,data: String?) {
            if (DCFileUtils.isFileTypePDF(data)) {
                DCGlobalUtil.loadImageFromPdf(fragment.context, data, "/Files/Certificate/",fragment.binding?.docImageView,
                    object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                        }

                        override fun onSuccess(value: Any) {
                        }
                    }
                )
            }else if (DCFileUtils.isFileTypeImage(data)){
                fragment.binding?.docImageView?.apply {
                    // Loads through the globally held activity instead of this fragment's context.
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, data,this)
                }
            }
        }
    }

    /**
     * Call this before the fragment's view is created, or onViewCreated gives the view model null
     * data and the default empty type.
     */
    fun initData(object1: Any?,type: Any?,sourceScreenName: String?) {
        data    = object1
        this.type = type
        analyticsInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName)

    }

    private fun logEntry(){
        val eventDetailPurple = MiscHelpers.createEventBuilder("ENTRY",
            "SPEAKER_DETAIL")
            .sourceScreenName(analyticsInfo?.sourceScreenName?:"")
            .entityType(14)
            .entityCode((data as? DCSpeakerBModel)?.custom_id?:"")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventDetailPurple)
            .debug(AnalyticsDebug(DcAboutSpeakerFragment::class.java.name))
            .build()
        val analyticsDetails  = AnalyticsManagerPurple.logEvent(config,context)
        // If logEvent returns null, the stored start time becomes null and the EXIT event then
        // sends "".
        analyticsInfo = analyticsInfo?.copy(startTime = analyticsDetails?.startTime)
    }

    private fun logExit(){
        // Uses the same entity type 14 and screen name as the ENTRY event, with its start time, so
        // both events refer to one visit.
        val eventDetailPurple = UtilityDispatcher.buildEventWithEntity(14,
            "EXIT","SPEAKER_DETAIL")
            .startTime(analyticsInfo?.startTime?: "")
            .entityCode((data as? DCSpeakerBModel)?.custom_id?:"")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventDetailPurple)
            .debug(AnalyticsDebug(DcAboutSpeakerFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config,context)
    }
}

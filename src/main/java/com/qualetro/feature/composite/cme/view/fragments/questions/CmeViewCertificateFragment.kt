/*
 * Shows a CME certificate image with close, share and download actions. The certificate code comes
 * from the arguments, or else from the view model's fetch for cmeCode. Once set, the code feeds
 * the image load and the URL lookups for share and download. Close behaves differently as a child
 * sheet inside the result screen, with a host callback, or on its own. Analytics screen and entity
 * values depend on whether it was opened from a webinar and that webinar's status.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.states.CmeViewCertificateViewState
import com.qualetro.feature.composite.cme.viewmodels.CmeViewCertificateViewModel
import com.qualetro.feature.composite.databinding.FragmentCmeViewCertificateBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.obfuscated.MultiHelper
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val ARG_AS_BOTTOM_SHEET = "bottomSheet"
private const val ARG_CME_CODE = "cmeCode"
private const val ARG_FROM_WEBINAR = "comingFromWebinarScreen"
private const val ARG_WEBINAR_STATUS = "webinarStatus"
private const val ARG_COURSE_NAME = "courseName"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_CERTIFICATE_CODE = "certificateCode"
private const val ARG_MI = "mi"
private const val ARG_TOPIC_COMMUNITY_FLAG = "topicCommunityFlag"

/**
 * Hilt fragment with a nullable binding from the base class. View work goes through binding? and
 * is skipped once the view is gone.
 */
@AndroidEntryPoint
class CmeViewCertificateFragment : Hilt_CmeViewCertificateFragment<FragmentCmeViewCertificateBinding>(
    FragmentCmeViewCertificateBinding::inflate,
) {
    private val viewModel: CmeViewCertificateViewModel by viewModels()
    /**
     * Sent as entity code in analytics, used for the certificate fetch when no code was given, and
     * passed to sharing as null when empty.
     */
    private var cmeCode: String = ""
       /**
        * Empty means it must be fetched. setCertificate replaces it, so share and download use the
        * fetched code.
        */
       private var certificateCode: String = ""
        private var sectionCode: String = ""
    /**
     * Stays -1 only without arguments. It is passed unchanged to the share and download calls.
     */
    private var mi: Int = -1
    private var courseName: String = ""
    private var topicCommunityFlag: Int? = null
    /**
     * True when opened from the result screen. It shows the background view, and close pops the
     * parent fragment manager.
     */
    private var isBottomSheet: Boolean = false
    private var fromWebinarScreen: Boolean = false
    /**
     * Null when not given or when the stored name is not a valid enum value. Null reports the past
     * webinar page.
     */
    private var webinarStatus: WebinarStatus? = null
    /**
     * Optional close handler. It is used only when the fragment is not a bottom sheet.
     */
    private var onCloseCallback: (() -> Unit)? = null
    @Inject
    internal lateinit var imageLoader: dagger.Lazy<ImageLoader>
    @Inject
    internal lateinit var grInteractor: dagger.Lazy<GRInteractor>
    @Inject
    internal lateinit var localizationManager: dagger.Lazy<LocalizationManager>
    companion object {
        // Builds the bundle read by getArgs. webinarStatus is stored by enum name, and optional
        // values are written only when present.
        fun newInstance(
            code: String, 
            sectionCode: String, 
            mi: Int?, 
            courseName: String, 
            isBottomSheet: Boolean = false, 
            certificateCode:String="", 
            topicCommunityFlag: Int? = null,
            webinarStatus: WebinarStatus? = null,
            fromWebinar: Boolean = false
        ): CmeViewCertificateFragment {
            val fragment = CmeViewCertificateFragment().apply {
                arguments = MultiHelper.createBundle(
                    "cmeCode", code,
                    "sectionCode", sectionCode
                ).apply {
                    putInt("mi", mi ?: 0)
                    putString("courseName", courseName)
                    putBoolean("bottomSheet", isBottomSheet)
                    putString("certificateCode", certificateCode)
                    putBoolean("comingFromWebinarScreen", fromWebinar)
                    topicCommunityFlag?.let { putInt("topicCommunityFlag", it) }
                    webinarStatus?.let { putString("webinarStatus", it.name) }
                }
            }
            return fragment
        }
    }

    /**
     * Observing starts before the possible fetch, so the fetch's states are received. A code from
     * the arguments loads the image at once with no request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        observeUiStates()
        initViews()
        if (certificateCode.isNotEmpty()) {
            setCertificate(certificateCode)
        } else {
             viewModel.getCmeCertificate(cmeCode)
        }
    }

    /**
     * Collection runs only while the view lifecycle is STARTED and ends with the view. Loading
     * shows the spinner, a fetched code loads the image, and an error hides the spinner and shows
     * a long toast.
     */
    private fun observeUiStates() {
        viewModel.uiStates
            .onEach { state ->
                when (state) {
                    is CmeViewCertificateViewState.Loading -> {
                        binding?.pbViewCertificate?.makeVisible()
                    }

                    is CmeViewCertificateViewState.CertificateFetched -> {
                        setCertificate(state.certificateCode)
                    }

                    is CmeViewCertificateViewState.Error -> {
                        binding?.pbViewCertificate?.makeGone()
                        Toast.makeText(context, state.error.message, Toast.LENGTH_LONG).show()
                    }

                    else -> Unit
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Stores the code for share and download, hides the spinner and loads the image by file code.
     * The placeholder drawable is shown while loading and on failure.
     */
    private fun setCertificate(certificateCode: String) {
        this.certificateCode = certificateCode
        binding?.pbViewCertificate?.makeGone()
        binding?.ivCertificate?.let {
            imageLoader.get()
                .size(ImageSize())
                .requestOptions {
                    error(R.drawable.ic_cme_certificate_placeholder_v2_0)
                    placeholder(R.drawable.ic_cme_certificate_placeholder_v2_0)
                }
                .fetchImageByFileCode(certificateCode)
                .into(it)
        }
    }

    private fun getArgs() {
        arguments?.let { bundle ->
            cmeCode = bundle.getString("cmeCode") ?: ""
            sectionCode = bundle.getString("sectionCode") ?: ""
            mi = bundle.getInt("mi")
            courseName = bundle.getString("courseName") ?: ""
            isBottomSheet = bundle.getBoolean("bottomSheet")
            certificateCode = bundle.getString("certificateCode") ?: ""
            // containsKey keeps an absent flag null instead of the 0 that getInt returns.
            topicCommunityFlag = if (bundle.containsKey("topicCommunityFlag")) bundle.getInt("topicCommunityFlag") else null
            fromWebinarScreen = bundle.getBoolean("comingFromWebinarScreen")
            // valueOf throws for unknown names, which is caught and treated as no status.
            webinarStatus = bundle.getString("webinarStatus")?.let { 
                try { WebinarStatus.valueOf(it) } catch (e: IllegalArgumentException) { null }
            }
        }
    }

    private fun initViews() {
        binding?.apply {
            tvCmeViewCertificateTitle.text = getLocalKey(CMELocaleEnum.CERTIFICATE)
            btnCmeCertificateShare.text = getLocalKey(CMELocaleEnum.SHARE_ACHIEVEMENT)
            btnCmeCertificateDownload.text = getLocalKey(CMELocaleEnum.DOWNLOAD_CERTIFICATE)
        }
        setClickListeners()
        setBackgroundView()
    }

    /**
     * Invisible, not gone, so the view keeps its space outside the sheet case.
     */
    private fun setBackgroundView() {
        binding?.apply {
            if(isBottomSheet){
                viewCmeQuestion.makeVisible()
            }else{
                viewCmeQuestion.makeInvisible()
            }
        }
    }

    private fun setClickListeners() {
        binding?.apply {
            ivCmeViewCertificateBack.setOnClickListener {
                onCloseClick(it)
            }

            btnCmeCertificateShare.setOnClickListener {
                onShareClick(it)
            }

            btnCmeCertificateDownload.setOnClickListener {
                onDownloadClick(it)
            }
        }
    }

    /**
     * Logs the close, then closes by the first matching case: as a sheet, it pops the parent
     * manager (the result screen's child back stack); else the callback; else an activity back
     * press.
     */
    private fun onCloseClick(view: View){
        clickOnCrossCertificate()
        
        when {
            isBottomSheet -> {
                parentFragmentManager.popBackStack()
            }
            onCloseCallback != null -> {
                onCloseCallback?.invoke()
            }
            else -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * From a webinar the share source is the screen name for its status, for example
     * "LIVE_WEBINAR_DETAIL_PAGE"; otherwise it is "STANDALONE_CME_DETAIL". Nothing happens when no
     * activity is attached.
     */
    private fun onShareClick(view: View) {
        shareCertificateAnalytics()
        val entityType = if(fromWebinarScreen) {
            getAnalyticsScreenNameAndEntityType().first
        } else {
            "STANDALONE_CME_DETAIL"
        }
        
        activity?.let { activity ->
            viewModel.getCertificateUrl(certificateCode) { certificateUrl ->
                grInteractor.get().shareCmeCertificate(
                    activity, mi, certificateUrl, courseName, entityType, topicCommunityFlag,
                    cmeCode.takeIf { it.isNotEmpty() },
                    certificateKeeperCode = certificateCode.takeIf { it.isNotEmpty() }
                )
            }
        }
    }

    /**
     * Logs, then downloads from the URL the view model returns for the current code. The activity
     * is checked only when the URL arrives.
     */
    private fun onDownloadClick(view: View){
        downloadCertificateAnaltics()
        
        viewModel.getCertificateUrl(certificateCode) { certificateUrl ->
            activity?.let { activity ->
                grInteractor.get().downloadCmeCertificate(activity, mi, certificateUrl, courseName)
            }
        }
    }

    fun setOnCloseCallback(callback: (() -> Unit)?) {
        this.onCloseCallback = callback
    }

    /**
     * Logging errors are swallowed, including requireContext on a detached fragment, so the share
     * itself still runs.
     */
    private fun shareCertificateAnalytics(){
        try {
            val (screenName, entityType) = getAnalyticsScreenNameAndEntityType()
            val eventData = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(entityType)
                .entityCode(cmeCode)
                .screenName(screenName)
                .actionOn("SHARE_ACHIEVEMENT")
                .ctaType("BUTTON")
                .transactionType("CERTIFICATE_POP_UP")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventData)
                .debug(AnalyticsDebug(CmeViewCertificateFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    private fun clickOnCrossCertificate(){
        try {
            val (screenName, entityType) = getAnalyticsScreenNameAndEntityType()
            val eventData = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(entityType)
                .entityCode(cmeCode)
                .screenName(screenName)
                .actionOn("CLOSE_BUTTON")
                .ctaType("BUTTON")
                .transactionType("CERTIFICATE_POP_UP")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventData)
                .debug(AnalyticsDebug(CmeViewCertificateFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * Webinar entries log the pop-up transaction; others log the certificate overlay.
     */
    private fun downloadCertificateAnaltics() {
        try {
            val (screenName, entityType) = getAnalyticsScreenNameAndEntityType()
            val transactionType = if(fromWebinarScreen) {
                "CERTIFICATE_POP_UP"
            } else {
                "VIEW_CERTIFICATE_OVERLAY"
            }
            val eventData = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(entityType)
                .entityCode(cmeCode)
                .screenName(screenName)
                .actionOn("DOWNLOAD_CERTIFICATE")
                .ctaType("BUTTON")
                .transactionType(transactionType)
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventData)
                .debug(AnalyticsDebug(CmeViewCertificateFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, context)
        } catch (e: Exception) {
        }
    }

    private fun DownloadCertificateAnalytics() {
        try {
            val screenName = when (webinarStatus) {
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                else -> "PAST_WEBINAR_DETAIL_PAGE"
            }
            
            val eventData = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(cmeCode)
                .screenName(screenName)
                .actionOn("DOWNLOAD_CERTIFCATE")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType("CERTIFICATE_POP_UP")
            
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventData)
                .debug(AnalyticsDebug(CmeViewCertificateFragment::class.java.name))
                .build()
            
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * Returns (screen name, entity type). Example: from a webinar with LIVE status, this gives
     * LIVE_WEBINAR_DETAIL_PAGE and the WEBINAR id; any other entry gives CME_TEST_RESULT and the
     * CME id.
     */
    private fun getAnalyticsScreenNameAndEntityType(): Pair<String, Int> {
        return if (fromWebinarScreen) {
            // Use webinar status to determine which webinar detail page is reported
            val webinarScreenName = when (webinarStatus) {
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                else -> "PAST_WEBINAR_DETAIL_PAGE"
            }
            Pair(webinarScreenName, GRProductType.WEBINAR.id)
        } else {
            Pair("CME_TEST_RESULT", GRProductType.CME.id)
        }
    }

    private fun getLocalKey(cmeEnum: CMELocaleEnum): String{
        return localizationManager.get().getLocaleString(cmeEnum)
    }
}

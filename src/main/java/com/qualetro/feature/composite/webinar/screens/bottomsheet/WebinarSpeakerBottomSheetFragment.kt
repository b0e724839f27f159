/*
 * Shows one speaker's details in a bottom sheet dialog, built from a serialized
 * SpeakerListItemUiModel stored in the fragment arguments. onViewCreated reads the back flag,
 * sizes the sheet to half the screen, fills the localized labels and speaker fields, and wires the
 * back, close and view-details buttons. View details first logs a click event, then passes
 * navigation to a WebinarDetailFragment found by searching the activity's fragment tree. If no
 * such fragment is found, it starts SpeakerActivity directly. The arguments bundle is the only
 * source of speaker data, and each reader fetches it again instead of caching it.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.qualetro.feature.composite.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.R as ATOMComponentR
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.databinding.FragmentWebinarSpeakerBottomSheetBinding
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment
import com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.obfuscated.buildCornerShape
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields when the fragment attaches, so localizationManager and
 * imageLoader are ready by onViewCreated. The generated base class inflates the binding and
 * exposes it as nullable, which is why each view method returns early when it is null.
 */
@AndroidEntryPoint
class WebinarSpeakerBottomSheetFragment :
    Hilt_WebinarSpeakerBottomSheetFragment<FragmentWebinarSpeakerBottomSheetBinding>(
        FragmentWebinarSpeakerBottomSheetBinding::inflate
    ) {
    
    @Inject
    internal lateinit var localizationManager: LocalizationManager
    @Inject
    internal lateinit var imageLoader: ImageLoader
    private val viewModel: WebinarSpeakerBottomSheetViewModel by viewModels()
    // Whether the back button is shown
    private var isBackNav = false
    
    companion object {
        private const val ARG_SPEAKER_DATA = "ARG_SPEAKER_DATA"
        private const val ARG_BACK_NAV = "ARG_BACK_NAV"
        
        /**
         * The cast requires the model to implement Serializable, or it throws ClassCastException
         * while the bundle is built. A null isBackNav is stored as false, so the back button stays
         * hidden.
         */
        fun newInstance(speaker: SpeakerListItemUiModel, isBackNav: Boolean? = false): WebinarSpeakerBottomSheetFragment {
            return WebinarSpeakerBottomSheetFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putSerializable(ARG_SPEAKER_DATA, speaker as java.io.Serializable)
                    bundle.putBoolean(ARG_BACK_NAV, isBackNav ?: false)
                }
            }
        }
        
        /**
         * Gives a fragment with no arguments. loadSpeakerData then returns early, isBackNav stays
         * false, and the view-details button does nothing because handleViewDetailsClick finds no
         * speaker.
         */
        fun newInstance(): WebinarSpeakerBottomSheetFragment {
            return WebinarSpeakerBottomSheetFragment()
        }
    }
    
    private fun getSpeakerDataFromArguments(): SpeakerListItemUiModel? {
        // The safe cast returns null when arguments are missing, when the key is absent or when
        // the value has another type. Every caller treats null as nothing to show or do.
        return arguments?.getSerializable(ARG_SPEAKER_DATA) as? SpeakerListItemUiModel
    }
    
    /**
     * getArgs must run before setupViews, because setupViews reads isBackNav to show or hide the
     * back button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read the back navigation flag from arguments
        getArgs()
        configureBottomSheetBehavior()
        updateDialogUI()
        setupViews()
        setupClickListeners()
        loadSpeakerData()
    }
    
    private fun configureBottomSheetBehavior() {
        // With no dialog, or no Material sheet container inside it, nothing is configured and the
        // sheet keeps its default behavior.
        val dialog = dialog ?: return
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet opens fully expanded and can't be dragged. skipCollapsed means that hiding
        // never stops at the collapsed state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        behavior.isHideable = true
        behavior.skipCollapsed = true
        
        // Set height to 50% of screen height
        val displayMetrics = resources.displayMetrics
        // Truncates toward zero, e.g. heightPixels 2337 gives 1168.5, stored as 1168 px.
        val height = (displayMetrics.heightPixels * 0.5).toInt() // 50% of screen height
        bottomSheet.layoutParams.height = height
        bottomSheet.requestLayout()
    }
    
    
    /**
     * Try to find WebinarDetailFragment using supportFragmentManager
     */
    private fun findWebinarDetailFragment(): WebinarDetailFragment? {
        // Any exception, such as requireActivity throwing when the fragment is detached, ends the
        // search with null. Callers then use their fallback paths.
        return try {
            val requireActivity = requireActivity()
            val supportFragmentManager = requireActivity.supportFragmentManager
            
            // Get all fragments from the activity
            val allFragments = supportFragmentManager.fragments
            
            // Look for WebinarDetailFragment
            val webinarDetailFragment = allFragments.filterIsInstance<WebinarDetailFragment>().firstOrNull()
            
            // A top-level match wins. Otherwise each top-level fragment's subtree is searched
            // depth-first, and the first match in fragment-list order is returned.
            if (webinarDetailFragment != null) {
                return webinarDetailFragment
            }
            
            // If not found in supportFragmentManager, check child fragments
            supportFragmentManager.fragments.forEach { fragment ->
                val childWebinarDetailFragment = findWebinarDetailFragmentInChildren(fragment)
                if (childWebinarDetailFragment != null) {
                    return childWebinarDetailFragment
                }
            }
            
            null
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Recursively search for WebinarDetailFragment in child fragments
     */
    private fun findWebinarDetailFragmentInChildren(fragment: androidx.fragment.app.Fragment): WebinarDetailFragment? {
        // Pre-order: a fragment is tested before its children, so an outer WebinarDetailFragment
        // is returned before any nested one.
        if (fragment is WebinarDetailFragment) {
            return fragment
        }
        
        fragment.childFragmentManager.fragments.forEach { childFragment ->
            val foundFragment = findWebinarDetailFragmentInChildren(childFragment)
            if (foundFragment != null) {
                return foundFragment
            }
        }
        
        return null
    }
    
    
    private fun getArgs() {
        isBackNav = arguments?.getBoolean(ARG_BACK_NAV, false) ?: false
    }
    
    private fun handleViewDetailsClick() {
        // Without speaker data the click does nothing, not even the fallback navigation.
        val speakerData = getSpeakerDataFromArguments() ?: return
        
        // Try to find WebinarDetailFragment and call its navigateToSpeakerActivity method
        val webinarDetailFragment = findWebinarDetailFragment()
        
        // When a detail fragment is found, it handles the navigation itself. Otherwise
        // SpeakerActivity is started with the source tag "SOURCE_BOTTOM_SHEET".
        if (webinarDetailFragment != null) {
            webinarDetailFragment.navigateToSpeakerActivity(speakerData.id)
        } else {
            // Fallback: navigate directly to SpeakerActivity
            val intent = SpeakerActivity.newIntent(requireContext(), speakerData.id, "SOURCE_BOTTOM_SHEET")
            startActivity(intent)
        }
    }
    
    private fun loadSpeakerData() {
        val speakerData = getSpeakerDataFromArguments() ?: return
        val binding = binding ?: return
        binding.doctorName.text = speakerData.name
        val qualification = speakerData.qualification
        // When true, only the specialty is shown. For example, qualification "MBBS" with specialty
        // "Cardiology" gives "MBBS, Cardiology". A null, blank or "Unknown" qualification gives
        // just "Cardiology".
        val isSpecialtyVisible = ((qualification == null) || qualification.isBlank()) || (speakerData.qualification == "Unknown")
        binding.doctorSpecialty.text = if (isSpecialtyVisible) speakerData.specialty else {
            buildString {
                append(speakerData.qualification)
                append(", ")
                append(speakerData.specialty)
            }
        }
        // Lets the description scroll inside the fixed-height sheet instead of being clipped.
        binding.tvDescription.movementMethod = ScrollingMovementMethod.getInstance()
        updateTextView(speakerData.bio)
        // imageUrl is passed as a file code, and the default avatar serves as both placeholder and
        // error image. A null imageUrl sets the avatar directly without a load.
        speakerData.imageUrl?.let {
            imageLoader.size(ImageSize(binding.doctorProfileImage)).requestOptions {
                placeholder(ATOMComponentR.drawable.ic_default_avatar_2_0)
                error(ATOMComponentR.drawable.ic_default_avatar_2_0)
            }.fetchImageByFileCode(it).into(binding.doctorProfileImage)
        } ?: run {
            binding.doctorProfileImage.setImageResource(ATOMComponentR.drawable.ic_default_avatar_2_0)
        }
        // The live tag and the live border drawable are switched together, so the badge and the
        // ring always match.
        if (speakerData.isLive) {
            binding.liveTag.visibility = View.VISIBLE
            binding.doctorProfileImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circular_profile_border_live)
        } else {
            binding.liveTag.visibility = View.GONE
            binding.doctorProfileImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circular_profile_border)
        }
    }
    
    private fun sendSpeakerViewDetailsAnalytics(speaker: SpeakerListItemUiModel) {
        try {
            val webinarDetailFragment = findWebinarDetailFragment()
            // Reads "status" and "webinarId" from the detail fragment's arguments. With no detail
            // fragment both are null, and the event falls into the past-webinar screen name with
            // an empty entity code.
            val user = (webinarDetailFragment?.arguments?.getString("status"))?.uppercase()
            val eventType = webinarDetailFragment?.arguments?.getString("webinarId")
            // LIVE and UPCOMING map to their own screen names. Any other status, or none, maps to
            // PAST_WEBINAR_DETAIL_PAGE.
            val screenName = if (user == "LIVE") {
                "LIVE_WEBINAR_DETAIL_PAGE"
            } else if (user == "UPCOMING") {
                "UPCOMING_WEBINAR_DETAIL_PAGE"
            } else {
                "PAST_WEBINAR_DETAIL_PAGE"
            }
            
            // The extra map carries the speaker's display name.
            val properties = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(eventType ?: "")
                .screenName(screenName)
                .actionOn("VIEW_DETAILS")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType("SPEAKER_DETAIL_POPUP")
                .extra(
                    mapOf(
                        "Speaker name" to speaker.name
                    )
                )
            
            // sendToServer(true) marks the event for server delivery. The debug tag records this
            // class name as the event's origin.
            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(WebinarSpeakerBottomSheetFragment::class.java.name))
                .build()
            
            // Any exception thrown while building or logging the event is caught and dropped, so
            // analytics can't block the click.
            AnalyticsManagerPurple.logEvent(event, requireContext())
        } catch (e: Exception) {
        }
    }
    
    private fun setupClickListeners() {
        val binding = binding ?: return
        
        // Back button click listener
        binding.btnBack.setOnClickListener {
            dismiss()
        }
        
        // Close button click listener
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        
        // View details button click listener
        binding.btnViewDetails.setOnClickListener {
            // Analytics runs first inside its own try. handleViewDetailsClick sits outside it, so
            // navigation still happens if logging throws.
            try {
                // Send analytics first
                val speakerData = getSpeakerDataFromArguments()
                speakerData?.let { speaker ->
                    sendSpeakerViewDetailsAnalytics(speaker)
                }
            } catch (e: Throwable) {
            }
            
            // Handle the actual navigation
            handleViewDetailsClick()
        }
    }
    
    private fun setupViews() {
        val binding = binding ?: return
        // Set static values
        binding.apply {
            // The title and button labels come from the localization manager and are set on every
            // view creation.
            tvTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.SPEAKERS_DETAILS)
            tvWatchNow.text = localizationManager.getLocaleString(WebinarLocalEnums.VIEW_DETAILS)
            
            // Show/hide back button based on navigation context
            btnBack.toggleVisibility(isBackNav)
        }
    }
    private fun updateDialogUI(){
        // Sets the same half-screen height as configureBottomSheetBehavior and also replaces the
        // sheet background. It does nothing when the dialog or its sheet container is missing.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val specificCornersShape = buildCornerShape(32f, 32f, 0, 0)
            // Fills the shape from buildCornerShape with opaque white. This drawable replaces
            // whatever background the sheet had.
            val backgroundDrawable = MaterialShapeDrawable(specificCornersShape).apply {
                fillColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))
            }
            val displayMetrics = resources.displayMetrics
            val height = (displayMetrics.heightPixels * 0.5).toInt() // 50% of screen height
            sheet.layoutParams.height = height
            sheet.requestLayout()
             sheet.background = backgroundDrawable
        }
    }
    
    private fun updateTextView(text:String?){
        val binding = binding ?: return
        binding.tvAbout.text = localizationManager.getLocaleString(WebinarLocalEnums.WEBINAR_ABOUT_SPEAKER)
        // Only null or empty text clears the description. Whitespace-only text such as " " still
        // goes through applyReadMore.
        if(text.isNullOrEmpty().not()) {
            text?.let {
                val textView = binding.tvDescription?: return
                // Shows at most four lines with a bold, blue "read more" label. With read-less
                // disabled, the expanded text cannot be collapsed again.
                textView.applyReadMore(
                    fullText = it,
                    maxLinesToShow = 4,
                    readMoreLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                    enableReadLess = false,
                    dots = "...",
                    boldStyleRes = com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraphBold,
                    colorRes = com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue
                )
            }
        }
        else{
            // Clears text left over from an earlier bind.
            binding.tvDescription?.text = ""
        }
    }

    
    /**
     * Navigate to WebinarSpeakerFragment from WebinarDetailFragment
     */
    fun navigateToWebinarSpeaker(
        fragmentManager: FragmentManager,
        containerId: Int = com.qualetro.feature.composite.R.id.container,
        speakerId: String,
        sourceContext: String = "SOURCE_NAVIGATION"
    ) {
        // Uses none of this fragment's state and only builds arguments for WebinarSpeakerFragment.
        // The "speaker_id" and "source_context" keys must match what that fragment reads.
        val webinarSpeakerFragment = WebinarSpeakerFragment().apply {
            val args = Bundle().apply {
                putString("speaker_id", speakerId)
                putString("source_context", sourceContext)
            }
            arguments = args
        }
        // replace removes whatever is in containerId. addToBackStack lets back navigation restore
        // it, and commit schedules the transaction instead of running it immediately.
        fragmentManager.beginTransaction()
            .replace(containerId, webinarSpeakerFragment)
            .addToBackStack("WebinarSpeakerFragment")
            .commit()
    }
}

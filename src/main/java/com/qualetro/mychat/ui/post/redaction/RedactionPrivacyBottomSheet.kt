/*
 * Shows a bottom sheet that warns the user their post holds sensitive details, shows a masked
 * preview of the text and offers close, edit or post-anyway choices. newInstance stores the
 * preview string in the arguments bundle, and the host attaches the three callbacks through
 * setListeners. Those callbacks live only in fields, while the preview lives in the arguments.
 * When the view is made, onViewCreated turns off dragging, hooks a show listener that expands the
 * sheet, fills the texts through bindContent and wires the buttons. Every localized string comes
 * from RedactionLocaleEnums via a lazily created LocalizationManager, and navigation and
 * preferences are read from the host activity only when it is a DCBaseActivity.
 */
package com.qualetro.mychat.ui.post.redaction

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.RedactionLocaleEnums
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.mychat.databinding.FragmentRedactionPrivacyBottomSheetBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.toggleVisibility

class RedactionPrivacyBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentRedactionPrivacyBottomSheetBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Each callback stays null until setListeners runs, and a null one is simply skipped when its
     * button is tapped.
     */
    private var onEditPost: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onPostAnyway: (() -> Unit)? = null

    override fun getTheme(): Int = com.qualetro.atomdesign.theme.R.style.CustomBottomSheetDialogThemeV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet, so the user has to tap one of
        // the three buttons.
        isCancelable = false
    }

    /**
     * NONE skips locking; in this class the manager is only read from view callbacks.
     */
    private val localeManager: LocalizationManager by lazy(LazyThreadSafetyMode.NONE) {
        LocalizationManagerProvider.get(requireContext())
    }

    /**
     * Looked up again on each access, and null when the activity is not a DCBaseActivity, which
     * leaves the guidelines text plain.
     */
    private val navigationManager: NavigationManager?
        get() = (requireActivity() as? DCBaseActivity)?.navigation

    internal val sharedPrefManager: SharedPrefManager?
        get() = (requireActivity() as? DCBaseActivity)?.prefManager


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRedactionPrivacyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableDragging()
        expandFully()
        bindContent()
        setupClicks()
    }

    private fun disableDragging() {
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
    }

    /**
     * Trims the preview and colors each bracketed upper-case token; for example, in "Call
     * [PHONE_NUMBER] now" the match covers 5..18, so the span runs from 5 to 19 because setSpan's
     * end is exclusive.
     */
    private fun createEnhancedPreviewSpannable(enhancedPreview: String): SpannableString {
        val spannable = SpannableString(enhancedPreview.trim())
        val blackTextColor =
            requireContext().getColor(com.qualetro.atomdesign.theme.R.color.color_primary_black)
        // Only A-Z, digits and underscores inside square brackets match, with at least one
        // character, so lower-case or empty brackets stay uncolored.
        val placeholderRegex = Regex("\\[([A-Z_0-9]+)\\]")
        // Match on the trimmed text so the ranges line up with the spannable
        placeholderRegex.findAll(enhancedPreview.trim()).forEach { match ->
            val start = match.range.first
            val end = match.range.last
            spannable.setSpan(
                ForegroundColorSpan(blackTextColor),
                start,
                end + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /**
     * Builds the review sentence and, when it can, turns the guidelines phrase into an underlined
     * link that opens a web view for the current language.
     */
    private fun setPostingGuidelines() {
        val strMaxString =
            RedactionLocaleEnums.REDACTION_PRIVACY_REVIEW_MESSAGE.value(
                localeManager
            ) + " " + RedactionLocaleEnums.POSTING_GUIDELINES.value(
                localeManager
            ) + " " + RedactionLocaleEnums.REDACTION_PRIVACY_REVIEW_MESSAGE_V2.value(
                localeManager
            )

        // Phrases to link; each gets its own span placed by indexOf, so only the first occurrence
        // of a phrase is linked.
        val spans = arrayOf(
            RedactionLocaleEnums.POSTING_GUIDELINES.value(
                localeManager
            )
        )

        val profession = sharedPrefManager

        // Find start index
        val start = strMaxString.indexOf(spans[0])
        val navigation = navigationManager

        // Falls back to plain text when the phrase is not found or the host activity supplies no
        // preferences or navigation.
        if (start < 0 || profession == null || navigation == null) {
            binding.redactionReviewMessage.text = strMaxString
            return
        }

        val spannable = SpannableString(strMaxString)
        spans.forEach { text ->
            val startIndex = strMaxString.indexOf(text)
            val endIndex = startIndex + text.length

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Uses the navigation captured above, while the language is read from
                    // preferences at the moment of the click.
                    navigation.navigate {
                        Destination.DeepLink(
                            requireContext(),
                            DeeplinkType.DEFAULT_WEB_VIEW,
                            DeeplinkConfig(
                                "https://company.example/posting-guidelines-sensitive-information-handling//${sharedPrefManager?.currentLang}"
                            )
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link color that is set below and adds an underline.
                    ds.isUnderlineText = true
                }
            }

            spannable.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.redactionReviewMessage.text = spannable
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the tap flash.
        binding.redactionReviewMessage.movementMethod =
            android.text.method.LinkMovementMethod.getInstance()
        binding.redactionReviewMessage.setLinkTextColor(
            requireContext().getColor(com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue)
        )
        binding.redactionReviewMessage.highlightColor = android.graphics.Color.TRANSPARENT

    }

    /**
     * Sets every label and the preview; the review message set plainly here is replaced by
     * setPostingGuidelines at the end.
     */
    private fun bindContent() = with(binding) {
        val enhancedPreview = arguments?.getString(ARG_MASKED_PREVIEW_TEXT).orEmpty()

        redactionPrivacyTitle.text = RedactionLocaleEnums.REDACTION_PRIVACY_TITLE.value(localeManager)
        redactionPrivacyMessage.text =
            RedactionLocaleEnums.REDACTION_PRIVACY_MESSAGE.value(localeManager)
        redactionPrivacyMaskedPreviewLabel.text =
            RedactionLocaleEnums.REDACTION_PRIVACY_MASKED_PREVIEW.value(localeManager) + ":"
        redactionReviewMessage.text =
            RedactionLocaleEnums.REDACTION_PRIVACY_REVIEW_MESSAGE.value(localeManager) + " " + RedactionLocaleEnums.POSTING_GUIDELINES.value(
                localeManager
            ) + " " + RedactionLocaleEnums.REDACTION_PRIVACY_REVIEW_MESSAGE_V2.value(localeManager)
        redactionPrivacyEditPost.text =
            RedactionLocaleEnums.REDACTION_PRIVACY_EDIT_POST.value(localeManager)
        redactionPrivacyPostAnyway.text =
            RedactionLocaleEnums.REDACTION_PRIVACY_POST_ANYWAY.value(localeManager)

        val spannableText = createEnhancedPreviewSpannable(enhancedPreview)
        redactionPrivacyPreviewText.text = spannableText

        // A blank or missing preview hides the whole preview container instead of showing an empty
        // box.
        val hasEnhancedPreview = enhancedPreview.isNotBlank()
        toggleVisibility(binding.maskPreviewContainer, hasEnhancedPreview)

        setPostingGuidelines()
    }

    private fun setupClicks() = with(binding) {
        // Each button runs its callback first and then dismisses the sheet.
        redactionPrivacyClose.setOnClickListener { close { onClose?.invoke() } }
        redactionPrivacyEditPost.setOnClickListener { close { onEditPost?.invoke() } }
        redactionPrivacyPostAnyway.setOnClickListener { close { onPostAnyway?.invoke() } }
    }

    private inline fun close(action: () -> Unit) {
        action()
        // Allowing state loss lets the dismiss go through even after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    /**
     * Sets the sheet to the expanded state each time the dialog is shown, rather than leaving it
     * at the behavior's starting height.
     */
    private fun expandFully() {
        dialog?.setOnShowListener { di ->
            val bottomSheet = (di as? BottomSheetDialog)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Returns this so it can be chained after newInstance; onClose defaults to doing nothing.
     */
    fun setListeners(
        onEditPost: () -> Unit,
        onClose: () -> Unit = {},
        onPostAnyway: () -> Unit
    ): RedactionPrivacyBottomSheet {
        this.onEditPost = onEditPost
        this.onClose = onClose
        this.onPostAnyway = onPostAnyway
        return this
    }

    companion object {
        /**
         * Key under which newInstance stores the preview and bindContent reads it back.
         */
        private const val ARG_MASKED_PREVIEW_TEXT = "arg_masked_preview_text"

        fun newInstance(
            maskedPreviewText: String,
        ): RedactionPrivacyBottomSheet =
            RedactionPrivacyBottomSheet().apply {
                arguments = bundleOf(
                    ARG_MASKED_PREVIEW_TEXT to maskedPreviewText,
                )
            }
    }


}

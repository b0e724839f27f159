/*
 * Shows a bottom sheet where the user picks who can see a post and can set that choice as the
 * default audience. The caller's options, posting state, entity code and source screen travel in
 * the fragment arguments. When the view is created, the sheet picks the initial selection from a
 * stored preference flag and audience, or else from the caller's state. The option list and the
 * toggle are kept in step through the adapter's selection callback. On submit, the choice is
 * written to shared preferences and returned as a fragment result; flipping the toggle sends an
 * analytics event.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentDqPostingOptionBottomSheetBinding
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.mychat.ui.newpost.adapters.DQPostingOptionAdapter
import com.qualetro.mychat.ui.newpost.adapters.DQPostingOptionUiModel
import com.qualetro.obfuscated.MultiHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import src.dcapputils.utilities.DCSharedPrefUtils

@AndroidEntryPoint
class DQPostingOptionBottomSheetFragment :
    Hilt_DQPostingOptionBottomSheetFragment<FragmentDqPostingOptionBottomSheetBinding>(
        FragmentDqPostingOptionBottomSheetBinding::inflate,
    ) {
    companion object {
        /**
         * The ARG_ keys are private to the arguments bundle; the public REQUEST_KEY and BUNDLE_KEY
         * constants must match what the listener reads from the fragment result.
         */
        private const val ARG_POSTING_OPTIONS = "arg_posting_options"
        private const val ARG_POSTING_STATE = "arg_posting_state"
        private const val ARG_ENTITY_CODE = "arg_entity_code"
        private const val ARG_SOURCE_SCREEN_NAME = "arg_source_screen"
        const val REQUEST_KEY_POSTING_OPTION_RESULT = "request_key_posting_option_result"
        const val BUNDLE_KEY_SELECTED_OPTION_KEY = "bundle_key_selected_option_key"
        const val BUNDLE_KEY_SELECTED_OPTION_VALUE = "bundle_key_selected_option_value"

        /**
         * Values go into the arguments Bundle rather than fields, so they are still there when the
         * fragment is recreated; options must be Parcelable to be stored this way.
         */
        fun newInstance(
            options: ArrayList<DQPostingOptionUiModel>,
            postingState: String,
            entityCode: String,
            sourceScreenName: String,
        ): DQPostingOptionBottomSheetFragment =
            DQPostingOptionBottomSheetFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelableArrayList(ARG_POSTING_OPTIONS, options)
                        putString(ARG_POSTING_STATE, postingState)
                        putString(ARG_ENTITY_CODE, entityCode)
                        putString(ARG_SOURCE_SCREEN_NAME, sourceScreenName)
                    }
            }
    }

    /**
     * Hilt injects this before onViewCreated, which reads it to fill in all four localized labels.
     */
    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * Created in onViewCreated; the submit handler reads the current selection from it, so it must
     * exist before the button is tapped.
     */
    private var postingOptionAdapter: DQPostingOptionAdapter? = null

    override fun getTheme(): Int = com.quarero.resourcelib.R.style.BottomSheetTheme

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The sheet container exists only once the dialog is shown, so its behaviour and background
     * are set here rather than in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        setBottomSheetBehavior()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_top_24)
            // Clipping to the outline keeps child views inside the rounded top corners of the
            // background.
            clipToOutline = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvTitle?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_OPTIONS_TITLE)
        binding?.tvTitleDescription?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_WHO_CAN_SEE)
        binding?.tvDefaultOption?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_SET_DEFAULT_AUDIENCE)
        binding?.btnSubmit?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_SUBMIT)

        val options =
            BundleCompat
                .getParcelableArrayList(
                    requireArguments(),
                    ARG_POSTING_OPTIONS,
                    DQPostingOptionUiModel::class.java,
                ).orEmpty()
        // The default-audience flag is stored as an int, and only the value 1 counts as on.
        val isToggleEnable =
            DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_key_toggle_button_enable")
        binding?.toggleAnonymously?.isChecked = isToggleEnable == 1
        // postingState drives the initial selection; for example, with option keys [A,
        // FOR_EVERYONE, B] and state "C", no key matches, so index 1 is used, and with no
        // FOR_EVERYONE option it would be 0.
        val postingState =
            if (isToggleEnable == 1) {
                // A saved audience that is null or blank falls back to "FOR_EVERYONE".
                DCSharedPrefUtils
                    .getInstance()
                    .getFromPreferences("pref_key_default_post_audience")
                    ?.takeIf { it.isNotBlank() } ?: "FOR_EVERYONE"
            } else {
                // With the flag off, the caller's state is used, and a missing argument becomes an
                // empty string.
                arguments?.getString(ARG_POSTING_STATE).orEmpty()
            }

        // Falls back to the "FOR_EVERYONE" option, then to the first item
        val selectedIndex =
            options
                .indexOfFirst { it.key == postingState }
                .let { if (it >= 0) it else options.indexOfFirst { option -> option.key == "FOR_EVERYONE" }.let { index -> if (index >= 0) index else 0 } }

        // On each pick, the toggle shows on only if the flag is 1 and the picked key equals the
        // saved default; for example, with the default FOR_EVERYONE, picking any other key
        // unchecks it.
        postingOptionAdapter =
            DQPostingOptionAdapter(options) { selectedItem, _ ->
                val isToggleEnable =
                    DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_key_toggle_button_enable")
                val savedAudience =
                    DCSharedPrefUtils
                        .getInstance()
                        .getFromPreferences("pref_key_default_post_audience")
                        ?.takeIf { it.isNotBlank() } ?: "FOR_EVERYONE"
                binding?.toggleAnonymously?.isChecked = isToggleEnable == 1 && selectedItem.key == savedAudience
            }
        binding
            ?.rvPostingOption
            ?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = postingOptionAdapter
            }
        // The list is set again with selectedIndex so that the adapter starts with the computed
        // selection marked.
        postingOptionAdapter?.setItems(options, selectedIndex)

        binding?.ivCross?.setOnClickListener {
            dismiss()
        }

        binding?.btnSubmit?.setOnClickListener {
            val selectedItem = postingOptionAdapter?.getSelectedItem()
            // With no selection or a blank key, the key falls back to "FOR_EVERYONE", and the
            // value then comes from the matching option, or empty if none matches.
            val selectedKey = selectedItem?.key?.takeIf { it.isNotBlank() } ?: "FOR_EVERYONE"
            val selectedValue = selectedItem?.value?.takeIf { it.isNotBlank() } ?: options.find { it.key == selectedKey }?.value.orEmpty()
            // Both branches save selectedKey as the default audience; only the stored flag
            // differs, 1 when the toggle is checked and 0 otherwise.
            if (binding?.toggleAnonymously?.isChecked == true) {
                DCSharedPrefUtils.getInstance().savePreferences("pref_key_default_post_audience", selectedKey)
                DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_key_toggle_button_enable", 1)
            } else {
                DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_key_toggle_button_enable", 0)
                DCSharedPrefUtils.getInstance().savePreferences("pref_key_default_post_audience", selectedKey)
            }
            // The result is posted to the manager that hosts this sheet, so the listener must be
            // registered there under REQUEST_KEY_POSTING_OPTION_RESULT; it is set before dismiss()
            // is called.
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_POSTING_OPTION_RESULT,
                MultiHelper.createBundle(
                    BUNDLE_KEY_SELECTED_OPTION_KEY,
                    selectedKey,
                    BUNDLE_KEY_SELECTED_OPTION_VALUE,
                    selectedValue,
                ),
            )
            dismiss()
        }
        // A switch flips its checked state before calling its click listener, so isChecked here is
        // the new value sent in actionOn.
        binding?.toggleAnonymously?.setOnClickListener {
            val entityCode = arguments?.getString(ARG_ENTITY_CODE).orEmpty()
            val sourceScreenName = arguments?.getString(ARG_SOURCE_SCREEN_NAME).orEmpty()
            PostingAnalytics.sendAnalytics(
                binding?.root?.context,
                AnalyticsEventParams(
                    actionOn = if (binding?.toggleAnonymously?.isChecked == true) "SET_DEFAULT_AUDIENCE_YES" else "SET_DEFAULT_AUDIENCE_NO",
                    actionType = "CLICK",
                    ctaType = "TOGGLE",
                    screenName = "FEED_POSTING",
                    eventName = "CLICK",
                    sourceScreenName = sourceScreenName,
                    entityType = 31,
                    entityCode = entityCode,
                ),
            )
        }
    }

    /**
     * Peek height is 90% of the display height; for example, a 2000 px screen gives 1800 px.
     * isFitToContents false with expandedOffset 0 and a MATCH_PARENT height lets the expanded
     * sheet reach the top of the screen, and the state is set to expanded at once.
     */
    private fun setBottomSheetBehavior() {
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val screenHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
            val sheetBehavior = BottomSheetBehavior.from(sheet)
            sheetBehavior.isFitToContents = false
            sheetBehavior.expandedOffset = 0
            sheetBehavior.peekHeight = screenHeight
            sheetBehavior.skipCollapsed = false
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = sheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            sheet.layoutParams = layoutParams
        }
    }
}

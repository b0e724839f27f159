/*
 * A bottom sheet dialog that asks the user whether to save a post as a draft, keep editing or
 * discard it. newInstance stores the source screen name in the fragment arguments. Each of the
 * three tap handlers reads that name back, sends a click analytics event tagged with it, calls the
 * matching listener method and then dismisses the sheet. The listener is kept only in a field, not
 * in the arguments, so an instance the system recreates has no listener until setActionListener is
 * called again.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.mychat.databinding.FragmentDqSavePostBottomSheetBinding
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DQSavePostBottomSheetFragment :
    Hilt_DQSavePostBottomSheetFragment<FragmentDqSavePostBottomSheetBinding>(FragmentDqSavePostBottomSheetBinding::inflate) {

    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * Stays null until setActionListener is called; every handler calls it with ?., so with no
     * listener a tap only sends analytics and dismisses.
     */
    private var actionListener: OnSavePostActionListener? = null

    fun setActionListener(listener: OnSavePostActionListener) {
        actionListener = listener
    }

    /**
     * Each method is called at most once per tap on its button, always before dismiss() runs.
     */
    interface OnSavePostActionListener {
        fun onSaveDraft()
        fun onKeepEditing()
        fun onDiscard()
    }

    companion object {
        private const val TAG = "DQSavePostBottomSheetFragment"
        private const val ARG_SOURCE_SCREEN_NAME = "arg_source_screen"

        /**
         * Use this instead of the constructor so the source screen name goes into the arguments
         * Bundle. Unlike a field, the arguments survive fragment recreation; without the key, the
         * handlers fall back to an empty string.
         */
        fun newInstance(sourceScreenName: String): DQSavePostBottomSheetFragment {
            return DQSavePostBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SOURCE_SCREEN_NAME, sourceScreenName)
                }
            }
        }
    }

    /**
     * Supplies the dialog style from the resource library; Material dialog fragments apply this
     * style when they create their dialog.
     */
    override fun getTheme(): Int = com.quarero.resourcelib.R.style.BottomSheetTheme

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun setBottomSheetBehavior() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val screenHeight = android.content.res.Resources.getSystem().displayMetrics.heightPixels
            val bottomSheetContentHeight = (screenHeight * 0.85).toInt()

            val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet)
            behavior.isFitToContents = true
            behavior.skipCollapsed = false
            behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = bottomSheetContentHeight
            bottomSheet.layoutParams = layoutParams
        }
    }

    /**
     * Runs on every start and styles the Material sheet container found by its id; if the dialog
     * or the container is missing, nothing changes. clipToOutline clips the children to the
     * outline of the rounded background so content does not draw over the corners.
     */
    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            setBackgroundResource(com.qualetro.mychat.R.drawable.bg_bottom_sheet_rounded_top_24)
            clipToOutline = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All visible texts come from the localization manager, not from layout strings. Each
        // assignment is skipped if the binding is null.
        binding?.tvTitle?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_SAVE_POST_TITLE)
        binding?.tvTitleDescription?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_SAVE_POST_SUBTITLE)

        binding?.btnSaveDraft?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_SAVE_DRAFT_CTA)
        binding?.btnKeepEditing?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_SAVE_KEEP_EDITING)
        binding?.tvDiscardPost?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_SAVE_DISCARD)

        // The source name is read from the arguments on each tap, not cached in a field.
        binding?.btnSaveDraft?.setOnClickListener {
            val sourceScreen = arguments?.getString(ARG_SOURCE_SCREEN_NAME) ?: ""
            PostingAnalytics.sendAnalytics(
                binding?.root?.context,
                AnalyticsEventParams(
                    "SAVE_TO_DRAFT",
                    "CLICK",
                    "BUTTON",
                    "FEED_POSTING",
                    "CLICK",
                    "",
                    "",
                    sourceScreen,
                    31,
                    "0"
                )
            )
            // The listener runs before dismiss(), while the fragment is still attached.
            actionListener?.onSaveDraft()
            dismiss()
        }

        // Same flow as the save handler, with a different event name and listener method.
        binding?.btnKeepEditing?.setOnClickListener {
            val sourceScreen = arguments?.getString(ARG_SOURCE_SCREEN_NAME) ?: ""
            PostingAnalytics.sendAnalytics(
                binding?.root?.context,
                AnalyticsEventParams(
                    "KEEP_EDITING",
                    "CLICK",
                    "BUTTON",
                    "FEED_POSTING",
                    "CLICK",
                    "",
                    "",
                    sourceScreen,
                    31,
                    "0"
                )
            )
            actionListener?.onKeepEditing()
            dismiss()
        }

        // The discard option is a text view, not a button, but it uses the same analytics,
        // listener and dismiss sequence.
        binding?.tvDiscardPost?.setOnClickListener {
            val sourceScreen = arguments?.getString(ARG_SOURCE_SCREEN_NAME) ?: ""
            PostingAnalytics.sendAnalytics(
                binding?.root?.context,
                AnalyticsEventParams(
                    "DISCARD_POST",
                    "CLICK",
                    "BUTTON",
                    "FEED_POSTING",
                    "CLICK",
                    "",
                    "",
                    sourceScreen,
                    31,
                    "0"
                )
            )
            actionListener?.onDiscard()
            dismiss()
        }
    }
}

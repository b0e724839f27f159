/*
 * Shows the user's drafts in a tall bottom sheet and reports choices and deletions back to the
 * host through two callbacks. Drafts flow from DQDraftFragmentVM's dataList into DQDraftAdapter,
 * and adapter events return through mListner to the view model or to the host. Edit mode lives
 * only in the tvEdit label: both the edit toggle and updateSelectionActions compare that text with
 * localized strings. The sheet closes itself once the list becomes empty or the view model reports
 * a state value of 4. onAttach must run before onViewCreated, because mContext is read there.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums.DQ_DRAFT_CANCEL
import com.qualetro.data.core.util.GRHomeFeedLocalEnums.DQ_DRAFT_DELETE
import com.qualetro.data.core.util.GRHomeFeedLocalEnums.DQ_DRAFT_DONE
import com.qualetro.data.core.util.GRHomeFeedLocalEnums.DQ_DRAFT_EDIT
import com.qualetro.data.core.util.GRHomeFeedLocalEnums.DQ_DRAFT_SELECT_ALL
import com.qualetro.data.core.util.GRHomeFeedLocalEnums.DQ_DRAFT_UNSELECT_ALL
import com.qualetro.data.core.util.GRHomeFeedLocalEnums.DQ_DRAFT_YOUR_DRAFTS
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.listener.OnAdapterListner
import com.qualetro.mychat.databinding.FragmentDqDraftBottomSheetBinding
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.mychat.ui.newpost.adapters.DQDraftAdapter
import com.qualetro.mychat.ui.newpost.viewmodel.DQDraftFragmentVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DQDraftBottomSheetFragment :
    Hilt_DQDraftBottomSheetFragment<FragmentDqDraftBottomSheetBinding>(
        FragmentDqDraftBottomSheetBinding::inflate,
    ) {
    private lateinit var adapter: DQDraftAdapter
    private lateinit var viewModel: DQDraftFragmentVM
    /**
     * Read on every list emission, so a host that sets it before the first emission gets every
     * draft count. It also gets 0 when the state observer clears the list.
     */
    private var draftListChangedListener: ((Int) -> Unit)? = null
    /**
     * Called with the chosen draft just before the sheet dismisses itself.
     */
    private var draftSelectedListener: ((DCFeedBModel) -> Unit)? = null

    /**
     * Assigned in onAttach and used for the layout manager and adapter, so reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    @Inject
    lateinit var localizationManager: LocalizationManager

    fun setDraftListChangedListener(listener: (Int) -> Unit): Unit {
        this.draftListChangedListener = listener
    }

    fun setDraftSelectedListener(listener: (DCFeedBModel) -> Unit): Unit {
        this.draftSelectedListener = listener
    }

    override fun getTheme(): Int = com.quarero.resourcelib.R.style.BottomSheetTheme

    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        mContext = context
    }

    override fun onDismiss(dialog: DialogInterface): Unit {
        super.onDismiss(dialog)
    }

    companion object {
        private val TAG: String = "DQDraftBottomSheetFragment"
        private const val ARG_SOURCE_SCREEN_NAME: String = "arg_source_screen"

        /**
         * The source screen name goes into the arguments Bundle so it survives fragment
         * recreation. The close button's analytics event reads it back, and a missing value
         * becomes an empty string through orEmpty.
         */
        fun newInstance(
            sourceScreenName: String,
        ): DQDraftBottomSheetFragment =
            DQDraftBottomSheetFragment().also {
                it.arguments =
                    Bundle().apply {
                        putString(ARG_SOURCE_SCREEN_NAME, sourceScreenName)
                    }
            }
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its design_bottom_sheet view cannot be found, the safe calls skip both
        // the behavior setup and the rounded background.
        setBottomSheetBehavior()

        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            setBackgroundResource(com.qualetro.mychat.R.drawable.bg_bottom_sheet_rounded_top_24)
            clipToOutline = true
        }
    }

    private fun setBottomSheetBehavior(): Unit {
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            val desiredHeight =
                (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()

            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheet)

            behavior.apply {
                // With fit-to-contents off and an expanded offset of 0, the expanded sheet can
                // reach the top of the screen. Keeping the collapsed state allows a drag down to
                // the 90% peek height.
                isFitToContents = false
                expandedOffset = 0
                peekHeight = desiredHeight
                skipCollapsed = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the same params object back makes the view request a new layout, so the
            // MATCH_PARENT height takes effect.
            sheet.layoutParams = sheet.layoutParams
        }
    }

    /**
     * Routes adapter events by type string. An Int with "remove_item" deletes through the view
     * model, and a DCFeedBModel with "draft_selected" is handed to the host before dismissal. Any
     * other type, or data of the wrong class, is ignored.
     */
    private val mListner: OnAdapterListner = object : OnAdapterListner {
        override fun actionPerformed(type: String?, data: Any?) {
            when (type) {
                "remove_item" -> {
                    if (data is Int) {
                        viewModel.removeItem(data)
                    }
                }

                "draft_selected" -> {
                    if (data is DCFeedBModel) {
                        draftSelectedListener?.invoke(data)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ): Unit {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and its data is initialised on every view
        // creation.
        viewModel = ViewModelProvider(this)[DQDraftFragmentVM::class.java]
        viewModel.initData()

        binding?.rvDraft?.layoutManager = LinearLayoutManager(mContext)
        binding?.rvDraft?.setNestedScrollingEnabled(true)
        adapter = DQDraftAdapter(mContext, arrayListOf(), mListner)
        binding?.rvDraft?.adapter = adapter

        // Apply localized strings
        binding?.tvCancel?.text = localizationManager.getLocaleString(DQ_DRAFT_CANCEL)
        binding?.tvYourDraft?.text = localizationManager.getLocaleString(DQ_DRAFT_YOUR_DRAFTS)
        binding?.tvEdit?.text = localizationManager.getLocaleString(DQ_DRAFT_EDIT)
        binding?.btnSelectUnselect?.text = localizationManager.getLocaleString(DQ_DRAFT_SELECT_ALL)
        binding?.btnCancel?.text = localizationManager.getLocaleString(DQ_DRAFT_DELETE)

        // Each selection change reshapes the action buttons, but only while edit mode is on.
        adapter.setOnSelectionChanged { hasSelection, _ ->
            updateSelectionActions(hasSelection)
        }

        viewModel.dataList.observe(
            this,
            Observer { drafts ->
                val rawList: MutableList<Any?> = drafts?.toMutableList() ?: arrayListOf()

                adapter.updateList(rawList)

                val count: Int = rawList.size
                draftListChangedListener?.invoke(count)

                if (count == 0) {
                    // The isAdded check stops a dismiss on a detached fragment. Dismissing with
                    // state loss allowed also works after the state has been saved.
                    if (isAdded) {
                        dismissAllowingStateLoss()
                    }
                }
            },
        )

        viewModel.getState().observe(
            this,
            Observer { annotation ->
                if (annotation?.state == 4) {
                    // Clears the list straight away for this state value rather than waiting for a
                    // dataList emission.
                    adapter.updateList(arrayListOf()) // Immediately clear UI list
                    // Notify listener with 0 (as list is now empty)
                    draftListChangedListener?.invoke(0)
                    // Dismiss the bottom sheet
                    if (isAdded) {
                        dismissAllowingStateLoss()
                    }
                }
            },
        )

        binding?.ivDraftCross?.setOnClickListener {
            // Logs the close tap with the source screen from the arguments before dismissing.
            PostingAnalytics.sendAnalytics(
                context = binding?.root?.context,
                params =
                    AnalyticsEventParams(
                        "CLOSE",
                        "CLICK",
                        "ICON",
                        "FEED_POSTING",
                        "CLICK",
                        sourceScreenName = arguments?.getString(ARG_SOURCE_SCREEN_NAME).orEmpty(),
                        entityType = 31,
                        entityCode = "0",
                    ),
            )
            dismiss()
        }

        binding?.tvEdit?.setOnClickListener {
            // The label is the edit-mode flag, so the Edit label means edit mode is off. Entering
            // edit mode shows "select all", hides delete and sets the 16dp end margin.
            if (binding?.tvEdit?.text == localizationManager.getLocaleString(DQ_DRAFT_EDIT)) {
                // Enter edit mode
                binding?.tvEdit?.text = localizationManager.getLocaleString(DQ_DRAFT_DONE)
                binding?.btnSelectUnselect?.visibility = View.VISIBLE
                binding?.btnSelectUnselect?.text =
                    localizationManager.getLocaleString(DQ_DRAFT_SELECT_ALL)
                binding?.btnCancel?.visibility = View.GONE
                updateSelectUnselectEndMargin(showDeleteButton = false)
                adapter.setEditMode(true)
            } else {
                exitEditMode()
            }
        }

        binding?.btnSelectUnselect?.setOnClickListener {
            // Works as a toggle: any existing selection is cleared, and otherwise every draft is
            // selected.
            if (adapter.hasAnySelection()) {
                adapter.clearSelection()
            } else {
                adapter.selectAll()
            }
        }

        // This button carries the localized delete label. An empty selection does nothing;
        // otherwise the ids go to the view model and the selection is then cleared.
        binding?.btnCancel?.setOnClickListener {
            val selectedDraftIds = adapter.getSelectedDraftIds()
            if (selectedDraftIds.isNotEmpty()) {
                viewModel.removeItems(selectedDraftIds)
                adapter.clearSelection()
            }
        }
    }

    /**
     * Restores the Edit label, which makes updateSelectionActions ignore later selection changes
     * until edit mode starts again.
     */
    private fun exitEditMode() {
        binding?.tvEdit?.text = localizationManager.getLocaleString(DQ_DRAFT_EDIT)
        binding?.btnSelectUnselect?.visibility = View.GONE
        binding?.btnCancel?.visibility = View.GONE
        adapter.setEditMode(false)
    }

    private fun updateSelectionActions(hasSelection: Boolean) {
        // Acts only while the label reads Done. Having a selection shows delete, switches the
        // label to "unselect all" and tightens the margin.
        if (binding?.tvEdit?.text == localizationManager.getLocaleString(DQ_DRAFT_DONE)) {
            binding?.btnSelectUnselect?.visibility = View.VISIBLE
            binding?.btnCancel?.visibility = if (hasSelection) View.VISIBLE else View.GONE
            updateSelectUnselectEndMargin(hasSelection)
            binding?.btnSelectUnselect?.text = if (hasSelection) {
                localizationManager.getLocaleString(DQ_DRAFT_UNSELECT_ALL)
            } else {
                localizationManager.getLocaleString(DQ_DRAFT_SELECT_ALL)
            }
        }
    }

    /**
     * The margin is 5dp when the delete button sits beside this button and 16dp when it is hidden.
     * Params that are not ConstraintLayout params are skipped.
     */
    private fun updateSelectUnselectEndMargin(showDeleteButton: Boolean): Unit {
        val marginRes =
            if (showDeleteButton) {
                com.qualetro.atomdesign.theme.R.dimen.dimen_5dp
            } else {
                com.qualetro.atomdesign.theme.R.dimen.dimen_16dp
            }

        val layoutParams = binding?.btnSelectUnselect?.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.marginEnd = resources.getDimensionPixelSize(marginRes)
            binding?.btnSelectUnselect?.layoutParams = layoutParams
        }
    }
}

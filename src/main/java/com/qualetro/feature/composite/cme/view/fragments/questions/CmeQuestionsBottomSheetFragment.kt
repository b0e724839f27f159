/*
 * Drives a bottom sheet that leads the user through CME questions one page at a time, then shows a
 * preview of the answers before they are submitted. The fragment does not move the sheet itself.
 * It reacts to three flows on the activity-scoped CmeQuestionsBottomSheetSharedViewModel: question
 * states, sheet slide and state changes, and preview states. It sends expand, collapse and result
 * requests back through that same view model. Question pages sit in a ViewPager2 with swiping
 * turned off, and the preview and error screens come from view stubs inflated on first need. ENTRY
 * and EXIT analytics events are paired through isEntryEventTriggered.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.states.CmeEditQuestionViewState
import com.qualetro.feature.composite.cme.states.CmeQuestionBottomSheetScrollViewState
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.states.adapter.CmePreviewAdapterViewState
import com.qualetro.feature.composite.cme.utils.CmeErrorHandler
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewQuestionsDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionsViewPagerAdapter
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
import com.qualetro.feature.composite.databinding.CmePreviewLayoutViewStubBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentCmeQuestionsBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.animateProgressBar
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.json.JSONObject

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_ANALYTICS_INFO = "analyticsInfo"
private const val ARG_MI = "mi"

@AndroidEntryPoint
class CmeQuestionsBottomSheetFragment :
    Hilt_CmeQuestionsBottomSheetFragment<FragmentCmeQuestionsBinding>(FragmentCmeQuestionsBinding::inflate) {
    companion object {
        /**
         * Puts the CME code, section code, mi and optional analytics info into the arguments.
         * getArgs reads them back in onViewCreated under the same literal keys, so the two must
         * stay in step. AnalyticsUIInfo goes in through putSerializable, so it has to remain
         * Serializable.
         */
        fun newInstance(cmeCode: String, sectionCode: String, mi: Int,analyticsUIInfo: AnalyticsUIInfo?): CmeQuestionsBottomSheetFragment {
            return CmeQuestionsBottomSheetFragment().apply {
                arguments = bundleOf("cmeCode" to cmeCode, "sectionCode" to sectionCode).apply {
                    putInt("mi", mi)
                    putSerializable("analyticsInfo", analyticsUIInfo)
                }
            }
        }
    }

    /**
     * Replaced with copies as the flow goes on: the entry event stores its start time, the move to
     * preview sets sourceScreenName, and the exit event clears sourceScreenName.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Null until inflateErrorLayout inflates the error stub the first time. After that it is
     * reused, because a ViewStub can be inflated only once.
     */
    internal var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    /**
     * Set the first time the preview opens, and nothing here sets it back to null. The slide,
     * collapse and expand handlers use its non-null value to tell that the preview flow has begun.
     */
    internal var cmePreviewLayoutViewStubBinding: CmePreviewLayoutViewStubBinding? = null
    @Inject internal lateinit var grInteractor: Lazy<GRInteractor>

    /**
     * These are empty until getArgs runs in onViewCreated. The lazy pager adapter captures cmeCode
     * the first time it is used, so it must not be touched before getArgs.
     */
    private var cmeCode: String = ""
    private var sectionCode: String = ""
    /**
     * Comes from the GetFirstQuestion scroll state and goes out as LEGACY_ID in the entry and exit
     * events.
     */
    private var legacyId: Int? = 0
    @Inject
    lateinit var localizationManager:Lazy<LocalizationManager>
    /**
     * Read from the arguments. It is the value sent as LEGACY_ID in click events.
     */
    private var mi: Int? = 0
    /**
     * Comes from GetFirstQuestion and is copied into the view model. While it is zero,
     * getQuestionsProgress returns 0 and togglePreviewSubmitButton never reaches its last-page
     * branch.
     */
    private var totalQuestions: Int = 0
    /**
     * True while the error layout should stay up. Collapsing hides the error view, and
     * handleExpandedState uses this flag to bring it back. A successful fetch and a new loading
     * state both clear it.
     */
    private var isToInflateErrorLayout: Boolean = false
    @Inject internal lateinit var cmePreviewQuestionsDelegateAdapter: Lazy<CmePreviewQuestionsDelegateAdapter>

    /**
     * Pairs the analytics events. An ENTRY is sent only while this is false and it then sets the
     * flag; an EXIT is sent only while it is true and it then clears the flag. Repeated expand or
     * collapse states therefore log nothing extra.
     */
    private var isEntryEventTriggered = false
    /**
     * Scoped to the activity, so the page fragments, which also use activityViewModels, share this
     * same instance and its flows.
     */
    private val cmeQuestionsBottomSheetSharedViewModel by activityViewModels<CmeQuestionsBottomSheetSharedViewModel>()
    /**
     * Built on first access with the cmeCode in force at that moment. Observers only start after
     * getArgs, so the right code is already set.
     */
    private val cmeQuestionsViewPagerAdapter: CmeQuestionsViewPagerAdapter by lazy { CmeQuestionsViewPagerAdapter(this@CmeQuestionsBottomSheetFragment, cmeCode) }
    /**
     * Holds only the preview delegate. setCmePreviewRecyclerView attaches it to the preview list,
     * and handleQuestionsPreviewState fills it.
     */
    private val previewAdapter: CompositeAdapter by lazy { CompositeAdapter.Builder().add(cmePreviewQuestionsDelegateAdapter.get()).build() }
    /**
     * Views shown only while collapsed. The list is rebuilt from the current binding on each call,
     * so its entries are null once the view is destroyed.
     */
    private fun collapsedGroup(): List<View?> = listOf(binding?.viewCollapsedBg, binding?.btnCompleteTest)

    /**
     * Views shown only while expanded. The order matters: onToggleSheetClicked reads the first
     * entry, topSeparator, to decide whether the sheet is open.
     */
    private fun expandedGroup(): List<View?> = listOf(binding?.topSeparator,binding?.viewCmeQuestion,binding?.bottomSeparator, binding?.btnCmeQuestionsNext, binding?.pbCmeQuestions,binding?.nestedScrollView)

    /**
     * With no arguments bundle the defaults stay as they are. getInt gives 0 for a missing key.
     */
    private fun getArgs() {
        arguments?.let {
            cmeCode = it.getString("cmeCode") ?: ""
            sectionCode = it.getString("sectionCode") ?: ""
            analyticsInfo = it.getSerializable("analyticsInfo") as? AnalyticsUIInfo
            mi = it.getInt("mi")
        }
    }

    /**
     * Arguments must be read before the observers start. The handlers pass cmeCode and sectionCode
     * to the view model, and the lazy pager adapter captures cmeCode.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initViews()
        initObservers()
    }

    /**
     * Only click listeners are set here. The pager, labels and toolbar are set up later, when
     * GetFirstQuestion arrives.
     */
    private fun initViews() {
        setBottomSheetClickListeners()
    }

    private fun initObservers() {
        observeQuestionsViewState()
        observeScrollViewState()
        observePreviewQuestionsUiStates()
    }

    /**
     * Runs two collectors, both active only while at least STARTED: preview load states from the
     * view model, and edit taps from the preview delegate adapter.
     */
    private fun observePreviewQuestionsUiStates() {
        cmeQuestionsBottomSheetSharedViewModel.previewQuestionsUiStates
            .onEach {
                // onEach sits upstream of flowOnIO, so any view change in this block, or in the
                // handlers it calls, is wrapped in withContext(Dispatchers.Main).
                when(it) {
                    is CmeQuestionsViewState.QuestionsPreviewFetched -> handleQuestionsPreviewState(it.list)
                    is CmeQuestionsViewState.Loading -> {
                        withContext(Dispatchers.Main) {
                            cmePreviewLayoutViewStubBinding?.pbCmePreview?.makeVisible()
                        }
                    }
                    is CmeQuestionsViewState.Error -> handleErrorState(it.error)
                    else -> { }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnIO()
            .launchIn(lifecycleScope)

        // Each edit tap in the preview logs a click and opens the edit screen for that preview
        // row's position.
        cmePreviewQuestionsDelegateAdapter.get().uiStates
            .filterIsInstance<CmePreviewAdapterViewState.OnEditClicked>()
            .onEach {
                sendClickAnalytics(
                    eventName = "CLICK",
                    actionOn = "EDIT_ANSWER",
                    ctaType = "TEXT",
                    screenName = "CME_QUESTIONAIRE_PREVIEW"
                )
                navigateToEditQuestionsScreen(it.position)
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun observeQuestionsViewState() {
        cmeQuestionsBottomSheetSharedViewModel.sharedUiStates
            .onEach {
                when (it) {
                    is CmeQuestionsViewState.QnQuestionFetched -> {
                        withContext(Dispatchers.Main) {
                            binding?.pbCmeQuestionsLoading?.makeGone()
                            errorLayoutViewStubBinding?.root?.makeGone()
                            updateViewpagerList()
                        }
                       // Cleared so that a later expand does not bring back an error view that no
                       // longer applies.
                       isToInflateErrorLayout = false
                    }
                    is CmeQuestionsViewState.Loading -> handleLoadingState()

                    is CmeQuestionsViewState.Error -> {
                        // On the sheet's first load, an error replaces the content with a retry
                        // screen. Later errors hide any error layout, keep the current page and
                        // show only a toast through handleErrorState.
                        if (it.bottomSheetOpenedFirstTime) {
                            withContext(Dispatchers.Main) {
                                binding?.pbCmeQuestionsLoading?.makeGone()
                                inflateErrorLayout(null, it.error.message)
                            }
                        } else {
                            // The error layout is hidden first, so a toast-only error does not
                            // leave an older error screen on display.
                            withContext(Dispatchers.Main) { errorLayoutViewStubBinding?.root?.makeGone() }
                            handleErrorState(it.error)
                        }
                    }

                    is CmeQuestionsViewState.OnPageChanged ->{
                        withContext(Dispatchers.Main) {
                            // Refreshes the buttons, toolbar and pager height for the reported
                            // page.
                            onViewpagerPageChanged(it.position)
                        }
                    }

                    is CmeQuestionsViewState.NoInputAdded -> {
                        withContext(Dispatchers.Main) {
                            // Shows the validation message under the question. OnInputAdded hides
                            // it again.
                            binding?.tvCmeQuestionsError?.makeVisible()
                        }
                    }

                    is CmeQuestionsViewState.OnInputAdded -> {
                        withContext(Dispatchers.Main){
                            binding?.tvCmeQuestionsError?.makeGone()
                        }
                    }

                    is CmeQuestionsViewState.NavigateToPreviewScreen -> {
                        withContext(Dispatchers.Main){
                            // The stub is inflated before the preview is requested, so its
                            // progress bar and list exist when the preview Loading and fetched
                            // states arrive.
                            inflateCmePreviewViewStub()
                            cmeQuestionsBottomSheetSharedViewModel.getQuestionPreview(cmeCode, sectionCode)
                        }
                    }
                    is CmeQuestionsViewState.NoInternet -> {
                        withContext(Dispatchers.Main){
                            binding?.pbCmeQuestionsLoading?.makeGone()
                            // No title or message is passed for the offline case. The retry button
                            // calls getFirstQuestion again.
                            inflateErrorLayout(null, null)
                        }
                    }

                    else -> {

                    }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnIO()
            .launchIn(lifecycleScope)
    }

    // states for slideView
    private fun observeScrollViewState() {
        // Collected through flowOnMain, so these handlers touch views directly. Settled states
        // switch the layout and pair the analytics events. Slide offsets cross-fade the two view
        // groups. GetFirstQuestion starts the questionnaire, and ResetBottomSheetViews undoes the
        // preview look.
        cmeQuestionsBottomSheetSharedViewModel.scrollUiStates.onEach {
            when (it) {
                is CmeQuestionBottomSheetScrollViewState.OnStateChanged -> {
                    // Only the two settled states are handled. Any other behaviour state falls
                    // through this when and changes nothing.
                    when (it.newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // Each settle into collapsed closes the open analytics session, and
                            // each settle into expanded opens a new one. The flag checked inside
                            // those methods drops repeats.
                            sendQuestionExitEvent()
                            handleCollapsedState()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            sendQuestionEntryEvent()
                            handleExpandedState()
                        }
                    }
                }

                is CmeQuestionBottomSheetScrollViewState.OnSlide -> {
                    // Offset 1 (expanded) gives 0 degrees and offset 0 (collapsed) gives 180, so
                    // the close icon turns as the sheet is dragged. For example, offset 0.25 gives
                    // (1 - 0.25) * 180 = 135 degrees.
                    val rotationValue = (1f - it.slideOffset) * 180
                    binding?.ivCmeQuestionsClose?.rotation = rotationValue

                    // Visibility and alpha depend on how far the sheet has slid
                    if (it.slideOffset <= 0.3) {
                        // FADE IN Collapsed Group
                        collapsedGroup().forEach { v ->
                            v?.makeVisible()
                            // Alpha falls from 1 at offset 0 to 0.7 at the 0.3 threshold, where
                            // the two groups swap.
                            v?.alpha = 1f - it.slideOffset
                        }

                        // FADE OUT Expanded Group
                        expandedGroup().forEach { v -> v?.makeGone() }
                        // Previous is hidden in the collapsed range whatever page is showing.
                        binding?.btnCmeQuestionsPrevious?.makeGone()
                        if (cmePreviewLayoutViewStubBinding != null) {
                            if (binding?.tvCmeQuestionsNumber?.makeInvisible() == null){
                                binding?.tvCmeQuestionsNumber?.makeVisible()
                            }
                        } else {
                            binding?.tvCmeQuestionsNumber?.makeVisible()
                        }
                    } else {
                        // FADE OUT Collapsed Group
                        collapsedGroup().forEach { v -> v?.makeGone() }

                        // FADE IN Expanded Group
                        expandedGroup().forEach { v ->
                            v?.makeVisible()
                            // In the expanded range alpha equals the offset, so the expanded group
                            // starts at about 0.3 opacity and reaches 1 when fully open.
                            v?.alpha = it.slideOffset
                        }
                        // Previous stays off the first page, the same rule
                        // togglePreviousButtonVisibility uses.
                        if (binding?.viewpagerCmeQuestion?.currentItem ==0) {
                            binding?.btnCmeQuestionsPrevious?.makeGone()
                        }else {
                            binding?.btnCmeQuestionsPrevious?.apply {
                                makeVisible()
                                alpha = 1f
                            }
                        }
                        if (cmePreviewLayoutViewStubBinding != null) {
                            binding?.tvCmeQuestionsNumber?.makeGone()
                            if (binding?.pbCmeQuestions?.makeGone() == null) {
                                binding?.pbCmeQuestions?.makeVisible()
                                binding?.tvCmeQuestionsNumber?.makeVisible()
                            }
                        } else {
                            binding?.pbCmeQuestions?.makeVisible()
                            binding?.tvCmeQuestionsNumber?.makeVisible()
                        }
                    }
                    // Every slide offset is also forwarded to the edit-question state stream.
                    cmeQuestionsBottomSheetSharedViewModel.emitEditQuestionUiStates(CmeEditQuestionViewState.OnSlide(it.slideOffset))
                }
                is CmeQuestionBottomSheetScrollViewState.GetFirstQuestion -> {
                    // totalQuestions must be set before initBottomSheetView, because the toolbar
                    // counter and progress it draws read this value.
                    totalQuestions = it.totalQuestions
                    legacyId = it.legacyId
                    cmeQuestionsBottomSheetSharedViewModel.totalQuestions = totalQuestions
                    initBottomSheetView()
                    // A questionnaire already in progress starts collapsed, and the same flag is
                    // passed to getFirstQuestion.
                    if (it.isCmeInProgress) {
                        handleCollapsedState()
                    }
                    cmeQuestionsBottomSheetSharedViewModel.getFirstQuestion(
                        cmeCode,
                        sectionCode,
                        it.isCmeInProgress
                    )
                }

                is CmeQuestionBottomSheetScrollViewState.ResetBottomSheetViews -> {
                    // Returns the sheet to its look before the preview: preview hidden, progress
                    // at 0, counter showing question 1 of totalQuestions, both submit buttons
                    // gone. The preview binding is kept, so its non-null checks still apply
                    // afterwards.
                    cmePreviewLayoutViewStubBinding?.root?.makeGone()
                    binding?.apply {
                        pbCmeQuestions.setProgress(0)
                        pbCmeQuestions.makeVisible()
                        cmePreviewViewStub.makeGone()
                        btnCmeQuestionsSubmit.makeGone()
                        tvCmeQuestionsTitle.text = localizationManager.get().getString("M118")
                        btnCmeQuestionsPreviewAndSubmit.makeGone()
                        // getQuestionsText(0) puts 1 into the counter as the current number.
                        tvCmeQuestionsNumber.text = getQuestionsText(0)
                        tvCmeQuestionsNumber.makeVisible()
                    }
                }

                is CmeQuestionBottomSheetScrollViewState.ExpandBottomSheet -> {}
                is CmeQuestionBottomSheetScrollViewState.CollapseBottomSheet -> {}
                is CmeQuestionBottomSheetScrollViewState.OpenResultBottomSheet -> {}
                is CmeQuestionBottomSheetScrollViewState.Idle ->{}

                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .flowOnMain()
        .launchIn(lifecycleScope)
    }

    /**
     * Percentage of questions passed, taken from the zero-based page index. With 10 questions,
     * page 3 gives (3 / 10) * 100 = 30, and page 0 gives 0. It returns 0 while totalQuestions is
     * unknown, which keeps the result finite.
     */
    private fun getQuestionsProgress(currentPosition: Int) : Float {
        return if (totalQuestions > 0 && currentPosition > 0) {
            (currentPosition.toFloat() / totalQuestions) * 100
        } else {
            0f
        }
    }

    /**
     * Fills the localized template: |#X#| gets the one-based page number and |#Y#| gets the total.
     * Page index 2 of 5 puts 3 and 5 there.
     */
    private fun getQuestionsText(currentPosition: Int) : String {
        return localizationManager.get().getString("M51")
            .replace("|#Y#|", totalQuestions.toString())
            .replace("|#X#|", (currentPosition+1).toString())
    }

    // to initialize bottomSheet contents
    private fun initBottomSheetView() {
        // Runs on each GetFirstQuestion. It sets the toolbar and pager first, then the labels.
        // Submit stays gone and Preview and Submit stays invisible until the last page or the
        // preview needs them.
        setBottomSheetToolbar()
        setupViewPager()
        binding?.apply {
            btnCmeQuestionsNext.text = localizationManager.get().getString("M115")
            btnCmeQuestionsPrevious.text = localizationManager.get().getString("M58")
            btnCmeQuestionsPreviewAndSubmit.text = localizationManager.get().getString("M117")
            btnCompleteTest.text = localizationManager.get().getString("M57")
            btnCmeQuestionsSubmit.text = localizationManager.get().getString("M120")
            tvCmeQuestionsError.text = localizationManager.get().getString("M116")
            btnCmeQuestionsSubmit.makeGone()
            btnCmeQuestionsPreviewAndSubmit.makeInvisible()
        }
    }

    /**
     * Snaps the layout to collapsed. Expanded views become gone and transparent, collapsed views
     * opaque, and the drag handle is hidden. The error layout is hidden but isToInflateErrorLayout
     * is left set, so expanding shows it again.
     */
    internal fun handleCollapsedState() {
        binding?.also {
            expandedGroup().forEach {priority-> priority?.apply { makeGone()
                alpha = 0f } }
            collapsedGroup().forEach {priority->priority?.apply { makeVisible()
                priority.alpha = 1f  } }
            it.viewDragSlider.makeInvisible()
            if (cmePreviewLayoutViewStubBinding!=null){
                if (it.tvCmeQuestionsNumber.makeInvisible()==null) it.tvCmeQuestionsNumber.makeVisible()
            } else {
                it.tvCmeQuestionsNumber.makeVisible()
            }
        }
       errorLayoutViewStubBinding?.root?.makeGone()
        cmeQuestionsBottomSheetSharedViewModel.emitEditQuestionUiStates(CmeEditQuestionViewState.HandleCollapsedState)
    }

    /**
     * Mirrors handleCollapsedState, except that collapsed views are made invisible rather than
     * gone.
     */
    private fun handleExpandedState() {
        binding?.also {transactionBinding->
            expandedGroup().forEach { priority->priority?.apply {
                makeVisible()
                alpha = 1f }
            }
            collapsedGroup().forEach { priority->priority?.apply{
                makeInvisible()
                priority.alpha = 0f
            } }
            transactionBinding.viewDragSlider.makeVisible()
            if (cmePreviewLayoutViewStubBinding!=null){
                transactionBinding.tvCmeQuestionsNumber.makeGone()
                if (transactionBinding.pbCmeQuestions.makeGone()==null) {
                    transactionBinding.tvCmeQuestionsNumber.makeVisible()
                    transactionBinding.pbCmeQuestions.makeVisible()
                }
            }else{
                transactionBinding.tvCmeQuestionsNumber.makeVisible()
                transactionBinding.pbCmeQuestions.makeVisible()
            }
            if (transactionBinding.viewpagerCmeQuestion.currentItem ==0) {
                transactionBinding.btnCmeQuestionsPrevious.makeGone()
            }else {
                transactionBinding.btnCmeQuestionsPrevious.apply {
                    makeVisible()
                    alpha = 1f
                }
            }
        }

        // The error layout returns only if no successful fetch or new load has cleared the flag
        // since it was shown.
        if (isToInflateErrorLayout) {
            errorLayoutViewStubBinding?.root?.makeVisible()
        }
        cmeQuestionsBottomSheetSharedViewModel.emitEditQuestionUiStates(CmeEditQuestionViewState.HandleExpandedState)
    }

    /**
     * Clears any error layout and its flag before showing the loading spinner, so a retry starts
     * from a clean sheet.
     */
    private suspend fun handleLoadingState() {
        withContext(Dispatchers.Main) {
            binding?.root?.makeVisible()
            errorLayoutViewStubBinding?.root?.makeGone()
            binding?.pbCmeQuestionsLoading?.makeVisible()
            isToInflateErrorLayout = false
        }
    }

    /**
     * Shows the failure as a toast. The message is parsed as JSON, and its mc and m fields are
     * mapped through CmeErrorHandler. If parsing throws, the raw message is used, for example
     * "timeout" is shown as is. A null message fails the parse and falls back to the M83 string.
     * An empty result shows no toast.
     */
    private suspend fun handleErrorState(error: Throwable) {
        withContext(Dispatchers.Main) {
            binding?.root?.makeVisible()
            binding?.pbCmeQuestionsLoading?.makeGone()
            val errorMessage = try {
                val jsonError = JSONObject(error.message ?: "")
                val mc = jsonError.optString("mc")
                val m = jsonError.optString("m")
                CmeErrorHandler.getErrorMessage(mc, m,localizationManager.get())
            } catch (ex: Exception) {
                error.message ?: localizationManager.get().getString("M83")
            }
            if (errorMessage.isNotEmpty()) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Hides the preview spinner and hands the rows to the composite adapter. If the stub was never
     * inflated, only the list submit happens.
     */
    private suspend fun handleQuestionsPreviewState(list: List<DelegateAdapterItem>) {
        withContext(Dispatchers.Main) {
            cmePreviewLayoutViewStubBinding?.apply {
                pbCmePreview.makeGone()
            }
            previewAdapter.submitList(list)
        }
    }

    /**
     * Swiping is off, so pages change only through navigateToNextPage and navigateToPreviousPage
     * after their checks. offscreenPageLimit 1 keeps the neighbouring pages alive. The callback
     * also records the selected position in the view model.
     */
    private fun setupViewPager() {
        binding?.viewpagerCmeQuestion?.apply {
            isUserInputEnabled = false
            adapter = cmeQuestionsViewPagerAdapter
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onViewpagerPageChanged(position)
                    cmeQuestionsBottomSheetSharedViewModel.currentQuestionPosition = position
                }
            })
        }
    }

    /**
     * Called both from the pager callback and from OnPageChanged states, so it can run more than
     * once for one page. It resets the buttons and toolbar for the position, then resizes the
     * pager to that page.
     */
    internal fun onViewpagerPageChanged(position: Int) {
        togglePreviousButtonVisibility(position)
        togglePreviewSubmitButton(position)
        setBottomSheetToolbar()
        // Measure and apply correct height on next layout pass
        binding?.viewpagerCmeQuestion?.apply {
            // If no fragment or view exists for the position yet, the pager keeps its current
            // height.
            val fragment = cmeQuestionsViewPagerAdapter.getFragment(position)
            fragment?.view?.let { updateViewPagerHeight(this, it) }
        }
    }

    /**
     * Posted so that the page is measured after it has its laid-out width. It measures at exactly
     * that width with unbounded height and gives the pager the result, so pages of different
     * lengths are neither cut off nor padded with blank space.
     */
    private fun updateViewPagerHeight(viewPager: ViewPager2, view: View) {
        view.post {
            // Measure the page at its current width with unbounded height
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val newHeight = view.measuredHeight

            val layoutParams = viewPager.layoutParams
            layoutParams.height = newHeight
            viewPager.layoutParams = layoutParams
        }
    }

    private fun togglePreviousButtonVisibility(position: Int) {
        binding?.apply {
            if (position == 0) {
                btnCmeQuestionsPrevious.makeGone()
            } else {
                btnCmeQuestionsPrevious.makeVisible()
            }
        }
    }

    /**
     * On the last page, where position + 1 equals totalQuestions, Next is replaced by Preview and
     * Submit. With 5 questions this happens at position 4.
     */
    private fun togglePreviewSubmitButton(position: Int) {
        binding?.apply {
            if (totalQuestions == position + 1) {
                btnCmeQuestionsPreviewAndSubmit.makeVisible()
                btnCmeQuestionsNext.makeInvisible()
            } else {
                btnCmeQuestionsPreviewAndSubmit.makeGone()
                btnCmeQuestionsNext.makeVisible()
                bottomSeparator.makeVisible()
            }
        }
    }

    /**
     * Pushes the view model's current question list, with null entries dropped, into the pager
     * adapter. Nothing happens if the view model returns no list.
     */
    internal fun updateViewpagerList() {
        cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionUiModelList()?.let {
            cmeQuestionsViewPagerAdapter.updateList(it.filterNotNull().toMutableList())
        }
    }

    /**
     * Takes the page from the pager, or 0 before the pager exists, and sets the title, counter and
     * animated progress. Progress is truncated to an int, so page 1 of 3 gives 33.
     */
    private fun setBottomSheetToolbar() {
        val currentPosition = binding?.viewpagerCmeQuestion?.currentItem ?: 0
        val progress = getQuestionsProgress(currentPosition).toInt()
        binding?.apply {
            tvCmeQuestionsTitle.text = localizationManager.get().getString("M50")
            tvCmeQuestionsNumber.text = getQuestionsText(currentPosition)
            pbCmeQuestions.animateProgressBar(progress)
        }
    }

    private fun setCmePreviewRecyclerView() {
        cmePreviewLayoutViewStubBinding?.rvCmePreview?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = previewAdapter
        }
    }

    /**
     * Each call restyles the error layout, sets its title and message, and wires retry. It also
     * sets isToInflateErrorLayout, so a later expand keeps the layout showing.
     */
    internal fun inflateErrorLayout(title: String?,message: String?) {
        errorLayoutViewStubBinding?.root?.makeGone()
        if (errorLayoutViewStubBinding==null) {
            // A ViewStub can be inflated only once, hence the null check and the stored binding.
            errorLayoutViewStubBinding = binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            root.setBackgroundColor(ContextCompat.getColor(root.context, com.qualetro.atomdesign.theme.R.color.color_bg_brown_200))
            ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)
            btnErrorRetry.apply {
                text = localizationManager.get().getString("M291")
                toggleVisibility(true)
                // Retry restarts from the first question.
                setOnClickListener { onRetryClicked() }
            }
        }
        isToInflateErrorLayout = true
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    /**
     * Calls getFirstQuestion without the in-progress flag that the GetFirstQuestion path passes.
     */
    private fun onRetryClicked() {
        cmeQuestionsBottomSheetSharedViewModel.getFirstQuestion(cmeCode,sectionCode)
    }

    /**
     * Switches the sheet from questions to preview. It closes the questionnaire analytics session,
     * inflates the stub once, hides the question controls, shows Submit, and then opens a new
     * session. The entry event checks the stub's visibility, so it can log the preview screen
     * name.
     */
    private fun inflateCmePreviewViewStub() {
        sendQuestionExitEvent()
        // This must come after the exit event, which clears sourceScreenName, so the new entry
        // event carries the questionnaire as its source.
        analyticsInfo=analyticsInfo?.copy(sourceScreenName= "CME_QUESTIONAIRE")
        if (cmePreviewLayoutViewStubBinding == null) {
            cmePreviewLayoutViewStubBinding = binding?.cmePreviewViewStub?.inflate()?.let { CmePreviewLayoutViewStubBinding.bind(it) }
        }
        if (cmePreviewLayoutViewStubBinding != null) {
            binding?.apply {
                cmePreviewViewStub.makeVisible()
                btnCmeQuestionsSubmit.makeVisible()
                tvCmeQuestionsTitle.text = localizationManager.get().getString("M118")
                btnCmeQuestionsNext.makeInvisible()
                btnCmeQuestionsPrevious.makeInvisible()
                btnCmeQuestionsPreviewAndSubmit.makeInvisible()
                tvCmeQuestionsNumber.makeGone()
                pbCmeQuestions.makeGone()
            }

            setCmePreviewRecyclerView()
        }
        sendQuestionEntryEvent()
    }

    private fun setBottomSheetClickListeners() {
        binding?.apply {
            ivCmeQuestionsClose.setOnClickListener { onToggleSheetClicked() }
            btnCmeQuestionsPrevious.setOnClickListener { onPreviousClicked() }
            btnCmeQuestionsNext.setOnClickListener { onNextClicked() }
            btnCmeQuestionsPreviewAndSubmit.setOnClickListener { onPreviewSubmitClicked() }
            btnCompleteTest.setOnClickListener { onExpandClicked() }
            btnCmeQuestionsSubmit.setOnClickListener { onSubmitClicked() }
        }
    }

    /**
     * Treats the first expanded-group view's visibility as the sheet state: visible emits
     * CollapseBottomSheet, anything else emits ExpandBottomSheet. This fragment's own scroll
     * collector leaves both states alone.
     */
    private fun onToggleSheetClicked() {
        val currentState= expandedGroup().firstOrNull()
        if (currentState?.visibility == View.VISIBLE) cmeQuestionsBottomSheetSharedViewModel.emitBottomSheetScrollState(CmeQuestionBottomSheetScrollViewState.CollapseBottomSheet)
        else cmeQuestionsBottomSheetSharedViewModel.emitBottomSheetScrollState(CmeQuestionBottomSheetScrollViewState.ExpandBottomSheet)
    }

    private fun onExpandClicked() {
        cmeQuestionsBottomSheetSharedViewModel.emitBottomSheetScrollState(CmeQuestionBottomSheetScrollViewState.ExpandBottomSheet)
    }

    private fun onPreviousClicked() {
        // Ignored while a question request is running, so a tap cannot start a second move while
        // one is pending.
        if (cmeQuestionsBottomSheetSharedViewModel.isQuestionApiInProgress()) return
        previousQuestionClicked()
    }

    private fun onNextClicked() {
        // The click is logged before the in-progress check, so it is recorded even when the tap is
        // then ignored.
        sendClickAnalytics(eventName = "CLICK", actionOn = "NEXT", ctaType = "BUTTON", screenName = "CME_QUESTIONAIRE")
        if (cmeQuestionsBottomSheetSharedViewModel.isQuestionApiInProgress()) return
        nextQuestionCLicked()
    }

    private fun onPreviewSubmitClicked() {
        sendClickAnalytics(eventName = "CLICK", actionOn = "CME_PREVIEW_SUBMIT", ctaType = "BUTTON", screenName = "CME_QUESTIONAIRE")
        previewAndSubmitClicked()
    }

    /**
     * Marks the answers as submitted in the view model and emits OpenResultBottomSheet on the
     * scroll stream. This fragment's collector takes no action on that state itself.
     */
    private fun onSubmitClicked() {
        sendClickAnalytics(eventName = "SUBMIT", actionOn = "CME_PREVIEW_SUBMIT", ctaType = "BUTTON", screenName = "CME_QUESTIONAIRE_PREVIEW")
        cmeQuestionsBottomSheetSharedViewModel.questionsSubmitted = true
        cmeQuestionsBottomSheetSharedViewModel.emitBottomSheetScrollState(CmeQuestionBottomSheetScrollViewState.OpenResultBottomSheet)
    }

    /**
     * Moves back if the view model already holds the previous question. Otherwise it asks the view
     * model to fetch that index.
     */
    private fun previousQuestionClicked() {
         val currentItem= binding?.viewpagerCmeQuestion?.currentItem
         val previousItem=((currentItem?:0) - 1)
         cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionsUiModel(currentItem?:0)
        val previousQuestion =  cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionsUiModel(previousItem)
        if (previousQuestion!= null) {
            navigateToPreviousPage()
        } else {
            cmeQuestionsBottomSheetSharedViewModel.getQuestion(
                previousItem,
                cmeCode,
                sectionCode
            )
        }
    }

    /**
     * Only a page fragment can validate its answer. checkUsersAnswer passes this block to the view
     * model's submitQuestion only after a valid answer. The block then shows the next page at once
     * if its question is cached, or asks the view model to fetch index nextItem.
     */
    private fun nextQuestionCLicked() {
        val currentItem= binding?.viewpagerCmeQuestion?.currentItem
        val fragment = cmeQuestionsViewPagerAdapter.getFragment(currentItem ?: 0)
        if (fragment is CmeQuestionsPagerAdapterFragment) {
            fragment.checkUsersAnswer {
                val nextItem = (currentItem ?: 0) + 1
                cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionsUiModel(currentItem ?: 0)
                val nextQuestion =
                    cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionsUiModel(nextItem)
                if (nextQuestion != null) {
                    binding?.pbCmeQuestionsLoading?.makeGone()
                    navigateToNextPage()
                } else {
                    cmeQuestionsBottomSheetSharedViewModel.getQuestion(
                        nextItem,
                        cmeCode,
                        sectionCode
                    )
                }
            }
        }
    }

    /**
     * Setting currentItem fires onPageSelected, which updates the buttons, toolbar, height and the
     * view model's position. The validation message is cleared for the new page.
     */
    private fun navigateToNextPage() {
       binding?.viewpagerCmeQuestion?.apply {
           currentItem = (currentItem + 1)
           invalidate()
           binding?.tvCmeQuestionsError?.makeGone()
       }
    }

    private fun navigateToPreviousPage() {
        binding?.viewpagerCmeQuestion?.apply {
            currentItem = (currentItem - 1)
            invalidate()
            binding?.tvCmeQuestionsError?.makeGone()
        }
    }

    /**
     * Shows the edit container and replaces its content with CmeEditQuestionFragment for the
     * tapped preview row, through the parent fragment manager. The transaction is on the back
     * stack, so Back removes it. hideEditScreen hides the container again.
     */
    private fun navigateToEditQuestionsScreen(position: Int) {
        binding?.frameLayoutEditScreen?.makeVisible()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            .replace(
                R.id.frame_layout_edit_screen,
                CmeEditQuestionFragment.newInstance(position, cmeCode, sectionCode)
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Validates and submits the last answer the same way Next does. It then fills the progress
     * bar, opens the preview and requests the preview data, in the same order as
     * NavigateToPreviewScreen.
     */
    private fun previewAndSubmitClicked() {
        val currentItem = binding?.viewpagerCmeQuestion?.currentItem
        val fragment = cmeQuestionsViewPagerAdapter.getFragment(currentItem ?: 0)

        if (fragment is CmeQuestionsPagerAdapterFragment) {
            fragment.checkUsersAnswer {
                binding?.pbCmeQuestions?.animateProgressBar(100)
                inflateCmePreviewViewStub()
                cmeQuestionsBottomSheetSharedViewModel.getQuestionPreview(cmeCode, sectionCode)
            }
        }
    }

    /**
     * Logs one ENTRY per session. It uses the preview screen name while the preview root is
     * visible and the questionnaire name otherwise.
     */
    private fun sendQuestionEntryEvent() {
        if (!isEntryEventTriggered) {
            var screenName: String =
                "CME_QUESTIONAIRE"
            if (cmePreviewLayoutViewStubBinding?.root?.visibility == View.VISIBLE) {
                screenName = "CME_QUESTIONAIRE_PREVIEW"
            }
            val eventInfo = CalendarTextHelper.setEntityType(
                GRProductType.CME,
                MiscHelpers.createEventBuilder(
                    "ENTRY",
                    screenName
                )
            )
                .entityCode(cmeCode)
                .extra(mapOf("LEGACY_ID" to legacyId.toString()))
                .sourceScreenName(
                    analyticsInfo?.sourceScreenName ?: ""
                )
            val eventConfig = AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            )
                .sendToServer(true)
                .setPropertiesPurple(eventInfo)
                .debug(AnalyticsDebug(CmeQuestionsBottomSheetFragment::class.java.name))
                .build()
            val eventPurple = AnalyticsManagerPurple.logEvent(
                eventConfig,
                context
            )
            // The start time returned by the logger is kept so the matching EXIT can report it.
            analyticsInfo = analyticsInfo?.copy(
                startTime = eventPurple?.startTime
            )
            isEntryEventTriggered = true
        }
    }

    /**
     * Logs EXIT only while an ENTRY is open, sending the stored start time, or an empty string if
     * there is none. It clears sourceScreenName, so a later entry goes out without it unless
     * something sets it again, as inflateCmePreviewViewStub does.
     */
    private fun sendQuestionExitEvent() {
        if (isEntryEventTriggered) {
            analyticsInfo=analyticsInfo?.copy(sourceScreenName = null)
            var screenName: String =
                "CME_QUESTIONAIRE"
            if (cmePreviewLayoutViewStubBinding?.root?.visibility == View.VISIBLE) {
                screenName = "CME_QUESTIONAIRE_PREVIEW"
            }
            val eventInfo = CalendarTextHelper.setEntityType(
                GRProductType.CME, // Entity type
                MiscHelpers.createEventBuilder(
                    "EXIT",
                    screenName
                )
            )
                .entityCode(cmeCode)    // Entity code
                .extra(mapOf("LEGACY_ID" to legacyId.toString())) // extra
                .startTime(analyticsInfo?.startTime ?: "")
            val eventConfig = AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            )
                .sendToServer(true)
                .setPropertiesPurple(eventInfo)
                .debug(AnalyticsDebug(CmeQuestionsBottomSheetFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(
                eventConfig,
                context
            )
            isEntryEventTriggered = false
        }
    }

    /**
     * Logs a click-style event for the given event name, screen, action and CTA type. Unlike the
     * entry and exit events, it sends mi as LEGACY_ID and is not gated by isEntryEventTriggered.
     */
    private fun sendClickAnalytics(
        eventName: String,
        actionOn: String,
        ctaType: String,
        screenName: String
    ) {
        val eventInfo = CalendarTextHelper.setEntityType(
            GRProductType.CME, // Entity type
            MiscHelpers.createEventBuilder(
                eventName,
                screenName
            )
        )
            .entityCode(cmeCode)    // Entity code
            .extra(mapOf("LEGACY_ID" to mi.toString())) // extra
            .actionType(actionOn) // Type of action
            .actionOn("CME")
            .ctaType(ctaType)

        val eventConfig = AnalyticsEventConfig.Builder(
            PurpleEventType.EVENT
        )
            .sendToServer(true)
            .setPropertiesPurple(eventInfo)
            .debug(AnalyticsDebug(CmeQuestionsBottomSheetFragment::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(
            eventConfig,
            context
        )
    }
}

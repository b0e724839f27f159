/*
 * Shows a CME test as a scrolling list of questions and records the answers until they are
 * submitted. The arguments read in getArgs choose between a full-screen flow and an embedded flow.
 * The two differ in toolbar, collection scope and where the finished answers go. The view model
 * loads the questions and owns the mutable question list. Option and text events from the adapter
 * manager's merged flow rewrite entries in that list, send a copy to the adapter and refresh the
 * progress label and submit button. Back presses open a continue or save-and-exit sheet, and
 * resume and pause log paired entry and exit analytics events.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeQuestionDataWrapper
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.utils.ApplicationScopeProvider
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeQuestionsItemDelegateAdapterManager
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeContinueRestartBottomSheetFragment
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionViewModel
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentCmeQuestionBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CmeQuestionFragment :
    Hilt_CmeQuestionFragment<FragmentCmeQuestionBinding>(
        FragmentCmeQuestionBinding::inflate,
    ), CmeContinueRestartBottomSheetFragment.OnBottomSheetActionListener {

    /**
     * The view model keeps the question list that every update method here changes in place by
     * index. The adapter contents and the progress label are rebuilt from that one list.
     */
    internal val cmeQuestionsViewModel: CmeQuestionViewModel by viewModels()

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    internal lateinit var popupMenuManager: PopupMenuManager

    /**
     * Both the adapter and the merged state flow below come from this manager. dagger's Lazy
     * creates it on the first get and returns the same instance after that.
     */
    @Inject
    internal lateinit var compositeAdapterManager: Lazy<CmeQuestionsItemDelegateAdapterManager>

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>


    /**
     * Analytics info given by the caller. Its analyticsScreenName becomes the source screen of the
     * entry and exit events, with STANDALONE_CME_DETAIL when it is absent.
     */
    var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Copy of analyticsUIInfo that also carries the start time of the last entry event, so that
     * the exit event can report it.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    var cmeCode: String? = null

    /**
     * Chooses the full-screen flow (list toolbar, deeplink to results, activity finish) or the
     * embedded flow (bottom-sheet toolbar, result handed to questionSuccessListener). getArgs
     * resets it from the arguments, and a missing value becomes false.
     */
    internal var isNormalFlow: Boolean = true

    /**
     * Sent on submit as parentModuleCode of the result routing model. It stays empty when the
     * arguments carry none.
     */
    internal var moduleCode: String = ""

    /**
     * Sent on submit as sectionCode of the result routing model. It stays empty when the arguments
     * carry none.
     */
    internal var nextStepCode: String = ""

    internal val compositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }

    private val mergedUiStatesFlow by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    private var sectionCode: String? = null
    private var courseName: String? = null
    internal var sponsorCode: String? = null
    internal var topicCommunityFlag: Int? = null
    internal var showResultToUnverified: Boolean = false
    internal var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Sent as legacy_id in submit analytics and as mi of the result model. Only the full-screen
     * flow overwrites the default of 0, so the embedded flow always sends 0.
     */
    internal var mi: Int? = 0
    private var suppressNextBack = false
    /**
     * Set by save-and-exit. If the back callback runs while it is set, the callback clears it,
     * disables itself and forwards the press instead of opening the sheet.
     */
    internal var bypassBottomSheetOnce = false
    /**
     * Stops onSaveAndExitClicked from running twice. onContinueClicked clears it, and so does
     * every newly shown sheet.
     */
    internal var isSaveAndExitInProgress = false
    internal var isFromWebinar: Boolean = false
    /**
     * Cached after the first inflate of the error ViewStub, because a ViewStub can be inflated
     * only once.
     */
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    var nextStepModel: CmeParentModuleNextStepDataModel? = null
    /**
     * In the embedded flow this listener receives the result model instead of the deeplink
     * navigation.
     */
    internal var questionSuccessListener: OnQuestionSuccessListener? = null

    /**
     * Callback for hosts of the embedded flow. onNavigateToCmeDetail has an empty default, so
     * implementers may leave it out.
     */
    interface OnQuestionSuccessListener {
        fun onQuestionSuccess(routingModel: CmeRoutingModel)
        fun onCrossClick()
        fun onNavigateToCmeDetail() {}
    }

    fun setOnQuestionSuccessListener(listener: OnQuestionSuccessListener) {
        questionSuccessListener = listener
    }

    /**
     * The order matters. getArgs must run first, because getQuestions needs cmeCode and
     * initObserver picks its scope from isNormalFlow. toolbar ends by computing the progress label
     * from whatever list the view model already holds.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        getQuestions()
        initObserver()
        initRecyclerView()
        toolbar()
        setupBackPressHandling()
        setOnClickListener()
    }

    /**
     * Requests questions only when the code is non-null. The embedded flow turns a missing code
     * into an empty string, so it still makes a request there.
     */
    private fun getQuestions() {
        cmeCode?.let { cmeQuestionsViewModel.callGetQuestionApi(it, false) }
    }

    /**
     * Fills the fragment's fields from the Bundle built by newInstance. In the full-screen flow,
     * the code and mi come from the routing model's metaData, and the embedded flow reads the
     * routing model's own fields directly. It also switches which toolbar is visible, which works
     * because the binding already exists in onViewCreated.
     */
    private fun getArgs() {
        analyticsUIInfo = arguments?.getSerializable(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
        isNormalFlow = arguments?.getBoolean(ARG_IS_NORMAL) ?: false
        isFromWebinar = arguments?.getBoolean(ARG_IS_FROM_WEBINAR) ?: false
        if (isNormalFlow) {
            val routingData = arguments?.getSerializable(ARG_FRAGMENT) as? CmeRoutingModel
            cmeCode = (routingData?.metaData as CmeRoutingModel).code ?: ""
            mi = routingData?.metaData?.mi
            val dataModel = routingData?.metaData as? CmeRoutingModel
            // Without a dataModel, the sponsor, module, section and next-step values come from
            // metaData. With one, only its section code, title and sponsor fields are taken, and
            // moduleCode, nextStepCode and nextStepModel keep their defaults.
            if (routingData?.dataModel == null) {
                sponsorCode = dataModel?.sponsorCode
                topicCommunityFlag = dataModel?.topicCommunityFlag
                showResultToUnverified = dataModel?.showResultToUnverified ?: false
                moduleCode = dataModel?.parentModuleCode ?: ""
                nextStepCode = dataModel?.sectionCode ?: ""
                nextStepModel = dataModel?.nextStepDataModel
            } else {
                sectionCode = routingData.dataModel.sectionCode
                courseName = routingData.dataModel.title
                sponsorCode = routingData.dataModel.sponsorDataModel.code
                topicCommunityFlag = routingData.dataModel.sponsorDataModel.topicCommunityFlag
            }
            binding?.toolbarBottomsheet?.makeGone()
            binding?.cmeListToolbar?.makeVisible()
        } else {
            val questionData = arguments?.getSerializable(ARG_FRAGMENT) as? CmeRoutingModel
            cmeCode = questionData?.code ?: ""
            sponsorCode = questionData?.sponsorCode
            showResultToUnverified = questionData?.showResultToUnverified ?: false
            moduleCode = questionData?.parentModuleCode ?: ""
            nextStepCode = questionData?.sectionCode ?: ""
            nextStepModel = questionData?.nextStepDataModel
            binding?.cmeListToolbar?.makeGone()
            binding?.toolbarBottomsheet?.makeVisible()
            binding
                ?.toolbarBottomsheet
                ?.headerTitle
                ?.text = getLocalKey(CMELocaleEnum.CME_TEST)
            binding?.toolbarBottomsheet?.setTextColorAndSizeDp(
                ContextCompat.getColor(requireContext(), com.qualetro.atomdesign.theme.R.color.color_grey_700),
                16f,
            )
        }
    }

    private fun initObserver() {
        // The normal flow collects on the view's scope; the other flow uses the application
        // scope. In both cases flowWithLifecycle emits only while the view is at least
        // STARTED, and the flow completes when the view lifecycle is destroyed.
        val scope = if (isNormalFlow) viewLifecycleOwner.lifecycleScope else ApplicationScopeProvider.applicationScope
        // First stream: the view model's screen states, each passed to handleState.
        cmeQuestionsViewModel.getUiStates()
            .onEach { handleState(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(scope)

        // Second stream: answer events from the adapter manager. Option selections and text input
        // rewrite the question list, while NoInputAdded and OnPreviewClicked are ignored here.
        // This stream is always collected on the view's scope, so it stops when the view is
        // destroyed.
        mergedUiStatesFlow
            .onEach { state ->
                when (state) {
                    is CmeQuestionsViewState.OnInputAdded -> find_updateListWithText(state)
                    is CmeQuestionsViewState.NoInputAdded -> Unit
                    is CmeQuestionsViewState.OnPreviewClicked -> Unit
                    is CmeQuestionsViewState.OnOptionSelected -> find_updateList(state)
                }
            }.flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Finds the first question whose code matches the event and replaces it with a copy whose
     * options reflect the selection. An event for an unknown code changes nothing.
     */
    private fun find_updateList(state: CmeQuestionsViewState.OnOptionSelected) {
        cmeQuestionsViewModel.getQuestionList().forEachIndexed { index, itemToUpdate ->
            if (state.questionCode == itemToUpdate.questionCode) {

                val item = cmeQuestionsViewModel.getQuestionList()[index]

                // For multi-answer questions only the tapped option changes. Otherwise the tapped
                // option takes the event's selection and every other MCQ or image option is
                // cleared.
                if (state.isMultiOptionCorrect) {
                    val updatedOptions =
                        item.options?.map { option ->
                            when (option) {
                                is CmeQuestionTypeMcqUiModel if option.optionCode == state.optionCode -> {
                                    option.copy(isOptionSelected = state.isSelected)
                                }

                                is CmeQuestionTypeImageUiModel if option.optionCode == state.optionCode -> {
                                    option.copy(isOptionSelected = state.isSelected)
                                }

                                else -> {
                                    option
                                }
                            }
                        }

                    cmeQuestionsViewModel.getQuestionList()[index] =
                        item.copy(
                            options = updatedOptions,
                        )
                } else {
                    val updatedOptions =
                        item.options?.map { option ->
                            when (option) {
                                is CmeQuestionTypeMcqUiModel if option.optionCode == state.optionCode -> {
                                    option.copy(isOptionSelected = state.isSelected)
                                }

                                is CmeQuestionTypeMcqUiModel -> {
                                    option.copy(isOptionSelected = false)
                                }

                                is CmeQuestionTypeImageUiModel if option.optionCode == state.optionCode -> {
                                    option.copy(isOptionSelected = state.isSelected)
                                }

                                is CmeQuestionTypeImageUiModel -> {
                                    option.copy(isOptionSelected = false)
                                }

                                else -> {
                                    option
                                }
                            }
                        }

                    cmeQuestionsViewModel.getQuestionList()[index] =
                        item.copy(
                            options = updatedOptions,
                        )
                }

                // The stored question ends up as this copy, built from the same item. The tapped
                // MCQ or image option gets state.isSelected, other MCQ or image options are
                // cleared only when isMultiOptionCorrect is false, and input-field options pass
                // through unchanged. Example: options A, B, C with A selected, and a single-answer
                // event selecting C, give A false, B false, C true. The same event on a
                // multi-answer question gives A true, B false, C true.
                val updatedOptions =
                    item.options?.map { option ->
                        when (option) {
                            is CmeQuestionTypeMcqUiModel if option.optionCode == state.optionCode -> {
                                option.copy(isOptionSelected = state.isSelected)
                            }

                            is CmeQuestionTypeMcqUiModel if !state.isMultiOptionCorrect -> {
                                option.copy(isOptionSelected = false)
                            }

                            is CmeQuestionTypeImageUiModel if option.optionCode == state.optionCode -> {
                                option.copy(isOptionSelected = state.isSelected)
                            }

                            is CmeQuestionTypeImageUiModel if !state.isMultiOptionCorrect -> {
                                option.copy(isOptionSelected = false)
                            }

                            else -> {
                                option
                            }
                        }
                    }

                val updatedQuestion =
                    item.copy(
                        options = updatedOptions,
                    )

                cmeQuestionsViewModel.getQuestionList()[index] = updatedQuestion
                // toList gives the adapter a separate copy, so later in-place writes to the view
                // model's list do not change the list the adapter already holds.
                val updatedList = cmeQuestionsViewModel.getQuestionList().toList()
                compositeAdapter.submitList(updatedList)
                updateQuestionCountLabel()
                // Returning from the whole function ends the forEachIndexed scan, so only the
                // first matching question is updated.
                return // exit loop after update
            }
        }
    }

    /**
     * Puts typed text into the matching question's input-field options. Options of other types,
     * and input fields with a different question code, keep their values. If no question has the
     * code, indexOfFirst returns -1 and nothing is updated or resubmitted.
     */
    private fun find_updateListWithText(state: CmeQuestionsViewState.OnInputAdded) {
        val index =
            cmeQuestionsViewModel.getQuestionList().indexOfFirst {
                it.questionCode == state.questionCode
            }

        if (index != -1) {
            val item = cmeQuestionsViewModel.getQuestionList()[index]

            val updatedOptions =
                item.options?.map { option ->
                    when (option) {
                        is CmeQuestionTypeInputFieldUiModel if (option.questionCode == state.questionCode) -> {
                            option.copy(
                                inputText = state.text,
                            )
                        }

                        else -> option
                    }
                }

            val updatedItem =
                item.copy(
                    options = updatedOptions,
                )

            cmeQuestionsViewModel.getQuestionList()[index] = updatedItem
            val updatedList = cmeQuestionsViewModel.getQuestionList().toList()
            compositeAdapter.submitList(updatedList)
            updateQuestionCountLabel()
        }
    }

    /**
     * Keeps a layout manager that is already set and otherwise uses a vertical linear one. Up to
     * 50 item views that scroll off screen are cached for reuse. The pool keeps no recycled views
     * of view type 0, so those rows are created anew instead of taken from the pool.
     */
    private fun initRecyclerView() {
        binding?.apply {
            rvQuestions.apply {
                layoutManager = layoutManager
                    ?: LinearLayoutManager(this@CmeQuestionFragment.context, RecyclerView.VERTICAL, false)
                adapter = compositeAdapter
                setItemViewCacheSize(50)
                recycledViewPool.setMaxRecycledViews(0, 0)
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Sets the localized title and the submit text. Both toolbars' back buttons open the same
     * continue or save-and-exit sheet as the system back press.
     */
    private fun toolbar() {
        binding?.cmeListToolbar?.apply {
            headerTitle.text = getLocalKey(CMELocaleEnum.CME_TEST)
            setTextColorAndSizeDp(
                ContextCompat.getColor(requireContext(), com.qualetro.atomdesign.theme.R.color.color_grey_700),
                16f,
            )
            backButton.setOnClickListener {
                showBottomSheet()
            }
        }

        binding?.toolbarBottomsheet?.apply {
            backButton.setOnClickListener {
                showBottomSheet()
            }
        }

        binding?.btnSubmit?.apply {
            text = getLocalKey(CMELocaleEnum.SUBMIT)
        }

        updateQuestionCountLabel()
    }

    /**
     * A question counts as answered when any MCQ or image option is selected or any input field
     * has non-blank text. The localized template then gets |#X#| replaced by the answered count
     * and |#Y#| by the total. Example: 3 of 8 answered gives progress 3 / 8 * 100 = 37.5,
     * truncated to 37, and submit stays disabled until all 8 are answered. An empty list gives
     * progress 0 and a disabled button.
     */
    internal fun updateQuestionCountLabel() {
        val total = cmeQuestionsViewModel.getQuestionList().size

        val completed =
            cmeQuestionsViewModel.getQuestionList().count { model ->
                model.options?.any { option ->
                    when (option) {
                        is CmeQuestionTypeMcqUiModel -> option.isOptionSelected
                        is CmeQuestionTypeImageUiModel -> option.isOptionSelected
                        is CmeQuestionTypeInputFieldUiModel ->
                            option.inputText.isNotBlank() && option.inputText.length >= 1
                        else -> false
                    }
                } == true
            }

        val fraction =
            getLocalKey(
                CMELocaleEnum.QUESTIONS_TEMPLATE,
            ).replace("|#X#|", completed.toString()).replace(
                "|#Y#|",
                total.toString(),
            )

        binding?.tvCmeQuestionsNumber?.text = fraction

        binding?.let { binding ->
            if (total > 0) {
                binding.pbCmeQuestions.progress = ((completed.toFloat() / total) * 100).toInt()
                if(completed == total) binding.btnSubmit.setEnabledBg(true) else binding.btnSubmit.setEnabledBg(false)
            } else {
                binding.pbCmeQuestions.progress = 0
                binding.btnSubmit.setEnabledBg(false)
            }
        }
    }

    /**
     * The submit click logs analytics first. It then packs the answers from prepareQuestionData
     * into a routing model with the sponsor, module and next-step fields read in getArgs. A null
     * topicCommunityFlag is sent as 0 and a null sponsorCode as an empty string.
     */
    private fun setOnClickListener() {
        binding?.let { binding ->
            binding.btnSubmit
                .setOnClickListener {
                    clickSubmitButtonAnalytics(cmeCode ?: "", "SUBMIT_CME")
                    cmeCode?.let {
                        val questionList = cmeQuestionsViewModel.prepareQuestionData().map { mapData->
                            CmeQuestionDataWrapper.fromQuestionItemRequestParam(mapData)
                        }

                        val recalledCmeData =
                            CmeRoutingModel(
                                code = it,
                                mi = mi,
                                topicCommunityFlag = topicCommunityFlag ?: 0,
                                questionData = questionList,
                                sponsorCode = sponsorCode ?: "",
                                showResultToUnverified = showResultToUnverified,
                                parentModuleCode =  moduleCode,
                                sectionCode = nextStepCode,
                                nextStepDataModel = nextStepModel
                            )
                        // In the full-screen flow the result screen opens by deeplink and the host
                        // activity finishes, but only while a context is attached. The embedded
                        // flow hands the model to the listener and leaves the fragment in place.
                        // Inside context?.let, it refers to the context, not the code.
                        if (isNormalFlow) {
                            context?.let {
                                navigationManager.navigate {
                                    Destination.DeepLink(
                                        context = it,
                                        link = DeeplinkType.INTENT_CME_QUESTION_RESULT_2_0,
                                        config = DeeplinkConfig(model = recalledCmeData),
                                        sourceScreenName = "CME_QUESTIONAIRE"
                                    )
                                }
                                activity?.finish()
                            }
                        } else {
                            questionSuccessListener?.onQuestionSuccess(recalledCmeData)
                        }
                    }
                }
        }
    }

    /**
     * Continue only clears the save-and-exit guard, so the answers and the screen stay as they
     * are.
     */
    override fun onContinueClicked() {
        isSaveAndExitInProgress = false
    }

    /**
     * Submits the answers with the flag true, then leaves through the back dispatcher. The
     * fragment's callback is disabled first, so the forwarded press goes to the next handler
     * instead of reopening the sheet. The press is posted to the view and checked again when it
     * runs, because the fragment or activity may be gone by then. With no view, it is dispatched
     * at once.
     */
    override fun onSaveAndExitClicked() {
        if (isSaveAndExitInProgress) return
        isSaveAndExitInProgress = true
        cmeCode?.let { cmeQuestionsViewModel.submitQuestion(it, true, isNormalFlow) }
        bypassBottomSheetOnce = true
        backPressedCallback?.isEnabled = false
        view?.post {
            if (isAdded && activity != null && !requireActivity().isFinishing) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
            ?: run { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Shows the continue or save-and-exit sheet at most once. It returns early if a sheet with the
     * same tag exists or the fragment is detached or its state is saved, since showing a dialog
     * fragment after state is saved throws. Any exception while showing is swallowed. Opening a
     * sheet clears the save-and-exit guard.
     */
    private fun showBottomSheet() {
        try {
            val existing = parentFragmentManager.findFragmentByTag("CmeContinueRestartBottomSheet")
            if (existing != null) return
            if (!isAdded || isStateSaved) return
            isSaveAndExitInProgress = false
            val bottomSheet = CmeContinueRestartBottomSheetFragment.newInstance(cmeCode ?: "")
            bottomSheet.setOnBottomSheetActionListener(this)
            bottomSheet.show(parentFragmentManager, "CmeContinueRestartBottomSheet")
        } catch (_: Exception) {
        }
    }

    /**
     * Registers a callback that starts enabled, so every back press opens the sheet until
     * save-and-exit disables it. It is bound to the view lifecycle, so it detaches when the view
     * is destroyed.
     */
    private fun setupBackPressHandling() {
        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (suppressNextBack) {
                        suppressNextBack = false
                        return
                    }
                    // When the bypass flag is set, the callback disables itself before dispatching
                    // again. Otherwise the dispatcher would route the press back to this same
                    // callback.
                    if (bypassBottomSheetOnce) {
                        bypassBottomSheetOnce = false
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        return
                    }
                    showBottomSheet()
                }
            }.also { callback ->
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
            }
    }

    /**
     * Logs a CLICK on CME_DETAILS for this test's code.
     */
    internal fun cmeDetailAnalytics() {
        val eventBuilder =
            EventPurple
                .Builder()
                .eventName("CLICK")
                .screenName("CME_TEST")
                .actionOn("CME_DETAILS")
                .entityType(GRProductType.CME.id)
                .entityCode(cmeCode.toString())
                .transactionType("RESPONSE_TYPE")

        val event =
            AnalyticsEventConfig
                .Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(className = CmeQuestionFragment::class.java.name))
                .build()

        AnalyticsManagerPurple.logEvent(event, context)
    }

    /**
     * Logs the ENTRY event with the caller's screen name as its source. It then stores the event's
     * start time in analyticsInfo for the next exit event. The actionOn and ctaType arguments are
     * not put into the event, and failures are ignored.
     */
    private fun cmeTestPageAnalytics(
        code: String,
        actionOn: String,
        ctaType: String,
        screenName: String,
    ) {
        try {
            val eventBuilder =
                EventPurple
                    .Builder()
                    .eventName("ENTRY")
                    .entityType(entityType = GRProductType.CME.id)
                    .entityCode(entityCode = code)
                    .screenName(screenName = "CME_TEST")
                    .sourceScreenName(screenName)
                    .transactionType(transactionType = "RESPONSE_TYPE")

            val event =
                AnalyticsEventConfig
                    .Builder(eventType = PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(className = CmeQuestionFragment::class.java.name))
                    .build()

            val loggedEvent = AnalyticsManagerPurple.logEvent(event, binding?.root?.context)
            // The exit event reads this startTime. The copy starts from the passed analyticsUIInfo,
            // or from an empty one when none was passed.
            analyticsInfo = (analyticsInfo ?: analyticsUIInfo ?: AnalyticsUIInfo()).copy(startTime = loggedEvent?.startTime)
        } catch (_: Exception) {
        }
    }

    /**
     * Logs the EXIT event with the start time kept from the last entry event, or an empty start
     * time if none was stored. Failures are ignored.
     */
    private fun exitQuestionFragmentAnalytics(code: String, actionOn: String, ctaType: String, screenName: String) {
        try {
            val eventBuilder =
                EventPurple
                    .Builder()
                    .eventName("EXIT")
                    .entityType(entityType = GRProductType.CME.id)
                    .entityCode(entityCode = code)
                    .screenName(screenName = "CME_TEST")
                    .startTime(time = analyticsInfo?.startTime ?: "")
                    .transactionType(transactionType = "RESPONSE_TYPE")

            val event =
                AnalyticsEventConfig
                    .Builder(eventType = PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(className = CmeQuestionFragment::class.java.name))
                    .build()

            AnalyticsManagerPurple.logEvent(event, binding?.root?.context)
        } catch (_: Exception) {
        }
    }

    /**
     * Submit click event. legacy_id is mi as text, so a null mi is sent as the string null.
     */
    private fun clickSubmitButtonAnalytics(entityCode: String, actionOn: String) {
        try {
            val eventBuilder =
                EventPurple
                    .Builder()
                    .eventName(eventName = "CLICK")
                    .entityType(entityType = GRProductType.CME.id)
                    .entityCode(entityCode = entityCode)
                    .actionOn(actionOn)
                    .screenName(screenName = "CME_TEST")
                    .transactionType(transactionType = "RESPONSE_TYPE")
                    .extra(mapOf("legacy_id" to mi.toString()))

            val event =
                AnalyticsEventConfig
                    .Builder(eventType = PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(className = CmeQuestionFragment::class.java.name))
                    .build()

            AnalyticsManagerPurple.logEvent(event, binding?.root?.context)
        } catch (_: Exception) {
        }
    }

    /**
     * The callback is removed here as well as by its lifecycle owner. The field is cleared so
     * nothing keeps the old callback once the view is gone.
     */
    override fun onDestroyView() {
        backPressedCallback?.remove()
        backPressedCallback = null
        super.onDestroyView()
    }
    /**
     * Each pause logs an exit and each resume logs an entry. Every visible period therefore forms
     * one entry-exit pair sharing one start time.
     */
    override fun onPause() {
        exitQuestionFragmentAnalytics(
            cmeCode?:"",
            "EXIT", "ENGAGEMENT_BAR",analyticsUIInfo?.analyticsScreenName?: "STANDALONE_CME_DETAIL")
        super.onPause()
    }

    override fun onResume() {
        cmeTestPageAnalytics(cmeCode?:"","ENTRY","ENGAGEMENT_BAR",analyticsUIInfo?.analyticsScreenName?: "STANDALONE_CME_DETAIL")
        super.onResume()
    }


    /**
     * Argument keys shared by newInstance and getArgs. Changing a key on one side only makes
     * getArgs fall back to its defaults.
     */
    companion object {
        private const val ARG_FRAGMENT = "arg_fragment"
        private const val ARG_ANALYTICS_INFO = "analyticsInfo"
        private const val ARG_IS_NORMAL = "is_normal"
        private const val ARG_IS_FROM_WEBINAR = "is_from_webinar"

        /**
         * Puts the routing model, the optional analytics info and both flow flags into the
         * arguments Bundle, where getArgs reads them back.
         */
        @JvmStatic
        fun newInstance(
            routingModel:CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?,
            isNormal: Boolean = true,
            isFromWebinar: Boolean = false,
        ): CmeQuestionFragment = CmeQuestionFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_FRAGMENT,routingModel)
                putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
                putBoolean(ARG_IS_NORMAL, isNormal)
                putBoolean(ARG_IS_FROM_WEBINAR, isFromWebinar)
            }
        }
    }

    /**
     * Shows the error view, inflating and binding the ViewStub on the first call and reusing that
     * binding after. The view is hidden while its image, texts and retry button are updated, then
     * shown again. The retry button appears only for a non-empty button text. TRY_AGAIN and
     * NO_INTERNET both hide the error view and request the questions again, and any other type
     * makes the button do nothing.
     */
    internal fun inflateCmeErrorLayout(
        title: String,
        message: String,
        image: Int,
        buttonText: String,
        buttonType: String,
    ) {
        errorLayoutViewStubBinding?.root?.makeGone()
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding = binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(image)
            tvErrorTitle.takeIf { title.isNotEmpty() }?.makeVisible()
            tvErrorTitle.text = title
            tvErrorMesssage.text = message
            btnErrorRetry.text = buttonText
            btnErrorRetry.takeIf { buttonText.isNotEmpty() }?.makeVisible() ?: btnErrorRetry.makeGone()
            btnErrorRetry.setOnClickListener {
                when (buttonType) {
                    "TRY_AGAIN" -> {
                        errorLayoutViewStubBinding?.root?.makeGone()
                        getQuestions()
                    }

                    "NO_INTERNET" -> {
                        errorLayoutViewStubBinding?.root?.makeGone()
                        getQuestions()
                    }
                }
            }
        }
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    /**
     * Both lookups use the same lazily created LocalizationManager, this one for webinar keys and
     * the next one for CME keys.
     */
    internal fun getWebinarLocalKey(enums: WebinarLocalEnums): String = localizationManager.get().getLocaleString(enums)

    internal fun getLocalKey(cmele: CMELocaleEnum): String = localizationManager.get().getLocaleString(cmele)
}

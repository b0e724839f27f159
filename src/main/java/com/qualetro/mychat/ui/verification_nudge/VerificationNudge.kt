package com.qualetro.mychat.ui.verification_nudge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.mychat.databinding.VerificationNudgeBottomSheetBinding
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest
import com.qualetro.mychat.ui.profile_nudge.model.mapper.ProfileNudgeFormUiMapper
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.mychat.viewmodel.DCBaseActivityVM
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.SingleInstace
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A Bottom Sheet Dialog Fragment responsible for rendering the "Verification Nudge" UI.
 * It handles fetching form data (via ViewModel), rendering it using [FormView],
 * handling submission, and managing various animations for a smooth user experience.
 *
 * This class is annotated with [@AndroidEntryPoint] to enable Hilt Dependency Injection.
 */
@AndroidEntryPoint
class VerificationNudge : Hilt_VerificationNudge() {

    private var _binding: VerificationNudgeBottomSheetBinding? = null
    private var document: String? = null
    private var code: String? = null
    private var tabId: String? = null

    val binding: VerificationNudgeBottomSheetBinding?
        get() = _binding


    private lateinit var viewModel: DCBaseActivityVM

    /** Data model holding the original form metadata. */
    private var formDataModel: FormDataModel? = null

    /** UI model mapped from the raw data model, ready for rendering. */
    private var formUiModel: FormUiModel? = null

    /** Currently running animation instance, held to allow cancellation during rapid interactions. */
    private var currentAnimation: ValueAnimator? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var localizationManager: LocalizationManager

    /** Flag set to true during a dismiss animation to block standard dismissal triggers. */
    private var isAnimatingDismiss = false


    /**
     * Lifecycle method called when the fragment is first created.
     * Extracts the configuration arguments passed to the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments leave these fields null.
            code = it.getString("CODE_KEY")
            document = it.getString("DOCUMENT_KEY")
            tabId = it.getString("TAB_ID_KEY")
        }
    }

    /**
     * Creates the dialog instance and hooks into the Dialog's lifecycle events.
     * Sets the background to transparent so the custom [MaterialShapeDrawable] with rounded
     * corners defined in `onDialogShow` is fully visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the rounded shape set in onDialogShow show through.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnShowListener { di ->
            onDialogShow(this, di)
        }
        return dialog
    }

    /**
     * Standard Fragment lifecycle method to inflate the UI layout using ViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = VerificationNudgeBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Cleans up resources when the view is destroyed.
     * It is crucial to cancel any active animations here to prevent memory leaks.
     */
    override fun onDestroyView() {
        // On Android, cancel() also delivers onAnimationEnd, so a running exit animation still
        // reaches its final super.dismiss() when the view is torn down.
        currentAnimation?.cancel()
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Called immediately after [onCreateView] has returned.
     * This is where the primary business logic, listener setup, and data fetching takes place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each shown sheet gets its own view model.
        viewModel = ViewModelProvider(this)[DCBaseActivityVM::class.java]

        // Setup Bottom Sheet State Listener
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                            // While the exit animation runs, the sheet may report hidden or
                            // collapsed. The guard stops that from starting a second dismiss.
                            if (!isAnimatingDismiss) {
                                dismiss()
                            }
                        }
                        else -> { /* No-op */ }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        // Observe verification nudge details from ViewModel
        lifecycleScope.launch {
            viewModel.verificationNudgeDetail.collectLatest { resource ->
                when (resource) {
                    is Resource.Success -> {
                        binding?.pbVerificationNudge?.hide()
                        // A Success carrying null data only hides the progress bar. Nothing is
                        // rendered.
                        resource.data?.let {
                            handleSuccess(it)
                        }
                    }
                    is Resource.Loading -> {
                        binding?.pbVerificationNudge?.show()
                    }
                    is Resource.Error -> {
                        val errorMessage = resource.message
                        // Dismiss is animated, so the view is still there when the progress bar is
                        // hidden next.
                        dismiss()
                        binding?.pbVerificationNudge?.hide()
                        Toast.makeText(context, "Error: $errorMessage", Toast.LENGTH_SHORT).show()
                    }
                    is Resource.NoData -> {
                        dismiss()
                    }
                    null -> {}
                }
            }
        }


        // This is collected on the class's own Main scope. Under its SupervisorJob, a failing
        // child does not cancel the others.
        binding?.formList?.uiStates?.onEach { state ->
            when (state) {
                is FormViewState.GetCountryList -> {

                }

                is FormViewState.DropdownSearchList -> {
                    viewModel.dropDownSearchList(state.model)
                }

                is FormViewState.SelectMediaFile -> {
                    val activity = ApplicationLifecycleManager.mActivity
                    // The chooser opens only when the current activity is a DCBaseActivity.
                    // Otherwise the request is dropped.
                    if (activity is DCBaseActivity) {
                        activity.openFileChooser(state.data)
                    }
                }

                is FormViewState.UpdatedForm -> {
                    // The submit button's enabled look follows whether the form reports changes.
                    binding?.btnSubmitVerificationNudge?.setEnabledBg(state.isUpdated)
                }

                else -> {

                }
            }
        }?.flowOnMain()?.launchIn(scope)

        // The form is requested only when both the code and the document argument are present.
        // Otherwise the sheet stays empty.
        code?.let { formCode ->
            document?.let { doc ->
                viewModel.getVerificationNudgeDetail(formCode,doc)
            }
        }

        binding?.ivCrossVerificationNudge?.setOnClickListener {
            dismiss()
        }
        binding?.btnSubmitVerificationNudge?.setOnClickListener {

            // Analytics are logged on every tap, before the check that form data has loaded.
            sendSubmitAnalyticsVerify()
            binding?.pbVerificationNudge?.show()
            // Submission needs both the loaded form data and the form's current field map. If
            // either is null, no request is made.
            formDataModel?.let { data ->
                binding?.formList?.formMap?.let {
                    viewModel.submitVerificationNudge(
                        it,
                        ProfileNudgeFormUiMapper().convert(data)
                    )
                }
            }
        }

        EventDispatcher.collectEventsFlow()
            .onStart {
            }
            .onEach { event ->
                when (event) {
                    is Event.VerificationSheetDismissEvent -> {
                        // Uses the event's own message. Dismissal then runs the normal exit
                        // animation.
                        Toast.makeText(ApplicationLifecycleManager.mActivity,event.message, Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                    else -> {}
                }
            }
            .flowOnMain()
            .launchIn(lifecycleScope)

    }

    private val tabScreenName: String
        get() {
            // The tab id is matched case-insensitively. "attempted" maps to
            // "ATTEMPTED_TAB_LISTING_CME", and a null or unknown id maps to "CME_DASHBOARD".
            return when (tabId?.uppercase()) {
                "ATTEMPTED" -> {
                    "ATTEMPTED_TAB_LISTING_CME"
                }
                "LIVE_TAB_LISTING_CME" -> {
                    "LIVE_TAB_LISTING_CME"
                }
                "ALL_TAB_LISTING_CME" -> {
                    "ALL_TAB_LISTING_CME"
                }
                "UPCOMING_TAB_LISTING_CME" -> {
                    "UPCOMING_TAB_LISTING_CME"
                }

                else -> {
                    "CME_DASHBOARD"
                }
            }
        }

    private fun sendSubmitAnalyticsVerify() {
        val props = MiscHelpers.createEventBuilder("CLICK", "PROFILE_NUDGE")
            .entityType(GRProductType.CME.id)
            .entityCode(code ?: "")
            .sourceScreenName(tabScreenName)
                .transactionType("VERIFICATION_POPUP")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(props)
            .debug(AnalyticsDebug(VerificationNudge::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }
    /**
     * Placeholder for binding label data from the [FormUiModel]; currently does nothing.
     */
    private fun setLabelData(data: FormUiModel) {

    }

    /**
     * Called when the form data is successfully retrieved.
     * @param data The raw form model that is mapped to the UI model and rendered.
     */
    private fun handleSuccess(data: FormDataModel) {
        formDataModel = data
        // This instance is registered with SingleInstace only after a successful load.
        SingleInstace.getInstace().setVerificationNudgeFormDialog(this@VerificationNudge)
        formUiModel= ProfileNudgeFormUiMapper().convert(data)
        setLabelData(formUiModel!!)
        binding?.grpVerification?.makeVisible()
        binding?.formList?.setFormData(formUiModel)
    }

    /**
     * Intercepts the dismiss call to run an exit animation before actually closing the fragment.
     * If the sheet is already animating, the call is ignored to prevent crashing or visual glitches.
     */
    override fun dismiss() {
        // Repeated calls during an exit animation are ignored. The flag is cleared only in
        // onAnimationEnd.
        if (isAnimatingDismiss) return

        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            isAnimatingDismiss = true
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Dragging is turned off so a user drag does not fight the translation animation.
            behavior.isDraggable = false

            // Cancel any previous animation to prevent conflicts
            currentAnimation?.cancel()

            // Slides from the resting position down by the sheet's own height. For example, a 600
            // px sheet moves 0 → 600 px over 400 ms.
            val animator = ValueAnimator.ofFloat(0f, bottomSheet.height.toFloat())
            animator.duration = 400L
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener { onDismissAnimationUpdate(it,bottomSheet) }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimatingDismiss = false
                    // Calls the superclass dismiss directly. Calling the overridden dismiss here
                    // would return early or start another exit animation instead of closing.
                    super@VerificationNudge.dismiss()
                }
            })
            animator.start()
            currentAnimation = animator
        } else {
            // Without a sheet view there is nothing to animate, so the dialog closes at once.
            super.dismiss()
        }
    }

    /**
     * Helpers for showing the sheet and animating it in and out.
     */
    companion object {

        /**
         * Configures the bottom sheet's appearance when the system dialog is fully shown.
         * Applies dynamic rounded corners and initiates the entry animation by observing layout passes.
         */
        private fun onDialogShow(nudge: VerificationNudge, di: DialogInterface) {
            // With any dialog other than a BottomSheetDialog, this is null and no styling or entry
            // animation is applied.
            val dialog = di as? BottomSheetDialog
            val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                view.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }.also {
                    view.layoutParams = it
                }

                val shapeDrawable = MaterialShapeDrawable(
                    CallbackRouter.buildCornerShape(
                        24f, 24f, 0, 0
                    )
                )
                shapeDrawable.fillColor = ColorStateList.valueOf(-1)
                ViewCompat.setBackground(view, shapeDrawable)

                val behavior = BottomSheetBehavior.from(view)
                // Collapsed with a peek height of 0 and no dragging, the sheet takes no visible
                // space until startEntryAnimation sets a real peek height.
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                behavior.isDraggable = false
                behavior.peekHeight = 0

                // ViewTreeObserver: waits for the views to be measured before starting custom animation
                nudge.binding?.formList?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on the first layout pass, so the entry
                        // animation starts only once. The post runs it after that pass, once
                        // view.height is measured.
                        nudge.binding?.formList?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        view.post { startEntryAnimation(view,nudge,behavior) }
                    }
                })
            }
        }
        /**
         * Animates the sheet from off-screen (below) to its final position.
         */
        private fun startEntryAnimation(view: View, nudge: VerificationNudge, behavior: BottomSheetBehavior<View>) {
            // Move off-screen FIRST
            val sheetHeight = view.height
            // The sheet is placed off-screen before the animator starts, so no frame shows it at
            // its final position first.
            view.translationY = sheetHeight.toFloat()

            // Cancelling the previous animator keeps two animators from writing translationY at
            // the same time.
            nudge.currentAnimation?.cancel()

            nudge.currentAnimation = ValueAnimator.ofFloat(sheetHeight.toFloat(), 0f).apply {
                duration = 400L
                // A factor of 1.5 slows the end of the entry more than the default factor used on
                // exit.
                interpolator = DecelerateInterpolator(1.5f)
                addUpdateListener { onLayoutAnimationUpdate(it,view) }
                addListener(object : AnimatorListenerAdapter() {
                    // The peek height stays 0 until the slide starts, then becomes the full
                    // measured height, so the collapsed state reveals the whole sheet while it
                    // slides up.
                    override fun onAnimationStart(animation: Animator) { behavior.peekHeight = sheetHeight }
                    override fun onAnimationEnd(animation: Animator) {
                        behavior.isDraggable = true
                        // Dragging is re-enabled only once the sheet has fully arrived, and it
                        // then settles in the expanded state.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                })
                start()
            }
        }



        /**
         * Listener for [ValueAnimator.addUpdateListener] during the entry layout animation.
         * Updates the Y-translation of the view frame frame-by-frame.
         */
        private fun onLayoutAnimationUpdate(animation: ValueAnimator,view: View) {
            view.translationY = animation.animatedValue as Float
        }

        /**
         * Listener for [ValueAnimator.addUpdateListener] during the exit dismiss animation.
         * Updates the Y-translation to slide the sheet off the bottom of the screen.
         */
        private fun onDismissAnimationUpdate(animation: ValueAnimator,view: View) {
            view.translationY = animation.animatedValue as Float
        }
    }

    fun dropDownSearchList(
        data: DropdownSearchListRequest,
        value: List<DropdownUiModel>
    ) {
        binding?.formList?.updateDropDownSearchLisAdapter(data,value)
    }
    fun uploadMediaLoader(
        uri: Uri,
        profileSelectMediaModel: SelectMediaRequest
    ) {
        binding?.formList?.uploadMediaLoader(uri, profileSelectMediaModel)
    }

    fun uploadMediaSuccess(profileSelectMediaModel: SelectMediaRequest) {
        binding?.formList?.uploadMedia(profileSelectMediaModel)
    }
}

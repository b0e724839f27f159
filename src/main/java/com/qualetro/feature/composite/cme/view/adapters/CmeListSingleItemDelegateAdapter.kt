/*
 * Renders one CME product card in a RecyclerView that uses the shared delegate adapter, and turns
 * taps on the card into CmeListAdapterViewState events on a shared flow that the screen collects.
 * The adapter holds screen-wide settings: the tab id, the detail-page flag, the sub-entity code,
 * the grand-round flag and the speciality cache. Every ViewHolder reads these at bind or tap time,
 * so the setters should run before items are bound. A ViewHolder's bind takes the model through
 * layout sizing, images, texts, the status-driven bottom button, the live/upcoming notify block,
 * the content-masking overlay and, on grand-round or bookmark screens, the social bar. Partial
 * payloads go to smaller update methods instead of a full rebind, and recycling stops the
 * countdown, cancels image requests and removes the overlay.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.app.Activity
import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.utils.CmeDefaultImageProvider
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.databinding.CmeListSingleItemLayoutBinding
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.onError
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Delegate adapter responsible for binding and rendering a
 * [CmeListProductUiModel] inside the CME course list.
 *
 * Example usage:
 * ```
 * val adapter = CmeListSingleItemDelegateAdapter(...)
 * CompositeAdapter.Builder()
 *     .add(adapter)
 *     .build()
 * ```
 */
class CmeListSingleItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    internal val localizationManager: LocalizationManager,
    internal val bookmarkSocialActionsUseCase: BookmarkSocialActionsUseCase,
    internal val grInteractor: GRInteractor,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    internal val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val sharedPrefManager: SharedPrefManager,
    @ActivityContext private val context: Context
) : DelegateAdapter<CmeListProductUiModel, CmeListSingleItemDelegateAdapter.ViewHolder>(
    CmeListProductUiModel::class.java
) {

    /**
     * Current tab identifier used for analytics.
     */
    var tabIdentifier: String? = null

    var currentTabIdentifier: String? = null

    /**
     * Determines if the screen is opened from detail page or not
     */
    var isFromDetailPage: Boolean = false

    /**
     * Tracks whether the speciality list has already been initialized once.
     */
    internal var isSpecialityListInitialized: Boolean = false

    /** Internal shared flow for emitting adapter-level UI state events. */
    internal val _uiStates = MutableSharedFlow<CmeListAdapterViewState>()

    /**
     * Public UI state flow used to notify observers of CME-related events.
     */
    val uiStates: SharedFlow<CmeListAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Cached speciality list used when building the speciality items.
     */
    internal var cachedSpecialityList: List<SpecialityDataModel> = emptyList()

    /**
     * Sub-entity code sent with click analytics when opened from the detail page.
     */
    var subEntityCode: String = ""


    /**
     * Nullable flag; every check compares it with true, so null behaves like false. The ViewHolder
     * init block reads it when a holder is created, so setFromGrandRoundScreen must be called
     * before the list creates its holders for the 16dp card margins and top separator to apply.
     */
    var isForGrandRound : Boolean? = false

    /**
     * Creates the ViewHolder for this adapter.
     *
     * Inflates [CmeListSingleItemLayoutBinding] and wraps it in the ViewHolder.
     *
     * @param parent Parent ViewGroup.
     * @return New [ViewHolder] instance.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to its parent itself;
        // the parent is passed only so the root's layout params are resolved against it.
        val binding = CmeListSingleItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binding)
    }

    /**
     * ViewHolder for CME list item.
     *
     * Handles binding, UI updates, timers, analytics and all click actions
     * related to an individual CME product item.
     *
     * @property binding Binding of the list item layout.
     */
    inner class ViewHolder(
        internal val binding: CmeListSingleItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Model most recently given to bindChannel or updateChannelFollowState. Click listeners
         * read it at tap time rather than the model captured when the listener was set, so a
         * holder rebound to another item reports the new item.
         */
        internal var currentModel: CmeListProductUiModel? = null

        /**
         * At most one countdown per holder; startTimer, bind and onViewRecycled all cancel the old
         * one first, so an earlier item's countdown stops writing into tvTimerTitle.
         */
        private var countDownTimer: CountDownTimer? = null

        /**
         * Root of the inflated notify-me stub; it stays null until this holder first binds an
         * UPCOMING item, and after that it is reused and only shown or hidden.
         */
        private var notifyMeLayout: ViewGroup? = null

        /**
         * Collection of the adapter's own uiStates for the social bar; it is replaced on each
         * grand-round or bookmark bind and cancelled in onViewRecycled.
         */
        private var socialBarUiStateJob: Job? = null

        /**
         * Collection of the current speciality delegate's uiStates; it is cancelled and replaced
         * on every bind because each bind attaches the delegate it gets from the Provider.
         */
        private var specialityUiStateJob: Job? = null

        /**
         * Background of the notify button, saved right after the stub is inflated, so an
         * unregistered item can restore it after a registered item set the disabled background.
         */
        private var notifyMeDefaultBackground: Drawable? = null

        private var isWidthAdjusted: Boolean = false

        /**
         * Last channel terms dialog built by showChannelAlert.
         */
        private var channelTncDialog: AlertDialog? = null

        /**
         * Runs once per holder, at creation, so the margin and separator choice uses the screen
         * name and isForGrandRound as they are at that moment, not at bind time.
         */
        init {
            // Cards on grand round, bookmark, community detail and channel home screens get a 16dp margin
            val isGrandRoundLayout = analyticsUIInfo?.analyticsScreenName in setOf(
                "GRAND_ROUND", "BOOKMARK", "COMMUNITY_DETAIL", "CHANNEL_HOME"
            ) || (isForGrandRound == true)
            // Example: at density 3.0, 16dp gives 48px on all four sides; every other screen gets
            // 0.
            val paddingPx = if (isGrandRoundLayout) {
                dpToPx(16, binding.cmeLayout.context)
            } else {
                0
            }

            (binding.cmeLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                params.setMargins(paddingPx, paddingPx, paddingPx, paddingPx)
                // Reassigning layoutParams requests a new layout pass, so the changed margins take
                // effect.
                binding.cmeLayout.layoutParams = params
                if (isGrandRoundLayout){
                    binding.grCmeTopCardSeparator.makeVisible()
                }else{
                    binding.grCmeTopCardSeparator.makeGone()
                }
            }
        }

        /**
         * Binds data from the [CmeListProductUiModel] to the view.
         *
         * @param model CME item data to bind.
         */
        fun bind(model: CmeListProductUiModel) {
            // Order matters: the old countdown is stopped first so it cannot overwrite the timer
            // text of the new model, and bindChannel sets currentModel before any listener
            // attached below can be tapped.
            stopTimer()
            setupSpecialityRecyclerView(model)
            bindChannel(model)
            // setupGrandRoundUI sets the base show/hide state first; applyGrandRoundCmeCardHeader
            // then refines the header views on grand-round and bookmark screens.
            setupGrandRoundUI(model)
            applyGrandRoundCmeCardHeader(model)//This is actually header which is being added in the top of the cme card
            //3.Set dynamic width/height
            if (!model.is80PercentCard) {
                // Full-width cards reset both sizes on every bind, because a recycled holder may
                // still carry the 75% width and 425dp height of an 80% card or the 410dp height of
                // a masked card.
                binding.root.context?.let { context ->
                    // Make card width match parent and height wrap content
                    itemView.layoutParams = itemView.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.cmeItemRoot.layoutParams = binding.cmeItemRoot.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            } else {
                // 80% cards get a fixed width and height; see adjustItemSize.
                adjustItemSize(itemView.context)
            }

            binding.apply {
                // Reset visibility
                tvCmeProgress.makeGone()
                tvCreditCount.makeGone()
                tvModule.makeGone()
                cmeProgress.makeGone()

                // --- Load Images ---
                loadImage(
                    model.cmeIcon, ivCmeIcon, model.productId
                )
                // The sponsor logo uses its model's res as placeholder and error image, while the
                // course icon falls back to a generated default image.
                loadImageLogo(model.sponsor?.drawableUiModel, ivSponsorIcon)

                // --- Top Info ---
                tvSponsorPrefix.text = model.sponsor?.preFixTitle
                tvSponsorTitle.text = model.sponsor?.title
                tvModule.text = model.module?.title
                tvTitle.text = model.courseName?.title

                // --- Credit Points ---
                val creditPoints = model.creditPoints
                val creditText = creditPoints?.title

                // A res of 0 tells setCompoundDrawablesWithIntrinsicBounds to draw nothing, so a
                // missing start icon clears an icon left by a previous item.
                val drawableStartRes = creditPoints?.drawableUiModel?.res ?: 0
                val drawableEndRes = creditPoints?.endDrawableUiModel?.res ?: 0
                val backgroundRes = creditPoints?.backgroundUiModel?.res
                // The dark color variant is used for the chip text; without one the chip falls
                // back to grey 700.
                val textColorRes = creditPoints?.colorUiModel?.darkRes
                    ?: com.qualetro.atomdesign.theme.R.color.color_grey_700
                if (creditText.isNullOrEmpty()) {
                    tvCreditCount.makeGone()
                } else {
                    tvCreditCount.makeVisible()
                    tvCreditCount.text = creditText

                    // Update text color
                    tvCreditCount.setTextColor(
                        ContextCompat.getColor(
                            tvCreditCount.context, textColorRes
                        )
                    )
                    tvCreditCount.setCompoundDrawablesWithIntrinsicBounds(
                        drawableStartRes, 0, 0, 0
                    )
                    // With no background res the chip keeps whatever background it already has.
                    backgroundRes?.let {
                        tvCreditCount.setBackgroundResource(it)
                    }
                }
                // The info icon and its tooltip appear only while the reward is in progress, and
                // the icon shows the credit chip's end drawable.
                if (model.rewardStatus == CmeRewardStatus.INPROGRESS) {
                    binding.ivInfoIcon.makeVisible()
                    binding.ivInfoIcon.setImageResource(drawableEndRes)
                    // Each tap builds a new tooltip anchored to the icon and shows the
                    // pending-credit string.
                    binding.ivInfoIcon.setOnClickListener {
                        val tooltip = CustomTooltip(tvCreditCount.context)
                        tooltip.showTooltip(
                            binding.ivInfoIcon, getLocaleKey(CMELocaleEnum.CME_CREDIT_PENDING)
                        )
                    }
                } else {
                    binding.ivInfoIcon.makeGone()
                }

                // This check runs after the credit-text branch and sets the chip's final
                // visibility: NO_REWARD hides it even when text exists, and every other status
                // makes it visible.
                if (model.rewardStatus == CmeRewardStatus.NO_REWARD) {
                    binding.tvCreditCount.makeGone()
                } else {
                    binding.tvCreditCount.makeVisible()
                }

                // --- Expiry Date / Timer ---
                val expiryMillis = model.expiryDateInLong
                // A live countdown needs both the flag and an expiry time; otherwise the static
                // expiry text is shown. Example: isToShowTimer true with a null expiryDateInLong
                // still takes the static branch.
                if (model.isToShowTimer && expiryMillis != null) {
                    startTimer(expiryMillis)
                } else {
                    stopTimer()
                    binding.tvTimerTitle.text = model.expiryDate?.title
                }
                // Without a drawable res the timer icon keeps its previous image.
                val itemStartDrawableRes = model.expiryDate?.drawableUiModel?.res
                if (itemStartDrawableRes != null) {
                    binding.ivTimerIcon.setImageResource(itemStartDrawableRes)
                }
                // The timer text falls back to the error red color when the model has no dark
                // color.
                val textColorResItem =
                    model.expiryDate?.colorUiModel?.darkRes
                        ?: com.qualetro.atomdesign.theme.R.color.color_error_red_dx
                tvTimerTitle.setTextColor(
                    ContextCompat.getColor(
                        tvTimerTitle.context, textColorResItem
                    )
                )

                // --- Attempted ---
                tvAttemptedTitle.text = model.noOfUserAttempted?.title
                // The count text and the doctor icon share one flag, so they appear and disappear
                // together; setupOverlay hides both again for masked items.
                tvAttemptedTitle.toggleVisibility(model.isToShowNoOfUserAttempted)
                ivDoctorIcon.toggleVisibility(model.isToShowNoOfUserAttempted)

                // --- Module Card Type Handling ---
                when (model.type) {
                    // Module-style types show the module chip with the model's own background and
                    // start icon. STANDALONE and DEFAULT hide it, and any other type leaves it
                    // hidden by the reset above.
                    CmeCategoryType.MODULE, CmeCategoryType.STANDALONE_WEBINAR -> {
                        setupModuleView(
                            isVisible = true,
                            backgroundRes = model.module?.backgroundUiModel?.res,
                            drawableRes = model.module?.drawableUiModel?.res
                        )
                    }

                    CmeCategoryType.STANDALONE -> {
                        setupModuleView(false)
                    }

                    CmeCategoryType.DEFAULT -> {
                        setupModuleView(false)
                    }

                    else -> {}
                }

                // --- Attempt Button & Progress ---
                setBottomButtonBasedOnStatus(model)


                //Live/Upcoming String Handling
                model.cmeLiveRegisterStatus?.let {
                    // A null status skips this block, so the notify layout keeps whatever
                    // visibility the previous bind gave it.
                    when (it) {
                        CmeLiveRegisterStatus.DEFAULT, CmeLiveRegisterStatus.ACTIVE, CmeLiveRegisterStatus.ENDED -> {
                            btnViewDetail.makeVisible()
                            notifyMeLayout?.makeGone()
                        }

                        CmeLiveRegisterStatus.UPCOMING -> {
                            // Invisible rather than gone, so the button still takes up its space
                            // in the layout while the notify-me block is inflated or shown.
                            btnViewDetail.makeInvisible()
                            inflateNotifyMeLayout(model)
                        }

                        else -> {}
                    }
                }

                //Mask Content//Set blur effect as per the current status.
                setupOverlay(binding, model)

                // Listeners are reattached on every bind and read currentModel when tapped.
                setClickListeners(model)
                /***
                 * Social views handling
                 * Setup for GrandRound and bookmark screens
                 */
                if (isForGrandRound == true || analyticsUIInfo?.analyticsScreenName == "BOOKMARK") {
                    //1.Hide view details button
                    btnViewDetail.makeGone()
                    //2.Social Action View
                    setupSocialActionView(model)
                }
            }

        }

        /**
         * A null background or drawable res leaves the chip's existing background or icon in
         * place.
         */
        private fun setupModuleView(
            isVisible: Boolean, backgroundRes: Int? = null, drawableRes: Int? = null
        ) {
            binding.tvModule.apply {
                if (isVisible) {
                    makeVisible()
                    backgroundRes?.let { setBackgroundResource(it) }
                    drawableRes?.let {
                        setCompoundDrawablesWithIntrinsicBounds(
                            it, 0, 0, 0
                        )
                    }
                } else {
                    makeGone()
                }
            }
        }

        /**
         * Card and button taps both emit ListItemClicked with the adapter position at tap time;
         * the card tap is skipped for masked content, while the button tap is not.
         */
        private fun setClickListeners(model: CmeListProductUiModel) {
            binding.apply {
                // Card tap: analytics always fires, but navigation is emitted only when the
                // content is not masked and a product id is present.
                root.setOnClickListener {
                    currentModel?.let { current ->
                        val actionOn = when (current.cmeLiveRegisterStatus) {
                            CmeLiveRegisterStatus.ACTIVE -> "LIVE_CME_CARD"
                            CmeLiveRegisterStatus.UPCOMING -> "UPCOMING_CME_CARD"
                            else -> "CME"
                        }
                        // Example: an ACTIVE item logs actionOn LIVE_CME_CARD, an UPCOMING item
                        // logs UPCOMING_CME_CARD, and a null or any other status logs plain CME.
                        sendCardClickAnalytics(current, actionOn)
                        if (!current.maskContent) {
                            current.productId?.let { productId ->
                                delegateScope.launch {
                                    // MutableSharedFlow.emit suspends, so it runs in
                                    // delegateScope. With no replay, a tap made while nobody
                                    // collects uiStates is lost.
                                    _uiStates.emit(
                                        CmeListAdapterViewState.ListItemClicked(
                                            CmeAdapterMetaData(code = productId, position = absoluteAdapterPosition, mi = current.mi, categoryType = current.type)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Only the ALL and INPROGRESS statuses log analytics (VIEW_COURSE and CONTINUE);
                // any status with a product id emits ListItemClicked, masked or not.
                btnViewDetail.setOnClickListener {
                    currentModel?.let { current ->
                        current.productId?.let { productId ->
                            when (current.cmeStatus) {
                                CmeStatus.ALL -> clickOnViewCourse(current)
                                CmeStatus.INPROGRESS -> clickOnContinueAnalytics(current)
                                else -> {}
                            }
                            delegateScope.launch {
                                _uiStates.emit(
                                        CmeListAdapterViewState.ListItemClicked(
                                            CmeAdapterMetaData(code = productId, position = absoluteAdapterPosition, mi = current.mi, categoryType = current.type)
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Handles all UI updates based on CME attempt status.
         *
         * - **PENDING**
         *   - Shows "View Details" for all courses
         *   - Shows progress + "Continue" for courses in progress
         *   - Shows "View Course" for completed courses
         *
         * - **FAILED**
         *   - Shows "Re-attempt", enabled as given by the model
         *   - Shows progress + "Continue" for courses in progress
         *   - Shows "View Details" for completed courses
         *
         * - **PASSED**
         *   - Shows "View Details"
         */
        private fun setBottomButtonBasedOnStatus(model: CmeListProductUiModel) {
            // Combinations not listed below leave btnViewDetail's visibility and text as earlier
            // bindings set them. tvCmeProgress and cmeProgress were hidden in bind, so they show
            // only for INPROGRESS.
            when (model.cmeAttemptStatus) {
                CmeAttemptStatus.PENDING -> {
                    when (model.cmeStatus) {
                        CmeStatus.ALL -> {
                            binding.btnViewDetail.makeVisible()
                            binding.btnViewDetail.text = model.viewDetailButton.title
                        }

                        CmeStatus.INPROGRESS -> {
                            binding.tvCmeProgress.makeVisible()
                            binding.tvCmeProgress.text = model.progressText.title
                            binding.cmeProgress.makeVisible()
                            // Pending in-progress items pass remainingPercentage to the bar
                            // unchanged; for example, 40 draws the bar at 40.
                            binding.cmeProgress.progress = model.remainingPercentage
                            binding.btnViewDetail.makeVisible()
                            binding.btnViewDetail.text = model.continueButton.title
                        }

                        CmeStatus.COMPLETED -> {
                            binding.btnViewDetail.makeVisible()
                            binding.btnViewDetail.text = getLocaleKey(CMELocaleEnum.VIEW_COURSE)
                        }

                        else -> Unit
                    }
                }

                CmeAttemptStatus.FAILED -> {
                    when (model.cmeStatus) {
                        CmeStatus.ALL -> {
                            binding.btnViewDetail.makeVisible()
                            // The re-attempt text comes from the model, and its enabled look
                            // follows isReAttemptButtonEnabled; the COMPLETED branch below sets
                            // the enabled look explicitly.
                            binding.btnViewDetail.text = model.reAttemptButton.title
                            binding.btnViewDetail.setEnabledBg(model.isReAttemptButtonEnabled)
                        }
                        CmeStatus.INPROGRESS -> {
                            binding.tvCmeProgress.makeVisible()
                            binding.tvCmeProgress.text = model.progressText.title
                            binding.cmeProgress.makeVisible()
                            // Failed in-progress items draw the complement: a remainingPercentage
                            // of 30 draws the bar at 70.
                            binding.cmeProgress.progress = 100 - model.remainingPercentage
                            binding.btnViewDetail.makeVisible()
                            binding.btnViewDetail.text = model.continueButton.title
                        }

                        CmeStatus.COMPLETED -> {
                            binding.btnViewDetail.makeVisible()
                            binding.btnViewDetail.text = model.viewDetailButton.title
                            binding.btnViewDetail.setEnabledBg(true)
                        }

                        else -> Unit
                    }
                }

                // Passed items handle only ALL; other statuses keep the earlier button state.
                CmeAttemptStatus.PASSED -> {
                    when (model.cmeStatus) {
                        CmeStatus.ALL -> {
                            binding.btnViewDetail.makeVisible()
                            binding.btnViewDetail.text = model.viewDetailButton.title
                        }

                        else -> Unit
                    }
                }

                else -> {}
            }
        }

        /**
         * Masking depends on contentMaskingDataModel.dsp: only 1 shows the card normally, and null
         * or any other value masks it.
         */
        private fun setupOverlay(
            binding: CmeListSingleItemLayoutBinding, model: CmeListProductUiModel
        ) {
            // These are the content views that are blurred behind the overlay and unblurred when
            // the card is unmasked; the button container is hidden or shown separately.
            val viewsToBlur = arrayOf<View>(
                binding.tvTitle,
                binding.ivSponsorIcon,
                binding.tvSponsorPrefix,
                binding.tvSponsorTitle,
                binding.ivTimerIcon,
                binding.tvTimerTitle,
                binding.ivDoctorIcon,
                binding.tvAttemptedTitle,
                binding.cmeProgress,
                binding.tvCmeProgress,
                binding.tvCreditCount,
                binding.ivInfoIcon,
                binding.tvModule,
            )

            // View Restriction Based Content Masking
            when (model.contentMaskingDataModel?.dsp) {
                // Unmasked: hides any overlay left by an earlier masked item and clears the blur.
                // RenderEffect exists only from API 31 (S), so older devices never received a blur
                // to clear.
                1 -> {
                    restrictedOverlayView?.makeGone()
                    binding.bottomViewContainer.makeVisible()
                    // Clear blur from all views
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        viewsToBlur.forEach { view ->
                            view.setRenderEffect(null)
                        }
                    }
                }

                else -> {
                    // Masked: the attempted count and doctor icon are hidden whatever
                    // isToShowNoOfUserAttempted says.
                    binding.ivDoctorIcon.makeGone()
                    binding.tvAttemptedTitle.makeGone()
                    // Masked full-width cards get a fixed height
                    if (!model.is80PercentCard) {
                        // Full-width masked cards get a fixed 410dp height, e.g. 820px at density
                        // 2.0; 80% cards keep their 425dp size from adjustItemSize.
                        val heightPx = dpToPx(410, binding.root.context)
                        if (itemView.context != null) {
                            itemView.layoutParams = itemView.layoutParams.apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                height = heightPx
                            }
                            binding.cmeItemRoot.layoutParams = binding.cmeItemRoot.layoutParams.apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                height = heightPx
                            }
                        }
                    }

                    // Create the restricted content view if it doesn't exist
                    if (restrictedOverlayView == null) {
                        // The overlay is inflated once per holder and added on top of the root.
                        // Its texts and click listener are set only here, so they come from the
                        // model bound when it was created, until onViewRecycled removes it.
                        restrictedOverlayView = LayoutInflater.from(binding.root.context)
                            .inflate(R.layout.restrictred_content_layout, binding.root, false)
                        // -1 is MATCH_PARENT for both sides, so the overlay covers the whole card.
                        restrictedOverlayView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
                        binding.root.addView(restrictedOverlayView)
                        restrictedOverlayView?.findViewById<View>(R.id.btn_unlock_content_mask)
                            ?.setOnClickListener {
                                // Logs VERIFY_NOW for the model captured at creation and emits
                                // OnMaskButtonClicked, which carries no item data.
                                verifyNowAnalytics(model)
                                delegateScope.launch {
                                    _uiStates.emit(CmeListAdapterViewState.OnMaskButtonClicked)
                                }
                            }

                        // Set content based on display mode
                        when (model.contentMaskingDataModel?.dsp) {
                            // For 0: the title is the access-restricted string, the subtitle comes
                            // from vtt, and the button text comes from vms or the verify-now
                            // string; the bottom buttons become invisible.
                            0 -> {
                                restrictedOverlayView?.apply {
                                    findViewById<android.widget.TextView>(R.id.titleText)?.text =
                                        getLocaleKey(CMELocaleEnum.CME_ACCESS_RESTRICTED)
                                    findViewById<android.widget.TextView>(R.id.subText)?.text =
                                        model.contentMaskingDataModel?.vtt
                                    findViewById<android.widget.TextView>(R.id.btn_unlock_content_mask)?.text =
                                        model.contentMaskingDataModel?.vms
                                            ?: getLocaleKey(CMELocaleEnum.VERIFY_NOW)
                                    findViewById<android.widget.TextView>(R.id.btn_unlock_content_mask)?.makeVisible()
                                }
                                binding.bottomViewContainer.makeInvisible()
                            }

                            // For 2: the subtitle uses vms and the unlock button is hidden. Any
                            // other masked value keeps the layout's default texts and does not
                            // touch bottomViewContainer.
                            2 -> {
                                restrictedOverlayView?.apply {
                                    findViewById<android.widget.TextView>(R.id.titleText)?.text =
                                        getLocaleKey(CMELocaleEnum.DOCUMENTS_UNDER_REVIEW)
                                    findViewById<android.widget.TextView>(R.id.subText)?.text =
                                        model.contentMaskingDataModel?.vms
                                    findViewById<android.widget.TextView>(R.id.btn_unlock_content_mask)?.makeGone()
                                }
                                binding.bottomViewContainer.makeInvisible()
                            }
                        }
                    }

                    // Ensure visibility
                    restrictedOverlayView?.makeVisible()
                    // Blur the card content behind the overlay
                    applyBlur(viewsToBlur)
                }
            }
        }

        //Speciality RV
        private fun setupSpecialityRecyclerView(model: CmeListProductUiModel) {
            // The delegate comes from a Provider on each bind and is wrapped in a new
            // CompositeAdapter, so the uiStates collection below is restarted for whichever
            // delegate this bind received.
            val specialityDelegate = specialityItemDelegateAdapter.get()
            val specialityAdapter =
                CompositeAdapter.Builder().add(specialityDelegate).build()

            binding.rvSpeciality.apply {
                adapter = specialityAdapter
                layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            }
            // Speciality List UI
            if (!isSpecialityListInitialized) {
                // isSpecialityListInitialized and cachedSpecialityList belong to the adapter, not
                // the holder. Until the flag is set, each bind launches loadSpecialityList for its
                // own speciality adapter; after that, the item's specialities are resolved right
                // away against the cached list.
                delegateScope.launch {
                    loadSpecialityList(specialityAdapter, model)
                }
            } else {
                specialityAdapter.submitList(
                    model.specialityList.getSpecialityData(cachedSpecialityList)
                )
            }

            // Cancelling first keeps one collector per holder; otherwise the collectors from
            // earlier binds would keep running.
            specialityUiStateJob?.cancel()
            specialityUiStateJob = specialityDelegate.uiStates.onEach { state ->
                handleSpecialityViewState(this@ViewHolder, state)
            }.launchIn(delegateScope)

            //RV Visibility
            if (!model.specialityList.isNullOrEmpty()) {
                // The speciality row is hidden when the model's list is null or empty, even if an
                // async load is still pending.
                binding.rvSpeciality.makeVisible()
            } else binding.rvSpeciality.makeGone()
        }

        //Timer
        private fun startTimer(expiryTimeInMillis: Long) {
            // A restart always cancels the previous countdown first.
            stopTimer()

            // Remaining time is measured against the device clock at bind; an expiry at or before
            // now shows the expired string at once.
            val millisUntilFinished = expiryTimeInMillis - System.currentTimeMillis()

            if (millisUntilFinished <= 0L) {
                binding.tvTimerTitle.text = getLocaleKey(CMELocaleEnum.EXPIRED)
                return
            }
            // Ticks every second. Example: 3,725,000 ms left gives 1 hour, 2 minutes and 5
            // seconds, shown as 01:02:05. Hours do not wrap, so 100 hours shows 100:00:00.
            countDownTimer = object : CountDownTimer(millisUntilFinished, 1000L) {
                override fun onTick(millisLeft: Long) {
                    val hours = millisLeft / 3_600_000L
                    val minutes = (millisLeft / 60_000L) % 60
                    val seconds = (millisLeft / 1000L) % 60
                    binding.tvTimerTitle.text =
                        String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
                }

                // When the countdown completes, the text switches to the expired string.
                override fun onFinish() {
                    binding.tvTimerTitle.text = getLocaleKey(CMELocaleEnum.EXPIRED)
                }
            }.start()
        }

        private fun stopTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // --- Notify Me ---
        private fun inflateNotifyMeLayout(model: CmeListProductUiModel) {
            // A ViewStub loses its parent once it is inflated, so a non-null parent together with
            // a null notifyMeLayout means this holder has not inflated it yet.
            if (binding.notifyMeViewStub.parent != null && notifyMeLayout == null) {
                val inflatedView = binding.notifyMeViewStub.inflate()
                notifyMeLayout = inflatedView as ViewGroup
                // The default button background is saved before any binding changes it.
                notifyMeDefaultBackground = NotifyMeLayoutViewStubBinding.bind(inflatedView).btnNotifyMe.background
                bindNotifyMeData(model)
            } else {
                // Later binds reuse the inflated layout; if this holder never inflated it, this
                // branch does nothing.
                notifyMeLayout?.let {
                    it.visibility = View.VISIBLE
                    bindNotifyMeData(model)
                }
            }
        }

        /**
         * Does nothing until the notify layout exists, so updateRegisterStatus on a non-upcoming
         * card only refreshes the channel header.
         */
        private fun bindNotifyMeData(model: CmeListProductUiModel) {
            notifyMeLayout?.let { children ->
                val binding = NotifyMeLayoutViewStubBinding.bind(children)
                with(binding) {
                    tvGoesLiveOn.text = model.notifyMeLabel1?.title
                    tvLiveDateTime.text = model.notifyMeLabel2?.title
                    tvInfo.toggleVisibility(false)
                    // Registered items show the tick icon and the disabled background;
                    // unregistered items restore the saved default background and the model's
                    // button text.
                    if (model.isRegister) {
                        binding.tvNotify.text = getLocaleKey(CMELocaleEnum.REGISTERED)
                        btnNotifyMe.isClickable = false
                        notifyIcon.makeVisible()
                        notifyIcon.setImageResource(R.drawable.ic_tick_btn_2_0)
                        btnNotifyMe.setBackgroundResource(R.drawable.bg_button_disabled)
                    } else {
                        tvNotify.text = model.notifyMeButtonText?.title
                        notifyIcon.makeGone()
                        btnNotifyMe.isClickable = true
                        btnNotifyMe.background = notifyMeDefaultBackground
                    }
                    // The listener reads currentModel at tap time. The first tap on an
                    // unregistered item updates the button locally at once, emits the notify event
                    // and shows a reminder toast. On a registered item the tap emits a list-item
                    // click instead, unless the content is masked.
                    btnNotifyMe.setOnClickListener {
                        val current = currentModel ?: return@setOnClickListener
                        // The analytics action is NOTIFY_ME before registering and VIEW_DETAILS
                        // after.
                        sendClickAnalytics(current, current.isRegister)
                        if (!current.isRegister) {
                            binding.tvNotify.text = getLocaleKey(CMELocaleEnum.REGISTERED)
                            btnNotifyMe.isClickable = false
                            notifyIcon.makeVisible()
                            notifyIcon.setImageResource(R.drawable.ic_tick_btn_2_0)
                            btnNotifyMe.setBackgroundResource(R.drawable.bg_button_disabled)
                            // emitNotifyMeClicked runs in delegateScope with the model read at tap
                            // time.
                            delegateScope.launch { emitNotifyMeClicked(current) }
                            CustomToast.show(
                                binding.root.context,
                                getLocaleKey(CMELocaleEnum.CME_REMIND_YOU_SOON)
                            )
                        } else {
                            if (!current.maskContent) {
                                current.productId?.let {
                                    delegateScope.launch {
                                        // This path passes the holder, the model and its product
                                        // id to emitNotifyMeListItemClicked.
                                        emitNotifyMeListItemClicked(
                                            this@ViewHolder, current, it
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Loads and displays an image into the target ImageView using the configured ImageLoader
        private fun loadImage(
            imageUrl: BackgroundUiModel?, imageView: AppCompatImageView, cmeCode: String? = null
        ) {
            // A local res, if present, is set at once so the view is not blank while the request
            // runs.
            imageUrl?.res?.let {
                imageView.setImageResource(it)
            }
            // Pending requests for this view are cancelled, so an earlier item's image cannot land
            // on a recycled view.
            imageLoader.get().cancelRequestsFor(imageView)
            // With a product id, the default comes from getRandomDefaultImageForCme(cmeCode);
            // without one, from getRandomDefaultImage.
            val defaultImage =
                if (cmeCode != null) CmeDefaultImageProvider.getRandomDefaultImageForCme(cmeCode)
                else CmeDefaultImageProvider.getRandomDefaultImage()
            // Only a non-null model with an empty image takes this shortcut. For a null model the
            // expression is null, so it falls through to a request with an empty file code, whose
            // placeholder and error image are the default.
            if (imageUrl?.image?.isEmptyOrNull() == true) {
                imageView.setImageResource(defaultImage)
                return
            }

            // The request is sized to the ImageView and fetched by file code, with the chosen
            // default as both placeholder and error image.
            imageLoader.get().size(ImageSize(imageView)).requestOptions {
                placeholder(defaultImage).error(defaultImage)
            }.fetchImageByFileCode(imageUrl?.image ?: "").into(imageView)
        }

        private fun loadImageLogo(
            imageUrl: BackgroundUiModel?,
            imageView: AppCompatImageView
        ) {
            // Clear previous state
            imageView.setImageDrawable(null)
            // The old logo is cleared and FIT_CENTER is set before each load, so a reused view
            // does not briefly show another sponsor's logo.
            imageView.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
            imageLoader.get().cancelRequestsFor(imageView)

            // Load image with logo-specific options
            imageLoader.get()
                .size(ImageSize(imageView))
                .requestOptions {
                    // With a res, it becomes the placeholder and error image; without one, the
                    // options are returned unchanged.
                    imageUrl?.res?.let { placeholder(it).error(it) } ?: this
                }
                .fetch(imageUrl?.image ?: "")
                .into(imageView)
        }

        /**
         * Binds the channel (publisher) header and its follow, more-options and click listeners.
         */
        private fun bindChannel(model: CmeListProductUiModel) {
            // currentModel is set here, first, because every listener attached in bind and in this
            // method reads it at tap time.
            currentModel = model
            binding.apply {
                //1.Setup Channel Views
                if (!model.hidePublisher && model.hasPublisher) {
                    channelProfile.setFollowerCountVisibility(false)
                    // Only CHANNEL publishers get the sponsored-by prefix; other publishers get an
                    // empty prefix, so their subtitle starts with a single space and then the
                    // title.
                    val sponsorPrefix = if (model.publisher?.publisherType == "CHANNEL") {
                        getLocaleKey(WebinarLocalEnums.SPONSORED_BY)
                    } else ""

                    model.publisher?.publisherName?.let { publisherName ->
                        channelProfile.setSponsorName(publisherName)
                    }

                    // Follow button: hidden for read-only users, otherwise shown only for CHANNEL
                    // publishers; nothing changes when publisherType is null.
                    model.publisher?.publisherType?.let { publisherType ->
                        if (checkUserIsReadOnly()) {
                            channelProfile.setFollowButtonVisibility(false)
                        } else {
                            channelProfile.setFollowButtonVisibility(publisherType == "CHANNEL")
                        }
                    }

                    // A date is shown only when isShowTime is set and postedDate exists; the last
                    // flag passed below is true exactly when a date was formatted.
                    val date = if(model.isShowTime && model.postedDate !=null){
                        CmeHelpingFunctions.formatEpochToDate(model.postedDate.toString())
                    } else null
                    model.publisher?.sponsorTitle?.let { sponsorTitle ->
                        channelProfile.setSponsorSubtitle(
                            sponsorPrefix + " ", sponsorTitle, null, date, date != null
                        )
                    }
                    // The follower count is the plain number plus " followers"; for example, 12
                    // becomes "12 followers".
                    model.publisher?.let { publisher ->
                        channelProfile.setFollowersCount(
                            publisher.followers.toString() + " followers"
                        )
                    }

                    channelProfile.setFollowButtonState(model.publisher?.isFollowed ?: false)
                    // Follow taps go through showChannelAlert, which checks eligibility again
                    // before opening the terms dialog.
                    channelProfile.setFollowButtonClickListener {
                        showChannelAlert()
                    }
                    // More options runs ChannelMoreOptionsTask in delegateScope with the adapter,
                    // the tapped model, this holder and the profile view.
                    channelProfile.setMoreOptionsClickListener {
                        currentModel?.let { current ->
                            delegateScope.launch {
                                ChannelMoreOptionsTask(this@CmeListSingleItemDelegateAdapter, current, this@ViewHolder, channelProfile).run()
                            }
                        }
                    }

                    // The sponsor image is cropped to a circle and sized to the profile's logo
                    // view.
                    model.publisher?.sponsorImage?.let { image ->
                        imageLoader.get()
                            // Set target image size to fit the sponsor logo view for performance
                            .size(ImageSize(channelProfile.sponsorLogoView))
                            // Apply sponsor-specific image loading options
                            .requestOptions { circularCrop() }
                            // Fetch the image from the given URL
                            .fetch(image)
                            // Load the fetched image into the sponsor logo ImageView
                            .into(channelProfile.sponsorLogoView)
                    }

                    channelProfile.handleSponsorByVisibility(model.publisher?.publisherType == "CHANNEL")
                    // Profile taps run ChannelDetailTask with this holder and the adapter, but
                    // only when currentModel is set.
                    binding.channelProfile.setViewClickListener {
                        currentModel?.let { current ->
                            delegateScope.launch {
                                ChannelDetailTask(this@ViewHolder, this@CmeListSingleItemDelegateAdapter).run()
                            }
                        }
                    }
                } else binding.channelProfile.makeGone()

                // Header more button: ignored for masked content. Otherwise it emits
                // OnMoreOptionsClicked only when the publisher's contentVisibility.display is null
                // or 1, passing an empty product id if there is none, the tap-time position and
                // the item's DRE meta.
                grCmeMore.setOnClickListener { view ->
                    val current = currentModel
                    if (current != null && !current.maskContent) {
                        val display = current.publisher?.contentVisibility?.display
                        // Only when the publisher content is displayable or its visibility is unset
                        if (display == null || display == 1) {
                            delegateScope.launch {
                                _uiStates.emit(
                                    CmeListAdapterViewState.OnMoreOptionsClicked(
                                        current.productId ?: "",
                                        absoluteAdapterPosition,
                                        view,
                                        current.publisher?.publisherId,
                                        current.mi,
                                        current.isBookmarked == true,
                                        current.publisher?.publisherType,
                                        current.hidePublisher,
                                        current.toAnalyticsDreMetaOrNull()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * isCardVariant covers grand-round and bookmark screens; the extra list margins apply only
         * to grand round outside the bookmark screen.
         */
        private fun setupGrandRoundUI(model: CmeListProductUiModel) {
            val context = binding.root.context
            val isCardVariant = (isForGrandRound == true) || (analyticsUIInfo?.analyticsScreenName == "BOOKMARK")
            val applyGrandRoundListMargins = (isForGrandRound == true) && (analyticsUIInfo?.analyticsScreenName != "BOOKMARK")

            (binding.cmeLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                if (applyGrandRoundListMargins) {
                    try {
                        // Margins are looked up by resource name, first in the app package and
                        // then in the library package; getIdentifier returns 0 when a name is not
                        // found.
                        var marginStartId = context.resources.getIdentifier("_56dp", "dimen", context.packageName)
                        var marginEndId = context.resources.getIdentifier("_16dp", "dimen", context.packageName)
                        if (marginStartId == 0) {
                            marginStartId = context.resources.getIdentifier("_56dp", "dimen", "com.qualetro.feature.composite")
                        }
                        if (marginEndId == 0) {
                            marginEndId = context.resources.getIdentifier("_16dp", "dimen", "com.qualetro.feature.composite")
                        }
                        // If either name is missing, or the lookup throws, fixed dp values are
                        // used instead; for example, 56dp and 16dp at density 3.0 give 168px and
                        // 48px.
                        if (marginStartId != 0 && marginEndId != 0) {
                            params.marginStart = context.resources.getDimensionPixelSize(marginStartId)
                            params.marginEnd = context.resources.getDimensionPixelSize(marginEndId)
                        } else {
                            params.marginStart = dpToPx(56, context)
                            params.marginEnd = dpToPx(16, context)
                        }
                    } catch (e: Exception) {
                        params.marginStart = dpToPx(56, context)
                        params.marginEnd = dpToPx(16, context)
                    }
                }
                // Params are written back on every bind; only start and end change here, so the
                // top and bottom margins from init stay.
                binding.cmeLayout.layoutParams = params
            }

            // The card variant shows the channel profile only for a visible publisher, plus the
            // bottom separator and the social bar; otherwise every grand-round header and social
            // view is hidden. Both paths show fullWeightLayout.
            if (isCardVariant) {
                if (model.hasPublisher && !model.hidePublisher) {
                    binding.channelProfile.makeVisible()
                } else {
                    binding.channelProfile.makeGone()
                }
                binding.grCmeBottomSeparator.makeVisible()
                binding.socialActionView.makeVisible()
                binding.fullWeightLayout.makeVisible()
            } else {
                binding.grCmeCardTitle.makeGone()
                binding.grCmeMore.makeGone()
                binding.grCmeTopSeparator.makeGone()
                binding.channelProfile.makeGone()
                binding.grCmeBottomSeparator.makeGone()
                binding.socialActionView.makeGone()
                binding.fullWeightLayout.makeVisible()
            }
        }

        /**
         * Handles social actions using the modular SocialActionView.
         */
        private fun setupSocialActionView(model: CmeListProductUiModel) {
            binding.socialActionView.apply {
                // Initialize bookmark and share actions

                initTextViews( SocialActionOptions.BOOKMARK, SocialActionOptions.SHARE)
                setBookmarkState(model.isBookmarked == true)
                socialBarUiStateJob?.cancel()
                // The holder collects the adapter's own uiStates, so it also sees events emitted
                // by other holders; handleSocialActionState receives this holder and the social
                // view. The previous job is cancelled first to keep one collector per holder.
                socialBarUiStateJob = uiStates.onEach { event ->
                    handleSocialActionState(this@ViewHolder, this@apply, event)
                }.launchIn(delegateScope)

            }
        }

        /**
         * Adjusts the width and height of the item root view.
         *
         * Width: 75% of the screen width
         * Height: Fixed 425dp
         */
        private fun adjustItemSize(context: Context) {
            // Example: a 1080px-wide screen gives 810px, and 425dp at density 2.0 is 850px; the
            // same size goes on both itemView and cmeItemRoot.
            val widthPx = (context.resources.displayMetrics.widthPixels * 0.75f).toInt()
            val heightPx = dpToPx(425, context)
            val params = itemView.layoutParams
            params.width = widthPx
            params.height = heightPx
            itemView.layoutParams = params

            val cmeRoot = binding.cmeItemRoot
            val cmeParams = cmeRoot.layoutParams
            cmeParams.width = widthPx
            cmeParams.height = heightPx
            cmeRoot.layoutParams = cmeParams

            isWidthAdjusted = true
        }

        private var restrictedOverlayView: View? = null

        /**
         * Blur needs API 31 (S); below that the views stay sharp and only the overlay marks the
         * content. All views share one effect with radius 15 on both axes.
         */
        private fun applyBlur(views: Array<View>, radius: Float = 15f) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val effect = RenderEffect.createBlurEffect(
                    radius, radius, Shader.TileMode.CLAMP
                )
                views.forEach { it.setRenderEffect(effect) }
            }
        }

        /**
         * Sets up the header above the top card of [CmeListSingleItemLayoutBinding].
         * Only applies on grand round screens or the bookmark screen.
         * With highlight text the title, more button and separator are shown; otherwise the title
         * is hidden and the more button is shown either in the header or in the channel profile.
         */
        private fun applyGrandRoundCmeCardHeader(model: CmeListProductUiModel) {
            // Returns at once outside grand-round and bookmark screens, where setupGrandRoundUI
            // has already hidden the header views.
            if ((isForGrandRound != true) && (analyticsUIInfo?.analyticsScreenName != "BOOKMARK")) return
            binding.apply {
                val highlight = model.textHighlight

                // Three cases: highlight text shows the title, header more button and separator;
                // no highlight with a visible publisher moves the more button into the channel
                // profile; no highlight without one keeps the header more button and separator but
                // makes the title invisible, so it still takes up space.
                if (!highlight.isNullOrEmpty()) {
                    // Show highlight header: ensure header views are visible and set text
                    grCmeCardTitle.makeVisible()
                    grCmeMore.makeVisible()
                    grCmeTopSeparator.makeVisible()

                    grCmeCardTitle.text = model.textHighlight ?: ""

                    // The header already shows a more button, so hide the one in the channel profile
                    if(model.hasPublisher &&!model.hidePublisher){
                        channelProfile.setMoreOptionVisibility(false)
                    }

                } else {
                    // No highlight: hide the header title
                    grCmeCardTitle.makeGone()
                    grCmeTopSeparator.makeGone()

                    if(!model.hidePublisher && model.hasPublisher){
                        grCmeMore.makeGone()
                        channelProfile.setMoreOptionVisibility(true)
                    }else{
                        grCmeMore.makeVisible()
                        grCmeTopSeparator.makeVisible()
                        grCmeCardTitle.makeInvisible()
                    }
                }
            }

        }

        /**
         * Triggers the channel subscription flow for the given item context.
         */
        internal fun subscribeChannel(model: ChannelUiModel, flag : Boolean) {
            // Param gets the follow flag, the channelSafeUrl image or an empty string, the channel
            // id as text, and an empty map.
            channelSubscribeUseCase.execute(
                ChannelSubscribeUseCase.Param(
                    flag,
                    model.channelSafeUrl.image?:"",
                    model.channelId.toString(),
                    emptyMap()
                )
            ).onStart {
                // Update the subscribe status before the request completes
                _uiStates.emit(
                    CmeListAdapterViewState.UpdateChannelSubscribeStatus(
                        model.channelId.toString()
                    )
                )

            }.onError {
                /**
                 *  Rollback to previous state
                 */
                delegateScope.launch {
                    // On error, the same UpdateChannelSubscribeStatus event for the same channel
                    // id is emitted a second time, from a new coroutine in delegateScope.
                    _uiStates.emit(
                        CmeListAdapterViewState.UpdateChannelSubscribeStatus(
                            model.channelId.toString()
                        )
                    )
                }
            }.flowOnIO()
                .launchIn(delegateScope)
        }

        /**
         * Converts a CmeListProductUiModel to a Channel Model.
         */
        private fun toChannelUiModel(cmeModel: CmeListProductUiModel, localizationManager: LocalizationManager): ChannelUiModel? {
            // Returns null when there is no publisher or it is not a CHANNEL; showChannelAlert
            // then opens no dialog.
            val publisher = cmeModel.publisher?: return null
            if (publisher.publisherType != "CHANNEL") return null

            // Example: 1 gives "1 follower", while 0 and 7 give "0 followers" and "7 followers".
            val followerText = publisher.followers.let {
                if (it == 1) "1 follower" else "$it followers"
            }

            // The publisher id fills both channel ids. Followed maps to 1 and a GONE subscribe
            // button, unfollowed to 0 and VISIBLE. The sponsor image fills both the logo and
            // channelSafeUrl, which subscribeChannel later sends.
            return ChannelUiModel(
                channelPharmaId = publisher.publisherId,
                channelId = publisher.publisherId,
                isSubscribed = if (publisher.isFollowed) 1 else 0,
                subscribeButtonVisibility = if (publisher.isFollowed) View.GONE else View.VISIBLE, // reverse
                channelBanner = BackgroundUiModel(publisher.banner),
                channelDescription = TextUiModel(publisher.description),
                channelNoOfMembers = TextUiModel(followerText),
                channelTitle = TextUiModel(publisher.publisherName ?: ""),
                channelPoweredBy = BackgroundUiModel(""),
                channelPoweredByLabel = TextUiModel(getLocaleKey(WebinarLocalEnums.SPONSORED_BY)),
                channelPoweredByName = TextUiModel(publisher.sponsorTitle ?: ""),
                channelLogo = BackgroundUiModel(publisher.sponsorImage ?: ""),
                channelSafeUrl = BackgroundUiModel(publisher.sponsorImage?:""),
                isSubscribedText = TextUiModel(getLocaleKey(WebinarLocalEnums.FOLLOWING)),
                isNotSubscribedText = TextUiModel(getLocaleKey(WebinarLocalEnums.FOLLOW)),
                channelSponsorFooterText = TextUiModel(publisher.sponsorFooterText?:""),
                channelTncUrl = publisher.termsAndConditions,
                communityID = 0
            )
        }

        // Adds the DRE meta to the event when it carries any data
        private fun applyPurpleDreMeta(
            builder: EventPurple.Builder,
            meta: AnalyticsDreMeta?
        ): EventPurple.Builder {
            // The meta is attached only when it is non-null and isEffectivelyEmpty() is false;
            // otherwise the builder passes through unchanged.
            return if (meta != null && !meta.isEffectivelyEmpty()) {
                builder.dreMeta(meta.algo, meta.type, meta.refKey)
            } else builder
        }

        // DRE meta is only sent for list rows, not from the detail page
        private fun listRowDreMetaOrNull(model: CmeListProductUiModel): AnalyticsDreMeta? {
            // Events from the detail page never carry DRE meta.
            if (isFromDetailPage) return null
            return model.toAnalyticsDreMetaOrNull()
        }

        // DRE algo, type and ref key for list rows; empty on the detail page
        internal fun dreStringsForListSurface(model: CmeListProductUiModel): Triple<String?, String?, String?> {
            // Example: on the detail page the result is (null, null, null); in a list it holds the
            // model's algo, type and ref key.
            if (isFromDetailPage) return Triple(null, null, null)
            return Triple(model.dreMetaAlgo, model.dreMetaType, model.dreMetaRefKey)
        }

        // Maps a tab identifier to its analytics screen name, defaulting to the all tab
        internal fun getScreenNameFromTabId(tabId: String?): String {
            // Matching ignores case through uppercase(Locale.ROOT), which avoids locale-specific
            // casing rules: "attempted" maps to ATTEMPTED_TAB_LISTING_CME, and null or any unknown
            // id maps to ALL_TAB_LISTING_CME.
            return when (tabId?.uppercase(Locale.ROOT)) {
                "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
                "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                else -> "ALL_TAB_LISTING_CME"
            }
        }

        private fun clickOnContinueAnalytics(model: CmeListProductUiModel) {
            try {
                // The detail page always reports MODULE_CME_DETAIL. In lists the tab id is
                // upper-cased and matched, and an unknown or null id becomes CME_DASHBOARD, while
                // getScreenNameFromTabId defaults to the all tab.
                val screen_name = if (isFromDetailPage == true) {
                    "MODULE_CME_DETAIL"
                }else{
                    when (tabIdentifier?.uppercase(Locale.ROOT) ?: "") {
                        "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                        "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
                        "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
                        "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                        else -> "CME_DASHBOARD"
                    }

                }

                val dreMeta = listRowDreMetaOrNull(model)
                // Detail-page events are CLICK_SUB with the adapter's subEntityCode and a CME
                // sub-entity type; list events are CLICK with DRE meta when present. The LEGACY_ID
                // extra is mi as text.
                EventPurple.Builder()
                    .eventName(if (isFromDetailPage) "CLICK_SUB" else "CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode(model.productId ?: "")
                    .screenName(screen_name)
                    .ctaType("CARD")
                    .extra(mapOf("LEGACY_ID" to model.mi.toString()))
                    .actionType("CLICK")
                    .actionOn("CONTINUE")
                    .transactionType("RESPONSE_TYPE")
                    .apply {
                        if (isFromDetailPage) {
                            this.subEntityCode(this@CmeListSingleItemDelegateAdapter.subEntityCode)
                            this.subEntityType(GRProductType.CME.id)
                        }
                    }
                    .let { applyPurpleDreMeta(it, dreMeta) }
                    .let { builder ->
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(builder)
                            .debug(AnalyticsDebug(ViewHolder::class.java.name))
                            .build()
                    }
                    .also {
                        // Any exception while building or logging is caught and dropped, so the
                        // click handler still goes on to emit its state.
                        AnalyticsManagerPurple.logEvent(it, binding.root.context)
                    }
            } catch (e: Exception) {

            }
        }

        /**
         * Same event shape as the continue event, with actionOn VERIFY_NOW; called from the
         * overlay's unlock button.
         */
        private fun verifyNowAnalytics(model: CmeListProductUiModel) {
            try {
                val screen_name = if (isFromDetailPage == true) {
                    "MODULE_CME_DETAIL"
                }else{
                    when (tabIdentifier?.uppercase(Locale.ROOT) ?: "") {
                        "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                        "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
                        "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
                        "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                        else -> "CME_DASHBOARD"
                    }

                }

                val dreMeta = listRowDreMetaOrNull(model)
                EventPurple.Builder()
                    .eventName(if (isFromDetailPage) "CLICK_SUB" else "CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode(model.productId ?: "")
                    .ctaType("CARD")
                    .extra(mapOf("LEGACY_ID" to model.mi.toString()))
                    .actionType("CLICK")
                    .screenName(screen_name)
                    .actionOn("VERIFY_NOW")
                    .transactionType("RESPONSE_TYPE")
                    .apply {
                        if (isFromDetailPage) {
                            this.subEntityCode(this@CmeListSingleItemDelegateAdapter.subEntityCode)
                            this.subEntityType(GRProductType.CME.id)
                        }
                    }
                    .let { applyPurpleDreMeta(it, dreMeta) }
                    .let { builder ->
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(builder)
                            .debug(AnalyticsDebug(ViewHolder::class.java.name))
                            .build()
                    }
                    .also {
                        AnalyticsManagerPurple.logEvent(it, binding.root.context)
                    }
            } catch (e: Exception) {

            }
        }

        /**
         * VIEW_COURSE event for button taps on ALL-status items; its shape and screen-name rules
         * match clickOnContinueAnalytics.
         */
        private fun clickOnViewCourse(model: CmeListProductUiModel) {
            try {
                val entityCode = model.productId ?: ""

                val screen_name = if (isFromDetailPage == true) {
                    "MODULE_CME_DETAIL"
                }else{
                    when (tabIdentifier?.uppercase(Locale.ROOT) ?: "") {
                        "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                        "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
                        "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
                        "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                        else -> "CME_DASHBOARD"
                    }

                }

                val dreMeta = listRowDreMetaOrNull(model)
                EventPurple.Builder()
                    .eventName(if (isFromDetailPage) "CLICK_SUB" else "CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode(entityCode)
                    .screenName(screen_name)
                    .extra(mapOf("LEGACY_ID" to model.mi.toString()))
                    .ctaType("CARD")
                    .actionType("CLICK")
                    .actionOn("VIEW_COURSE")
                    .transactionType("RESPONSE_TYPE")
                    .apply {
                        if (isFromDetailPage) {
                            this.subEntityCode(this@CmeListSingleItemDelegateAdapter.subEntityCode)
                            this.subEntityType(GRProductType.CME.id)
                        }
                    }
                    .let { applyPurpleDreMeta(it, dreMeta) }
                    .let { builder ->
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(builder)
                            .debug(AnalyticsDebug(ViewHolder::class.java.name))
                            .build()
                    }
                    .also {
                        AnalyticsManagerPurple.logEvent(it, binding.root.context)
                    }
            } catch (e: Exception) {

            }
        }

        /**
         * Card-tap event whose actionOn the caller picks from the live register status.
         */
        private fun sendCardClickAnalytics(model: CmeListProductUiModel,actionOn : String) {
            try {
                val screen_name = if (isFromDetailPage == true) {
                    "MODULE_CME_DETAIL"
                }else{
                    when (tabIdentifier?.uppercase(Locale.ROOT) ?: "") {
                        "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                        "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
                        "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
                        "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                        else -> "CME_DASHBOARD"
                    }

                }

                val dreMeta = listRowDreMetaOrNull(model)
                EventPurple.Builder()
                    .eventName(if (isFromDetailPage) "CLICK_SUB" else "CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode(model.productId ?: "")
                    .ctaType("CARD")
                    .extra(mapOf("LEGACY_ID" to model.mi.toString()))
                    .actionType("CLICK")
                    .screenName(screen_name)
                    .actionOn(actionOn)
                    .transactionType("RESPONSE_TYPE")
                    .apply {
                        if (isFromDetailPage) {
                            this.subEntityCode(this@CmeListSingleItemDelegateAdapter.subEntityCode)
                            this.subEntityType(GRProductType.CME.id)
                        }
                    }
                    .let { applyPurpleDreMeta(it, dreMeta) }
                    .let { builder ->
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(builder)
                            .debug(AnalyticsDebug(ViewHolder::class.java.name))
                            .build()
                    }
                    .also {
                        AnalyticsManagerPurple.logEvent(it, binding.root.context)
                    }
            } catch (e: Exception) {

            }
        }

        private fun sendClickAnalytics(model: CmeListProductUiModel,isRegister : Boolean) {
            try {
                // This value goes into actionOn as NOTIFY_ME or VIEW_DETAILS; the event's
                // actionType stays CLICK.
                val actionType= if (!isRegister) "NOTIFY_ME" else "VIEW_DETAILS"
                val screen_name = if (isFromDetailPage == true) {
                    "MODULE_CME_DETAIL"
                }else{
                    when (tabIdentifier?.uppercase(Locale.ROOT) ?: "") {
                        "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                        "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
                        "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
                        "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                        else -> "CME_DASHBOARD"
                    }

                }

                val dreMeta = listRowDreMetaOrNull(model)
                EventPurple.Builder()
                    .eventName(if (isFromDetailPage) "CLICK_SUB" else "CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode(model.productId ?: "")
                    .ctaType("CARD")
                    .extra(mapOf("LEGACY_ID" to model.mi.toString()))
                    .actionType("CLICK")
                    .screenName(screen_name)
                    .actionOn(actionType)
                    .transactionType("RESPONSE_TYPE")
                    .apply {
                        if (isFromDetailPage) {
                            this.subEntityCode(this@CmeListSingleItemDelegateAdapter.subEntityCode)
                            this.subEntityType(GRProductType.CME.id)
                        }
                    }
                    .let { applyPurpleDreMeta(it, dreMeta) }
                    .let { builder ->
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(builder)
                            .debug(AnalyticsDebug(ViewHolder::class.java.name))
                            .build()
                    }
                    .also {
                        AnalyticsManagerPurple.logEvent(it, binding.root.context)
                    }
            } catch (e: Exception) {

            }
        }

        /**
         * Follow-channel event: always CLICK, with no detail-page fields. The screen-name table
         * has no live entry, so LIVE_TAB_LISTING_CME maps to CME_DASHBOARD. The extras carry the
         * course title, the channel id (0 when absent) and the sponsor title as the channel name.
         */
        internal fun sendFollowChannelClickAnalytics(model: CmeListProductUiModel,context: Context) {
            try {
                val screen_name =  when (tabIdentifier?.uppercase(Locale.ROOT) ?: "") {
                    "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                    "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
                    "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                    else -> "CME_DASHBOARD"
                }
                val channelGroupId = model.publisher?.publisherId ?: 0
                val channelName = model.publisher?.sponsorTitle ?: ""
                val actionOn = "FOLLOW_CHANNEL"
                val actionType = "CLICK"
                val ctaType = "BUTTON"

                val dreMeta = listRowDreMetaOrNull(model)
                EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode(model.productId ?: "")
                    .screenName(screen_name)
                    .actionOn(actionOn)
                    .actionType(actionType)
                    .ctaType(ctaType)
                    .transactionType("RESPONSE_TYPE")
                    .extra(mapOf("CME TITLE" to (model.courseName?.title ?: ""),
                        "CHANNEL ID" to channelGroupId.toString(), "CHANNEL NAME" to channelName))
                    .let { applyPurpleDreMeta(it, dreMeta) }
                    .let { builder ->
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(builder)
                            .debug(AnalyticsDebug(ViewHolder::class.java.name))
                            .build()
                    }
                    .also {
                        // Logged with the context passed in by the caller rather than the item
                        // view's context.
                        AnalyticsManagerPurple.logEvent(it, context)
                    }
            } catch (e: Exception) {

            }
        }

        private fun checkUserIsReadOnly(): Boolean {
            // The user counts as read-only only when the stored user_permission value equals
            // "readonly"; any other value counts as not read-only.
            return DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "readonly"
        }

        /**
         * Shows a channel follow consent dialog only if the user is eligible:
         * not read-only and not already followed.
         */
        internal fun showChannelAlert() {
            // Returns without a dialog when there is no bound model, the user is read-only, the
            // publisher is already followed, the publisher is not a channel, or the injected
            // context is not an Activity.
            currentModel?.let { model ->
                // Stop if user is ineligible or already followed
                if ( checkUserIsReadOnly() || (model.publisher?.isFollowed == true)) return

                val channelUiModel = toChannelUiModel(model, localizationManager) ?: return
                (context as? Activity)?.let { activity ->
                    channelTncDialog = AlertDialogUtil.showChannelTNCDialog(
                        activity,
                        channelUiModel,
                        true,
                        imageLoader.get(),
                        localizationManager,
                        ChannelAlertListener(activity, channelUiModel, this@ViewHolder, this@CmeListSingleItemDelegateAdapter),
                        ChannelTncHandler(this@CmeListSingleItemDelegateAdapter),
                        sharedPrefManager,
                        false
                    )

                    // The dialog is stored in channelTncDialog and shown; ChannelAlertListener and
                    // ChannelTncHandler receive this holder and the adapter.
                    channelTncDialog?.show()
                }
            }
        }

        /**
         * Called from the adapter's onViewRecycled. Stops the countdown, drops the social
         * collector, clears both images and cancels their loads, and removes the overlay so the
         * next masked bind inflates it again with that model's texts.
         */
        fun onViewRecycled() {
            stopTimer()
            socialBarUiStateJob?.cancel()
            socialBarUiStateJob = null

            // Clear images to prevent stale content
            binding.ivCmeIcon.setImageDrawable(null)
            binding.ivSponsorIcon.setImageDrawable(null)
            imageLoader.get().cancelRequestsFor(binding.ivCmeIcon)
            imageLoader.get().cancelRequestsFor(binding.ivSponsorIcon)
            // Remove overlay if exists
            restrictedOverlayView?.let {
                (binding.root as ConstraintLayout).removeView(it)
            }
            restrictedOverlayView = null
        }

        fun updateBookmark(item: CmeListProductUiModel) {
            // The bookmark state is pushed only while the social bar is visible; bindChannel then
            // refreshes currentModel and the header from the new model.
            if (binding.socialActionView.visibility == View.VISIBLE) {
                binding.socialActionView.setBookmarkState(item.isBookmarked == true)
            }
            bindChannel(item)
        }

        fun updateRegisterStatus(item: CmeListProductUiModel) {
            // Register updates rebind the header and the notify block; the notify part does
            // nothing if no notify layout was inflated.
            bindChannel(item)
            bindNotifyMeData(item)
        }

        /**
         * Updates the channel-follow UI for this item with the latest state.
         */
        fun updateChannelFollowState(item: CmeListProductUiModel) {
            // currentModel is updated even when the item has no publisher, so later taps read the
            // new state.
            this.currentModel = item

            // Defensive check for publisher existence
            if (!item.hasPublisher) return

            binding.channelProfile.apply {
                setFollowButtonState(item.publisher?.isFollowed ?: false)
            }
        }

    }

    /**
     * Binds a full model update or applies only the required partial change
     * (bookmark, register or channel follow) to an existing ViewHolder.
     */
    override fun bindViewHolder(
        model: CmeListProductUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is used. A list of UpdateBookmarked then UpdateRegistered applies
        // just the bookmark update, and an empty list or an unknown payload runs a full bind.
        when (payloads.firstOrNull()) {
            is CmeListProductUiModel.ChangePayload.UpdateBookmarked -> viewHolder.updateBookmark(model)
            is CmeListProductUiModel.ChangePayload.UpdateRegistered -> viewHolder.updateRegisterStatus(model)
            is CmeListProductUiModel.ChangePayload.UpdateChannelFollowed -> viewHolder.updateChannelFollowState(model)
            else -> viewHolder.bind(model)
        }
    }

    /**
     * Cleans up resources tied to recycled views to avoid leaks.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        // The base class handles recycling first, and then the holder releases its own timer,
        // jobs, images and overlay.
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    /**
     * Marks the adapter as belonging to a detail screen and sets the
     * sub-entity code used for analytics.
     */
    fun setFromDetailScreen(isFrom: Boolean, entityCode: String) {
        // Both values are read when analytics events are built at tap time, so changing them also
        // affects later taps on items that are already bound.
        isFromDetailPage = isFrom
        this.subEntityCode = entityCode
    }

    /**
     * Sets whether this adapter is used in grand-round screens.
     */
    fun setFromGrandRoundScreen(isFromGrandRound: Boolean) {
        isForGrandRound = isFromGrandRound
    }

    /**
     * Sets the analytics tab identifier for events sent by this adapter.
     */
    fun setAnalyticsUI(screenName: String) {
        // Stored in tabIdentifier, which each analytics method upper-cases and maps to a screen
        // name.
        tabIdentifier = screenName
    }

    /**
     * Resolves a CME localization key for the adapter.
     */
    fun getLocaleKey(key: CMELocaleEnum): String {
        return localizationManager.getLocaleString(key)
    }

    /**
     * Resolves a webinar-related localization key for the adapter.
     */
    fun getLocaleKey(key: WebinarLocalEnums): String{
        return localizationManager.getLocaleString(key)
    }

    /**
     * Converts a dp value to pixels.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        // Truncates rather than rounds: 16dp at density 2.75 is 44.0px, and 15dp is 41.25px, which
        // gives 41.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}

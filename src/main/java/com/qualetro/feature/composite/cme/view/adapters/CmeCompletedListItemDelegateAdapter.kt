/*
 * Renders one completed CME course row in a RecyclerView and turns taps on that row into analytics
 * events and emissions launched in coroutines. On each bind the ViewHolder first resets every view
 * it touches to a baseline. It then fills in the score, credit, remark notification and
 * certificate from the model. Next it picks the action buttons and the document-verification
 * section from the attempt status, the verification status and the user's verified and
 * document-provided flags, and finally installs click listeners that capture the current model.
 * Taps on the row and on the primary, secondary and verification buttons log a click event.
 * Depending on the model's action button type, they then launch an emission in the adapter's
 * delegateScope, either through adapter methods or through emitter objects. The credit info icon
 * opens a tooltip instead. The adapter exposes its state flow read-only and supplies localized
 * strings to its holders.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.textColor
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.cme.constants.CmeActionButtonTypes
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.databinding.CmeCompletedListItemLayoutBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Injected with a LocalizationManager, which is read only through getLocalKey. The model class
 * passed to DelegateAdapter is CmeCompletedItemUiModel, and the holder is the inner ViewHolder
 * below, which can reach this adapter's private members.
 */
class CmeCompletedListItemDelegateAdapter @Inject constructor(private val localizationManager: LocalizationManager) : DelegateAdapter<CmeCompletedItemUiModel, CmeCompletedListItemDelegateAdapter.ViewHolder>(CmeCompletedItemUiModel::class.java) {

    /**
     * Default MutableSharedFlow with no replay and no buffer: an emit suspends until every current
     * collector has taken the value, and a state emitted while nothing collects is lost. It is
     * internal, so other code in the same module can emit into it, while outside code only sees
     * uiStates.
     */
    internal val _uiStates = MutableSharedFlow<CmeListAdapterViewState>()
    /**
     * Read-only view of _uiStates; collectors can observe states but cannot emit through it.
     */
    val uiStates: SharedFlow<CmeListAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself. Passing parent
        // still lets the root's layout params be resolved against it.
        val binding: CmeCompletedListItemLayoutBinding = CmeCompletedListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are not read, so every bind, partial or full, redraws the whole row from the model
     * through ViewHolder.bind.
     */
    override fun bindViewHolder(model: CmeCompletedItemUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        viewHolder.setIsRecyclable(true)
        viewHolder.bind(model, position)
    }

    /**
     * Inner class, so it can call the adapter's private getLocalKey and refer to the adapter as
     * this@CmeCompletedListItemDelegateAdapter. One holder is reused for many rows, which is why
     * bind starts from resetViewStates and sets every listener again.
     */
    inner class ViewHolder(val binding: CmeCompletedListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Order matters. resetViewStates clears what the previous row left behind, and
         * showProperUI then sets the score, credit, notification and certificate. The status
         * handler runs last, so its choices about buttons, the verification section and, in one
         * case, the notification win over anything set earlier.
         */
        fun bind(model: CmeCompletedItemUiModel, position: Int) {
            with(binding) {
                // Reset all view states
                resetViewStates()

                // Basic Information
                tvCmeCompleteTitle.text = model.courseName.title
                tvCmeCompleteDate.text = model.completionDate.title

                showProperUI(model)

                // Handle different states based on attempt status
                when (model.attemptStatus) {
                    CmeAttemptStatus.PASSED -> handlePassedState(model)
                    CmeAttemptStatus.FAILED -> handleFailedState(model)
                    // A null status is treated like PENDING and DEFAULT, with no action buttons.
                    // Any other status matches no handler and keeps the reset state, where the
                    // buttons, separator and verification section are all gone.
                    CmeAttemptStatus.PENDING, CmeAttemptStatus.DEFAULT, null -> handleDefaultPendingState(model)
                    else -> {}
                }

                // Set click listeners
                binding.root.setOnClickListener { onItemClick(model, this@ViewHolder, this@CmeCompletedListItemDelegateAdapter, it) }
                // Listeners are replaced on every bind so that the lambdas capture this row's
                // model; otherwise a recycled holder would act on the previous item's productId
                // and button types.
                setOnClickListeners(model)
            }

        }

        /**
         * Sets the title's top margin to the pixel size of R.dimen.dimen_8dp when credit is shown,
         * and to its negative otherwise. For example, if that dimension resolves to 16 px, the
         * margin becomes 16 or -16. Params that are not ConstraintLayout.LayoutParams are left
         * untouched.
         */
        private fun adjustTitleMarginForCreditVisibility(isCreditVisible: Boolean) {
            val layoutParams = binding.tvCmeCompleteTitle.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.let {
                if (isCreditVisible) {
                    // When credit is visible, add more space
                    it.topMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                } else {
                    // Pull the title up by the same amount when credit is hidden
                    it.topMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp) * -1
                }
                // Assigning the params back makes the view request a new layout, so the changed
                // margin takes effect.
                binding.tvCmeCompleteTitle.layoutParams = it
            }
        }

        /**
         * Runs for PASSED attempts. For a verified user, the verification status chooses between
         * the upload section (NA, REJECTED), a progress label only (PENDING) or the secondary
         * button (any other status). For a user who is not verified only the separator is touched,
         * so the row keeps the reset state with no action buttons.
         */
        private fun handlePassedState(model: CmeCompletedItemUiModel) {
            when {
                model.isUserVerified -> {
                    when (model.verificationStatus) {
                        // Shows the upload button with the model's text and upload icon, plus a
                        // label with an empty bold part followed by the progress title. The
                        // primary and secondary buttons are hidden.
                        VerificationStatus.NA -> {
                            binding.verificationLayout.makeVisible()
                            binding.btnVerification.apply {
                                text = model.verificationButtonText?.title
                                setDrawableSrc(com.qualetro.feature.composite.R.drawable.file_upload_2_0_icon)
                                makeVisible()
                            }
                            binding.separator.makeGone()
                            binding.btnSecondary.makeGone()
                            binding.btnPrimary.makeGone()
                            binding.tvVerificationLabel.apply {
                                makeVisible()
                                setAttemptInfo(
                                    firstText = "",
                                    secondText = model.verificationProgressTitle?.title ?: "",
                                    secondStyle = R.style.Typography_Quarero_SuperSmall,
                                    firstStyle = R.style.Typography_Quarero_SuperSmallBold,
                                    firstTextSize = null,
                                    secondTextSize = null,
                                    firstTextColor = R.color.color_grey_700,
                                    secondTextColor = R.color.color_grey_700,
                                    background = null,
                                    leftIcon = null
                                )
                            }

                        }
                        // Same as NA, except that the bold first part of the label is the
                        // localized DOCUMENT_VERIFICATION_FAILED text, placed before the progress
                        // title.
                        VerificationStatus.REJECTED -> {
                            binding.verificationLayout.makeVisible()
                            binding.btnVerification.apply {
                                text = model.verificationButtonText?.title
                                setDrawableSrc(com.qualetro.feature.composite.R.drawable.file_upload_2_0_icon)
                                makeVisible()
                            }
                            binding.separator.makeGone()
                            binding.btnSecondary.makeGone()
                            binding.btnPrimary.makeGone()
                            binding.tvVerificationLabel.apply {
                                makeVisible()
                                setAttemptInfo(
                                    firstText = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED),
                                    secondText = model.verificationProgressTitle?.title ?: "",
                                    secondStyle = R.style.Typography_Quarero_SuperSmall,
                                    firstStyle = R.style.Typography_Quarero_SuperSmallBold,
                                    firstTextSize = null,
                                    secondTextSize = null,
                                    firstTextColor = R.color.color_grey_700,
                                    secondTextColor = R.color.color_grey_700,
                                    background = null,
                                    leftIcon = null
                                )
                            }

                        }
                        // The label shows progress, but the upload button stays hidden, so no
                        // upload can be started from this row.
                        VerificationStatus.PENDING -> {
                            binding.verificationLayout.makeVisible()
                            binding.btnVerification.makeGone()
                            binding.separator.makeGone()
                            binding.btnSecondary.makeGone()
                            binding.btnPrimary.makeGone()
                            binding.tvVerificationLabel.apply {
                                makeVisible()
                                setAttemptInfo(
                                    firstText = "",
                                    secondText = model.verificationProgressTitle?.title ?: "",
                                    secondStyle = R.style.Typography_Quarero_SuperSmall,
                                    firstStyle = R.style.Typography_Quarero_SuperSmallBold,
                                    firstTextSize = null,
                                    secondTextSize = null,
                                    firstTextColor = R.color.color_grey_700,
                                    secondTextColor = R.color.color_grey_700,
                                    background = null,
                                    leftIcon = null
                                )
                            }

                        }
                        else -> {
                            // Only the secondary button may appear here. A null
                            // secondaryButtonText or a null title hides it; any non-null title is
                            // shown as it is.
                            binding.separator.makeGone()
                            binding.verificationLayout.makeGone()
                            model.secondaryButtonText?.let { buttonText ->
                                if (buttonText.title != null) {
                                    binding.btnSecondary.apply {
                                        makeVisible()
                                        text = buttonText.title
                                    }
                                } else {
                                    binding.btnSecondary.makeGone()
                                }
                            } ?: run {
                                binding.btnSecondary.makeGone()
                            }
                            binding.btnPrimary.makeGone()
                        }
                    }
                }
                else -> {
                    // For non-verified user
                    binding.separator.makeGone()
                }
            }
        }

        /**
         * Runs for FAILED attempts; branches are checked top to bottom on isUserVerified,
         * isUserVerificationDocumentProvided and verificationStatus. Unverified with no document
         * shows the notification; unverified with a document shows the primary button. Verified
         * with NA or REJECTED shows the upload section; verified with PENDING or any other status
         * shows the primary button.
         */
        private fun handleFailedState(model: CmeCompletedItemUiModel) {
            when {
                !model.isUserVerified && !model.isUserVerificationDocumentProvided -> {
                    // Unverified user without documents: hide the actions and show the notification
                    showVerificationLayout(model)
                }

                // Documents are already provided, so there is no upload prompt, only the primary
                // action when its text is set.
                !model.isUserVerified && model.isUserVerificationDocumentProvided -> {
                    binding.verificationLayout.makeGone()
                    showPrimaryButton(model)
                }

                model.isUserVerified && (model.verificationStatus == VerificationStatus.NA || model.verificationStatus == VerificationStatus.REJECTED) -> {
                    // Verified user whose verification is NA or REJECTED: show the upload section
                    showVerificationLayout(model)
                }

                // Reached for verified users whose status is neither NA nor REJECTED, for example
                // PENDING.
                model.isUserVerified -> {
                    binding.verificationLayout.makeGone()
                    showPrimaryButton(model)
                }
                else -> {
                    binding.btnPrimary.makeGone()
                    binding.btnSecondary.makeGone()
                    binding.separator.makeGone()
                    binding.verificationLayout.makeGone()
                }
            }
        }

        /**
         * The primary button is shown only when primaryButtonText and its title are both non-null
         * and the title is not empty; every other case hides it. The secondary button and
         * separator are hidden in all cases, so the row shows at most the primary action.
         */
        private fun showPrimaryButton(model: CmeCompletedItemUiModel) {
            model.primaryButtonText?.let { buttonText ->
                buttonText.title?.let { title ->
                    if (title.isNotEmpty()) {
                        binding.btnPrimary.apply {
                            makeVisible()
                            text = title
                        }
                    } else {
                        binding.btnPrimary.makeGone()
                    }
                } ?: run {
                    binding.btnPrimary.makeGone()
                }
            } ?: run {
                binding.btnPrimary.makeGone()
            }
            binding.btnSecondary.makeGone()
            binding.separator.makeGone()
        }

        /**
         * For a verified user, shows the upload section and hides the other buttons, using the
         * localized failure text as the bold prefix only for REJECTED. For an unverified user,
         * hides every action and shows tvCmeCompleteNotification only when no verification
         * document was provided.
         */
        private fun showVerificationLayout(model: CmeCompletedItemUiModel) {
            if (model.isUserVerified) {
                binding.verificationLayout.makeVisible()

                // For NA and any status other than REJECTED the first part is empty, so the label
                // shows just the progress title.
                val fetchedMainTitle: String = if (model.verificationStatus == VerificationStatus.REJECTED) {
                    getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
                }else{
                    ""
                }
                binding.tvVerificationLabel.apply {
                    makeVisible()
                    setAttemptInfo(
                        firstText = fetchedMainTitle,
                        secondText = model.verificationProgressTitle?.title ?: "",
                        secondStyle = R.style.Typography_Quarero_SuperSmall,
                        firstStyle = R.style.Typography_Quarero_SuperSmallBold,
                        firstTextSize = null,
                        secondTextSize = null,
                        firstTextColor = R.color.color_grey_700,
                        secondTextColor = R.color.color_grey_700,
                        background = null,
                        leftIcon = null
                    )
                }
                binding.btnVerification.apply {
                    text = model.verificationButtonText?.title
                    setDrawableSrc(com.qualetro.feature.composite.R.drawable.file_upload_2_0_icon)
                    makeVisible()
                }

                binding.btnPrimary.makeGone()
                binding.btnSecondary.makeGone()
                binding.separator.makeGone()
            } else {
                binding.verificationLayout.makeGone()
                binding.btnPrimary.makeGone()
                binding.btnSecondary.makeGone()
                binding.separator.makeGone()
                // Hiding first and then showing only when no document was provided lets this
                // branch alone decide the notification's visibility, overriding what showProperUI
                // set from remarkMessage. From handleFailedState this branch is reached only with
                // no document, so the notification ends up visible.
                binding.tvCmeCompleteNotification.makeGone()
                if (model.isUserVerificationDocumentProvided.not())
                    binding.tvCmeCompleteNotification.makeVisible()
            }
        }

        /**
         * PENDING, DEFAULT or null attempt status means no actions. These views are already gone
         * after resetViewStates; hiding them again makes this state hold without relying on the
         * reset.
         */
        private fun handleDefaultPendingState(model: CmeCompletedItemUiModel) {
            binding.separator.makeGone()
            binding.verificationLayout.makeGone()
            binding.btnPrimary.makeGone()
            binding.btnSecondary.makeGone()
        }

        /**
         * Buttons get listeners even when they are hidden; a hidden view receives no taps, and
         * each lambda checks the model's button type only when it is clicked.
         */
        private fun setOnClickListeners(model: CmeCompletedItemUiModel) {
            with(binding) {
                btnPrimary.setOnClickListener { onPrimaryButtonClick(model, this@ViewHolder, this@CmeCompletedListItemDelegateAdapter, it) }
                btnSecondary.setOnClickListener { onSecondaryButtonClick(model, this@ViewHolder, this@CmeCompletedListItemDelegateAdapter, it) }
                btnVerification.setOnClickListener { onVerificationButtonClick(model, this@ViewHolder, this@CmeCompletedListItemDelegateAdapter, it) }
            }
        }

        /**
         * Returns every view this holder changes to a baseline. Credit and info icon are hidden
         * and cleared; tick, date and score are visible, with empty score text in black. The
         * notification and verification label are emptied, and every action button, the separator
         * and the verification section are gone. Each later step then only turns on what its row
         * needs.
         */
        private fun resetViewStates() {
            with(binding) {
                tvCmeCompleteCredit.apply {
                    makeGone()
                    text = ""
                    // A resource id of 0 removes any compound drawable left over from a previous
                    // row's credit.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    background = null
                    // Baseline text color; showProperUI overrides it only when the credit model
                    // supplies a color.
                    setTextColor(ContextCompat.getColor(context, R.color.color_secondary_warning_success_green))
                }
                ivInfoIcon.apply {
                    makeGone()
                    // Removing the listener stops a row whose reward is not in progress from
                    // opening a tooltip wired for an earlier row.
                    setOnClickListener(null)
                    // Restores the in-progress info drawable so every row starts from the same
                    // icon image.
                    setImageResource(com.qualetro.feature.composite.R.drawable.info_inprogress_message_2_0_icon)
                }
                // Tick and date are always shown; nothing later in bind hides them.
                ivCmeCompleteTickIcon.makeVisible()
                tvCmeCompleteDate.makeVisible()
                tvCmeCompleteScore.apply {
                    makeVisible()
                    text = ""
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    background = null
                    // Baseline score color; showProperUI replaces it only when the score model
                    // carries a light color resource.
                    setTextColor(ContextCompat.getColor(context, android.R.color.black))
                }
                verificationLayout.makeGone()
                btnVerification.makeGone()
                btnSecondary.makeGone()
                btnPrimary.makeGone()
                tvCmeCompleteNotification.makeGone()
                // Emptied so that stale remark text does not survive recycling; showProperUI
                // refills it when the row has a remark.
                tvCmeCompleteNotification.setAttemptInfo(
                    firstText = "",
                    secondText = "",
                    secondStyle = R.style.Typography_Quarero_SuperSmall,
                    firstStyle = R.style.Typography_Quarero_SuperSmallBold,
                    firstTextSize = R.dimen.dimen_16dp,
                    secondTextSize = R.dimen.dimen_16dp,
                    firstTextColor = R.color.color_grey_700,
                    secondTextColor = R.color.color_grey_700,
                    background = null,
                    leftIcon = null
                )
                separator.makeGone()
                // Emptied here; the verification handlers refill it, passing null text sizes and
                // the progress title.
                binding.tvVerificationLabel.setAttemptInfo(
                    firstText = "",
                    secondText = "",
                    secondStyle = R.style.Typography_Quarero_SuperSmall,
                    firstStyle = R.style.Typography_Quarero_SuperSmallBold,
                    firstTextSize = R.dimen.dimen_16dp,
                    secondTextSize = R.dimen.dimen_16dp,
                    firstTextColor = R.color.color_grey_700,
                    secondTextColor = R.color.color_grey_700,
                    background = null,
                    leftIcon = null
                )

            }
        }

        /**
         * Fills the parts that do not depend on the action state: score, credit with its info
         * icon, remark notification and certificate image.
         */
        private fun showProperUI(model: CmeCompletedItemUiModel) {
            // Handle score percentage display
            val score = model.scoredPercentage
            // The score shows only when present and the item is not a MODULE. Otherwise it is made
            // invisible rather than gone, so it keeps its space in the layout. Color, background
            // and left drawable are applied only when the model gives them.
            if (score != null && model.type != CmeCategoryType.MODULE) {
                with(binding.tvCmeCompleteScore) {
                    text = score.title
                    score.colorUiModel?.lightRes?.let {
                        setTextColor(ContextCompat.getColor(context, it))
                    }
                    score.backgroundUiModel?.res?.let { setBackgroundResource(it) }
                    score.drawableUiModel?.res?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
                    makeVisible()
                }
            } else {
                binding.tvCmeCompleteScore.makeInvisible()
            }

            // Handle credit display
            if (model.rewardStatus == CmeRewardStatus.NO_REWARD || model.attemptStatus == CmeAttemptStatus.FAILED) {
                // No credit and no info icon for NO_REWARD rewards or FAILED attempts, whatever
                // cmeCredits holds.
                binding.tvCmeCompleteCredit.makeGone()
                binding.ivInfoIcon.makeGone()
            } else {
                // The credit shows only when cmeCredits is present with a non-empty title. For
                // example, INPROGRESS with a title shows the credit plus a tappable info icon,
                // while any other reward status shows the credit without the icon.
                model.cmeCredits?.let { credit ->
                    if (credit.title.isNotEmpty()) {
                        with(binding.tvCmeCompleteCredit) {
                            text = credit.title
                            // Falling back to 0 means no left drawable when the credit has none.
                            setCompoundDrawablesWithIntrinsicBounds(credit.drawableUiModel?.res ?: 0, 0, 0, 0)
                            credit.backgroundUiModel?.res?.let { setBackgroundResource(it) }
                            credit.colorUiModel?.lightRes?.let { textColor(it) }
                            makeVisible()
                        }

                        // Handle Info Icon
                        when (model.rewardStatus) {
                            CmeRewardStatus.INPROGRESS -> {
                                binding.ivInfoIcon.makeVisible()
                                // The tooltip is wired only here, so only rows with an in-progress
                                // reward can open it.
                                binding.ivInfoIcon.setOnClickListener { onInfoIconClick(this@ViewHolder, binding, this@CmeCompletedListItemDelegateAdapter, it) }
                            }
                            else -> binding.ivInfoIcon.makeGone()
                        }
                    } else {
                        binding.tvCmeCompleteCredit.makeGone()
                        binding.ivInfoIcon.makeGone()
                    }
                } ?: run {
                    binding.tvCmeCompleteCredit.makeGone()
                    binding.ivInfoIcon.makeGone()
                }
            }

            // Handle Notification
            model.remarkMessage?.let {
                // The notification shows when either the remark title or its label is non-empty.
                // For example, a null label with a set title gives an empty bold part followed by
                // the title; a set label with an empty title gives only the bold label.
                val hasRemark = it.title.isNotEmpty()
                val hasLabel = it.label.isNullOrEmpty().not()
                if (hasRemark || hasLabel) {
                    binding.tvCmeCompleteNotification.makeVisible()
                    // Unlike the verification label, the remark's own background and left icon are
                    // passed through, so each remark can set its own look.
                    binding.tvCmeCompleteNotification.setAttemptInfo(
                        firstText = it.label ?: "",
                        secondText = it.title,
                        secondStyle = R.style.Typography_Quarero_SuperSmall,
                        firstStyle = R.style.Typography_Quarero_SuperSmallBold,
                        firstTextSize = R.dimen.dimen_16dp,
                        secondTextSize = R.dimen.dimen_16dp,
                        firstTextColor = R.color.color_grey_700,
                        secondTextColor = R.color.color_grey_700,
                        background = it.backgroundUiModel?.res,
                        leftIcon = it.drawableUiModel?.res
                    )
                } else {
                    binding.tvCmeCompleteNotification.makeGone()
                }
            } ?: run {
                binding.tvCmeCompleteNotification.makeGone()
            }

            // Handle Certificate Image
            updateCertificateImage(model)
        }

        private fun updateCertificateImage(model: CmeCompletedItemUiModel) {
            // Cleared first so a recycled holder does not keep the previous item's image.
            binding.ivCmeCompleteCertificate.setImageDrawable(null)
            model.certificateImage?.let { image ->
                image.res?.let {
                    // Set only when the model gives a resource id.
                    binding.ivCmeCompleteCertificate.setImageResource(it)
                }
            }
        }

        /**
         * Public entry points called from the listeners set in bind, setOnClickListeners and
         * showProperUI; each forwards unchanged to its private handler.
         */
        fun onItemClick(model: CmeCompletedItemUiModel, holder: ViewHolder, adapter: CmeCompletedListItemDelegateAdapter, it: View) {
            handleItemClick(holder, model, adapter, it)
        }

        fun onVerificationButtonClick(model: CmeCompletedItemUiModel, holder: ViewHolder, adapter: CmeCompletedListItemDelegateAdapter, it: View) {
            handleVerificationClick(model, holder, adapter, it)
        }

        fun onSecondaryButtonClick(model: CmeCompletedItemUiModel, holder: ViewHolder, adapter: CmeCompletedListItemDelegateAdapter, it: View) {
            handleSecondaryClick(model, holder, adapter, it)
        }

        fun onPrimaryButtonClick(model: CmeCompletedItemUiModel, holder: ViewHolder, adapter: CmeCompletedListItemDelegateAdapter, it: View) {
            handlePrimaryClick(model, holder, adapter, it)
        }

        /**
         * Called by the info icon listener; opens the credit-pending tooltip.
         */
        fun onInfoIconClick(holder: ViewHolder, binding: CmeCompletedListItemLayoutBinding, adapter: CmeCompletedListItemDelegateAdapter, it: View) {
            showCreditPendingTooltip(holder, binding, adapter, it)
        }

        /**
         * Creates a new CustomTooltip on each tap from the icon's context and anchors it on the
         * info icon. Its message is the localized CREDIT_PENDING_ASSOCIATION_APPROVAL string
         * obtained through the adapter.
         */
        private fun showCreditPendingTooltip(holder: ViewHolder, binding: CmeCompletedListItemLayoutBinding, adapter: CmeCompletedListItemDelegateAdapter, it: View) {
            val tooltip = CustomTooltip(holder.binding.ivInfoIcon.context)
            tooltip.showTooltip(anchorView = binding.ivInfoIcon, message = adapter.getLocalKey(CMELocaleEnum.CREDIT_PENDING_ASSOCIATION_APPROVAL))
        }

        /**
         * Dispatches on primaryActionButtonType. Each action emits inside a coroutine launched in
         * adapter.delegateScope, so the listener returns without waiting. SHARE, RE_ATTEMPT and
         * VIEW_STATUS need productId and do nothing when it is null; VERIFY_NOW emits without it.
         * Other or null types do nothing.
         */
        private fun handlePrimaryClick(model: CmeCompletedItemUiModel, holder: ViewHolder, adapter: CmeCompletedListItemDelegateAdapter, view: View) {
            when (model.primaryActionButtonType) {
                CmeActionButtonTypes.SHARE -> {
                    model.productId?.let { productId ->
                        adapter.delegateScope.launch {
                            adapter.emitShareClicked(holder, model, productId)
                        }
                    }
                }

                CmeActionButtonTypes.RE_ATTEMPT -> {
                    // Analytics is logged before the null check, so a re-attempt tap is recorded
                    // even when productId is null and nothing is emitted.
                    holder.reAttemptedAnalytics(model.productId)
                    model.productId?.let { productId ->
                        adapter.delegateScope.launch {
                            adapter.emitReAttemptClicked(holder, model, productId)
                        }
                    }
                }

                CmeActionButtonTypes.VIEW_STATUS -> {
                    model.productId?.let { productId ->
                        adapter.delegateScope.launch {
                            // VIEW_STATUS and VERIFY_NOW go through emitter objects built from the
                            // adapter, model and holder, while SHARE and RE_ATTEMPT call adapter
                            // methods directly.
                            CmeCompletedViewStatusEmitter(adapter, model, holder, productId).emit()
                        }
                    }
                }

                CmeActionButtonTypes.VERIFY_NOW -> {
                    adapter.delegateScope.launch {
                        CmeCompletedVerifyNowEmitter(adapter, model, holder).emit()
                    }
                }

                else -> {}
            }
        }

        /**
         * Dispatches on secondaryActionButtonType. Both actions need productId and are skipped
         * when it is null; other types do nothing.
         */
        private fun handleSecondaryClick(model: CmeCompletedItemUiModel, holder: ViewHolder, adapter: CmeCompletedListItemDelegateAdapter, view: View) {
            when (model.secondaryActionButtonType) {
                CmeActionButtonTypes.VIEW_DETAIL -> {
                    model.productId?.let { productId ->
                        adapter.delegateScope.launch {
                            adapter.emitViewDetailClicked(holder, model, productId)
                        }
                    }
                }

                CmeActionButtonTypes.VIEW_CERTIFICATE -> {
                    // As with re-attempt, the certificate click is logged before productId is
                    // checked.
                    holder.viewCertificateClickAnalytics((model.productId))
                    model.productId?.let { productId ->
                        adapter.delegateScope.launch {
                            CmeCompletedViewCertificateEmitter(adapter, model, holder, productId).emit()
                        }
                    }
                }

                else -> {}
            }
        }

        /**
         * The analytics action depends only on verificationStatus: REJECTED logs a re-upload and
         * anything else an upload. It is logged before, and regardless of, the button type, which
         * then picks a view-status emission (needs productId) or a verify-now emission.
         */
        private fun handleVerificationClick(model: CmeCompletedItemUiModel, holder: ViewHolder, adapter: CmeCompletedListItemDelegateAdapter, view: View) {
            if (model.verificationStatus == VerificationStatus.REJECTED) {
                holder.reUploadDocumentsAnalytics((model.productId))
            } else {
                holder.uploadDocumentsAnalytics((model.productId))
            }
            when (model.verificationActionButtonType) {
                CmeActionButtonTypes.VIEW_STATUS -> {
                    model.productId?.let { productId ->
                        adapter.delegateScope.launch {
                            CmeCompletedViewStatusEmitter(adapter, model, holder, productId).emit()
                        }
                    }
                }

                CmeActionButtonTypes.VERIFY_NOW -> {
                    adapter.delegateScope.launch {
                        CmeCompletedVerifyNowEmitter(adapter, model, holder).emit()
                    }
                }

                else -> {}
            }
        }

        /**
         * Each analytics method sends one CLICK event to the server for the CME entity, with
         * productId as the entity code and the attempted-tab screen name; only actionOn differs
         * between them. An Exception thrown while building or logging is caught and dropped, so
         * analytics does not stop the click handling that follows.
         */
        private fun clickOnAttempCmeCardAnalytics(productId: String?) {
            try {
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        EventPurple.Builder().apply {
                            eventName("CLICK")
                            entityType(GRProductType.CME.id)
                            entityCode(productId.toString())
                            screenName("ATTEMPTED_TAB_LISTING_CME")
                            actionOn("ATTEMPTED_CME_CARD")
                            transactionType("RESPONSE_TYPE")
                        }).debug(AnalyticsDebug(ViewHolder::class.java.name)).build(), binding.root.context
                )
            } catch (e: Exception) {

            }
        }

        /**
         * Logged for VIEW_CERTIFICATE secondary taps.
         */
        private fun viewCertificateClickAnalytics(productId: String?) {
            try {
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        EventPurple.Builder().apply {
                            eventName("CLICK")
                            entityType(GRProductType.CME.id)
                            entityCode(productId.toString())
                            screenName("ATTEMPTED_TAB_LISTING_CME")
                            actionOn("VIEW_CERTIFICATE")
                            transactionType("RESPONSE_TYPE")
                        }).debug(AnalyticsDebug(ViewHolder::class.java.name)).build(), binding.root.context
                )
            } catch (e: Exception) {

            }
        }

        /**
         * Logged for verification taps when the status is REJECTED.
         */
        private fun reUploadDocumentsAnalytics(productId: String?) {
            try {
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        EventPurple.Builder().apply {
                            eventName("CLICK")
                            entityType(GRProductType.CME.id)
                            entityCode(productId.toString())
                            screenName("ATTEMPTED_TAB_LISTING_CME")
                            actionOn("ADD_DOC_RE-UPLOAD_CME")
                            transactionType("RESPONSE_TYPE")
                        }).debug(AnalyticsDebug(ViewHolder::class.java.name)).build(), binding.root.context
                )
            } catch (e: Exception) {

            }
        }

        /**
         * Logged for verification taps with any status other than REJECTED.
         */
        private fun uploadDocumentsAnalytics(productId: String?) {
            try {
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        EventPurple.Builder().apply {
                            eventName("CLICK")
                            entityType(GRProductType.CME.id)
                            entityCode(productId.toString())
                            screenName("ATTEMPTED_TAB_LISTING_CME")
                            actionOn("ADD_DOC_UPLOAD_CME")
                            transactionType("RESPONSE_TYPE")
                        }).debug(AnalyticsDebug(ViewHolder::class.java.name)).build(), binding.root.context
                )
            } catch (e: Exception) {
            }

        }

        /**
         * Logged for RE_ATTEMPT primary taps.
         */
        private fun reAttemptedAnalytics(productId: String?) {
            try {
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        EventPurple.Builder().apply {
                            eventName("CLICK")
                            entityType(GRProductType.CME.id)
                            entityCode(productId.toString())
                            screenName("ATTEMPTED_TAB_LISTING_CME")
                            actionOn("REATTEMPT_CME")
                            transactionType("RESPONSE_TYPE")
                        }).debug(AnalyticsDebug(ViewHolder::class.java.name)).build(), binding.root.context
                )
            } catch (e: Exception) {
            }
        }

        /**
         * Row tap: logs the card click first, then emits a list-item click only when productId is
         * present.
         */
        private fun handleItemClick(holder: ViewHolder, model: CmeCompletedItemUiModel, adapter: CmeCompletedListItemDelegateAdapter, view: View) {
            holder.clickOnAttempCmeCardAnalytics(model.productId)
            model.productId?.let { productId ->
                adapter.delegateScope.launch {
                    adapter.emitListItemClicked(holder, model, productId)
                }
            }
        }

    }
    /**
     * Looks up the localized string for key. The holders use it for the REJECTED verification
     * prefix and the credit tooltip text.
     */
    private fun getLocalKey(key: CMELocaleEnum): String {
        return localizationManager.getLocaleString(key)
    }

}

package com.qualetro.feature.composite.cme.view.fragments

import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.core.model.keeper.KeeperFileType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmeDetailFragment : BaseDetailFragment<CmeDetailFragmentBinding>() {

    /**
     * Must be assigned before the share button is tapped, since the tap handler reads it. An
     * unassigned lateinit property throws on access.
     */
    lateinit var cmeCode: String

    private fun setBottomButtonsUi(
        uiModel: CmeDetailUiModel
    ) {
        // Every step below runs only while the binding exists; with a null binding the call does
        // nothing. Later blocks overwrite the button text and visibility set by earlier ones, so
        // their order decides what is finally shown.
        binding?.let { binding ->

            if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount <= 0) {
                binding.bottomActionButton.setEnabledBg(false)
            } else if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount > 0) {

                binding.bottomActionButton.setEnabledBg(true)
                binding.bottomActionButton.text = uiModel.reAttemptButton.title
            } else {

                binding.bottomActionButton.setEnabledBg(true)

                if (uiModel.mediaModel?.fileType == KeeperFileType.VIDEO) {

                    if (uiModel.cmeStatus == CmeStatus.INPROGRESS) {
                        binding.bottomActionButton.setText(getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL))
                    } else {
                        binding.bottomActionButton.setText(getLocalKey(CMELocaleEnum.WATCH_SESSION))
                    }
                } else {

                    binding.bottomActionButton.text = uiModel.detailButtonUiModel.textUiModel.title
                }
            }

            // This overrides the button text chosen above for in-progress items, so video resumes
            // with the continue label and other media uses continueButton.
            if (uiModel.cmeStatus == CmeStatus.INPROGRESS) {
                binding.tvCmeProgress.text =
                    uiModel.inProgressText.title + " " + getLocalKey(CMELocaleEnum.COMPLETED)
                binding.tvCmeProgress.makeVisible()
                binding.cmeProgress.progress = uiModel.inProgress
                binding.cmeProgress.makeVisible()
                if (uiModel.mediaModel?.fileType == KeeperFileType.VIDEO) {
                    this.binding?.bottomActionButton?.setText(getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL))
                } else {
                    binding.bottomActionButton.text = uiModel.continueButton.title
                }
                binding.progressContainer.makeVisible()
            } else {
                binding.cmeProgress.makeGone()
                binding.tvCmeProgress.makeGone()
                binding.progressContainer.makeGone()
            }
            // The countdown needs both the flag and a non-null expiry. Otherwise any running timer
            // is stopped and the static expiry text is shown.
            if (uiModel.isToShowTimer && uiModel.expiryDateInLong != null) {
                startTimer(uiModel.expiryDateInLong!!)
            } else {
                stopTimer()
                binding.bottomTvExpireLabel.text = uiModel.expiryDate.title
            }
            // Falls back to error red when the model gives no colour or no dark resource.
            binding.bottomTvExpireLabel.setTextColor(
                ContextCompat.getColor(
                    binding.bottomTvExpireLabel.context,
                    uiModel.expiryDate.colorUiModel?.darkRes
                        ?: com.qualetro.atomdesign.theme.R.color.color_error_red_dx
                )
            )

            if (uiModel.cmeStatus == CmeStatus.COMPLETED) {
                binding.tvCompletedLabel.text = uiModel.completedLabel.title
                if (uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
                    binding.tvCompletedLabel.makeGone()
                } else {
                    binding.tvCompletedLabel.makeVisible()
                }
                if (uiModel.attemptStatus == CmeAttemptStatus.PASSED) {
                    binding.tvCreditCount.makeGone()
                }
                // A completed item hides the bottom bar. Only video with a passed or failed
                // attempt brings it back, as a rewatch button.
                binding.bottomLayout.makeGone()
                if (uiModel.mediaModel?.fileType == KeeperFileType.VIDEO) {
                    if (uiModel.attemptStatus == CmeAttemptStatus.PASSED || uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
                        binding.bottomLayout.makeVisible()
                        binding.bottomLabel.makeGone()
                        binding.progressContainer.makeGone()
                        updateBottomButtonWidth()
                        binding.bottomActionButton.makeVisible()
                        binding.bottomActionButton.setText(getLocalKey(CMELocaleEnum.REWATCH))
                    }
                }
            }

            // This runs last, so a full slot limit hides the bottom bar even if the steps above
            // made it visible. Completed items are exempt.
            if (uiModel.maxRespondentLimit && uiModel.cmeStatus != CmeStatus.COMPLETED) {
                this.binding?.layoutNotification?.makeVisible()
                binding.tvCmeNotification.makeVisible()
                binding.bottomLayout.makeGone()
                binding.tvCmeNotification.setAttemptInfo(
                    getLocalKey(CMELocaleEnum.UNFORTUANTELY_SLOTS_FULL),
                    "",
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmallBold,
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmall,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            }
        }
    }


    private fun setBottomButtonsUiFailed(
        uiModel: CmeDetailUiModel
    ) {
        // When handleVerificationStatus returns true, no part of this failed-state layout is
        // applied.
        if (handleVerificationStatus(uiModel)) return
        binding?.let { binding ->
            if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount <= 0) {
                binding.bottomActionButton.setEnabledBg(false)
                showExostedLayout()
            } else if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount > 0) {
                binding.bottomActionButton.setEnabledBg(true)
                binding.bottomActionButton.text = uiModel.reAttemptButton.title
            } else {
                binding.bottomActionButton.setEnabledBg(true)
                binding.bottomActionButton.text = uiModel.reAttemptButton.title
            }
            if (uiModel.isToShowTimer && uiModel.expiryDateInLong != null) {
                startTimer(uiModel.expiryDateInLong!!)
            } else {
                stopTimer()
                binding.bottomTvExpireLabel.text = uiModel.expiryDate.title
            }
            binding.bottomTvExpireLabel.setTextColor(
                ContextCompat.getColor(
                    binding.bottomTvExpireLabel.context,
                    uiModel.expiryDate.colorUiModel?.darkRes
                        ?: com.qualetro.atomdesign.theme.R.color.color_error_red_dx
                )
            )

            binding.tvCompletedLabel.text = uiModel.completedLabel.title
            binding.tvCompletedLabel.makeGone()

            binding.bottomLayout.makeVisible()
                binding.failedContainer.makeVisible()
            // Without braces, only the credit count line below depends on this condition.
            if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS || uiModel.rewardStatus == CmeRewardStatus.NO_REWARD)
                binding.bottomTvCreditCount.makeGone()

            // Above 10 retakes only the encouragement text is shown, without a count. From 1 to 10
            // the count fills the placeholder, so 3 retakes gives the attempts-left text with "3"
            // and the encouragement after a space.
            if (uiModel.retakeCount > 10) {
                binding.failedContainer.setAttemptInfo(
                    "",
                    getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmallBold,
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmall,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            } else if (uiModel.retakeCount in 1..10) {
                binding.failedContainer.setAttemptInfo(
                    // "|#X#|" is the placeholder for the number of attempts left
                    getLocalKey(CMELocaleEnum.YOU_HAVE_ATTEMPTS_LEFT).replace(
                        "|#X#|",
                        uiModel.retakeCount.toString()
                    ),
                    " " + getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmallBold,
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmall,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            } else {

                // Zero or negative retakes hide the bottom bar. The rewatch check reads the view
                // model's current model rather than uiModel, and it needs retakeCount exactly 0,
                // so a negative count leaves the bar hidden.
                binding.bottomLayout.makeGone()
                this.binding?.let {
                    if (cmeViewModel.cmeDetailUiModel?.mediaModel?.fileType == KeeperFileType.VIDEO && cmeViewModel.cmeDetailUiModel?.attemptStatus == CmeAttemptStatus.FAILED && cmeViewModel.cmeDetailUiModel?.retakeCount == 0) {
                        it.bottomLayout.makeVisible()
                        it.notifyMeViewStub.makeGone()
                        it.failedContainer.makeGone()
                        it.progressContainer.makeGone()
                        it.bottomLabel.makeGone()
                        updateBottomButtonWidth()
                        it.bottomActionButton.makeVisible()
                        it.bottomActionButton.setEnabledBg(true)
                        it.bottomActionButton.setText(getLocalKey(CMELocaleEnum.REWATCH))
                    }
                }
            }
        }
    }

    private fun setBtnViewDetailNReattemptUi(
        model: CmeDetailUiModel
    ) {
        binding?.let {
            it.bottomActionButton.text = model.detailButtonUiModel.textUiModel.title
            when (model.attemptStatus) {
                CmeAttemptStatus.PASSED -> {
                    // Invisible keeps the button's space in the layout. The statuses below remove
                    // it completely, while statuses outside both lists leave it invisible.
                    it.bottomActionButton.makeInvisible()
                    if (listOf(
                            VerificationStatus.VERIFIED,
                            VerificationStatus.DEFAULT
                        ).contains(model.verificationStatus).not()
                    ) {
                        if (listOf(
                                VerificationStatus.NA,
                                VerificationStatus.REJECTED,
                                VerificationStatus.PENDING
                            ).contains(model.verificationStatus)
                        ) {
                            it.bottomActionButton.makeGone()
                            it.bottomTvCreditCount.makeGone()
                            it.tvModule.toggleVisibility(model.type == CmeCategoryType.MODULE)
                        }
                    }
                }

                CmeAttemptStatus.FAILED -> {
                    // Failed attempts always show the reattempt title, replacing the detail title
                    // set above.
                    it.bottomActionButton.text = model.reAttemptButton.title
                    if (listOf(VerificationStatus.NA, VerificationStatus.PENDING, VerificationStatus.REJECTED).contains(
                            model.verificationStatus
                        ))
                    {
                        it.bottomTvCreditCount.makeGone()
                    }

                }

                else -> it.bottomActionButton.makeVisible()
            }
        }
    }

    private fun setClickListeners() {
        binding?.let { binding ->
            binding.bottomActionButton.setOnClickListener { handleDetailRedirection() }
            binding.toolbarMoreIcon.setOnClickListener { createCmeDetailMoreOptionsMenu(binding.toolbarMoreIcon) }
            binding.toolbarBookmakr.setOnClickListener {
                cmeViewModel.bookmarkBtnClick {
                    // A null result shows nothing, and removing a bookmark shows no snackbar.
                    it?.apply {
                        if (shouldAddBookmark) {
                            showBottomSnackBar(getLocalKey(CMELocaleEnum.BOOKMARK_SUCCESS_TOAST_MESSAGE))
                        }
                    }
                }
            }
            binding.toolbarShare.setOnClickListener {
                // Ignore taps while a share is still in progress
                if (cmeViewModel.isShareActionCurrentlyExecuting) return@setOnClickListener
                // Analytics is sent before the share starts, and only for taps that pass the guard
                // above.
                sendClickAnalyticsForShareReport(cmeCode, "SHARE", "ENGAGEMENT_BAR", getScreenNameFromCmeType())
                cmeViewModel.shareBtnClick()
            }
            binding.moreBottomIcon.setOnClickListener { createCmeDetailMoreOptionsMenu(binding.moreBottomIcon) }
            binding.toolbarBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            binding.backButtonBottom.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }
}

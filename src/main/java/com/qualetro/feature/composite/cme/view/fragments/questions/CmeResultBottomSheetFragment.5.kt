package com.qualetro.feature.composite.cme.view.fragments.questions

import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.databinding.CmeResultFailureViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultPassViewStubBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.composite.databinding.SurveyMaxAttemptsReachedViewStubBinding
import com.qualetro.feature.core.extensions.animateProgressBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CmeResultBottomSheetFragment :
    Hilt_CmeResultBottomSheetFragment<FragmentCmeResultBottomSheetBinding>() {

    private var cmeResultFailureViewStubBinding: CmeResultFailureViewStubBinding? = null
    private var cmeResultPassViewStubBinding: CmeResultPassViewStubBinding? = null
    private var errorCode: String? = null
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    private var errorMsg: String? = null
    private var model: CmeRoutingModel? = null
    private var onCrossClickListener: OnCrossClickListener? = null
    private var surveyMaxAttemptsReachedViewStubBinding: SurveyMaxAttemptsReachedViewStubBinding? =
        null
    private var isFromModule: Boolean = false
    private var isNormalFlow: Boolean = false

    interface OnCrossClickListener {
        fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?)

        fun onPrimaryCtaClicked()

        fun reAttemptQuestions()
    }

    private fun inflateCmeErrorLayout(
        title: String,
        message: String,
        image: Int,
        buttonText: String,
        buttonType: String
    ) {
        errorLayoutViewStubBinding?.root?.makeGone()
        // The stub is hidden while it is refilled and shown again at the end. It is inflated only
        // once, because a ViewStub cannot be inflated a second time.
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding =
                binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(image)
            if (title.isNotEmpty()) {
                tvErrorTitle.makeVisible()
            }
            tvErrorTitle.text = title
            tvErrorMesssage.text = message
            btnErrorRetry.text = buttonText
            // An empty button text hides the retry button, so the error is shown with no action.
            if (buttonText.isNotEmpty()) {
                btnErrorRetry.makeVisible()
            } else {
                btnErrorRetry.makeGone()
            }
            // The listener is set again on every call, so a click uses the buttonType from the
            // latest call.
            btnErrorRetry.setOnClickListener {
                onErrorRetryClick(buttonType)
            }
        }
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    private fun onErrorRetryClick(buttonType: String) {
        // Both known types hide the error and rebuild the views. Any other type leaves the error
        // on screen.
        when (buttonType) {
            "NO_INTERNET" -> {
                errorLayoutViewStubBinding?.root?.makeGone()
                initViews()
            }

            "TRY_AGAIN" -> {
                errorLayoutViewStubBinding?.root?.makeGone()
                initViews()
            }

        }
    }

    private fun inflateCmeResultFailureViewStub(data: SubmitQuestionDataModel?) {
        // This binding is kept after the first inflate, so a later call only updates the texts and
        // listeners.
        if (cmeResultFailureViewStubBinding == null) {
            binding?.cmeResultFailureViewStub?.inflate()?.let {
                cmeResultFailureViewStubBinding = CmeResultFailureViewStubBinding.bind(it)
            }
        }
        cmeResultFailureViewStubBinding?.let { failureViewStubBinding ->
            failureViewStubBinding.root.makeVisible()
            // A null result counts as zero retakes left, so it shows the out-of-attempts state.
            val retakesLeft = data?.retakesLeft ?: 0
            failureViewStubBinding.ivBetterLuckNextTime.setAnimation(R.raw.test_failed_animation)
            failureViewStubBinding.ivBetterLuckNextTime.playAnimation()
            if (retakesLeft == 0) {
                failureViewStubBinding.attemptInfoLayout.makeGone()
                failureViewStubBinding.tvBetterLuck.text =
                    getLocalKey(CMELocaleEnum.OUT_OF_ATTEMPTS)
                failureViewStubBinding.tvBetterLuckDescription.text =
                    getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME_TO_CONTINUE)
                failureViewStubBinding.btnReattenptTest.text =
                    getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME)

                failureViewStubBinding.tvReattempts.text =
                    getLocalKey(CMELocaleEnum.NO_ATTEMPTS_LEFT)
                context?.resources?.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_400)?.let {
                    failureViewStubBinding.tvReattempts.setTextColor(it)
                }
                // With no retakes left, the main button leads to the CME listing instead of a
                // reattempt.
                failureViewStubBinding.btnReattenptTest.setOnClickListener {
                    sendClickAnalytics("EXPLORE_OTHER_CME", "BUTTON")
                    goToCmeListing()
                }
            } else if ((retakesLeft) in 1..10) {
                // From 1 to 10 retakes, the remaining count is shown in red. Above 10 the same
                // texts apply but the count is hidden. A negative count matches none of the three
                // branches, so the stub keeps its earlier texts and listener.
                failureViewStubBinding.attemptInfoLayout.makeVisible()
                failureViewStubBinding.tvAttemptInfo.text =
                    getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED)
                failureViewStubBinding.tvBetterLuck.text =
                    getLocalKey(CMELocaleEnum.YOU_WERE_CLOSE)
                failureViewStubBinding.tvBetterLuckDescription.text =
                    getLocalKey(CMELocaleEnum.GIVE_IT_ANOTHER_TRY)
                failureViewStubBinding.btnReattenptTest.text =
                    getLocalKey(CMELocaleEnum.REATTEMPT_CME)
                failureViewStubBinding.tvReattempts.text = "${cmeResultBottomSheetViewModel.cmeResultDataModel?.retakesLeft} ${getLocalKey(
                    CMELocaleEnum.ATTEMPTS_LEFT
                )}"
                context?.resources?.getColor(com.qualetro.atomdesign.theme.R.color.color_error_red_dx)?.let {
                    failureViewStubBinding.tvReattempts.setTextColor(it)
                }
                if (retakesLeft > 10) {
                    failureViewStubBinding.tvReattempts.makeGone()
                }
                failureViewStubBinding.btnReattenptTest.setOnClickListener {
                    // In normal flow this activity is finished and the reattempt screen is opened
                    // by navigation. Otherwise the host listener restarts the questions.
                    if (isNormalFlow) {
                        activity?.finish()
                        context?.let {
                            navigationManager.navigate(ReattemptNavigation(this, it))
                        }
                    } else {
                        onCrossClickListener?.reAttemptQuestions()
                    }
                }
            } else if (retakesLeft > 10) {
                failureViewStubBinding.attemptInfoLayout.makeVisible()
                failureViewStubBinding.tvAttemptInfo.text =
                    getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED)
                failureViewStubBinding.tvBetterLuck.text =
                    getLocalKey(CMELocaleEnum.YOU_WERE_CLOSE)
                failureViewStubBinding.tvBetterLuckDescription.text =
                    getLocalKey(CMELocaleEnum.GIVE_IT_ANOTHER_TRY)
                failureViewStubBinding.btnReattenptTest.text =
                    getLocalKey(CMELocaleEnum.REATTEMPT_CME)
                failureViewStubBinding.tvReattempts.makeGone()
                failureViewStubBinding.btnReattenptTest.setOnClickListener {
                    if (isNormalFlow) {
                        activity?.finish()
                        context?.let {
                            navigationManager.navigate(ReattemptNavigation(this, it))
                        }
                    } else {
                        onCrossClickListener?.reAttemptQuestions()
                    }
                }
            }

            // Closing first unwinds child fragments. Only when none are left does it finish the
            // activity in normal flow or hand the close to the listener.
            failureViewStubBinding.ivCross.setOnClickListener {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else if (isNormalFlow) {
                    requireActivity().finish()
                } else onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
            }
        }
    }

    private fun inflateCmeResultPassViewStub(data: SubmitQuestionDataModel?) {
        if (cmeResultPassViewStubBinding == null) {
            binding?.cmeResultPassViewStub?.inflate()?.let {
                cmeResultPassViewStubBinding = CmeResultPassViewStubBinding.bind(it)
            }
        }
        cmeResultPassViewStubBinding?.let { passViewStubBinding ->
            passViewStubBinding.root.makeVisible()

            // Builds a greeting of the form "<GREAT_JOB text>, <user name>!" from the stored user
            // name.
            passViewStubBinding.tvWellDone.text =
                getLocalKey(CMELocaleEnum.GREAT_JOB) + ", " + sharedPrefManager.get().userName + "!"
            passViewStubBinding.tvCmeResultUser.text =
                getLocalKey(CMELocaleEnum.SCORED_HIGHER_THAN_65_PERCENT)
            animateProgressBar(
                passViewStubBinding.circularProgressBar,
                cmeResultBottomSheetViewModel.correctAnswerPercentage,
                passViewStubBinding.tvProgress
            )
            // Launched in the fragment's lifecycleScope, so the work is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                CmeResultPassCoroutine(passViewStubBinding, this@CmeResultBottomSheetFragment, data)
            }
        }
    }


    private fun inflateSurveyMaxRespondentViewStub() {
        if (surveyMaxAttemptsReachedViewStubBinding == null) {
            binding?.surveyMaxAttemptsReachedViewStub?.inflate()?.let {
                surveyMaxAttemptsReachedViewStubBinding =
                    SurveyMaxAttemptsReachedViewStubBinding.bind(it)
            }
        }
        surveyMaxAttemptsReachedViewStubBinding?.let { maxRespondentViewStubBinding ->

            if (!isFromModule) {

                //Max Respondents ViewStub
                maxRespondentViewStubBinding.apply {
                    // Outside a module the texts speak of survey respondents, and the button
                    // always returns to the survey list.
                    tvMainLabel.text = localizationManager.get().getLocaleString(WebinarLocalEnums.MAX_RESPONDENTS_REACHED)
                    tvSubheading.text = localizationManager.get().getLocaleString(WebinarLocalEnums.MAX_RESPONDENTS_REACHED_SUBTITLE)
                    tvSubheading2.makeGone()
                    btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.BACK_TO_SURVEY_LISTS)
                }
            } else {
                maxRespondentViewStubBinding.apply {
                    tvMainLabel.text = localizationManager.get().getLocaleString(WebinarLocalEnums.SURVEY_LIMIT_REACHED_TITLE)
                    tvSubheading.text = localizationManager.get().getLocaleString(WebinarLocalEnums.SURVEY_LIMIT_REACHED_SUBTITLE)
                    // For E027003 the button label matches the one the block below sets, and the
                    // click handler also sends this code to the survey list.
                    if (errorCode == "E027003") {
                        btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.BACK_TO_SURVEY_LISTS)
                    } else {
                        btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.EXPLORE_OTHER_CMES)
                    }
                }
            }

            //Already Submitted ViewStub
            if (errorCode == "E027003") {
                // This runs after the module and non-module texts, so for E027003 it overrides the
                // label, image, subheading and button text set above.
                maxRespondentViewStubBinding.apply {
                    tvMainLabel.text =""
                    ivLogo.setImageResource(R.drawable.img_no_content_available)
                    tvMainLabel.makeGone()
                    tvSubheading.text =errorMsg
                    tvSubheading2.makeGone()
                    btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.BACK_TO_SURVEY_LISTS)

                }
            }
            maxRespondentViewStubBinding.root.makeVisible()

            maxRespondentViewStubBinding.ivCross.setOnClickListener {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else if (isNormalFlow) {
                    requireActivity().finish()
                } else {
                    onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)

                    // Without a listener nothing else closes the screen
                    if (onCrossClickListener == null) {
                        requireActivity().finish()
                    }
                }
            }
            // The listener is told first and navigation follows. Inside a module only E027003
            // returns to the survey list, and any other code goes to the CME listing.
            maxRespondentViewStubBinding.btnExploreCme.setOnClickListener {
                onCrossClickListener?.onPrimaryCtaClicked()
                if (!isFromModule) {
                    context?.let { grInteractor.get().openSurveyList(it) }
                } else {
                    if (errorCode != "E027003") {
                        goToCmeListing()
                    } else {
                        context?.let { grInteractor.get().openSurveyList(it) }
                    }
                }
            }

        }
    }

}

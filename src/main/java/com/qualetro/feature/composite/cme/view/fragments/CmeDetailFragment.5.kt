package com.qualetro.feature.composite.cme.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment
import com.qualetro.util.core.network.Ce
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class CmeDetailFragment : Hilt_CmeDetailFragment<CmeDetailFragmentBinding>() {


    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    private var isUserClickedRetry: Boolean = false
    private var autoNavigateJob: Job? = null
    private var isTabsAnimating: Boolean = false
    private var isTabsVisible: Boolean = false
    private var notifyMeLayout: ViewGroup? = null
    private var lastHeaderContentHeight: Int = 0

    /**
     * Re-applies the scroll handling whenever the description height changes
     */
    private val headerContentLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val viewBinding = binding ?: return@OnLayoutChangeListener
            val height = viewBinding.tvDescription.height
            // Zero means the description has not been laid out yet, and an unchanged height means
            // the scroll state still holds, so scroll handling reruns only when the height really
            // changes.
            if (height <= 0 || height == lastHeaderContentHeight) return@OnLayoutChangeListener
            lastHeaderContentHeight = height
            handleScrollChange(viewBinding.nestedScrollView.scrollY)
        }

    /**
     * Handles speaker list item click by creating and showing a speaker bottom sheet
     */
    private fun handleSpeakerClick(speaker: SpeakerListItemUiModel) {
        WebinarSpeakerBottomSheetFragment.newInstance(speaker).show(childFragmentManager, "WebinarSpeakerBottomSheet")
    }

    /**
     * Handles different verification states and shows appropriate UI layouts
     */
    private fun handleVerificationStatus(uiModel: CmeDetailUiModel): Boolean {
        when (uiModel.verificationStatus) {
            VerificationStatus.PASS -> {
                cmeFailWithNoDocument(uiModel, false)
                return true
            }
            VerificationStatus.APPROVED -> {
                cmeFailWithNoDocument(uiModel, false)
                return true
            }
            VerificationStatus.PENDING -> {
                // Pending verification only hides the document layout
                binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
                return false
            }
            else -> {
                // Returns true for PASS, APPROVED, and an unverified user with no document. Every
                // other case returns false after hiding the verification layout.
                if (uiModel.isUserVerified.not() && (uiModel.isUserVerificationDocumentProvided.not())) {
                    cmeFailWithNoDocument(uiModel, true)
                    return true
                } else if (uiModel.isUserVerified.not() && uiModel.isUserVerificationDocumentProvided) {
                    binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
                } else {
                    binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
                }
            }
        }
        return false
    }

    /**
     * Handles view more speaker button click and shows speaker list bottom sheet
     */
    private fun handleViewMoreClicked() {
        // Gives the sheet its own HashMap copy of the speaker map, not the view model's map
        // itself.
        WebinarSpeakerListBottomSheetFragment.newInstance(HashMap(cmeViewModel.speakersByType)).show(
            childFragmentManager,
            "WebinarSpeakerListBottomSheet"
        )
    }

    /**
     * Hides the banner layout and adjusts NestedScrollView top margin
     */
    private fun hideBannerLayout(viewBinding: CmeDetailFragmentBinding) = with(viewBinding) {
        topGradient.makeGone()
        moduleBanner.makeGone()
        // Clearing the drawable and click listener leaves the hidden banner holding no image and
        // unable to react to taps.
        moduleBanner.setImageDrawable(null)
        moduleBanner.setOnClickListener(null)

        // The cast assumes the scroll view sits in a ConstraintLayout. Assigning the params back
        // requests a new layout, so the margin takes effect.
        val params = nestedScrollView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_52dp)
        nestedScrollView.layoutParams = params
    }

    /**
     * Hides tabs with minimalist animation (fade + slide up)
     */
    private fun hideTabs() {
        // Ignores calls while the tabs are already hidden or still animating, so the animators
        // never overlap.
        if (!isTabsVisible || isTabsAnimating) return

        isTabsAnimating = true

        // The swipe layout is hidden and the toolbar shown right away. Only the tab layout waits
        // for the animation.
        binding?.swipeLayout?.makeGone()
        binding?.toolbarContainer?.visibility = View.VISIBLE
        val alphaAnimation = ObjectAnimator.ofFloat(binding?.tabLayout, "alpha", 1f, 0f)
        // translationY is in pixels, so -36f slides the tabs up 36 px whatever the screen density.
        val translationAnimation = ObjectAnimator.ofFloat(
            binding?.tabLayout, "translationY", 0f, -36f
        )
        alphaAnimation.duration = 150
        translationAnimation.duration = 150
        alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
        translationAnimation.interpolator = AccelerateDecelerateInterpolator()

        alphaAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Both animators run for 150 ms, so the alpha end marks the end of both. GONE is
                // set only then, so the fade stays visible. The flags reset here, and that also
                // happens when the animation is cancelled.
                binding?.tabLayout?.visibility = View.GONE
                isTabsVisible = false
                isTabsAnimating = false
            }
        })

        // Start animations
        alphaAnimation.start()
        translationAnimation.start()
    }

    private fun hideToolbarEngagementActionsUntilLoaded() {
        binding?.let { binding ->
            binding.toolbarBookmakr.makeInvisible()
            binding.toolbarShare.makeInvisible()
            binding.toolbarMoreIcon.makeInvisible()
        }
    }

    /**
     * Inflates and displays CME error layout with message, retry button, and auto-navigation functionality
     */
    private fun inflateCmeErrorLayout(
        title: String,
        message: String,
        image: Int,
        buttonText: String,
        buttonType: String,
        bottomText: String,
        errorData: Ce?
    ) {
        binding?.pbMain?.makeGone()
        // Hides the previous error, clears the retry flag and cancels any pending auto-navigation,
        // so an earlier error's countdown cannot fire over this one.
        errorLayoutViewStubBinding?.root?.makeGone()
        isUserClickedRetry = false
        autoNavigateJob?.cancel()
        // The error stub inflates at most once. Later calls reuse the same binding and only rebind
        // its views.
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding =
                binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            ivBlackBackView?.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        errorLayoutAnalytics()
        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(image)
            if (title.isNotEmpty()) {
                tvErrorTitle.text = title
                tvErrorTitle.makeVisible()
            } else {
                tvErrorTitle.makeGone()
            }
            tvErrorMesssage.text = message
            btnErrorRetry.text = buttonText
            if (buttonText.isNotEmpty()) {
                btnErrorRetry.makeVisible()
            } else {
                btnErrorRetry.makeGone()
            }
            btnErrorRetry.setOnClickListener {
                // A manual tap cancels the auto-navigation countdown so the two cannot both
                // navigate. A button type not listed below only cancels it.
                isUserClickedRetry = true
                this@CmeDetailFragment.autoNavigateJob?.cancel()
                when (buttonType) {
                    "GO_TO_MODULE" -> {
                        goToModule(errorData)
                    }

                    "VERIFY_NOW" -> {
                        openGlobalVerificationFlow()
                    }

                    "EXPLORE_OTHER_CME" -> {
                        // Returns without navigating if the button has no context. The context is
                        // read before finish() runs.
                        val context = btnErrorRetry.context ?: return@setOnClickListener
                        activity?.finish()
                        navigationManager.navigate(
                            generatedNavigation.exploreOtherCmeDestination(
                                context,
                                this@CmeDetailFragment
                            )
                        )
                    }

                    "NO_INTERNET" -> {
                        cmeViewModel.getCmeDetail()
                    }
                }
            }

            // Auto-navigation starts only when there is bottom text to show with it.
            if (bottomText.isNotEmpty()) {
                llGoToNext.makeVisible()
                tvGoToNext.text = bottomText
                startAutoNavigation(buttonType, errorData)
            }
        }
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    private fun inflateCmeMaskContentLayout(
        title: String,
        message: String,
    ) {

        errorLayoutViewStubBinding?.root?.makeGone()
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding =
                binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            // The mask layout reuses the same error stub but sets its own background, image and
            // back action.
            root.setBackgroundResource(R.drawable.background_gradient_blue)
            ivErrorImage.setImageResource(R.drawable.verification_logo)
            tvErrorMesssage.setTextOrGoneIfEmpty(title)
            btnErrorRetry.apply {
                this.text = message
                toggleVisibility(true)
                setOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    /**
     * Inflates the NotifyMe layout, or shows it again if already inflated, and binds its data.
     */
    private fun inflateNotifyMeLayout(model: CmeDetailUiModel) {
        // A ViewStub loses its parent once inflated, and inflating it again throws, so the stub is
        // inflated only on the first call and the kept layout is reused after that.
        if (binding?.notifyMeViewStub?.parent != null && notifyMeLayout == null) {
            notifyMeLayout = binding?.notifyMeViewStub?.inflate() as ViewGroup
            bindNotifyMeData(model)
        } else if (notifyMeLayout != null) {
            notifyMeLayout?.visibility = View.VISIBLE
            bindNotifyMeData(model)
        }
    }
}

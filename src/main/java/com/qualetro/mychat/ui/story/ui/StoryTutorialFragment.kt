/*
 * Shows a three-step story tutorial inside one inflated layout, starting on the right-hand step.
 * Each show method sets the visibility of every tutorial view and both guideline positions, so the
 * screen never depends on which step was shown before. Taps move through the steps in a fixed
 * order: the next arrow leads to the left step, and the previous arrow leads to the middle step.
 * Once the middle hand is visible, a tap on the root closes the screen through the activity's back
 * handling. The binding exists only between onCreateView and onDestroyView.
 */
package com.qualetro.mychat.ui.story.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.FragmentStoryTutorialBinding
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale

class StoryTutorialFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through the nullable
     * getter, so calls after the view is destroyed do nothing.
     */
    private var _binding: FragmentStoryTutorialBinding? = null
    private val binding get() = _binding

    private fun showLeftTutorial() {
        binding?.run {
            // The right guideline is pushed to the edge and the left one to 0.2, which gives the
            // left strip 20% of the width.
            guidelineNextTutorial.setGuidelinePercent(1.0f)
            guidelinePrevTutorial.setGuidelinePercent(0.2f)

            ivPrevTutorial.show()
            ivDashedLeft.show()
            ivHandPointerTutLeft.show()
            handPointerTextTutLeft.show()
            middleTutorialViewStory.show()

            ivTutMiddleHand.hide()
            tvTutMiddleHandPointer.hide()

            ivDashedRight.hide()
            ivNextTutorial.hide()
            ivHandPointerTutRight.hide()
            handPointerTextTutRight.hide()
        }

    }

    private fun showMiddleTutorial() {
        binding?.run {
            // Both guidelines sit at the edges, so neither side strip takes any width in this
            // step.
            guidelinePrevTutorial.setGuidelinePercent(0.0f)
            guidelineNextTutorial.setGuidelinePercent(1.0f)

            ivPrevTutorial.hide()
            ivDashedLeft.hide()
            ivHandPointerTutLeft.hide()
            handPointerTextTutLeft.hide()

            ivDashedRight.hide()
            ivNextTutorial.hide()
            ivHandPointerTutRight.hide()
            handPointerTextTutRight.hide()

            middleTutorialViewStory.show()
            ivTutMiddleHand.show()
            tvTutMiddleHandPointer.show()
        }

    }

    private fun showRightTutorial() {
        binding?.run {
            guidelinePrevTutorial.setGuidelinePercent(0.0f)
            // Mirrors the left step: the right guideline at 0.8 leaves the right 20% for the
            // next-arrow strip.
            guidelineNextTutorial.setGuidelinePercent(0.8f)

            ivPrevTutorial.hide()
            ivDashedLeft.hide()
            ivHandPointerTutLeft.hide()
            handPointerTextTutLeft.hide()

            ivTutMiddleHand.hide()
            tvTutMiddleHandPointer.hide()

            middleTutorialViewStory.show()
            ivDashedRight.show()
            ivNextTutorial.show()
            ivHandPointerTutRight.show()
            handPointerTextTutRight.show()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoryTutorialBinding.inflate(inflater, container, false)
        val view = binding?.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            userTitleTutorial.setText(DCLocale.getInstance().k1970)
            tvTimeTutorial.setText(DCLocale.getInstance().k1971)
            tvMiddleTextDefault.setText("")
            btnExploreMoreStory.setText("")
            handPointerTextTutLeft.setText(DCLocale.getInstance().k1920)
            handPointerTextTutRight.setText(DCLocale.getInstance().k1921)
            tvTutMiddleHandPointer.setText(DCLocale.getInstance().k1922)
            // The first step shown is always the right one.
            showRightTutorial()
            // Only this arrow reaches the left step. The previous arrow shown there then leads to
            // the middle step, the one step where the middle hand is visible.
            ivNextTutorial.setOnClickListener {
                showLeftTutorial()
            }
            ivPrevTutorial.setOnClickListener {
                showMiddleTutorial()
            }

            closeStoryTutorial.setOnClickListener {
                // The close button leaves from any step, using the back handling of the activity
                // held by ApplicationLifecycleManager.
                ApplicationLifecycleManager.mActivity.onBackPressed()
            }
        }
        // A tap anywhere closes the tutorial once its middle step is shown
        _binding?.root?.setOnClickListener {
            binding?.run {
                // The middle hand's visibility marks the middle step. In the other two steps, taps
                // on the root are ignored.
                if (ivTutMiddleHand != null && ivTutMiddleHand.visibility == View.VISIBLE) {
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }
            }
        }
    }
}

/*
 * Tracks scrolling of the grand-round list for DcGrandRoundFragment and writes drag state, scroll
 * direction and visible positions into the fragment's fields. A drag start posts delayed
 * runnables. Idle starts scroll-stop tracking and autoplay, while settling only clears the drag
 * flag. Each scroll event switches swipe-to-refresh on or off, in both the binding and the view
 * model's mSwipeEnable. It then asks the fragment to autoplay and scroll banners, and asks the
 * view model to page near the list's end. The companion helpers take the fragment as an argument
 * to show the post tooltip and the post button.
 */
package com.qualetro.mychat.ui.grandround.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.DcGrandRoundRunnable
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCColorPicker

/**
 * Holds the fragment for the listener's whole lifetime, and every callback reads and writes the
 * fragment's public fields directly.
 */
class DcGrandRoundScrollListener(
    private val fragment: DcGrandRoundFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {

                // Posts DcGrandRoundRunnable with code 3 on the main looper to run 500 ms later,
                // whether or not the drag has ended by then; each new drag posts another one.
                Handler(Looper.getMainLooper()).postDelayed(
                    DcGrandRoundRunnable(fragment, 3),
                    500L
                )

                fragment.isDraging = true

                // The runnable with code 4 is posted only when SingleInstace holds no explore
                // tooltip at the moment the drag starts.
                if (SingleInstace.getInstace().getExploreTooltip() == null) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        DcGrandRoundRunnable(fragment, 4),
                        500L
                    )
                }


            }


            // The drag flag is cleared before tracking and autoplay run, so both see the list at
            // rest.
            RecyclerView.SCROLL_STATE_IDLE -> {
                fragment.isDraging = false
                fragment.trackingForScrollStopped()
                fragment.autoPlayTheCard()

            }

            // Settling is the fling after the finger lifts; it clears the drag flag and triggers
            // nothing else.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                fragment.isDraging = false


            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val fragment = fragment
        // The layout manager must be a LinearLayoutManager or a subclass; any other manager makes
        // this cast throw.
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()



        // A negative dy means the content moves toward the top; zero or positive dy counts as
        // scrolling down, including the zero-delta call RecyclerView makes after a layout.
        if (dy < 0) {
            fragment.isScrollingDown = false
            // Swipe-to-refresh is only enabled while the list sits at its very top
            if (fragment.isDraging) {
                // If the first item's view is not laid out, findViewByPosition returns null and
                // the test is false, so refresh is disabled; position 0 with a top of -12 px also
                // disables it.
                if (layoutManager.findViewByPosition(firstVisibleItemPosition)?.top == 0 && firstVisibleItemPosition == 0) {
                    fragment.viewModel?.mSwipeEnable?.value = true
                    fragment.binding?.layoutSwipeToRefresh?.isEnabled = true
                    fragment.binding?.layoutSwipeToRefresh?.isRefreshing = false

                } else {
                    // isRefreshing is set to false in every outcome, so any scroll toward the top
                    // hides the refresh indicator.
                    fragment.binding?.layoutSwipeToRefresh?.isEnabled = false
                    fragment.binding?.layoutSwipeToRefresh?.isRefreshing = false
                    fragment.viewModel?.mSwipeEnable?.value = false
                }

            } else {
                if (layoutManager.findViewByPosition(firstVisibleItemPosition)?.top == 0 && firstVisibleItemPosition == 0) {
                    fragment.binding?.layoutSwipeToRefresh?.isEnabled = true
                    fragment.binding?.layoutSwipeToRefresh?.isRefreshing = false
                    fragment.viewModel?.mSwipeEnable?.value = true

                } else {
                    fragment.binding?.layoutSwipeToRefresh?.isEnabled = false
                    fragment.binding?.layoutSwipeToRefresh?.isRefreshing = false
                    fragment.viewModel?.mSwipeEnable?.value = false
                }
            }


        } else {

            fragment.isScrollingDown = true
        }



        // The child count includes partially visible views, so it can exceed the number of fully
        // visible items.
        val visibleItemCount = layoutManager.getChildCount()
        val totalItemCount = layoutManager.getItemCount()
        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // This is RecyclerView.NO_POSITION (-1) when no item fits fully on screen, such as a
        // single card taller than the viewport.
        val findFirstCompletelyVisibleItemPosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()

        // These fields are written before autoPlayTheCard and autoScrollBanner run, so both calls
        // see this scroll event's positions.
        fragment.setCompletelyVisibleItemPosition(findFirstCompletelyVisibleItemPosition)
        fragment.completelyVisibleItemCount = visibleItemCount
        fragment.firstVisibleItemPosition = findFirstVisibleItemPosition
        fragment.lastVisibleItemPosition = findLastVisibleItemPosition
        fragment.autoPlayTheCard()
        fragment.autoScrollBanner()

        // Request more items when within 10 items of the end of the list
        if (findFirstVisibleItemPosition + visibleItemCount >= totalItemCount - 10) {

            // For example, first 40, visible 5 and total 55 give 45 >= 45, so scrollTo is called;
            // the check runs on every scroll event inside that window, so scrollTo can be called
            // many times in a row.
            fragment.viewModel?.scrollTo()
        }


        // This needs the last item attached: first 50, visible 5 and total 56 give 55 >= 55.
        if (findFirstVisibleItemPosition + visibleItemCount >= totalItemCount - 1) {
            fragment.viewModel?.showBottomLoading()
        }
    }

    companion object {

         /**
          * Shows a tooltip only when DCFToolTipManager returns one for GRAND_ROUND/POST_BUTTON,
          * layoutPost exists in the binding and the fragment still has a context.
          */
         fun showPostTooltip(fragment: DcGrandRoundFragment) {
            val dcToolTips = DCFToolTipManager.getToolTipsForScreen(
                "GRAND_ROUND", "POST_BUTTON"
            )
            if (dcToolTips != null) {
                fragment.TAG
                if (fragment.binding?.layoutPost != null) {
                    fragment.getContext()?.let {
                        // Int.MIN_VALUE is Balloon's wrap-content size for both width and height;
                        // the balloon dismisses itself after 3000 ms or on a touch outside it.
                        val build = Balloon.Builder(it)
                            .setText(dcToolTips.message)
                            .setHeight(Int.MIN_VALUE)
                            .setWidth(Int.MIN_VALUE)
                            .setAutoDismissDuration(3000)
                            .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                            .setTextSize(15F)
                            .setDismissWhenTouchOutside(true)
                        // CallbackHelper.withArrow receives the builder with the arrow arguments,
                        // and its return value continues the builder chain.
                        CallbackHelper.withArrow(
                            build, ArrowPositionRules.ALIGN_ANCHOR,
                            10, 0.5f,8
                        )
                            .setCornerRadius(8F)
                            .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                            .build().also { balloon ->
                                SingleInstace.getInstace().setPostTooltip( balloon);
                                // The balloon is stored in SingleInstace before it is shown, and
                                // ClearPostTooltip is registered to run when it is dismissed.
                                balloon.setOnBalloonDismissListener(ClearPostTooltip)

                                fragment.binding?.layoutPost?.showAlignTop(balloon)
                            }
                    }
                }
            }
        }


        /**
         * Acts only during a drag: it shows layoutPost when showPostButton is true, and hides the
         * keyboard even when that flag is false.
         */
        fun showPostButtonAndHideKeyboard(fragment: DcGrandRoundFragment) {
            if (fragment.isDraging) {
                if (fragment.viewModel != null && fragment.viewModel?.showPostButton!!) {
                    fragment.binding?.layoutPost?.setVisibility(View.VISIBLE)
                }
                KeyboardUtils.hideKeyboard(fragment.getActivity())
            }
        }
    }
}

/*
 * Applies the feed's view states to the fragment: it toggles the progress bar, list and
 * swipe-refresh spinner, submits each state's list to the adapter, and queues follow-up work.
 * After a list commits, the follow-up work is posted to the feed RecyclerView, so scrolling,
 * auto-play flags and preloading act on the new items. A full result may also scroll to the hero
 * or add-post section, and a new story may scroll to the story section while clearing a global
 * pending flag.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.grandround.model.ui.GRHeroComposeDelegateModel
import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.util.core.showToast
import src.dcapputils.utilities.DCGlobalDataHolder

class GrandRoundViewStateObserver(
    private val fragment: GrandRoundFragment,
) : suspend (GRViewState) -> Unit {
    override suspend fun invoke(viewState: GRViewState) {
        with(fragment) {
        if (viewState is GRViewState.ResultProductsDelegateList) {
            this.binding?.pbGrMain?.makeGone()
            this.binding?.rvGrMain?.makeVisible()
            this.binding?.spGrMain?.isRefreshing = false
            // A null list counts as size 0 for the threshold check.
            checkIfThreshold(viewState.list?.size ?: 0)
            compositeAdapter.submitList(viewState.list) {
                postProductsResultUpdate(this, viewState)
            }
            grViewModel.setGRLoadedLegacy()
            // The repost nudge shows only when a new post card was added and its data is non-null.
            if (viewState.newPostCardAdded) {
                viewState.newPostData?.let { newPostData ->
                    grInteractor.get().newPostAddedShowRepostNudge(newPostData)
                    viewState.list == compositeAdapter.currentList
                }
            }
        } else if (viewState is GRViewState.ResultNewStoryAdded) {
            compositeAdapter.submitList(viewState.list) {
                postStorySectionScroll(this)
            }
            // This is the first story item in the new list, or null if there is none; that null is
            // still passed on.
            val addedStory = viewState.list?.find { it is GRStoryUIModel }
            this.openMyCreatedStory(addedStory)
        } else if (viewState is GRViewState.ResulStoryDeleted) {
            compositeAdapter.submitList(viewState.list)
        } else if (viewState is GRViewState.ResulUpdateStoryHighlighter) {
            compositeAdapter.submitList(viewState.list)
        } else if (viewState is GRViewState.ResultPagingStory) {
            compositeAdapter.submitList(viewState.list)
        } else if (viewState is GRViewState.ResultPagingProductsDelegateList) {
            // Paging results leave the progress bar and spinner alone and refresh only auto-play
            // and preloading after the commit.
            checkIfThreshold(viewState.list?.size ?: 0)
            compositeAdapter.submitList(
                viewState.list
            ) {
                postAutoPlayAndPreload(this)
            }
        } else if (viewState is GRViewState.Error) {
            this.binding?.pbGrMain?.makeGone()
            this.binding?.rvGrMain?.makeVisible()
            this.binding?.spGrMain?.isRefreshing = false
            // A null error message becomes the text "null" through toString.
            requireContext().showToast(viewState.error.message.toString())
        } else if (viewState is GRViewState.Loading) {
            this.binding?.pbGrMain?.toggleVisibility(viewState.isLoading)
        }
        }
    }

    companion object {
        /**
         * The cast holds only because this runs solely from the ResultProductsDelegateList branch;
         * another state type would throw ClassCastException.
         */
        private fun applyProductsResultUpdate(fragment: GrandRoundFragment, viewState: GRViewState) {
            with(fragment) {
                binding?.rvGrMain?.let { rv ->
                    setAutoPlayFlags(rv)
                    preloadUpcomingItems(rv)
                    val state = viewState as GRViewState.ResultProductsDelegateList
                    // Pull-to-refresh: scroll to the hero item and refresh it, or finish a scheduled hero carousel reset
                    if (state.isSwipeRefresh) {
                        // Before each programmatic scroll, the accumulated scroll distance is
                        // reset and false is dispatched as the bars direction, so that
                        // scroll-driven bar tracking starts from zero.
                        feedScrollCumulativeDy = 0
                        dispatchFeedBarsDirection(false)
                        // Example: with the hero at index 2, the feed scrolls to 2 and item 2 is
                        // rebound; with a null list or no hero the index is -1, and a scheduled
                        // carousel reset is finished instead.
                        val heroPosition = state.list?.indexOfFirst { it is GRHeroComposeDelegateModel } ?: -1
                        scrollFeedToRefreshedTop(heroPosition)
                        if (heroPosition >= 0) {
                            compositeAdapter.notifyItemChanged(heroPosition)
                        } else {
                            compositeAdapterManager.grandRoundHeroDelegateAdapter.completePullToRefreshHeroCarouselResetIfScheduled()
                        }
                    }
                    // Scroll the feed to the add-post section when requested or after a new post card was added
                    if (state.scrollFeedToAddPost || state.newPostCardAdded) {
                        feedScrollCumulativeDy = 0
                        dispatchFeedBarsDirection(false)
                        scrollFeedToAddPostSection(state.list)
                    }
                }
            }
        }

        /** Posts the products result update to the feed RecyclerView once the submitted list is committed. */
        private fun postProductsResultUpdate(fragment: GrandRoundFragment, viewState: GRViewState) {
            fragment.binding?.rvGrMain?.post {
                applyProductsResultUpdate(fragment, viewState)
            }
        }

        private fun postStorySectionScroll(fragment: GrandRoundFragment) {
            fragment.binding?.rvGrMain?.post { scrollToStorySectionIfPending(fragment) }
        }

        /**
         * The global pending flag is cleared only when the scroll reports success, so a failed
         * attempt is retried on the next new-story result; the story row is reset to position 0
         * every time.
         */
        private fun scrollToStorySectionIfPending(fragment: GrandRoundFragment) {
            if (DCGlobalDataHolder.scrollGrandRoundFeedToStorySectionPending) {
                fragment.feedScrollCumulativeDy = 0
                fragment.dispatchFeedBarsDirection(false)
                if (fragment.scrollFeedToStorySection()) {
                    DCGlobalDataHolder.scrollGrandRoundFeedToStorySectionPending = false
                }
            }
            fragment.grStoryScrollToPosition(0)
        }

        private fun postAutoPlayAndPreload(fragment: GrandRoundFragment) {
            fragment.binding?.rvGrMain?.post {
                applyAutoPlayAndPreload(fragment)
            }
        }

        private fun applyAutoPlayAndPreload(fragment: GrandRoundFragment) {
            // Binding is read when the runnable runs, so a view destroyed after posting leads to
            // no work.
            fragment.binding?.rvGrMain?.let { rv ->
                fragment.setAutoPlayFlags(rv)
                fragment.preloadUpcomingItems(rv)
            }
        }
    }
}

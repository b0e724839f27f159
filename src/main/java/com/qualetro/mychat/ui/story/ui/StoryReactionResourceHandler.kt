/*
 * Merges one page of reactions for a story into the reaction sheet's adapter. Loading and Error
 * only toggle the sheet's progress bar. On success the page is combined with the adapter's current
 * list according to the offset rule below. The result is shown only if it still belongs to
 * fragment.currentStoryCode, and an empty result shows a zero-count message instead.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.mychat.ui.story.ui.models.StoryReaction
import com.qualetro.mychat.ui.story.ui.models.StoryReactionList
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

internal class StoryReactionResourceHandler(private val fragment: StoryFragment) :
    suspend (Resource<StoryReactionList>) -> Unit {

    override suspend operator fun invoke(resource: Resource<StoryReactionList>) {
        if (resource is Resource.Success) {
            fragment.reactionAdapter?.let { adapter ->
                val initialList = adapter.differ.currentList
                val newList = arrayListOf<StoryReaction>()
                // the current items are kept only once the offset is past 2
                if (fragment.reactionViewModel.offset.get() > 2) {
                    newList.addAll(initialList)
                }
                resource.data?.let { data ->
                    newList.addAll(data.list)
                    // A response for a story the user has already left is dropped, so a late reply
                    // cannot fill the wrong story's sheet.
                    if (fragment.currentStoryCode == data.storyCode) {
                        // With nothing to show, the adapter keeps its list and the empty text is
                        // built from a locale template with the number 0.
                        if (newList.isEmpty()) {
                            fragment.binding?.reactionSheetLayout?.let { bsBinding ->
                                bsBinding.pbReactionSheet.hide()
                                bsBinding.tvReactionSheetEmpty.text =
                                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                        DCLocale.getInstance().k1910,
                                        0
                                    )
                                bsBinding.tvReactionSheetEmpty.show()
                            }
                        } else {
                            adapter.differ.submitList(newList)
                            fragment.binding?.reactionSheetLayout?.pbReactionSheet?.hide()
                        }
                    }
                }
            }
        } else if (resource is Resource.Loading) {
            fragment.binding?.reactionSheetLayout?.pbReactionSheet?.show()
        } else if (resource is Resource.Error) {
            fragment.binding?.reactionSheetLayout?.pbReactionSheet?.hide()
        }
    }
}

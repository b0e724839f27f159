/*
 * Builds the story-screen view models, giving each one the repository passed to the factory.
 * create tests the requested class against each listed type in order and constructs the first
 * match. Any class that matches none of them causes an IllegalArgumentException.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository

class StoryViewModelFactory(private val repository: DCStoryDetailRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast back to T cannot be checked at runtime because T is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes.
        // For example, asking for ViewModel itself matches the first branch and returns a
        // DCStoryFragmentVM, so branch order matters.
        return when {
            modelClass.isAssignableFrom(DCStoryFragmentVM::class.java) ->
                DCStoryFragmentVM(repository) as T

            modelClass.isAssignableFrom(StoryReactionSheetVM::class.java) ->
                StoryReactionSheetVM(repository) as T

            modelClass.isAssignableFrom(StoryTemplateFragmentVM::class.java) ->
                StoryTemplateFragmentVM(repository) as T

            modelClass.isAssignableFrom(ShareTemplateFragmentVM::class.java) ->
                ShareTemplateFragmentVM(repository) as T

            modelClass.isAssignableFrom(StoryCreateFragmentVM::class.java) ->
                StoryCreateFragmentVM(repository) as T

            modelClass.isAssignableFrom(StoryActivityViewModel::class.java) ->
                StoryActivityViewModel(repository) as T

            modelClass.isAssignableFrom(StoryTagUserVM::class.java) ->
                StoryTagUserVM(repository) as T

            else ->
                throw IllegalArgumentException("ViewModelClass Not Found")
        }
    }
}

package com.qualetro.mychat.ui.story.ui.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.story.data.models.CreateStoryModel
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.utils.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A story posted through StoryCreateFragmentVM shows on its author's stories (DCStoryFragmentVM) with the colleague it tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class StoryStandInTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun aPostedStoryShowsOnItsAuthorsStoriesWithTheColleagueItTags() {
        val colleague = net.logIn("9876500002")
        val author = net.logIn("9876500001")
        val create = StoryCreateFragmentVM(DCStoryDetailRepository())
        create.createStory(CreateStoryModel(fileCode = "F-1", fileType = "IMAGE", text = "Ward round", storyType = "STORY",
            tagUser = mutableListOf(colleague.customId)))
        net.await { create.createStory.value !is Resource.Loading }
        assertEquals("Story posted", create.createStory.value.data?.m)

        val view = DCStoryFragmentVM(DCStoryDetailRepository())
        view.getStoriesByUser(author.customId, "user")
        net.await { view.stories.value !is Resource.Loading }
        val story = view.stories.value.data!!.list.single()
        assertEquals("Ward round", story.storyText)
        assertEquals(listOf(colleague.customId), story.tagUser.map { it.customId })
    }
}

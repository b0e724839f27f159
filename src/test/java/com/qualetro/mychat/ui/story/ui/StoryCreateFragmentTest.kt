package com.qualetro.mychat.ui.story.ui

import android.app.Application
import com.qualetro.mychat.ui.story.data.models.DefaultContent
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.utils.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The story creation screen's default content (a user story's, productType 51). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryCreateFragmentTest {

    /** A default content whose file is a gif at a web address is taken as a GIF. */
    @Test
    fun aGifAtAWebAddressIsTakenAsAGif() {
        val model = StoryInAppUseModel().apply { productType = 51 }
        val screen = StoryCreateFragment().apply { initData(model) }
        handleDefaultContent(screen, Resource.Success(DefaultContent("", "F-1", "https://example.org/files/wave.gif")))
        assertEquals("GIF", model.mediaType)
    }
}

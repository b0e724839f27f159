package com.qualetro.atomdesign.component

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialActionViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test
    fun likeButtonTogglesAndReportsTheNewStateWithMoreOptionsLast() {
        val view = SocialActionView(context)
        view.initTextViews(SocialActionOptions.MORE_OPTIONS, SocialActionOptions.LIKE, SocialActionOptions.COMMENT)
        assertEquals(3, view.childCount)
        val likes = mutableListOf<Boolean>()
        view.setOnLikeClickListener { likes += it }

        view.getChildAt(0).performClick()
        view.getChildAt(0).performClick()
        assertEquals(listOf(true, false), likes)

        view.setLikedState(true)
        view.getChildAt(0).performClick()
        assertEquals(listOf(true, false, false), likes)
    }
}

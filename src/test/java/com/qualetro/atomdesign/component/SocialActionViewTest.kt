package com.qualetro.atomdesign.component

import android.app.Application
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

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

    @Test
    fun aTouchJustBesideTheLikeButtonReachesItWithAnotherButtonAfterIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val view = SocialActionView(activity)
        view.initTextViews(SocialActionOptions.LIKE, SocialActionOptions.COMMENT)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        val likes = mutableListOf<Boolean>()
        view.setOnLikeClickListener { likes += it }

        // One pixel left of the like button: inside its enlarged touch area, outside the button.
        val like = view.getChildAt(0)
        val x = like.left - 1f
        val y = like.top + like.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(true), likes)
    }
}

package com.qualetro.feature.composite.dxfeed.source

import android.app.Application
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.feature.composite.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DxSourceWebViewFragmentTest {

    /** A source page whose title arrives after the user has left it (its view destroyed) does not crash the app. */
    @Test
    fun aPageTitleArrivingAfterTheViewIsGoneIsDropped() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = DxSourceWebViewFragment.newInstance("https://example.org/guideline", "Source")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val page = fragment.requireView().findViewById<WebView>(R.id.webView)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        shadowOf(page).webChromeClient.onReceivedTitle(page, "Kawasaki disease guideline")
    }
}

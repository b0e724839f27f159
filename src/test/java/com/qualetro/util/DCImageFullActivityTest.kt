package com.qualetro.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The full-screen image viewer (DCImageFullActivity with DCFullImageDialogFrag) as the router's key opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCImageFullActivityTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    @Test
    fun theImageKeyOpensTheViewerWhichShowsTheImageAndItsBackClosesIt() {
        val image = File(net.activity.getExternalFilesDir(null), "scan.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        DCNavigateTo.screen(net.activity, "intent_image_full_screen", image.path)
        val viewer = Robolectric.buildActivity(DCImageFullActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val dialog = viewer.fragmentManager.findFragmentByTag("") as DCFullImageDialogFrag
        // The image itself, not the placeholder.
        net.await { (dialog.imageView.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.RED }
        assertEquals(Color.RED, (dialog.imageView.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        dialog.backButton.performClick()
        assertTrue(viewer.isFinishing)
        assertEquals(viewer, ApplicationLifecycleManager.mActivity)
    }

    /** A chat image sent as its data (not a link) opens as the conversation opens it, decoded in place. */
    @Test
    fun aChatImageSentAsItsDataIsDecodedInTheViewer() {
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        DCImageFullActivity.openDCImageFullActivity(net.activity, Base64.encodeToString(png.toByteArray(), Base64.DEFAULT), false, false, false, "intent_image_full_screen", true)
        val viewer = Robolectric.buildActivity(DCImageFullActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val dialog = viewer.fragmentManager.findFragmentByTag("") as DCFullImageDialogFrag
        assertEquals(Color.RED, (dialog.imageView.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }
}

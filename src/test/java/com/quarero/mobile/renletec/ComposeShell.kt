package com.quarero.mobile.renletec

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quarero.mobile.renletec.core.CoreSdk
import com.quarero.mobile.renletec.core.network.NetworkConfig
import com.quarero.mobile.renletec.core.network.NetworkSdk
import com.quarero.mobile.renletec.feature.mira.di.miraSharedModule
import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts Koin as QuareroApp.configureKoin does (same modules, same order), plus a test's [extra]
 * modules and [properties] (settings that point the shell at the stand-ins in stubs/backend).
 */
fun startShellKoin(
    vararg extra: Module,
    properties: Map<String, Any> = emptyMap(),
    networkConfig: NetworkConfig = NetworkConfig(baseUrl = ""),
) = startKoin {
    resumeComposeDispatcher()
    androidContext(RuntimeEnvironment.getApplication())
    properties(properties)
    modules(
        CoreSdk.modules() +
            NetworkSdk.modules(networkConfig) +
            NewsFeedSdk.modules() +
            miraSharedModule +
            miraPlatformModule +
            extra,
    )
}

/**
 * Compose's main-thread dispatcher posts one dispatch at a time and waits for it. Another class's screen (the grand
 * round's hero carousel) may have left one posted when its test ended, and Robolectric dropped it with that test's main
 * looper queue: it is run here, as the looper would have run it, so that this test's screens recompose. The tests that
 * show Compose screens call it first.
 */
fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
}

/**
 * Lets the screens finish their pending work before Koin stops. Robolectric drops the main looper's
 * queue between tests, and a Compose dispatch dropped there would stall the next test's screens.
 */
fun stopShell() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    stopKoin()
}

// Reads and drives a Compose screen through its semantics tree, as a user sees it.

private fun Activity.root(): RootForTest {
    fun find(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(window.decorView) ?: error("no Compose content in $this")
}

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

private fun Activity.nodes(): List<SemanticsNode> =
    root().apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode.all()

private fun SemanticsNode.labels(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

/** Every text, content description and text field value on the screen. */
fun Activity.texts(): List<String> = nodes().flatMap { it.labels() }

/** Clicks the first node showing [label], through the nearest clickable node around it. */
fun Activity.click(label: String) {
    var node: SemanticsNode? = nodes().firstOrNull { label in it.labels() } ?: error("no \"$label\" in ${texts()}")
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    val action = node?.config?.get(SemanticsActions.OnClick)?.action ?: error("\"$label\" is not clickable")
    action()
    settle()
}

/** Taps the screen where [label] is drawn, as a finger would: the topmost touch target there gets it. */
fun Activity.tap(label: String) {
    val center = nodes().firstOrNull { label in it.labels() }?.boundsInRoot?.center ?: error("no \"$label\" in ${texts()}")
    val view = (root() as ViewRootForTest).view
    val time = SystemClock.uptimeMillis()
    for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
        val event = MotionEvent.obtain(time, at, action, center.x, center.y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    settle()
}

/** Lets the main looper run its due work and Compose recompose, measure and lay out the screen. */
fun Activity.settle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    root().measureAndLayoutForTest()
}

/** Settles until [condition] holds, giving background work (database, HTTP) time to finish. */
fun Activity.waitFor(what: String, condition: (List<String>) -> Boolean) {
    repeat(500) {
        settle()
        if (condition(texts())) return
        Thread.sleep(10)
    }
    error("$what: not seen in ${texts()}")
}

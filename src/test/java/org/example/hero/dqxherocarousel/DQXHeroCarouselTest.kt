package org.example.hero.dqxherocarousel

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.quarero.mobile.renletec.resumeComposeDispatcher
import com.quarero.mobile.renletec.stopShell
import com.quarero.mobile.renletec.tap
import com.quarero.mobile.renletec.waitFor
import org.example.hero.dqxprofileview.DQXProfileViewInput
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w720dp-h640dp")
class DQXHeroCarouselTest {
    private val actions = mutableListOf<Pair<DQXHeroCarouselActionEnum, String>>()

    private fun card(title: String, lock: DQXHeroCarouselLockInput?) = DQXHeroCarouselViewInputList(
        DQXProfileViewInput("Dr. Rina Putri", "Cardiology", "2h", "Follow", null, true, true, false),
        title,
        "Case discussion with the latest evidence.",
        mutableListOf("cardiology"),
        "12 likes · 3 comments",
        "1.2k views",
        DQXHeroCarouselViewPayload(7, title, "FEED", "POST", false, false, title),
        null,
        false,
        null,
        DQXHeroCarouselSocialButtonVisibility(),
        false,
        false,
        3,
        "Read more",
        false,
        lock,
    )

    @After
    fun tearDown() = stopShell()

    @Test
    fun anOpenCardReportsItsClickAndALockedCardOnlyItsVerifyButton() {
        resumeComposeDispatcher()
        // Robolectric creates no provider of the manifest by itself; the app's manifest declares this one.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val controller = DQXHeroCarouselController()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            DQXHeroCarousel(controller, { action, payload, _ -> actions += action to payload.entityCode })
        }
        controller.reload(
            DQXHeroCarouselViewInput(
                "Grand Round highlights",
                mutableListOf(
                    card("Open case", null),
                    card("Verified-only case", DQXHeroCarouselLockInput("Verify your profile", "Only verified doctors can view this case.", "Verify now")),
                ),
            ),
        )
        screen.waitFor("the carousel") { "Grand Round highlights" in it }

        screen.tap("Open case")
        assertEquals(DQXHeroCarouselActionEnum.cardClick to "Open case", actions.last())

        actions.clear()
        screen.tap("Verified-only case")
        assertTrue("a locked card takes no card click: $actions", actions.none { it.first == DQXHeroCarouselActionEnum.cardClick })
        screen.tap("Verify now")
        assertEquals(DQXHeroCarouselActionEnum.verifyNow to "Verified-only case", actions.last())
    }
}

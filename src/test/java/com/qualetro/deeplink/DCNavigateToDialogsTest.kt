package com.qualetro.deeplink

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.congratulationscreen.fragment.DcCongratulationScreenFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogEDetailingMissingFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTherapeuticFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTncFragment
import androidx.fragment.app.DialogFragment
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipFullScreenActivity
import com.qualetro.mychat.ui.piptutorial.fragments.DcTutorialPipWelcomeScreenFragment
import com.qualetro.mychat.ui.piptutorial.fragments.DcTutorialPipWelcomeScreenSamsungFragment
import com.qualetro.mychat.ui.story.ui.StoryTutorialGR
import com.qualetro.mychat.ui.story.ui.models.StoryTutorialModel
import com.qualetro.mychat.ui.tagusertutorial.fragment.DcTutorialTagUserFragment
import com.qualetro.mychat.ui.tutorial.DcTutorialFullScreenActivity
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import src.dcapputils.utilities.DCGlobalDataHolder

/** The dialogs the router opens, over the screen on top or in the tutorial hosts, in the app with the stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCNavigateToDialogsTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** The dialog shown on [screen]'s fragment manager once the router's short delay has passed. */
    private fun dialogOn(screen: FragmentActivity) = screen.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        .supportFragmentManager.fragments.single { it.isResumed }

    @Test
    fun theEDetailingAndTutorialDialogsOpenWithWhatTheirCallersPass() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ApplicationLifecycleManager.mActivity = screen
        // The pharma's answer names what the profile lacks, and its screen keeps that before it opens the dialog.
        DCGlobalDataHolder.setMissingDetailArray(mutableListOf("email"))
        DCNavigateTo.screen(screen, "intent_dialog_missing_detail")
        // The base screen hands the dialog its activity results by its tag.
        val missing = dialogOn(screen) as DialogFragment
        assertEquals(DCDialogEDetailingMissingFragment.dialogTag, missing.tag)
        missing.dismissNow()
        // The drug's picker of therapeutic areas: the drug, its pharma and the areas to pick from.
        DCNavigateTo.screen(screen, "intent_dialog_therapeutic", null, 4, 2, extraData = mutableListOf(7, 8))
        val picker = dialogOn(screen) as DCDialogTherapeuticFragment
        assertEquals(listOf(4, 2, listOf(7, 8)), listOf(picker.productTypeId, picker.parentId, picker.therapeuticList))
        picker.dismissNow()
        // The picked areas' terms, from the picker: the areas, the drug and its pharma.
        DCNavigateTo.screen(screen, "intent_dialog_tnc", mutableListOf(7), 4, 2, extraData = true)
        val terms = dialogOn(screen) as DCDialogTncFragment
        assertEquals(listOf(4, 2, listOf(7), true), listOf(terms.productTypeId, terms.parentId, terms.therapeuticList, terms.isInFlow))
        terms.dismissNow()

        // The tutorials open in their hosts, which hand on the model and product id kept by their openers.
        val story = StoryTutorialModel()
        val shown = listOf("intent_tutorial_story", "intent_congratulation_screen", "tutorialTagUser",
            "intent_tutorial_pip_welcome_screen", "intent_tutorial_pip_welcome_screen_samsung").map { key ->
            ApplicationLifecycleManager.mActivity = screen
            DCNavigateTo.screen(screen, key, story, productId = 9)
            val opened = shadowOf(screen).nextStartedActivity
            val host = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<out FragmentActivity>, opened)
            ApplicationLifecycleManager.mActivity = host.get()
            dialogOn(host.setup().get())
        }
        assertEquals(listOf(StoryTutorialGR::class.java, DcCongratulationScreenFragment::class.java, DcTutorialTagUserFragment::class.java,
            DcTutorialPipWelcomeScreenFragment::class.java, DcTutorialPipWelcomeScreenSamsungFragment::class.java), shown.map { it.javaClass })
        assertEquals(story, (shown[0] as StoryTutorialGR).model)
        assertEquals(listOf(9, 9, 9), listOf((shown[2] as DcTutorialTagUserFragment).productTypeId,
            (shown[3] as DcTutorialPipWelcomeScreenFragment).productTypeId, (shown[4] as DcTutorialPipWelcomeScreenSamsungFragment).productTypeId))
    }
}

package com.qualetro.mychat.ui.feed

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.util.WorkKeepingJobScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder

/** The tag feed (DCTagFeedList), opened by a speciality tag of a grand round card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX], shadows = [WorkKeepingJobScheduler::class])
class DCTagFeedListTest : AnswersOnTheMainThread() {
    private lateinit var backend: StandInBackend

    @Before
    fun startTheBackend() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    /**
     * An editor's choice card tagged Cardiology: its tag's link opens the tag feed (the system picks the screen by the
     * link), which lists the posts tagged Cardiology and not one tagged otherwise.
     */
    @Test
    fun aCardsTagOpensTheTagFeedOfItsPosts() {
        backend.addPost(null, "Rash on the hands", "").specialities = listOf(12)
        backend.addPost(null, "Chest pain at 30", "").specialities = listOf(11)
        backend.addPost(null, "Picks of the week", "", productType = 46).specialities = listOf(11)
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get()
        val feed = home.viewModel.mCurrentFragment as GrandRoundFragment
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GREditorChoiceUiModel } }
        val list = feed.binding!!.rvGrMain
        val position = feed.compositeAdapter.currentList.indexOfFirst { it is GREditorChoiceUiModel }
        LegacyStandIn.await { list.lay(); list.findViewHolderForAdapterPosition(position) != null }
        val tags = (list.findViewHolderForAdapterPosition(position) as GREditorChoiceDelegateAdapter.ViewHolder).binding.tvFeedTags
        (tags.text as Spanned).getSpans(0, tags.text.length, ClickableSpan::class.java).single().onClick(tags)

        val link = shadowOf(home).nextStartedActivity
        assertEquals(DCTagFeedList::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val tagFeed = Robolectric.buildActivity(DCTagFeedList::class.java, link).setup().get()
        val filtered = tagFeed.supportFragmentManager.fragments.filterIsInstance<GrandRoundFilterFragment>().single()
        val shown = { (filtered.requireView().findViewById<RecyclerView>(com.qualetro.feature.composite.R.id.gr_recyclerview).adapter as CompositeAdapter).currentList }
        LegacyStandIn.await { shown().any { it is GRProductFeedUiModel } }
        assertEquals(listOf("Chest pain at 30"), shown().filterIsInstance<GRProductFeedUiModel>().map { it.feedTitle.title })
        assertEquals("Cardiology", tagFeed.viewModel.mToolBarTitle)
        tagFeed.finish()
    }

    private fun View.lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
}

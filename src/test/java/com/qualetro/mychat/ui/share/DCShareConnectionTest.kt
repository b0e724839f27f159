package com.qualetro.mychat.ui.share

import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.share.adapter.DCShareConnectionAdapter
import com.qualetro.mychat.ui.share.fragment.DCShareConnectionSearchListFragment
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
import src.dcapputils.utilities.DCSharedPrefUtils

/** Sending a post to a connection from the share screen (DcShareFullScreenActivity), its connections from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCShareConnectionTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** A doctor who may not chat (permission not "all") taps Send on a connection: nothing is sent, and no loading is left over the screen. */
    @Test
    fun aSendThatCannotStartLeavesNoLoadingShowing() {
        net.backend.people.connections += setOf(net.user.customId, "U-5")
        DCSharedPrefUtils.getInstance().savePreferences("user_permission", "limited")
        DcShareFullScreenActivity.openDcFragmentFullScreenActivity(net.activity, "intent_share_to_connection", DCShareBModel().apply { mOtherContent = "A case worth a look" })
        val screen = net.opened(Robolectric.buildActivity(DcShareFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)).setup().get()
        ApplicationLifecycleManager.mActivity = screen
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DCShareConnectionSearchListFragment>().single()
        val rows = list.binding.recyclerView
        net.await { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val row = (rows.findViewHolderForAdapterPosition(0) as DCShareConnectionAdapter.ViewHolder).binding
        row.btnSend.performClick()
        assertEquals(false, row.viewModel!!.loadingDialog?.isShowing)
    }
}

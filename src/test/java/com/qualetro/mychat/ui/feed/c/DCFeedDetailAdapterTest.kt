package com.qualetro.mychat.ui.feed.c

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.DCProfileActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A post's author row (DCGlobalBindable.bindFeedModel's user row): its photo opens the author's profile, its connect button sends them a request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCFeedDetailAdapterTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theAuthorRowOpensTheAuthorsProfileAndSendsThemARequest() {
        val author = net.logIn("9876500002")
        net.logIn(net.user.mobile)
        // As a post's user_profile is read: not yet in touch, connect enabled.
        val profile = JSONObject().put("custom_id", author.customId).put("full_name", author.name).put("is_connect_enable", 1)
        val post = DCFeedBModel().apply { user = DCAppUserBModel(profile).apply { updateTypeOfView() } }
        val adapter = DCFeedDetailAdapter(listOf(post), activityViewModel = null, listener = null, analyticScreenType = null)
        val holder = adapter.onCreateViewHolder(FrameLayout(net.activity), 0) as DCFeedDetailAdapter.FeedViewHolder
        adapter.onBindViewHolder(holder, 0)
        val row = holder.binding.dcAdapterUserLayout

        row.imageDialogIconV2.performClick()
        val opened = shadowOf(net.activity).nextStartedActivity
        assertEquals("profile" to author.customId, opened.getStringExtra("deepLinkData") to DCProfileActivity.mData)

        assertEquals(View.VISIBLE, row.connectButton.visibility)
        row.connectButton.performClick()
        net.await { net.backend.people.requests.isNotEmpty() }
        assertEquals(setOf(net.user.customId to author.customId), net.backend.people.requests)
    }
}

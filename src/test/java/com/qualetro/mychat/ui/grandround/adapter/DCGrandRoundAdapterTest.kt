package com.qualetro.mychat.ui.grandround.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCEnumAnnotation

/** A doctalk card of the grand round (DCGlobalBindable.bindDocVideoAdapter): its like reaches the stand-in and ends the list's progress state; a health card row binds each of its two separators. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCGrandRoundAdapterTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun aDoctalkCardsLikeEndsTheListsProgressState() {
        val talk = net.backend.addPost(null, "Heart talk", "", productType = 24)
        val state = MutableLiveData<DCEnumAnnotation>()
        val adapter = DCGrandRoundAdapter(mutableListOf(), net.activity, mPrgressState = state, listener = null)
        val holder = adapter.onCreateViewHolder(FrameLayout(net.activity), 24) as DCGrandRoundAdapter.VideoViewHolder
        holder.bindData(DcDocTalkBModel().apply { id = talk.id; productType = 24; title = talk.title }, 7)

        holder.binding.btnLike.performClick()
        net.await { state.value != null }

        assertEquals(setOf(net.user.customId), talk.likedBy)
        assertEquals(3, state.value?.state)
    }

    @Test
    fun aHealthCardRowBindsBothOfItsSeparators() {
        val adapter = DCGrandRoundAdapter(mutableListOf(), net.activity, listener = null)
        val parent = FrameLayout(net.activity)
        val rows = listOf<Pair<View?, View?>>(
            (adapter.onCreateViewHolder(parent, 48) as DCGrandRoundAdapter.HealthcardViewHolder).binding.let { it.separator to it.separator1 },
            (adapter.onCreateViewHolder(parent, 49) as DCGrandRoundAdapter.FestiveHealthcardViewHolder).binding.let { it.separator to it.separator1 },
            (adapter.onCreateViewHolder(parent, 50) as DCGrandRoundAdapter.HealthcardEditableViewHolder).binding.let { it.separator to it.separator1 },
        )

        rows.forEach { (first, second) ->
            assertNotNull(first)
            assertNotNull(second)
            assertNotSame(first, second)
        }
    }
}

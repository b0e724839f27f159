package com.qualetro.feature.composite.cme.view.adapters

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.cme.model.MediaDelegateUiModel
import com.qualetro.feature.composite.cme.model.MediaItemDelegateUiModel
import com.qualetro.feature.composite.databinding.MediaDelegateLayoutBinding
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaDelegateAdapterTest {

    private fun laidOut(view: RecyclerView) = view.apply {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1080, 2000)
    }

    @Test
    fun aTapOnAnItemIsSentOnceWithTheCodeOfItsOwnRow() {
        val media = MediaDelegateAdapter(Provider { MediaItemDelegateAdapter(Provider<ImageLoader> { error("no image items here") }) })
        val adapter = CompositeAdapter.Builder().add(media).build()
        val list = laidOut(RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
        fun row(title: String, code: String, mi: Int) = MediaDelegateUiModel(
            TextUiModel(title), TextUiModel("View all"), false,
            listOf(MediaItemDelegateUiModel("$code.pdf", TextUiModel("$title notes"), KeeperMediaModel("https://files/$code.pdf", KeeperFileType.DOCUMENT))),
            cmeCode = code, mi = mi
        )
        adapter.submitList(listOf(row("Handouts", "CME1", 1), row("Slides", "CME2", 2)))
        shadowOf(Looper.getMainLooper()).idle()
        laidOut(list)
        shadowOf(Looper.getMainLooper()).idle()

        val clicked = mutableListOf<ViewState>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { media.uiStates.collect { clicked += it } }
        val first = MediaDelegateLayoutBinding.bind(list.layoutManager!!.findViewByPosition(0)!!).recyclerView
        laidOut(first)
        first.layoutManager!!.findViewByPosition(0)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        assertEquals(
            listOf(MediaPreviewViewState.OnMultipleItemClicked("CME1.pdf", "CME1", 0, "https://files/CME1.pdf", GRMediaType.DOCUMENT, 1)),
            clicked
        )
    }
}

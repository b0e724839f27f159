package com.qualetro.feature.composite.topic.adapters

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.TopicBrowseSectionBinding
import com.qualetro.feature.composite.databinding.TopicItemBinding
import com.qualetro.feature.composite.topic.model.TopicListUiModel
import com.qualetro.feature.composite.topic.model.TopicUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicListDelegateAdapterTest {

    private fun laidOut(view: RecyclerView) = view.apply {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1080, 2000)
    }

    @Test
    fun browseByTopicsShowsTheTopicsAndHandsOnTopicAndViewAllTaps() {
        val tapped = mutableListOf<String>()
        var viewAll = 0
        val topics = listOf(
            TopicUiModel("1", "Cardiology", 12, onTopicClicked = { tapped += it.id }),
            TopicUiModel("2", "Oncology", 3, onTopicClicked = { tapped += it.id }),
        )
        val adapter = CompositeAdapter.Builder().add(TopicListDelegateAdapter(TopicItemDelegateAdapter())).build()
        val list = laidOut(RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
        adapter.submitList(listOf(TopicListUiModel("topics", topics = topics, onViewAllClicked = { viewAll++ })))
        shadowOf(Looper.getMainLooper()).idle()
        laidOut(list)

        val section = TopicBrowseSectionBinding.bind(list.layoutManager!!.findViewByPosition(0)!!)
        assertEquals("Browse by topics", section.tvSectionTitle.text.toString())
        assertEquals(View.VISIBLE, section.tvViewAll.visibility)
        laidOut(section.rvTopics)
        // Each topic card is as wide as the row, so the first one fills it and the rest scroll in.
        assertEquals(2, section.rvTopics.adapter!!.itemCount)
        val first = TopicItemBinding.bind(section.rvTopics.layoutManager!!.findViewByPosition(0)!!)
        assertEquals("Cardiology(12)", first.tvTopicName.text.toString())

        first.root.performClick()
        section.tvViewAll.performClick()
        assertEquals(listOf("1"), tapped)
        assertEquals(1, viewAll)
    }
}

package com.qualetro.feature.core.view.delegator

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompositeAdapterTest {

    private data class Post(val id: String, val title: String) : DelegateAdapterItem {
        override fun id() = id
        override fun content() = title
        override fun payload(other: Any) = if ((other as Post).title != title) TitleChanged else DelegateAdapterItem.Payloadable.None
    }

    private object TitleChanged : DelegateAdapterItem.Payloadable

    private data class Story(val id: String) : DelegateAdapterItem {
        override fun id() = id
        override fun content() = id
    }

    private class PostDelegate : DelegateAdapter<Post, PostDelegate.Holder>(Post::class.java) {
        class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = Holder(TextView(parent.context))

        override fun bindViewHolder(model: Post, viewHolder: Holder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
            viewHolder.title.text = model.title
        }
    }

    private fun show(adapter: CompositeAdapter, items: List<DelegateAdapterItem>): RecyclerView =
        RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            adapter.submitList(items)
            measure(
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 400, 2000)
        }

    @Test
    fun eachItemIsShownByTheDelegateRegisteredForItsClass() {
        val adapter = CompositeAdapter.Builder().add(PostDelegate()).add(LoadingDelegateAdapter()).build()
        val list = show(adapter, listOf(Post("1", "First case"), LoadingDelegateModel(), Post("2", "Second case")))

        val rows = (0 until 3).map { list.layoutManager!!.findViewByPosition(it)!! }
        assertEquals("First case", (rows[0] as TextView).text.toString())
        assertTrue(rows[1] is ProgressBar)
        assertEquals("Second case", (rows[2] as TextView).text.toString())
        assertEquals(listOf(0, 1, 0), (0 until 3).map { adapter.getItemViewType(it) })
    }

    @Test
    fun anItemWithoutADelegateAndAnEmptyBuilderAreRefused() {
        val adapter = CompositeAdapter.Builder().add(LoadingDelegateAdapter()).build()
        adapter.submitList(listOf(Post("1", "Orphan")))
        assertThrows(NullPointerException::class.java) { adapter.getItemViewType(0) }
        assertThrows(IllegalArgumentException::class.java) { CompositeAdapter.Builder().build() }
    }

    @Test
    fun itemsAreMatchedByClassAndIdAndAChangeGoesAsTheOldItemsPayload() {
        val diff = DelegateAdapterItemDiffCallback()
        assertEquals(false, diff.areItemsTheSame(Post("1", "A"), Story("1")))
        assertEquals(true, diff.areItemsTheSame(Post("1", "A"), Post("1", "B")))
        assertEquals(false, diff.areContentsTheSame(Post("1", "A"), Post("1", "B")))
        assertEquals(TitleChanged, diff.getChangePayload(Post("1", "A"), Post("1", "B")))
    }
}

package com.qualetro.feature.core.util

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpacingItemDecorationTest {

    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = 3
    }

    @Test
    fun itemSpacingGoesBetweenRowsAndEdgeSpacingAroundTheList() {
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Rows()
            addItemDecoration(SpacingItemDecoration(itemSpacingPx = 16, edgeSpacingPx = 4))
            measure(
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 100, 500)
        }
        val tops = (0 until 3).map { list.layoutManager!!.findViewByPosition(it)!!.top }
        assertEquals(listOf(4, 30, 56), tops)
        val lastBottom = list.layoutManager!!.getDecoratedBottom(list.layoutManager!!.findViewByPosition(2)!!)
        assertEquals(70, lastBottom)
    }
}

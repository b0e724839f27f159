package com.qualetro.feature.core.extensions

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GridMediaLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    private class Cells(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    @Test
    fun oneOrTwoMediaUseAPlainGrid() {
        assertEquals(1, (context.gridMediaLayoutManager(null) as GridLayoutManager).spanCount)
        assertEquals(2, (context.gridMediaLayoutManager(2) as GridLayoutManager).spanCount)
    }

    @Test
    fun fromThreeMediaTheFirstTakesTwoByTwoCellsAndTheRestFillAroundIt() {
        val list = RecyclerView(context).apply {
            layoutManager = context.gridMediaLayoutManager(5)
            adapter = Cells(5)
            measure(
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 300, 1000)
        }
        val places = (0 until 5).map { position ->
            list.layoutManager!!.findViewByPosition(position)!!.let { listOf(it.left, it.top, it.right, it.bottom) }
        }
        assertEquals(
            listOf(
                listOf(0, 0, 200, 200),
                listOf(200, 0, 300, 100),
                listOf(200, 100, 300, 200),
                listOf(0, 200, 100, 300),
                listOf(100, 200, 200, 300)
            ),
            places
        )
    }
}

package com.qualetro.mychat.ui.feed.adapter

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The post's "more" sheet's community and association lists (DCFeedMoreAdapter). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCFeedMoreAdapterTest {

    @Test
    fun aPageAddedToListedCommunitiesIsInsertedAfterThem() {
        val adapter = DCFeedMoreAdapter(mutableListOf(DCCommunityInfo(), DCCommunityInfo()), type = 42)
        val told = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told.add("inserted $positionStart+$itemCount") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { told.add("changed $positionStart+$itemCount") }
        })
        adapter.updateList(mutableListOf(DCCommunityInfo()))
        assertEquals(listOf("inserted 2+1"), told)
    }
}

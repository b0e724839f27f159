package com.qualetro.atomdesign.component

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.quarero.mobile.renletec.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompoundViewsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun toolbarsInflateTheirLayoutsAndShowTheTitle() {
        assertEquals("Feed", Toolbar(context).apply { setTitle("Feed") }.text(R.id.toolbar_title))
        assertEquals("CME", Toolbar20(context).apply { setTitle("CME") }.text(R.id.toolbar_title))
        assertEquals("List", ToolbarList20(context).apply { setTitle("List") }.text(R.id.toolbar_header))
        assertEquals("Sheet", ToolbarBottomsheet20(context).apply { setTitle("Sheet") }.text(R.id.toolbar_header))
        val v2 = ToolbarV2(context)
        v2.titleView.text = "Webinar"
        assertEquals("Webinar", v2.text(R.id.toolbar_v2_title))
    }

    @Test
    fun tabsSearchAndUserRowsBindTheirLayouts() {
        val tabs = TabLayout(context)
        tabs.addTab(tabs.newTab())
        tabs.addTab(tabs.newTab())
        tabs.initTabLayout(listOf("For you", "Live"))
        assertEquals("Live", tabs.getTabAt(1)!!.customView!!.text(R.id.tabTitle))

        val search = SearchView(context)
        search.setHint("Search")
        assertEquals("Search", search.findViewById<android.widget.EditText>(R.id.search_view_input_editText).hint.toString())

        val user = DxUserView(context)
        user.setAvatar(R.drawable.ic_plus_v2)
        assertEquals(View.VISIBLE, user.getAvatarView().visibility)
    }

    @Test
    fun aTappedTabReportsItsTitle() {
        val tabs = TabLayout(context)
        tabs.addTab(tabs.newTab())
        tabs.addTab(tabs.newTab())
        val tapped = mutableListOf<String>()
        tabs.initTabLayout(listOf("For you", "Live")) { title, _ -> tapped += title }
        tabs.getTabAt(1)!!.view.performClick()
        assertEquals(listOf("Live"), tapped)
    }

    @Test
    fun leaderboardRankDecidesTheBadgeAndTheAvatarSize() {
        val first = LeaderboardImageView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.player_rank, "first")
            .addAttribute(R.attr.player_title, "Dr. A")
            .build())
        val density = context.resources.displayMetrics.density
        assertEquals("Dr. A", first.text(R.id.tv_leaderboard_title))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.siv_leaderboard_badge).visibility)
        assertEquals((72 * density).toInt(), first.findViewById<View>(R.id.siv_leaderboard_main).layoutParams.width)

        val unranked = LeaderboardImageView(context, Robolectric.buildAttributeSet().build())
        assertEquals(View.GONE, unranked.findViewById<View>(R.id.siv_leaderboard_badge).visibility)
    }
}

/*
 * Builds a horizontally scrolling row of tabs, one inflated item_tab_v2 view per TabDataV2, all
 * held in a single LinearLayout. setTabs rebuilds that row and must run before selectTab or
 * updateTab, which ignore positions outside the row. selectTab sets each child's selected flag,
 * refreshes icon and tint through updateTabUI, records selectedIndex, can move the attached
 * ViewPager2, and calls the listener unless isTabItemClicked is true. tabDataList matches the
 * row's children by index, so icons can switch between the normal and selected resources.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility

/**
 * CustomTabLayoutV2 is a horizontal scrollable tab container that uses item_tab_v2.xml for each tab.
 */
class CustomTabLayoutV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * When iconRes and selectedIconRes are both null the icon view is hidden. isPulsating sets
     * whether the ivTabPulse view is shown.
     */
    data class TabDataV2(
        val iconRes: Int? = null,
        val selectedIconRes: Int? = null,
        val text: String,
        val isPulsating: Boolean = false
    )

    private var viewPager: ViewPager2? = null
    /**
     * -1 means no tab is selected; setTabs resets it so the early return in selectTab cannot skip
     * selecting tab 0 after a rebuild.
     */
    private var selectedIndex: Int = -1
    private val tabRow: LinearLayout
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var tabSelectedListener: ((Int) -> Unit)? = null
    /**
     * Read by the same index as tabRow's children, so updateTabUI and updateTab can pick icons for
     * a given tab view.
     */
    private var tabDataList: List<TabDataV2> = emptyList()

    init {
        // A HorizontalScrollView holds one direct child, so every tab goes into this row rather
        // than into the scroll view.
        tabRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        isHorizontalScrollBarEnabled = false
        addView(
            tabRow,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    fun setTabs(
        tabs: List<TabDataV2>,
        onTabSelected: ((Int) -> Unit)? = null,
        viewPager: ViewPager2? = null,
    ) {
        // Clearing the views and replacing the listener, pager and data means each call fully
        // replaces the earlier tabs.
        tabRow.removeAllViews()
        tabSelectedListener = onTabSelected
        this.viewPager = viewPager
        this.tabDataList = tabs

        tabs.forEachIndexed { index, tabData ->
            val tabView = inflater.inflate(R.layout.item_tab_v2, tabRow, false)
            val icon = tabView.findViewById<ImageView>(R.id.tab_icon)
            val text = tabView.findViewById<TextView>(R.id.tab_text)
            val ivTabPulse = tabView.findViewById<com.qualetro.atomdesign.component.ImageView>(R.id.ivTabPulse)

            tabData.iconRes?.let { iconRes ->
                // Set selected icon if this is the first tab and we have a selected icon
                if (index == 0 && tabData.selectedIconRes != null) {
                    icon.setImageResource(tabData.selectedIconRes)
                } else {
                    icon.setImageResource(iconRes)
                }
                icon.makeVisible()
            } ?: icon.makeGone()
            text.text = tabData.text
            tabView.isSelected = index == 0
            // A click on the already selected tab does nothing. Otherwise selectTab moves the
            // pager, since updateViewPager defaults to true, and calls the listener, since
            // isTabItemClicked defaults to false.
            tabView.setOnClickListener {
                if (selectedIndex != index) {
                    selectTab(index)
                    viewPager?.setCurrentItem(index)
                }
            }

            ivTabPulse.toggleVisibility(tabData.isPulsating)
            tabRow.addView(tabView)
        }

        // Force initial selection
        selectedIndex = -1
        // With an empty list childCount is 0, so nothing is selected; otherwise tab 0 is selected
        // without calling the listener.
        selectTab(0,true, isTabItemClicked = true)
    }

    fun selectTab(position: Int, updateViewPager: Boolean = true, isTabItemClicked: Boolean = false) {
        // Out-of-range positions and the current tab are ignored, so neither the pager nor the
        // listener is touched.
        if (position < 0 || position >= tabRow.childCount) return
        if (position == selectedIndex) return

        tabRow.children.forEachIndexed { index, child ->
            child.isSelected = index == position
            // Every child is refreshed, not just the old and new tabs, so all icons match the new
            // selection.
            updateTabUI(index, child.isSelected)
        }

        selectedIndex = position

        if (updateViewPager) {
            viewPager?.setCurrentItem(position)
        }

        if (!isTabItemClicked) {
            tabSelectedListener?.invoke(position)
        }
    }

    private fun updateTabUI(index: Int, isSelected: Boolean) {
        val tabView = tabRow.getChildAt(index)
        val icon = tabView.findViewById<ImageView>(R.id.tab_icon)
        val text = tabView.findViewById<TextView>(R.id.tab_text)

        // Icon and text take their colours from the same selector resource.
        val tintList = ContextCompat.getColorStateList(
            context, R.color.color_tab_v2_text_selector
        )
        icon.imageTintList = tintList
        text.setTextColor(tintList)

        // Change icon based on selection state
        if (index < tabDataList.size) {
            val tabData = tabDataList[index]
            val iconRes = if (isSelected && tabData.selectedIconRes != null) {
                tabData.selectedIconRes
            } else {
                tabData.iconRes
            }
            iconRes?.let { resId ->
                icon.setImageResource(resId)
                icon.makeVisible()
            } ?: icon.makeGone()
        }
    }

    fun getSelectedTab(): Int = selectedIndex

    fun updateTab(index: Int, newTabData: TabDataV2) {
        // Only existing tabs can change; this never adds a tab, and it leaves the pulse view and
        // tint as they were.
        if (index < 0 || index >= tabRow.childCount) return

        // Update the tab data
        val updatedList = tabDataList.toMutableList()
        updatedList[index] = newTabData
        tabDataList = updatedList

        // Update the UI
        val tabView = tabRow.getChildAt(index)
        val icon = tabView.findViewById<ImageView>(R.id.tab_icon)
        val text = tabView.findViewById<TextView>(R.id.tab_text)

        // Set icon based on current selection state
        val iconRes = if (selectedIndex == index && newTabData.selectedIconRes != null) {
            newTabData.selectedIconRes
        } else {
            newTabData.iconRes
        }
        if (iconRes != null) {
            icon.setImageResource(iconRes)
            icon.makeVisible()
        } else {
            icon.makeGone()
        }
        text.text = newTabData.text
    }
}

/*
 * Extends the Material tab bar so each tab already added gets a custom view with a title and an
 * optional pulse dot, styled bold and black when selected and medium and grey otherwise.
 * initTabLayout must run after the tabs exist, because it only fetches them by index; it stores
 * the callback and then attaches the listeners. A local flag shared by the tab views' click
 * handlers and the selection listener makes the callback fire only for clicks, not for selections
 * made in code.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.qualetro.atomdesign.component.databinding.ItemTabLayoutBinding
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.component.model.TabItemData
import com.qualetro.atomdesign.theme.R as ThemeR

class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var defStyleAttr: Int = 0
) : com.google.android.material.tabs.TabLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the selected tab's text and position; only initTabLayout sets it.
     */
    private var tabSelectedListener: ((String, Int) -> Unit)? = null


    private fun addListener() {
        // True only while a click handler runs selectTab, so selections made elsewhere restyle
        // tabs without invoking the callback.
        var updateTabSelection = false
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.customView?.let { customView ->
                    val binding = ItemTabLayoutBinding.bind(customView)
                    val tabTitle: TextView = binding.tabTitle
                    tabTitle.typeface =
                        ResourcesCompat.getFont(tabTitle.context, ThemeR.font.manrope_bold)
                    tabTitle.setTextColor(
                        ContextCompat.getColor(
                            tabTitle.context,
                            ThemeR.color.color_primary_black
                        )
                    )
                }
                if (updateTabSelection){
                    // Reports tab.text, which initTabLayout and updateTabItem keep equal to the
                    // custom title; a click on the current tab goes to the empty onTabReselected,
                    // so it is not reported.
                    tabSelectedListener?.invoke(tab?.text.toString(), tab?.position ?: 0)
                }

            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.customView?.let { customView ->
                    val binding = ItemTabLayoutBinding.bind(customView)
                    val tabTitle: TextView = binding.tabTitle
                    tabTitle.typeface =
                        ResourcesCompat.getFont(tabTitle.context, ThemeR.font.manrope_medium)
                    tabTitle.setTextColor(
                        ContextCompat.getColor(
                            tabTitle.context,
                            ThemeR.color.color_grey_500
                        )
                    )
                }
            }

            override fun onTabReselected(tab: Tab?) {

            }
        })

        // Only tabs present now get click handlers, and each one replaces the tab view's own click
        // handling with a flagged selectTab.
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            val tabView = tab?.view
            tabView?.setOnClickListener {
                updateTabSelection = true
                selectTab(getTabAt(i))
                updateTabSelection = false
            }
        }
    }
    fun initTabLayout(data: List<String>, tabItems: List<TabItemData>? = null, onTabSelected: ((String, Int) -> Unit)? = null) {
        val isTabItems = tabItems != null
        // A non-null tabItems wins and data is ignored: with 2 strings and 3 items, three tabs are
        // set up.
        val items: List<Any> = tabItems ?: data

        // getTabAt returns null past tabCount, so surplus items are skipped, and tabs beyond the
        // list keep their default view.
        repeat(items.size){ index ->
            getTabAt(index)?.setCustomView(R.layout.item_tab_layout)
            getTabAt(index)?.customView?.let { customView ->
                val binding = ItemTabLayoutBinding.bind(customView)
                // An element of the wrong type makes the cast null, which leaves the title empty.
                binding.tabTitle.text = if(isTabItems){(items[index] as? TabItemData)?.title}else{items[index] as? String}
                // Tab text is set as well, so the callback reports this title.
                getTabAt(index)?.text = binding.tabTitle.text
                binding.tabTitle.isAllCaps = false

                // Only a view already marked selected is styled here; the listener restyles the
                // rest when the selection changes.
                if (customView.isSelected){
                    binding.tabTitle.typeface =
                        ResourcesCompat.getFont(context, ThemeR.font.manrope_bold)
                    binding.tabTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ThemeR.color.color_primary_black
                        )
                    )

                }

                if (isTabItems) {
                    // A null item hides the dot through the false fallback.
                    binding.pulseDot.toggleVisibility((items[index] as TabItemData?)?.isPulsating ?: false)
                }
            }
        }

        setSelectedTabIndicatorColor(ContextCompat.getColor(context, ThemeR.color.color_primary_black))
        setSelectedTabIndicatorHeight(resources.getDimensionPixelOffset(ThemeR.dimen.dimen_2dp))
        setBackgroundColor(ContextCompat.getColor(context, ThemeR.color.color_primary_white))

        tabSelectedListener = onTabSelected
        addListener()
    }

    /**
     * Does nothing for an out-of-range position or a tab with no custom view, as before
     * initTabLayout runs; a null isPulsating leaves the dot as it was.
     */
    fun updateTabItem(position: Int, text: String, isPulsating: Boolean? = null) {
        val tab = getTabAt(position)
        tab?.customView?.let { customView ->
            val binding = ItemTabLayoutBinding.bind(customView)
            binding.tabTitle.text = text // Update TextView
            tab.text = text
            // Show or hide the pulse dot
            isPulsating?.let {
                binding.pulseDot.toggleVisibility(isPulsating)
            }
        }
    }

}

/*
 * Narrows each tab's indicator view in a TabLayout to the measured width of its label. On every
 * layout change, it reads the private slidingTabIndicator container by reflection and pairs its
 * i-th child with tab i. It then removes horizontal padding and sets the width from
 * Paint.measureText.
 */
package com.qualetro.feature.core.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

fun TabLayout.setTabIndicatorWidth() {
    this.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        try {
            // If the private field is missing or has another type, the exception is caught and
            // printed, and the tabs are left unchanged.
            val tabsLayout = TabLayout::class.java.getDeclaredField("slidingTabIndicator")
            tabsLayout.isAccessible = true
            val layout = tabsLayout[this] as ViewGroup
            for (i in 0 until layout.childCount) {
                val tabView = layout.getChildAt(i) as View
                val textView = this.getTabAt(i)?.view?.findViewById<TextView>(android.R.id.text1)
                if (textView != null) {
                    val textWidth = textView.paint.measureText(textView.text.toString()).toInt()
                    tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                    val layoutParams = tabView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = textWidth // Exact width of the text
                    tabView.layoutParams = layoutParams
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Supplies story background gradients: ten string keys, each tied to an array of color ints read
 * from app resources. The arrays are resolved once, when the object is first touched, through
 * ApplicationLifecycleManager.mActivity, so that must already hold a usable activity by then.
 * Callers pick a key at random or by name, look up its colors, or map a color array back to its
 * key, so a gradient can be kept as a short string and rebuilt later. The key list and the map
 * name the same ten keys, which lets every random pick resolve.
 */
package com.qualetro.mychat.ui.story.utils

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R

object StoryBgGradientCreator {

    /**
     * Pool that selectRandomGradient draws from; each entry is also a key of gradientColors, which
     * is why getGradientColor() finds a match for any pick, and a key added here without a map
     * entry would make that lookup return null.
     */
    private var gradientIdentierList = listOf<String>("story_bg01","story_bg02","story_bg03","story_bg04","story_bg05","story_bg06","story_bg07","story_bg08","story_bg09","story_bg10")

    /**
     * Each array runs from the start color through any center colors to the end color, in that
     * order; lengths range from 2 stops (bg01, bg03) up to 10 stops (bg10).
     */
    private val storyBg01Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_01_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_01_end)  // End color
    )
    private val storyBg02Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_02_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_02_center), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_02_end)  // End color
    )
    private val storyBg03Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_03_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_03_end)  // End color
    )
    private val storyBg04Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_04_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_04_center1), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_04_center2), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_04_center3), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_04_end)  // End color
    )
    private val storyBg05Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_05_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_05_center), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_05_end)  // End color
    )
    private val storyBg06Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_06_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_06_center), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_06_end)  // End color
    )
    private val storyBg07Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_07_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_07_center1), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_07_center2), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_07_center3), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_07_center4), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_07_end)  // End color
    )
    private val storyBg08Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_08_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_08_center), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_08_end)  // End color
    )
    private val storyBg09Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_center1), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_center2), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_center3), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_center4), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_center5), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_center6), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_09_end)  // End color
    )
    private val storyBg10Colors = intArrayOf(
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_start), // Start color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center1), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center2), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center3), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center4), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center5), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center6), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center7), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_center8), // center color
        ApplicationLifecycleManager.mActivity.resources.getColor(R.color.story_bg_10_end)  // End color
    )

    /**
     * mapOf keeps insertion order, so the loops below visit bg01 first and bg10 last.
     */
    private val gradientColors = mapOf<String, IntArray>(
        "story_bg01" to storyBg01Colors,
        "story_bg02" to storyBg02Colors,
        "story_bg03" to storyBg03Colors,
        "story_bg04" to storyBg04Colors,
        "story_bg05" to storyBg05Colors,
        "story_bg06" to storyBg06Colors,
        "story_bg07" to storyBg07Colors,
        "story_bg08" to storyBg08Colors,
        "story_bg09" to storyBg09Colors,
        "story_bg10" to storyBg10Colors
    )

    /**
     * Reverse lookup: returns the first key whose array has the same length and the same ints in
     * the same order, or null; a fresh copy of the bg03 array yields "story_bg03", while the same
     * colors in reverse order yield null.
     */
    fun getBgColorKeyFromColorMap(value: IntArray): String? {
        for ((key, colors) in gradientColors) {
            if (colors.contentEquals(value)) return key
        }
        return null
    }

    /**
     * Direct key lookup; keys are case-sensitive, so "STORY_BG01" gives null.
     */
    fun getGradientColor(color : String) : IntArray? {
        return gradientColors.get(color)
    }

    /**
     * Gives the same result as getGradientColor(String), but by scanning the entries and comparing
     * the key text, so it costs up to ten comparisons.
     */
    fun getGradientFromColorMap(background: String): IntArray? {
        for ((key, value) in gradientColors) {
            if (key.contentEquals(background)) return value
        }
        return null
    }

    /**
     * Each of the ten keys is equally likely, using Kotlin's default Random, so results differ
     * between calls.
     */
    fun selectRandomGradient() : String {
        // indices is 0..9 for the ten entries; random() on an empty range throws, so the list must
        // never be left empty.
        val g = gradientIdentierList.indices.random()

        return gradientIdentierList[g];
    }

    /**
     * Fixed gradient, independent of random selection.
     */
    fun getStoryBg01() : IntArray? {
        return gradientColors.get("story_bg01");
    }

    /**
     * Random key, then lookup; with the current list and map the result is never null despite the
     * nullable type.
     */
    fun getGradientColor() : IntArray? {
        val s = selectRandomGradient()
        return getGradientColor(s)
    }



}

package com.qualetro.feature.composite.cme.utils

import com.qualetro.feature.composite.R
import kotlin.random.Random

object CmeDefaultImageProvider {

    // The 20 default image resources
    private val defaultImageResources = listOf(
        R.drawable.cme_default_image_2_0_1,
        R.drawable.cme_default_image_2_0_2,
        R.drawable.cme_default_image_2_0_3,
        R.drawable.cme_default_image_2_0_4,
        R.drawable.cme_default_image_2_0_5,
        R.drawable.cme_default_image_2_0_6,
        R.drawable.cme_default_image_2_0_7,
        R.drawable.cme_default_image_2_0_8,
        R.drawable.cme_default_image_2_0_9,
        R.drawable.cme_default_image_2_0_10,
        R.drawable.cme_default_image_2_0_11,
        R.drawable.cme_default_image_2_0_12,
        R.drawable.cme_default_image_2_0_13,
        R.drawable.cme_default_image_2_0_14,
        R.drawable.cme_default_image_2_0_15,
        R.drawable.cme_default_image_2_0_16,
        R.drawable.cme_default_image_2_0_17,
        R.drawable.cme_default_image_2_0_18,
        R.drawable.cme_default_image_2_0_19,
        R.drawable.cme_default_image_2_0_20
    )

    /**
     * Returns a random default image resource based on the CME code.
     * This ensures consistent image selection for the same CME.
     */
    fun getRandomDefaultImageForCme(cmeCode: String): Int {
        // The same CME code always maps to the same image, and different codes may share one.
        return getRandomDefaultImage(cmeCode)
    }

    /**
     * Returns a random default image resource.
     * Each call picks an image at random.
     */
    fun getRandomDefaultImage(): Int {
        // A new pick on every call, so the image can change between renders.
        return defaultImageResources.random()
    }

    /**
     * Returns a random default image resource based on a seed.
     * This ensures consistent image selection for the same seed.
     */
    fun getRandomDefaultImage(seed: String): Int {
        // String.hashCode is fixed by the Java spec and Random(seed) is deterministic, so a given
        // string always yields the same index.
        val random = Random(seed.hashCode())
        // nextInt(size) returns 0 to size - 1, so the index stays in bounds (0 to 19 here).
        return defaultImageResources[random.nextInt(defaultImageResources.size)]
    }

    /**
     * Returns a random default image resource based on an integer seed.
     * This ensures consistent image selection for the same seed.
     */
    fun getRandomDefaultImage(seed: Int): Int {
        // The same Int seed always gives the same image.
        val random = Random(seed)
        return defaultImageResources[random.nextInt(defaultImageResources.size)]
    }
}

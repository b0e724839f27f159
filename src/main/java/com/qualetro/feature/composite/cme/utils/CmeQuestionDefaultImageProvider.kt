package com.qualetro.feature.composite.cme.utils

import com.qualetro.feature.composite.R
import kotlin.random.Random

object CmeQuestionDefaultImageProvider {

    // Define 4 default question images
    private val defaultQuestionImageResources = listOf(
        R.drawable.cme_default_question_image_2_0_1,
        R.drawable.cme_default_question_image_2_0_2,
        R.drawable.cme_default_question_image_2_0_3,
        R.drawable.cme_default_question_image_2_0_4
    )

    /**
     * Returns a random default question image resource based on the option code.
     * This ensures consistent image selection for the same option.
     */
    fun getRandomDefaultQuestionImageForOption(optionCode: String): Int {
        // The same option code always maps to the same image; with only four images, different
        // options often share one.
        return getRandomDefaultQuestionImage(optionCode)
    }

    /**
     * Returns a random default question image resource.
     * Each call picks an image at random.
     */
    fun getRandomDefaultQuestionImage(): Int {
        // A new pick on every call, so the image can differ between renders.
        return defaultQuestionImageResources.random()
    }

    /**
     * Returns a random default question image resource based on a seed.
     * This ensures consistent image selection for the same seed.
     */
    fun getRandomDefaultQuestionImage(seed: String): Int {
        // String.hashCode is defined by the Java spec, so the same seed string always gives the
        // same index.
        val random = Random(seed.hashCode())
        // nextInt(size) returns 0 to 3 here, always a valid index.
        return defaultQuestionImageResources[random.nextInt(defaultQuestionImageResources.size)]
    }

    /**
     * Returns a random default question image resource based on an integer seed.
     * This ensures consistent image selection for the same seed.
     */
    fun getRandomDefaultQuestionImage(seed: Int): Int {
        // The same Int seed always gives the same image.
        val random = Random(seed)
        return defaultQuestionImageResources[random.nextInt(defaultQuestionImageResources.size)]
    }
}

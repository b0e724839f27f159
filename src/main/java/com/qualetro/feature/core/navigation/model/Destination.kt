/*
 * Models navigation requests as a sealed set of five variants, so a when over Destination can be
 * exhaustive without an else branch. Four variants carry a Context, while Activity holds only a
 * prebuilt Intent.
 */
package com.qualetro.feature.core.navigation.model

import android.content.Context
import android.content.Intent
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.constants.ScreenType

sealed class Destination {
    data class Fragment(
        val context: Context,
        val type: ScreenType,
        val fragment: androidx.fragment.app.Fragment,
        val config: FragmentConfig,
    ) : Destination()

    data class Activity(
        val intent: Intent,
    ) : Destination()

    data class DeepLink(
        val context: Context,
        val link: DeeplinkType,
        val config: DeeplinkConfig? = null,
        val sourceScreenName: String? = null,
        val analyticScreenName: String? = null,
    ) : Destination()

    /**
     * Every parameter after context has a default, so callers may supply a context alone; id, url
     * and type stay nullable despite their non-null defaults.
     */
    data class Target(
        val context: Context,
        val id: Int? = 0,
        val url: String? = "",
        val type: String? = "",
        val config: TargetConfig? = null,
        val sourceScreenName:String? = null,
        val analyticScreenName:String? = null,
        val isModuleType: Boolean = false,
    ) : Destination()

    data class Branch(
        val context: Context,
        val url: String? = ""
    ) : Destination()
}

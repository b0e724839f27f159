/*
 * Holds optional fragment transaction settings; every field has a default, so FragmentConfig()
 * gives a null action and bundle and both flags false.
 */
package com.qualetro.feature.core.navigation.model

import android.os.Bundle
import com.qualetro.feature.core.navigation.constants.FragmentActionType

data class FragmentConfig(
    val action: FragmentActionType? = null,
    val isToAddBack:Boolean = false,
    val bundle: Bundle? = null,
    val isCommitAllowingStateLoss:Boolean = false
)

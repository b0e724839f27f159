/*
 * Holds a composable lambda that draws a close (cross) icon from a drawable resource, with a fixed
 * content description for accessibility services.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.qualetro.feature.composite.R

public val cmeContinueRestartCloseIcon: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cross_2_0),
        contentDescription = "Close button"
    )
}

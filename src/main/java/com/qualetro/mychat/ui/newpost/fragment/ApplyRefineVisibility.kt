/*
 * Shows or hides the refine row by the disabled flag, then refreshes the refine button.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.view.View

fun DQPostFragment.applyRefineVisibility() {
    binding?.llRefine?.visibility = if (isRefineDisabled) View.GONE else View.VISIBLE
    updateRefineButtonState()
}

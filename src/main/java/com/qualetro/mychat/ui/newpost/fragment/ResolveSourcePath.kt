/*
 * Thin suspend wrapper that returns the fragment's resolveVideoPath result as is, including null.
 */
package com.qualetro.mychat.ui.newpost.fragment

private suspend fun resolveSourcePath(
    dQVideoEditBottomSheetFragment: DQVideoEditBottomSheetFragment,
    rawPath: String,
): String? {
    return dQVideoEditBottomSheetFragment.resolveVideoPath(rawPath)
}

/*
 * Bundles a comment id, popup anchor view and edit/delete permission flags.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import android.view.View

data class MoreOptionsPopupData(
    val commentId: String,
    val anchorView: View,
    val canEdit: Boolean,
    val canDelete: Boolean
)

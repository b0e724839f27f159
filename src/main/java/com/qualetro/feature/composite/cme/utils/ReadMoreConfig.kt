package com.qualetro.feature.composite.cme.utils

/**
 * Configuration for Read More functionality with TextView.
 * Supports both plain text strings and Spannable (SpannedString).
 */
internal data class ReadMoreConfig(
    val fullText: CharSequence,
    val maxLinesToShow: Int,
    val readMoreLabel: String,
    val readLessLabel: String?,
    val dots: String,
    val boldStyleRes: Int,
    val colorRes: Int,
    val enableReadLess: Boolean = true,
    val wholeViewClickable: Boolean = false,
    val onCollapsed: (() -> Unit)? = null,
    val onExpanded: (() -> Unit)? = null,
    val onUrlClicked: ((String) -> Unit)? = null,
    val linkColorRes: Int? = null,
    // Called when the TextView content (non-URL area) is tapped.
    val onContentClicked: (() -> Unit)? = null,

    // Actual Click Read More Btn
    val onReadMoreClicked: (() -> Unit)? = null
)

package com.qualetro.feature.composite.cme.utils

import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat

/** View tag key under which the [ReadMoreState] is stored. */
const val TAG_READ_MORE_STATE = -1001

/** @param boldStyleRes TextAppearance with a bold typeface */
fun TextView.applyReadMore(
    fullText: CharSequence,
    maxLinesToShow: Int = 6,
    readMoreLabel: String = "Read more",
    readLessLabel: String = "Read less",
    dots: String = ".....",
    boldStyleRes: Int,
    colorRes: Int,
    enableReadLess: Boolean = true,
    wholeViewClickable: Boolean = false,   // the label itself gets no click span
    onCollapsed: (() -> Unit)? = null,
    onExpanded: (() -> Unit)? = null,
    /** Invoked with the URL when an auto-detected link is tapped; links are only detected when this is set. */
    onUrlClicked: ((url: String) -> Unit)? = null,
    linkColorRes: Int? = null,
    /** Invoked when the body (non-link) text is tapped. If set, uses [ReadMoreLinkMovementMethod] instead of [LinkMovementMethod]. */
    onContentClicked: (() -> Unit)? = null,
    /** When set, tapping the inline "read more" label invokes this instead of expanding. [readLessLabel] still collapses when [enableReadLess] is true. */
    onReadMoreClicked: (() -> Unit)? = null
) {
    // Reuse existing state to avoid recompute on rebinding with same args
    val prev   = getTag(TAG_READ_MORE_STATE) as? ReadMoreState
    val config = ReadMoreConfig(
        fullText, maxLinesToShow, readMoreLabel, readLessLabel, dots,
        boldStyleRes, colorRes, enableReadLess, wholeViewClickable,
        onCollapsed, onExpanded, onUrlClicked, linkColorRes, onContentClicked, onReadMoreClicked
    )

    // Rebinding with the same text and labels reuses the saved collapsed text and skips
    // re-measuring. Texts are compared as strings, so span differences are ignored.
    // onReadMoreClicked is compared by identity, so a new lambda forces a fresh setup.
    if (prev != null &&
        prev.config.fullText.toString() == fullText.toString() &&
        prev.config.maxLinesToShow      == maxLinesToShow      &&
        prev.config.readMoreLabel       == readMoreLabel       &&
        prev.config.readLessLabel       == readLessLabel       &&
        prev.config.enableReadLess      == enableReadLess      &&
        prev.config.wholeViewClickable  == wholeViewClickable  &&
        prev.config.onReadMoreClicked  === onReadMoreClicked
    ) {
        // Re-render from the saved state with the new config
        val s = prev.copy(config = config)
        if (s.isExpanded) renderExpanded(this, s) else renderCollapsed(this, s)
        return
    }

    // Fresh setup
    movementMethod = null // clear any stale motion/selection touch handling before first layout
    setTag(TAG_READ_MORE_STATE, null)
    text = fullText
    maxLines = maxLinesToShow

    // Wait until the view is laid out; line positions and width exist only after layout. If the
    // layout is still null here, no collapse is applied.
    post {
        val layout = layout ?: return@post
        // If other code replaced our text generation (rare), bail
        if (text.toString() != fullText.toString()) return@post

        val collapsedText = calculateCollapsedText(this, layout, config) // Pure text only
        if (collapsedText == null) {
            // Short text -> show in full once
            val full = SpannableString(fullText)
            val attachedLinks = attachAutoUrlClickSpans(this, full, config.onUrlClicked, config.linkColorRes)
            text = full
            maxLines = Int.MAX_VALUE
            movementMethod = when {
                attachedLinks -> linkMovementMethod(config.onContentClicked)
                config.onContentClicked != null -> linkMovementMethod(config.onContentClicked)
                else -> null
            }
            return@post
        }

        val state = ReadMoreState(config = config, collapsedText = collapsedText)
        setTag(TAG_READ_MORE_STATE, state)
        renderCollapsed(this, state)
    }
}

/**
 * Compute pure collapsed text:
 *
 *   • Returns null when the content already fits.
 *   • Returns a trimmed string (without "...") if some text will be hidden,
 *     so we can append ellipsis + label in rendering.
 *
 * We use the TextView's *rendered* line data so sizes match draw output.
 */
private fun calculateCollapsedText(
    tv: TextView,
    layout: Layout,
    cfg: ReadMoreConfig
): CharSequence? {

    // Not enough lines to collapse
    if (layout.lineCount <= cfg.maxLinesToShow) return null

    // The last visible line is where the suffix goes. For example, maxLinesToShow 6 gives line
    // index 5.
    val lineIndex = cfg.maxLinesToShow - 1
    if (lineIndex !in 0 until layout.lineCount) return null
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd   = layout.getLineEnd(lineIndex)   // exclusive
    if (lineEnd <= lineStart) return null // empty line (edge case)

    // Usable width inside the TextView after padding
    val maxWidth = tv.width - tv.paddingStart - tv.paddingEnd

    // Measuring paint must match the TextView's rendered paint
    val paint = tv.paint

    // ---- Bold-only measuring to match applied suffix style exactly ---------
    val boldPaint = TextPaint(paint)
    // This is the same appearance span that renderCollapsed puts on the label, so the measured
    // label width matches the drawn width.
    val boldApp = TextAppearanceSpan(tv.context, cfg.boldStyleRes)
    boldApp.updateDrawState(boldPaint) // this forces the typeface=bold from our style

    // Dots carry no style span, so they are measured with the plain paint.
    val dotsWidth      = paint.measureText(cfg.dots)
    val readMoreWidth  = boldPaint.measureText(cfg.readMoreLabel)
    val suffixWidth    = dotsWidth + readMoreWidth

    val full    = cfg.fullText.toString()
    val textAll = full
    val line    = textAll.substring(lineStart, lineEnd)

    // Reserve horizontal space for "..... Read more", and trim char-by-char
    var newEnd = lineEnd
    var current = line
    // Trim characters off the end of the last visible line until it plus the dots and label fits
    // the usable width. For example, with maxWidth 300 and suffixWidth 90, a line measuring 280 is
    // cut until it measures at most 210.
    while (
        current.isNotEmpty() &&
        (paint.measureText(current) + suffixWidth) > maxWidth &&
        newEnd > lineStart
    ) {
        newEnd--
        current = textAll.substring(lineStart, newEnd)
    }

    if (newEnd <= 0) return null // nothing fits
    // Trailing whitespace is dropped so the dots follow the last visible word directly.
    val builder = textAll.substring(0, newEnd).trimEnd()
    // Null here means nothing to keep, or nothing hidden, so the caller shows the full text
    // instead.
    if (builder.isEmpty() || builder.length >= textAll.length) return null
    return builder
}

/**
 * Renders collapsed state:
 *   collapsedText + dots + readMoreLabel
 * Only the label portion is clickable+colored, dots are plain+default color.
 * If wholeViewClickable = true, the label gets no click span.
 */
private fun renderCollapsed(tv: TextView, st: ReadMoreState) {
    // The state is stored on the view so that rebinding and toggleReadMore can find it.
    tv.setTag(TAG_READ_MORE_STATE, st)
    st.isExpanded = false

    val cfg = st.config
    val full = buildString {
        append(st.collapsedText)
        append(cfg.dots)
        append(cfg.readMoreLabel)
    }

    val sb = SpannableString(full)
    // The label sits at the very end. For example, 120 kept characters, 5 dots and "Read more" (9)
    // give length 134, so the label starts at 125.
    val readMoreStart = full.length - cfg.readMoreLabel.length

    // Clickable span only on the "Read more" label

    if (!cfg.wholeViewClickable) {
        sb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(tv.context, cfg.colorRes)
            }

            override fun onClick(widget: View) {
                // A custom handler replaces the default expand
                cfg.onReadMoreClicked?.invoke() ?: run {
                    // Without a usable read-less label, expanding shows the plain full text with
                    // no collapse control.
                    val canExpand = cfg.enableReadLess && !cfg.readLessLabel.isNullOrBlank()
                    if (!canExpand) {
                        val expandedText = SpannableString(cfg.fullText)
                        val hasUrlLinks = attachAutoUrlClickSpans(tv, expandedText, cfg.onUrlClicked, cfg.linkColorRes)
                        tv.text = expandedText
                        tv.maxLines = Int.MAX_VALUE
                        tv.movementMethod = when {
                            hasUrlLinks -> linkMovementMethod(cfg.onContentClicked)
                            cfg.onContentClicked != null -> linkMovementMethod(cfg.onContentClicked)
                            else -> null
                        }
                        st.isExpanded = true
                        tv.setTag(TAG_READ_MORE_STATE, st)
                        cfg.onExpanded?.invoke()
                    } else {
                        renderExpanded(tv, st)
                    }
                }
            }
        }, readMoreStart, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Style the label bold + colored
    sb.setSpan(
        TextAppearanceSpan(tv.context, cfg.boldStyleRes),
        readMoreStart, full.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    sb.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(tv.context, cfg.colorRes)),
        readMoreStart, full.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val suffixLinks = attachAutoUrlClickSpans(tv, sb, cfg.onUrlClicked, cfg.linkColorRes)

    tv.text = sb

    // Enable touch handling only when we actually need clicks
    tv.movementMethod = when {
        // Touch handling is dropped only when nothing in the text is clickable.
        cfg.wholeViewClickable && !suffixLinks && cfg.onContentClicked == null ->
            null
        else -> linkMovementMethod(cfg.onContentClicked)
    }
    // Restore the line limit that expanding lifted.
    tv.maxLines = cfg.maxLinesToShow
}

/**
 * Renders expanded state.
 * - With Read less: show full text + " Read less" (clickable -> collapse).
 * - Without Read less: just show full text; only links stay clickable.
 */
private fun renderExpanded(tv: TextView, st: ReadMoreState) {
    tv.setTag(TAG_READ_MORE_STATE, st)
    val wasExpanded = st.isExpanded
    st.isExpanded = true

    val cfg = st.config
    val canCollapse = cfg.enableReadLess && !cfg.readLessLabel.isNullOrBlank()

    if (canCollapse) {
        val label = cfg.readLessLabel!!
        // A space is added only when the text does not already end in whitespace. Empty text gets
        // no separator.
        val needsSpace = cfg.fullText.isNotEmpty() && !cfg.fullText.toString().last().isWhitespace()
        val separator = if (needsSpace) " " else ""
        val appended = buildString {
            append(cfg.fullText)
            append(separator)
            append(label)
        }
        val ss = SpannableString(appended)
        // For example, "Hello" + " " + "Read less" has length 15, so the label starts at 6.
        val start = appended.length - label.length

        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(tv.context, cfg.colorRes)
            }
            override fun onClick(widget: View) {
                // Collapsing reuses the stored collapsedText. Width is not measured again.
                st.isExpanded = false
                renderCollapsed(tv, st)
                cfg.onCollapsed?.invoke()
            }
        }, start, appended.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(
            TextAppearanceSpan(tv.context, cfg.boldStyleRes),
            start, appended.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(tv.context, cfg.colorRes)),
            start, appended.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        attachAutoUrlClickSpans(tv, ss, cfg.onUrlClicked, cfg.linkColorRes)

        tv.text = ss
        tv.movementMethod = linkMovementMethod(cfg.onContentClicked)
        tv.maxLines = Int.MAX_VALUE
        if (!wasExpanded) cfg.onExpanded?.invoke()

    } else {
        val ss = SpannableString(cfg.fullText)
        val hasUrlLinks = attachAutoUrlClickSpans(tv, ss, cfg.onUrlClicked, cfg.linkColorRes)
        tv.text = ss
        tv.maxLines = Int.MAX_VALUE
        tv.movementMethod = when {
            hasUrlLinks -> linkMovementMethod(cfg.onContentClicked)
            cfg.onContentClicked != null -> linkMovementMethod(cfg.onContentClicked)
            else -> null
        }
        if (!wasExpanded) cfg.onExpanded?.invoke()
    }
}

/**
 * Use ReadMoreLinkMovementMethod when taps on the body must be reported. Otherwise use the shared
 * LinkMovementMethod instance.
 */
private fun linkMovementMethod(onContentClicked: (() -> Unit)?): MovementMethod =
    if (onContentClicked != null) ReadMoreLinkMovementMethod(onContentClicked)
    else LinkMovementMethod.getInstance()

/**
 * Replaces auto-detected URL spans in [spannable] with click spans that notify [onUrlClicked].
 *
 * @return true if at least one URL span was attached.
 */
private fun attachAutoUrlClickSpans(
    tv: TextView,
    spannable: SpannableString,
    onUrlClicked: ((String) -> Unit)?,
    @ColorRes colorRes: Int?
): Boolean {
    if (onUrlClicked == null) return false
    // addLinks returns false when no web URL is found, and the text is then left without link
    // spans.
    if (!LinkifyCompat.addLinks(spannable, Linkify.WEB_URLS)) return false

    val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    if (urlSpans.isEmpty()) return false

    val linkColor = colorRes?.let {
        ContextCompat.getColor(tv.context, it)
    }

    urlSpans.forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        // Read the URL before the span is removed.
        val rawUrl = span.url
        // The URLSpan is swapped for a ClickableSpan over the same range with the same flags, so
        // taps go to onUrlClicked.
        spannable.removeSpan(span)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onUrlClicked(rawUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The super call applies the default link color. linkColor overrides it only
                    // when a color resource was given.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    linkColor?.let { ds.color = it }
                }
            },
            start,
            end,
            flags
        )
    }
    return true
}

/**
 * Convenience toggle (optional).
 * Expands if collapsed, collapses if expanded (when UI was built with read-less).
 */
fun TextView.toggleReadMore(): Boolean {
    // Returns false when no state was stored, for example when the text fit or layout never
    // happened.
    val st = getTag(TAG_READ_MORE_STATE) as? ReadMoreState ?: return false
    return if (!st.isExpanded) {
        st.config.onReadMoreClicked?.invoke() ?: run {
            val canExpand = st.config.enableReadLess && !st.config.readLessLabel.isNullOrBlank()
            if (!canExpand) {
                val ss = SpannableString(st.config.fullText)
                val hasUrlLinks = attachAutoUrlClickSpans(this, ss, st.config.onUrlClicked, st.config.linkColorRes)
                text = ss
                maxLines = Int.MAX_VALUE
                movementMethod = when {
                    hasUrlLinks -> linkMovementMethod(st.config.onContentClicked)
                    st.config.onContentClicked != null -> linkMovementMethod(st.config.onContentClicked)
                    else -> null
                }
                st.isExpanded = true
                setTag(TAG_READ_MORE_STATE, st)
                st.config.onExpanded?.invoke()
            } else {
                renderExpanded(this, st)
            }
        }
        // Reports true even when a custom read-more handler ran instead of expanding.
        true
    } else {
        // Collapsing depends only on enableReadLess. Returns false otherwise.
        if (st.config.enableReadLess) {
            renderCollapsed(this, st); true
        } else false
    }
}

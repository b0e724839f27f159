/*
 * Turns a TextView's text into spanned text with tappable regions: a styled clickable suffix, a
 * body cut to a given line count with an expand suffix, web URLs split from the surrounding text,
 * regex matches wrapped by Linkify, highlighted or bold substrings, and {name:id} tokens rewritten
 * as @name tags. Most functions copy the current text into a SpannableString or
 * SpannableStringBuilder, attach ClickableSpan objects whose updateDrawState sets colour and
 * underline, then assign the result and set LinkMovementMethod so taps reach the spans. Functions
 * that truncate do their work inside post, so layout, lineCount and getLineEnd describe the
 * measured text before it is cut. updateExpandableTextWithPrefixAndMakeAutoSearchLink hands its
 * posted work to updateExpandableLinks, passing the same view for text and colours.
 */
package com.qualetro.feature.core.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.model.LinkProperties
import com.qualetro.feature.core.util.RegexPatterns
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.math.max
import org.bluecabin.textoo.Textoo

/**
 * Appends a space and the suffix to the current text and makes only the suffix clickable and
 * styled; each call builds on the current text, so calling it twice appends the suffix twice.
 */
fun TextView.addClickableSuffix(
    suffix: String,
    @ColorRes color: Int = R.color.color_primary_black,
    @StyleRes integer: Int? = null,
    underline: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The builder starts with the separator space, so the suffix occupies 1 until length; for the
    // suffix "More", length is 5 and every span covers 1 until 5.
    val suffixSpannableString = SpannableStringBuilder()
        .append(" ")
        .append(suffix)
        .apply {
            // Spans cover the suffix only, skipping the leading space
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.apply {
                        // this.color is the paint field and color is the @ColorRes parameter,
                        // resolved against the view's context each time the span is drawn.
                        this.color = ContextCompat.getColor(context, color)
                        isUnderlineText = underline
                    }
                }
            }, 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Optional text appearance style over the same range; when integer is null, only the
            // click span and the colour span are applied.
            integer?.let {
                setSpan(
                    TextAppearanceSpan(context, integer),
                    1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A second colour source over the same range: the ClickableSpan sets the paint colour
            // from color, and this span sets grey; both run when the text is drawn.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_grey_500)),
                1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) // Set color
        }
    // Copies the existing text, with its spans, into a new builder before appending;
    // BufferType.SPANNABLE keeps the stored text spannable.
    setText(
        SpannableStringBuilder(text).append(suffixSpannableString),
        TextView.BufferType.SPANNABLE
    )
    // Without LinkMovementMethod, taps on ClickableSpans are not dispatched to onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.addExpandableText(
    lines: Int,
    suffixText: String,
    @ColorRes suffixColor: Int = R.color.color_primary_black,
    isToExpandTextView: Boolean = true,
    callback: (Boolean) -> Unit = {},
) {
    // Assigned to maxLines when the suffix expands the text, so the restored text is not held to
    // the collapsed line count.
    val expandedMaxLines = 1182
    // Captured before post so that the expand click can restore the full text after text has been
    // replaced by the truncated version.
    val originalText = text
    // post waits for the pending layout pass; lineCount and layout are not ready right after the
    // text is set.
    post {
        // When the text fits, nothing changes and no suffix is added.
        if (lineCount > lines) {
            // getLineEnd(lines - 1) is the index just past the last character of the last visible
            // line, so lines must be at least 1.
            val lastCharShown: Int = layout.getLineEnd(lines - 1)
            // Drops three more characters to make room for the suffix, and toString discards any
            // spans the original text had.
            text = text.subSequence(0, lastCharShown - 3).trimEnd().toString()

            movementMethod = LinkMovementMethod.getInstance()
            val suffixSpannableString = SpannableString(suffixText)
            suffixSpannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (isToExpandTextView) {
                            // Only when expanding: lifts the line cap and restores the captured
                            // text. With isToExpandTextView false the text stays truncated and
                            // only callback runs.
                            this@addExpandableText.maxLines = expandedMaxLines
                            this@addExpandableText.text = originalText
                        }
                        callback(isToExpandTextView)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The suffix colour is resolved from the resource on each draw, and the
                        // underline is always off.
                        ds.color = ContextCompat.getColor(this@addExpandableText.context, suffixColor)
                        ds.isUnderlineText = false
                    }
                },
                0,
                suffixSpannableString.length,
                /**
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                ->Marks for exclusion and prevents it from being extended to include subsequent text insertions.*/
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // TextView.append adds the spanned suffix after the truncated text and keeps its
            // ClickableSpan.
            append(suffixSpannableString)
        }
    }
}

/**
 * Works like addExpandableText, but the visible body comes from prefixText instead of the current
 * text, and the body itself is clickable and calls prefixCallback. The cut position is measured on
 * the current text's layout and then applied to prefixText. When the text fits, the whole current
 * text becomes one prefix-click span with no suffix.
 */
fun TextView.addExpandableWithPrefix(
    lines: Int,
    suffixText: String,
    prefixText: String,
    @ColorRes suffixColor: Int = R.color.color_primary_black,
    isToExpandTextView: Boolean = true,
    prefixCallback: () -> Unit = {},
    suffixCallback: (Boolean) -> Unit = {}
) {
    val expandedMaxLines = 1182
    val originalText = text
    // Reassigning the same text requests a fresh layout, which the posted block then reads through
    // lineCount.
    setText(text)
    movementMethod = LinkMovementMethod.getInstance()
    post {
        if (lineCount > lines) {
            val lastCharShown = layout.getLineEnd(lines - 1)
            // The cut is lastCharShown - 3, capped at prefixText.length. For example, with
            // lastCharShown 80, a 50-character prefix is kept whole, while a 200-character prefix
            // keeps 77 characters and then has trailing whitespace trimmed.
            val truncatedPrefix = prefixText.substring(
                0,
                if (prefixText.length > lastCharShown - 3) lastCharShown - 3 else prefixText.length
            ).trimEnd()

            // The prefix span is set before the suffix is appended, so it covers only 0 until the
            // truncated prefix length.
            val spannableText = SpannableStringBuilder(truncatedPrefix)

            // Prefix click
            spannableText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        prefixCallback()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Uses the view's current text colour, so the clickable body looks like
                        // normal text rather than a link.
                        ds.color = this@addExpandableWithPrefix.currentTextColor
                        ds.isUnderlineText = false
                    }
                },
                0,
                spannableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Append suffix
            spannableText.append(suffixText)

            // Suffix click
            spannableText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (isToExpandTextView) {
                            this@addExpandableWithPrefix.maxLines = expandedMaxLines
                            // Restores originalText, or prefixText when the captured text was null
                            // or empty.
                            this@addExpandableWithPrefix.text =
                                if (originalText.isNullOrEmpty()) prefixText else originalText
                        }
                        suffixCallback(isToExpandTextView)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@addExpandableWithPrefix.context, suffixColor)
                        ds.isUnderlineText = false
                    }
                },
                spannableText.length - suffixText.length,
                spannableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            text = spannableText
            // Sets the movement method again after the new text is assigned.
            setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            // Fit case: the current text, not prefixText, is wrapped, and every character calls
            // prefixCallback.
            val spannableText = SpannableStringBuilder(text)
            spannableText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        prefixCallback()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = this@addExpandableWithPrefix.currentTextColor
                        ds.isUnderlineText = false
                    }
                },
                0,
                spannableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableText
            setMovementMethod(LinkMovementMethod.getInstance())
        }
    }
}

/**
 * Shows prefixText with its web URLs split out. URL ranges draw in the link colour and pass their
 * URL to urlClickedCallback, and the text around them draws in the normal colour. When the current
 * text exceeds lines, prefixText is cut as in addExpandableWithPrefix and an expand suffix is
 * appended; tapping it shows the full prefixText and reports true.
 */
fun TextView.addExpandableWithPrefixAndMakeAutoSearchLink(
    lines: Int,
    suffixText: String,
    prefixText: String,
    @ColorRes suffixColor: Int = R.color.color_primary_black,
    prefixCallback: () -> Unit = {},
    suffixCallback: (Boolean) -> Unit = {},
    urlClickedCallback: (String) -> Unit = {},
) {
    val expandedMaxLines = 1182
    setText(text)
    movementMethod = LinkMovementMethod.getInstance()

    post {
        if (lineCount > lines) {
            // Cut length is lastCharShown - 3, capped at the prefix length, then trailing
            // whitespace is trimmed, the same as in addExpandableWithPrefix.
            val lastCharShown = layout.getLineEnd(lines - 1)
            val truncatedPrefix = prefixText
                .substring(
                    0,
                    if (prefixText.length > lastCharShown - 3) lastCharShown - 3 else prefixText.length
                ).trimEnd()

            // Step 1: Apply links to truncated prefix text using SpannableStringBuilder
            val spannableText = SpannableStringBuilder(truncatedPrefix)
            // Linkify attaches a URLSpan to each web URL it recognises in the truncated prefix; a
            // URL cut by truncation is matched only on the characters that remain.
            Linkify.addLinks(spannableText, Linkify.WEB_URLS)

            // Step 2: For each URL, reconstruct spans
            var cursor = 0
            // The cursor walk gives the gap between cursor and the next URL start a prefix span,
            // then moves cursor to the URL end. For example, "see a.com now" gives a gap over 0
            // until 4, a link over 4 until 9 and a trailing span over 9 until 13.
            spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
                val start = spannableText.getSpanStart(span)
                val end = spannableText.getSpanEnd(span)

                // Leading gap before link
                if (cursor < start) {
                    // In this branch, a tap on the text before a link calls prefixCallback.
                    spannableText.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                prefixCallback()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = this@addExpandableWithPrefixAndMakeAutoSearchLink.currentTextColor
                                ds.isUnderlineText = false
                            }
                        },
                        cursor, start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Replacement span over the URL range, drawn in the default link colour; the
                // lambda captures span.url before the URLSpan is removed.
                spannableText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            urlClickedCallback(span.url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = this@addExpandableWithPrefixAndMakeAutoSearchLink.linkTextColors.defaultColor
                            ds.isUnderlineText = false
                        }
                    },
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // After removal only the replacement span remains, so a tap reaches
                // urlClickedCallback instead of also running URLSpan's own click, which opens the
                // URL.
                spannableText.removeSpan(span) // Clean up original URLSpan
                // Advancing to end means the next gap starts right after this link.
                cursor = end
            }

            // Step 3: Trailing span
            if (cursor in 0 until spannableText.length) {
                // Trailing range from the last URL end to the end of the prefix; skipped when the
                // prefix ends in a URL, because cursor then equals the length.
                spannableText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            prefixCallback()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = this@addExpandableWithPrefixAndMakeAutoSearchLink.currentTextColor
                            ds.isUnderlineText = false
                        }
                    },
                    cursor, spannableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Inside run, append and length refer to spannableText, so the suffix span covers its
            // last suffixText.length characters.
            spannableText.run {
                // Append suffix
                append(suffixText)

                // Suffix click
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Expands on every tap, with no isToExpandTextView flag, and sets
                            // prefixText as a plain String without the URL spans built above.
                            this@addExpandableWithPrefixAndMakeAutoSearchLink.maxLines = expandedMaxLines
                            this@addExpandableWithPrefixAndMakeAutoSearchLink.text = prefixText
                            suffixCallback(true)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(
                                this@addExpandableWithPrefixAndMakeAutoSearchLink.context,
                                suffixColor
                            )
                            ds.isUnderlineText = false
                        }
                    },
                    length - suffixText.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            text = spannableText
            movementMethod = LinkMovementMethod.getInstance()

        } else {
            // Text fits, apply prefix + URL logic directly
            val spannableText = SpannableStringBuilder(prefixText)
            // Fit branch: links the full prefixText and adds no suffix.
            Linkify.addLinks(spannableText, Linkify.WEB_URLS)

            var cursor = 0
            spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
                val start = spannableText.getSpanStart(span)
                val end = spannableText.getSpanEnd(span)

                // Leading gap before link
                if (cursor < start) {
                    // In this branch, a tap on the text before a link reports that link's URL
                    // through urlClickedCallback.
                    spannableText.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                urlClickedCallback(span.url)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = this@addExpandableWithPrefixAndMakeAutoSearchLink.currentTextColor
                                ds.isUnderlineText = false
                            }
                        },
                        cursor, start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                spannableText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The tapped URL is passed to urlClickedCallback, as in the truncated
                            // branch.
                            urlClickedCallback(span.url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = this@addExpandableWithPrefixAndMakeAutoSearchLink.linkTextColors.defaultColor
                            ds.isUnderlineText = false
                        }
                    },
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableText.removeSpan(span)
                cursor = end
            }

            // Trailing prefix-only span
            if (cursor in 0 until spannableText.length) {
                // Text after the last link calls prefixCallback, the same as in the truncated
                // branch.
                spannableText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            prefixCallback()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = this@addExpandableWithPrefixAndMakeAutoSearchLink.currentTextColor
                            ds.isUnderlineText = false
                        }
                    },
                    cursor, spannableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            text = spannableText
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

/**
 * Colours links, lets Linkify wrap each match of regex's pattern in a URLSpan whose URL is link
 * placed before the matched text, then replaces the URLSpans with ones that have no underline.
 */
fun TextView.addHashTagLink(
    link: String,
    linkColor: Int = R.color.color_grey_500,
    regex: RegexPatterns = RegexPatterns.TAG_MATCHER,
    isClickEnabled: Boolean = true
) {
    // linkColor is treated as a colour resource id; setLinkTextColor colours URLSpans, including
    // those added below.
    setLinkTextColor(ContextCompat.getColor(context, linkColor))

    // With clicks disabled no new links are added, but stripUnderlines still rewrites any URLSpans
    // already in the text.
    if (isClickEnabled) {
        val pattern: Pattern = Pattern.compile(regex.pattern)
        addLinks(pattern, link)
    }
    stripUnderlines()
}

/**
 * Runs the same sequence as addHashTagLink, with a blue default colour and the user-tag pattern.
 */
fun TextView.addTaggedLink(
    link: String,
    linkColor: Int = R.color.color_secondary_blue,
    regex: RegexPatterns = RegexPatterns.TAG_USER_MATCHER,
    isClickEnabled: Boolean = true
) {
    setLinkTextColor(ContextCompat.getColor(context, linkColor))
    if (isClickEnabled) {
        val pattern: Pattern = Pattern.compile(regex.pattern)
        addLinks(pattern, link)
    }
    stripUnderlines()

}

/**
 * Linkify uses link as the scheme placed before each matched substring to form its URL, and when
 * it adds links it also gives the view a link movement method.
 */
fun TextView.addLinks(pattern: Pattern, link: String) {
    Linkify.addLinks(
        this, pattern, link
    )
}

/**
 * Rebuilds the text so that every URLSpan becomes a subclass that keeps URLSpan's colour and click
 * but turns the underline off.
 */
fun TextView.stripUnderlines() {
    // Works on a spanned copy, so the shown text changes only at the final assignment.
    val spannable = SpannableString(text)
    val spans =
        spannable.getSpans(0, spannable.length, URLSpan::class.java)

    for (span in spans) {
        // Start and end must be read before removeSpan, because a removed span no longer has
        // positions.
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        val url = span.url

        // Local class declared inside the loop; each instance wraps the URL of one replaced span.
        class URLSpanNoUnderline(url: String) : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                // super applies the link colour and underline, then the underline alone is
                // cleared.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        spannable.setSpan(URLSpanNoUnderline(url), start, end, 0)
    }
    text = spannable
}


/**
 * Makes the first occurrence of spannableText in the current text clickable, with a colour, an
 * optional style and a grey foreground span. The result is rebuilt from text.toString(), so spans
 * already on the text are dropped; absent text leaves the view unchanged.
 */
fun TextView.highlightSpannableText(
    spannableText: String,
    @ColorRes color: Int = R.color.color_primary_black,
    underline: Boolean = false,
    onClick: () -> Unit = {},
    @StyleRes integer: Int? = null,
) {
    // An empty target leaves the text and movement method untouched.
    if (spannableText.isEmpty()) return

    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.apply {
                this.color = ContextCompat.getColor(context, color)
                isUnderlineText = underline
            }
        }
    }

    // Null text becomes an empty string, in which a non-empty target is never found.
    val fullText = text?.toString() ?: ""
    // Only the first match is styled. For example, in "Read terms, terms apply" the target "terms"
    // gives start 5 and end 10, and the second "terms" stays plain.
    val start = fullText.indexOf(spannableText)
    // end is computed even when start is -1, but it is used only inside the found branch.
    val end = start + spannableText.length

    if (start != -1) {
        val spannableString = SpannableString(fullText)

        spannableString.setSpan(
            clickable,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        integer?.let {
            spannableString.setSpan(
                TextAppearanceSpan(context, integer),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_grey_500)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        ) // Set color

        setText(spannableString, TextView.BufferType.SPANNABLE)
        movementMethod = LinkMovementMethod.getInstance()
    }
}


/**
 * Makes the first occurrence of hyperlinkText clickable in the given colour with no underline.
 * When it is not found, the function returns before changing the text or the movement method.
 */
fun TextView.hyperLinkText(
    hyperlinkText: String,
    @ColorRes color: Int,
    onHyperLinkClicked: () -> Unit
) {
    val spannable = SpannableString(text.toString())
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = ContextCompat.getColor(context, color)
            textPaint.isUnderlineText = false
        }

        override fun onClick(view: View) {
            onHyperLinkClicked()
        }
    }
    // If indexOf throws, the result is -1, which leads to the same early return as a missing
    // match.
    val index = try {
        spannable.toString().indexOf(hyperlinkText)
    } catch (e: Exception) {
        -1
    }
    if (index == -1) return
    spannable.setSpan(
        clickableSpan,
        index,
        index + hyperlinkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Sets a grey base colour and a font on the whole view, then makes the first occurrence of each
 * non-null triple's string clickable. Each link is drawn in its own colour or a black fallback,
 * with a semibold font and its own underline flag. Triples whose string is absent are skipped.
 */
fun TextView.makeLinks(
    vararg links: Triple<String, View.OnClickListener, LinkProperties>?,
) {
    setTextColor(ContextCompat.getColor(context, R.color.color_grey_500))
    typeface = ResourcesCompat.getFont(context, R.font.manrope_medium)
    val spannableString = SpannableString(this.text)
    // filterNotNull lets callers pass null entries in the vararg.
    for (link in links.filterNotNull()) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Moves the selection to index 0 and redraws before running the listener; the
                // casts rely on the clicked view being a TextView with Spannable text, which the
                // SPANNABLE setText below provides.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                with(context) {
                    // A non-null link.third.color is assigned directly as a colour int, not
                    // resolved as a resource id.
                    textPaint.color =
                        link.third.color
                            ?: ContextCompat.getColor(this, com.qualetro.feature.core.R.color.black)
                    textPaint.typeface =
                        ResourcesCompat.getFont(context, R.font.manrope_semi_bold)
                    textPaint.isUnderlineText = link.third.isUnderlineText
                }
            }
        }
        // Searched in the view's text, which has the same content as spannableString, so the index
        // is valid for both.
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        // Link text that is not present skips this triple.
        if (startIndexOfLink < 0) continue
        spannableString.setSpan(
            clickableSpan, if (startIndexOfLink < 0) 0 else startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    this.movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)

}

/**
 * Applies a bold text appearance style and a grey colour to the first occurrence of textToBold.
 * Empty input or no match leaves the text as it was, and the rebuild from String drops any earlier
 * spans.
 */
fun TextView.makeTextBold(textToBold: String) {
    // The local text shadows the property, so the final assignment has to go through this.text.
    val text = this.text?.toString() ?: ""
    if (text.isEmpty() || textToBold.isEmpty()) return

    val start = text.indexOf(textToBold)

    if (start != -1) {
        val end = start + textToBold.length

        val spannableString = SpannableString(text)

        spannableString.setSpan(
            TextAppearanceSpan(
                context,
                R.style.Typography_Quarero_SmallBold
            ),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_grey_500)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // Set color

        this.text = spannableString
    }
}

/**
 * After the next layout, rebuilds the text from prefixText with URL and gap spans, without
 * truncation or a suffix.
 */
fun TextView.updateExpandableTextWithPrefixAndMakeAutoSearchLink(prefixText: String, prefixCallback: () -> Unit = {},
                                                          urlClickedCallback: (String) -> Unit = {}
) {
    setText(text)
    movementMethod = LinkMovementMethod.getInstance()
    // The same view is passed as textView and colorView, and updateExpandableLinks runs inside
    // post.
    post { updateExpandableLinks(prefixText, this, this, urlClickedCallback, prefixCallback) }
}

/**
 * The posted half of updateExpandableTextWithPrefixAndMakeAutoSearchLink: prefixText linkified on textView, its
 * gaps and links in colorView's text and link colours.
 */
fun updateExpandableLinks(prefixText: String, textView: TextView, colorView: TextView,
                          urlClickedCallback: (String) -> Unit, prefixCallback: () -> Unit): Unit = with(textView) {
        // No cut happens here; despite its name, truncatedPrefix is the whole prefixText.
        val truncatedPrefix = prefixText
        // Step 1: Apply links to truncated prefix text using SpannableStringBuilder
        val spannableText = SpannableStringBuilder(truncatedPrefix)
        // Every recognised web URL gets a URLSpan, which the walk below replaces.
        Linkify.addLinks(spannableText, Linkify.WEB_URLS)

        // Step 2: For each URL, reconstruct spans
        var cursor = 0
        // Gaps before each URL report the following URL through urlClickedCallback; only the text
        // after the last URL calls prefixCallback.
        spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
            val start = spannableText.getSpanStart(span)
            val end = spannableText.getSpanEnd(span)

            // Leading gap before link
            if (cursor < start) {
                spannableText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            urlClickedCallback(span.url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Colours are read from colorView when the span is drawn, not when it
                            // is created.
                            ds.color = colorView.currentTextColor
                            ds.isUnderlineText = false
                        }
                    },
                    cursor, start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            spannableText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        urlClickedCallback(span.url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color =
                            colorView.linkTextColors.defaultColor
                        ds.isUnderlineText = false
                    }
                },
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // After removal only the replacement span handles taps on the URL range.
            spannableText.removeSpan(span) // Clean up original URLSpan
            cursor = end
        }

        // Step 3: Trailing span
        if (cursor in 0 until spannableText.length) {
            // Skipped when the text ends in a URL or is empty, because cursor is then not below
            // the length.
            spannableText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        prefixCallback()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = colorView.currentTextColor
                        ds.isUnderlineText = false
                    }
                },
                cursor, spannableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Assigned on textView through with, which may be a different view from colorView.
        text = spannableText
        movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Configures Textoo to link web URLs in this view and send each tapped URL to lambda; url!! throws
 * if the handler receives a null URL.
 */
fun TextView.makeAutoSearchLink(lambda: (String) -> Unit) {
    val textoo = Textoo.config(this)
        .linkifyWebUrls()
        .addLinksHandler { _, url ->
            lambda.invoke(url!!)
            true
        }
    textoo.apply()
}

fun TextView.makeTaggedUserText(input: String, block: (String) -> Unit = {}) {
    // The lazy .*? makes each token end at the first } after its {.
    val regex = "\\{.*?\\}".toRegex()

    val matches = regex.findAll(input)
    var lastIndex = 0
    val result = StringBuilder()
    val taggedUserToUserIdMap = HashMap<String, String>()
    // user_id -> Name
    val indexToUserIdMap = HashMap<String, String>()
    // indexes -> user_id
    for (matchResult in matches) {
        // Only tokens with a colon become tags: the id is everything after the first colon and the
        // name everything before it, both trimmed.
        if (matchResult.value.contains(":")) {
            // Drops the first and last characters, which are the braces.
            val replacedString =
                matchResult.value.substring(1, matchResult.value.length - 1) // dbConnections:qwerty
            val userId = replacedString.substringAfter(":").trim()
            val userName = replacedString.substringBefore(":").trim()

            // Append everything before replacedString to the result
            result.append(input, lastIndex, matchResult.range.first)
            // Offsets are positions in result, not in input, because tokens change length; they
            // are stored as a "start,end" string key, and each key is unique because result only
            // grows.
            val startIndex = result.length
            result.append("@$userName")
            indexToUserIdMap.put("$startIndex,${result.length}", userId)
            taggedUserToUserIdMap.put(userId, userName)

            // range.last is inclusive; the increment below moves lastIndex just past the closing
            // brace.
            lastIndex = matchResult.range.last
        } else {
            // A token without a colon is copied from lastIndex through its closing brace.
            result.append(input, lastIndex, matchResult.range.last + 1)
            lastIndex = matchResult.range.last
        }
        lastIndex++
    }
    // Append the remaining part of the input string after the last match
    result.append(input, lastIndex, input.length)

    // Spans are added in the map's key order, which does not change the result because tag ranges
    // never overlap.
    val spannableString = SpannableString(result.toString())
    val indexes = indexToUserIdMap.keys.toList()
    indexes.forEach {
        // Parses the key back into start and end; this local indexes shadows the outer list.
        val indexes = it.split(",")
        val start = indexes[0].toInt() // take the index here
        val end = indexes[1].toInt()
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The id is looked up by the captured key when the span is tapped.
                val userId = indexToUserIdMap.getValue(it)
                block(userId)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the link colour and underline, then the underline alone is
                // cleared.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Performs the same tag rewrite as makeTaggedUserText. After layout, if the text takes more than
 * lines lines, it cuts the builder to leave room for the suffix and appends a clickable suffix
 * that calls suffixClick.
 */
fun TextView.makeTaggedUserTextWithSuffix(
    input: String,
    lines: Int,
    suffixText: String,
    @ColorRes suffixColor: Int = R.color.color_primary_black,
    isSuffixUnderlined: Boolean = false,
    suffixClick: () -> Unit = {},
    taggedUserClick: (String) -> Unit = {},
) {
    val regex = "\\{.*?\\}".toRegex()

    val matches = regex.findAll(input)
    var lastIndex = 0
    val result = StringBuilder()
    val taggedUserToUserIdMap = HashMap<String, String>()
    // user_id -> Name
    val indexToUserIdMap = HashMap<String, String>()
    // indexes -> user_id
    for (matchResult in matches) {
        if (matchResult.value.contains(":")) {
            val replacedString =
                matchResult.value.substring(1, matchResult.value.length - 1) // dbConnections:qwerty
            val userId = replacedString.substringAfter(":").trim()
            val userName = replacedString.substringBefore(":").trim()

            // Append everything before replacedString to the result
            result.append(input, lastIndex, matchResult.range.first)
            val startIndex = result.length
            result.append("@$userName")
            indexToUserIdMap.put("$startIndex,${result.length}", userId)
            taggedUserToUserIdMap.put(userId, userName)

            lastIndex = matchResult.range.last
        } else {
            result.append(input, lastIndex, matchResult.range.last + 1)
            lastIndex = matchResult.range.last
        }
        lastIndex++
    }
    // Append the remaining part of the input string after the last match
    result.append(input, lastIndex, input.length)

    // A builder is used so the posted block can delete from and append to the same object that
    // holds the tag spans.
    val spannableString = SpannableStringBuilder(result.toString())
    val indexes = indexToUserIdMap.keys.toList()
    indexes.forEach {
        val indexes = it.split(",")
        val start = indexes[0].toInt() // take the index here
        val end = indexes[1].toInt()
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    val userId = indexToUserIdMap.getValue(it)
                    taggedUserClick(userId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
    post {
        // Truncates only when the laid-out text has more lines than lines.
        if (lines < layout.lineCount) {
            // The cut leaves room for suffixText plus three characters and never goes below 0. For
            // example, with a line end of 100 and a 10-character suffix, the cut is at 87, so 0
            // until 87 is kept before the suffix is appended.
            val lastCharShown: Int =
                max(
                    0,
                    (layout.getLineEnd(lines - 1) - suffixText.length - 3)
                )
            // Keeps delete within bounds when the cut point is already at or past the end.
            if(lastCharShown < spannableString.length) {
                spannableString.delete(lastCharShown, spannableString.length)
            }
            spannableString.append(suffixText)
            // After the append, the suffix is the last suffixText.length characters.
            val suffixStartIndex = spannableString.length - suffixText.length
            with(spannableString) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            suffixClick()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(this@makeTaggedUserTextWithSuffix.context, suffixColor)
                            ds.isUnderlineText = isSuffixUnderlined
                        }
                    },
                    suffixStartIndex,
                    suffixStartIndex + suffixText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Reassigning shows the edited builder, with the tag spans that remain in front of the
            // suffix.
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

/**
 * Same as makeTaggedUserTextWithSuffix, except that tags draw with a fixed blue colour, a semibold
 * font and 13sp size, lines of 0 or less skips truncation, and a missing layout counts as zero
 * lines.
 */
fun TextView.makeTaggedUserTextWithSuffixV2(
    input: String,
    lines: Int,
    suffixText: String,
    @ColorRes suffixColor: Int = R.color.color_primary_black,
    isSuffixUnderlined: Boolean = false,
    suffixClick: () -> Unit = {},
    taggedUserClick: (String) -> Unit = {},
) {
    val regex = "\\{.*?\\}".toRegex()


    val matches = regex.findAll(input)
    var lastIndex = 0
    val result = StringBuilder()
    val taggedUserToUserIdMap = HashMap<String, String>()
    // user_id -> Name
    val indexToUserIdMap = HashMap<String, String>()
    // indexes -> user_id
    for (matchResult in matches) {
        if (matchResult.value.contains(":")) {
            val replacedString =
                matchResult.value.substring(1, matchResult.value.length - 1) // dbConnections:qwerty
            val userId = replacedString.substringAfter(":").trim()
            val userName = replacedString.substringBefore(":").trim()

            // Append everything before replacedString to the result
            result.append(input, lastIndex, matchResult.range.first)
            val startIndex = result.length
            result.append("@$userName")
            indexToUserIdMap.put("$startIndex,${result.length}", userId)
            taggedUserToUserIdMap.put(userId, userName)

            lastIndex = matchResult.range.last
        } else {
            result.append(input, lastIndex, matchResult.range.last + 1)
            lastIndex = matchResult.range.last
        }
        lastIndex++
    }
    // Append the remaining part of the input string after the last match
    result.append(input, lastIndex, input.length)

    val spannableString = SpannableStringBuilder(result.toString())
    val indexes = indexToUserIdMap.keys.toList()
    indexes.forEach {
        val indexes = it.split(",")
        val start = indexes[0].toInt() // take the index here
        val end = indexes[1].toInt()
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    val userId = indexToUserIdMap.getValue(it)
                    taggedUserClick(userId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    // context here is the TextView's context, reached through the extension
                    // receiver, because ClickableSpan has no context of its own.
                    ds.color = ContextCompat.getColor(context, R.color.color_secondary_info_blue)
                    ds.typeface = ResourcesCompat.getFont(this@makeTaggedUserTextWithSuffixV2.context, R.font.noto_sans_semi_bold)
                    // Converts 13sp to pixels using the display metrics, because TextPaint's text
                    // size is in pixels.
                    ds.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        13f,
                        context.resources.displayMetrics
                    )
                }
            },
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
    // Returning before post means getLineEnd(lines - 1) is never called with a negative line
    // index.
    if (lines <= 0) return
    post {
        // A null layout counts as 0 lines, which never exceeds a positive lines, so nothing is
        // cut.
        if (lines < (layout?.lineCount ?: 0)) {
            // Same cut formula as makeTaggedUserTextWithSuffix: line end minus the suffix length
            // minus three, and never below 0.
            val lastCharShown: Int =
                max(
                    0,
                    (layout.getLineEnd(lines - 1) - suffixText.length - 3)
                )
            if(lastCharShown < spannableString.length) {
                spannableString.delete(lastCharShown, spannableString.length)
            }
            spannableString.append(suffixText)
            val suffixStartIndex = spannableString.length - suffixText.length
            with(spannableString) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            suffixClick()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(
                                this@makeTaggedUserTextWithSuffixV2.context,
                                suffixColor
                            )
                            ds.isUnderlineText = isSuffixUnderlined
                        }
                    },
                    suffixStartIndex,
                    suffixStartIndex + suffixText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Reassigning shows the truncated builder with its suffix span.
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

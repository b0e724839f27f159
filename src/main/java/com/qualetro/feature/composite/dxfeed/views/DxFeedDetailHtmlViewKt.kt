/*
 * Builds the fixed HTML page that wraps rendered markdown. The page opens with a header holding
 * embedded font faces, the markdown CSS, table and citation styles, and deferred KaTeX scripts,
 * and HTML_SUFFIX closes it. Font blocks are emitted only for weights whose base64 data is
 * non-null. A built header can be kept in cachedHtmlHeaderStatic, while SHARED_PARSER and
 * SHARED_RENDERER provide one commonmark parser and renderer, each created on first use. The
 * styles target the table-wrapper divs and ref-number links that MarkdownTableParser produces.
 */
package com.qualetro.feature.composite.dxfeed.views

import com.qualetro.feature.composite.dxfeed.utils.MarkdownStyle
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

private const val LOG_TAG_RENDER = "DxFeedDetailHtmlView"

private const val LOG_TAG_LATEX = "DxFeedDetailHtmlView_Latex"

private const val EXPAND_COLLAPSE_ANIM_DURATION_MS = 380L

private const val HEIGHT_MEASURE_DELAY_MS = 16L

private const val EXPAND_MEASURE_DELAY_MS = 16L

private const val READ_MORE_FADE_DURATION_MS = 120L

private const val LINES_COLLAPSED = 10

private const val LINE_HEIGHT_CSS_PX = 24

@Volatile
@JvmField
internal var cachedHtmlHeaderStatic: String? = null

/**
 * Declares one 'NotoSans' face, the family named in the citation links' inline style, from inline
 * base64 TrueType data. The trailing blank line keeps consecutive blocks apart when they are
 * appended.
 */
private fun buildFontFaceBlockStatic(base64: String, weight: Int): String =
    """
        @font-face {
            font-family: 'NotoSans';
            src: url(data:font/truetype;charset=utf-8;base64,$base64) format('truetype');
            font-weight: $weight;
            font-style: normal;
        }

    """.trimIndent()

/**
 * Concatenates blocks in weight order 400, 500, 600, 700. With only regular and bold given, the
 * result has two blocks, and if all four are null it is empty.
 */
private fun buildFontFacesStatic(regular: String?, medium: String?, semibold: String?, bold: String?): String {
    val sb = StringBuilder()

    regular?.let { sb.append(buildFontFaceBlockStatic(it, 400)) }
    medium?.let { sb.append(buildFontFaceBlockStatic(it, 500)) }
    semibold?.let { sb.append(buildFontFaceBlockStatic(it, 600)) }
    bold?.let { sb.append(buildFontFaceBlockStatic(it, 700)) }

    return sb.toString()
}

/**
 * Returns the page only up to the opening markdown-body div. Body markup must follow, then
 * HTML_SUFFIX. The CSS order matters: the !important table rules that come after the markdown CSS
 * override it.
 */
internal fun buildHtmlHeaderStatic(regular: String?, medium: String?, semibold: String?, bold: String?): String {
    val fontCss = buildFontFacesStatic(regular, medium, semibold, bold)
    val baseCss = MarkdownStyle.markdownCSS

    // __renderMath returns false while the deferred KaTeX auto-render script has not yet defined
    // renderMathInElement. The body hides overflow on both axes, so wide content scrolls only
    // inside its own container.
    return """
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<meta name="viewport"
      content="width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=5.0, user-scalable=yes">

<!-- KaTeX CSS -->
<link rel="stylesheet"
      href="https://cdn.jsdelivr.net/npm/katex@0.16.9/dist/katex.min.css"
      crossorigin="anonymous">

<!-- KaTeX Core -->
<script defer
        src="https://cdn.jsdelivr.net/npm/katex@0.16.9/dist/katex.min.js"
        crossorigin="anonymous">
</script>

<!-- Auto-render Extension -->
<script defer
        src="https://cdn.jsdelivr.net/npm/katex@0.16.9/dist/contrib/auto-render.min.js"
        crossorigin="anonymous">
</script>

<script>
function __renderMath() {

    if (!window.renderMathInElement) {
        console.error("renderMathInElement not ready");
        return false;
    }
    dataToParse = document.body.innerHTML;
    console.log(dataToParse);
    b = renderMathInElement(document.body, { throwOnError: true });

    console.log("KaTeX render done",b);
    return true;
}
</script>

<style>
* {
    box-sizing: border-box;
}

body {
    margin: 0;
    padding: 0;
    overflow-x: hidden;
    overflow-y: hidden;
}

/* Injected fonts */
$fontCss

/* Markdown CSS */
$baseCss

/* Enhanced Table Styles */
${ENHANCED_TABLE_STYLES}

/* Citation Overlay Styles */
${CITATION_OVERLAY_STYLES}

/* KaTeX tuning */
.katex {
    font-size: 1em !important;
}

.katex-display {
    margin: 0.8em 0 !important;
    overflow-x: auto;
}
</style>

</head>
<body>
<div class="markdown-body">
    """.trimIndent()
}

/**
 * The max-content width with a 100% minimum, together with nowrap cells, lets a wide table grow
 * past the screen and scroll sideways inside .table-wrapper instead of wrapping its text. Header
 * cells stick to the top.
 */
private val ENHANCED_TABLE_STYLES = """
/* Enhanced Responsive Table Styles */
/*
.table-wrapper {
    width: 100% !important;
    overflow-x: auto !important;
    overflow-y: hidden !important;
    -webkit-overflow-scrolling: touch !important;
    margin: 1em 0 !important;
    border: 1px solid #ddd !important;
    border-radius: 4px !important;
}
*/
.table-wrapper {
    width: 100% !important;
    display: block !important;
    overflow-x: auto !important;
    overflow-y: hidden !important;
    -webkit-overflow-scrolling: touch !important;
    margin: 1em 0 !important;
    border: 1px solid #ddd !important;
    border-radius: 4px !important;
}
table {
    display: table !important;
    min-width: 100% !important;
    width: max-content !important;
    border-collapse: collapse !important;
    margin: 0 !important;
    font-size: 14px !important;
    table-layout: auto !important;
}
thead {
    display: table-header-group !important;
}
tbody {
    display: table-row-group !important;
}
tr {
    display: table-row !important;
}
th, td {
    display: table-cell !important;
    border: 1px solid #ddd !important;
    padding: 8px 10px !important;
    text-align: left !important;
    vertical-align: top !important;
    white-space: nowrap !important;
    min-width: 80px !important;
}
th {
    background-color: #f5f5f5 !important;
    font-weight: 600 !important;
    position: sticky !important;
    top: 0 !important;
    z-index: 10 !important;
}

.markdown-body .table-wrapper::-webkit-scrollbar {
    height: 2px;
}

.markdown-body .table-wrapper::-webkit-scrollbar-thumb {
    background: #737171;
    border-radius: 1px;
}

.markdown-body .table-wrapper::-webkit-scrollbar-track {
    background: #EFEFEF;
}

""".trimIndent()

/**
 * The inline background set by addCitationLinks beats the transparent background here, but the
 * !important rule on :active and :focus overrides it, fading in over 0.25s.
 */
private val CITATION_OVERLAY_STYLES = """
.markdown-body a.ref-number {
    box-sizing: border-box;
    overflow: hidden;
    outline: none;
    -webkit-tap-highlight-color: transparent;
    tap-highlight-color: transparent;

    background-color: transparent;
    box-shadow: inset 0 0 0 0 transparent;

    transition:
        background-color 0.25s ease,
        box-shadow 0.25s ease;
}
.markdown-body a.ref-number:active,
.markdown-body a.ref-number:focus {
    outline: none;
    background-color: #1D7885 !important;
    box-shadow: inset 0 0 0 1px #1D7885;
}

""".trimIndent()

/**
 * lazy is synchronized by default, so concurrent first accesses still share one instance.
 */
internal val SHARED_PARSER by lazy { Parser.builder().build() }

internal val SHARED_RENDERER by lazy {
    HtmlRenderer.builder()
        .build()
}

/**
 * Closes exactly the div, body and html that buildHtmlHeaderStatic leaves open.
 */
private const val HTML_SUFFIX = "\n</div>\n</body>\n</html>"

/**
 * Matches opening or closing tags that begin with a letter, such as "<td>", "</p>" or "<a
 * href=...>", but not "<!DOCTYPE html>", comments or a bare "< 3".
 */
private val HTML_TAG_PATTERN = Regex("</?[a-zA-Z][^>]*>")

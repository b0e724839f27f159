/*
 * Renders markdown text with LaTeX, tables and citation markers as HTML inside an embedded
 * WebView, clamped to a fixed number of lines with a "read more" control that expands it. setData
 * converts the text to HTML on a background coroutine, then loads it on the main thread. When the
 * page finishes, KaTeX runs over the marked elements and a debounced JavaScript measurement picks
 * the collapsed or expanded layout; both animate the WebView's layout height and notify the
 * listener. Links with the "citation" scheme are looked up in the reference map, and touch
 * interception hands horizontal drags to the WebView while claiming vertical ones. setScope must
 * be called before setData, or no render starts.
 */
package com.qualetro.feature.composite.dxfeed.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.dxfeed.DxFeedFontCache
import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.dxfeed.utils.LatexProcessor
import com.qualetro.feature.composite.dxfeed.utils.MarkdownTableParser
import com.qualetro.feature.composite.dxfeed.utils.underlineText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DxFeedDetailHtmlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var listener: DxFeedDetailHtmlViewListener? = null
    /**
     * Maps citation ids to sources and is replaced on every setData; lookups use the host of a
     * clicked citation URL.
     */
    private var referenceMap: Map<String, SourceObject> = emptyMap()
    /**
     * Supplied through setScope; while it is null, setData resets the view and shows the spinner
     * but launches no render.
     */
    private var scope: CoroutineScope? = null
    private var renderJob: Job? = null
    /**
     * Both values are added to every target height: the padding is 0dp and the buffer is 16dp, for
     * example 32px at density 2.0.
     */
    private val contentHeightBottomPadding = dp(0)
    private val contentHeightSafetyBuffer = dp(16)
    /**
     * Set by the read-more click or by startExpanded; calculateHeight uses it to choose the
     * expanded or collapsed branch.
     */
    private var isExpanded: Boolean = false
    /**
     * Measured content height in device pixels, never below the collapsed maximum once measured; 0
     * means not measured yet for the current text.
     */
    private var fullContentHeight = 0
    /**
     * Kept so that a newer page-finish can cancel a measurement that is still pending.
     */
    private var heightRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    internal val webView: WebView
    private val loadingProgressBar: View
    private val readMoreContainer: View
    private val readMoreLabel: TextView
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * The smaller of the system slop and 6dp, so a drag locks its direction early; at density 3.0
     * the cap is 18px.
     */
    private val touchSlop by lazy {
        Math.min(ViewConfiguration.get(context).scaledTouchSlop, (6 * getResources().displayMetrics.density).toInt())
    }
    /**
     * Per-gesture flags; both are cleared on down, up and cancel.
     */
    private var interceptedForVerticalScroll = false
    private var gestureLockedHorizontal = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dx_feed_detail_html, this, true)
        webView = findViewById(R.id.webView)
        loadingProgressBar = findViewById(R.id.loadingProgressBar)
        readMoreContainer = findViewById(R.id.containerReadMore)
        readMoreLabel = findViewById(R.id.lblReadMore)
        setupWebView()
        // "Read more": hide the button, lift the line clamp, then measure and animate to the full height.
        readMoreContainer.setOnClickListener {
            isExpanded = true
            // Slides the button up 8dp while fading it out. The translation and alpha are reset
            // after it is hidden so a later show starts in place and visible.
            val slideOffset: Float = -8 * getResources().getDisplayMetrics().density
            readMoreContainer.animate().alpha(0f).translationY(slideOffset).setDuration(120L)
                .setInterpolator(DecelerateInterpolator(1.6f))
                .withEndAction {
                    readMoreContainer.setVisibility(View.GONE)
                    readMoreContainer.setTranslationY(0f)
                    readMoreContainer.setAlpha(1f)
                }.start()
            webView.evaluateJavascript("(function() {" +
                    "var el = document.querySelector('.markdown-body');" +
                    "if (el) {" +
                    "el.style.maxHeight = 'none';" +
                    "el.style.overflow = 'visible';" +
                    "el.style.display = '';" +
                    "el.style.webkitBoxOrient = '';" +
                    "el.style.webkitLineClamp = '';" +
                    "}" +
                    "document.body.style.overflow = 'visible';" +
                    "document.documentElement.style.overflow = 'visible';" +
                    "})();") {
                // The 16ms delay gives the WebView about a frame to apply the unclamped styles
                // before the height is read.
                handler.postDelayed({
                    webView.evaluateJavascript("(function() {" +
                            "var el = document.querySelector('.markdown-body');" +
                            "var h = 0;" +
                            "if (el) h = Math.max(el.scrollHeight, el.offsetHeight);" +
                            "else { var body = document.body, html = document.documentElement; " +
                            "h = Math.max(body.scrollHeight, body.offsetHeight, html.scrollHeight, html.offsetHeight); }" +
                            "return (h + 4);" +
                            "})();") { result ->
                        val cssHeight: Int = result?.replace("\"", "")?.toFloatOrNull()?.toInt() ?: getCollapsedHeightCssPx()
                        // Converts CSS to device pixels: a result of 600 at density 2.5 gives
                        // 1500px, kept because it exceeds the collapsed 600px.
                        fullContentHeight = Math.max(
                            (cssHeight * context.getResources().getDisplayMetrics().density).toInt(),
                            getMaxCollapsedHeight()
                        )
                        handler.post {
                            val targetHeight: Int = fullContentHeight + contentHeightBottomPadding + contentHeightSafetyBuffer
                            // Starts from the collapsed height rather than 0, so the view grows
                            // from its current clamped size instead of restarting from empty.
                            animateHeight(
                                getMaxCollapsedHeight() + contentHeightBottomPadding + contentHeightSafetyBuffer,
                                targetHeight
                            ) {
                                requestLayout()
                                listener?.onHeightChanged(this@DxFeedDetailHtmlView)
                                listener?.onExpandedChanged(this@DxFeedDetailHtmlView, true, targetHeight)
                                listener?.onReadMoreClicked(this@DxFeedDetailHtmlView)
                            }
                        }
                    }
                }, 16L)
            }
        }
    }

    /**
     * Collapsed height in device pixels: 240 CSS px times density, so 480px at density 2.0; the
     * cast truncates.
     */
    private fun getMaxCollapsedHeight(): Int {
        return (getCollapsedHeightCssPx() * getResources().getDisplayMetrics().density).toInt()
    }

    /**
     * Installs click handlers that blur citation links after a tap; it runs on each page finish,
     * since every load replaces the document.
     */
    private fun removeFocusAfterTap() {
        webView.evaluateJavascript(
            """(function() {
    document.querySelectorAll("a.ref-number").forEach(function(link) {
        link.addEventListener("click", function() {
            this.blur();
        });
    });
})();""".trimIndent(), null as ValueCallback<String?>?)
    }

    /**
     * Sets the WebView to the measured height, or to the collapsed maximum if nothing larger was
     * measured.
     */
    private fun updateContentHeight() {
        updateLayoutHeight(Math.max(fullContentHeight, getMaxCollapsedHeight()))
    }

    /**
     * Sets an exact height and notifies the listener; animateHeight uses it when start equals end,
     * and setData uses it when the text is unchanged.
     */
    private fun updateLayoutHeight(height: Int) {
        val params = webView.getLayoutParams()
        params.height = height
        webView.setLayoutParams(params)
        webView.requestLayout()
        listener?.onHeightChanged(this)
    }

    private fun dp(value: Int): Int {
        return (value * getResources().getDisplayMetrics().density).toInt()
    }

    /**
     * Transparent, scrollbar-free and non-focusable; JavaScript must stay enabled because KaTeX,
     * the styling and every height measurement run as scripts.
     */
    private fun setupWebView() {
        webView.setBackgroundColor(0)
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)
        webView.setFocusable(false)
        webView.setFocusableInTouchMode(false)
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setDomStorageEnabled(true)
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri: Uri? = request?.getUrl()
                if (uri == null) {
                    return false
                }
                if (uri.getScheme() != "citation") {
                    return false
                }
                val id = uri.getHost()
                if (id == null) {
                    return true
                }
                val source = referenceMap.get(id)
                if (source != null) {
                    listener?.onSourceClicked(id, source)
                }
                return true
            }

            // Math is rendered first and the spinner hidden before the debounced measurement, so
            // the measured height includes typeset formulas.
            override fun onPageFinished(view: WebView?, url: String?) {
                renderNeededLatex()
                removeFocusAfterTap()
                val tPageFinished: Long = SystemClock.elapsedRealtime()
                if (debugRenderStartMs > 0L) {
                    val tRenderStart: Long = debugRenderStartMs
                    val totalMs: Long = if (debugParseStartMs > 0L) tPageFinished - debugParseStartMs else -1L
                    if (totalMs >= 0L) {
                        val totalMessage: String = "; total from parse start: " + totalMs + "ms"
                    }
                }
                loadingProgressBar.setVisibility(View.GONE)
                debounceHeightCalculation()
            }
        })
    }

    /**
     * Typesets each data-katex element not yet marked katex-rendered and marks it only on success,
     * so repeated calls skip finished elements; if KaTeX is not loaded, nothing happens.
     */
    private fun renderNeededLatex() {
        val webView: WebView? = this.webView
        webView?.evaluateJavascript("(function() {\n" +
                "\n" +
                "    if (!window.katex || !window.katex.render) {\n" +
                "        console.log(\"KaTeX not ready\");\n" +
                "        return;\n" +
                "    }\n" +
                "\n" +
                "    document.querySelectorAll('[data-katex]:not(.katex-rendered)').forEach(function(el) {\n" +
                "        try {\n" +
                "            katex.render(el.dataset.katex, el, {\n" +
                "                throwOnError: false,\n" +
                "                displayMode: el.classList.contains('katex-display')\n" +
                "            });\n" +
                "            el.classList.add('katex-rendered');\n" +
                "        } catch (e) {\n" +
                "            console.error(\"KaTeX error:\", e);\n" +
                "        }\n" +
                "    });\n" +
                "\n" +
                "    console.log(\"Manual KaTeX render done\");\n" +
                "\n" +
                "})();", null as ValueCallback<String?>?)
    }

    /**
     * Each call cancels the pending measurement and reschedules it 16ms out, so page finishes that
     * come close together lead to a single measurement.
     */
    private fun debounceHeightCalculation() {
        val runnable: Runnable? = heightRunnable
        runnable?.let { handler.removeCallbacks(it) }
        val newRunnable: Runnable = Runnable { calculateHeight() }
        heightRunnable = newRunnable
        handler.postDelayed(newRunnable, 16L)
    }

    /**
     * Measures the markdown container, or the whole document if it is absent, taking the larger of
     * scroll and offset height plus 4, in CSS pixels.
     */
    private fun calculateHeight() {
        webView.evaluateJavascript("(function() {\n" +
                "    var el = document.querySelector('.markdown-body');\n" +
                "    var h = 0;\n" +
                "    if (el) h = Math.max(el.scrollHeight, el.offsetHeight);\n" +
                "    else {\n" +
                "        var body = document.body, html = document.documentElement;\n" +
                "        h = Math.max(body.scrollHeight, body.offsetHeight, html.scrollHeight, html.offsetHeight);\n" +
                "    }\n" +
                "    return (h + 4);\n" +
                "})();") { result ->
            val cssHeight: Float? = result!!.replace("\"", "").toFloatOrNull()
            // If the result does not parse as a number, the height and layout are left unchanged.
            if (cssHeight != null) {
                val heightCss: Int = cssHeight.toInt()
                fullContentHeight = Math.max(
                    (heightCss * getContext().getResources().getDisplayMetrics().density).toInt(),
                    getMaxCollapsedHeight()
                )
                if (isExpanded) {
                    handleExpandedState()
                    return@evaluateJavascript
                }
                // Passes the CSS height, because handleCollapsedState compares it against the
                // collapsed height in CSS pixels.
                handleCollapsedState(heightCss)
            }
        }
    }

    private fun buildHtmlHeader(
        regularFont: String,
        mediumFont: String,
        semiBoldFont: String,
        boldFont: String,
    ): String {
        return buildHtmlHeaderStatic(regularFont, mediumFont, semiBoldFont, boldFont)
    }

    /**
     * The header is cached statically and shared with warmHtmlHeader, so the font arguments matter
     * only on the call that builds it. The closing tags appended here assume the header leaves a
     * div, the body and the html element open.
     */
    internal fun wrapHtml(
        processedHTML: String,
        regularFont: String,
        mediumFont: String,
        semiBoldFont: String,
        boldFont: String,
    ): String {
        val cached: String = cachedHtmlHeaderStatic ?: buildHtmlHeader(regularFont, mediumFont, semiBoldFont, boldFont).also {
            cachedHtmlHeaderStatic = it
            it.length
        }
        return cached + processedHTML + "\n</div>\n</body>\n</html>"
    }

    /**
     * Action codes follow MotionEvent: 0 is down, 2 is move, 1 is up and 3 is cancel. Raw
     * coordinates are used, so deltas are in screen space.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.getAction()) {
            0 -> {
                touchDownX = ev.getRawX()
                touchDownY = ev.getRawY()
                interceptedForVerticalScroll = false
                gestureLockedHorizontal = false
                return false
            }
            2 -> {
                if (gestureLockedHorizontal) {
                    getParent()?.requestDisallowInterceptTouchEvent(true)
                    return false
                }
                if (interceptedForVerticalScroll) {
                    return true
                }
                val deltaX: Float = ev.getRawX() - touchDownX
                val deltaY: Float = ev.getRawY() - touchDownY
                // A horizontal lock, for example dx 20, dy 5 with slop 18, tells the parent not to
                // intercept, so the WebView, such as its scrollable tables, keeps the rest of the
                // gesture.
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > touchSlop) {
                    gestureLockedHorizontal = true
                    getParent()?.requestDisallowInterceptTouchEvent(true)
                    return false
                }
                // A vertical claim needs dy larger than dx and larger than the slop; until then
                // the direction stays undecided and events keep reaching the WebView.
                if (Math.abs(deltaY) <= Math.abs(deltaX) || Math.abs(deltaY) <= touchSlop) {
                    return false
                }
                // Returning true takes the rest of the gesture from the WebView and routes it to
                // onTouchEvent below.
                interceptedForVerticalScroll = true
                return true
            }
            1, 3 -> {
                getParent()?.requestDisallowInterceptTouchEvent(false)
                interceptedForVerticalScroll = false
                gestureLockedHorizontal = false
                return false
            }
            else -> return false
        }
    }

    /**
     * For an intercepted vertical drag this returns false, so the events go back up to the parent,
     * which does the scrolling; the flag is cleared on up or cancel.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (interceptedForVerticalScroll) {
            if (event.getAction() == 1 || event.getAction() == 3) {
                getParent()?.requestDisallowInterceptTouchEvent(false)
                interceptedForVerticalScroll = false
            }
            return false
        }
        return super.onTouchEvent(event)
    }

    private fun handleCollapsedState(fullHeightPx: Int) {
        // Compares CSS pixels, including the 4 added by the script, with 240: a height of 230
        // shows everything with no button, while 300 clamps to 10 lines and shows "read more".
        val needReadMore: Boolean = fullHeightPx > getCollapsedHeightCssPx()
        readMoreContainer.setVisibility(if (needReadMore) View.VISIBLE else View.GONE)
        if (needReadMore) {
            // The line clamp needs the -webkit-box display and vertical orientation; max-height is
            // cleared so that only the line count limits the text.
            val collapseCss: String = "(function() {" +
                    "var el = document.querySelector('.markdown-body');" +
                    "if (el) {" +
                    "el.style.display = '-webkit-box';" +
                    "el.style.webkitBoxOrient = 'vertical';" +
                    "el.style.webkitLineClamp = $COLLAPSED_MAX_LINES;" +
                    "el.style.overflow = 'hidden';" +
                    "el.style.maxHeight = 'none';" +
                    "}" +
                    "})();"
            webView.evaluateJavascript(collapseCss, null as ValueCallback<String?>?)
            val targetHeight: Int = getMaxCollapsedHeight() + contentHeightBottomPadding + contentHeightSafetyBuffer
            // Grows from 0 because this runs on the first measurement after a load, when the
            // WebView has just been sized to wrap content.
            animateHeight(0, targetHeight) {
                requestLayout()
                listener?.onHeightChanged(this)
            }
        } else {
            val targetHeight: Int = fullContentHeight + contentHeightBottomPadding + contentHeightSafetyBuffer
            animateHeight(0, targetHeight) {
                requestLayout()
                listener?.onHeightChanged(this)
            }
        }
    }

    /**
     * Equal heights skip the animator and apply the height at once. Otherwise it animates over
     * 380ms, fading alpha from 0.9 to 1.0 and relayouting both this view and the WebView on each
     * frame, so the parent can re-measure.
     */
    private fun animateHeight(startHeight: Int, endHeight: Int, onEnd: () -> Unit) {
        if (startHeight == endHeight) {
            updateLayoutHeight(endHeight)
            onEnd()
            return
        }

        android.animation.ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = 380L
            interpolator = DecelerateInterpolator(1.8f)

            addUpdateListener { animation ->
                val animatedHeight = animation.animatedValue as Int
                val fraction = animation.animatedFraction
                val params = webView.layoutParams
                params.height = animatedHeight
                webView.layoutParams = params
                webView.alpha = fraction * 0.1f + 0.90f
                webView.requestLayout()
                requestLayout()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    webView.alpha = 0.90f
                }

                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also fires after a cancel, so the final height is always
                    // applied before onEnd runs.
                    webView.layoutParams = webView.layoutParams.apply { height = endHeight }
                    webView.alpha = 1f
                    webView.requestLayout()
                    requestLayout()
                    onEnd()
                }
            })
        }.start()
    }

    private fun getCollapsedHeightCssPx(): Int {
        // 10 lines of 24 CSS px, giving 240.
        return COLLAPSED_MAX_LINES * COLLAPSED_LINE_HEIGHT_CSS
    }

    /**
     * Runs when a measurement arrives while expanded, for example after setData with
     * startExpanded: it lifts the clamp, grows from 0 to the full height and reports the expanded
     * state.
     */
    private fun handleExpandedState() {
        val targetHeight: Int = fullContentHeight + contentHeightBottomPadding + contentHeightSafetyBuffer
        val rawCss: String = "(function() {" +
                "var el = document.querySelector('.markdown-body');" +
                "if (el) {" +
                "el.style.maxHeight = 'none';" +
                "el.style.overflow = 'visible';" +
                "el.style.display = '';" +
                "el.style.webkitBoxOrient = '';" +
                "el.style.webkitLineClamp = '';" +
                "}" +
                "})();"
        webView.evaluateJavascript(rawCss, null as ValueCallback<String?>?)
        animateHeight(0, targetHeight ) {
            requestLayout()
            listener?.onHeightChanged(this)
            listener?.onExpandedChanged(this, true, targetHeight)
        }
    }

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Set only after a render's HTML is loaded, so setData can skip an unchanged text and map.
     */
    internal var lastSetRawText: String? = null
    internal var lastSetRefMap: Map<String, SourceObject>? = null
    internal var debugParseStartMs: Long = 0L
    internal var debugRenderStartMs: Long = 0L

    fun setData(rawText: String, refMap: Map<String, SourceObject>, startExpanded: Boolean = false) {
        renderJob?.cancel()
        // Same text and an equal map as the last loaded render: the page stays as it is and the
        // stored height is reused.
        if (rawText == lastSetRawText && refMap == lastSetRefMap) {
            referenceMap = refMap
            isExpanded = startExpanded
            readMoreLabel.setText(LocalizationHelper.getLocaleKey(DxLocaleEnums.DX_DETAILS_READ_MORE))
            readMoreLabel.underlineText()
            val h: Int = fullContentHeight
            val linesPx: Int = getCollapsedHeightCssPx()
            // Converts back to CSS pixels: h=480 at density 2.0 gives 240 ≤ 240, so the text fits
            // and no button is shown; h ≤ 0 means no height was measured.
            val sevenLinesOrFewer: Boolean = h <= 0 || (h / getContext().getResources().getDisplayMetrics().density).toInt() <= linesPx
            readMoreContainer.setVisibility(if (startExpanded || sevenLinesOrFewer) View.GONE else View.VISIBLE)
            updateLayoutHeight(if (startExpanded || sevenLinesOrFewer) fullContentHeight + contentHeightBottomPadding + contentHeightSafetyBuffer else getMaxCollapsedHeight() + contentHeightBottomPadding + contentHeightSafetyBuffer)
            return
        }
        referenceMap = refMap
        isExpanded = startExpanded
        // Reset so that a height measured for the old text cannot be reused.
        fullContentHeight = 0
        // Until this render loads, no text counts as shown, so a cancelled render is not skipped.
        lastSetRawText = null
        loadingProgressBar.setVisibility(View.VISIBLE)
        readMoreLabel.underlineText()
        readMoreContainer.setVisibility(View.GONE)
        // Wrap content while loading, until calculateHeight sets an explicit height.
        val params = webView.getLayoutParams()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        webView.setLayoutParams(params)
        webView.requestLayout()
        val coroutineScope = scope
        if (coroutineScope != null) {
            // Parsing and HTML building run off the main thread; the steps in order are trim,
            // normalize LaTeX, protect delimiters, preprocess tables, convert markdown, add
            // citation links, wrap tables, restore delimiters and wrap math.
            renderJob = coroutineScope.launch(Dispatchers.Default) {
                fun markdownToHtml(markdown: String): String {
                    return SHARED_RENDERER.render(SHARED_PARSER.parse(markdown))
                }

                debugParseStartMs = SystemClock.elapsedRealtime()
                val trimmedText: String = rawText.trim()

                val latexCorrectedText = LatexProcessor.normalizeLatex(trimmedText)

                LatexProcessor.logExtractedMathForDebug(latexCorrectedText,"DxFeedDetailHtmlView_Latex")
                // Protecting and restoring use the same tag and bracket the markdown and table
                // steps, so any step added between them must keep the protected form intact.
                val protectedText: String = LatexProcessor.protectDelimiters(latexCorrectedText,"DxFeedDetailHtmlView_Latex")
                val processedText: String = MarkdownTableParser.preprocessMarkdown(protectedText)
                val markdownHtml: String = markdownToHtml(processedText)
                val restoredText = LatexProcessor.restoreDelimiters(
                    MarkdownTableParser.wrapTablesInScrollContainer(
                        MarkdownTableParser.addCitationLinks(markdownHtml,refMap)
                    ),"DxFeedDetailHtmlView_Latex"
                )
                val processedHTML = LatexProcessor.wrapMathInDataSpans(restoredText)
                val tFontStart: Long = SystemClock.elapsedRealtime()
                // Fonts are read on the worker thread; null font values become empty strings
                // before wrapping.
                val fonts: DxFeedFontCache.Fonts = DxFeedFontCache.get(getContext())
                val tWrap = SystemClock.elapsedRealtime()
                val htmlContent: String = wrapHtml(
                    processedHTML,
                    fonts.regular.orEmpty(),
                    fonts.medium.orEmpty(),
                    fonts.semiBold.orEmpty(),
                    fonts.bold.orEmpty()
                )
                val tAfterWrap: Long = SystemClock.elapsedRealtime()
                val finalHtmlContent: String = htmlContent
                val workerStart: Long = debugParseStartMs
                // The WebView must be used on the main thread. The last-shown fields are written
                // only here, so a render cancelled earlier leaves them null.
                withContext(Dispatchers.Main) {
                    debugRenderStartMs = SystemClock.elapsedRealtime()
                    webView.loadDataWithBaseURL(null, finalHtmlContent, "text/html", "utf-8", null)
                    lastSetRawText = rawText
                    lastSetRefMap = refMap
                }
            }
        }
    }

    companion object {
        private const val COLLAPSED_MAX_LINES = 10
        private const val COLLAPSED_LINE_HEIGHT_CSS = 24

        /**
         * Builds the header ahead of the first render. It returns early if a header is cached,
         * builds outside the lock and stores it under the class lock only if none is stored yet,
         * so the first stored header wins. Unlike wrapHtml, it passes the font values without
         * replacing nulls.
         */
        @JvmStatic
        fun warmHtmlHeader(context: Context) {
            if (cachedHtmlHeaderStatic != null) return
            val tStart: Long = SystemClock.elapsedRealtime()
            val fonts: DxFeedFontCache.Fonts = DxFeedFontCache.get(context)
            val header: String = buildHtmlHeaderStatic(fonts.regular, fonts.medium, fonts.semiBold, fonts.bold)
            synchronized(DxFeedDetailHtmlView::class.java) {
                if (cachedHtmlHeaderStatic == null) {
                    cachedHtmlHeaderStatic = header
                    val tEnd: Long = SystemClock.elapsedRealtime()
                    header.length
                }
            }
        }
    }
}

package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.cme.model.WebViewDelegateUiModel
import com.qualetro.feature.composite.cme.states.adapter.WebViewAdapterViewState
import com.qualetro.feature.composite.databinding.WebViewDelegateLayoutBinding
import com.qualetro.feature.core.extensions.initWebView
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Delegate adapter for rendering WebView items in RecyclerView.
 *
 * Displays a title header above a WebView that loads HTML content. The HTML content is wrapped with
 * Noto Sans font family embedded as base64 to ensure consistent typography across devices. The WebView
 * is configured with settings including hardware acceleration, caching, and URL handling.
 * Emits a URL clicked state when a link in the WebView is clicked.
 *
 * @see WebViewDelegateUiModel
 * @see WebViewAdapterViewState
 */
class WebViewDelegateAdapter @Inject constructor() : DelegateAdapter<WebViewDelegateUiModel, WebViewDelegateAdapter.ViewHolder>(WebViewDelegateUiModel::class.java) {
    /**
     * No replay or buffer is set, so a click emitted while nothing collects is dropped, and emit
     * waits until every active collector has taken the value.
     */
    private val _uiStates = MutableSharedFlow<WebViewAdapterViewState>()
    val uiStates: SharedFlow<WebViewAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * The layout is inflated without attaching to the parent because RecyclerView attaches the
     * item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebViewDelegateLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WebViewDelegateUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * ViewHolder for WebView delegate.
     *
     * Displays a title TextView above a WebView. Binds the model's title and HTML content to the views,
     * wraps HTML with Noto Sans font, and loads it into the WebView.
     *
     * @property binding ViewBinding for the item layout
     */
    inner class ViewHolder(
        val binding: WebViewDelegateLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts as null so the first bind always loads. Later binds compare against this to skip
         * reloading identical HTML.
         */
        private var currentHtml: String? = null

        init {
            // WebView settings are applied once per holder, so a recycled holder keeps them across
            // binds.
            setupWebView()
        }

        private fun setupWebView() {
            // Emitting suspends, so the clicked URL is sent from a launched coroutine rather than
            // directly inside the WebView callback.
            binding.webView.initWebView { url ->
                delegateScope.launch {
                    _uiStates.emit(WebViewAdapterViewState.UrlClicked(url))
                }
            }

            val webSettings = binding.webView.settings

            // Cached resources are used even when expired, and the network is used only on a cache
            // miss.
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            // Enable JavaScript
            webSettings.javaScriptEnabled = true

            // Disable file access; content and font are loaded inline
            webSettings.allowFileAccess = false
            webSettings.allowContentAccess = false

            // The hardware layer is set after the settings and stays for the holder's lifetime.
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        /**
         * Binds the WebViewDelegateUiModel to the view.
         *
         * Sets the title TextView text and loads the HTML content into the WebView.
         * The HTML is first wrapped with Noto Sans font styling to ensure consistent typography.
         * Only reloads the HTML if it has changed.
         *
         * @param model The WebViewDelegateUiModel containing title and HTML content
         */
        fun bind(model: WebViewDelegateUiModel) {
            binding.apply {
                // The title is updated on every bind, but the WebView is reloaded only when the
                // HTML text differs.
                tvTitle.text = model.title

                // Load or reload HTML only if it changed
                model.htmlString?.title.orEmpty().let { html ->
                    if (html != currentHtml) {
                        // The new HTML is recorded before loading. A recycled holder whose new
                        // item has the same HTML keeps the page already shown.
                        currentHtml = html
                        // Wrap HTML with Noto Sans font before loading
                        val fontBase64 = webView.context.loadNotoSansRegularFontAsBase64()
                        val wrappedHtml = webView.wrapHtmlWithNotoSansFont(html, fontBase64)
                        // A null base URL leaves relative links and images without a base to
                        // resolve against. UTF-8 matches the charset meta tag in the wrapper.
                        webView.loadDataWithBaseURL(null, wrappedHtml,"text/html", "UTF-8", null)
                    }
                }
            }
        }
    }
}

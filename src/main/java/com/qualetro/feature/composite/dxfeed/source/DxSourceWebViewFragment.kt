/*
 * Shows one web page under the shared toolbar, using a URL and title that newInstance stores in
 * the fragment arguments. onCreateView inflates the binding. onViewCreated reads the arguments and
 * sets up the toolbar, then the WebView. onDestroyView clears the binding, so callbacks that
 * arrive later find null. The toolbar first shows the given title, or "Source" if none was given,
 * and switches to the page's own title once the WebChromeClient reports one.
 */
package com.qualetro.feature.composite.dxfeed.source

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.qualetro.feature.composite.databinding.FragmentSourceWebviewBinding

class DxSourceWebViewFragment : Fragment() {

    private var _binding: FragmentSourceWebviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the title callback uses _binding instead.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"

        /**
         * A null title is stored as "Source", so the reader normally finds a string; it keeps the
         * same fallback anyway.
         */
        fun newInstance(url: String, title: String?): DxSourceWebViewFragment {
            return DxSourceWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title ?: "Source")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSourceWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no URL the method returns before the toolbar or the WebView is set up.
        val url = requireArguments().getString(ARG_URL) ?: return
        var title = requireArguments().getString(ARG_TITLE) ?: "Source"

        setupToolbar(title)
        // Replace the toolbar title with the page's own title once it is known. The title can
        // arrive after the view is destroyed, when there is no toolbar left to set.
        setupWebView(url) { pageTitle ->
            if (!pageTitle.isNullOrBlank()) {
                title = pageTitle
                _binding?.toolbar?.setTitle(title)
            }
        }
    }

    private fun setupToolbar(title: String) {
        binding.toolbar.apply {
            setTitle(title)
            setBackButtonVisible(true)
            setSearchButtonVisible(false)
            setMoreButtonVisible(false)
            setShareButtonVisible(false)
            setFilterButtonVisible(false)
            setTextViewToMax2Lines()
            setBackButtonClickListener {
                // Goes through the activity's back dispatcher, so it acts like the system back; if
                // the fragment is detached, activity is null and nothing happens.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupWebView(url: String, onPageTitle: (String?) -> Unit) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                // Can fire again for each new page loaded; the caller ignores null or blank
                // titles.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    onPageTitle(title)
                }
            }
            loadUrl(url)
        }
    }
}

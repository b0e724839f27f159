/*
 * Hosts a bookmarks screen. A static launcher packs a deep link, a toolbar title and analytics
 * info into an intent, and onCreate unpacks the title and analytics info into arguments for a
 * single BookmarksFragment. The window draws edge to edge, so the root view pads itself by the
 * system bar insets. The binding is created in onCreate and must exist before the insets listener
 * and the fragment transaction use it.
 */
package com.qualetro.feature.composite.bookmark_listing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarksFragment
import com.qualetro.feature.composite.databinding.ActivityBookmarkBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.obfuscated.CallbackHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarkActivity : Hilt_BookmarkActivity() {

    private var binding: ActivityBookmarkBinding? = null

    companion object {
        private const val INTENT_DEEPLINK = "INTENT_DEEPLINK"
        private const val INTENT_TOOLBAR_TITLE = "INTENT_TOOLBAR_TITLE"
        private const val INTENT_ANALYTICS_INFO = "INTENT_ANALYTICS_INFO"

        /**
         * Pads only the top and bottom, taking the status bar and navigation bar insets
         * separately, and returns the insets unchanged.
         */
        private fun applyWindowInsets(
            view: View,
            windowInsets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val bottomBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(0, systemBarsInsets.top, 0, bottomBarsInsets.bottom)
            return windowInsets
        }

        fun openBookmarkActivity(
            deepLink: String,
            toolbarTitle: String?,
            analyticsInfo: AnalyticsUIInfo?,
            context: Context?
        ) {
            // A null context skips the launch without any error.
            context?.run {
                val intent =
                    CallbackHelper.createIntent(this, BookmarkActivity::class.java, INTENT_DEEPLINK, deepLink)
                intent.putExtra(INTENT_TOOLBAR_TITLE, toolbarTitle)
                intent.putExtra(INTENT_ANALYTICS_INFO, analyticsInfo)
                this.startActivity(intent)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookmarkBinding.inflate(layoutInflater)

        // Lets content extend under the system bars; applyWindowInsets then adds back the padding
        // they need.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding?.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.main) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }

        // A missing extra, or one of another type, becomes null instead of throwing.
        val analyticsInfo = intent?.getSerializableExtra(INTENT_ANALYTICS_INFO) as? AnalyticsUIInfo

        val fragment1 = BookmarksFragment()
        val bundle = Bundle()

        val toolbarTitle = intent?.getStringExtra(INTENT_TOOLBAR_TITLE)
        val deepLink = intent?.getStringExtra(INTENT_DEEPLINK)
        // A null, empty or blank title falls back to "My Bookmarks".
        val title = if (toolbarTitle.isNullOrBlank()) "My Bookmarks" else toolbarTitle
        bundle.putString("ARGS_TOOLBAR_TITLE", title)
        bundle.putSerializable("ARGS_ANALYTICS_INFO", analyticsInfo)
        fragment1.arguments = bundle
        // replace removes any fragment already in flBookmark before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.flBookmark, fragment1).commit()

    }
}

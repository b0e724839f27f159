/*
 * Hosts DX card detail screens, each a DxCardDetailFragment built from intent extras. start packs
 * the arguments into extras, and handleIntentData unpacks them and adds a fragment to the
 * container. It runs from onCreate only on fresh creation, and from onNewIntent. When a fragment
 * is already shown, the new one goes on the back stack. Back presses pop that stack first, then
 * let the bottom fragment consume the press, then finish. On every back stack change, the fragment
 * now on top is asked to send its entry event.
 */
package com.qualetro.feature.composite.dxfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ActivityDxCardDetailBinding
import com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.obfuscated.IntentBundleHelpers
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DxCardDetailActivity : Hilt_DxCardDetailActivity() {

    private lateinit var binding: ActivityDxCardDetailBinding

    companion object {
        private const val EXTRA_ENTITY_INFO = "entity_info"
        private const val EXTRA_SOURCE_SCREEN = "source_screen"
        private const val EXTRA_SHOW_COMMENT_ON_ENTRY = "show_comment_on_entry"
        private const val EXTRA_SHOW_REPLY = "show_reply_on_entry"
        private const val EXTRA_PARENT_COMMENT = "parent_comment"
        private const val EXTRA_PARENT_COMMENT_ID = "parent_comment_id"
        private const val EXTRA_ANALYTICS_DRE_META = "analytics_dre_meta"

        /**
         * Runs on each back stack change. findFragmentById returns the most recently added
         * fragment in the container, so only the card now on top is notified.
         */
        private fun handleTopEntry(activity: DxCardDetailActivity) {
            activity.supportFragmentManager.findFragmentById(R.id.container)?.let { fragment ->
                if (fragment is DxCardDetailFragment) {
                    fragment.trySendDetailEntryIfTop()
                }
            }
        }

        fun start(
            context: Context,
            entityInfo: EntityInfo,
            sourceScreen: String,
            showCommentOnEntry: Boolean = false,
            parentComment: WebinarCommentUiModel? = null,
            parentCommentId: String? = null,
            isReply: Boolean = false,
            analyticsDreMeta: AnalyticsDreMeta? = null,
        ) {
            val intent = Intent(context, DxCardDetailActivity::class.java).apply {
                putExtra(EXTRA_ENTITY_INFO, entityInfo)
                putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                putExtra(EXTRA_SHOW_COMMENT_ON_ENTRY, showCommentOnEntry)
                putExtra(EXTRA_SHOW_REPLY, isReply)
                putExtra(EXTRA_PARENT_COMMENT, parentComment)
                putExtra(EXTRA_PARENT_COMMENT_ID, parentCommentId)
                // The cast selects the Parcelable overload of putExtra. A null meta is stored as a
                // null extra.
                putExtra(EXTRA_ANALYTICS_DRE_META, analyticsDreMeta as android.os.Parcelable?)
            }
            context.startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    private fun handleIntentData() {
        // On API 33+ reads go through IntentBundleHelpers. Older versions use the deprecated
        // getParcelableExtra, which is what the suppression covers.
        val entityInfo: EntityInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            IntentBundleHelpers.getEntityInfoFromIntent(intent) as EntityInfo?
        else
            intent.getParcelableExtra(EXTRA_ENTITY_INFO)
        val sourceScreen = intent.getStringExtra(EXTRA_SOURCE_SCREEN)
        val showCommentOnEntry = intent.getBooleanExtra(EXTRA_SHOW_COMMENT_ON_ENTRY, false)
        val showReplyOnEntry = intent.getBooleanExtra(EXTRA_SHOW_REPLY, false)
        val parentCommentId = intent.getStringExtra(EXTRA_PARENT_COMMENT_ID)
        val parentComment = intent.getSerializableExtra(EXTRA_PARENT_COMMENT) as? WebinarCommentUiModel
        val analyticsDreMeta: AnalyticsDreMeta? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            IntentBundleHelpers.getAnalyticsDreMetaFromIntent(intent) as AnalyticsDreMeta?
        else
            intent.getParcelableExtra(EXTRA_ANALYTICS_DRE_META)

        // Without an entity no fragment is added. A missing sourceScreen is passed on as an empty
        // string.
        if (entityInfo != null) {
            val fragment = DxCardDetailFragment.newInstance(
                entityInfo = entityInfo,
                sourceScreen = sourceScreen ?: "",
                showCommentOnEntry = showCommentOnEntry,
                showReplyOnEntry = showReplyOnEntry,
                parentCommentId = parentCommentId,
                parentComment = parentComment,
                analyticsDreMeta = analyticsDreMeta
            )

            val existingFragment = supportFragmentManager.findFragmentById(R.id.container)
            // A later card, such as one from onNewIntent, is layered over the current one and
            // recorded on the back stack, so back returns to the previous card.
            // executePendingTransactions applies it at once instead of on a later frame.
            if (existingFragment != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .addToBackStack(null)
                    .commit()
                supportFragmentManager.executePendingTransactions()
            } else {
                // The first card is kept off the back stack, so its back press skips popBackStack
                // and reaches handleBackPress or finish.
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
            }
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
                    // handleBackPress returning true means the fragment consumed the press and the
                    // activity stays open.
                    if (currentFragment is DxCardDetailFragment &&
                        currentFragment.handleBackPress()
                    ) {
                        return
                    }
                    finish()
                }
            }
        })

        supportFragmentManager.addOnBackStackChangedListener {
            handleTopEntry(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDxCardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragments, and adding them
        // again would duplicate them.
        if (savedInstanceState == null) {
            handleIntentData()
        }
        setupBackPressHandler()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes handleIntentData read the new extras rather than the original launch
        // intent.
        setIntent(intent)
        handleIntentData()
    }
}

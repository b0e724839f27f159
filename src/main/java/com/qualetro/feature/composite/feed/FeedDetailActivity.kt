/*
 * Opens the detail screen for one feed entity by hosting a FeedDetailFragment in the container
 * view. The start function packs the entity, source screen, comment and reply flags, parent
 * comment and analytics meta into intent extras. On first creation or on a new intent,
 * handleIntentData reads the same extras back and adds a fragment built from them. A back press
 * pops stacked fragments first, then lets the visible fragment handle it, and otherwise finishes
 * the activity. Each back stack change prompts the fragment that now fills the container to try
 * its detail entry.
 */
package com.qualetro.feature.composite.feed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ActivityFeedDetailBinding
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.obfuscated.IntentBundleHelpers
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedDetailActivity : Hilt_FeedDetailActivity() {

    /**
     * Each key is written in start and read back in handleIntentData, so renaming one side alone
     * silently loses that value.
     */
    companion object {
        private const val EXTRA_ENTITY_INFO = "entity_info"
        private const val EXTRA_SOURCE_SCREEN = "source_screen"
        private const val EXTRA_SHOW_COMMENT_ON_ENTRY = "show_comment_on_entry"
        private const val EXTRA_SHOW_REPLY = "show_reply_on_entry"
        private const val EXTRA_PARENT_COMMENT = "parent_comment"
        private const val EXTRA_PARENT_COMMENT_ID = "parent_comment_id"
        private const val EXTRA_ANALYTICS_DRE_META = "analytics_dre_meta"

        /**
         * Only context, entityInfo and sourceScreen are required, and the other extras default to
         * false or null.
         */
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
            val intent = Intent(context, FeedDetailActivity::class.java).apply {
                putExtra(EXTRA_ENTITY_INFO, entityInfo)
                putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                putExtra(EXTRA_SHOW_COMMENT_ON_ENTRY, showCommentOnEntry)
                putExtra(EXTRA_SHOW_REPLY, isReply)
                putExtra(EXTRA_PARENT_COMMENT, parentComment)
                putExtra(EXTRA_PARENT_COMMENT_ID, parentCommentId)
                // The cast makes the call resolve to the Parcelable overload of putExtra, even
                // when the value is null.
                putExtra(EXTRA_ANALYTICS_DRE_META, analyticsDreMeta as Parcelable?)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityFeedDetailBinding

    private fun handleIntentData() {
        // On API 33 and above the entity is read through IntentBundleHelpers, and on older
        // versions through the deprecated untyped getParcelableExtra.
        val entityInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentBundleHelpers.getEntityInfoFromIntent(intent) as EntityInfo?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<EntityInfo>(EXTRA_ENTITY_INFO)
        }
        // A missing source screen stays null here and becomes an empty string when the fragment is
        // created.
        val sourceScreen = intent.getStringExtra(EXTRA_SOURCE_SCREEN)
        val showCommentOnEntry = intent.getBooleanExtra(EXTRA_SHOW_COMMENT_ON_ENTRY, false)
        val isReply = intent.getBooleanExtra(EXTRA_SHOW_REPLY, false)
        val parentCommentId = intent.getStringExtra(EXTRA_PARENT_COMMENT_ID)
        // The safe cast yields null when the extra is absent or holds another type, so the
        // fragment then gets no parent comment.
        val parentComment = intent.getSerializableExtra(EXTRA_PARENT_COMMENT) as? WebinarCommentUiModel
        val analyticsDreMeta = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentBundleHelpers.getAnalyticsDreMetaFromIntent(intent) as AnalyticsDreMeta?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<AnalyticsDreMeta>(EXTRA_ANALYTICS_DRE_META)
        }

        // Without an entity no fragment is added, and the activity shows an empty container.
        if (entityInfo != null) {
            val fragment = FeedDetailFragment.newInstance(
                entityInfo,
                sourceScreen.orEmpty(),
                showCommentOnEntry,
                isReply,
                parentCommentId,
                parentComment,
                analyticsDreMeta,
            )
            // On first launch the container is empty, so the fragment is added without a back
            // stack entry. When onNewIntent arrives while a detail is shown, the new fragment is
            // stacked on top, so Back returns to the previous detail. executePendingTransactions
            // applies that transaction at once instead of waiting.
            if (supportFragmentManager.findFragmentById(R.id.container) != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .addToBackStack(null)
                    .commit()
                supportFragmentManager.executePendingTransactions()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the existing fragment, so reading the
        // intent again would add a duplicate.
        if (savedInstanceState == null) {
            handleIntentData()
        }
        setupBackPressHandler()
    }

    private fun setupBackPressHandler() {
        // The callback is tied to this activity's lifecycle and is enabled from the start, so it
        // takes over every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.container) as? FeedDetailFragment
                    // Only a true result from handleBackPress keeps the activity open. A missing
                    // fragment or a false result finishes it.
                    if (currentFragment?.handleBackPress() != true) {
                        finish()
                    }
                }
            }
        })
        // After a pop or push, the fragment that is now visible in the container is asked to send
        // its detail entry.
        supportFragmentManager.addOnBackStackChangedListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container) as? FeedDetailFragment
            currentFragment?.trySendDetailEntryIfTop()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntentData reads getIntent(), so the new intent must be stored first or the old
        // extras would be used.
        setIntent(intent)
        handleIntentData()
    }
}

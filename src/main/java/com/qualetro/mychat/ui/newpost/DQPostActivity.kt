package com.qualetro.mychat.ui.newpost

import android.os.Bundle
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the new post composer (DQPostFragment, a bottom sheet) with the router's extras; it ends with the sheet. */
@AndroidEntryPoint
class DQPostActivity : Hilt_DQPostActivity() {
    companion object {
        /** The router's model: on an edit (intent_posting_feed_new_edit), the post edited. */
        var data: Any? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            DQPostFragment().apply { arguments = intent.extras }.show(supportFragmentManager, DQPostFragment.TAG)
        }
    }
}

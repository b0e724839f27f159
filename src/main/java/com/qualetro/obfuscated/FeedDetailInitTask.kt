/*
 * On run, hands the shared holder box and view model to FeedDetailInitHelper: classId 0 selects
 * checkSingleMediaFeed and any other value checkSingleMediaDocTalk.
 */
package com.qualetro.obfuscated

import com.qualetro.mychat.ui.feed.viewModel.DCFeedDetailVM
import com.qualetro.mychat.ui.feed.viewModel.FeedDetailInitHelper

import kotlin.jvm.internal.Ref

class FeedDetailInitTask(
    @JvmField val holder: Ref.ObjectRef<*>,
    @JvmField val viewModel: DCFeedDetailVM,
    @JvmField val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> FeedDetailInitHelper.checkSingleMediaFeed(holder, viewModel)
            else -> FeedDetailInitHelper.checkSingleMediaDocTalk(holder, viewModel)
        }
    }
}

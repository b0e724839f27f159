package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.view.delegator.CompositeAdapter

// Building Composite Adapter
internal inline fun GRRepostDelegateAdapterV2.ViewHolder.buildRepostCommentsAdapter(): CompositeAdapter = CompositeAdapter.Builder().add(commentAdapter).build()

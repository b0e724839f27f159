package com.qualetro.mychat.ui.newpost.adapters

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Uses the source link icon as placeholder and error image. */
private val SourceLinkRequestOptions: RequestOptionsBuilder.() -> Unit = {
    placeholder(com.qualetro.feature.composite.R.drawable.ic_sourcelink)
    error(com.qualetro.feature.composite.R.drawable.ic_sourcelink)
}

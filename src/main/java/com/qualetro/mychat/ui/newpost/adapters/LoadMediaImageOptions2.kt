/*
 * A request-options lambda that applies a centre crop to image loads.
 */
package com.qualetro.mychat.ui.newpost.adapters

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

private val LoadMediaImageOptions2: RequestOptionsBuilder.() -> Unit = { centerCrop() }

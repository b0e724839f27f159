/*
 * Glide transcoder that turns a decoded SVG resource into a PictureDrawable resource, so SVGs can
 * be shown like other drawables.
 */
package com.qualetro.core

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgDrawableTranscoder :
    ResourceTranscoder<SVG, PictureDrawable> {

    override fun transcode(
        toTranscode: Resource<SVG>,
        options: Options
    ): Resource<PictureDrawable> {

        val svg = toTranscode.get()
        // The SVG's drawing commands are recorded into a Picture at this point, during
        // transcoding.
        val picture: Picture = svg.renderToPicture()

        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}

/*
 * Supplies the green gradient background drawable for an article view holder.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

class DefaultBgDrawable(private val holder: GRArticleDelegateAdapter.ViewHolder) : () -> Drawable? {
    override fun invoke(): Drawable? {
        // Resolved on every invoke through the holder's root view context.
        return ContextCompat.getDrawable(
            holder.binding.root.context,
            com.qualetro.feature.composite.R.drawable.ec_green_gradient_shape
        )
    }
}

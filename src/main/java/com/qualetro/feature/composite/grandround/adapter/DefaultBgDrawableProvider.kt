/*
 * Supplies the green gradient background for an article row, resolving it from the holder's root
 * view context on each call; the result may be null, as ContextCompat.getDrawable allows.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.qualetro.feature.composite.R

internal class DefaultBgDrawableProvider(private val holder: GRArticleDelegateAdapterNew.ViewHolder) :
    () -> Drawable? {
    override fun invoke(): Drawable? {
        return ContextCompat.getDrawable(
            holder.binding.root.context,
            R.drawable.ec_green_gradient_shape
        )
    }

}

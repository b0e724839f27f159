/*
 * Click listener that passes the clicked view, a shared ImageView reference and a second ImageView
 * to one of two static handleClick methods, chosen by type.
 */
package com.qualetro.obfuscated

import android.view.View

import com.qualetro.atomdesign.component.ImageView
import com.qualetro.util.`DCGlobalBindable$bindDocStoryVideoAdapter$1`
import com.qualetro.util.`DCGlobalBindable$bindDocVideoAdapter$3`

import kotlin.jvm.internal.Ref

/** Routes clicks to the handler selected by [type]. */
class VideoClickListener(
    public val viewRef: Ref.ObjectRef<ImageView>,
    public val imageView: ImageView,
    public val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 0 goes to the bindDocStoryVideoAdapter handler and any other value goes to the
        // bindDocVideoAdapter handler. The view v may be null, as the interface allows, and is
        // passed on unchanged.
        when (type) {
            0 -> {
                `DCGlobalBindable$bindDocStoryVideoAdapter$1`.handleClick(viewRef, imageView, v)
            }

            else -> {
                `DCGlobalBindable$bindDocVideoAdapter$3`.handleClick(viewRef, imageView, v)
            }
        }
    }
}

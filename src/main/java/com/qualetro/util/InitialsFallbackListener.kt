/*
 * Fallback for a failed avatar image load: it hides the image and shows a circle holding initials
 * built from the name.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.atomdesign.component.TextView
import com.qualetro.listener.OnGlobalCallListener
import de.hdodenhof.circleimageview.CircleImageView
import src.dcapputils.uicomponent.DCCircle
import src.dcapputils.uicomponent.DCRelativeLayout

class InitialsFallbackListener(
    private val name: String?,
    private val imageView: CircleImageView,
    private val layout: DCRelativeLayout,
    private val textView: TextView,
    private val circle: DCCircle
) : OnGlobalCallListener {

    override fun onSuccess(value: Any) {
    }

    // When the image can't be loaded, show a short text label inside a circle instead.
    override fun onError(value: Any) {
        var nameString = ""
        // A null name is treated as an empty one.
        val splitNameArray = (name ?: "").split(" ")
        // split always returns at least one element, even for an empty name, so this check always
        // passes.
        if (splitNameArray.isNotEmpty()) {
            try {
                for (i in splitNameArray.indices) {
                    // An empty word, as from an empty name or a double space, makes [0] throw. The
                    // catch then ends the loop, keeping the initials gathered so far.
                    val char = splitNameArray[i][0]
                    nameString += char
                }
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
        }

        // Four or more initials are cut to two, for example "ABCD" becomes "AB". Exactly three,
        // such as "ABC", are kept.
        if (nameString.length > 3) {
            nameString = nameString.substring(0, 2)
        }
        imageView.visibility = View.GONE
        layout.visibility = View.VISIBLE
        textView.text = nameString
        circle.initPaints(3)
    }
}

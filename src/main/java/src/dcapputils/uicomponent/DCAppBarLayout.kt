/*
 * AppBarLayout subclass that adds only a tag; @JvmOverloads lets it be built from code or from
 * XML.
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.AppBarLayout

class DCAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppBarLayout(context, attrs) {
    private val TAG: String = "DCAppBarLayout"
}

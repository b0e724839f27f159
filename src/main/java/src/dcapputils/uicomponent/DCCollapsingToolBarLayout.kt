package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.CollapsingToolbarLayout

class DCCollapsingToolBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CollapsingToolbarLayout(context, attrs) {
    private val TAG: String = "DCCollapsingToolBarLayout"
}

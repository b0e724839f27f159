/*
 * Defers one of five six-argument calls. Seven constructor values are stored with caseId last, and
 * run() casts the first six to the chosen target's parameter types in slot order. Cases 0 to 3 are
 * matched exactly, and every other number runs the ReadMoreOption branch. Several targets receive
 * Kotlin Ref holders, which are mutable boxes, so whatever the callee writes into them is visible
 * to any other code holding the same holder.
 */
package com.qualetro.obfuscated

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.compose.foundation.text.c
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.ReadMoreOption
import kotlin.jvm.internal.Ref

public class MultiCaseRunnable(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val arg6: Any?,
    @JvmField val caseId: Int
) : Runnable {

    /**
     * run() returns Unit, so nothing a target returns is kept.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                // All six casts in this case are non-null. The List cast checks only that arg3 is
                // a List, not that its elements are Placeholder ranges.
                c(
                    arg1 as TextStyle,
                    arg2 as LayoutDirection,
                    arg3 as List<AnnotatedString.Range<Placeholder>>,
                    arg4 as AnnotatedString,
                    arg5 as Density,
                    arg6 as FontFamily.Resolver
                )
            }
            1 -> {
                // Here arg6 must be a non-null String, whereas case 2 expects its String in arg5.
                // The slot a type occupies differs from case to case, so values must be stored to
                // match the caseId.
                DCGlobalBindable.bindFeedModel3(
                    arg1 as DcAdapterFeedBinding,
                    arg2 as DCFeedAdapterPVM,
                    arg3 as Ref.ObjectRef<*>,
                    arg4 as Ref.BooleanRef,
                    arg5 as Ref.ObjectRef<*>,
                    arg6 as String
                )
            }
            2 -> {
                DCGlobalBindable.bindCommentModelFeed(
                    arg1 as DcAdapterFeedCommentBinding,
                    arg2 as Ref.IntRef,
                    arg3 as Ref.ObjectRef<*>,
                    arg4 as SpannableStringBuilder,
                    arg5 as String,
                    arg6 as DCCommentAdapterPVM
                )
            }
            3 -> {
                // In this case only the last slot may be null. The two CameraInternal values and
                // the two SurfaceEdge values are passed in the order they were stored.
                DualSurfaceProcessorNode.b(
                    arg1 as DualSurfaceProcessorNode,
                    arg2 as CameraInternal,
                    arg3 as CameraInternal,
                    arg4 as SurfaceEdge,
                    arg5 as SurfaceEdge,
                    arg6 as kotlin.collections.Map.Entry<*, *>?
                )
            }
            else -> {
                // Here arg1 and arg2 must be non-null, but arg3 to arg6 may each be null. Int?
                // values arrive boxed, and this branch also runs for any caseId below 0 or above
                // 3.
                ReadMoreOption.applyReadMore(
                    arg1 as ReadMoreOption,
                    arg2 as TextView,
                    arg3 as CharSequence?,
                    arg4 as OnViewMoreClick?,
                    arg5 as Int?,
                    arg6 as Int?
                )
            }
        }
    }
}

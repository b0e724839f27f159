package com.qualetro.obfuscated

import android.widget.ImageView
import android.widget.TextView
import com.quarero.samvaad.TinodeSDK.LargeFileHelper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.core.extensions.updateExpandableLinks
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.SocketResponse
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.util.DocVideoDetailListener
import com.qualetro.util.CmeLayoutDisableListener
import com.qualetro.util.DCGlobalBindable
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import pl.droidsonroids.gif.GifDrawable

/**
 * Five-value Runnable with caseId last. In several branches the String is read from arg3 but
 * passed before arg2, so the slot order differs from the call's argument order.
 */
public class MixedDispatchRunnable(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            1 -> {
                // Note the order: arg3, the String, is passed second and arg2 third. The secondary
                // constructors store the String in arg3 for this reason.
                DCGlobalBindable.bindFeedModelListener(
                    arg1 as DcAdapterFeedBinding,
                    arg3 as String,
                    arg2 as DCFeedAdapterPVM,
                    arg4 as Ref.IntRef,
                    arg5 as OnFeedAdapterListener?
                )
            }
            2 -> {
                CmeLayoutDisableListener.applyUnlockResponse(
                    arg1 as SocketResponse,
                    arg2 as DcDocTalkBModel,
                    arg3 as DcDocVideoDetailAdapterBinding,
                    arg4 as GifDrawable,
                    arg5 as DocVideoDetailListener
                )
            }
            3 -> {
                GRFeedDelegateAdapterV2.ViewHolder.onSingleImageRatioLoaded(
                    arg1 as GRFeedDelegateAdapterV2.ViewHolder,
                    arg3 as String,
                    arg2 as ImageView,
                    arg4 as GRFeedDelegateAdapterV2,
                    arg5 as DqFeedItemMediaLayoutBinding
                )
            }
            4 -> {
                GRFeedDelegateAdapterV2.ViewHolder.runSetUpSingleImageInFeed(
                    arg1 as GRFeedDelegateAdapterV2.ViewHolder,
                    arg3 as String,
                    arg2 as GRFeedDelegateAdapterV2,
                    arg4 as Float,
                    arg5 as DqFeedItemMediaLayoutBinding
                )
            }
            5 -> {
                // arg3 is cast to a non-null String, so a null there fails, even though the helper
                // and the stream may be null.
                LargeFileHelper.downloadToStream(
                    arg1 as LargeFileHelper?,
                    arg3 as String,
                    arg2 as OutputStream?,
                    arg4 as LargeFileHelper.FileHelperProgress?,
                    arg5 as PromisedReply<Boolean?>?
                )
            }
            6 -> {
                // The two TextViews come from arg1 and arg2. The two-TextView constructor puts its
                // second TextView into arg2.
                updateExpandableLinks(
                    arg3 as String,
                    arg1 as TextView,
                    arg2 as TextView,
                    arg4 as (String) -> Unit,
                    arg5 as () -> Unit
                )
            }
        }
    }

    /**
     * Takes the String second and moves it into the arg3 slot, where the branches read it.
     * Example: (a, "x", b, c, d, 1) stores arg1=a, arg2=b, arg3="x".
     */
    public constructor(
        arg1: Any?, p1: String?, arg2: Any?, arg4: Any?, arg5: Any?, caseId: Int
    ) : this(
        arg1,
        arg2,
        p1,
        arg4,
        arg5,
        caseId
    )

    /**
     * Always builds case 6. Its parameter named arg3 goes into the arg2 slot, and the String p1
     * goes into arg3.
     */
    public constructor(
        p1: String?, arg1: TextView?, arg3: TextView?, arg4: Function1<String?, Unit?>, arg5: Function0<Unit?>
    ) : this(
        arg1,
        arg3,
        p1,
        arg4,
        arg5,
        6
    )
}

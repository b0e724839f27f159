package com.qualetro.obfuscated

import android.content.Context
import androidx.work.impl.Processor
import com.qualetro.mychat.databinding.DcStoryWebinarLayoutBinding
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.`DCBackgroundRepo$getNudgeData$1$1`
import com.qualetro.mychat.ui.DCLandingHomeRepo
import com.qualetro.mychat.ui.`DCLandingHomeRepo$getGrandRoundList$1`
import com.qualetro.mychat.ui.model.DcNudgeBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DcAnalyticsBModel
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException

/** Runs one of several deferred calls, chosen by [mode]. */
class DispatchCallable : Callable<Any?> {
    @JvmField val mode: Int
    /**
     * receiver, argument and extra hold whatever the constructor received. Their real types depend
     * on mode and are checked only by the casts in call.
     */
    @JvmField val argument: Any?
    @JvmField val receiver: Any?
    @JvmField val extra: Any?

    constructor(locale: DCLocale?, context: Context?, value: String?) {
        // The locale constructor fixes mode 4 and stores locale as argument and context as
        // receiver, matching the order in which case 4 reads them.
        mode = 4
        this.argument = locale
        this.receiver = context
        this.extra = value
    }

    /**
     * The general constructor stores mode without checking it, so any value outside 0 to 4 selects
     * the Processor branch.
     */
    constructor(receiver: Any?, mode: Int, argument: Any?, extra: Any?) {
        this.mode = mode
        this.receiver = receiver
        this.argument = argument
        this.extra = extra
    }

    /**
     * A slot that holds the wrong type for its mode throws ClassCastException when call runs, not
     * at construction. Null passes every cast because all the target types are nullable.
     */
    @Throws(JSONException::class)
    override fun call(): Any? {
        return when (mode) {
            0 -> DCAnalysticsEvent.trackEvent(receiver as Context?, argument as DcAnalyticsBModel?, extra as String?)
            1 -> `DCBackgroundRepo$getNudgeData$1$1`.saveNudges(receiver as DCBackgroundRepo?, argument as DcNudgeBModel?, extra as JSONArray?)
            // extra is passed on without a cast in this branch.
            2 -> DCGlobalBindable.bindStoryWebinar(receiver as DcStoryWebinarLayoutBinding?, argument as Ref.ObjectRef<*>?, extra)
            3 -> `DCLandingHomeRepo$getGrandRoundList$1`.saveGrandRoundList(receiver as DCLandingHomeRepo?, argument as Ref.ObjectRef<*>?, extra as Ref.BooleanRef?)
            // Case 4 reads argument first and receiver second, the reverse of the slot order the
            // other branches use.
            4 -> DCLocale.loadLocale(argument as DCLocale?, receiver as Context?, extra as String?)
            else -> Processor.a(receiver as Processor?, argument as ArrayList<*>?, extra as String?)
        }
    }
}

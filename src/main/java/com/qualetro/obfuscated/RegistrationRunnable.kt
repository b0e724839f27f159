/*
 * Runs one registration step on whatever thread executes it. All five steps get the same four
 * stored values in the same order, so only kind decides which step's code runs.
 */
package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.bModel.RegisterFinalDetailOne
import com.qualetro.mychat.ui.onboarding.bModel.RegisterFinalDetailThree
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest

/**
 * Runs one of the registration steps, selected by [kind], with the captured model and callbacks.
 */
public final class RegistrationRunnable(
    public final val model: DCRegistrationBModel,
    public final val output: MutableLiveData<*>,
    public final val type: Ref.ObjectRef<*>,
    public final val networkRepo: DCNetworkRequest.IOnResponse,
    public final val kind: Int,
) : Runnable {
    public override fun run() {
        // Kinds 0 to 2 call step methods on the registration model's class itself, and 3 and any
        // other number use the final-detail screens' helpers. The type ObjectRef is shared, so a
        // step can replace its contents and the caller sees the new value.
        when (kind) {
            0 -> DCRegistrationBModel.invokeSkipStepCall(model, output, type, networkRepo)
            1 -> DCRegistrationBModel.invokeFinalCall(model, output, type, networkRepo)
            2 -> DCRegistrationBModel.invokeFinalCallAgain(model, output, type, networkRepo)
            3 -> RegisterFinalDetailOne.setFinalCallOnUi(model, output, type, networkRepo)
            else -> RegisterFinalDetailThree.setFinalCallOnUi(model, output, type, networkRepo)
        }
    }
}

/*
 * Acts as a one-argument function whose target is fixed when it is built. Four captured values and
 * a case number are stored. Each invoke() call adds its own argument as the fifth and last
 * parameter of the chosen target and returns that target's result. Unlike the two Runnable
 * classes, this one takes caseId as its first constructor parameter. Because it implements
 * Function1 directly, an instance can be passed wherever an (Any?) -> Any? function is expected.
 */
package com.qualetro.obfuscated

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.i
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.input.internal.selection.f
import androidx.compose.foundation.text.input.internal.selection.h
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.a
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import kotlin.jvm.internal.Ref

/**
 * The captured values never change between calls, so repeated invocations differ only in p1.
 */
public class MultiCaseLambda(
    @JvmField val caseId: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?
) : Function1<Any?, Any?> {

    /**
     * p1 is cast as well, so callers must pass the parameter type of the chosen case. Every cast
     * here is non-null, so a null p1 or a null captured value throws before the target runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Generic casts such as Function3<Int, Int, Boolean, Unit?>, Map<*, *> and
                // State<*> check only the raw interface. Wrong type arguments therefore show up
                // later, inside the callee.
                return i(
                    arg1 as LegacyTextFieldState,
                    arg2 as TextInputService,
                    arg3 as TextFieldValue,
                    arg4 as ImeOptions,
                    p1 as DisposableEffectScope
                )
            }
            1 -> {
                return a(
                    arg1 as Ref.ObjectRef<*>,
                    arg2 as Function3<Int, Int, Boolean, Unit?>,
                    arg3 as AnnotatedString,
                    arg4 as Map<*, *>,
                    p1 as List<*>
                )
            }
            2 -> {
                return MouseWheelScrollingLogic.b(
                    arg1 as Ref.FloatRef,
                    arg2 as MouseWheelScrollingLogic,
                    arg3 as NestedScrollScope,
                    arg4 as Function1<androidx.compose.animation.core.AnimationScope<Float, AnimationVector1D>, Unit>,
                    p1 as AnimationScope<Float, AnimationVector1D>
                )
            }
            3 -> {
                return h(
                    arg1 as State<*>,
                    arg2 as ContextMenuState,
                    arg3 as Function2<*, *, *>,
                    arg4 as TextFieldSelectionState,
                    p1 as ContextMenuScope
                )
            }
            else -> {
                // Any caseId other than 0 to 3 lands here, so an unknown value still makes this
                // call instead of failing.
                return f(
                    arg1 as Function0<*>,
                    arg2 as Function0<Unit?>,
                    arg3 as TextFieldSelectionState,
                    arg4 as TextToolbarState,
                    p1 as TextContextMenuSession
                )
            }
        }
    }
}

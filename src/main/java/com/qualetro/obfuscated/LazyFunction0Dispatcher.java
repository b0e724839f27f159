/*
 * Defers one of four library calls behind a Kotlin Function0, holding a boolean flag and a target
 * object until invoke runs. The general constructor takes the selector explicitly. The Fragment
 * constructor fixes it to 3, which reaches the FragmentExtKt branch.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.koin.androidx.scope.FragmentExtKt;

public final class LazyFunction0Dispatcher implements Function0 {
    public final int classId;
    public final boolean flag;
    public final Object target;

    public LazyFunction0Dispatcher(boolean z, Object obj, int i) {
        this.classId = i;
        this.flag = z;
        this.target = obj;
    }

    /**
     * Sets the selector to 3. invoke treats any value other than 0, 1 or 2 the same way, so this
     * always reaches the Fragment branch.
     */
    public LazyFunction0Dispatcher(Fragment fragment, boolean z) {
        this.classId = 3;
        this.target = fragment;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        // target is cast to a different type per case: MutableSharedFlow for 0, Function0 for 1,
        // LegacyPlatformTextInputServiceAdapter for 2 and Fragment otherwise. The general
        // constructor must therefore receive a target that matches its selector, or invoke throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return BasicTextFieldKt.k(this.flag, (MutableSharedFlow) this.target);
            case 1:
                return ContextMenuUi_androidKt.f(this.flag, (Function0) this.target);
            case 2:
                return CoreTextFieldKt.o(this.flag, (LegacyPlatformTextInputServiceAdapter) this.target);
            default:
                return FragmentExtKt.a((Fragment) this.target, this.flag);
        }
    }
}

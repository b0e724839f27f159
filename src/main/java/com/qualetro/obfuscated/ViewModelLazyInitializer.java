/*
 * Deferred Koin view model lookup shaped as a Function0. The two constructors fix the selector:
 * the Scope-based one sets 0 and leads to GetViewModelKt, the Fragment-based one sets 1 and leads
 * to ViewModelLazyKt; both carry the class, store and factory providers, name, qualifier and
 * parameters provider.
 */
package com.qualetro.obfuscated;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class ViewModelLazyInitializer implements Function0 {
    public final int selector;

    public final KClass viewModelClass;

    public final Function0 storeProvider;

    public final String name;

    public final Function0 factoryProvider;

    public final Qualifier qualifier;

    /**
     * Typed Object because it holds a Scope under selector 0 and a Fragment under selector 1;
     * invoke casts it back by selector, and each constructor sets the selector that matches what
     * it stores.
     */
    public final Object owner;

    public final Function0 parametersProvider;

    public ViewModelLazyInitializer(KClass kClass, Function0 function0, String str, Function0 function02, Qualifier qualifier, Scope scope, Function0 function03) {
        this.selector = 0;
        this.viewModelClass = kClass;
        this.storeProvider = function0;
        this.name = str;
        this.factoryProvider = function02;
        this.qualifier = qualifier;
        this.owner = scope;
        this.parametersProvider = function03;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The two helpers take the same values in different orders, which is why the argument
        // lists differ between the branches.
        switch (this.selector) {
            case 0:
                Function0 function0 = this.factoryProvider;
                Qualifier qualifier = this.qualifier;
                return GetViewModelKt.a(this.viewModelClass, this.storeProvider, this.name, function0, qualifier, (Scope) this.owner, this.parametersProvider);
            default:
                KClass kClass = this.viewModelClass;
                String str = this.name;
                return ViewModelLazyKt.c(this.storeProvider, this.factoryProvider, (Fragment) this.owner, kClass, str, this.qualifier, this.parametersProvider);
        }
    }

    public ViewModelLazyInitializer(Function0 function0, Function0 function02, Fragment fragment, KClass kClass, String str, Qualifier qualifier, Function0 function03) {
        this.selector = 1;
        this.storeProvider = function0;
        this.factoryProvider = function02;
        this.owner = fragment;
        this.viewModelClass = kClass;
        this.name = str;
        this.qualifier = qualifier;
        this.parametersProvider = function03;
    }
}

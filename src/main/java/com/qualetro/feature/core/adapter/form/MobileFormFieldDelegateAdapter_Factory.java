/*
 * Dagger factory for MobileFormFieldDelegateAdapter with no dependencies. One shared factory comes
 * from create via InstanceHolder, and every get or newInstance call constructs a separate adapter
 * because the binding is unscoped.
 */
package com.qualetro.feature.core.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileFormFieldDelegateAdapter_Factory implements Factory<MobileFormFieldDelegateAdapter> {

    public static final class InstanceHolder {
        /**
         * The holder class initializes on the first create call, so this factory is built once and
         * shared.
         */
        public static final MobileFormFieldDelegateAdapter_Factory INSTANCE = new MobileFormFieldDelegateAdapter_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public MobileFormFieldDelegateAdapter get() {
        return newInstance();
    }

    public static MobileFormFieldDelegateAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MobileFormFieldDelegateAdapter newInstance() {
        return new MobileFormFieldDelegateAdapter();
    }
}

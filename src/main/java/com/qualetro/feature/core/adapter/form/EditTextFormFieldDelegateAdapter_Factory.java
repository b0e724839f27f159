/*
 * Dagger factory for EditTextFormFieldDelegateAdapter, which has no dependencies. create always
 * returns the one InstanceHolder factory, while get delegates to newInstance and therefore yields
 * a fresh adapter each time, since no scope is declared.
 */
package com.qualetro.feature.core.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditTextFormFieldDelegateAdapter_Factory implements Factory<EditTextFormFieldDelegateAdapter> {

    public static final class InstanceHolder {
        /**
         * Built lazily when the holder class loads on the first create call; class initialization
         * guarantees a single instance.
         */
        public static final EditTextFormFieldDelegateAdapter_Factory INSTANCE = new EditTextFormFieldDelegateAdapter_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public EditTextFormFieldDelegateAdapter get() {
        return newInstance();
    }

    public static EditTextFormFieldDelegateAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EditTextFormFieldDelegateAdapter newInstance() {
        return new EditTextFormFieldDelegateAdapter();
    }
}

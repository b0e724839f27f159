/*
 * Dagger factory for RadioButtonDelegateAdapter, which takes no dependencies. create hands out one
 * shared factory held in InstanceHolder, while get and newInstance build a new adapter on every
 * call because no scope is declared.
 */
package com.qualetro.feature.core.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadioButtonDelegateAdapter_Factory implements Factory<RadioButtonDelegateAdapter> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, on the first create call, and JVM class
         * initialization makes that happen once even across threads.
         */
        public static final RadioButtonDelegateAdapter_Factory INSTANCE = new RadioButtonDelegateAdapter_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public RadioButtonDelegateAdapter get() {
        return newInstance();
    }

    public static RadioButtonDelegateAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RadioButtonDelegateAdapter newInstance() {
        return new RadioButtonDelegateAdapter();
    }
}

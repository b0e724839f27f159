package com.qualetro.feature.composite.dxfeed.source;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.dxfeed.adapter.DxSourceListCompositeAdapterManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DxSourceListBottomSheetFragment_MembersInjector implements MembersInjector<DxSourceListBottomSheetFragment> {
    private final Provider<DxSourceListCompositeAdapterManager> compositeAdapterManagerProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    public DxSourceListBottomSheetFragment_MembersInjector(
            Provider<DxSourceListCompositeAdapterManager> compositeAdapterManagerProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider) {
        this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    }

    public static MembersInjector<DxSourceListBottomSheetFragment> create(
            Provider<DxSourceListCompositeAdapterManager> compositeAdapterManagerProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider) {
        return new DxSourceListBottomSheetFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider, sharedPrefManagerProvider);
    }

    @Override
    public void injectMembers(DxSourceListBottomSheetFragment instance) {
        // DoubleCheck.lazy defers creation, so nothing is built at attach. The first get() on a
        // field creates the instance and later calls return that same one.
        injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
        injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
        injectSharedPrefManager(instance, DoubleCheck.lazy(sharedPrefManagerProvider));
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment.compositeAdapterManager")
    public static void injectCompositeAdapterManager(DxSourceListBottomSheetFragment instance,
                                                     Lazy<DxSourceListCompositeAdapterManager> compositeAdapterManager) {
        // A Lazy is stored, not the value, so the field is typed Lazy and callers must call get().
        instance.compositeAdapterManager = compositeAdapterManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment.localizationManager")
    public static void injectLocalizationManager(DxSourceListBottomSheetFragment instance,
                                                 Lazy<LocalizationManager> localizationManager) {
        instance.localizationManager = localizationManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment.sharedPrefManager")
    public static void injectSharedPrefManager(DxSourceListBottomSheetFragment instance,
                                               Lazy<SharedPrefManager> sharedPrefManager) {
        instance.sharedPrefManager = sharedPrefManager;
    }
}

/*
 * Installs the BindsModule nested in BookmarkProductsViewModel_HiltModules in ViewModelComponent,
 * the component created per ViewModel, so its bindings join that graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkProductsViewModel_HiltModules.BindsModule")
public class _com_qualetro_feature_composite_bookmark_listing_viewmodel_BookmarkProductsViewModel_HiltModules_BindsModule {}

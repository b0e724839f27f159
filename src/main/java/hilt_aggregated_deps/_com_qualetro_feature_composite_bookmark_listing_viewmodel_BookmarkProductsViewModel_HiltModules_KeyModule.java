/*
 * Installs the matching KeyModule in ActivityRetainedComponent rather than in ViewModelComponent,
 * which is where its BindsModule pair lives.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkProductsViewModel_HiltModules.KeyModule")
public class _com_qualetro_feature_composite_bookmark_listing_viewmodel_BookmarkProductsViewModel_HiltModules_KeyModule {}

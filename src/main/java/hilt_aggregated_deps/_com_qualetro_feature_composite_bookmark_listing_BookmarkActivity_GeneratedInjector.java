/*
 * Registers BookmarkActivity_GeneratedInjector as an entry point of ActivityComponent, so the
 * component implements it and can inject that bookmark activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.qualetro.feature.composite.bookmark_listing.BookmarkActivity_GeneratedInjector")
public class _com_qualetro_feature_composite_bookmark_listing_BookmarkActivity_GeneratedInjector {}

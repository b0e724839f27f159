/*
 * Registers BookmarksFragment_GeneratedInjector as an entry point of FragmentComponent, so the
 * fragment component implements it and can inject that fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.qualetro.feature.composite.bookmark_listing.screens.BookmarksFragment_GeneratedInjector")
public class _com_qualetro_feature_composite_bookmark_listing_screens_BookmarksFragment_GeneratedInjector {}

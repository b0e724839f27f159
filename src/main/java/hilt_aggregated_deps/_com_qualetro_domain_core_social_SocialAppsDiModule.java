/*
 * Installs SocialAppsDiModule from the domain social package in SingletonComponent, so its
 * bindings are available application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.domain.core.social.SocialAppsDiModule")
public class _com_qualetro_domain_core_social_SocialAppsDiModule {}

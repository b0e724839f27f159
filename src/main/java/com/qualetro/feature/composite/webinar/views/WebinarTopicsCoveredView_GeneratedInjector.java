/*
 * Entry point that Hilt installs in ViewComponent: the view's component implements it, and the
 * base view casts its component to this type to inject itself.
 */
package com.qualetro.feature.composite.webinar.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebinarTopicsCoveredView.class)
@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
public interface WebinarTopicsCoveredView_GeneratedInjector {
    void injectWebinarTopicsCoveredView(WebinarTopicsCoveredView webinarTopicsCoveredView);
}

/*
 * Declares the single method a component uses to inject fields into a Feature2StartFragment.
 */
package com.qualetro.feature_two.fragments;

public interface Feature2StartFragment_GeneratedInjector {
  void injectFeature2StartFragment(Feature2StartFragment feature2StartFragment);
}

/*
 * Declares the hook that fills the dependencies of a GRMainActivityTest.
 */
package com.qualetro.feature.composite.grandround;

public interface GRMainActivityTest_GeneratedInjector {
  void injectGRMainActivityTest(GRMainActivityTest grmainActivityTest);
}

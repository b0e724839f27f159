/*
 * Declares one injection method that SingletonC implements, so the DocApplication instance is
 * injected from the root component.
 */
package com.qualetro.core;

public interface DocApplication_GeneratedInjector {
  void injectDocApplication(DocApplication docApplication);
}

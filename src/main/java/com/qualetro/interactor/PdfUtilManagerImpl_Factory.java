/*
 * Creates PdfUtilManagerImpl objects, which take no constructor arguments, through one shared
 * factory.
 */
package com.qualetro.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfUtilManagerImpl_Factory implements Factory<PdfUtilManagerImpl> {
  @Override
  public PdfUtilManagerImpl get() {
    return newInstance();
  }

  public static PdfUtilManagerImpl_Factory create() {
    // Returns the single holder-owned factory instead of allocating one; each get() on it still
    // yields a new PdfUtilManagerImpl.
    return InstanceHolder.INSTANCE;
  }

  public static PdfUtilManagerImpl newInstance() {
    return new PdfUtilManagerImpl();
  }

  public static final class InstanceHolder {
    public static final PdfUtilManagerImpl_Factory INSTANCE = new PdfUtilManagerImpl_Factory();

    private InstanceHolder() {}
  }
}

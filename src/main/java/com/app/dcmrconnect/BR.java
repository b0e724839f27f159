package com.app.dcmrconnect;

/**
 * Ids of this module's binding variables, as its DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}

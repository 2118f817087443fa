package com.dorrivik.sysxuser;

/** What the data binding compiler would generate: the layouts declare no variables. */
public class BR {
  public static final int _all = 0;
}

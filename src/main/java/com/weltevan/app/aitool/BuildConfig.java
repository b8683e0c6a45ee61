package com.weltevan.app.aitool;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weltevan.app.aitool";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 1200;
  public static final String VERSION_NAME = "1.2.0";
}

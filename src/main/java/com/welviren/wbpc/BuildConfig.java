package com.welviren.wbpc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welviren.wbpc";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.6";
  public static final int VERSION_CODE = 660;
}

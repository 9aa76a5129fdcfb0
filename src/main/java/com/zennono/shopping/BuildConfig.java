package com.zennono.shopping;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zennono.shopping";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.6";
  // Field from default config.
  public static final int VERSION_CODE = 3;
}

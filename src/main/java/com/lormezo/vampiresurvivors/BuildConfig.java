package com.lormezo.vampiresurvivors;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Field from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.chot.xxgxcz.vivo";
  public static final String VERSION_NAME = "1.0.1";
  public static final int VERSION_CODE = 10004;
}

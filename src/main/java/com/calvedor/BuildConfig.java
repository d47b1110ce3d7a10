package com.calvedor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sellavio.camerafamily360";
  public static final String BUILD_TYPE = "camerafamilyRelease_buildType";
  public static final String FLAVOR = "smartHome";
  public static final int VERSION_CODE = 121;
  public static final String VERSION_NAME = "V3.2.5";
}

package com.dalroro.im;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalroro.im";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tripchat";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "3.1.1";
  public static final boolean ISRELEASE = true;
}

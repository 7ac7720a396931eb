package com.blogspot.britera.checkelectricitybill;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.blogspot.britera.checkelectricitybill";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.78";
  public static final int VERSION_CODE = 92;
}

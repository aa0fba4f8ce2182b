package com.dravirix.taskidriver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravirix.taskidriver";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://www.rideapp.example/";
  public static final String SOCKET_URL = "https://www.rideapp.example";
  public static final String LOGIN_URL = "login/android/driver/v1/";
  public static final String TRIP_URL = "trip/android/driver/v1/";
  public static final String TRIP_URL2 = "trip/android/driver/v2/";
  public static final String CHAT_URL = "chat/driver/v1/";
  public static final String ETS_URL = "trip/android/driver/v1/ets";
  public static final int VERSION_CODE = 205;
  public static final String VERSION_NAME = "1.1.97";
}

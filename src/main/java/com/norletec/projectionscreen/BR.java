/*
 * Assigns each bindable property name used in layouts an int id from 0 to 9; the binding mapper
 * turns these ids back into names.
 */
package com.norletec.projectionscreen;

public class BR {
  public static final int fileEntityId = 2;

  public static final int allId = 0;

  public static final int deviceId = 1;

  public static final int onClickListenerId = 4;

  public static final int isSelectedId = 3;

  public static final int titleStrId = 7;

  public static final int titleStrRightId = 8;

  public static final int titleRightId = 6;

  public static final int shebeiSSIDId = 5;

  public static final int wifiSSIDId = 9;
}

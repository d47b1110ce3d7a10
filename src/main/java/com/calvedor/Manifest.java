package com.calvedor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  
  public static final class permission {
    /**
     * The name ends with APPLICATION_ID, so it differs per app.
     */
    public static final String camerafamily360="getui.permission.GetuiService.com.hhws.camerafamily360";
  }
  
}

/*
 * Integer codes naming ad kinds, kept as constants for comparison.
 */
package com.lormezo.vivo.util;

public interface VAdType {
   public final  static int AD_WEBSITE = 1;
   public final static int AD_APP_DOWNLOADER = 2;
   public final  static int AD_RPK = 8;
   public final static int AD_APP_APPOINTMENT = 9;
}

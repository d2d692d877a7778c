package com.lormezo.vivo.utils;

/**
 * Same values as com.lormezo.vivo.util.VAdType, minus AD_APP_APPOINTMENT.
 */
public interface VAdType {
   public final  static int AD_WEBSITE = 1;
   public final static int AD_APP_DOWNLOADER = 2;
   public final  static int AD_RPK = 8;
}

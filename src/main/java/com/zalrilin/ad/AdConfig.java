/*
 * Static, app-wide SDK settings that start as empty strings. AdSDKManager fills them from the
 * bundled JSON asset before any adapter reads them in onCreate.
 */
package com.zalrilin.ad;

public class AdConfig {
	
	//chartboost config
	public static String CHARTBOOST_APPID = "";
	public static String CHARTBOOST_APPSIGNATURE = "";
	
	//googlead config
	public static String GOOGLEAD_ACTION_OPEN = "";
	public static String GOOGLEAD_ACTION_REGISTER = "";
	public static String GOOGLEAD_ACTION_PURCHASE = "";
	public static String GOOGLEAD_CONVERSIONID = "";
	public static String GOOGLEAD_LABEL = "";
	
	//appma config
	public static String APPMA_APPID = "";
	
	//appsflyer config
	public static String APPSFLYER_APPID = "";
	public static String APPSFLYER_CurrencyType = "";
}

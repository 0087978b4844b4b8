/*
 * Static ad settings; AndroidTranSport reads interAds as the interstitial ad unit ID.
 */
package com.pelsarix.karateka;

public class Ads {
	public static String interAds = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String unitAds = "";
	public static String myDevice = "YOUR_TEST_DEVICE_ID";

}

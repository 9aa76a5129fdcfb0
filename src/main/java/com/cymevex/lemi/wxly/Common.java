/*
 * Holds the app key and ad placement ids as mutable static strings, which the application, the
 * activities and the plugin pass to the SDK's init and loadAd calls.
 */
package com.cymevex.lemi.wxly;

public class Common {

    public static String AppKey = "YOUR_APP_KEY";
    public static String Banner = "YOUR_AD_ID_A";
    public static String Interstitial = "YOUR_AD_ID_C";
    public static String NativeExpress = "YOUR_AD_ID_D";
    public static String FullScreenVideo = "YOUR_AD_ID_B";
    public static String RewardVideo = "YOUR_AD_ID_E";
    public static String RewardVideo1 = "YOUR_AD_ID_E";
    public static String RewardVideo2 = "YOUR_AD_ID_E";
    public static String Splash = "YOUR_AD_ID_B";
    public static String VideoContent = "YOUR_AD_ID_F";
}

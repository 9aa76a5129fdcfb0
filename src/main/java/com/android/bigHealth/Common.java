/*
 * Holds the app key and the ad slot ids that the ad screens, the plugin and the application pass
 * to the ad SDK. They are mutable statics, read each time a call is made.
 */
package com.android.bigHealth;

public class Common {

    /**
     * 配置相应广告参数代码位id
     */


    public static String AppKey = "YOUR_APP_KEY";
    public static String Banner = "YOUR_BANNER_AD_ID";
    public static String FullScreenVideo = "YOUR_FULL_SCREEN_VIDEO_AD_ID";
    public static String RewardVideo = "YOUR_REWARD_VIDEO_AD_ID";
    public static String RewardVideo1 = "YOUR_REWARD_VIDEO_AD_ID";
    public static String RewardVideo2 = "YOUR_REWARD_VIDEO_AD_ID";
    public static String Interstitial = "YOUR_INTERSTITIAL_AD_ID";
    public static String Splash = "YOUR_FULL_SCREEN_VIDEO_AD_ID";
    public static String NativeExpress = "YOUR_NATIVE_EXPRESS_AD_ID";
    public static String VideoContent = "YOUR_VIDEO_CONTENT_AD_ID";
}

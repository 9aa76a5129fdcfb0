/*
 * Placeholder ad IDs and the app key, read by the ad screens when they load ads. The fields are
 * static and not final, so they can be reassigned at runtime, and each load reads the current
 * value.
 */
package com.dev.help;

public class Common {
    //聚合appKey，必须替换
    public static String AppKey = "YOUR_APP_KEY";

    //展示广告
    public static String Splash = "YOUR_SPLASH_AD_ID";
    public static String Banner = "YOUR_BANNER_AD_ID";
    public static String Interstitial = "YOUR_INTERSTITIAL_AD_ID";
    public static String FullScreenVideo = "YOUR_FULL_SCREEN_VIDEO_AD_ID";
    public static String RewardVideo = "YOUR_REWARD_VIDEO_AD_ID";
    public static String RewardVideo1 = "YOUR_REWARD_VIDEO_AD_ID_1";
    public static String RewardVideo2 = "YOUR_REWARD_VIDEO_AD_ID_2";

    //信息流
    public static String VideoContent = "YOUR_VIDEO_CONTENT_AD_ID";
    public static String NativeExpress = "YOUR_NATIVE_EXPRESS_AD_ID";


}

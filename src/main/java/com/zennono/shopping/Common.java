/*
 * Static ad slot ids and the SDK app key, read by the activities and the plugin when they call
 * into the ad SDK. The fields are not final, so code could reassign them at run time and every
 * later reader would see the new value.
 */
package com.zennono.shopping;

/**
 * 广告位id类
 */
public class Common {
    //开屏广告
    public static String Splash = "YOUR_SPLASH_AD_ID";
    //插屏广告
    public static String Interstitial = "YOUR_INTERSTITIAL_AD_ID";
    //banner广告
    public static String Banner = "YOUR_BANNER_AD_ID";
    //激励视频
    public static String RewardVideo = "YOUR_REWARD_VIDEO_AD_ID";
    public static String RewardVideo1 = "YOUR_REWARD_VIDEO_AD_ID";
    public static String RewardVideo2 = "YOUR_REWARD_VIDEO_AD_ID";
    //全屏视频
    public static String FullScreenVideo = "YOUR_FULL_SCREEN_VIDEO_AD_ID";
    //Native express ad
    public static String NativeExpress = "YOUR_NATIVE_EXPRESS_AD_ID";
    //AppKey
    public static String AppKey = "YOUR_APP_KEY";
    //VideoContent
    public static String VideoContent="YOUR_VIDEO_CONTENT_AD_ID";
}

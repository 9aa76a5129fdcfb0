/*
 * Holds the app key and ad slot IDs that the app class, the plugin and the demo screens pass to
 * the cj.mobile SDK. All fields are public static and not final, so any code can replace them at
 * run time.
 */
package com.obdavex;

public class Common {
    /**
     * Read when MainApplication initializes the SDK.
     */
    public static String AppKey = "YOUR_APP_KEY";
    //开屏
    public static String Splash = "YOUR_SPLASH_ID";
    //激励视频
    public static String RewardVideo1 = "YOUR_REWARD_VIDEO_ID";
    //激励视频
    public static String RewardVideo2 = "YOUR_REWARD_VIDEO_ID";

    public static String RewardVideo = "YOUR_REWARD_VIDEO_ID";
    //横幅
    public static String Banner = "YOUR_BANNER_ID";
    //插屏
    public static String Interstitial = "YOUR_INTERSTITIAL_ID";
    //全屏视频
    public static String FullScreenVideo = "YOUR_FULL_SCREEN_VIDEO_ID";
    //视频内容流
    public static String VideoContent = "YOUR_VIDEO_CONTENT_ID";
    //模版信息流
    public static String NativeExpress = "YOUR_NATIVE_EXPRESS_ID";
}

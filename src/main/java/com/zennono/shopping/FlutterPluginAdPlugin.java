/*
 * Flutter plugin on the "flutter_plugin_ad" method channel that turns Dart calls into native ad
 * and face-verification actions. onMethodCall starts the splash, reward-video or video-content
 * pages, loads an interstitial in place, runs the face SDK's login and then its verification, or
 * checks for an emulator, and answers each handled call at once with success(null). Real outcomes
 * travel later as calls from native to Dart on the static channel, which the ad pages also use, so
 * onAttachedToEngine must run before any of them reports. Every launch and SDK call uses the
 * activity given to the constructor.
 */
package com.zennono.shopping;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * FlutterPluginAdPlugin
 */
public class FlutterPluginAdPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * The MethodChannel that will the communication between Flutter and native Android
     * <p>
     * This local reference serves to register the plugin with the Flutter Engine and unregister it
     * when the Flutter Engine is detached from the Activity
     */
    public static MethodChannel channel;
    /**
     * Ad pages and face verification report back through the static channel with invokeMethod; the
     * call's result only answers the call itself.
     */
    private EventChannel eventChannel;
    private FlutterPluginBinding binding;
    /**
     * Set only in the constructor; the activity-aware callbacks below leave it unchanged.
     */
    private Activity activity;
    /**
     * 是否处于刷脸中
     */
    private boolean isFaceVerifyInService = false;

    /**
     * 隐藏弹出等待框
     */
    public void hideLoading() {
        // The null check lets hideLoading run even when no dialog was ever shown.
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
    }

    private ProgressDialog progressDlg;

    public FlutterPluginAdPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        binding = flutterPluginBinding;
        // Static, so each attach replaces the channel that every page sends through.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_plugin_ad");
        channel.setMethodCallHandler(this);
        eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_plugin_ad_event");

    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // The unknown-method branch answers notImplemented, the others success. Outcomes arrive as
        // separate calls, e.g. "insert-ad" with "error" or "close".
        if (call.method.equals("splash-ad")) {
        //        开屏广告
            activity.startActivity(new Intent(activity, SplashActivity.class));
        } else if (call.method.equals("reward-video-ad")) {
//            激励视频广告
            String adId = call.argument("adId").toString();
            // If "adId" is absent, the toString call above throws before any page starts.
            Intent intent = new Intent(activity, RewardVideoActivity.class);
            intent.putExtra("adId", adId);
            activity.startActivity(intent);
        } else if (call.method.equals("insert-ad")) {
//                插屏广告
            CJInterstitial interstitial = new CJInterstitial();
            // A new interstitial per call, shown right away in onLoad; its error or close comes
            // back as "insert-ad" after this call has already been answered.
            interstitial.loadAd(activity, Common.Interstitial, new CJInterstitialListener() {
                @Override
                public void onError(String s, String s1) {
                    channel.invokeMethod("insert-ad", "error");

                }

                @Override
                public void onClose() {
                    channel.invokeMethod("insert-ad", "close");
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onClick() {

                }

                @Override
                public void onLoad() {
                    interstitial.showAd(activity);
                }
            });
        } else if (call.method.equals("video-page")) {
            activity.startActivity(new Intent(activity, VideoContentActivity.class));
        } else if (call.method.equals("face")) {
                // Each argument is cast to String, so a non-string value from Dart throws here.
                Bundle data = new Bundle();
                data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                        (String) call.argument("faceId"),
                        (String) call.argument("orderNo"),
                        (String) call.argument("appId"),
                        "1.0.0",
                        (String) call.argument("nonce"),
                        (String) call.argument("userId"),
                        (String) call.argument("sign"),
                        FaceVerifyStatus.Mode.GRADE,
                        (String) call.argument("licence")));

                data.putString("WBFaceVerifyLanguage",
                        "WBFaceVerifyLanguage_zh_cn");
                data.putBoolean("showSuccessPage", true);
                data.putBoolean("showFailPage", true);
                data.putString("colorMode", "white");
                data.putBoolean("videoUpload", true);
                data.putBoolean("playVoice", true);
                data.putString("compareType", "idCard");
                data.putBoolean("isEnableLog", true);

                // Raised before login and lowered in both onFinish and onLoginFailed, so it marks
                // a session in progress.
                isFaceVerifyInService = true;
                WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        //在此跳转刷脸流程
                        hideLoading();
                        // Verification starts only after login succeeds, with the waiting dialog
                        // hidden first.
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                                    @Override
                                    public void onFinish(WbFaceVerifyResult result) {
                                        isFaceVerifyInService = false;
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                Toast.makeText(activity, "刷脸成功", Toast.LENGTH_SHORT).show();
                                                // Success goes to Dart as a "callFlutter" call,
                                                // failure as a "faceError" call.
                                                channel.invokeMethod("callFlutter", "success");
                                            } else {
                                                // A failed result with no error object, or a null
                                                // result, sends nothing to Dart.
                                                WbFaceError error = result.getError();
                                                if (error != null) {
                                                    channel.invokeMethod("faceError", "error");
                                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {

                                                    }

                                                    Toast.makeText(activity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();

                                                }
                                            }

                                        }
                                        // release runs after every outcome, so each new "face"
                                        // call begins again with initSdk.
                                        WbCloudFaceVerifySdk.getInstance().release();
                                    }
                                }
                        );
                    }

                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        // Login failure always reports "faceError", even when error is null; the
                        // toasts below only pick the message.
                        channel.invokeMethod("faceError", "error");
                        isFaceVerifyInService = false;
                        hideLoading();

                        if (error != null) {
                            // The parameter domain gets its own text so bad inputs from Dart stand
                            // apart from other login errors.
                            if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                                Toast.makeText(activity, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, "调用失败!请再次点击调用~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        } else if(call.method.equals("checkEmulator")){

            // The answer comes back separately as a "checkEmulator" call; this call still gets
            // success(null) below.
            detectEmulator();
        } else {
            result.notImplemented();
            // Returning skips success(null), since a Result may be answered only once.
            return;
        }
        // Reached by every handled method before any async outcome, so awaiting the call in Dart
        // only confirms the request was started.
        result.success(null);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Stops Dart calls from reaching this plugin once the engine lets go of it.
        channel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // Config-change detach and reattach just forward to the regular callbacks, which are
        // empty, so the constructor's activity stays in use.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
    }

    private void detectEmulator() {
        // The usual marks of an emulator image; Dart hears the answer on "checkEmulator".
        boolean isEmulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk")
                || Build.MANUFACTURER.contains("Genymotion");
        // The boolean itself is the argument, true when any one test matched: hardware "ranchu"
        // alone gives true even if the fingerprint starts with neither prefix.
        channel.invokeMethod("checkEmulator", isEmulator);
    }

}

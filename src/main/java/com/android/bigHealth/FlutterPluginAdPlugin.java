/*
 * Bridges Dart and native Android over the "flutter_plugin_ad" method channel. Dart calls open ad
 * pages, show an interstitial, run face verification or check for an emulator. Results that arrive
 * later are pushed back to Dart by invoking methods on the same static channel, which
 * InterstitialActivity also uses. Face verification runs in order: build the input bundle, init
 * the SDK (login), start verification after a login succeeds, then release the SDK.
 */
package com.android.bigHealth;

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
 * Flutter plugin that opens ad pages and runs face verification.
 */
public class FlutterPluginAdPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * The MethodChannel for the communication between Flutter and native Android
     * <p>
     * This local reference serves to register the plugin with the Flutter Engine and unregister it
     * when the Flutter Engine is detached from the Activity
     */
    public static MethodChannel channel;
    /**
     * Created on attach. The only other use is clearing its stream handler on detach.
     */
    private EventChannel eventChannel;
    /**
     * Fixed by the constructor. It starts the pages, loads ads, inits the face SDK and hosts the
     * toasts. The ActivityAware callbacks never replace it.
     */
    private Activity activity;
    private FlutterPlugin.FlutterPluginBinding bind;
    private ProgressDialog progressDlg;
    /**
     * True from SDK init until a verification result or a login failure arrives.
     */
    private boolean isFaceVerifyInService;

    public FlutterPluginAdPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        bind = flutterPluginBinding;
        // The channel is static so other classes can send events to Dart. Each attach replaces it.
        // The name must match the channel name used on the Dart side.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_plugin_ad");
        channel.setMethodCallHandler(this);
        eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_plugin_ad_event");
    }

    @Override
    public void onMethodCall(@NonNull final MethodCall call, @NonNull MethodChannel.Result result) {
        // Method names not listed below answer notImplemented; the others answer success at once.
        if (call.method.equals("splash-ad")) {
            activity.startActivity(new Intent(activity, SplashActivity.class));
        } else if (call.method.equals("reward-video-ad")) {
            Intent intent = new Intent(activity, RewardVideoActivity.class);
            // A missing "adId" argument makes toString throw before any reply is sent to Dart.
            intent.putExtra("adId", call.argument("adId").toString());
            activity.startActivity(intent);
        } else if (call.method.equals("insert-ad")) {

            // The interstitial is loaded here without opening a page and is shown as soon as it
            // loads. The success reply below reaches Dart before the ad loads, so the outcome
            // arrives later as "insert-ad" with "error" or "close".
            final CJInterstitial interstitial = new CJInterstitial();
            interstitial.loadAd(activity, Common.Interstitial, new CJInterstitialListener() {
                @Override
                public void onError(String s, String s1) {
                    channel.invokeMethod("insert-ad", "error");
                }

                @Override
                public void onLoad() {
                    interstitial.showAd(activity);
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onClick() {

                }

                @Override
                public void onClose() {
                    channel.invokeMethod("insert-ad", "close");
                }
            });
        } else if (call.method.equals("video-page")) {
            activity.startActivity(new Intent(activity, VideoContentActivity.class));
        } else if (call.method.equals("face")) {
            Bundle data = new Bundle();
            // Argument order is faceId, orderNo, appId, fixed version "1.0.0", nonce, userId,
            // sign, GRADE mode and licence. Each value is cast from the call arguments, so a
            // missing argument becomes null.
            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData((String) call.argument("faceId"),
                    (String) call.argument("orderNo"), (String) call.argument("appId"),
                    "1.0.0", (String) call.argument("nonce"),
                    (String) call.argument("userId"),
                    (String) call.argument("sign"),
                    FaceVerifyStatus.Mode.GRADE,
                    (String) call.argument("licence"));
            //传入所需数据
            data.putSerializable("inputData", inputData);
            //设置语言
            data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
            //是否进入验证结果页面
            data.putBoolean("showSuccessPage", true);
            data.putBoolean("showFailPage", true);
            //白底模式
            data.putString("colorMode", "white");
            //是否开启视频留存功能
            data.putBoolean("videoUpload", true);
            //是否播放语音提示
            data.putBoolean("playVoice", true);
            //比对类型：身份证
            data.putString("compareType", "idCard");
            data.putBoolean("isEnableLog", true);
            isFaceVerifyInService = true;

            // Init is asynchronous, and Dart already has its success reply by then. The real
            // outcome comes later as "callFlutter" with "success" or as "faceError".
            WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
                @Override
                public void onLoginSuccess() {
                    hideLoading();
                    // Verification starts only from the login-success callback, so it never runs
                    // without a completed init.
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {

                        @Override
                        public void onFinish(WbFaceVerifyResult result) {


                            isFaceVerifyInService = false;
                            if (result != null) {
                                if (result.isSuccess()) {
                                    Toast.makeText(activity, "刷脸成功", Toast.LENGTH_SHORT).show();
                                    // A passed verification is reported to Dart as "callFlutter"
                                    // with argument "success".
                                    channel.invokeMethod("callFlutter", "success");
                                } else {
                                    WbFaceError error = result.getError();
                                    if (error != null) {
                                        // "faceError" is sent only when the failed result carries
                                        // an error object. A null result, or a failure with no
                                        // error, sends nothing to Dart.
                                        channel.invokeMethod("faceError", "error");
                                        if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                            Toast.makeText(activity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(activity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            }
                            //释放资源
                            WbCloudFaceVerifySdk.getInstance().release();

                        }
                    });
                }

                @Override
                public void onLoginFailed(WbFaceError error) {
                    // Unlike a failed result, a login failure always reports "faceError", even
                    // when the error object is null.
                    channel.invokeMethod("faceError", "error");
                    isFaceVerifyInService = false;
                    hideLoading();
                    //登录失败
                    if (error != null) {
                        // A parameter-domain error gets its own message. Any other domain is
                        // treated as a general SDK login failure.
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
        } else if (call.method.equals("checkEmulator")) {
            detectEmulator();
        } else {
            result.notImplemented();
            return;
        }
        result.success(null);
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
        // The boolean goes to Dart as the argument of a separate "checkEmulator" call. The
        // method-call reply itself is always success(null).
        channel.invokeMethod("checkEmulator", isEmulator);
    }

    // section to communicate Activity State
    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
    }

    /**
     * A config-change detach goes through onDetachedFromActivity, and a reattach goes through
     * onAttachedToActivity. Both are empty, so neither changes any state.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Clears both handlers. The static channel field still refers to this channel afterwards.
        channel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
    }

    /**
     * Does nothing when no dialog has been assigned.
     */
    public void hideLoading() {
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
    }

}

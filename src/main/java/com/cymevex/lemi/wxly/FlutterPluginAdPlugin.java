/*
 * Bridges the Flutter engine to native ad screens, an inline interstitial ad, face verification
 * and an emulator check. The engine calls onAttachedToEngine, which publishes the channel in a
 * static field. The ad activities post their own close and error events through that field, so
 * they rely on it being set first. The Activity passed to the constructor is used for every
 * intent, ad and toast. The activity-aware callbacks never replace it.
 */
package com.cymevex.lemi.wxly;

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
 * Maps Flutter calls on "flutter_plugin_ad" to ad screens and face verification. Outcomes go back
 * as separate invokeMethod calls on the same channel; result only answers the call itself.
 */
public class FlutterPluginAdPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    /**
     * Static so activities started from here can reach Dart without a reference to the plugin;
     * each attach to an engine replaces it.
     */
    public static MethodChannel channel;
    /**
     * Created on attach but given no stream handler in this class; results travel back over the
     * method channel instead.
     */
    private EventChannel eventChannel;

    private FlutterPlugin.FlutterPluginBinding bind;
    /**
     * Set true when face verification starts, and false in onFinish or onLoginFailed.
     */
    private boolean isFaceVerifyInService;
    private ProgressDialog progressDlg;

    private Activity activity = null;

    /**
     * The host activity is taken here because onAttachedToActivity does not store the binding's
     * activity; MainActivity passes itself.
     */
    public FlutterPluginAdPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        this.bind = flutterPluginBinding;
        // The name must match the one the Dart side opens; every call on it lands in onMethodCall.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_plugin_ad");
        channel.setMethodCallHandler(this);

        eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_plugin_ad_event");
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivity() {

    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Unrecognised method names answer notImplemented, the others success at once.
        if (call.method.equals("splash-ad")) {
            //开屏
            activity.startActivity(new Intent(activity, SplashActivity.class));
        } else if (call.method.equals("reward-video-ad")) {
            //激励
            Intent intent = new Intent(activity, RewardVideoActivity.class);
            // Dart must send adId: call.argument gives null for a missing key, and toString on it
            // throws before the activity starts.
            intent.putExtra("adId", call.argument("adId").toString());
            activity.startActivity(intent);
        } else if (call.method.equals("insert-ad")) {
            //插屏
            CJInterstitial interstitial= new CJInterstitial();
            // A fresh interstitial per call, shown as soon as it loads. Its close or error reaches
            // Dart later as an insert-ad call with close or error, after result.success has
            // already answered.
            interstitial.loadAd(activity, Common.Interstitial, new CJInterstitialListener() {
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

                @Override
                public void onError(String error, String msg) {
                    channel.invokeMethod("insert-ad", "error");
                }
            });
        } else if (call.method.equals("video-page")) {
            //视频聚合页
            activity.startActivity(new Intent(activity, VideoContentActivity.class));
        } else if (call.method.equals("face")) {
            //人脸识别
            Bundle bundle = new Bundle();
            // These values come from Dart as strings; only the version and the mode are fixed
            // here.
            String faceId = call.argument("faceId");
            String orderNo = call.argument("orderNo");
            String appId = call.argument("appId");
            String version = "1.0.0";
            String nonce = call.argument("nonce");
            String userId = call.argument("userId");
            String sign = call.argument("sign");
            String licence = call.argument("licence");
            FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.GRADE;
            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                    faceId,orderNo,appId,version,nonce,userId,sign,mode,licence
            );

            // The SDK reads its options from this bundle by these keys: input data, Chinese UI
            // language, result pages on success and failure, white colour mode, video upload,
            // voice prompts, idCard compare type and logging.
            bundle.putSerializable("inputData", inputData);
            bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
            bundle.putBoolean("showSuccessPage", true);
            bundle.putBoolean("showFailPage",true);
            bundle.putString("colorMode", "white");
            bundle.putBoolean("videoUpload", true);
            bundle.putBoolean("playVoice", true);
            bundle.putString("compareType","idCard");
            bundle.putBoolean("isEnableLog",true);

            isFaceVerifyInService = true;

            // initSdk logs in asynchronously. Only onLoginSuccess starts the face flow with
            // startWbFaceVerifySdk, so the two calls must stay in this order.
            WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
                @Override
                public void onLoginSuccess() {
                    hideLoading();
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                        @Override
                        public void onFinish(WbFaceVerifyResult result) {
                            // Cleared before the result is examined, so even a null result ends
                            // the session.
                            isFaceVerifyInService = false;
                            if (result != null) {
                                if (result.isSuccess()){
                                    Toast.makeText(activity, "刷脸成功", Toast.LENGTH_SHORT).show();
                                    // Success goes to Dart as callFlutter with success, and
                                    // failures as faceError, so Dart must listen for both method
                                    // names.
                                    channel.invokeMethod("callFlutter", "success");
                                } else {
                                    WbFaceError error = result.getError();
                                    // A failed result without an error object sends nothing to
                                    // Dart, though the SDK is still released below.
                                    if (error!=null){
                                        //刷脸失败
                                        channel.invokeMethod("faceError", "error");
                                        if (error.getDomain().equals("WBFaceErrorDomainCompareServer")){
                                            //失败原因来自比对服务端
                                        }

                                        Toast.makeText(activity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                                    }

                                }
                            }
                            // Runs on every finish path (success, failure or null result), so the
                            // SDK is released after each attempt.
                            WbCloudFaceVerifySdk.getInstance().release();
                        }
                    });
                }

                @Override
                public void onLoginFailed(WbFaceError error) {
                    // Dart hears of the failure first. The toast then sets a
                    // WBFaceErrorDomainParams error apart from other login failures, with a retry
                    // message when no error object is given.
                    channel.invokeMethod("faceError", "error");
                    isFaceVerifyInService = false;
                    hideLoading();
                    if (error!=null){
                        if (error.getDomain().equals("WBFaceErrorDomainParams")){
                            Toast.makeText(activity,"传入参数有误！"+error.getDesc(),Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(activity,"登录刷脸sdk失败！"+error.getDesc(),Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(activity,"调用失败!请再次点击调用~",Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else if (call.method.equals("checkEmulator")) {
            // The answer is not put in result. detectEmulator posts it as a separate call, and
            // success(null) below still follows.
            detectEmulator();
        } else {
            result.notImplemented();
            return;
        }
        // Reached by every recognised method once its work has started, before any ad or
        // verification outcome exists.
        result.success(null);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // Unhooks both channels; the static channel field keeps its last value.
        channel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
    }

    /**
     * Forwards to the empty detach hook, so a configuration change leaves the activity and channel
     * as they were.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    /**
     * Dismisses the progress dialog when one has been set; with none set it does nothing.
     */
    public void hideLoading() {
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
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
        channel.invokeMethod("checkEmulator", isEmulator);
    }

}

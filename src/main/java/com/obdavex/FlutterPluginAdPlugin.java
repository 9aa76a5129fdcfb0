/*
 * Connects Dart to native features over the "flutter_plugin_ad" method channel: ad screens, an
 * inline interstitial, face verification and an emulator check. onMethodCall dispatches on the
 * method name, and each branch either starts an activity or begins an SDK flow. Outcomes return to
 * Dart later as invokeMethod calls on the static channel. The activity screens use that same
 * static field, so it must be set by onAttachedToEngine before any of them report. The activity
 * comes from the constructor (MainActivity passes itself), and the ActivityAware callbacks never
 * replace it.
 */
package com.obdavex;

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
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

/** FlutterPluginAdPlugin */
public class FlutterPluginAdPlugin implements FlutterPlugin, MethodCallHandler, ActivityAware {
  /**
   * Kept so the channels can be built on this engine's binary messenger.
   */
  private FlutterPluginBinding bind;

  /**
   * Static so the activity screens can report back without a plugin reference. Each engine attach
   * overwrites it, so the latest attached instance's channel is the one used.
   */
  public static MethodChannel channel;
  private EventChannel eventChannel;
  private Activity activity;
  private ProgressDialog progressDlg;
  /**
   * True from the start of a face flow until its login fails or its result arrives.
   */
  private boolean isFaceVerifyInService;

  public FlutterPluginAdPlugin(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    bind = flutterPluginBinding;
    // The name must match the channel opened on the Dart side.
    channel = new MethodChannel(bind.getBinaryMessenger(), "flutter_plugin_ad");
    channel.setMethodCallHandler(this);

    eventChannel = new EventChannel(bind.getBinaryMessenger(), "flutter_plugin_ad_event");
  }

  /**
   * Unknown methods answer notImplemented. Handled ones answer success at once and report later
   * via channel.invokeMethod.
   */
  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    if(call.method.equals("splash-ad")){
      activity.startActivity(new Intent(activity, SplashActivity.class));
    }else if(call.method.equals("reward-video-ad")){
      Intent intent = new Intent(activity, RewardVideoActivity.class);
      // adId is required: calling toString on a missing argument throws NullPointerException
      // before the activity starts.
      intent.putExtra("adId",call.argument("adId").toString());
      activity.startActivity(intent);
    }else if(call.method.equals("insert-ad")){
      // A new interstitial is created per call and shown as soon as it loads. Dart then receives
      // "insert-ad" with "error" or "close".
      CJInterstitial interstitial = new CJInterstitial();
      interstitial.loadAd(activity, Common.Interstitial, new CJInterstitialListener() {
        @Override
        public void onLoad() {
          interstitial.showAd(activity);
        }
        @Override
        public void onError(String error, String msg) {
          channel.invokeMethod("insert-ad","error");
        }
        @Override
        public void onShow() {
        }
        @Override
        public void onClick() {
        }
        @Override
        public void onClose() {
          channel.invokeMethod("insert-ad","close");
        }
      });

    }else if(call.method.equals("video-page")){
      activity.startActivity(new Intent(activity, VideoContentActivity.class));
    }else if(call.method.equals("face")){
      Bundle bundle = new Bundle();
      // Each argument is cast to String, so a non-string value throws ClassCastException and a
      // missing one passes null. The version "1.0.0" and GRADE mode are fixed here rather than
      // taken from Dart.
      bundle.putSerializable("inputData",new WbCloudFaceVerifySdk.InputData((String) call.argument("faceId"),(String) call.argument("orderNo"),(String) call.argument("appId"),"1.0.0",(String) call.argument("nonce"),(String) call.argument("userId"),(String) call.argument("sign"),FaceVerifyStatus.Mode.GRADE, (String) call.argument("licence")));
      bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
      bundle.putBoolean("showSuccessPage", true);
      bundle.putBoolean("showFailPage", true);
      bundle.putString("colorMode", "white");
      bundle.putBoolean("videoUpload", true);
      bundle.putBoolean("playVoice", true);
      bundle.putString("compareType", "idCard");
      bundle.putBoolean("isEnableLog", true);

      isFaceVerifyInService = true;
      // Initialization logs in first, and verification starts only from onLoginSuccess. Each
      // outcome then reports back through the channel.
      WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
        @Override
        public void onLoginSuccess() {
          hideLoading();
          //登录成功后就调起刷脸界面（开始刷脸）
          WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
            @Override
            public void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
              // Cleared before inspecting the result, so a new face call is not blocked by a bad
              // result.
              isFaceVerifyInService = false;
              //返回刷脸结果
              if (wbFaceVerifyResult != null) {
                if (wbFaceVerifyResult.isSuccess()) {//刷脸成功
                  Toast.makeText(activity, "刷脸成功", Toast.LENGTH_SHORT).show();
                  channel.invokeMethod("callFlutter","success");
                } else {//刷脸失败
                  WbFaceError error = wbFaceVerifyResult.getError();
                  if (error != null) {//刷脸失败原因
                    // Dart gets the same "faceError"/"error" pair for result failures and login
                    // failures, so it cannot tell them apart.
                    channel.invokeMethod("faceError","error");
                    error.getDomain().equals("WBFaceErrorDomainCompareServer");
                    Toast.makeText(activity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                  }
                }
              }

              // Released after every finish, including failures, so the next call starts with
              // initSdk again.
              WbCloudFaceVerifySdk.getInstance().release();
            }
          });
        }

        @Override
        public void onLoginFailed(WbFaceError wbFaceError) {
          // Sent before any null check, so Dart hears of every login failure, even one with no
          // error details.
          channel.invokeMethod("faceError","error");
          isFaceVerifyInService = false;
          hideLoading();
          //登录失败
          if (wbFaceError != null) {
            // Parameter errors get their own message so bad input from Dart is shown separately
            // from other login failures.
            if (wbFaceError.getDomain().equals("WBFaceErrorDomainParams")) {
              Toast.makeText(activity, "传入参数有误！" + wbFaceError.getDesc(), Toast.LENGTH_SHORT).show();
            } else {
              Toast.makeText(activity, "登录刷脸sdk失败！" + wbFaceError.getDesc(), Toast.LENGTH_SHORT).show();
            }
          } else {
            Toast.makeText(activity, "调用失败!请再次点击调用~", Toast.LENGTH_SHORT).show();
          }
        }
      });
    }else if (call.method.equals("checkEmulator")) {
      detectEmulator();
    }
    else {
      result.notImplemented();
      return;
    }
    result.success(null);
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // Stops dispatching to this instance. The static channel field itself keeps its reference.
    channel.setMethodCallHandler(null);
    eventChannel.setStreamHandler(null);
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {

  }

  @Override
  public void onDetachedFromActivity() {

  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // Both delegates are empty, so the activity from the constructor stays in use across
    // configuration changes.
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  public void hideLoading() {
    // Dismisses only when a dialog exists; both login outcomes call this first.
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
    // The flag arrives in Dart as a bool, separately from the null success reply.
    channel.invokeMethod("checkEmulator", isEmulator);
  }
}

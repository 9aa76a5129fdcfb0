/*
 * Bridges Flutter and native Android. Dart calls arrive on the "flutter_plugin_ad" method channel
 * and are dispatched by name to start ad screens, run face verification, or check for an emulator.
 * Every handled call is answered right away, and outcomes come back later as calls from native to
 * Dart on the same channel. That channel is static so the ad activities can use it. The activity
 * given to the constructor is used for starting screens and as the face SDK's context; the
 * activity-aware callbacks don't change it.
 */
package com.dev.help;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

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

public class FlutterPluginAdPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Created on attach with no stream handler set; detaching clears the handler again.
     */
    private EventChannel eventChannel;
    /**
     * Static and replaced on each attach, so native-to-Dart calls use the channel of the most
     * recently attached engine.
     */
    public static MethodChannel channel;

    private Activity activity;
    private FlutterPlugin.FlutterPluginBinding bind;

    public FlutterPluginAdPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        bind = flutterPluginBinding;
        // Must run before any screen reports back, since those screens call invokeMethod on this
        // field.
        channel =
                new MethodChannel(bind.getBinaryMessenger(), "flutter_plugin_ad");
        channel.setMethodCallHandler(this);
        eventChannel =
                new EventChannel(bind.getBinaryMessenger(), "flutter_plugin_ad_event");
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Clearing the handler stops Dart calls from reaching this instance after detach.
        channel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {

    }

    /**
     * Config changes are routed to the plain detach and attach handlers.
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
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // These method names are the contract with the Dart side. Unknown names answer
        // notImplemented; handled ones answer success at once and report back via events.
        if (call.method.equals("splash-ad")) {
            activity.startActivity(new Intent(activity, SplashActivity.class));
        } else if (call.method.equals("reward-video-ad")) {
            Intent intent = new Intent(activity, RewardVideoActivity.class);
            // call.argument returns null when adId is missing, and toString would then throw, so
            // Dart must always send adId.
            intent.putExtra("adId", call.argument("adId").toString());
            activity.startActivity(intent);
        } else if (call.method.equals("insert-ad")) {
            activity.startActivity(new Intent(activity, InterstitialActivity.class));
        } else if (call.method.equals("video-page")) {
            activity.startActivity(new Intent(activity, VideoContentActivity.class));
        } else if (call.method.equals("face")) {
            // Options for the face SDK are packed into one Bundle under the keys it reads, and
            // inputData carries the values Dart sent.
            Bundle data = new Bundle();
            //1.inputData 为刷脸所需入参,为Serializable类型
            WbCloudFaceVerifySdk.InputData inputData =
                    new WbCloudFaceVerifySdk.InputData(
                            call.argument("faceId"),
                            call.argument("orderNo"),
                            call.argument("appId"),
                            "1.0.0",
                            call.argument("nonce"),
                            call.argument("userId"),
                            call.argument("sign"),
                            FaceVerifyStatus.Mode.GRADE,
                            call.argument("licence")
                    );
            data.putSerializable("inputData", inputData);
            //2.刷脸界面语言：中文
            data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
            //3.可选开放性入参配置
            //是否开启成功结果页面
            data.putBoolean("showSuccessPage", true);

            //3.1 是否开启失败结果页面
            data.putBoolean("showFailPage", true);
            //3.2,背景颜色
            data.putString("colorMode", "white");

            //3.3 是否在刷脸完成后自动上传视频
            data.putBoolean("videoUpload", true);

            //3.4设置刷脸是否播放语音
            data.putBoolean("playVoice", true);
            //3.5比对类型：idCard
            data.putString("compareType", "idCard");
            //是否开启日志
            data.putBoolean("isEnableLog", true);

            // Marks a verification as in progress; it is cleared when the verification finishes or
            // the SDK login fails.
            isFaceVerifyInService = true;

            // Verification takes two steps: initSdk logs in to the SDK, and only on success does
            // startWbFaceVerifySdk open the verification screen.
            WbCloudFaceVerifySdk.getInstance()
                    .initSdk(
                            activity,
                            data,
                            new WbCloudFaceVerifyLoginListener() {
                                @Override
                                public void onLoginSuccess() {
                                    hideLoading();
                                    WbCloudFaceVerifySdk.getInstance()
                                            .startWbFaceVerifySdk(
                                                    activity,
                                                    new WbCloudFaceVerifyResultListener() {
                                                        @Override
                                                        public void onFinish(WbFaceVerifyResult result) {
                                                            isFaceVerifyInService = false;

                                                            // A null result sends nothing to Dart. Success sends
                                                            // "callFlutter" with "success", and a failure
                                                            // carrying an error sends "faceError" with "error".
                                                            if (result != null) {
                                                                if (result.isSuccess()) {
                                                                    Toast.makeText(activity, "刷脸成功", Toast.LENGTH_SHORT).show();
                                                                    channel.invokeMethod("callFlutter", "success");
                                                                } else {
                                                                    WbFaceError error = result.getError();
                                                                    if (error != null) {
                                                                        channel.invokeMethod("faceError", "error");
                                                                        error.getDomain().equals("WBFaceErrorDomainCompareServer");
                                                                        Toast.makeText(activity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                                                                    }
                                                                }
                                                            }

                                                            // Release runs after every finish, whatever the
                                                            // outcome, so the next "face" call starts again with
                                                            // initSdk.
                                                            WbCloudFaceVerifySdk.getInstance().release();//释放资源
                                                        }
                                                    });
                                }

                                @Override
                                public void onLoginFailed(WbFaceError err) {
                                    // Dart hears about the failure first; the toast that follows
                                    // only picks its message by error domain.
                                    channel.invokeMethod("faceError", "error");
                                    isFaceVerifyInService = false;
                                    hideLoading();
                                    if (err != null) {
                                        if (err.getDomain().equals("WBFaceErrorDomainParams")) {
                                            Toast.makeText(activity, "传入参数有误！" + err.getDesc(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(activity, "登录刷脸sdk失败！" + err.getDesc(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(activity, "调用失败!请再次点击调用~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
        } else if (call.method.equals("checkEmulator")) {
            detectEmulator();
        } else {
            // Returning here keeps the call answered once: notImplemented, and not success as
            // well.
            result.notImplemented();
            return;
        }
        // Sent before the face SDK or any launched screen finishes, so success only means the call
        // was accepted.
        result.success(null);
    }

    private boolean isFaceVerifyInService;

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
        // Sent as a call back to Dart rather than as this call's result, which has already been
        // answered with null.
        channel.invokeMethod("checkEmulator", isEmulator);
    }

    /**
     * Dismisses the progress dialog if one is set; called on both face-login outcomes.
     */
    public void hideLoading() {
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
    }

    private ProgressDialog progressDlg;
}

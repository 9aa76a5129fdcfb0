// Stand-in for the face-verification SDK (a sign-in service, not rebuilt): login checks that each
// input is given; verification succeeds unless a test's own call has set the next one to fail.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private WbFaceError nextFailure;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        String missing = ((InputData) data.getSerializable("inputData")).missing();
        if (missing == null) {
            listener.onLoginSuccess();
        } else {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", missing + " is empty"));
        }
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        WbFaceError error = nextFailure;
        nextFailure = null;
        listener.onFinish(new WbFaceVerifyResult(error == null, error));
    }

    public void release() {
    }

    /**
     * For tests only: the next verification fails at the compare server with this description.
     */
    public void failNextVerification(String desc) {
        nextFailure = new WbFaceError("WBFaceErrorDomainCompareServer", desc);
    }

    public static class InputData implements Serializable {
        private final String[] names = {"faceId", "orderNo", "appId", "nonce", "userId", "sign", "licence"};
        private final String[] values;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.values = new String[]{faceId, orderNo, appId, nonce, userId, sign, licence};
        }

        /**
         * The name of the first input that is null or empty, or null when all are given.
         */
        String missing() {
            for (int i = 0; i < values.length; i++) {
                if (values[i] == null || values[i].isEmpty()) {
                    return names[i];
                }
            }
            return null;
        }
    }
}

// Stand-in for the face-verification SDK (a sign-in service, not rebuilt).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}

// Stand-in for the Baidu face SDK's FaceTracker (native detection, not on the JVM): takes the settings the app
// gives; it detects nothing while unlicensed.
package com.baidu.idl.facesdk;

import android.content.Context;

public class FaceTracker {
    public FaceTracker(Context context) {
    }

    public void set_isFineAlign(boolean isFineAlign) {
    }

    public void set_isVerifyLive(boolean isVerifyLive) {
    }

    public void set_DetectMethodType(int type) {
    }

    public void set_isCheckQuality(boolean isCheckQuality) {
    }

    public void set_notFace_thr(float threshold) {
    }

    public void set_min_face_size(int size) {
    }

    public void set_cropFaceSize(int size) {
    }

    public void set_illum_thr(float threshold) {
    }

    public void set_blur_thr(float threshold) {
    }

    public void set_occlu_thr(float threshold) {
    }

    public void set_max_reg_img_num(int num) {
    }

    public void set_eulur_angle_thr(int yaw, int pitch, int roll) {
    }

    public void set_track_by_detection_interval(int interval) {
    }
}

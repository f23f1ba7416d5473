// Stand-in for the Baidu face SDK's FaceSDK (native, not on the JVM): the licence check refuses, since no
// licence is held here, so the SDK stays unauthorised.
package com.baidu.idl.facesdk;

import android.content.Context;
import android.util.Log;

public class FaceSDK {
    public static void initLicense(Context context, String licenseID, String licenseFileName, boolean isRemote) {
        Log.w("FaceSDK", "licence " + licenseID + " refused: no licence file " + licenseFileName);
    }

    public static void setNumberOfThreads(int numberOfThreads) {
    }
}

// Stand-in for the MSA OAID SDK's MdidSdkHelper: this device offers no identifier service, so InitSdk answers
// INIT_ERROR_DEVICE_NOSUPPORT and tells the listener "unsupported" with no ids.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, null);
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}

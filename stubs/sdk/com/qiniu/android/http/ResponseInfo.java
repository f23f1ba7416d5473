// Stand-in for the Qiniu Android SDK's ResponseInfo (the outcome of an upload request).
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int ZeroSizeFile = -6;
    public static final int InvalidToken = -5;
    public static final int InvalidArgument = -4;
    public static final int Cancelled = -2;
    public static final int NetworkError = -1;

    /**
     * Only the status code and error message are kept here; the SDK's ResponseInfo also carries
     * the request id, host and duration.
     */
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}

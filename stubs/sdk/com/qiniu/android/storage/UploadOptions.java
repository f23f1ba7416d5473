// Stand-in for the Qiniu Android SDK's UploadOptions.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    /**
     * Drops checkCrc, although with it set the Qiniu SDK sends the file's CRC32.
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params != null ? params : new HashMap<>();
        this.mimeType = mimeType != null ? mimeType : "application/octet-stream";
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}

// Stand-in for the Qiniu Android SDK's FileRecorder (keeps upload records in a directory; the stand-in
// uploads in one request, so it records nothing).
package com.qiniu.android.storage.persistent;

import com.qiniu.android.storage.Recorder;
import java.io.File;
import java.io.IOException;

public final class FileRecorder implements Recorder {
    public final String directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = directory;
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("mkdir failed");
    }
}

// Stand-in for the Qiniu Android SDK's Recorder (where resumable uploads keep their progress).
package com.qiniu.android.storage;

public interface Recorder {
}

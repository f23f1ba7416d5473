// Stand-in for the Qiniu Android SDK's Configuration and its Builder.
package com.qiniu.android.storage;

/**
 * This stub's UploadManager ignores the whole Configuration, so the https and recorder settings
 * change nothing.
 */
public final class Configuration {
    public final boolean useHttps;
    public final Recorder recorder;
    public final KeyGenerator keyGen;

    private Configuration(Builder builder) {
        useHttps = builder.useHttps;
        recorder = builder.recorder;
        keyGen = builder.keyGen;
    }

    public static class Builder {
        private boolean useHttps = true;
        private Recorder recorder;
        private KeyGenerator keyGen;

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder recorder(Recorder recorder, KeyGenerator keyGen) {
            this.recorder = recorder;
            this.keyGen = keyGen;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}

// Stand-in for Luban (top.zibin:Luban): re-encodes each image larger than 100 KB as a downsampled JPEG in the
// app's cache ("luban_disk_cache"); smaller images are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int LEAST_COMPRESS_SIZE_KB = 100;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                File source = new File(path);
                results.add(source.length() > (LEAST_COMPRESS_SIZE_KB << 10) ? compress(source) : source);
            }
            paths.clear();
            return results;
        }

        private File compress(File source) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            // The sample size keeps doubling until the long side is at most 1280 pixels, which can
            // differ from Luban's own sizing. For example, a 4000-pixel side goes 1, 2, 4 and
            // decodes at 1000.
            options.inSampleSize = 1;
            while (longSide / options.inSampleSize > 1280) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) throw new IOException("not an image: " + source);
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File cacheDir = new File(dir, "luban_disk_cache");
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) throw new IOException("no cache dir: " + cacheDir);
            File target = new File(cacheDir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }
    }
}

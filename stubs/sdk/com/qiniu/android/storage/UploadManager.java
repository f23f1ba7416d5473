// Stand-in for the Qiniu Android SDK's UploadManager: checks the upload token as the SDK does, then posts the
// file as Qiniu's form upload (multipart fields token, key, file) with OkHttp to uploadUrl, and hands the
// JSON answer to the completion handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import com.qiniu.android.http.ResponseInfo;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadManager {
    /** Stand-in setting: where uploads go (runs and tests point it at the backend replacement through the
     *  system property backend.url, as ApiConfig does); unset, every upload ends in a network error. */
    public static volatile String uploadUrl = System.getProperty("backend.url") == null ? null
            : System.getProperty("backend.url") + "/upload";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        ResponseInfo invalid = null;
        if (token == null || token.isEmpty()) {
            invalid = new ResponseInfo(ResponseInfo.InvalidArgument, "no token");
        } else if (!isValidToken(token)) {
            invalid = new ResponseInfo(ResponseInfo.InvalidToken, "invalid token");
        } else if (file.length() == 0) {
            invalid = new ResponseInfo(ResponseInfo.ZeroSizeFile, "file or data size is zero");
        }
        if (invalid != null) {
            complete.complete(key, invalid, null);
            return;
        }
        new Thread(() -> upload(file, key, token, complete, opts), "qiniu-upload").start();
    }

    private void upload(File file, String key, String token, UpCompletionHandler complete, UploadOptions opts) {
        ResponseInfo info;
        JSONObject response = null;
        String url = uploadUrl;
        if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
            info = new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user");
        } else if (url == null) {
            info = new ResponseInfo(ResponseInfo.NetworkError, "no upload host");
        } else {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", token);
            if (key != null) body.addFormDataPart("key", key);
            for (Map.Entry<String, String> param : opts.params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
            body.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(opts.mimeType)));
            try (Response resp = CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
                String text = resp.body() != null ? resp.body().string() : "";
                try {
                    response = new JSONObject(text);
                } catch (JSONException e) {
                    response = null;
                }
                String error = resp.isSuccessful() ? null
                        : response != null ? response.optString("error", resp.message()) : resp.message();
                info = new ResponseInfo(resp.code(), error);
                if (!resp.isSuccessful()) response = null;
            } catch (IOException e) {
                info = new ResponseInfo(ResponseInfo.NetworkError, e.getMessage());
            }
            if (info.isOK() && opts.progressHandler != null) {
                UpProgressHandler progress = opts.progressHandler;
                mainHandler.post(() -> progress.progress(key, 1.0));
            }
        }
        ResponseInfo result = info;
        JSONObject answer = response;
        mainHandler.post(() -> complete.complete(key, result, answer));
    }

    /** An upload token is "accessKey:sign:policy"; the URL-safe Base64 policy names a scope and a deadline. */
    private static boolean isValidToken(String token) {
        String[] parts = token.split(":");
        if (parts.length != 3) return false;
        try {
            JSONObject policy = new JSONObject(new String(Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP)));
            return !policy.optString("scope").isEmpty() && policy.optInt("deadline") != 0;
        } catch (IllegalArgumentException | JSONException e) {
            return false;
        }
    }
}

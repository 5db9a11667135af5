/*
 * Uploads one local file to object storage in a single multipart form POST whose signing fields
 * come from a ResponseOssBean ticket. The outcome is reported through PostFileCallBack on the main
 * thread. asyncPutObjectFromLocalFile checks its inputs, builds the form and enqueues it on the
 * shared static OkHttpClient. OkHttp's callback thread then reads the reply and parses it into
 * CallBackBean. Success is posted only when the reply parses and carries a non-empty data.url; the
 * other outcomes handled here post the error callback.
 */
package com.synono.trtb.baby.activity.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.synono.trtb.baby.bean.response.ResponseOssBean;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * OSS表单直传：用上传凭证（ticket/create的返回）把本地文件以multipart POST传到凭证给的地址，
 * 服务器回调的结果（CallBackBean，data.url/fid）在主线程交给PostFileCallBack。
 */
public class PutObjectSamples {

    private static final String TAG = "PutObjectSamples";
    /**
     * One client is shared by all instances; the static block sets its timeouts once: 30 s to
     * connect, 60 s to write and 60 s to read.
     */
    private static final OkHttpClient client = new OkHttpClient();

    static {
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setWriteTimeout(60, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
    }

    /**
     * OkHttp calls back on a background thread, so every PostFileCallBack call is posted through
     * this main-looper Handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ResponseOssBean ossBean;
    private final String uploadFilePath;

    public PutObjectSamples(ResponseOssBean ossBean, String uploadFilePath) {
        this.ossBean = ossBean;
        this.uploadFilePath = uploadFilePath;
    }

    /**
     * 异步上传本地文件，成功/失败都在主线程回调
     */
    public void asyncPutObjectFromLocalFile(final PostFileCallBack postFileCallBack) {
        File file = uploadFilePath == null ? null : new File(uploadFilePath);
        // A missing path, a path that is not a regular file, or a ticket without data or host
        // posts the error without sending anything. It is posted rather than called directly, so
        // even this path answers asynchronously on the main thread.
        if (file == null || !file.isFile() || ossBean == null || ossBean.getData() == null
                || TextUtils.isEmpty(ossBean.getData().getHost())) {
            Log.e(TAG, "upload skipped, file or ticket missing: " + uploadFilePath);
            mainHandler.post(postFileCallBack::getPostFileCallBackError);
            return;
        }
        ResponseOssBean.DataBean ticket = ossBean.getData();
        // A null dir becomes "", so the key then starts with the timestamp.
        String dir = ticket.getDir() == null ? "" : ticket.getDir();
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        // The key is dir + milliseconds + "_" + file name: dir "a/" and file "x.jpg" give
        // "a/<millis>_x.jpg". The time prefix keeps repeated uploads of the same file name apart.
        builder.addFormDataPart("key", dir + System.currentTimeMillis() + "_" + file.getName());
        // Ticket fields that are null or empty are left out of the form by addField rather than
        // sent as empty parts.
        addField(builder, "OSSAccessKeyId", ticket.getAccessid());
        addField(builder, "policy", ticket.getPolicy());
        addField(builder, "Signature", ticket.getSignature());
        addField(builder, "callback", ticket.getCallback());
        // Fixed at 200; onResponse parses only replies that isSuccessful() reports as 2xx.
        builder.addFormDataPart("success_action_status", "200");
        // 文件必须是最后一个字段
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        Request request = new Request.Builder().url(ticket.getHost()).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e(TAG, "upload failed", e);
                mainHandler.post(postFileCallBack::getPostFileCallBackError);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read once and for every status, so that failed replies can be logged
                // with their text.
                String body = response.body().string();
                CallBackBean bean = null;
                if (response.isSuccessful()) {
                    try {
                        // Any parse error is caught and leaves bean null, which leads to the error
                        // callback below.
                        bean = new Gson().fromJson(body, CallBackBean.class);
                    } catch (Exception e) {
                        Log.e(TAG, "bad upload callback: " + body, e);
                    }
                } else {
                    Log.e(TAG, "upload answered " + response.code() + ": " + body);
                }
                // A final copy, so the lambda posted to the main thread can capture it.
                final CallBackBean result = bean;
                // Success needs a parsed bean with data and a non-empty url; fid is not checked.
                if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getUrl())) {
                    mainHandler.post(() -> postFileCallBack.getPostFileCallBackSuccess(result));
                } else {
                    mainHandler.post(postFileCallBack::getPostFileCallBackError);
                }
            }
        });
    }

    /**
     * Skips null or empty values, so a ticket without, for example, a callback sends no callback
     * part at all.
     */
    private static void addField(MultipartBuilder builder, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.addFormDataPart(name, value);
        }
    }
}

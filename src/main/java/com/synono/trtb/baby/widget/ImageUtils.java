/*
 * Names photos by the current second and builds the FileProvider Uri that a camera app writes its
 * output to.
 */
package com.synono.trtb.baby.widget;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.synono.trtb.baby.aclication.LBApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照图片的命名与保存位置。
 */
public class ImageUtils {

    /**
     * 当前时间，格式yyyyMMddHHmmss，用作图片文件名
     */
    public static String getStringToday() {
        // Two names made within the same second are identical.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 目录下该文件名的content Uri（FileProvider），目录不存在时先创建，给相机作输出位置
     */
    public static Uri getOutUri(File dir, String fileName) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Context context = LBApp.getContext();
        // The authority is the package name plus .fileprovider. It must match a provider declared
        // for the app, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(dir, fileName));
    }
}

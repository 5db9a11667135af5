/*
 * Wraps the support-library permission check and request behind one lazily created shared
 * instance. permissionsCheck asks only for a permission that is not yet granted.
 */
package com.synono.trtb.baby.widget;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限：检查与申请。申请结果由调用页面的onRequestPermissionsResult按请求码处理。
 */
public class PermissionHelper {

    private static PermissionHelper instance;

    private PermissionHelper() {
    }

    /**
     * The method is synchronized, so two threads that call it first at the same time cannot create
     * two instances.
     */
    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    /**
     * 是否已有该权限
     */
    public boolean checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 没有权限时申请，结果回到activity的onRequestPermissionsResult(requestCode, ...)
     */
    public void permissionsCheck(Activity activity, String permission, int requestCode) {
        // When the permission is already granted no request is made, so onRequestPermissionsResult
        // is not called for this request code and the caller must handle the granted case itself.
        if (!checkPermission(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}

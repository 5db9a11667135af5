package com.synono.trtb.baby.widget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.widget.pay.Constants;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;


import java.io.ByteArrayOutputStream;

/**
 * 功能：微信分享（网页、截图，发给好友或朋友圈）
 * The boolean of each share is false for a chat and true for moments.
 */
public class ShareUtil {

    /** WeChat refuses thumbnails over 32 KB. */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final int THUMB_SIZE = 99;

    /**
     * 分享网页
     *
     * @param isTimeline true 朋友圈，false 好友
     * @param thumb      缩略图, may be null
     */
    public static void shareWebPage(Context context, String url, boolean isTimeline, Bitmap thumb,
                                    String title, String description) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.thumbData = thumbBytes(thumb);
        }
        send(context, message, isTimeline, "webpage");
    }

    /**
     * 分享截图: the bitmap last kept in LBDataManage (a screenshot or a picture from the page).
     */
    public static void shareImage(Context context, boolean isTimeline) {
        Bitmap bitmap = LBDataManage.getInstance().getBitmap();
        if (bitmap == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.thumbData = thumbBytes(zoomImage(bitmap, THUMB_SIZE,
                (double) THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth()));
        send(context, message, isTimeline, "img");
    }

    /**
     * Opens WeChat, so the user can add the customer service account that was just copied.
     */
    public static void shareToFriend(Context context) {
        IWXAPI api = createApi(context);
        if (api != null) {
            api.openWXApp();
        }
    }

    /**
     * 缩放图片 to the given width and height.
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        if (bgimage == null) {
            return null;
        }
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
    }

    /** The registered WeChat link, or null (with a toast) when WeChat is not installed. */
    private static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(context.getResources().getString(R.string.string_share_no_wechart));
            return null;
        }
        return api;
    }

    private static void send(Context context, WXMediaMessage message, boolean isTimeline, String type) {
        IWXAPI api = createApi(context);
        if (api == null) {
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** JPEG bytes of the thumbnail, lowering the quality until it fits WeChat's limit. */
    private static byte[] thumbBytes(Bitmap bitmap) {
        byte[] bytes;
        int quality = 90;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 20;
        } while (bytes.length > THUMB_MAX_BYTES && quality > 0);
        return bytes;
    }
}

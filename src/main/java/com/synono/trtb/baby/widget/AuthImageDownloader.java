/*
 * Loads images for Universal Image Loader and, for captcha URLs only, carries a session cookie
 * between requests. createConnection adds the cookie held in LBDataManage to each captcha
 * connection, redirect hops included. getStreamFromNetwork follows up to MAX_REDIRECT_COUNT
 * redirects. It then copies the final reply's Set-Cookie values back into LBDataManage before
 * returning the buffered body.
 */
package com.synono.trtb.baby.widget;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.synono.trtb.baby.aclication.LBDataManage;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * 图片下载器：图形验证码图片请求带上已保存的Cookie，并保存服务器返回的Set-Cookie，
 * 之后获取短信验证码、登录时把它作为Cookie发送（LBDataManage.getImgCookie）。
 */
public class AuthImageDownloader extends BaseImageDownloader {

    public AuthImageDownloader(Context context) {
        super(context);
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        HttpURLConnection conn = createConnection(imageUri, extra);
        int redirectCount = 0;
        // Any 300 to 399 status divides to 3. Each hop opens a fresh connection to the Location
        // header, and createConnection adds the cookie again if that URL contains /captcha.
        while (conn.getResponseCode() / 100 == 3 && redirectCount < MAX_REDIRECT_COUNT) {
            conn = createConnection(conn.getHeaderField("Location"), extra);
            redirectCount++;
        }
        // The test uses the originally requested URI, so the cookie is taken from the last hop's
        // reply even when that hop's URL differs.
        if (isCaptcha(imageUri)) {
            saveCookie(conn);
        }
        return new BufferedInputStream(conn.getInputStream(), BUFFER_SIZE);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection conn = super.createConnection(url, extra);
        String cookie = LBDataManage.getInstance().getImgCookie();
        if (isCaptcha(url) && cookie != null && cookie.length() > 0) {
            conn.setRequestProperty("Cookie", cookie);
        }
        return conn;
    }

    private boolean isCaptcha(String url) {
        return url != null && url.contains("/captcha");
    }

    /**
     * 取所有Set-Cookie的name=value部分，拼成Cookie请求头保存；没有时保留原值
     */
    private void saveCookie(HttpURLConnection conn) {
        StringBuilder cookie = new StringBuilder();
        for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
            // HttpURLConnection reports the status line under a null key, so that entry is skipped
            // before the name is compared.
            if (header.getKey() == null || !header.getKey().equalsIgnoreCase("Set-Cookie")) {
                continue;
            }
            for (String value : header.getValue()) {
                // Only the name=value part before the first semicolon is kept, dropping
                // attributes; for example "sid=ab12; Path=/; HttpOnly" becomes "sid=ab12".
                String pair = value.split(";", 2)[0].trim();
                if (pair.length() > 0) {
                    if (cookie.length() > 0) {
                        cookie.append("; ");
                    }
                    cookie.append(pair);
                }
            }
        }
        if (cookie.length() > 0) {
            LBDataManage.getInstance().setImgCookie(cookie.toString());
        }
    }
}

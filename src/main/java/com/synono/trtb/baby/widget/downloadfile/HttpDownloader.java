/*
 * Downloads a URL to a file with HttpURLConnection and reports progress through two
 * caller-supplied callbacks. SetProgressDialog gets the total size once, then
 * SetProgressDialogValue gets the running byte count after each read. downFile deletes any
 * existing file at the target path and creates the folder if needed. It then streams the body in
 * 1024-byte chunks and returns 0 on success or -1 on an IOException. installApk hands a downloaded
 * package file to the system installer through an ACTION_VIEW intent.
 */
package com.synono.trtb.baby.widget.downloadfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {

    /**
     * Content length recorded by getInputSteamFromUrl.
     */
    int length;

    /**
     * Kept so getInputSteamFromUrl can report the size; downFile replaces it on each call.
     */
    SetProgressDialog mSetProgressDialog;

    /**
     * Last computed percentage, within 0 to 100 when the server reports a length.
     */
    int progress;

    public int downFile(String urlStr, String path, String fileName, SetProgressDialog mSetProgressDialog,
                        SetProgressDialogValue mSetProgressDialogValue) {
        this.mSetProgressDialog = mSetProgressDialog;
        FileTool fileTools = new FileTool();
        // 判断apk是否在本地，如果在本地就删除
        if (fileTools.isFileExist(path + fileName)) {
            File file = new File(path + fileName);
            file.delete();
        }
        int count = 0;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();
            inputStream = new BufferedInputStream(urlConnection.getInputStream());

            // getContentLength returns -1 when the server sends no length; that -1 is passed on as
            // the maximum, and per-read progress is then never sent.
            long length = urlConnection.getContentLength();
            mSetProgressDialog.setMaxLength((int) length);

            // The file name is appended directly to path, so path must end with a separator, e.g.
            // "/sdcard/app/" plus "a.apk".
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }

            String apkFile = path + fileName;
            File ApkFile = new File(apkFile);
            fos = new FileOutputStream(ApkFile);

            int numread;
            byte buf[] = new byte[1024];
            while (true) {
                numread = inputStream.read(buf);
                // read returns -1 at end of stream; clamping to 0 keeps the final pass from
                // lowering count.
                count += Math.max(numread, 0);
                // Example: 512000 bytes read of 1024000 gives a fraction of 0.5 and a progress of
                // 50.
                float fraction = (float) count / length;
                progress = (int) (fraction * 100);
                if (length > 0) {
                    // 送进度值过去。
                    mSetProgressDialogValue.setLength(count);
                }
                // A read of 0 or -1 ends the loop; the count was already sent above, so listeners
                // see the full size before the loop exits.
                if (numread <= 0) {
                    fos.flush();
                    break;
                }
                fos.write(buf, 0, numread);
            }
            if (fos != null) {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any partly written file stays on disk until the next call for the same name deletes
            // it.
            return -1;
        } finally {
            // Runs on success and failure alike, closing the output before the input and then
            // releasing the connection.
            closeQuietly(fos);
            closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return 0;
    }

    /**
     * Close failures are printed rather than thrown, so cleanup in finally cannot change the
     * method's result.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private InputStream getInputSteamFromUrl(String urlStr) throws MalformedURLException, IOException {
        URL url = null;
        HttpURLConnection urlConn = null;
        InputStream inputStream = null;
        url = new URL(urlStr);
        urlConn = (HttpURLConnection) url.openConnection();
        // Identity encoding keeps the reported content length equal to the bytes actually read,
        // instead of a compressed size.
        urlConn.setRequestProperty("Accept-Encoding", "identity");
        urlConn.connect();
        length = urlConn.getContentLength();
        mSetProgressDialog.setMaxLength(length);
        inputStream = urlConn.getInputStream();
        return inputStream;
    }

    /**
     * Receives the total byte count once per download, before any data is read.
     */
    public interface SetProgressDialog {
        void setMaxLength(int l);
    }

    /**
     * Receives the cumulative bytes read, on the thread running downFile, after each read while
     * the size is known.
     */
    public interface SetProgressDialogValue {
        void setLength(int l);
    }

    // 翻开apk
    public static void installApk(String saveFileName, Context mContext) {
        File apkfile = new File(saveFileName);
        // A missing file makes the call do nothing.
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        ((Activity) mContext).startActivityForResult(i, 0);
    }

}

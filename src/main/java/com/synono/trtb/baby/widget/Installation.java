/*
 * Gives the app one random UUID per install, kept in a file in the app's private files directory.
 * The first call creates the file if it is missing, reads it back and caches the text in sID;
 * later calls in the same process return the cached value. The method is synchronized, so
 * concurrent first calls write and read the file only once.
 */
package com.synono.trtb.baby.widget;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 安装标识：首次使用时生成UUID存到files目录，之后一直读同一个值，卸载后失效。
 */
public class Installation {

    private static final String INSTALLATION = "INSTALLATION";
    private static String sID = null;

    public static synchronized String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                // The value is read back even right after writing, so what is returned is always
                // the file's content.
                sID = readInstallationFile(installation);
            } catch (IOException e) {
                // I/O failures are rethrown unchecked, so callers never receive a null ID.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private static void writeInstallationFile(File installation) throws IOException {
        try (FileOutputStream out = new FileOutputStream(installation)) {
            out.write(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}

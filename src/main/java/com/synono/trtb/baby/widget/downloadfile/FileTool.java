/*
 * Checks whether a download path already exists on disk; a null path counts as absent.
 */
package com.synono.trtb.baby.widget.downloadfile;

import java.io.File;

/**
 * 下载用的文件工具
 */
public class FileTool {

    /**
     * 文件是否已存在
     */
    public boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }
}

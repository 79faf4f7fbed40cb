package com.brivoro.bird.sppcmd;

import com.brivoro.bird.utils.app.SDCardUtils;

import java.io.File;

/**
 * Where the device QR codes are saved.
 */
public class FileUtil {

    /**
     * Folder for saved QR images, ending with a separator so a file name can be appended.
     */
    public static final String APP_QR_PATH = SDCardUtils.PHOTOPATH + File.separator + "qrcode" + File.separator;
}

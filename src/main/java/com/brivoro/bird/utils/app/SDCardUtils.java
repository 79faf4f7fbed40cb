/*
 * Builds a fixed tree of app folders under external storage, appends timestamped lines to a log
 * file, and finds locally stored firmware bin files. Every path is a static constant built from
 * the one before it, so the whole tree hangs off PDPATH. instance() creates the main folders once.
 * The bin helpers create or test their own debug or release subfolders, chosen by
 * AppConstant.AppDebugMode. getBinList walks a folder recursively. The check and lookup methods
 * match its files by names of the form md5@point, and the lookups also parse each file through
 * OtaFileUtils and verify its MD5.
 */
package com.brivoro.bird.utils.app;

import android.os.Environment;

import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.FirmwareInfo;
import com.brivoro.bird.utils.DateTimeUtils;
import com.brivoro.ota.bean.BinInfo;
import com.brivoro.ota.bean.OtaInfo;
import com.brivoro.ota.cmd.OtaFileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class SDCardUtils {

    public static SDCardUtils sdCardUtils;
    /**
     * These constants are evaluated once, when the class is initialized, so packagename reflects
     * DruidApp.mInstance at the moment SDCardUtils is first touched.
     */
    public static final String rootFilder = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String packagename = OSUtils.getPackageName(DruidApp.mInstance);
    public static final String PDPATH = rootFilder + File.separator + packagename;
    public static final String DYNAMICPATH = PDPATH + File.separator + "dymdata";
    public static final String DYNAMIC_PICS = DYNAMICPATH + File.separator + "pics";
    public static final String VOICEPATH = DYNAMICPATH + File.separator + "voice";

    public static final String PHOTOPATH = PDPATH + File.separator + "media";
    public static final String DOWNLOADPHOTO = PHOTOPATH + File.separator + "download";
    public static final String PHOTOPATHTEMP = PHOTOPATH + File.separator + "ImgTemp";
    public static final String PHOTOPATHFOM = PHOTOPATH + File.separator + "format";

    /**
     * The bin paths end with File.separator, unlike the folder paths above them. checkLocalBin and
     * getBinInfo use the DETA or RELEASE folder, and the select methods use the SELECT pair.
     */
    public final static String BINFILE = DOWNLOADPHOTO + File.separator + "bin"+File.separator;
    public final static String BINFILE_DETA = BINFILE + "debug" + File.separator;
    public final static String BINFILE_RELEASE = BINFILE + "release" + File.separator;

    public final static String BINFILE_SELECT = BINFILE + "select" + File.separator;
    public final static String BINFILE_SELECT_DEBUG = BINFILE_SELECT + "debug" + File.separator;
    public final static String BINFILE_SELECT_RELEASE = BINFILE_SELECT + "release" + File.separator;

    public final static String ERRORLOG = PDPATH + File.separator + "Log";

    public static final String log = ERRORLOG + "/log.txt";

    /**
     * 创建文件夹
     */
    private void createFolder() {
        // mkdirs also creates missing parents, so this first step alone already yields PDPATH and
        // DYNAMICPATH, and the later checks on those folders find them present. The debug, release
        // and select subfolders of BINFILE are not made here.
        File dirP = new File(VOICEPATH);
        if (!dirP.exists()) {
            dirP.mkdirs();
        }
        File dirM = new File(ERRORLOG);
        if (!dirM.exists()) {
            dirM.mkdirs();
        }
        File dirT = new File(PHOTOPATHTEMP);
        if (!dirT.exists()) {
            dirT.mkdirs();
        }
        File dirB = new File(PHOTOPATH);
        if (!dirB.exists()) {
            dirB.mkdirs();
        }
        File dirF = new File(PHOTOPATHFOM);
        if (!dirF.exists()) {
            dirF.mkdirs();
        }
        File dirD = new File(DOWNLOADPHOTO);
        if (!dirD.exists()) {
            dirD.mkdirs();
        }
        File dirA = new File(DYNAMICPATH);
        if (!dirA.exists()) {
            dirA.mkdirs();
        }

        File dirC = new File(DYNAMIC_PICS);
        if (!dirC.exists()) {
            dirC.mkdirs();
        }

        File dirG = new File(BINFILE);
        if (!dirG.exists()) {
            dirG.mkdirs();
        }
    }

    /**
     * 构造函数
     */
    private SDCardUtils() {
        createFolder();
    }

    /**
     * 创建实例
     *
     * @return the shared instance, creating the folders on first use
     */
    public static SDCardUtils instance() {
        // The instance is built lazily, so the folder tree is created on the first call, not when
        // the class loads.
        if (sdCardUtils == null) {
            sdCardUtils = new SDCardUtils();
        }
        return sdCardUtils;
    }

    /**
     * 创建文件
     */
    private static void createText(String filename) throws IOException {
        // Creates PDPATH/filename with mkdirs, so the name becomes a directory, and then creates
        // the log file; failures in either step are swallowed.
        File file = new File(PDPATH + "/" + filename);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
            }
        }
        File dir = new File(log);
        if (!dir.exists()) {
            try {
                dir.createNewFile();
            } catch (Exception e) {
            }
        }
    }

    private static void createText() throws IOException {
        // createNewFile needs the Log folder to exist already. If it does not, the exception is
        // swallowed and printf's FileWriter still tries to open the path.
        File dir = new File(log);
        if (!dir.exists()) {
            try {
                dir.createNewFile();
            } catch (Exception e) {
            }
        }
    }

    public static void printf(String str) {
        try {
            createText();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        FileWriter fw = null;
        BufferedWriter bw = null;
        try {
            // Opens the log in append mode so earlier entries are kept. Each entry is prefixed
            // with DateTimeUtils.getCurrentDate() in brackets, e.g. "[<date>]boot ok".
            fw = new FileWriter(log, true);
            bw = new BufferedWriter(fw);
            String myreadline = "[" + DateTimeUtils.getCurrentDate() + "]" + str;
            bw.write(myreadline + "\n");
            bw.newLine();
            bw.flush();
            bw.close();
            fw.close();
        } catch (IOException e) {
            // On a write failure both writers are closed here, and errors from closing are
            // ignored, so no IOException leaves printf.
            e.printStackTrace();
            try {
                if (bw != null) {
                    bw.close();
                }
                if (fw != null) {
                    fw.close();
                }
            } catch (IOException e1) {

            }
        }
    }


    /**
     * Does a depth-first walk that returns only regular files, in the order listFiles gives them.
     * A path that is missing or is not a folder makes listFiles return null, which gives an empty
     * list.
     */
    public static ArrayList<File> getBinList(File file) {
        // 获取文件夹下面所有的files
        ArrayList<File> mFileList = new ArrayList<>();
        File[] fileArray = file.listFiles();
        if (fileArray == null) {
            return mFileList;
        }
        for (File f : fileArray) {
            if (f.isFile()) {
                mFileList.add(f);
            } else {
                mFileList.addAll(getBinList(f));
            }
        }
        return mFileList;
    }


    /**
     * Marks a remote firmware entry as not needing download when a local file is named md5 + "@" +
     * point; e.g. md5 abc with point 3 matches the file abc@3. Entries are changed in place and
     * the same list is returned. needDownload is only ever set to false here, never back to true,
     * and the file content is not checked.
     */
    public static ArrayList<FirmwareInfo> checkLocalBin(ArrayList<FirmwareInfo> nets) {
        String opath;
        if (AppConstant.AppDebugMode) {
            opath = BINFILE_DETA;
        } else {
            opath = BINFILE_RELEASE;
        }
        File root = new File(opath);
        if (!root.exists()) {
            root.mkdirs();
        }
        ArrayList<File> locals = getBinList(root);

        for (int j = 0; j < nets.size(); j++) {
            FirmwareInfo firm = nets.get(j);
            for (int i = 0; i < locals.size(); i++) {
                File file_ = locals.get(i);
                String name = file_.getName();
                int size = (int) file_.length();
                String name_ = firm.md5 + "@" + firm.point;
                if (name_.equals(name)) {
                    firm.needDownload = false;
                }
            }
        }
        return nets;
    }


    /**
     * Uses the same name match as checkLocalBin, applied to every entry of every inner list,
     * against the files in the select folder for the current mode.
     */
    public static ArrayList<ArrayList<FirmwareInfo>> checkLocalBins(ArrayList<ArrayList<FirmwareInfo>> nets) {
        String opath;
        if (AppConstant.AppDebugMode) {
            opath = BINFILE_SELECT_DEBUG;
        } else {
            opath = BINFILE_SELECT_RELEASE;
        }
        File root = new File(opath);
        if (!root.exists()) {
            root.mkdirs();
        }
        ArrayList<File> locals = getBinList(root);

        for (int j = 0; j < nets.size(); j++) {
            ArrayList<FirmwareInfo> firms = nets.get(j);
            for (int k = 0; k < firms.size(); k++) {
                FirmwareInfo firm = firms.get(k);
                for (int i = 0; i < locals.size(); i++) {
                    File file_ = locals.get(i);
                    String name = file_.getName();
                    int size = (int) file_.length();
                    String name_ = firm.md5 + "@" + firm.point;
                    if (name_.equals(name)) {
                        firm.needDownload = false;
                    }
                }
            }
        }
        return nets;
    }


    /**
     * Returns the first local bin that meets all of these: its parsed header matches otaInfo's hwv
     * and dt, its fwv_bin is above otaInfo.fwv or equal to 0, and its actual MD5 equals the part
     * of its name before "@". Otherwise it returns null, including when the folder is missing. For
     * a device at fwv 5, a bin at fwv 7 or 0 qualifies, and one at fwv 5 or 3 does not. When
     * several bins match, the listFiles order decides which one wins.
     */
    public static BinInfo getBinInfo(OtaInfo otaInfo) {
        String opath;
        if (AppConstant.AppDebugMode) {
            opath = BINFILE_DETA;
        } else {
            opath = BINFILE_RELEASE;
        }
        BinInfo info;
        File root = new File(opath);
        if (!root.exists()) {
            info = null;
        } else {
            ArrayList<File> locals = getBinList(root);
            for (int i = 0; i < locals.size(); i++) {
                File local = locals.get(i);
                String path = local.getPath();
                byte[] datas = OtaFileUtils.readBytes(path);
                if (datas != null) {
                    info = OtaFileUtils.getOTABin(datas);
                    if (otaInfo.hwv == info.hwv_bin && otaInfo.dt == info.dt_bin) {
                        if (otaInfo.fwv < info.fwv_bin || info.fwv_bin == 0) {
                            String name = local.getName();
                            if (name.contains("@")) {
                                String[] md5_point = name.split("@");
                                // Names with more than one "@" split into more than two parts and
                                // are rejected. Names ending in "@" are rejected too, because
                                // split drops the trailing empty part, so "abc@" gives one part.
                                if (md5_point.length == 2) {
                                    String md5 = md5_point[0];
                                    if (OtaFileUtils.getFileMD5(local).equals(md5)) {
                                        return info;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            info = null;
        }
        return info;
    }


    /**
     * Works like getBinInfo on the select folder, but the bin must also be exactly target_fwv. The
     * fwv_bin == 0 case therefore applies only when target_fwv is 0. For example, target 7 with a
     * device already at fwv 7 finds nothing.
     */
    public static BinInfo getBinSelectInfo(OtaInfo otaInfo, int target_fwv) {
        String opath;
        if (AppConstant.AppDebugMode) {
            opath = BINFILE_SELECT_DEBUG;
        } else {
            opath = BINFILE_SELECT_RELEASE;
        }
        File root = new File(opath);
        BinInfo info;
        if (!root.exists()) {
            info = null;
        } else {
            ArrayList<File> locals = getBinList(root);
            for (int i = 0; i < locals.size(); i++) {
                File local = locals.get(i);
                String path = local.getPath();
                byte[] datas = OtaFileUtils.readBytes(path);
                if (datas != null) {
                    info = OtaFileUtils.getOTABin(datas);
                    if (otaInfo.hwv == info.hwv_bin && otaInfo.dt == info.dt_bin && info.fwv_bin == target_fwv) {
                        if (otaInfo.fwv < info.fwv_bin || info.fwv_bin == 0) {
                            String name = local.getName();
                            if (name.contains("@")) {
                                String[] md5_point = name.split("@");
                                if (md5_point.length == 2) {
                                    String md5 = md5_point[0];
                                    if (OtaFileUtils.getFileMD5(local).equals(md5)) {
                                        return info;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            info = null;
        }
        return info;
    }

}

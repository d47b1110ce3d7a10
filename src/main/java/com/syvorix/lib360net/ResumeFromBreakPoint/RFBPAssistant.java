/*
 * Downloads alarm recordings in chunks on background threads, appending to a local file and
 * resuming from its current length. initRFBPSysteam must run first to store the account sent with
 * every request. DownloadAlarmFile starts a DownloadThread and tracks it in mRunning, and
 * exitRFBPSysteam flags every tracked thread to stop. Each thread reports progress, completion or
 * an error code through the caller's IDownloadAlarmFileProgress.
 */
package com.syvorix.lib360net.ResumeFromBreakPoint;

import android.content.Context;

import com.CalneDor.interfaces.IDownloadAlarmFileProgress;
import com.sellavio.common.FileUtil;
import com.sellavio.common.GlobalArea;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.cfg.DebugConfig;
import com.syvorix.lib360net.net.LibNet360;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 报警录像断点续传: 按块下载到本地文件, 已在磁盘上的字节不再下载
 */
public class RFBPAssistant {
    private static final String Tag = "RFBPAssistant";
    /** 每次向云平台取的字节数 */
    public static final int ChunkSize = 32 * 1024;
    /** 下载被 exitRFBPSysteam 停止 */
    public static final int DownloadStopped = -1000;
    private static Context mContext = null;
    private static String mUser = "";
    private static String mPassword = "";
    private static String mPhoneID = "";
    private static final List<DownloadThread> mRunning = new ArrayList<>();

    public static int initRFBPSysteam(Context context, String user, String pass, String phoneID) {
        mContext = context;
        mUser = user;
        mPassword = pass;
        mPhoneID = phoneID;
        return 0;
    }

    /**
     * @return 1 支持断点续传, 0 不支持
     */
    public static int QuerySupportRFBP(String tag) {
        // The tag is not consulted; support depends only on DebugConfig.enableRFBP.
        return DebugConfig.enableRFBP ? 1 : 0;
    }

    /** 报警录像的本地文件 */
    public static String getAlarmFilePath(String devID, String alarmTime, int fileType) {
        // Device ID, alarm time and type are joined with underscores, so "D1", "T" and 2 give
        // "D1_T_2.mp4" under FileUtil.getPath(); the same inputs always map to the same file,
        // which is what lets a later call resume.
        return new File(FileUtil.getPath(), devID + "_" + alarmTime + "_" + fileType + ".mp4").getPath();
    }

    /**
     * 在线程中下载报警录像, 从本地文件已有的字节续传, 进度/完成/失败交给 IProgress
     * @return 0 下载已开始, -1 未初始化或不支持
     */
    public static int DownloadAlarmFile(String devID, String alarmTime, int fileType, IDownloadAlarmFileProgress IProgress, String tag) {
        // mUser is still empty before initRFBPSysteam, so this check also rejects downloads
        // started before initialization.
        if (QuerySupportRFBP(tag) != 1 || !UtilYF.StringValidity(Tag, Tag, mUser, devID, alarmTime)) {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + " not init or bad param " + devID + " " + alarmTime);
            return -1;
        }
        DownloadThread t = new DownloadThread(devID, alarmTime, fileType, IProgress);
        // The thread is registered before start() so exitRFBPSysteam can reach it even if it has
        // not begun running.
        synchronized (mRunning) {
            mRunning.add(t);
        }
        t.start();
        return 0;
    }

    /** 停止正在进行的下载 */
    public static int exitRFBPSysteam() {
        synchronized (mRunning) {
            for (DownloadThread t : mRunning) {
                // Threads check the flag only between chunks, so a request already in flight is
                // completed and written before the thread stops; after the list is cleared, each
                // thread's own remove does nothing.
                t.stopped = true;
            }
            mRunning.clear();
        }
        return 0;
    }

    private static class DownloadThread extends Thread {
        final String devID, alarmTime;
        final int fileType;
        final IDownloadAlarmFileProgress progress;
        volatile boolean stopped = false;

        DownloadThread(String devID, String alarmTime, int fileType, IDownloadAlarmFileProgress progress) {
            this.devID = devID;
            this.alarmTime = alarmTime;
            this.fileType = fileType;
            this.progress = progress;
        }

        @Override
        public void run() {
            String path = getAlarmFilePath(devID, alarmTime, fileType);
            File f = new File(path);
            f.getParentFile().mkdirs();
            // Existing bytes are kept and the stream opens in append mode, so the first request
            // asks for data from the file's current length.
            long have = f.exists() ? f.length() : 0;
            // One-element array used as an out parameter; it stays -1 until a request returns a
            // Total, and the completion check below relies on that.
            long[] total = {-1};
            int ret = 0;
            try (FileOutputStream out = new FileOutputStream(f, true)) {
                while (!stopped) {
                    ret = LibNet360.getInstance().GetAlarmFileData(GlobalArea.LoginSvr, GlobalArea.LoginPort, mUser, mPassword, mPhoneID,
                            devID, alarmTime, fileType, have, ChunkSize, out, total);
                    if (ret < 0) {
                        break;
                    }
                    have += ret;
                    if (progress != null) {
                        progress.Progress(devID, have, total[0]);
                    }
                    // Example: with total 100000 and ChunkSize 32768 the chunks are 32768, 32768,
                    // 32768 and 1696, and have reaches 100000 on the fourth.
                    if (have >= total[0]) {
                        break;
                    }
                    // A successful answer with no bytes before the end would repeat the same
                    // offset forever, so it is turned into a network error.
                    if (ret == 0) {
                        ret = LibNet360.NetError;
                        break;
                    }
                }
            } catch (Exception e) {
                UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + " " + path + " " + e);
                ret = LibNet360.NetError;
            }
            // The thread removes itself on every outcome, exceptions included, so mRunning only
            // lists downloads still in progress.
            synchronized (mRunning) {
                mRunning.remove(this);
            }
            if (progress == null) {
                return;
            }
            // A stop before completion leaves ret non-negative, so it is reported as
            // DownloadStopped; a thread stopped before its first request still has total -1 and
            // goes the same way.
            if (ret >= 0 && total[0] >= 0 && have >= total[0]) {
                progress.End(devID, path);
            } else {
                progress.Error(devID, ret < 0 ? ret : DownloadStopped);
            }
        }
    }
}

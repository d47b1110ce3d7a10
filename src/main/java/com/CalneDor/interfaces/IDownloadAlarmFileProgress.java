package com.CalneDor.interfaces;

/**
 * 报警录像下载进度回调 (在下载线程中调用)
 */
public interface IDownloadAlarmFileProgress {
    /** 已下载 downloaded 字节, 共 total 字节 */
    void Progress(String devID, long downloaded, long total);

    /** 下载完成, filePath 为本地文件 */
    void End(String devID, String filePath);

    /** 下载失败或被停止, errorCode 为返回码 */
    void Error(String devID, int errorCode);
}

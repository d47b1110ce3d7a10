/*
 * Asks a given server, on the login port, whether the configured dealer name belongs to it, and
 * logs the answer.
 */
package com.syvorix.lib360net.ClientApiEX;

import com.sellavio.common.GlobalArea;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.cfg.SvrConfig;
import com.syvorix.lib360net.net.LibNet360;

/**
 * 服务器相关逻辑
 */
public class SvrLogiac {
    private static final String Tag = "SvrLogiac";

    /**
     * 询问服务器 host (端口 GlobalArea.LoginPort) SvrConfig.dealerName 是否为其经销商
     * @return 云平台的返回码, 0 表示是
     */
    public static int VerifySvrInfo(String host) {
        // LibNet360's code is returned unchanged, so a network failure comes back as
        // LibNet360.NetError.
        int ret = LibNet360.getInstance().VerifyDealer(host, GlobalArea.LoginPort, SvrConfig.dealerName);
        UtilYF.Log(UtilYF.KeyProcess, Tag, UtilYF.getLineInfo() + " VerifySvrInfo " + host + " " + SvrConfig.dealerName + " ret " + ret);
        return ret;
    }
}

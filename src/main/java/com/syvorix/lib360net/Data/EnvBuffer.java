/*
 * Static, unsynchronized holder for the main server address and port, starting empty and zero.
 */
package com.syvorix.lib360net.Data;

/**
 * 当前的主服务器地址与端口
 */
public class EnvBuffer {
    public static String mainSvr = "";
    public static int port = 0;
}

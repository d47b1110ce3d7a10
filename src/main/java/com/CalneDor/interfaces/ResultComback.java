/*
 * Single-method callback carrying only the cloud return code, with no separate success flag.
 */
package com.CalneDor.interfaces;

/**
 * 结果码回调: result 为云平台返回码 (>= 0 成功, 负数为错误码或网络失败)
 */
public interface ResultComback {
    int Comback(int result);
}

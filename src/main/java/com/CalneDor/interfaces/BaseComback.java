/*
 * Callback that reports whether a cloud request succeeded and its return code.
 */
package com.CalneDor.interfaces;

/**
 * 通用回调: success 为请求是否成功, errorCode 为云平台返回码 (>= 0 成功, 负数为错误码)
 */
public interface BaseComback {
    int Comback(boolean success, int errorCode);
}

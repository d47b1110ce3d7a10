/*
 * Callback that receives one device's details as ten separate strings, in the fixed parameter
 * order of DeviceDetailInfo.
 */
package com.CalneDor.interfaces;

/**
 * 设备详细信息回调, 查询失败时各项均为空字符串
 */
public interface IDeviceDetailInfo {
    void DeviceDetailInfo(String devID, String location, String atTime, String contact, String mobile,
                          String tel, String email, String wechat, String remark, String address);
}

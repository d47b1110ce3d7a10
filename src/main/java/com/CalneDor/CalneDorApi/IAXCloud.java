package com.CalneDor.CalneDorApi;

import android.content.Context;

import com.CalneDor.AppBasic.PLog;
import com.CalneDor.implemete.CalneDorApi.CalneDorImpl;
import com.CalneDor.interfaces.BaseComback;
import com.CalneDor.interfaces.IDeviceDetailInfo;
import com.CalneDor.interfaces.IDownloadAlarmFileProgress;
import com.CalneDor.interfaces.ResultComback;
import com.syvorix.lib360net.ClientApiEX.SvrLogiac;
import com.syvorix.lib360net.ResumeFromBreakPoint.RFBPAssistant;
import com.syvorix.lib360net.Util.BtEventTouch;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.Util.ZhuGeUtil;
import com.syvorix.lib360net.cfg.SvrConfig;

/**
 * Static SDK entry points. InitCalneDor must run first, because the CalneDorImpl calls read the
 * user, password and context it stores.
 */
public class IAXCloud extends PLog {
    private static String Tag = "IAXCloud";
    private static String UserTag = "AXSDK";
    private static String SendPhone = "";
    public static String getSendPhone() {
        return SendPhone;
    }

    public static void setSendPhone(String sendPhone) {
        SendPhone = sendPhone;
    }

    /***
     * 初始化云平台
     * @param mContext   上下文
     * @param user      用户名
     * @param pass      用户密码
     * @return  0 表示成功其它表示初始化失败
     */
    public static int InitCalneDor(Context mContext,String user, String pass) {
        int ret =-1;
        // user and pass must both pass the validity check. On failure it returns -1 before
        // anything is stored.
        if (!StringValidity(Tag, Tag, user,pass,user,pass)) {
            Log(SeriousError, Tag + UserTag, getLineInfo() + " us   " + user);
            return ret;
        }
        if (mContext == null) {
            Log(SeriousError, Tag + UserTag, getLineInfo() + " init contest is null ");
            return ret;
        }

        // The contexts are set before InitCalneDorImp, and AutoStartFunciton runs after it, because
        // AutoStartFunciton reads the context, user and password that InitCalneDorImp stores.
        BtEventTouch.InitContext(mContext);
        ZhuGeUtil.InitContext(mContext);
        // The server address is passed as an empty string here.
        CalneDorImpl.InitCalneDorImp(mContext, user, pass, "");
        CalneDorImpl.AutoStartFunciton();//执行自动任务
        ret =0;
        return ret;
    }


    /***
     *  SDK设置摄像机时区
     * @param devID 设备ID
     * @param index 时区索引，需大于等于0
     * @param combackInstance 返回数据实例
     * @return 0正常返回
     */
    public static int SetCamerTimeZones(String devID, int index, final ResultComback combackInstance) {
        int ret =-1;
        // An invalid devID and a negative index take this same branch and write the same log text.
        if (!StringValidity(Tag,Tag,devID)||index<0) {
            Log(SeriousError, Tag + UserTag, getLineInfo() + " index < 0 ");
            return ret;
        }
        if (combackInstance == null) {
            Log(SeriousError, Tag +UserTag, getLineInfo() + "  no find  ResultComback instance. ");
            return ret;
        }
        // A return of 0 only means the request was handed over. The result arrives later through
        // combackInstance.
        CalneDorImpl.SetCamerTimeZones(devID,index,combackInstance);
        ret =0;
        return ret;
    }

    /**
     * 自动普通断点，续点
     * 调用该函数即可，不用关注内部机制
     * @param devID
     * @param alarmTime      alarmTime = "2018-03-07-14-07-36";
     * @param FileType  1 表示存储在sd种的录像，2表示存储在硬盘中的录像
     * @return  0，传送指令是否成功
     */
    public static  int  DownloadAlarmFile(String devID,String alarmTime,int FileType, IDownloadAlarmFileProgress IProgress ){
        Log(SeriousError, Tag + UserTag, getLineInfo() + " DownloadAlarmFile   devID"+devID+" alarmTime "+alarmTime +"FileType "+FileType);
       // There are no argument checks here. It passes the same identifier string that
       // QuerySupportRFBP uses.
       return RFBPAssistant.DownloadAlarmFile(devID,alarmTime,FileType,IProgress,"iyfAX");
    }

    /***
     * 查询是否支持云平台断点续传功能
     * @return 1 .支持   0不支持
     */
    public static    int   QuerySupportRFBP(){
        return  RFBPAssistant.QuerySupportRFBP("iyfAX");
    }
    /***
     * 设置经销商
     * 以下问所有字符都可通用
     * 255 字符，如果设置多个客户虚拟账号，请在虚拟账号前加P开头，多客户使用，
     * 除虚拟账号外，其它都是经销商号码，以逗号分割
     * ！a-zA-Z0-9~-@#$%*,_=:;
     */
    public static void  SetDealerName(String dealerName){
        // Stored as given in shared static config, with no check on length or characters.
        SvrConfig.dealerName = dealerName;
        UtilYF.Log(UtilYF.SeriousError,"sdkreg"+Tag,UtilYF.getLineInfo()+" SetDealerName  ----SetDealerName  :"+dealerName+" ReleaseVersion.AppStartMode 1");
    }
    /**
     * 校验后台经销商设置是否正确
      * @param host
     */
    public  static int  VerifyDealerName(String host){
        return SvrLogiac.VerifySvrInfo(host);
    }

    /**
     *
     * @param zone 暂时为86
     * @param verifyCode 电话验证码
     * @param tel 电话
     */
    public static int BindTelPhone(int zone,String verifyCode,String tel,BaseComback mcomback){
        return CalneDorImpl.BindTelPhoneImpl(zone,verifyCode,tel,mcomback);
    }

    /**
     * Makes the same call as BindTelPhone, with the same arguments.
     */
    public static int updateBindTelPhone(int zone,String verifyCode,String tel,BaseComback mcomback){
        return CalneDorImpl.BindTelPhoneImpl(zone,verifyCode,tel,mcomback);
    }
    /**
     * 获取设备详细信息
     * @param devID
     */
    public static  int  GetDevDetailedInfo(String devID,IDeviceDetailInfo instance){
        return CalneDorImpl.GetDevDetailedInfoImpl(devID,instance);
    }

    /**
     *
     * @param devID         设备id
     * @param location      设备地址
     * @param atTime        设备存在时间
     * @param Contact       设备联系人
     * @param mobile        设备号码
     * @param Tel           固定电话
     * @param Email         联系人 Email
     * @param Wechat        微信号码
     * @param remark        备用描述
     */
    public static int  SetDevDetailedInfo(String devID, String location, String atTime, String Contact,String mobile, String Tel, String Email,String Wechat, String remark, String Address, final BaseComback instance){
        return CalneDorImpl.SetDevDetailedInfoImpl(devID,location,atTime,Contact,mobile,Tel,Email,Wechat,remark,Address,instance);
    }



}

/*
 * Holds one set of session values and turns SDK requests into server calls. InitCalneDorImp stores
 * the context, user, password, server IP and a phone ID in static fields, and AutoStartFunciton
 * hands the credentials to RFBPAssistant. The bind, get-info and set-info methods check their
 * arguments and return -1 at once if that check fails. Otherwise they start a thread that makes a
 * blocking LibNet360 call to GlobalArea.LoginSvr and GlobalArea.LoginPort with the stored
 * credentials, and report through the callback from that thread. Their return of 0 means only that
 * the thread was started, not that the server accepted the request.
 */
package com.CalneDor.implemete.CalneDorApi;

import android.content.Context;

import com.CalneDor.interfaces.BaseComback;
import com.CalneDor.interfaces.IDeviceDetailInfo;
import com.CalneDor.interfaces.ResultComback;
import com.syvorix.lib360net.ResumeFromBreakPoint.RFBPAssistant;
import com.syvorix.lib360net.Util.Tools;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.lib.LibJson;
import com.syvorix.lib360net.net.LibNet360;
import com.taldaza.sdkinterface.DeviceSysteam;
import com.sellavio.common.GlobalArea;

import org.json.JSONException;

/**
 * Keeps the credentials and context from InitCalneDorImp in static fields. Every request method
 * reads them, so they stay empty until init runs.
 */
public class CalneDorImpl {
    private static String Tag ="CalneDorImpl";
    private static String mUser ="";
    private static String password ="";
    private static String mSvrIP="";
    private static int mPort = 0;
    private static String mPhoneID = "";
    private static Context IContext = null;

    public static int InitCalneDorImp(Context mContext,String user, String pass, String svrIP){
        IContext =mContext;
        mUser = user;
        password = pass;
        mSvrIP = svrIP;
        // Reads the ID from IContext, so it must come after the assignment above; this phone ID is
        // sent with each LibNet360 request below.
        mPhoneID = Tools.getDeviceIMEI(IContext);
       return 0;
    }

    /**
     * Returns -1 whatever happens, and InitCalneDor does not check the value.
     */
    public static int AutoStartFunciton( ) {
        int ret =-1;
        // Passes GlobalArea.getPhoneID() as the phone ID, not the mPhoneID read from the device in
        // InitCalneDorImp.
        RFBPAssistant.initRFBPSysteam(IContext,mUser,password,GlobalArea.getPhoneID());
        return ret;
    }

    public static int SetCamerTimeZones(String devID, int index, final ResultComback resultComback) {
        DeviceSysteam mSysteam = DeviceSysteam.getDeviceSysteam();
        // No argument checks are made here; the time zone reply goes to resultComback through
        // DeviceSysteam, and 0 is returned whatever that reply is.
        mSysteam.SetCameraTimeZone(mUser,password,devID,index,resultComback);
        return 0;
    }



    public static int BindTelPhoneImpl(int zone,String verifyCode,String tel,final BaseComback mcomback){
        int ret =-1;
        if (!UtilYF.StringValidity(Tag," BindTelPhoneImpl",verifyCode,tel)||mcomback == null){
            UtilYF.Log(UtilYF.SeriousError,Tag,UtilYF.getLineInfo()+"  param is error  verifycode:"+verifyCode+" tel:"+tel+" or  mcomback is null ");
            return ret;
        }

        // The network call blocks, so it runs on a new thread; mcomback is therefore called on
        // that thread, not on the caller's.
        new Thread(){
            @Override
            public void run() {
                // zone is captured by the anonymous class and cannot be reassigned inside it, so
                // the mapping below works on this copy.
                int zoneEx = zone;
                int invoke = -1;
                LibNet360 mNet360 = LibNet360.getInstance();
                UtilYF.Log(UtilYF.SeriousError,Tag,UtilYF.getLineInfo()+"  GlobalArea.LoginSvr:"+GlobalArea.LoginSvr +" GlobalArea.LoginPort:"+GlobalArea.LoginPort+" mUser ："+mUser+" zone "+zone +" tel "+tel+" verifyCode "+verifyCode);
                // 86 is sent to the server as -1
                if(zoneEx == 86) {
                    zoneEx = -1;
                }
                invoke = mNet360.lib360BindTelPhone(GlobalArea.LoginSvr, GlobalArea.LoginPort, mUser,password,mPhoneID,zoneEx,verifyCode,tel);
                UtilYF.Log(UtilYF.SeriousError,Tag,UtilYF.getLineInfo()+" --------  mNet360.lib360BindTelPhone   invoke "+invoke);
                if (mcomback!=null){
                    // A non-negative code counts as success; for example invoke -2 gives
                    // Comback(false, -2) and invoke 0 gives Comback(true, 0).
                    mcomback.Comback(invoke>=0,invoke);
                }
            }
        }.start();
        ret =0;
        return ret;
    }


    public static int GetDevDetailedInfoImpl(String devID,IDeviceDetailInfo instance){
        int ret =-1;
        if (!UtilYF.StringValidity(Tag,Tag,devID)||instance == null){
            UtilYF.Log(UtilYF.SeriousError,Tag,UtilYF.getLineInfo()+"   devID: "+devID+"  or instance is null "+instance);
            return  ret;
        }

        new Thread(){
            @Override
            public void run() {
                int ret =-1;
                LibNet360 mNet360 = LibNet360.getInstance();
                String resp = mNet360.GetDevDetailedInfo(GlobalArea.LoginSvr, GlobalArea.LoginPort,mUser, password,mPhoneID,devID);
                // A reply that fails StringValidity leaves ret at -1, which leads to the empty
                // fallback below.
                if (!UtilYF.StringValidity(Tag,Tag,resp)){
                    ret=-1;
                }else {
                    LibJson mJson = LibJson.getInstance();
                    try {
                        // skip past the "DevUserInfo" key and trim the closing characters; an
                        // answer without the key, such as an error reply, gets the empty fallback
                        int key = resp.indexOf("\"DevUserInfo\"");
                        if (key < 0) {
                            throw new JSONException("no DevUserInfo in " + resp);
                        }
                        // The quoted key is 13 characters long, so with the key at index 1 the
                        // content starts at 1 + 3 + 13 = 17, three characters past its closing
                        // quote; the last two characters of the reply are dropped.
                        int start = key+3+"\"DevUserInfo\"".length();
                        String tmp = resp.substring(start,resp.length() -2);
                        mJson.jsonPare360DeviceUserInfo(tmp,instance);
                        ret =0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ret = -1;
                    }
                }
                if (ret ==-1 &&instance!=null){
                    // A failed request still reaches the caller once, as ten empty strings, rather
                    // than producing no reply.
                    instance.DeviceDetailInfo("","","","","","","","","","");
                }
            }
        }.start();
        // 0 only means the worker thread was started; the details arrive later through instance.
        ret =0;
        return  ret;
    }
    public static int SetDevDetailedInfoImpl(String devID, String location, String atTime, String Contact ,String mobile,String
            Tel, String Email, String Wechat, String remark, String Address,final BaseComback instance){
        int ret =-1;
        if (!UtilYF.StringValidity(Tag,Tag,devID)||instance == null){
            UtilYF.Log(UtilYF.SeriousError,Tag,UtilYF.getLineInfo()+"   devID: "+devID+"  or instance is null "+instance);
            return  ret;
        }
         new Thread(){
             @Override
             public void run() {
                 int invoke =-1;
                 LibNet360 mNet360 = LibNet360.getInstance();
                 // The detail fields are passed as given; only devID and instance were checked.
                 invoke = mNet360.SetDevDetailedInfo(GlobalArea.LoginSvr, GlobalArea.LoginPort,mUser, password, mPhoneID,devID,location,atTime,Contact,mobile,Tel,Email,Wechat,remark,Address);
                 boolean result =  false;
                 // result is true only for a non-negative invoke, which is also passed through as
                 // the code.
                 if (invoke>=0)
                     result = true;
                     if (instance!=null)
                     instance.Comback(result,invoke);
             }
         }.start();
             // As in the methods above, 0 here means only that the request thread started.
             return  0;
    }
}

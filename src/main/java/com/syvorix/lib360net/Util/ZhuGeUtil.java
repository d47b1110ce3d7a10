/*
 * Sends identify and tracking events to the Zhuge analytics SDK, using a Context that InitContext
 * stores. PostIDVerify, PostPlayDev and PostDevRunStatusEvent return -1 without sending while that
 * Context is null. A play event is split in two calls: PostStartPlayDev saves the device, mode and
 * user in public static fields and starts a timed event, and PostPlayDev later reads those fields
 * to end it with properties. PostDevRunStatusEvent also takes its Name from playuser, so it
 * reports the user from the latest PostStartPlayDev, or an empty name if none has run.
 */
package com.syvorix.lib360net.Util;

import android.content.Context;

import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZhuGeUtil {
    public static Logger NSLog = LoggerFactory.getLogger("libZHUg");
    private static Context mContext = null;
    public static String PlayFromMode="0";
    /**
     * These defaults are what PostPlayDev sends if no PostStartPlayDev call has set the fields.
     */
    public static String PlayDevID="XXX-----0";
    public static String playConnectMode="FWD";
    public static String playuser = "";
    public  static int  InitContext(Context mCont){
        mContext = mCont;
        return  0;
    }


    public  static  int PostIDVerify(String topDomain,String usr,String phonid){
        int ret =-1;
        JSONObject personObject = new JSONObject();
        try {
            if (mContext==null||usr==null){
                NSLog.error(" --------------------------  mContext："+mContext+"  use "+usr +" topDomain :"+topDomain);
            } else {
                personObject.put("Name", usr);
                personObject.put("TopDomain", topDomain);
                personObject.put("phonid", phonid);
                ZhugeSDK.getInstance().identify(mContext,usr,personObject);
                ret = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged on both paths, at error level, even when nothing was sent and ret is -1.
        NSLog.error(" --  PostIDVerify ok");
        return  ret;
    }
    public  static  int  PostStartPlayDev(String playFromMode,String playDevID,String user,String connectMode){
        PlayFromMode=playFromMode;
        PlayDevID = playDevID;
        playConnectMode = connectMode;
        playuser=user;
      // Does not check mContext, unlike the other Post methods, and always returns 0.
      ZhugeSDK.getInstance().startTrack("播放视频");
        return  0;
    }
    public static int PostPlayDev(){
        int ret =-1;
        JSONObject personObject = new JSONObject();
        try {
            // playuser starts as an empty string, so this check fails only when PostStartPlayDev
            // stored a null user.
            if (mContext==null||playuser ==null){
                NSLog.error(" --------------------------  mContext："+mContext+"  playuser "+playuser);
                return ret;
            }
            personObject.put("Name", playuser);
            personObject.put("devID",PlayDevID);
            personObject.put("cnmode",playConnectMode);
            personObject.put("netmode",PlayFromMode);
            // Uses the same event name that PostStartPlayDev passed to startTrack.
            ZhugeSDK.getInstance().endTrack("播放视频", personObject);
            ret = 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return  ret;
    }

    public  static  int  PostDevRunStatusEvent(String DevID,String alarm,String record, String signal, String connectMode){
        int ret =-1;
        JSONObject personObject = new JSONObject();
        try {
            if (mContext==null||playuser ==null){
                NSLog.error(" --------------------------  mContext："+mContext+"  playuser "+playuser);
                return ret;
            }
            personObject.put("Name", playuser);
            personObject.put("devID", DevID);
            personObject.put("alarm", alarm);
            personObject.put("record", record);
            personObject.put("signal",signal);
            personObject.put("connectMode",connectMode);
            ZhugeSDK.getInstance().track(mContext,"摄像机运行状态", personObject);
            ret = 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret;
    }

}

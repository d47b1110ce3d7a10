/*
 * Shows an about screen with the app's version name, a tappable company row and a styled website
 * label, and reports pause and resume to two analytics SDKs. onCreate first asks
 * GetuiApplication.gotowelcomeactivity whether to leave; if so the activity just finishes,
 * otherwise findView and init wire the views. The class also holds private helpers for playback
 * time ranges. setsystemtime splits each record in daytestlist into per-day segments in arealist,
 * then calls deletearealist to drop or trim segments against deletetestlist. savelist and
 * ishaveday add and look up calendar days in daylist.
 */
package com.sellavio.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sellavio.bean.DateInfo;
import com.sellavio.common.OneDayRecordInfo;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.BaseActivity;
import com.sellavio.util.GxsUtil;
import com.sellavio.util.ToastUtil;
import com.sellavio.view.TitleBarView;
import com.calvedor.R;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 关于我们界面
 *
 */
public class AboutUs extends BaseActivity {
    /**
     * Shared logger under the name "libAnseeUIR"; in this class only savelist writes to it.
     */
    static Logger NSLog = LoggerFactory.getLogger("libAnseeUIR");
    private Context mContext;
    private RelativeLayout RL_btn_back;
    /**
     * Calendar days added by savelist, each stored as separate year, month and day strings.
     */
    List<DateInfo> daylist = new ArrayList<DateInfo>();
    /**
     * Each record's start and end time is cut with substring(0,10) for the date and substring(11)
     * for the time, so both must hold a 10-character date, one separator and then the time.
     */
    List<OneDayRecordInfo> daytestlist = new ArrayList<OneDayRecordInfo>();//获取服务器回放的时间列表
    List<OneDayRecordInfo> deletetestlist = new ArrayList<OneDayRecordInfo>();//日历上显示的要隐藏的时间段

    /**
     * Rebuilt by setsystemtime: one entry per calendar day a record touches, with a date plus
     * start and end times of that day.
     */
    private List<OneDayRecordInfo> arealist = new ArrayList<OneDayRecordInfo>();  //每段时间
    private String BroadcastTAG = "Modify_systemtime";

    private TitleBarView mTitleBarView;
    /**
     * Must run after setContentView, since every lookup here reads the inflated aboutus layout.
     */
    private void findView() {
        RL_btn_back = (RelativeLayout) findViewById(R.id.RL_btn_back);
        TextView text_website = (TextView)findViewById(R.id.text_website);
        //版本信息
        RelativeLayout RL_showcompany = (RelativeLayout) findViewById(R.id.RL_showcompany);
        TextView tv_Versioninformation = (TextView) findViewById(R.id.tv_Versioninformation);
        String version = getResources().getString(R.string.version);
        // The label is the version resource string followed directly by the package versionName,
        // with no separator added here; an empty name leaves only the prefix.
        tv_Versioninformation.setText(version + getAppVersionName(AboutUs.this));
        RL_showcompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is set in onCreate before findView runs, so it is never null inside
                // this listener.
                Intent intent = new Intent(mContext,Instructions.class);
                intent.putExtra("http",mContext.getResources().getString(R.string.official_websitename));
                startActivity(intent);
            }
        });
        // setFlags replaces the whole flag set, including anti-aliasing, which is why the next
        // line turns anti-aliasing back on.
        text_website.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        text_website.getPaint().setAntiAlias(true);
        text_website.setTextColor(Color.WHITE);
    }
    /**
     * 获取当前程序的版本号
     * versionName
     * 与AndroidManifest.xml里的android:versionName一致
     */
    private String getAppVersionName(Context context) {
        // The result stays "" when the package lookup throws or the manifest gives no name.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            int versionCode = pi.versionCode;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            // Failures are only logged, and the method falls through to return the current value.
            Log.e("VersionInfo", "Exception", e);
        }

        return versionName;
    }
    /**
     * Depends on findView having set RL_btn_back first; otherwise the listener would be set on
     * null.
     */
    private void init() {
        RL_btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AboutUs.this.finish();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
        mContext = this;
        // When this check is true the activity finishes without binding any views, so findView and
        // init are skipped.
        if(GetuiApplication.gotowelcomeactivity(mContext)){
            finish();
        }else {
            this.findView();
            this.init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each analytics pause here is paired with the matching resume call in onResume.
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onResume(this);
    }
    /**
     * Each record in daytestlist becomes segments in arealist, with the branch chosen by what
     * GxsUtil.printDay returns. With null there is one segment with the record's own times. With
     * an empty list there are two: the start day runs to 23:59:59 and the end day starts at
     * 00:00:00. With a non-empty list the listed days are added as full days between those two, so
     * a one-item list gives three segments. arealist is cleared first, so earlier results are
     * discarded.
     */
    private void setsystemtime(){

        //1、把所有获取的服务器时间转换为天
        ////2、找出最小天b和最大天e
        ////3、是否b和e相等，若相等则用b来存为一个月里的天段，
        //    若不相等，①b要存，②从b到e之间的天段要存，③e要存
        arealist.clear();
        for(int i=0;i<daytestlist.size();i++) {
            String startdate = daytestlist.get(i).getStartTime().substring(0,10);
            String enddate = daytestlist.get(i).getEndTime().substring(0,10);

            Calendar startDay =Calendar.getInstance();
            Calendar endDay =Calendar.getInstance();
            // A parse failure is only printed, and that Calendar keeps the current time from
            // getInstance.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try{
                startDay.setTime(format.parse(startdate));
                endDay.setTime(format.parse(enddate));
            }catch(ParseException e){
                e.printStackTrace();
            }
            // The segment dates for the days in between come directly from the strings in this
            // list.
            List<String> mlist = GxsUtil.printDay(startDay,endDay);
            if(mlist==null){
                OneDayRecordInfo fileInfo = new OneDayRecordInfo();
                fileInfo.setCurrentDate(startdate);
                fileInfo.setStartTime(daytestlist.get(i).getStartTime().substring(11));
                fileInfo.setEndTime(daytestlist.get(i).getEndTime().substring(11));
                arealist.add(fileInfo);
               //结果里面只有一项
            }else {
                if(mlist!=null&&mlist.size()>0){
                    OneDayRecordInfo fileInfo = new OneDayRecordInfo();
                    fileInfo.setCurrentDate(startdate);
                    fileInfo.setStartTime(daytestlist.get(i).getStartTime().substring(11));
                    fileInfo.setEndTime("23:59:59");
                    arealist.add(fileInfo);
                    //结果至少有三项
                    for(int j=0;j<mlist.size();j++) {
                        OneDayRecordInfo mfileinfo = new OneDayRecordInfo();
                        mfileinfo.setCurrentDate(mlist.get(j));
                        mfileinfo.setStartTime("00:00:00");
                        mfileinfo.setEndTime("23:59:59");
                        arealist.add(mfileinfo);
                    }
                    OneDayRecordInfo fileInfo1 = new OneDayRecordInfo();
                    fileInfo1.setCurrentDate(enddate);
                    fileInfo1.setStartTime("00:00:00");
                    fileInfo1.setEndTime(daytestlist.get(i).getEndTime().substring(11));
                    arealist.add(fileInfo1);

                }else if(mlist!=null&&mlist.size()==0){
                    //结果有两项：开始一天和结束一天
                    OneDayRecordInfo fileInfo = new OneDayRecordInfo();
                    fileInfo.setCurrentDate(startdate);
                    fileInfo.setStartTime(daytestlist.get(i).getStartTime().substring(11));
                    fileInfo.setEndTime("23:59:59");
                    arealist.add(fileInfo);

                    OneDayRecordInfo fileInfo1 = new OneDayRecordInfo();
                    fileInfo1.setCurrentDate(enddate);
                    fileInfo1.setStartTime("00:00:00");
                    fileInfo1.setEndTime(daytestlist.get(i).getEndTime().substring(11));
                    arealist.add(fileInfo1);
                }
            }
        }
        // Trimming against deletetestlist always runs on the freshly rebuilt list.
        deletearealist();
    }

    /**
     * For each delete entry, every segment is compared against that entry's end time with
     * GxsUtil.getDays, first using the segment's end and then its start. If the end result is
     * negative, the whole segment is marked. If only the start result is negative, the segment is
     * replaced by a copy that starts at the entry's time of day. Marked segments are then taken
     * off the front of arealist, one per mark, not at their indexes. The result is only correct
     * when the marked segments lead the list, as they do when arealist is in time order.
     */
    private void deletearealist(){
        for(int k=0;k<deletetestlist.size();k++){
            // An empty arealist returns at once, which also skips the log loop at the end.
            if(arealist.size()==0){
                return;
            }
            List<Integer> listbuf = new ArrayList<Integer>();
            for(int p=0;p<arealist.size();p++){
                long mendjudge = GxsUtil.getDays(arealist.get(p).getCurrentDate()+" "+arealist.get(p).getEndTime(),deletetestlist.get(k).getEndTime());
                if(mendjudge<0){//那么这一个区间段就整个去掉
                    listbuf.add(p);//索引对应列表中第一个数
                }else {
                    long mstartjudge  = GxsUtil.getDays(arealist.get(p).getCurrentDate()+" "+arealist.get(p).getStartTime(),deletetestlist.get(k).getEndTime());
                    if(mstartjudge<0){//那么这一个区间段前一部分去掉
                        OneDayRecordInfo fileInfo1 = new OneDayRecordInfo();//把p位置的数据改了
                        fileInfo1.setCurrentDate(arealist.get(p).getCurrentDate());
                        // Only the start changes; the date and the end time are copied from the
                        // old segment.
                        fileInfo1.setStartTime(deletetestlist.get(k).getEndTime().substring(11));
                        fileInfo1.setEndTime(arealist.get(p).getEndTime());
                        arealist.set(p,fileInfo1);
                    }
                }
            }
            if(listbuf!=null){
                for(int i=0;i<listbuf.size();i++){
                    arealist.remove(0);
                }
            }
        }
        // Logs every remaining segment under the tag "ccc" as date, then S= start and E= end.
        for(int itest=0;itest<arealist.size();itest++){
            ToastUtil.gxsLog("ccc",arealist.get(itest).getCurrentDate()+"S="+arealist.get(itest).getStartTime()+"E="+arealist.get(itest).getEndTime());
        }
    }
    //判断此字符串在列表中是否存在

    private boolean ishaveday(List<DateInfo> daylist,String date){
        if(daylist!=null){
            for(int j=0;j<daylist.size();j++){
                String dayString = daylist.get(j).getYear()+"-"+daylist.get(j).getMonth()+"-"+daylist.get(j).getDay();
                if(dayString.equals(date)){
                    return true;
                }
            }
            return false;
        }else {
            return false;
        }
    }
    /**
     * Expects date in "yyyy-MM-dd" layout, reading fixed positions 0-4, 5-7 and 8-10, so a shorter
     * string throws StringIndexOutOfBoundsException. It adds duplicates without checking;
     * ishaveday can test first.
     */
    private void savelist(String date){
        String myear = date.substring(0, 4);
        String mmonth = date.substring(5, 7);
        String mday = date.substring(8, 10);
        DateInfo dateInfonow1 = new DateInfo();
        dateInfonow1.setYear(myear);
        dateInfonow1.setMonth(mmonth);
        dateInfonow1.setDay(mday);
        NSLog.error("OOOOOOOOOOOOOOOOOOOOOOOO==========");
        daylist.add(dateInfonow1);
        ToastUtil.gxsLog("xxx","daylistv2++  "+date);
    }
}

package com.taldaza.controlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sellavio.common.BroadcastType;
import com.sellavio.common.DevAlarmList;
import com.sellavio.common.FileUtil;
import com.sellavio.common.GlobalArea;
import com.sellavio.data.DatabaseService;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.util.MakeXML;
import com.standin.cloud.StandInCloud;
import com.syvorix.lib360net.Data.LanDeviceList;
import com.syvorix.lib360net.Util.UtilYF;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetServiceTest {
    StandInCloud cloud;
    ServiceController<NetService> service;
    Context app;
    final List<Intent> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        cloud = StandInCloud.start(0);
        GlobalArea.LoginSvr = "127.0.0.1";
        GlobalArea.LoginPort = cloud.getPort();
        GlobalArea.LoginUser = "demo";
        GlobalArea.LoginPassword = "demo123";
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(NetService.class).create().startCommand(0, 1);
        IntentFilter f = new IntentFilter();
        for (String a : new String[]{BroadcastType.B_GetVerifyCode_RESP, BroadcastType.B_InternetDevlist_RESP,
                BroadcastType.B_ReferAlarmInfoList_RESP, BroadcastType.B_SetParam_RESP, BroadcastType.B_CFGUpdate_RESP}) {
            f.addAction(a);
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, f);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // Android drops what is queued for an unregistered receiver; Robolectric would deliver it
        service.destroy();
        cloud.stop();
    }

    String ask(String action, String key, String msg, String resp, String respKey) throws InterruptedException {
        app.sendBroadcast(new Intent(action).putExtra(key, msg));
        return await(resp, respKey);
    }

    String await(String resp, String respKey) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            for (Intent i : got) {
                if (i.getAction().equals(resp)) {
                    got.remove(i);
                    return i.getStringExtra(respKey);
                }
            }
        }
        fail("no " + resp);
        return null;
    }

    @Test
    public void getVerifyCode() throws Exception {
        assertEquals("YES%0", ask(BroadcastType.B_GetVerifyCode_REQ, BroadcastType.I_GetVerifyCode, "4%13800000005%86%demo",
                BroadcastType.B_GetVerifyCode_RESP, BroadcastType.I_GetVerifyCode));
        assertNotNull(cloud.issuedCode("13800000005"));
        assertEquals("NO%-700", ask(BroadcastType.B_GetVerifyCode_REQ, BroadcastType.I_GetVerifyCode, "4%1380%86%demo",
                BroadcastType.B_GetVerifyCode_RESP, BroadcastType.I_GetVerifyCode));
    }

    @Test
    public void internetDevlist() throws Exception {
        assertEquals("YES%0", ask(BroadcastType.B_InternetDevlist_REQ, BroadcastType.I_InternetDevlist, "demo%demo123",
                BroadcastType.B_InternetDevlist_RESP, BroadcastType.I_InternetDevlist));
        assertEquals(3, LanDeviceList.getInternetDeviceListLength());
        assertEquals("Front door", LanDeviceList.getInternetViewDevList().get(0).getDevName());
        assertFalse(LanDeviceList.getInternetViewDevList().get(1).isOnline());
        assertEquals("NO%-1", ask(BroadcastType.B_InternetDevlist_REQ, BroadcastType.I_InternetDevlist, "demo%wrong",
                BroadcastType.B_InternetDevlist_RESP, BroadcastType.I_InternetDevlist));
    }

    @Test
    public void referAlarmInfoListStoresNewAlarms() throws Exception {
        DevAlarmList dal = new DevAlarmList();
        dal.setUser("demo");
        dal.setPassword("demo123");
        dal.setTid(1);
        dal.setStartTime(UtilYF.get2DayBCurrentDateTime());
        GlobalArea.setDevAlarmList(dal);
        assertEquals("YES", ask(BroadcastType.B_ReferAlarmInfoList_REQ, BroadcastType.I_ReferAlarmInfoList, "YES",
                BroadcastType.B_ReferAlarmInfoList_RESP, BroadcastType.I_ReferAlarmInfoList));
        DatabaseService db = new DatabaseService(app);
        List<ContentValues> rows = db.findAlarmInfoList("demo", NetService.AlarmServerAddress, 1);
        assertEquals(2, rows.size()); // alarms 2 and 3: after tid 1, of demo's devices
        assertEquals("3", rows.get(0).getAsString("Tid"));
        assertEquals("Front door", rows.get(0).getAsString("devName"));
        assertEquals(cloud.alarms().get(2).time, rows.get(0).getAsString("alarmTime"));
        assertEquals(2, db.findallNoReadAlarmInfo("demo", NetService.AlarmServerAddress));
        assertEquals(3, db.findMaxTidAlarmInfo("demo", NetService.AlarmServerAddress));
        db.close();
    }

    @Test
    public void setParamThenCfgUpdateWritesTheValues() throws Exception {
        String dev = "VS-360-2026000003";
        GetuiApplication.Choosed_DevID = dev;
        MakeXML.sendGXSBordcast(MakeXML.getVIDEO_OSD_VALUE_Xml("7", "0", "1", "Car <2>"), "OSD_set");
        assertEquals("YES%OSD_set%255", await(BroadcastType.B_SetParam_RESP, BroadcastType.I_SetParam));
        assertEquals("Car <2>", cloud.device(dev).config.get("OSDTEXT"));

        List<String> ids = new ArrayList<>();
        app.sendBroadcast(new Intent(BroadcastType.B_CFGUpdate_REQ).putExtra(BroadcastType.I_CFGUpdate, "YES"));
        for (int i = 0; i < 3; i++) {
            ids.add(await(BroadcastType.B_CFGUpdate_RESP, BroadcastType.I_CFGUpdate));
        }
        assertTrue(ids.contains(dev));
        String xml = new String(Files.readAllBytes(Paths.get(FileUtil.getDevMXLPath() + dev + ".xml")), "UTF-8");
        assertTrue(xml, xml.contains("<OSDENTM>0</OSDENTM><OSDENTXT>1</OSDENTXT><OSDTEXT>Car &lt;2&gt;</OSDTEXT>"));

        assertEquals("NO%OSD_set%-3", ask(BroadcastType.B_SetParam_REQ, BroadcastType.I_SetParam, "VS-UNKNOWN%OSD_set%<A><OSDTEXT>x</OSDTEXT></A>",
                BroadcastType.B_SetParam_RESP, BroadcastType.I_SetParam));
    }
}

/*
 * Robolectric tests for IAXCloud against a StandInCloud server on loopback. setUp starts the
 * server, points GlobalArea's login server and port at it and initialises the library with the
 * demo account; tearDown stops it. Asynchronous results arrive through callbacks that push onto
 * the answers queue, and next() takes them one at a time with a timeout. Each test therefore calls
 * an API, then waits for one answer per expected callback. Tests also inspect StandInCloud's
 * stored accounts, devices and requests to check what the library actually sent.
 */
package com.CalneDor.CalneDorApi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.CalneDor.interfaces.BaseComback;
import com.CalneDor.interfaces.IDeviceDetailInfo;
import com.CalneDor.interfaces.IDownloadAlarmFileProgress;
import com.CalneDor.interfaces.ResultComback;
import com.sellavio.common.GlobalArea;
import com.standin.cloud.StandInCloud;
import com.sun.net.httpserver.HttpServer;
import com.syvorix.lib360net.ResumeFromBreakPoint.RFBPAssistant;
import com.syvorix.lib360net.net.LibNet360;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IAXCloudTest {
    static final String DEV = "VS-360-2026000001";
    StandInCloud cloud;
    Context ctx;
    /**
     * Callbacks run on other threads, hence a thread-safe queue. Each test waits for every answer
     * before its next call, so few entries are ever pending.
     */
    final BlockingQueue<Object> answers = new ArrayBlockingQueue<>(10);

    @Before
    public void setUp() throws Exception {
        cloud = StandInCloud.start(0);
        GlobalArea.LoginSvr = "127.0.0.1";
        GlobalArea.LoginPort = cloud.getPort();
        ctx = RuntimeEnvironment.getApplication();
        assertEquals(0, IAXCloud.InitCalneDor(ctx, "demo", "demo123"));
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    Object next() throws InterruptedException {
        // Waits up to 10 s per answer and fails with "no callback" rather than hanging when none
        // arrives.
        Object o = answers.poll(10, TimeUnit.SECONDS);
        assertTrue("no callback", o != null);
        return o;
    }

    @Test
    public void initCalneDorNeedsUserPasswordAndContext() {
        // Bad arguments are rejected synchronously with -1, and no callback is expected.
        assertEquals(-1, IAXCloud.InitCalneDor(ctx, "", "demo123"));
        assertEquals(-1, IAXCloud.InitCalneDor(null, "demo", "demo123"));
    }

    @Test
    public void bindTelPhoneWithTheIssuedCode() throws Exception {
        String tel = "13800000001";
        assertEquals(0, LibNet360.getInstance().GetVerifyCode("127.0.0.1", cloud.getPort(), "4", tel, "86", "demo"));
        String code = cloud.issuedCode(tel);
        // Picks a code guaranteed to differ from the issued one: "000000", unless that was issued,
        // in which case "111111".
        String wrong = code.equals("000000") ? "111111" : "000000";
        BaseComback cb = (ok, err) -> { answers.add(ok + "%" + err); return 0; };

        assertEquals(0, IAXCloud.BindTelPhone(86, wrong, tel, cb));
        // A wrong code answers false with error -4 and leaves the account's phone unbound.
        assertEquals("false%-4", next());
        assertEquals("", cloud.account("demo").tel);
        assertEquals(0, IAXCloud.BindTelPhone(86, code, tel, cb));
        assertEquals("true%0", next());
        assertEquals(tel, cloud.account("demo").tel);

        String tel2 = "13800000002";
        LibNet360.getInstance().GetVerifyCode("127.0.0.1", cloud.getPort(), "4", tel2, "86", "demo");
        // updateBindTelPhone replaces the bound number with a second one, verified the same way.
        assertEquals(0, IAXCloud.updateBindTelPhone(86, cloud.issuedCode(tel2), tel2, cb));
        assertEquals("true%0", next());
        assertEquals(tel2, cloud.account("demo").tel);

        // An empty code or a null callback returns -1 right away, so nothing is pushed to answers.
        assertEquals(-1, IAXCloud.BindTelPhone(86, "", tel, cb));
        assertEquals(-1, IAXCloud.BindTelPhone(86, code, tel, null));
    }

    @Test
    public void setCamerTimeZones() throws Exception {
        ResultComback rc = result -> { answers.add(result); return 0; };
        // The call returns 0 at once and the cloud's code arrives through the callback. The index
        // is stored as the string "5" under TIMEZONE.
        assertEquals(0, IAXCloud.SetCamerTimeZones(DEV, 5, rc));
        assertEquals(0, next());
        assertEquals("5", cloud.device(DEV).config.get("TIMEZONE"));
        // An unknown device still returns 0 synchronously; the failure, -3, only shows in the
        // callback.
        assertEquals(0, IAXCloud.SetCamerTimeZones("VS-UNKNOWN", 5, rc));
        assertEquals(-3, next());
        // A negative index is rejected before any request, so no answer is awaited.
        assertEquals(-1, IAXCloud.SetCamerTimeZones(DEV, -1, rc));
    }

    @Test
    public void setThenGetDevDetailedInfo() throws Exception {
        // The ten detail fields are collected as one list, so a single next() checks them all in
        // order.
        IDeviceDetailInfo info = (d, l, t, c, m, tel, e, w, r, a) -> answers.add(Arrays.asList(d, l, t, c, m, tel, e, w, r, a));
        // The quoted field checks that quote characters survive the round trip.
        assertEquals(0, IAXCloud.SetDevDetailedInfo(DEV, "Hall", "2020", "Ann", "13800000009", "010-1", "a@b.c", "ann_w",
                "front \"door\"", "1 Main St", (ok, err) -> { answers.add(ok); return 0; }));
        assertEquals(true, next());
        assertEquals(0, IAXCloud.GetDevDetailedInfo(DEV, info));
        assertEquals(Arrays.asList(DEV, "Hall", "2020", "Ann", "13800000009", "010-1", "a@b.c", "ann_w", "front \"door\"", "1 Main St"), next());
        // Details for this other device come back as ten empty strings, not as an error code.
        assertEquals(0, IAXCloud.GetDevDetailedInfo("VS-360-2026000009", info)); // guest's device
        assertEquals(Arrays.asList("", "", "", "", "", "", "", "", "", ""), next());

        // an answer without the details, such as an error reply, gives the empty fields too
        HttpServer bare = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A minimal server that answers every path with a body holding only a Result of -3, plus a
        // Result header of "0".
        bare.createContext("/", x -> {
            byte[] body = "{\"Result\":-3}".getBytes("UTF-8");
            x.getResponseHeaders().add("Result", "0");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        bare.start();
        // Redirects the library to this server. setUp resets LoginPort for the next test, and
        // finally stops the server even when an assertion fails.
        GlobalArea.LoginPort = bare.getAddress().getPort();
        try {
            assertEquals(0, IAXCloud.GetDevDetailedInfo(DEV, info));
            assertEquals(Arrays.asList("", "", "", "", "", "", "", "", "", ""), next());
        } finally {
            bare.stop(0);
        }
    }

    @Test
    public void downloadAlarmFileResumesFromDisk() throws Exception {
        // 1 means resuming from a break point is supported.
        assertEquals(1, IAXCloud.QuerySupportRFBP());
        StandInCloud.Alarm alarm = cloud.alarms().get(2);
        // Spaces and colons in the alarm time become dashes, the form used by the download call
        // and the file path.
        String time = alarm.time.replace(' ', '-').replace(':', '-');
        byte[] want = cloud.recording(DEV, time, 1);
        File file = new File(RFBPAssistant.getAlarmFilePath(DEV, time, 1));
        // Deletes any earlier file so the first run starts from zero bytes.
        file.delete();
        List<Long> progress = new CopyOnWriteArrayList<>();
        IDownloadAlarmFileProgress stopAtHalf = new IDownloadAlarmFileProgress() {
            public void Progress(String devID, long downloaded, long total) {
                progress.add(downloaded);
                // Stops the RFBP system once half the bytes are in, which ends this download with
                // DownloadStopped.
                if (downloaded * 2 >= total) RFBPAssistant.exitRFBPSysteam();
            }
            public void End(String devID, String filePath) { answers.add("end"); }
            public void Error(String devID, int errorCode) { answers.add(errorCode); }
        };
        assertEquals(0, IAXCloud.DownloadAlarmFile(DEV, time, 1, stopAtHalf));
        assertEquals(RFBPAssistant.DownloadStopped, next());
        long partial = file.length();
        // The partial file must hold at least half of the recording, but not all of it.
        assertTrue(partial * 2 >= want.length && partial < want.length);

        progress.clear();
        IDownloadAlarmFileProgress whole = new IDownloadAlarmFileProgress() {
            public void Progress(String devID, long downloaded, long total) { progress.add(downloaded); }
            public void End(String devID, String filePath) { answers.add(filePath); }
            public void Error(String devID, int errorCode) { answers.add(errorCode); }
        };
        assertEquals(0, IAXCloud.DownloadAlarmFile(DEV, time, 1, whole));
        assertEquals(file.getPath(), next());
        // Resumption is checked three ways. The first progress report must be the existing length
        // plus one chunk, and the last must equal the full size. The cloud must also have seen a
        // request whose offset equals the partial length.
        assertEquals(partial + RFBPAssistant.ChunkSize, (long) progress.get(0));
        assertEquals(want.length, (long) progress.get(progress.size() - 1));
        // The final file's bytes must equal the recording exactly.
        assertArrayEquals(want, Files.readAllBytes(file.toPath()));
        assertTrue(cloud.requests().stream().anyMatch(r -> r.startsWith("alarmFile?") && r.contains("&offset=" + partial + "&")));
    }

    @Test
    public void verifyDealerName() {
        IAXCloud.SetDealerName("anxin");
        // A single dealer name verifies with 0, while adding a second name to the list gives -5.
        assertEquals(0, IAXCloud.VerifyDealerName("127.0.0.1"));
        IAXCloud.SetDealerName("anxin,nobody");
        assertEquals(-5, IAXCloud.VerifyDealerName("127.0.0.1"));
    }
}

/*
 * A cloud client built on plain HTTP GET calls: every public method passes a command name and
 * key/value pairs to request, then returns either the numeric Result header or the decoded body.
 * List commands feed the body through records, which turns each line into an ordered map. The
 * alarm-file call writes one chunk into a caller's stream and reports the total size through an
 * array. A single lazily created instance is shared, and since methods keep no state between
 * calls, each opens and closes its own connection.
 */
package com.syvorix.lib360net.net;

import com.syvorix.lib360net.Util.UtilYF;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 云平台网络接口. 协议: GET http://svr:port/<command>?<params> (参数 URL 编码, UTF-8),
 * 应答头 "Result" 为返回码 (>= 0 成功), 应答体为数据; 列表数据一行一条记录, 每条为
 * "key=value&key=value" (URL 编码). 命令与参数见 stubs/com/standin/cloud/StandInCloud.java.
 * 网络失败返回 NetError (或 ""), 不抛异常.
 */
public class LibNet360 {
    private static final String Tag = "LibNet360";
    public static final int NetError = -1;
    private static final int ConnectTimeout = 5000;
    private static final int ReadTimeout = 15000;
    private static LibNet360 mInstance = null;

    public static synchronized LibNet360 getInstance() {
        if (mInstance == null) {
            mInstance = new LibNet360();
        }
        return mInstance;
    }

    /**
     * One reply; result defaults to NetError, body to empty and total to -1, so any early return
     * from request already describes a failure.
     */
    private static class Resp {
        int result = NetError;
        byte[] body = new byte[0];
        long total = -1;

        /**
         * Decodes the body as UTF-8; the catch only covers an unsupported charset, which gives "".
         */
        String text() {
            try {
                return new String(body, "UTF-8");
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * kv holds alternating names and values and must have an even length; an odd count makes kv[i
     * + 1] throw, which the catch reports as NetError.
     */
    private Resp request(String svr, int port, String command, String... kv) {
        Resp r = new Resp();
        HttpURLConnection conn = null;
        try {
            StringBuilder url = new StringBuilder("http://").append(svr).append(':').append(port).append('/').append(command).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                // A null value is sent as an empty parameter rather than the word null.
                url.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1] == null ? "" : kv[i + 1], "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(url.toString()).openConnection();
            conn.setConnectTimeout(ConnectTimeout);
            conn.setReadTimeout(ReadTimeout);
            // A non-200 status and a 200 without a Result header are treated alike: nothing is
            // read and the reply stays NetError with an empty body.
            String res = conn.getResponseCode() == HttpURLConnection.HTTP_OK ? conn.getHeaderField("Result") : null;
            if (res == null) {
                UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + " " + command + " no answer from " + svr + ":" + port);
                return r;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            InputStream in = conn.getInputStream();
            byte[] buf = new byte[8192];
            // Reads until read returns -1 (or 0), holding the whole body in memory before any
            // caller sees it.
            for (int n; (n = in.read(buf)) > 0; ) {
                bos.write(buf, 0, n);
            }
            in.close();
            r.body = bos.toByteArray();
            String total = conn.getHeaderField("Total");
            // Total is optional and absent means -1; a non-numeric Total or Result throws, and the
            // catch then discards the body already read.
            r.total = total == null ? -1 : Long.parseLong(total.trim());
            // Assigned last, so result becomes non-negative only after everything else has been
            // parsed.
            r.result = Integer.parseInt(res.trim());
        } catch (Exception e) {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + " " + command + " " + svr + ":" + port + " " + e);
            r.result = NetError;
            r.body = new byte[0];
        } finally {
            if (conn != null) {
                // disconnect runs on every path, including the early return and exceptions.
                conn.disconnect();
            }
        }
        return r;
    }

    /** 把列表应答体解析为记录 */
    private static void records(Resp r, List<Map<String, String>> out) {
        // Failed replies add nothing, so callers see their out list unchanged next to a negative
        // code.
        if (r.result < 0 || out == null) {
            return;
        }
        try {
            // Example: the body "id=1&name=A%20B\n\nid=2" gives two maps, {id=1, name=A B} and
            // {id=2}; the blank line is skipped.
            for (String line : r.text().split("\n")) {
                if (line.length() == 0) {
                    continue;
                }
                Map<String, String> m = new LinkedHashMap<>();
                for (String kv : line.split("&")) {
                    int eq = kv.indexOf('=');
                    // A field without '=' makes substring throw; the catch logs it and drops the
                    // rest of the body, while maps already added stay in out. A key repeated
                    // within one line keeps its last value.
                    m.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
                }
                out.add(m);
            }
        } catch (Exception e) {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + " bad record " + e);
        }
    }

    /** 申请验证码 (type 4 绑定手机), 验证码以短信发到 tel */
    public int GetVerifyCode(String svr, int port, String type, String tel, String zone, String user) {
        // As with the other int-returning commands, the body is discarded and only the Result code
        // reaches the caller.
        return request(svr, port, "getVerifyCode", "type", type, "tel", tel, "zone", zone, "user", user).result;
    }

    /** 绑定手机, zone 为 -1 表示 86 */
    public int lib360BindTelPhone(String svr, int port, String user, String pass, String phoneID, int zone, String verifyCode, String tel) {
        // zone is sent as decimal text, so -1 goes out as "-1".
        return request(svr, port, "bindTel", "user", user, "pass", pass, "phone", phoneID, "zone", String.valueOf(zone), "code", verifyCode, "tel", tel).result;
    }

    /** 设备详细信息 JSON: {"Result":0,"DevUserInfo": [{...}]}, 失败返回 "" */
    public String GetDevDetailedInfo(String svr, int port, String user, String pass, String phoneID, String devID) {
        Resp r = request(svr, port, "getDevDetail", "user", user, "pass", pass, "phone", phoneID, "dev", devID);
        // An empty string stands for every failure, so callers cannot tell an empty successful
        // body from an error.
        return r.result >= 0 ? r.text() : "";
    }

    public int SetDevDetailedInfo(String svr, int port, String user, String pass, String phoneID, String devID, String location, String atTime,
                                  String contact, String mobile, String tel, String email, String wechat, String remark, String address) {
        return request(svr, port, "setDevDetail", "user", user, "pass", pass, "phone", phoneID, "dev", devID, "location", location,
                "atTime", atTime, "contact", contact, "mobile", mobile, "tel", tel, "email", email, "wechat", wechat,
                "remark", remark, "address", address).result;
    }

    public int SetCameraTimeZone(String svr, int port, String user, String pass, String phoneID, String devID, int index) {
        return request(svr, port, "setTimeZone", "user", user, "pass", pass, "phone", phoneID, "dev", devID, "index", String.valueOf(index)).result;
    }

    /** 外网设备列表: 记录 id name type online location */
    public int GetInternetDevList(String svr, int port, String user, String pass, String phoneID, List<Map<String, String>> out) {
        Resp r = request(svr, port, "devList", "user", user, "pass", pass, "phone", phoneID);
        records(r, out);
        return r.result;
    }

    /** 设置设备参数, 返回设备的结果码 (255 全部生效) */
    public int SetDevParam(String svr, int port, String user, String pass, String phoneID, String devID, String xml) {
        // The xml travels URL-encoded inside the query string, so its size adds directly to the
        // request URL.
        return request(svr, port, "setParam", "user", user, "pass", pass, "phone", phoneID, "dev", devID, "xml", xml).result;
    }

    /** 设备配置 XML, 失败返回 "" */
    public String GetDevConfig(String svr, int port, String user, String pass, String phoneID, String devID) {
        Resp r = request(svr, port, "getConfig", "user", user, "pass", pass, "phone", phoneID, "dev", devID);
        return r.result >= 0 ? r.text() : "";
    }

    /** tid 之后且不早于 startTime 的报警: 记录 id dev name time type channel area */
    public int GetAlarmList(String svr, int port, String user, String pass, String phoneID, long tid, String startTime, List<Map<String, String>> out) {
        // tid is sent as decimal text alongside the start time; both narrow which alarms the reply
        // lists.
        Resp r = request(svr, port, "alarms", "user", user, "pass", pass, "phone", phoneID, "tid", String.valueOf(tid), "start", startTime);
        records(r, out);
        return r.result;
    }

    /**
     * 从 offset 起取报警录像最多 len 字节写入 out, total[0] 为文件总长;
     * 返回取到的字节数, 失败返回负的返回码
     */
    public int GetAlarmFileData(String svr, int port, String user, String pass, String phoneID, String devID, String alarmTime, int fileType,
                                long offset, int len, OutputStream out, long[] total) {
        Resp r = request(svr, port, "alarmFile", "user", user, "pass", pass, "phone", phoneID, "dev", devID, "time", alarmTime,
                "type", String.valueOf(fileType), "offset", String.valueOf(offset), "len", String.valueOf(len));
        // A chunk without a Total header is rejected with NetError even when Result is
        // non-negative, since the caller could not tell when the file is complete.
        if (r.result < 0 || r.total < 0) {
            return r.result < 0 ? r.result : NetError;
        }
        try {
            // The body is written before total[0] is updated, so a failed write leaves the
            // caller's total as it was.
            out.write(r.body);
        } catch (Exception e) {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + " write " + e);
            return NetError;
        }
        total[0] = r.total;
        // Can be 0 when the server sends an empty body; RFBPAssistant treats that as an error so
        // it does not loop on the same offset.
        return r.body.length;
    }

    /** 询问服务器 dealer 是否为其经销商 */
    public int VerifyDealer(String svr, int port, String dealer) {
        // Sends no account parameters, only the dealer name.
        return request(svr, port, "verifyDealer", "dealer", dealer).result;
    }

    /** 打开设备的默认报警推送 */
    public int DefaultPushSet(String svr, int port, String user, String pass, String phoneID, String devID) {
        return request(svr, port, "pushSet", "user", user, "pass", pass, "phone", phoneID, "dev", devID).result;
    }

    /** 终端列表: 记录 phone main; 非主手机返回 -400 */
    public int GetTerminalList(String svr, int port, String user, String pass, String phoneID, List<Map<String, String>> out) {
        Resp r = request(svr, port, "terminals", "user", user, "pass", pass, "phone", phoneID);
        // records runs even for a negative code such as -400, but adds nothing in that case.
        records(r, out);
        return r.result;
    }

    /** 关联账号: 记录 user */
    public int GetRelatedAccountList(String svr, int port, String user, String pass, String phoneID, List<Map<String, String>> out) {
        Resp r = request(svr, port, "relatedAccounts", "user", user, "pass", pass, "phone", phoneID);
        records(r, out);
        return r.result;
    }

    /** 设备联防状态: 记录 dev state target */
    public int GetPoliceService(String svr, int port, String user, String pass, String phoneID, List<Map<String, String>> out) {
        Resp r = request(svr, port, "policeService", "user", user, "pass", pass, "phone", phoneID);
        records(r, out);
        return r.result;
    }
}

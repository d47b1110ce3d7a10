/*
 * Runs a two-way audio session. start() launches a setup thread that waits up to 3 s for a
 * connection mode, then starts a decoder pre-buffer, recording and playback for the device type.
 * stop() drops any pending setup and tears those parts down. Listening and speaking are muted
 * through the public static flags muteListen and muteSpeak, which the mute methods and the setup
 * thread write. A separate delay thread unmutes listening 500 ms after disableMuteListenEx();
 * another call restarts that countdown, and stoplistenDelayThreadFun() cancels it.
 */
package com.syvorix.lib360net.agency;

import com.Engine.audioEngine.AudioEngineAngnacy;
import com.syvorix.lib360net.Util.HHDeviceType;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.net.LibNet360;
import com.sellavio.common.GlobalArea;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.mb.core.audio.D360AudioPlay;
import com.sellavio.mb.core.audio.D360RecordListenAudioList;
import com.sellavio.mb.core.audio.Speex;
import com.sellavio.mb.core.audio.YFRecordAudio;

public class Agency {
    private static final String TAG = "AVAgency";
    /**
     * Set true by MuteListen() and by start() for video-capable types. It is cleared by
     * disableMuteListen(), by the delay thread, and by startVideoListen() only while
     * ListenStateFromUI is true.
     */
    public static boolean muteListen = false;
    /**
     * Starts true and is reset to true by every setup thread. Only disableMuteSpeak() clears it.
     */
    public static boolean muteSpeak = true;
    /**
     * Records the UI's last listen choice: MuteListen() sets it false, while start(),
     * disableMuteListen() and the delay thread set it true. startVideoListen() unmutes only when
     * it is true.
     */
    private static boolean ListenStateFromUI = true;
    private static Agency mediator = new Agency();

    /** The setup thread of the last start(); stop() clears it, so a setup still waiting is dropped. */
    private static volatile Thread startThread = null;
    /**
     * The thread built by listenDelayThreadFun(); it clears this field itself on exit.
     */
    private static Thread listenDelayThread = null;
    /**
     * When true, the delay loop exits after an interrupt without unmuting;
     * stoplistenDelayThreadFun() sets it.
     */
    private static boolean listenDelayThreadState = false;
    /**
     * True when no delay thread is running; stoplistenDelayThreadFun() polls it to see the thread
     * finish.
     */
    private static boolean listenDelayExit = true;
    /**
     * True while a delay is pending; disableMuteListenEx() uses it to choose between starting a
     * thread and interrupting the running one.
     */
    private static boolean listenDelayStart = false;


    /**
     * These three fields are refetched from their singletons on every start and stop call, so they
     * only cache the last lookup.
     */
    private D360AudioPlay d360AudioPlay = null;
    private LibNet360 ln360Instance = null;
    private YFRecordAudio recordInstance = null;

    public static Agency getMediator() {
        if (mediator == null) {
            mediator = new Agency();
        }
        return mediator;
    }

    /**
     * @Description 开始音频（录音与播放）
     */
    public boolean start(final long deviceType) {
        // Always returns false; the audio is set up later on the new thread, and the outcome is
        // not reported back.
        boolean ret = false;
        ListenStateFromUI = true;
        startThread = new Thread() {
            @Override
            public void run() {
                long type = deviceType;

                long startTime = System.currentTimeMillis();
                // Video-capable types start with listening muted, so sound plays only once
                // startVideoListen() clears the flag.
                if (HHDeviceType.supportVideoFunction(type)) {
                    muteListen = true;
                }
                UtilYF.Log(UtilYF.SeriousError, "AVAA104UdpTagSNAVAgency", UtilYF.getLineInfo() + "05 04 GetuiApplication.video_playing_dev_type  " +
                        GetuiApplication.video_playing_dev_type + " GlobalArea.internetVideoConnectMode " + GlobalArea.internetVideoConnectMode + " ListenStateFromUI " + ListenStateFromUI);
                // 等到确定连接方式以后再播放声音，或者超时3秒没有确定也播放
                while (true) {
                    // Polls every 20 ms while the connect mode is still -1, for at most 3000 ms;
                    // an interrupt ends the wait early. Setup then goes on unless stop() came first.
                    if (System.currentTimeMillis() - startTime < 3000 && GlobalArea.internetVideoConnectMode == -1) {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // A later start() replaces startThread, and stop() nulls it. Either way, this
                // older setup thread returns here before touching any audio.
                if (startThread != this) {
                    return;
                }
                UtilYF.Log(UtilYF.SeriousError, "AVAA104UdpTagSNAVAgency", UtilYF.getLineInfo() + "05 04 video_playing_dev_type  " +
                        GetuiApplication.video_playing_dev_type + " GlobalArea.internetVideoConnectMode " + GlobalArea.internetVideoConnectMode + "internetVideoConnectMode:" + GlobalArea.internetVideoConnectMode);
                // Mode 5 replaces the device type with 0 for all three steps below. For example, a
                // type of 10 would become 0, so the G711 branch of startAudioPreBuffer is not
                // taken on account of the value 10.
                if (GlobalArea.internetVideoConnectMode == 5) {
                    type = 0;
                }
                Speex.mspeexInit = false;
                muteSpeak = true;
                // Decoders start first, then recording, then playback; stop() stops recording,
                // then playback, then decoders.
                startAudioPreBuffer(type);
                UtilYF.Log(UtilYF.KeyProcess, "AVAA104AVAgency", UtilYF.getLineInfo() + " 05 04 startCall ");
                startCall(type);
                UtilYF.Log(UtilYF.KeyProcess, "AVAA104AVAgency", UtilYF.getLineInfo() + " 05 04 startListen ");
                startListen(type);
            }
        };
        startThread.start();
        return ret;
    }

    /**
     * @Description 停止音频（录音与播放）
     */
    public boolean stop() {
        boolean ret = false;
        // Clearing this first makes a setup thread still in its 3 s wait return without starting
        // anything.
        startThread = null;
        stopCall();
        stopListen();
        stopAudioPreBuffer();
        Speex.mspeexInit = false;
        return ret;
    }

    public boolean startVideoListen() {
        boolean ret = false;
        if (ListenStateFromUI) {
            muteListen = false;
        }

        return ret;
    }

    /**
     * @Description 静音听 也就是不播放声音
     */
    public boolean MuteListen() {
        boolean ret = false;
        // Clearing the queued listen audio drops sound already buffered, so muting takes effect
        // without playing out the backlog. The 100 ms sleep below blocks the caller, and an
        // interrupt is only printed before the method returns.
        D360RecordListenAudioList.clearListenList();
        muteListen = true;
        ListenStateFromUI = false;
        try {
            sleepMill(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ret;

    }

    /**
     * @Description 开启声音
     */
    public boolean disableMuteListen() {
        boolean ret = false;
        D360RecordListenAudioList.clearListenList();
        muteListen = false;
        ListenStateFromUI = true;
        try {
            sleepMill(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Has no effect and always returns false.
     */
    public boolean CleanSpeak() {
        return false;
    }

    /**
     * @Description 开启静音说话
     */
    public boolean MuteSpeak() {
        boolean ret = false;
        muteSpeak = true;
        try {
            sleepMill(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * @Description 关闭静音说话
     */

    public boolean disableMuteSpeak() {
        boolean ret = false;
        muteSpeak = false;
        try {
            sleepMill(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * Returns muteListen as it stands, so true means listening is muted.
     */
    public boolean getListen() {
        return muteListen;
    }

    private void startCall(final long type) {
        recordInstance = YFRecordAudio.getInstance();
        UtilYF.Log(UtilYF.KeyProcess, "VOA104AVAgency", UtilYF.getLineInfo() + " 05 04 startcall ------- recordInstance:" + recordInstance);
        if (recordInstance != null) {
            // The long type is narrowed to int, keeping only its low 32 bits; startListen and
            // startAudioPreBuffer narrow it the same way.
            recordInstance.startRecordAudio((int) type);
        } else {
            UtilYF.Log(UtilYF.KeyProcess, "A104AVAgency", UtilYF.getLineInfo() + " 05 04 record INSTANCE IS null ");
        }
    }

    private void stopCall() {
        recordInstance = YFRecordAudio.getInstance();
        if (recordInstance != null) {
            recordInstance.stopRecode();
        }
    }

    private void startListen(final long type) {
        d360AudioPlay = D360AudioPlay.getInstance();
        if (d360AudioPlay != null)
            d360AudioPlay.startPlay((int) type);
    }

    private void stopListen() {
        d360AudioPlay = D360AudioPlay.getInstance();
        if (d360AudioPlay != null)
            d360AudioPlay.stopPlay();
    }

    /**
     * Picks one decoder. Generation 2 with encode 0 uses the D360 Speex decoder. Generation 1, or
     * any type with encode 1, uses G711 when the type is 659464 or 10 or encode is 1, and
     * otherwise the AXV2 Speex decoder. Any other combination is only logged. For example,
     * generation 1 with encode 0 and type 42 gets AXV2 Speex, and generation 2 with encode 1 gets
     * G711. If Speex.getInstance() is null, no decoder starts, G711 included.
     */
    private void startAudioPreBuffer(long type) {
        Speex mSpeex = Speex.getInstance();
        int generation = HHDeviceType.productGeneration((int) type);
        UtilYF.Log(UtilYF.SeriousError, "AVAAVAgency", UtilYF.getLineInfo() + " 05 04 start audio pre buffer  type " + type + " device   " + generation + " encode type " + HHDeviceType.DeviceAudioEncode(type));
        if (mSpeex != null) {
            if (2 == generation && (HHDeviceType.DeviceAudioEncode(type) == 0)) {// d360 的音频编码都是 speex的
                mSpeex.startD360SpeexDecode();
            } else if (1 == generation || HHDeviceType.DeviceAudioEncode(type) == 1) {
                if (659464L == type || 10L == type || HHDeviceType.DeviceAudioEncode(type) == 1) {// 这两种门铃类型采用g711
                    AudioEngineAngnacy mAudioEngineAngnacy = AudioEngineAngnacy.getAudioEngineAngnaceyInstance();
                    mAudioEngineAngnacy.startG711PreDecode(type);
                } else {
                    mSpeex.startAXV2SpeexDecode();
                }
            } else {
                UtilYF.Log(UtilYF.SeriousError, "A104AVAgency", UtilYF.getLineInfo() + "  type " + type + " device   " + generation);
            }
        }
    }

    /**
     * Both decoders are stopped whichever one start chose, so stop needs no record of the type.
     */
    private void stopAudioPreBuffer() {
        Speex mSpeex = Speex.getInstance();
        if (mSpeex != null) {
            mSpeex.stopSpeexDecode();
        }
        AudioEngineAngnacy mEngineAngnacy = AudioEngineAngnacy.getAudioEngineAngnaceyInstance();
        if (mEngineAngnacy != null) {
            mEngineAngnacy.stopG711ThreadFun();
        }
    }

    /**
     * Passes InterruptedException to the caller, which decides whether to carry on.
     */
    private void sleepMill(long mill) throws InterruptedException {
        Thread.sleep(mill);

    }


    /**
     * @Description 开启延时声音
     */
    public boolean disableMuteListenEx() {
        boolean ret = false;
        // The first call starts a 500 ms countdown to unmute. A call while one is pending
        // interrupts it, which restarts the full 500 ms.
        if (listenDelayStart == false) {
            startlistenDelayThreadFun();
        } else {
            interruptlistenDelayThreadFun();
        }
        return ret;
    }

    /**
     * Only builds the thread and stores it in listenDelayThread; startlistenDelayThreadFun()
     * starts it.
     */
    private void listenDelayThreadFun() {
        listenDelayThread = new Thread() {
            @Override
            public void run() {
                listenDelayStart = true;
                UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " start  listenDelayThread  ");
                listenDelayExit = false;
                listenDelayThreadState = false;
                // 被中断时重新开始延时
                while (!listenDelayThreadState) {
                    try {
                        // One uninterrupted 500 ms sleep unmutes and breaks out of the loop. An
                        // interrupt loops back for another full 500 ms, unless
                        // listenDelayThreadState was set, in which case the loop ends without
                        // unmuting.
                        sleep(500);
                        D360RecordListenAudioList.clearListenList();
                        muteListen = false;
                        ListenStateFromUI = true;
                        break;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Resetting the reference and flags lets the next disableMuteListenEx() build a
                // fresh thread.
                listenDelayThread = null;
                listenDelayThreadState = false;
                listenDelayExit = true;
                UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " end  listenDelayThread  ");
                listenDelayStart = false;

            }

        };
    }

    public void startlistenDelayThreadFun() {
        // Set here, not only in the thread, so a second call before the thread runs interrupts it.
        listenDelayStart = true;
        // Clears any earlier stop request, so the new thread's loop runs.
        listenDelayThreadState = false;
        listenDelayThreadFun();
        if (listenDelayThread != null) {
            listenDelayThread.start();
        }
    }

    public void interruptlistenDelayThreadFun() {
        if (listenDelayThread != null) {
            listenDelayThread.interrupt();
        }
    }

    /**
     * Asks the delay thread to exit without unmuting, then polls every 200 ms while less than 500
     * ms has passed. Polls fall at about 0, 200 and 400 ms, so the wait lasts up to about 600 ms.
     * The result is only logged; with no thread present, it counts as exited at once.
     */
    public void stoplistenDelayThreadFun() {
        listenDelayThreadState = true;
        if (listenDelayThread != null) {
            listenDelayThread.interrupt();
        } else {
            UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " listenDelayThread is NULL ");
            listenDelayExit = true;
        }
        long mill = System.currentTimeMillis();
        while (listenDelayExit == false && (System.currentTimeMillis() - mill < 500)) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
        if (listenDelayExit == false) {
            UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " listenDelayThread exit failure ");
        } else {
            UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " listenDelayThread exit succesfully ");
        }
    }


}

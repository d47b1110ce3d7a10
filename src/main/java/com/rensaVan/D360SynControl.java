/*
 * Records a live camera stream into an MP4 file through RecordMp4. Video frames come from
 * NetBufferList, and PCM audio comes from D360RecordListenAudioList and is AAC-encoded here.
 * setRecordLock starts a worker thread that waits for the audio format, opens the file, then
 * repeatedly takes the head of each list until aACencodeThreadState becomes true. clearRecordLock
 * starts a stop thread that raises that flag, interrupts the worker, closes the file and waits up
 * to a second for exitSynControl. All state is static and shared. File writes happen under
 * synRecordVideoLock, only while recordVideo is 1, and only after _ppsflage marks that a key frame
 * was written.
 */
package com.rensaVan;

import com.syvorix.lib360net.Util.Tools;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.net.DecodeObj;
import com.syvorix.lib360net.net.LibNet360;
import com.syvorix.lib360net.net.NetBufferList;
import com.syvorix.lib360net.videoUtil.Cam360VideoStreamHead;
import com.syvorix.lib360net.videoUtil.YFAVInfo;
import com.sellavio.common.GlobalArea;
import com.sellavio.mb.core.audio.D360PCMBuffer;
import com.sellavio.mb.core.audio.D360RecordListenAudioList;
import com.sellavio.mb.core.audio.FrameBuffer;
import com.sellavio.mb.core.audio.Speex;
import com.sinaapp.bashell.TestAAC;
import com.sinaapp.bashell.VoAACEncoder;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class D360SynControl {

	private static  String TAG = "D360SynControl";
	private static RecordMp4 mp4Instance = null;
	/**
	 * 512 * 1600 = 819200 bytes. handRecord rejects longer frames, and the worker gives this array
	 * to videoNode as its storage.
	 */
	public static byte[] videoBuffer = new byte[512 * 1600];
	/**
	 * handRecordEx copies each accepted frame here so the write always starts at index 0. Frames
	 * over 819200 bytes are rejected.
	 */
	public static byte[] bakvideoBuffer = new byte[512 * 1600];
	/**
	 * Set to false on open, on close and by reset_ppsflage. While it is false, video frames are
	 * dropped until a key frame arrives, and audio is not written.
	 */
	private static boolean _ppsflage = false;

	private static TestAAC mAAC = null;

	/**
	 * Is 1 only between the open in the worker and the close in the stop thread. Both video write
	 * paths check it under synRecordVideoLock.
	 */
	private static int recordVideo = 0;
	/**
	 * This String object is used only as a monitor. It guards recordVideo, lockState, _ppsflage
	 * and every mp4Instance write, open and close.
	 */
	private static String synRecordVideoLock = "RecordVideoLock";
	private static boolean lockState = false;
	/**
	 * The worker sets this to true when it ends after its audio wait. The stop thread polls it for
	 * up to one second.
	 */
	private static boolean exitSynControl = false;
	private static boolean onlyVideo = false;

	public static void reset_ppsflage() {

		_ppsflage = false;
	}

	/** aac */
	private static Thread aACencodeThread = null;
	/**
	 * The worker loops while this is false. The stop thread sets it to true, and each new worker
	 * sets it back to false before waiting.
	 */
	private static boolean aACencodeThreadState = false; // true is exit
	/**
	 * Counts the video bytes handed to the file since the last setRecordLock. It is only logged.
	 */
	private static int DataCount = 0;

	private static Thread OnlyVideoRecordThread = null;
	/** The stop thread of the last clearRecordLock; the next recording starts after it ends. */
	private static Thread clearRecordThread = null;
	private static boolean OnlyVideoRecordThreadState = false; // true is exit

	/**
	 * Returns at once. The file is opened later by the worker, so getRecordLock stays false until
	 * the audio format is known or the wait gives up. With onlyVideoEx set, the audio wait, the
	 * encoder and the audio list are all skipped.
	 */
	public static void setRecordLock(final String fileName, final int width,
			final int height, final int frame, final boolean onlyVideoEx) {
		LibNet360 mLibNet360 = LibNet360.getInstance();
		mLibNet360.feedbackToDeviceMakeIFrame();

		DataCount = 0;
		// For audio recordings, both values are cleared so the wait below holds until the incoming
		// stream sets them again. This stops the format of an earlier recording from being reused.
		if (!onlyVideoEx) {
			YFAVInfo.audioEncode = 0;
			YFAVInfo.nSampleRate = 0;
		}
		aACencodeThread = new Thread() {
			public void run() {
				int count = 0;
				try {
					// Joining the last stop thread means this open cannot overlap its close of
					// RecordMp4 or its reset of the shared flags.
					if (clearRecordThread != null) {
						clearRecordThread.join();
					}
				} catch (InterruptedException e) {
					// Returns without opening a file and without setting exitSynControl.
					return;
				}

				// clear

				if (vo != null) {
					// Cleared so that the null check after initFaac sees only an encoder made for
					// this recording.
					vo = null;
				}

				if (videoNode != null) {
					// Without videoNode the worker exits here, again leaving exitSynControl
					// unchanged.
					videoNode.setData(videoBuffer);
				}else{
					UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo() + "  video node is null, exit  record thread.");
					return ;
				}

				D360PCMBuffer pcmBufferNode=new D360PCMBuffer();
				exitSynControl = false;

				long lastMill = 0;
				long lastSecond = 0;
				int Duration = 1;
				GlobalArea.recevieRecordStream =true;
				aACencodeThreadState = false;
				// wait until the audio format and sample rate are known
				while (aACencodeThreadState == false && onlyVideoEx == false) {
					// Accepts 0x11, 0x16 or 0x0b, but initFaac builds an encoder only for 0x11 and
					// 0x16. With 0x0b the worker therefore leaves right after opening the file.
					if (YFAVInfo.audioEncode == 0x11 //
							|| YFAVInfo.audioEncode == 0x16 // eanble
							|| YFAVInfo.audioEncode == 0x0b) {
						if (YFAVInfo.nSampleRate > 0) {
							UtilYF.Log(UtilYF.KeyProcess, TAG,
									UtilYF.getLineInfo() + "  encode type : "
											+ YFAVInfo.audioEncode
											+ " YFAVInfo.nSampleRate "
											+ YFAVInfo.nSampleRate);
							break;
						}
					}
					// wait for audio's come.
					try {
						sleep(100);
					} catch (InterruptedException e) {
						UtilYF.Log(UtilYF.KeyProcess, TAG,
								UtilYF.getLineInfo() + "no no no  audio  no  audio..... ");
						e.printStackTrace();
						exitSynControl = true;
						return;
					}
					count = count + 1;
					UtilYF.Log(UtilYF.KeyProcess, TAG,UtilYF.getLineInfo()+  " wait wait  encode type : "+ YFAVInfo.audioEncode  + "  YFAVInfo.nSampleRate " + YFAVInfo.nSampleRate);
					// First true on the 16th pass, after about 1.6 s of 100 ms sleeps.
					if (count > 15) {
						// no audio arrived: fall back to defaults, the next pass leaves the loop
						UtilYF.Log(UtilYF.KeyProcess, TAG,
								UtilYF.getLineInfo() + "  \ufffd\u02f3\ufffd wait audio  ");
						onlyVideo = true;
						YFAVInfo.audioEncode = 0x11;
						YFAVInfo.nSampleRate = 16000;
					}

				}

				// These flags are set under the same lock as the open, so a concurrent video write
				// sees either no recording or an open file waiting for a key frame.
				synchronized (synRecordVideoLock) {
					recordVideo = 1;
					lockState = true;
					_ppsflage = false;
					mp4Instance = RecordMp4.getInstance();
					UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo() + " YFAVInfo.nSampleRate   " + YFAVInfo.nSampleRate);
					if (mp4Instance != null) {
						// For video-only recordings nSampleRate was not cleared above, so the last
						// value the stream set is passed.
						mp4Instance.open(fileName, width, height, frame,1, YFAVInfo.nSampleRate);
						currentRecordName = fileName;
					}
				}

				if (onlyVideoEx == false) {
					// The encoder is made first. The audio list is then emptied so PCM queued
					// before the file existed is never encoded.
					initFaac();
					//clear the old audio buffer.
					D360RecordListenAudioList.clearRecordList();
				}
				// clear the old buffers
				NetBufferList.clearRecordList();

				// 异常情况下，跳出
				if (onlyVideoEx == false && vo == null) {
					// The file opened above stays open. Only the stop thread from clearRecordLock
					// closes it.
					UtilYF.Log(UtilYF.SeriousError, TAG,
							UtilYF.getLineInfo()
									+ " aac encode  thread exit ....... ");
					exitSynControl = true;
					return;
				}

				while (aACencodeThreadState == false) { // true is exit

					try {
						// Besides pacing the loop, this sleep is where an interrupt from the stop
						// thread usually lands and ends the loop via break.
						sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
						UtilYF.Log(UtilYF.SeriousError, TAG,
								UtilYF.getLineInfo()
										+ "  break  aac encode  .... ");
						break;
					}
					
					synchronized (NetBufferList.synRecordVideoLock) {
						// Only the head element is copied, and the list lock is held just for the
						// copy. The element is removed after handRecordEx has written it.
						if (NetBufferList.RecordVideoDatalist != null && NetBufferList.RecordVideoDatalist.size() > 0) {
							if(GlobalArea.internetVideoConnectMode != 5){
								// Mode 5 uses initObjectEx, matching the tick-based durations that
								// handRecordEx uses in that mode.
								videoNode.initObject(NetBufferList.RecordVideoDatalist.get(0));
							}else{
								videoNode.initObjectEx(NetBufferList.RecordVideoDatalist.get(0));
							}
						} else {
							// A length of 0 means no frame was found on this pass, so nothing is
							// written or removed.
							videoNode.setLen(0);
						}
					}
					// if get data from dev.   hanle it and delete from buffer list
					if (videoNode.getLen()>0){
						// 录像接口
						handRecordEx(videoNode);
						videoNode.resetObject();
						NetBufferList.removeRecordData(0);
					}

					if (D360RecordListenAudioList.getRecordAudioListLength() > 0&&onlyVideoEx==false) {
						pcmBufferNode= D360RecordListenAudioList.getRecordAudioListData(0);
						if (pcmBufferNode.getPcmBuffer() != null) {
							Duration = 66;
							// Example: lastSecond 10, lastMill 900000, new second 11, new value
							// 50000 gives 1000 + (50000 - 900000) / 1000 = 150. The first buffer
							// keeps 66.
							if (lastMill != 0 && lastSecond != 0) {
								Duration = (int) ((pcmBufferNode.getTimestampSecond() - lastSecond) * 1000
										+ (pcmBufferNode.getTimestampMilSecond() - lastMill) / 1000);
								if (Duration < 0) {
									Duration = 66;
								}
							}
							lastSecond = pcmBufferNode.getTimestampSecond();
							lastMill = pcmBufferNode.getTimestampMilSecond();
							
							// hanle data
							save2048(pcmBufferNode.getPcmBuffer(),pcmBufferNode.getLength(), Duration); // Duration
						}
						// The head is deleted even when its PCM buffer was null, so such an
						// element cannot block the list.
						D360RecordListenAudioList.deleteRecordAudioElemet();						
					}
				}
				
				UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()+"     exit   setRecordLock thread ....");
				exitSynControl = true;
				if (onlyVideoEx == false) {
					deleteFaac();
				}
			}
		};
		aACencodeThread.start();
	}
	
	/**
	 * Built per recording in initFaac. It stays null when the format is not accepted.
	 */
	private static VoAACEncoder vo = null;
	private static byte[] pcm2048Data = new byte[2048];
	private static byte[] pcm3200Data = new byte[10240];
	/**
	 * tmpData holds the tmpLeng bytes not yet encoded, and tmpData2 is scratch space for shifting
	 * them. Leftover bytes plus a new buffer must fit in 10240.
	 */
	private static byte[] tmpData =new byte[10240];
	private static byte[] tmpData2 =new byte[10240];
	private static int tmpLeng = 0,bufferLeng = 0;
	private static String srcpcDir=null;
	private static String srcDir=null,destDir=null;
	/**
	 * Open only when Speex.debugAAC is set. save2048 writes each encoded block to it and
	 * deleteFaac closes it.
	 */
	private static FileOutputStream faacos;

	/**
	 * The encoder is made and initialised only for encodings 0x11 and 0x16 with a rate
	 * Tools.getAudioSample accepts; otherwise vo stays null and the worker exits.
	 */
	private static void initFaac() {
		int sample = 0;

		// check audiotype and the sample audio encode of video head
		if ((YFAVInfo.audioEncode != 0x11 && YFAVInfo.audioEncode != 0x16)
				|| YFAVInfo.nSampleRate <= 0) {
			UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
					+ "error samplesamplesample " + sample);
		} else {
			sample = YFAVInfo.nSampleRate;
			UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
					+ " samplesamplesample " + sample);

			if (Tools.getAudioSample(sample)) {
				UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
						+ " samplesamplesample " + sample);
				if (sample > 0) {
					vo = new VoAACEncoder();
					vo.Init(sample, 32000, (short) 1, (short) 1);
				}

			} // get the sample

			// Leftover PCM bytes from the previous recording are discarded here.
			tmpLeng=0;
			if(Speex.debugAAC){
				try {
					srcDir="/sdcard/"+Tools.getDateyyyyMMdd_HHmmss()+"AAC.aac";
					destDir="/sdcard/"+Tools.getDateyyyyMMdd_HHmmss()+"AAC.wav";
					faacos=new FileOutputStream(srcDir);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
	}
	    
		/**
		 * Example: with 1024-sample buffers, the first call leaves tmpLeng at 2048 and encodes
		 * nothing, because the test is strictly greater. Each later call brings it to 4096,
		 * encodes one block and keeps 2048 bytes.
		 */
		private static void save2048(short[] buffer,int all_decodelen,int duration) {    
		
				for (int i = 0; i < all_decodelen; i++) {
					// Little-endian, low byte first. The buffer is 10240 bytes, so at most 5120
					// samples fit per call.
					pcm3200Data[i*2] = (byte) (buffer[i] );
					pcm3200Data[i*2+1] =(byte) (buffer[i] >> 8);		
				}
				
				System.arraycopy(pcm3200Data, 0, tmpData, tmpLeng, all_decodelen*2);
				tmpLeng +=all_decodelen*2;
				// encode in blocks of 2048 bytes, keep the remainder for the next call
				while(tmpLeng>2048){
					System.arraycopy(tmpData, 0, tmpData2, 0, tmpLeng);  //copy
					System.arraycopy(tmpData, 0, pcm2048Data, 0, 2048);  //get 2048 data
					tmpLeng -=2048;
					System.arraycopy(tmpData2, 2048, tmpData, 0, tmpLeng);	
				// vo is non-null here because the worker calls this only for audio recordings and
				// has already exited when vo is null.
				byte[] retbuf = vo.Enc(pcm2048Data);
				if (retbuf != null && retbuf.length > 0) {
					// Every block encoded from one PCM buffer is given that buffer's duration.
					handlerAudio(retbuf, 0, retbuf.length, duration);					
					if(Speex.debugAAC && faacos != null){
					  try {
						faacos.write(retbuf);
					} catch (IOException e) {
						e.printStackTrace();
					}
					}
				}				
			}					
		}
   
    private static String currentRecordName="";


	/**
	 * vo is not set to null after Uninit. The next worker does that at its start.
	 */
	private static void deleteFaac() {
		
		UtilYF.Log(UtilYF.KeyProcess, TAG,
				UtilYF.getLineInfo() + "     start Uninit......");
		if (vo != null) {	
			UtilYF.Log(UtilYF.KeyProcess, TAG,
					UtilYF.getLineInfo() + "     start Uninit......");
			vo.Uninit();
			UtilYF.Log(UtilYF.KeyProcess, TAG,
					UtilYF.getLineInfo() + "     end ....  Uninit......");
		}
			
		if (Speex.debugAAC) {
			try {
				if (faacos != null) {
					faacos.close();
					faacos = null;
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		UtilYF.Log(UtilYF.KeyProcess, TAG,
				UtilYF.getLineInfo() + "     end Uninit......");

	}

	/**
	 * Captures the current worker first, so a later setRecordLock does not change which thread is
	 * interrupted. The order is: raise the flag, interrupt, sleep 50 ms, close the file, then wait
	 * up to one second.
	 */
	public static void clearRecordLock() {
      final Thread worker = aACencodeThread;
      clearRecordThread = new Thread(){
    	  public void run(){
	    	    // Queued frames are dropped first so the worker finds nothing more to write.
	    	    GlobalArea.recevieRecordStream =false;
				NetBufferList.clearRecordList();
							
				UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
						+ "     start clearRecordLock......");
				// The flag ends the loop at its next check, and the interrupt breaks whichever
				// sleep the worker is in.
				aACencodeThreadState = true;
				// wait for see handle try catch to exit the aacrecord thread..
				if (worker != null) {
					worker.interrupt();
				}
												
				try {
					// If the worker is still inside a write, the synchronized block below waits
					// for it, so the close comes after that write.
					Thread.sleep(50);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
								
				synchronized (synRecordVideoLock) {
					// With recordVideo 0 and _ppsflage false the video and audio write paths skip,
					// so nothing reaches the closed file.
					recordVideo = 0;
					_ppsflage = false;
					lockState = false;
					mp4Instance = RecordMp4.getInstance();
					if (mp4Instance != null) {
						mp4Instance.close();
					}
				}

				// wait up to one second for the record thread to finish
				long current = System.currentTimeMillis();
				// Polls every 200 ms and gives up after about one second. A worker that returned
				// early at the join or the missing videoNode never sets the flag, so the full
				// second passes.
				while (exitSynControl == false) {
					try {
						if (System.currentTimeMillis() - current < 1000) {
							UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
									+ " wait exit wai  exit sysncontrol.... "
						  );
							sleep(200);
						} else {
							break;
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				UtilYF.Log(UtilYF.KeyProcess, TAG,
						UtilYF.getLineInfo() + " start.  deleteFaac");
				
				// Only logs. The encoder is released by the worker itself, not here.
				if (exitSynControl == false)
					UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
							+ "     exit  fffffffffffffffffffffffffff...");
				UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
						+ " recored  exit sssssssssssssssssssssssssssssss ufff... ");
			
    	  }
      };
      clearRecordThread.start();
	}

	/**
	 * True only between the worker opening the file and the stop thread closing it.
	 */
	public static boolean getRecordLock() {

		synchronized (synRecordVideoLock) {
			return lockState;
		}
	}

	private static final int defaultFps = 15;
	private static long lastMil = 0;
	private static long lastSec = 0;
	private static long lastVideoTick=0;
	/**
	 * A single object reused by the worker for every frame. The data is copied in from the list
	 * head and reset after each write.
	 */
	protected static DecodeObj videoNode=new DecodeObj();
	
	public static void handRecordEx(DecodeObj data) {

		// Writing the check as offset <= length - len avoids int overflow in offset + len. Null
		// data is reported separately below.
		if (data != null && data.getData() != null && data.getOffest()>= 0 && data.getLen()> 0
				&& data.getLen() <= bakvideoBuffer.length
				&& data.getOffest() <= data.getData().length - data.getLen()) {
			synchronized (synRecordVideoLock) {

				if (1 == recordVideo) {

					mp4Instance = RecordMp4.getInstance();
					int Duration = 66;

					boolean found = false;

					// The first key frame clears lastSec, lastMil and lastVideoTick, so it keeps
					// 66 ms.
					if (!_ppsflage) {
						// In this path the key frame comes from the frame's keyFrame field, not
						// from its bytes.
						if(data.keyFrame==true){
							found=true;
						}else{
							found =false;
						}
						if (found) {
							_ppsflage = true;
							Duration = 66;
							lastMil = 0;
							lastSec = 0;
							lastVideoTick = 0;
						} else {
							// can not find the I frame ,so maybe the
							// data is invaild than return
							UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
									+ " find I frame  ing ing." );
							return;
						}
					} // before find I frame in video head named
						
					  //check the fps
						if(GlobalArea.internetVideoConnectMode != 5){
					        // Example: lastSec 10, lastMil 900000, new frame 11 and 50000 gives
					        // 1000 + (-850000) / 1000 = 150. Zero or negative results fall back to
					        // 66.
					        if (lastMil != 0 || lastSec != 0) {
						        Duration = (int) ((data.getTimestampSecond() - lastSec) * 1000
						        		+ (data.getTimestampMilSecond() - lastMil) / 1000);
						        if (Duration <= 0) {
							       Duration = 66;
						        }
					        }
					        lastSec = data.getTimestampSecond();
					        lastMil = data.getTimestampMilSecond();
						}else{
							// video tick runs at 90 kHz
							if(lastVideoTick!=0){
								// Example: a tick difference of 6000 gives 6000 / 90 = 66. The
								// first key frame keeps 66 because lastVideoTick was cleared.
								Duration=(int)((data.getVideoTick()-lastVideoTick)/90);
							}
							lastVideoTick =data.getVideoTick(); 
						}
						
						System.arraycopy(data.getData(),data.getOffest(), bakvideoBuffer, 0, data.getLen());
						DataCount = DataCount+ data.getLen();
						UtilYF.Log(UtilYF.KeyProcess, TAG,UtilYF.getLineInfo() + " write video data: DataCount:"+ DataCount);
						mp4Instance.write(bakvideoBuffer, data.getLen(), 1, Duration);
				}
			}
		} else if (data == null) {
			UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
					+ "  buffer eror is null");
		} else {
			UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
					+ "  buffer eror is null offset "+data.getOffest()+" lentht "+data.getLen());
		}
	}
	
	/**
	 * The header is decoded from the start of buffer using length, while the payload is copied
	 * from offset. Durations here default to 50 instead of 66.
	 */
	public static void handRecord(byte[] buffer, int offset, int length) {
		if (buffer != null && offset >= 0 && length > 0
				&& length <= videoBuffer.length
				&& offset <= buffer.length - length) {

			synchronized (synRecordVideoLock) {

				if (1 == recordVideo) {
					mp4Instance = RecordMp4.getInstance();
					Cam360VideoStreamHead cvs =new Cam360VideoStreamHead();
					cvs=Cam360VideoStreamHead.decodeStreamHead(buffer, length, false);
					
					int Duration = 66;

					boolean found = false;

					System.arraycopy(buffer, offset, videoBuffer, 0, length);
					if (!_ppsflage) {
						// wait for an SPS NAL unit (start code 00 00 00 01, type 7)
						if (videoBuffer[0] == 0 && videoBuffer[1] == 0
								&& videoBuffer[2] == 0 && videoBuffer[3] == 1
								&& (videoBuffer[4] & 0x1F) == 7) {
							found = true;
						}
						if (found) {
							_ppsflage = true;
							Duration = 50;
							lastMil = 0;
							lastSec = 0;
						} else {
							// can not find the I frame ,so maybe the
							// data is invaild than return
							UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
									+ " find I frame  ing ing." );
							return;
						}
					} // before find I frame in video head

						if (lastMil != 0 || lastSec != 0) {
						Duration = (int) ((cvs.getTimestampSecond() - lastSec) * 1000
								+ (cvs.getTimestampMilSecond() - lastMil) / 1000);
						if (Duration <= 0) {
							Duration = 50;
						}
						}
						lastSec = cvs.getTimestampSecond();
						lastMil = cvs.getTimestampMilSecond();
						mp4Instance.write(videoBuffer, length, 1, Duration);
				}
			}
		} else {
			UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
					+ "  buffer eror " + buffer + " offset " + offset
					+ " lentht " + length);
		}
	}

	/**
	 * Called only from save2048 for each encoded block. mp4Instance has already been set by the
	 * worker's open.
	 */
	public static void handlerAudio(byte[] buffer, int offset, int size,
			int duration) {
		// audio is only written once the first key frame has been recorded
		synchronized (synRecordVideoLock) {
			if (_ppsflage) {
				// Passes 0 where the video write calls pass 1.
				mp4Instance.write(buffer, size, 0, duration);
			} else {
				// Encoded audio that arrives before the first key frame is dropped, and
				// FrameBuffer's record list is cleared with it.
				FrameBuffer.clearRecordList();
			}
		}
	}

	
	public  static void VideoRecord(final String fileName, final int width, final int height, final int frame){
		
		OnlyVideoRecordThread=new Thread(){
			public void run(){
			}
		};
		OnlyVideoRecordThread.start();
		
	}
}

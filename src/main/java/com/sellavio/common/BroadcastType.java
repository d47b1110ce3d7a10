/*
 * Holds the string names that the program's broadcast senders and receivers share, along with a
 * few flag strings, two storage paths and two port bases. Most names come in groups of three built
 * from one stem: a request action ending in reqTail, a response action ending in respTail, and an
 * extra key beginning with keyHead. All of these are concatenated once, when the class
 * initializes. A block of plain literals near the end repeats many of the same stems without the
 * prefix. Every member is static, so callers read the fields directly, and getInstance returns a
 * shared object that holds no state of its own.
 */
package com.sellavio.common;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Code elsewhere can
 * therefore create instances besides the one getInstance stores. Nothing here is per-object, so
 * every instance behaves the same.
 */
public class BroadcastType {


	/**
	 * Starts as null and is set by the first getInstance call that finds it null. No other code in
	 * this class assigns it.
	 */
	private static BroadcastType instance = null;

	/**
	 * Lazily creates the shared object. The first call that sees instance as null constructs and
	 * stores it; later calls skip the constructor and return the stored reference. Callers gain
	 * nothing from the object beyond the class name, because every field is static and can be read
	 * as BroadcastType.FIELD without it.
	 */
	public static BroadcastType getInstance() {
		if (instance == null) {
			instance = new BroadcastType();
		}
		// Calling getInstance also initializes the class if no static field has done so yet. That
		// runs every static initializer below in textual order, including the two FileUtil calls,
		// before the first reference is returned.
		return instance;
	}
	
	
	/**
	 * Private and not final, so only code inside this class can read or reassign it. Its text
	 * matches the class's simple name.
	 */
	private static String TAG = "BroadcastType";
	
	/**
	 * YES and NO are final fields initialized with literals, which makes them compile-time
	 * constants. The compiler copies their text into every class that reads them. Changing a value
	 * here therefore needs those callers recompiled, and reading these fields does not trigger
	 * class initialization. Compare incoming text with equals rather than ==, because a string
	 * built at runtime is a different object even when its characters match.
	 */
	public static final String YES = "YES";
	public static final String NO = "NO";
	/**
	 * TRUE and FALSE are lower case, the same text that String.valueOf(boolean) and
	 * Boolean.toString produce. So String.valueOf(flag).equals(TRUE) holds exactly when flag is
	 * true. Neither equals YES or NO, so code must agree on which pair a given field uses.
	 */
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	/**
	 * The digits 0 through 7 as one-character strings. For example, Integer.toString(3) returns
	 * "3", which equals _NUMBER3. A value of 8 or more, a negative number, or a padded form such
	 * as "03" equals none of these eight.
	 */
	public static final String _NUMBER0 = "0";
	public static final String _NUMBER1 = "1";
	public static final String _NUMBER2 = "2";
	public static final String _NUMBER3 = "3";
	public static final String _NUMBER4 = "4";
	public static final String _NUMBER5 = "5";
	public static final String _NUMBER6 = "6";
	public static final String _NUMBER7 = "7";


	/**
	 * Suffix appended to every request action. It must be declared before any field that uses it,
	 * because Java rejects a static initializer that names a static field, by simple name, before
	 * that field's declaration; moving these three lines below the constants would stop
	 * compilation. It is not final, so each action built from it is computed at class
	 * initialization rather than at compile time. Those actions therefore cannot be switch case
	 * labels, and reading one of them initializes this class.
	 */
	private static String reqTail = "Req";
	/**
	 * Suffix appended to every response action. A request and its response differ only in this
	 * ending: for the TestBroadcast stem the pair is Camerafamily360TestBroadcastReq and
	 * Camerafamily360TestBroadcastResp. Action matching compares whole strings, so a filter for
	 * one never matches the other.
	 */
	private static String respTail = "Resp";
	/**
	 * Prefix for extra keys. A key is this prefix plus the bare stem, with no suffix, for example
	 * Key_Camerafamily360SystemInit. It is thus a different string from both actions built on the
	 * same stem. Editing any of these three parts changes every derived value at once, and any
	 * place that spells a full value as a literal instead of reading the field would stop
	 * matching.
	 */
	private static String keyHead = "Key_";
	private static String Debuge = "Debuge";


	/**
	 * Evaluated once during class initialization by calling FileUtil.getPath. Later changes to
	 * what FileUtil would return are not seen through this field unless some code reassigns it,
	 * which is possible because the field is public and not final. If the call throws,
	 * initialization fails with ExceptionInInitializerError, and every later use of the class
	 * throws NoClassDefFoundError.
	 */
	public static String currentDevImageDir = FileUtil.getPath();
	/**
	 * Captured once in the same way, from FileUtil.getRecentChatPath. The two calls run in
	 * declaration order, the image directory first.
	 */
	public static String recentChatDir = FileUtil.getRecentChatPath();
	/**
	 * Includes the leading dot, so a bare name plus this field forms a full file name, for example
	 * shot1 becomes shot1.jpg with no separator added.
	 */
	public static String recentChatTail = ".jpg";
	/** UPNP 其實端口 **/
	public static int defupnpportbase = 10000;
	/** 用戶端UPNP端口 **/
	public static int defupnpuserportbase = 0;

	/**
	 * B_代表廣播 由發廣播者定義常量 <br/>
	 * I_代表listener監聽到廣播後，Intent需要帶的參數的key。
	 */

	public static final String CloseActivity = "CloseActivity";
	
	/**
	 * The short literals from here down to FINDRECORD_RESULT carry the same text as the stems of
	 * the prefixed pairs further down, for example RF_IR_QUIT_ACTIVITY versus
	 * Camerafamily360RF_IR_QUIT_ACTIVITYReq. They are not equal to those actions. A sender and its
	 * receiver must use the same form, or the broadcast is never delivered.
	 */
	public static final String RF_IR_QUIT_ACTIVITY = "RF_IR_QUIT_ACTIVITY";
	
	public static final String FRAGMENT1_REFRESH = "FRAGMENT1_REFRESH";
	
	public static final String REFRESH_IR_SEND_OK = "REFRESH_IR_SEND_OK";
	
	public static final String GET_IR_SEND_OK = "GET_IR_SEND_OK";
	
	public static final String UPDATE_REMOTE_DATA = "UPDATE_REMOTE_DATA";
	
	public static final String UPDATE_REMOTE_DATA_RESULT = "UPDATE_REMOTE_DATA_RESULT";

	public static final String CHANGE_WIFI_RESULT = "CHANGE_WIFI_RESULT";
	
	public static final String CHANGE_ACTION_RESULT = "CHANGE_ACTION_RESULT";

	public static final String FINDRECORD_RESULT = "FINDRECORD_RESULT";
	

	/**
	 * First triple in the standard layout. The stem literal is written out again on each of the
	 * three lines rather than held in a variable. Renaming a stem therefore means editing all
	 * three lines, or the request, key and response end up on different stems.
	 */
	public static final String B_TestBroadcast_REQ = "Camerafamily360TestBroadcast" + reqTail;
	/**
	 * Key for the TestBroadcast triple: Key_ plus the stem, giving
	 * Key_Camerafamily360TestBroadcast. A key names a value carried inside an Intent, while an
	 * action names the Intent itself, so the key and the actions can share a stem without
	 * clashing.
	 */
	public static final String I_TestBroadcast = keyHead + "Camerafamily360TestBroadcast";
	/**
	 * Response action for the same stem: Camerafamily360TestBroadcastResp. It is built from the
	 * same literal as the request, so the two stay paired only as long as both lines spell the
	 * stem identically.
	 */
	public static final String B_TestBroadcast_RESP = "Camerafamily360TestBroadcast" + respTail;

	/**
	 * Each later triple follows the same order: B_..._REQ, then I_..., then B_..._RESP. Here the
	 * stem is Camerafamily360RecordFlieState, with Flie spelled that way in both the field names
	 * and the values, so a search for File will not find it.
	 */
	public static final String B_RecordFlieState_REQ = "Camerafamily360RecordFlieState" + reqTail;
	public static final String I_RecordFlieState = keyHead + "Camerafamily360RecordFlieState";
	public static final String B_RecordFlieState_RESP = "Camerafamily360RecordFlieState" + respTail;


	/**
	 * Values for this triple: Camerafamily360SystemInitReq, Key_Camerafamily360SystemInit and
	 * Camerafamily360SystemInitResp. The SystemStartRun and ExitSystem triples further down use
	 * their own stems, so none of their actions matches these.
	 */
	public static final String B_SystemInit_REQ = "Camerafamily360SystemInit" + reqTail;
	public static final String I_SystemInit = keyHead + "Camerafamily360SystemInit";
	public static final String B_SystemInit_RESP = "Camerafamily360SystemInit" + respTail;

	/**
	 * The LAN and WAN device-list triples differ only in Lan versus Wan inside the stem, so each
	 * has its own request, key and response. A receiver registered for one does not hear the
	 * other.
	 */
	public static final String B_ReportLanDevListState_REQ = "Camerafamily360ReportLanDevListState" + reqTail;
	public static final String I_ReportLanDevListState = keyHead + "Camerafamily360ReportLanDevListState";
	public static final String B_ReportLanDevListState_RESP = "Camerafamily360ReportLanDevListState" + respTail;

	public static final String B_ReportWanDevListState_REQ = "Camerafamily360ReportWanDevListState" + reqTail;
	public static final String I_ReportWanDevListState = keyHead + "Camerafamily360ReportWanDevListState";
	public static final String B_ReportWanDevListState_RESP = "Camerafamily360ReportWanDevListState" + respTail;

	/**
	 * The stem is WanRefreDevList, and the field names use the same Refre spelling, so a search
	 * for Refresh matches neither the names nor the values.
	 */
	public static final String B_WanRefreDevList_REQ = "Camerafamily360WanRefreDevList" + reqTail;
	public static final String I_WanRefreDevList = keyHead + "Camerafamily360WanRefreDevList";
	public static final String B_WanRefreDevList_RESP = "Camerafamily360WanRefreDevList" + respTail;

	/**
	 * A separate InternetConnectDeviceStream triple appears later. Its stem ends with this stem,
	 * but action matching compares whole strings, not substrings, so
	 * Camerafamily360ConnectDeviceStreamReq and Camerafamily360InternetConnectDeviceStreamReq are
	 * independent.
	 */
	public static final String B_ConnectDeviceStream_REQ = "Camerafamily360ConnectDeviceStream" + reqTail;
	public static final String I_ConnectDeviceStream = keyHead + "Camerafamily360ConnectDeviceStream";
	public static final String B_ConnectDeviceStream_RESP = "Camerafamily360ConnectDeviceStream" + respTail;

	/**
	 * The stem ReportVideoConnectState gives Camerafamily360ReportVideoConnectStateReq. The next
	 * triple swaps Connect for Play, which makes it a different action.
	 */
	public static final String B_ReportVideoConnectState_REQ = "Camerafamily360ReportVideoConnectState" + reqTail;
	public static final String I_ReportVideoConnectState = keyHead + "Camerafamily360ReportVideoConnectState";
	public static final String B_ReportVideoConnectState_RESP = "Camerafamily360ReportVideoConnectState" + respTail;


	public static final String B_ReportVideoPlayState_REQ = "Camerafamily360ReportVideoPlayState" + reqTail;
	public static final String I_ReportVideoPlayState = keyHead + "Camerafamily360ReportVideoPlayState";
	public static final String B_ReportVideoPlayState_RESP = "Camerafamily360ReportVideoPlayState" + respTail;

	/**
	 * The SD variant inserts SD before Video, giving Camerafamily360ReportSDVideoPlayStateReq.
	 * That is a different action from the plain play-state request above it.
	 */
	public static final String B_ReportSDVideoPlayState_REQ = "Camerafamily360ReportSDVideoPlayState" + reqTail;
	public static final String I_ReportSDVideoPlayState = keyHead + "Camerafamily360ReportSDVideoPlayState";
	public static final String B_ReportSDVideoPlayState_RESP = "Camerafamily360ReportSDVideoPlayState" + respTail;


	/**
	 * Values: Camerafamily360ReportBitrateReq, Key_Camerafamily360ReportBitrate and
	 * Camerafamily360ReportBitrateResp.
	 */
	public static final String B_ReportBitrate_REQ = "Camerafamily360ReportBitrate" + reqTail;
	public static final String I_ReportBitrate = keyHead + "Camerafamily360ReportBitrate";
	public static final String B_ReportBitrate_RESP = "Camerafamily360ReportBitrate" + respTail;

	/**
	 * SwitchVideoQuality and InternetSwitchVideoQuality are separate triples, and SetVideoQuality
	 * and GetVideoQuality follow later. That makes four stems touching video quality, each with
	 * its own actions and key, and a receiver must register each one it wants.
	 */
	public static final String B_SwitchVideoQuality_REQ = "Camerafamily360SwitchVideoQuality" + reqTail;
	public static final String I_SwitchVideoQuality = keyHead + "Camerafamily360SwitchVideoQuality";
	public static final String B_SwitchVideoQuality_RESP = "Camerafamily360SwitchVideoQuality" + respTail;

	public static final String B_InternetSwitchVideoQuality_REQ = "Camerafamily360InternetSwitchVideoQuality" + reqTail;
	public static final String I_InternetSwitchVideoQuality = keyHead + "Camerafamily360InternetSwitchVideoQuality";
	public static final String B_InternetSwitchVideoQuality_RESP = "Camerafamily360InternetSwitchVideoQuality" + respTail;

	/**
	 * The stem is spelled ReprotConnectMode in both the field names and the values. Code that
	 * types Report here will not match.
	 */
	public static final String B_ReprotConnectMode_REQ = "Camerafamily360ReprotConnectMode" + reqTail;
	public static final String I_ReprotConnectMode = keyHead + "Camerafamily360ReprotConnectMode";
	public static final String B_ReprotConnectMode_RESP = "Camerafamily360ReprotConnectMode" + respTail;

	/**
	 * The UDP triples run from StartUDPService through TestUDPPort, seven stems in all. Each stem
	 * also appears as a plain literal in the block near the end, for example StartUDPService,
	 * without the prefix or a suffix.
	 */
	public static final String B_StartUDPService_REQ = "Camerafamily360StartUDPService" + reqTail;
	public static final String I_StartUDPService = keyHead + "Camerafamily360StartUDPService";
	public static final String B_StartUDPService_RESP = "Camerafamily360StartUDPService" + respTail;

	public static final String B_StopUDPService_REQ = "Camerafamily360StopUDPService" + reqTail;
	public static final String I_StopUDPService = keyHead + "Camerafamily360StopUDPService";
	public static final String B_StopUDPService_RESP = "Camerafamily360StopUDPService" + respTail;

	/**
	 * The stem NotifyDeviceUDPHole gives Camerafamily360NotifyDeviceUDPHoleReq, with UDP in
	 * capitals. Case matters in action matching, so NotifyDeviceUdpHole would be a different
	 * action.
	 */
	public static final String B_NotifyDeviceUDPHole_REQ = "Camerafamily360NotifyDeviceUDPHole" + reqTail;
	public static final String I_NotifyDeviceUDPHole = keyHead + "Camerafamily360NotifyDeviceUDPHole";
	public static final String B_NotifyDeviceUDPHole_RESP = "Camerafamily360NotifyDeviceUDPHole" + respTail;

	public static final String B_StartUDPAlive_REQ = "Camerafamily360StartUDPAlive" + reqTail;
	public static final String I_StartUDPAlive = keyHead + "Camerafamily360StartUDPAlive";
	public static final String B_StartUDPAlive_RESP = "Camerafamily360StartUDPAlive" + respTail;

	/**
	 * AddUDPAliveDev and StartUDPAlive share the text UDPAlive, but they are distinct stems, so
	 * their requests never match each other.
	 */
	public static final String B_AddUDPAliveDev_REQ = "Camerafamily360AddUDPAliveDev" + reqTail;
	public static final String I_AddUDPAliveDev = keyHead + "Camerafamily360AddUDPAliveDev";
	public static final String B_AddUDPAliveDev_RESP = "Camerafamily360AddUDPAliveDev" + respTail;

	public static final String B_NotifyUpdateUDPInfo_REQ = "Camerafamily360NotifyUpdateUDPInfo" + reqTail;
	public static final String I_NotifyUpdateUDPInfo = keyHead + "Camerafamily360NotifyUpdateUDPInfo";
	public static final String B_NotifyUpdateUDPInfo_RESP = "Camerafamily360NotifyUpdateUDPInfo" + respTail;

	public static final String B_TestUDPPort_REQ = "Camerafamily360TestUDPPort" + reqTail;
	public static final String I_TestUDPPort = keyHead + "Camerafamily360TestUDPPort";
	public static final String B_TestUDPPort_RESP = "Camerafamily360TestUDPPort" + respTail;

	/**
	 * ExitSystem and ResourcesRecovery triples. Their requests are Camerafamily360ExitSystemReq
	 * and Camerafamily360ResourcesRecoveryReq, each with a matching Key_ and Resp form.
	 */
	public static final String B_ExitSystem_REQ = "Camerafamily360ExitSystem" + reqTail;
	public static final String I_ExitSystem = keyHead + "Camerafamily360ExitSystem";
	public static final String B_ExitSystem_RESP = "Camerafamily360ExitSystem" + respTail;

	public static final String B_ResourcesRecovery_REQ = "Camerafamily360ResourcesRecovery" + reqTail;
	public static final String I_ResourcesRecovery = keyHead + "Camerafamily360ResourcesRecovery";
	public static final String B_ResourcesRecovery_RESP = "Camerafamily360ResourcesRecovery" + respTail;

	/**
	 * The field names use upper-case ALARMPUSH while the stem is AlarmPush, so the request value
	 * is Camerafamily360AlarmPushReq. When tracing these in logs, search by value rather than by
	 * field name.
	 */
	public static final String B_ALARMPUSH_REQ = "Camerafamily360AlarmPush" + reqTail;
	public static final String I_ALARMPUSH = keyHead + "Camerafamily360AlarmPush";
	public static final String B_ALARMPUSH_RESP = "Camerafamily360AlarmPush" + respTail;

	public static final String B_GetAlarmPush_REQ = "Camerafamily360GetAlarmPush" + reqTail;
	public static final String I_GetAlarmPush = keyHead + "Camerafamily360GetAlarmPush";
	public static final String B_GetAlarmPush_RESP = "Camerafamily360GetAlarmPush" + respTail;

	/**
	 * SetAllAlarmPush and SetAllAlarmPushOFF share a prefix. Actions match whole strings, so
	 * Camerafamily360SetAllAlarmPushReq and Camerafamily360SetAllAlarmPushOFFReq are independent.
	 */
	public static final String B_SetAllAlarmPush_REQ = "Camerafamily360SetAllAlarmPush" + reqTail;
	public static final String I_SetAllAlarmPush = keyHead + "Camerafamily360SetAllAlarmPush";
	public static final String B_SetAllAlarmPush_RESP = "Camerafamily360SetAllAlarmPush" + respTail;

	public static final String B_SetAllAlarmPushOFF_REQ = "Camerafamily360SetAllAlarmPushOFF" + reqTail;
	public static final String I_SetAllAlarmPushOFF = keyHead + "Camerafamily360SetAllAlarmPushOFF";
	public static final String B_SetAllAlarmPushOFF_RESP = "Camerafamily360SetAllAlarmPushOFF" + respTail;

	public static final String B_SetSingleAlarmPush_REQ = "Camerafamily360SetSingleAlarmPush" + reqTail;
	public static final String I_SetSingleAlarmPush = keyHead + "Camerafamily360SetSingleAlarmPush";
	public static final String B_SetSingleAlarmPush_RESP = "Camerafamily360SetSingleAlarmPush" + respTail;

	/**
	 * Download triples for pictures and AVI files. The stems AlarmPicDownLoad and AlarmAVIDownLoad
	 * keep the capital L in both the names and the values.
	 */
	public static final String B_AlarmPicDownLoad_REQ = "Camerafamily360AlarmPicDownLoad" + reqTail;
	public static final String I_AlarmPicDownLoad = keyHead + "Camerafamily360AlarmPicDownLoad";
	public static final String B_AlarmPicDownLoad_RESP = "Camerafamily360AlarmPicDownLoad" + respTail;

	public static final String B_AlarmAVIDownLoad_REQ = "Camerafamily360AlarmAVIDownLoad" + reqTail;
	public static final String I_AlarmAVIDownLoad = keyHead + "Camerafamily360AlarmAVIDownLoad";
	public static final String B_AlarmAVIDownLoad_RESP = "Camerafamily360AlarmAVIDownLoad" + respTail;

	public static final String B_GetSingleDevPush_REQ = "Camerafamily360GetSingleDevPush" + reqTail;
	public static final String I_GetSingleDevPush = keyHead + "Camerafamily360GetSingleDevPush";
	public static final String B_GetSingleDevPush_RESP = "Camerafamily360GetSingleDevPush" + respTail;

	/**
	 * These fragment fields break the triple layout. Several actions share the single key
	 * Key_Camerafamily360AddDevFragment, and that key's stem matches none of the action stems
	 * exactly.
	 */
	public static final String B_AddDevFatherFragment_REQ = "Camerafamily360AddDevFatherFragment" + reqTail;
	public static final String B_AddDevNextLedFragment_REQ = "Camerafamily360AddDevNextLedFragment" + reqTail;
	public static final String I_AddDevFragment = keyHead + "Camerafamily360AddDevFragment";
	public static final String B_AddDevNextSetFragment_REQ = "Camerafamily360AddDevNextSetFragment" + respTail;

	/**
	 * A request and a key only, on the lower-case stem choosefile. No response action is declared
	 * for this stem.
	 */
	public static final String B_CHOOSEFILE_REQ = "Camerafamily360choosefile" + reqTail;
	public static final String I_CHOOSEFILE = keyHead + "Camerafamily360choosefile";

	/**
	 * Auto and manual login each have a request, a key and a response, plus a request-only stop
	 * action on its own stem. The auto stop stem is AutoStopInternetLogin, so its value is
	 * Camerafamily360AutoStopInternetLoginReq, which is unrelated to the login request as far as
	 * matching goes.
	 */
	public static final String B_AutoInternetLogin_REQ = "Camerafamily360AutoInternetLogin" + reqTail;
	public static final String B_AutoStopLogin_REQ = "Camerafamily360AutoStopInternetLogin" + reqTail;
	public static final String I_AutoInternetLogin = keyHead + "Camerafamily360AutoInternetLogin";
	public static final String B_AutoInternetLogin_RESP = "Camerafamily360AutoInternetLogin" + respTail;
	public static final String B_InternetLogin_REQ = "Camerafamily360InternetLogin" + reqTail;
	public static final String B_StopLogin_REQ = "Camerafamily360B_StopLogin_REQ" + reqTail;
	public static final String I_InternetLogin = keyHead + "Camerafamily360InternetLogin";
	public static final String B_InternetLogin_RESP = "Camerafamily360InternetLogin" + respTail;


	/**
	 * Triple on the stem InternetLoginSecond. Its request, Camerafamily360InternetLoginSecondReq,
	 * is distinct from Camerafamily360InternetLoginReq.
	 */
	public static final String B_InternetLoginSecond_REQ = "Camerafamily360InternetLoginSecond" + reqTail;
	public static final String I_InternetLoginSecond = keyHead + "Camerafamily360InternetLoginSecond";
	public static final String B_InternetLoginSecond_RESP = "Camerafamily360InternetLoginSecond" + respTail;

	public static final String B_InternetDevlist_REQ = "Camerafamily360InternetDevlist" + reqTail;
	/**
	 * This field's name has no _REQ, yet its value still ends in the request suffix:
	 * Camerafamily360StopAxv2InternetDevlistReq.
	 */
	public static final String B_StopAxv2InternetDevlist = "Camerafamily360StopAxv2InternetDevlist" + reqTail;
	public static final String I_InternetDevlist = keyHead + "Camerafamily360InternetDevlist";
	public static final String B_InternetDevlist_RESP = "Camerafamily360InternetDevlist" + respTail;

	public static final String B_InternetConnectDeviceStream_REQ = "Camerafamily360InternetConnectDeviceStream" + reqTail;
	public static final String I_InternetConnectDeviceStream = keyHead + "Camerafamily360InternetConnectDeviceStream";
	public static final String B_InternetConnectDeviceStream_RESP = "Camerafamily360InternetConnectDeviceStream" + respTail;

	/**
	 * Alarm parameter get and set triples. The later SetParamState fields also contain the text
	 * SetAlarmParam, but their stem is SetAlarmParamState, so those actions differ from these.
	 */
	public static final String B_GetAlarmParam_REQ = "Camerafamily360GetAlarmParam" + reqTail;
	public static final String I_GetAlarmParam = keyHead + "Camerafamily360GetAlarmParam";
	public static final String B_GetAlarmParam_RESP = "Camerafamily360GetAlarmParam" + respTail;


	public static final String B_SetAlarmParam_REQ = "Camerafamily360SetAlarmParam" + reqTail;
	public static final String I_SetAlarmParam = keyHead + "Camerafamily360SetAlarmParam";
	public static final String B_SetAlarmParam_RESP = "Camerafamily360SetAlarmParam" + respTail;

	/**
	 * OSD set and get triples. Here Set comes before Get, the reverse of the alarm pair.
	 * Declaration order has no effect on the values, because each initializer depends only on the
	 * literal and the three parts at the top.
	 */
	public static final String B_SetOSDParam_REQ = "Camerafamily360SetOSDParam" + reqTail;
	public static final String I_SetOSDParam = keyHead + "Camerafamily360SetOSDParam";
	public static final String B_SetOSDParam_RESP = "Camerafamily360SetOSDParam" + respTail;

	public static final String B_GetOSDParam_REQ = "Camerafamily360GetOSDParam" + reqTail;
	public static final String I_GetOSDParam = keyHead + "Camerafamily360GetOSDParam";
	public static final String B_GetOSDParam_RESP = "Camerafamily360GetOSDParam" + respTail;


	/**
	 * The WIFI parameter triples keep WIFI in capitals, as in Camerafamily360SetWIFIParamReq. The
	 * later SetX03Wifi and VoiceSetWifi triples use mixed-case Wifi and are separate actions.
	 */
	public static final String B_SetWIFIParam_REQ = "Camerafamily360SetWIFIParam" + reqTail;
	public static final String I_SetWIFIParam = keyHead + "Camerafamily360SetWIFIParam";
	public static final String B_SetWIFIParam_RESP = "Camerafamily360SetWIFIParam" + respTail;

	public static final String B_GetWIFIParam_REQ = "Camerafamily360GetWIFIParam" + reqTail;
	public static final String I_GetWIFIParam = keyHead + "Camerafamily360GetWIFIParam";
	public static final String B_GetWIFIParam_RESP = "Camerafamily360GetWIFIParam" + respTail;

	/**
	 * Audio parameter get and set triples on the stems GetAudioParam and SetAudioParam.
	 */
	public static final String B_GetAudioParam_REQ = "Camerafamily360GetAudioParam" + reqTail;
	public static final String I_GetAudioParam = keyHead + "Camerafamily360GetAudioParam";
	public static final String B_GetAudioParam_RESP = "Camerafamily360GetAudioParam" + respTail;

	public static final String B_SetAudioParam_REQ = "Camerafamily360SetAudioParam" + reqTail;
	public static final String I_SetAudioParam = keyHead + "Camerafamily360SetAudioParam";
	public static final String B_SetAudioParam_RESP = "Camerafamily360SetAudioParam" + respTail;

	/**
	 * Main and sub stream triples, each with a Set and a Get: four stems and twelve strings, such
	 * as Camerafamily360SetSubStreamResp.
	 */
	public static final String B_SetMainStream_REQ = "Camerafamily360SetMainStream" + reqTail;
	public static final String I_SetMainStream = keyHead + "Camerafamily360SetMainStream";
	public static final String B_SetMainStream_RESP = "Camerafamily360SetMainStream" + respTail;

	public static final String B_GetMainStream_REQ = "Camerafamily360GetMainStream" + reqTail;
	public static final String I_GetMainStream = keyHead + "Camerafamily360GetMainStream";
	public static final String B_GetMainStream_RESP = "Camerafamily360GetMainStream" + respTail;

	public static final String B_SetSubStream_REQ = "Camerafamily360SetSubStream" + reqTail;
	public static final String I_SetSubStream = keyHead + "Camerafamily360SetSubStream";
	public static final String B_SetSubStream_RESP = "Camerafamily360SetSubStream" + respTail;

	public static final String B_GetSubStream_REQ = "Camerafamily360GetSubStream" + reqTail;
	public static final String I_GetSubStream = keyHead + "Camerafamily360GetSubStream";
	public static final String B_GetSubStream_RESP = "Camerafamily360GetSubStream" + respTail;


	/**
	 * Only a set triple exists for device location; no get stem for location is declared.
	 */
	public static final String B_SetDeviceLocation_REQ = "Camerafamily360SetDeviceLocation" + reqTail;
	public static final String I_SetDeviceLocation = keyHead + "Camerafamily360SetDeviceLocation";
	public static final String B_SetDeviceLocation_RESP = "Camerafamily360SetDeviceLocation" + respTail;


	/**
	 * The field names say SetParamState, but the stem is SetAlarmParamState. That gives
	 * Camerafamily360SetAlarmParamStateReq and Key_Camerafamily360SetAlarmParamState, so search by
	 * value when tracing.
	 */
	public static final String B_SetParamState_REQ = "Camerafamily360SetAlarmParamState" + reqTail;
	public static final String I_SetParamState = keyHead + "Camerafamily360SetAlarmParamState";
	public static final String B_SetParamState_RESP = "Camerafamily360SetAlarmParamState" + respTail;

	/**
	 * CancelParam, SetUPNP and MoreInfo triples in the standard layout. SetUPNP is unrelated in
	 * value to the defupnpportbase fields near the top.
	 */
	public static final String B_CancelParam_REQ = "Camerafamily360CancelParam" + reqTail;
	public static final String I_CancelParam = keyHead + "Camerafamily360CancelParam";
	public static final String B_CancelParam_RESP = "Camerafamily360CancelParam" + respTail;

	public static final String B_SetUPNP_REQ = "Camerafamily360SetUPNP" + reqTail;
	public static final String I_SetUPNP = keyHead + "Camerafamily360SetUPNP";
	public static final String B_SetUPNP_RESP = "Camerafamily360SetUPNP" + respTail;

	public static final String B_MoreInfo_REQ = "Camerafamily360MoreInfo" + reqTail;
	public static final String I_MoreInfo = keyHead + "Camerafamily360MoreInfo";
	public static final String B_MoreInfo_RESP = "Camerafamily360MoreInfo" + respTail;


	/**
	 * ReferAlarmInfoList and the StopReferAlarmInfoList triple below are separate triples. The
	 * stop stem adds Stop at the front, so the stop request is
	 * Camerafamily360StopReferAlarmInfoListReq.
	 */
	public static final String B_ReferAlarmInfoList_REQ = "Camerafamily360ReferAlarmInfoList" + reqTail;
	public static final String I_ReferAlarmInfoList = keyHead + "Camerafamily360ReferAlarmInfoList";
	public static final String B_ReferAlarmInfoList_RESP = "Camerafamily360ReferAlarmInfoList" + respTail;


	/**
	 * Video quality set and get triples. SetVideoQuality and SwitchVideoQuality above are
	 * different stems.
	 */
	public static final String B_SetVideoQuality_REQ = "Camerafamily360SetVideoQuality" + reqTail;
	public static final String I_SetVideoQuality = keyHead + "Camerafamily360SetVideoQuality";
	public static final String B_SetVideoQuality_RESP = "Camerafamily360SetVideoQuality" + respTail;

	public static final String B_GetVideoQuality_REQ = "Camerafamily360GetVideoQuality" + reqTail;
	public static final String I_GetVideoQuality = keyHead + "Camerafamily360GetVideoQuality";
	public static final String B_GetVideoQuality_RESP = "Camerafamily360GetVideoQuality" + respTail;


	public static final String B_StopReferAlarmInfoList_REQ = "Camerafamily360StopReferAlarmInfoList" + reqTail;
	public static final String I_StopReferAlarmInfoList = keyHead + "Camerafamily360StopReferAlarmInfoList";
	public static final String B_StopReferAlarmInfoList_RESP = "Camerafamily360StopReferAlarmInfoList" + respTail;

	/**
	 * Triples for linking a device to a user and removing it: AddDevToUser and FromUserDelDev.
	 */
	public static final String B_AddDevToUser_REQ = "Camerafamily360AddDevToUser" + reqTail;
	public static final String I_AddDevToUser = keyHead + "Camerafamily360AddDevToUser";
	public static final String B_AddDevToUser_RESP = "Camerafamily360AddDevToUser" + respTail;

	public static final String B_FromUserDelDev_REQ = "Camerafamily360FromUserDelDev" + reqTail;
	public static final String I_FromUserDelDev = keyHead + "Camerafamily360FromUserDelDev";
	public static final String B_FromUserDelDev_RESP = "Camerafamily360FromUserDelDev" + respTail;

	/**
	 * Registration, verify-code and password-reset triples. ResetPasswordReciveSvrInfo keeps the
	 * Recive spelling in both the field and the value.
	 */
	public static final String B_RegisterUser_REQ = "Camerafamily360RegisterUser" + reqTail;
	public static final String I_RegisterUser = keyHead + "Camerafamily360RegisterUser";
	public static final String B_RegisterUser_RESP = "Camerafamily360RegisterUser" + respTail;

	public static final String B_GetVerifyCode_REQ = "Camerafamily360GetVerifyCode" + reqTail;
	public static final String I_GetVerifyCode = keyHead + "Camerafamily360GetVerifyCode";
	public static final String B_GetVerifyCode_RESP = "Camerafamily360GetVerifyCode" + respTail;

	public static final String B_ResetPasswordReciveSvrInfo_REQ = "Camerafamily360ResetPasswordReciveSvrInfo" + reqTail;
	public static final String I_ResetPasswordReciveSvrInfo = keyHead + "Camerafamily360ResetPasswordReciveSvrInfo";
	public static final String B_ResetPasswordReciveSvrInfo_RESP = "Camerafamily360ResetPasswordReciveSvrInfo" + respTail;

	public static final String B_ResetPassword_REQ = "Camerafamily360ResetPassword" + reqTail;
	public static final String I_ResetPassword = keyHead + "Camerafamily360ResetPassword";
	public static final String B_ResetPassword_RESP = "Camerafamily360ResetPassword" + respTail;

	/**
	 * A triple of its own. Its request, Camerafamily360StopUpdateUserInfoReq, is not a suffix form
	 * of any update action.
	 */
	public static final String B_StopUpdateUserInfo_REQ = "Camerafamily360StopUpdateUserInfo" + reqTail;
	public static final String I_StopUpdateUserInfo = keyHead + "Camerafamily360StopUpdateUserInfo";
	public static final String B_StopUpdateUserInfo_RESP = "Camerafamily360StopUpdateUserInfo" + respTail;

	/**
	 * Thumbnail, GetParam, SetParam and StopSendParam triples. GetParam is a different stem from
	 * GetAlarmParam, so Camerafamily360GetParamReq does not match Camerafamily360GetAlarmParamReq.
	 */
	public static final String B_Thumbnail_REQ = "Camerafamily360Thumbnail" + reqTail;
	public static final String I_Thumbnail = keyHead + "Camerafamily360Thumbnail";
	public static final String B_Thumbnail_RESP = "Camerafamily360Thumbnail" + respTail;

	public static final String B_GetParam_REQ = "Camerafamily360GetParam" + reqTail;
	public static final String I_GetParam = keyHead + "Camerafamily360GetParam";
	public static final String B_GetParam_RESP = "Camerafamily360GetParam" + respTail;


	public static final String B_SetParam_REQ = "Camerafamily360SetParam" + reqTail;
	public static final String I_SetParam = keyHead + "Camerafamily360SetParam";
	public static final String B_SetParam_RESP = "Camerafamily360SetParam" + respTail;

	public static final String B_StopSendParam_REQ = "Camerafamily360StopSendParam" + reqTail;
	public static final String I_StopSendParam = keyHead + "Camerafamily360StopSendParam";
	public static final String B_StopSendParam_RESP = "Camerafamily360StopSendParam" + respTail;

	/**
	 * CFGUpdate and StopCFGUpdate triples, with upper-case CFG in both the names and the values.
	 */
	public static final String B_CFGUpdate_REQ = "Camerafamily360CFGUpdate" + reqTail;
	public static final String I_CFGUpdate = keyHead + "Camerafamily360CFGUpdate";
	public static final String B_CFGUpdate_RESP = "Camerafamily360CFGUpdate" + respTail;

	public static final String B_StopCFGUpdate_REQ = "Camerafamily360StopCFGUpdate" + reqTail;
	public static final String I_StopCFGUpdate = keyHead + "Camerafamily360StopCFGUpdate";
	public static final String B_StopCFGUpdate_RESP = "Camerafamily360StopCFGUpdate" + respTail;


	/**
	 * Learn-mode triples EnterQuitLearnMode and ExitQuitLearnMode. Both stems contain
	 * QuitLearnMode and differ only in the first word.
	 */
	public static final String B_EnterQuitLearnMode_REQ = "Camerafamily360EnterQuitLearnMode" + reqTail;
	public static final String I_EnterQuitLearnMode = keyHead + "Camerafamily360EnterQuitLearnMode";
	public static final String B_EnterQuitLearnMode_RESP = "Camerafamily360EnterQuitLearnMode" + respTail;

	public static final String B_ExitQuitLearnMode_REQ = "Camerafamily360ExitQuitLearnMode" + reqTail;
	public static final String I_ExitQuitLearnMode = keyHead + "Camerafamily360ExitQuitLearnMode";
	public static final String B_ExitQuitLearnMode_RESP = "Camerafamily360ExitQuitLearnMode" + respTail;

	/**
	 * Values: Camerafamily360RebootReq, Key_Camerafamily360Reboot and Camerafamily360RebootResp.
	 */
	public static final String B_Reboot_REQ = "Camerafamily360Reboot" + reqTail;
	public static final String I_Reboot = keyHead + "Camerafamily360Reboot";
	public static final String B_Reboot_RESP = "Camerafamily360Reboot" + respTail;



	public static final String B_GetZoneList_REQ = "Camerafamily360GetZoneList" + reqTail;
	public static final String I_GetZoneList = keyHead + "Camerafamily360GetZoneList";
	public static final String B_GetZoneList_RESP = "Camerafamily360GetZoneList" + respTail;

	/**
	 * The request field is spelled B_GETAUTO_..., while the key and response use GetAUTO. The stem
	 * is AUTO_Arming_Time with no Get, so the request is Camerafamily360AUTO_Arming_TimeReq.
	 */
	public static final String B_GETAUTO_Arming_Time_REQ = "Camerafamily360AUTO_Arming_Time" + reqTail;
	public static final String I_GetAUTO_Arming_Time = keyHead + "Camerafamily360AUTO_Arming_Time";
	public static final String B_GetAUTO_Arming_Time_RESP = "Camerafamily360AUTO_Arming_Time" + respTail;


	/**
	 * The same naming split applies here: the field is B_GETAUTO_Record_Time_REQ, and its value is
	 * Camerafamily360AUTO_Record_TimeReq.
	 */
	public static final String B_GETAUTO_Record_Time_REQ = "Camerafamily360AUTO_Record_Time" + reqTail;
	public static final String I_GetAUTO_Record_Time = keyHead + "Camerafamily360AUTO_Record_Time";
	public static final String B_GetAUTO_Record_Time_RESP = "Camerafamily360AUTO_Record_Time" + respTail;


	/**
	 * The request field B_GET_RF_Learn_SET_REQ pairs with I_Get_RF_Learn_SET and
	 * B_Get_RF_Learn_SET_RESP. The stem is RF_Learn_SET.
	 */
	public static final String B_GET_RF_Learn_SET_REQ = "Camerafamily360RF_Learn_SET" + reqTail;
	public static final String I_Get_RF_Learn_SET = keyHead + "Camerafamily360RF_Learn_SET";
	public static final String B_Get_RF_Learn_SET_RESP = "Camerafamily360RF_Learn_SET" + respTail;


	/**
	 * RunState, GetLastConfig and AlarmNotify triples. AlarmNotify and the later NewAlarmNotify
	 * are different stems, so Camerafamily360AlarmNotifyReq and Camerafamily360NewAlarmNotifyReq
	 * never match.
	 */
	public static final String B_RunState_REQ = "Camerafamily360RunState" + reqTail;
	public static final String I_RunState = keyHead + "Camerafamily360RunState";
	public static final String B_RunState_RESP = "Camerafamily360RunState" + respTail;

	public static final String B_GetLastConfig_REQ = "Camerafamily360GetLastConfig" + reqTail;
	public static final String I_GetLastConfig = keyHead + "Camerafamily360GetLastConfig";
	public static final String B_GetLastConfig_RESP = "Camerafamily360GetLastConfig" + respTail;

	public static final String B_AlarmNotify_REQ = "Camerafamily360AlarmNotify" + reqTail;
	public static final String I_AlarmNotify = keyHead + "Camerafamily360AlarmNotify";
	public static final String B_AlarmNotify_RESP = "Camerafamily360AlarmNotify" + respTail;

	/**
	 * SD record triples for the list, stop-session and file-info stems. Each carries D360SD,
	 * giving values such as Camerafamily360GetD360SDRecordFileListReq.
	 */
	public static final String B_GetD360SDRecordFileList_REQ = "Camerafamily360GetD360SDRecordFileList" + reqTail;
	public static final String I_GetD360SDRecordFileList = keyHead + "Camerafamily360GetD360SDRecordFileList";
	public static final String B_GetD360SDRecordFileList_RESP = "Camerafamily360GetD360SDRecordFileList" + respTail;

	public static final String B_StopD360SDSession_REQ = "Camerafamily360StopD360SDSession" + reqTail;
	public static final String I_StopD360SDSession = keyHead + "Camerafamily360StopD360SDSession";
	public static final String B_StopD360SDSession_RESP = "Camerafamily360StopD360SDSession" + respTail;

	public static final String B_GetD360SDRecordFileInfo_REQ = "Camerafamily360GetD360SDRecordFileInfo" + reqTail;
	public static final String I_GetD360SDRecordFileInfo = keyHead + "Camerafamily360GetD360SDRecordFileInfo";
	public static final String B_GetD360SDRecordFileInfo_RESP = "Camerafamily360GetD360SDRecordFileInfo" + respTail;

	public static final String B_Getbuttom_bar_group_REQ = "Camerafamily360Getbuttom_bar_group" + reqTail;
	/**
	 * The key field's name ends in Info, but its value, Key_Camerafamily360Getbuttom_bar_group,
	 * does not. The request and response use the same stem as this key.
	 */
	public static final String I_Getbuttom_bar_groupInfo = keyHead + "Camerafamily360Getbuttom_bar_group";
	public static final String B_Getbuttom_bar_group_RESP = "Camerafamily360Getbuttom_bar_group" + respTail;

	public static final String B_DelBindPushService_REQ = "Camerafamily360DelBindPushService" + reqTail;
	public static final String I_DelBindPushService = keyHead + "Camerafamily360DelBindPushService";
	public static final String B_DelBindPushService_RESP = "Camerafamily360DelBindPushService" + respTail;

	/**
	 * GetRecFlieList keeps the Flie spelling, like RecordFlieState near the top.
	 */
	public static final String B_GetRecFlieList_REQ = "Camerafamily360GetRecFlieList" + reqTail;
	public static final String I_GetRecFlieList = keyHead + "Camerafamily360GetRecFlieList";
	public static final String B_GetRecFlieList_RESP = "Camerafamily360GetRecFlieList" + respTail;


	/**
	 * Value: Camerafamily360PlayBackControlReq, with a capital B inside the stem.
	 */
	public static final String B_PlayBackControl_REQ = "Camerafamily360PlayBackControl" + reqTail;
	public static final String I_PlayBackControl = keyHead + "Camerafamily360PlayBackControl";
	public static final String B_PlayBackControl_RESP = "Camerafamily360PlayBackControl" + respTail;


	/**
	 * Notify triples for real-time stream play and for a stream being connected. The second stem,
	 * NotifyConnectIngDevStream, has a capital I.
	 */
	public static final String B_NotifyPlayRealTimeStream_REQ = "Camerafamily360NotifyPlayRealTimeStream" + reqTail;
	public static final String I_NotifyPlayRealTimeStream = keyHead + "Camerafamily360NotifyPlayRealTimeStream";
	public static final String B_NotifyPlayRealTimeStream_RESP = "Camerafamily360NotifyPlayRealTimeStream" + respTail;

	public static final String B_NotifyConnectIngDevStream_REQ = "Camerafamily360NotifyConnectIngDevStream" + reqTail;
	public static final String I_NotifyConnectIngDevStream = keyHead + "Camerafamily360NotifyConnectIngDevStream";
	public static final String B_NotifyConnectIngDevStream_RESP = "Camerafamily360NotifyConnectIngDevStream" + respTail;

	/**
	 * SD stream triples: ConnectSDStream, SDStreamToRTStream, SDStreamPlayTime and
	 * SDStreamSwitchRTStream. ToRTStream and SwitchRTStream are separate stems, so their actions
	 * never match each other.
	 */
	public static final String B_ConnectSDStream_REQ = "Camerafamily360ConnectSDStream" + reqTail;
	public static final String I_ConnectSDStream = keyHead + "Camerafamily360ConnectSDStream";
	public static final String B_ConnectSDStream_RESP = "Camerafamily360ConnectSDStream" + respTail;

	public static final String B_SDStreamToRTStream_REQ = "Camerafamily360SDStreamToRTStream" + reqTail;
	public static final String I_SDStreamToRTStream = keyHead + "Camerafamily360SDStreamToRTStream";
	public static final String B_SDStreamToRTStream_RESP = "Camerafamily360SDStreamToRTStream" + respTail;

	public static final String B_SDStreamPlayTime_REQ = "Camerafamily360SDStreamPlayTime" + reqTail;
	public static final String I_SDStreamPlayTime = keyHead + "Camerafamily360SDStreamPlayTime";
	public static final String B_SDStreamPlayTime_RESP = "Camerafamily360SDStreamPlayTime" + respTail;

	public static final String B_SDStreamSwitchRTStream_REQ = "Camerafamily360SDStreamSwitchRTStream" + reqTail;
	public static final String I_SDStreamSwitchRTStream = keyHead + "Camerafamily360SDStreamSwitchRTStream";
	public static final String B_SDStreamSwitchRTStream_RESP = "Camerafamily360SDStreamSwitchRTStream" + respTail;

	/**
	 * PUAInteruptENVThread keeps the single-r Interupt spelling in both the field and the value.
	 */
	public static final String B_PUAInteruptENVThread_REQ = "Camerafamily360PUAInteruptENVThread" + reqTail;
	public static final String I_PUAInteruptENVThread = keyHead + "Camerafamily360PUAInteruptENVThread";
	public static final String B_PUAInteruptENVThread_RESP = "Camerafamily360PUAInteruptENVThread" + respTail;

	public static final String B_StopPUANetInfoUpdate_REQ = "Camerafamily360StopPUANetInfoUpdate" + reqTail;
	public static final String I_StopPUANetInfoUpdate = keyHead + "Camerafamily360StopPUANetInfoUpdate";
	public static final String B_StopPUANetInfoUpdate_RESP = "Camerafamily360StopPUANetInfoUpdate" + respTail;

	public static final String B_ChangeTo360Device_REQ = "Camerafamily360ChangeTo360Device" + reqTail;
	public static final String I_ChangeTo360Device = keyHead + "Camerafamily360ChangeTo360Device";
	public static final String B_ChangeTo360Device_RESP = "Camerafamily360ChangeTo360Device" + respTail;


	/**
	 * Record-update triples for current, added and deleted records. The stems differ only in the
	 * first word: Current, Add or Del.
	 */
	public static final String B_CurrentRecRecordUpdate_REQ = "Camerafamily360CurrentRecRecordUpdate" + reqTail;
	public static final String I_CurrentRecRecordUpdate = keyHead + "Camerafamily360CurrentRecRecordUpdate";
	public static final String B_CurrentRecRecordUpdate_RESP = "Camerafamily360CurrentRecRecordUpdate" + respTail;

	public static final String B_AddRecRecordUpdate_REQ = "Camerafamily360AddRecRecordUpdate" + reqTail;
	public static final String I_AddRecRecordUpdate = keyHead + "Camerafamily360AddRecRecordUpdate";
	public static final String B_AddRecRecordUpdate_RESP = "Camerafamily360AddRecRecordUpdate" + respTail;

	public static final String B_DelRecRecordUpdate_REQ = "Camerafamily360DelRecRecordUpdate" + reqTail;
	public static final String I_DelRecRecordUpdate = keyHead + "Camerafamily360DelRecRecordUpdate";
	public static final String B_DelRecRecordUpdate_RESP = "Camerafamily360DelRecRecordUpdate" + respTail;

	/**
	 * Disconnect and connect triples for the SD link and real-time video. SDLinkDisconnected and
	 * ConnectSDLink are distinct stems, as are RTVideoDisconnect and the reconnect stems below.
	 */
	public static final String B_SDLinkDisconnected_REQ = "Camerafamily360SDLinkDisconnected" + reqTail;
	public static final String I_SDLinkDisconnected = keyHead + "Camerafamily360SDLinkDisconnected";
	public static final String B_SDLinkDisconnected_RESP = "Camerafamily360SDLinkDisconnected" + respTail;

	public static final String B_RTVideoDisconnect_REQ = "Camerafamily360RTVideoDisconnect" + reqTail;
	public static final String I_RTVideoDisconnect = keyHead + "Camerafamily360RTVideoDisconnect";
	public static final String B_RTVideoDisconnect_RESP = "Camerafamily360RTVideoDisconnect" + respTail;

	public static final String B_ConnectSDLink_REQ = "Camerafamily360ConnectSDLink" + reqTail;
	public static final String I_ConnectSDLink = keyHead + "Camerafamily360ConnectSDLink";
	public static final String B_ConnectSDLink_RESP = "Camerafamily360ConnectSDLink" + respTail;

	/**
	 * UpdatePassword and its StopUpdatePassword counterpart, each with its own triple.
	 */
	public static final String B_UpdatePassword_REQ = "Camerafamily360UpdatePassword" + reqTail;
	public static final String I_UpdatePassword = keyHead + "Camerafamily360UpdatePassword";
	public static final String B_UpdatePassword_RESP = "Camerafamily360UpdatePassword" + respTail;

	public static final String B_StopUpdatePassword_REQ = "Camerafamily360StopUpdatePassword" + reqTail;
	public static final String I_StopUpdatePassword = keyHead + "Camerafamily360StopUpdatePassword";
	public static final String B_StopUpdatePassword_RESP = "Camerafamily360StopUpdatePassword" + respTail;

	/**
	 * DebugReConnectRTVideo and ReConnectRTVideo are separate stems. The debug request,
	 * Camerafamily360DebugReConnectRTVideoReq, does not reach receivers of the plain one.
	 */
	public static final String B_DebugReConnectRTVideo_REQ = "Camerafamily360DebugReConnectRTVideo" + reqTail;
	public static final String I_DebugReConnectRTVideo = keyHead + "Camerafamily360DebugReConnectRTVideo";
	public static final String B_DebugReConnectRTVideo_RESP = "Camerafamily360DebugReConnectRTVideo" + respTail;

	public static final String B_ReConnectRTVideo_REQ = "Camerafamily360ReConnectRTVideo" + reqTail;
	public static final String I_ReConnectRTVideo = keyHead + "Camerafamily360ReConnectRTVideo";
	public static final String B_ReConnectRTVideo_RESP = "Camerafamily360ReConnectRTVideo" + respTail;

	public static final String B_SystemStartRun_REQ = "Camerafamily360SystemStartRun" + reqTail;
	public static final String I_SystemStartRun = keyHead + "Camerafamily360SystemStartRun";
	public static final String B_SystemStartRun_RESP = "Camerafamily360SystemStartRun" + respTail;

	//	刷新不在線的設備名字廣播
	public static final String B_RefreshDevName_REQ = "Camerafamily360RefreshDevName" + reqTail;

	/**
	 * From the name-refresh action down to B_GoOUT_REQ, each stem has a request action only; no
	 * key or response is declared for these stems.
	 */
	public static final String B_DevListRefresh_REQ = "Camerafamily360DevListRefresh" + reqTail;

	/**
	 * The stem mixes case, Mainactivity_goout, so the value is
	 * Camerafamily360Mainactivity_gooutReq.
	 */
	public static final String B_GoOUT_REQ = "Camerafamily360Mainactivity_goout" + reqTail;

	/**
	 * Triple on the stem IR_Refresh. This is a different string from the earlier plain literal
	 * REFRESH_IR_SEND_OK and from its prefixed pair.
	 */
	public static final String B_IR_REFRESH_REQ = "Camerafamily360IR_Refresh" + reqTail;
	public static final String I_IR_REFRESH = keyHead + "Camerafamily360IR_Refresh";
	public static final String B_IR_REFRESH_RESP = "Camerafamily360IR_Refresh" + respTail;

	/**
	 * DebugConnectVideoTime and CloseRecordAudio triples in the standard layout.
	 */
	public static final String B_DebugConnectVideoTime_REQ = "Camerafamily360DebugConnectVideoTime" + reqTail;
	public static final String I_DebugConnectVideoTime = keyHead + "Camerafamily360DebugConnectVideoTime";
	public static final String B_DebugConnectVideoTime_RESP = "Camerafamily360DebugConnectVideoTime" + respTail;

	public static final String B_CloseRecordAudio_REQ = "Camerafamily360CloseRecordAudio" + reqTail;
	public static final String I_CloseRecordAudio = keyHead + "Camerafamily360CloseRecordAudio";
	public static final String B_CloseRecordAudio_RESP = "Camerafamily360CloseRecordAudio" + respTail;

	public static final String B_NewAlarmNotify_REQ = "Camerafamily360NewAlarmNotify" + reqTail;
	public static final String I_NewAlarmNotify = keyHead + "Camerafamily360NewAlarmNotify";
	public static final String B_NewAlarmNotify_RESP = "Camerafamily360NewAlarmNotify" + respTail;

	/**
	 * The stem is lower-case refrenshvoice, spelled that way in both the field and the value,
	 * giving Camerafamily360refrenshvoiceReq.
	 */
	public static final String B_refrenshvoice_REQ = "Camerafamily360refrenshvoice" + reqTail;
	public static final String I_refrenshvoice = keyHead + "Camerafamily360refrenshvoice";
	public static final String B_refrenshvoice_RESP = "Camerafamily360refrenshvoice" + respTail;


	/**
	 * CancelCurrentAlarm and DefaultPushSet triples in the standard layout.
	 */
	public static final String B_CancelCurrentAlarm_REQ = "Camerafamily360CancelCurrentAlarm" + reqTail;
	public static final String I_CancelCurrentAlarm = keyHead + "Camerafamily360CancelCurrentAlarm";
	public static final String B_CancelCurrentAlarm_RESP = "Camerafamily360CancelCurrentAlarm" + respTail;


	public static final String B_DefaultPushSet_REQ = "Camerafamily360DefaultPushSet" + reqTail;
	public static final String I_DefaultPushSet = keyHead + "Camerafamily360DefaultPushSet";
	public static final String B_DefaultPushSet_RESP = "Camerafamily360DefaultPushSet" + respTail;

	/**
	 * Six terminal stems follow. UpdateTerminalInfo and UpdateTerminalInfoDsc share a prefix but,
	 * because matching is on whole strings, they are unrelated actions.
	 */
	public static final String B_OpenOrCloseTerminalLock_REQ = "Camerafamily360OpenOrCloseTerminalLock" + reqTail;
	public static final String I_OpenOrCloseTerminalLock = keyHead + "Camerafamily360OpenOrCloseTerminalLock";
	public static final String B_OpenOrCloseTerminalLock_RESP = "Camerafamily360OpenOrCloseTerminalLock" + respTail;

	public static final String B_GetTerminalList_REQ = "Camerafamily360GetTerminalList" + reqTail;
	public static final String I_GetTerminalList = keyHead + "Camerafamily360GetTerminalList";
	public static final String B_GetTerminalList_RESP = "Camerafamily360GetTerminalList" + respTail;

	public static final String B_UpdateTerminalInfo_REQ = "Camerafamily360UpdateTerminalInfo" + reqTail;
	public static final String I_UpdateTerminalInfo = keyHead + "Camerafamily360UpdateTerminalInfo";
	public static final String B_UpdateTerminalInfo_RESP = "Camerafamily360UpdateTerminalInfo" + respTail;

	public static final String B_UpdateTerminalInfoDsc_REQ = "Camerafamily360UpdateTerminalInfoDsc" + reqTail;
	public static final String I_UpdateTerminalInfoDsc = keyHead + "Camerafamily360UpdateTerminalInfoDsc";
	public static final String B_UpdateTerminalInfoDsc_RESP = "Camerafamily360UpdateTerminalInfoDsc" + respTail;

	public static final String B_DeleteTerminal_REQ = "Camerafamily360DeleteTerminal" + reqTail;
	public static final String I_DeleteTerminal = keyHead + "Camerafamily360DeleteTerminal";
	public static final String B_DeleteTerminal_RESP = "Camerafamily360DeleteTerminal" + respTail;

	public static final String B_VerifyTerminal_REQ = "Camerafamily360VerifyTerminal" + reqTail;
	public static final String I_VerifyTerminal = keyHead + "Camerafamily360VerifyTerminal";
	public static final String B_VerifyTerminal_RESP = "Camerafamily360VerifyTerminal" + respTail;

	/**
	 * RequestPhoneLoginVerify and NotifyUserInfo triples in the standard layout.
	 */
	public static final String B_RequestPhoneLoginVerify_REQ = "Camerafamily360RequestPhoneLoginVerify" + reqTail;
	public static final String I_RequestPhoneLoginVerify = keyHead + "Camerafamily360RequestPhoneLoginVerify";
	public static final String B_RequestPhoneLoginVerify_RESP = "Camerafamily360RequestPhoneLoginVerify" + respTail;


	public static final String B_NotifyUserInfo_REQ = "Camerafamily360NotifyUserInfo" + reqTail;
	public static final String I_NotifyUserInfo = keyHead + "Camerafamily360NotifyUserInfo";
	public static final String B_NotifyUserInfo_RESP = "Camerafamily360NotifyUserInfo" + respTail;

	public static final String B_TakePic_REQ = "Camerafamily360B_TakePic_REQ" + reqTail;

	/**
	 * The off-line, close-video-play and close-add-hardware actions are declared with the response
	 * suffix only. No request or key exists for them, so a receiver registers the RESP field
	 * itself.
	 */
	public static final String B_OFFLINE_RESP = "Camerafamily360B_OFF_LINE" + respTail;

	public static final String B_CLOSE_VIDEOPLAY_RESP = "Camerafamily360CLOSE_VIDEOPLAY" + respTail;

	public static final String B_CLOSE_ADDHARDWARESHOW_RESP = "Camerafamily360ADDHARDWARESHOW" + respTail;




	/**
	 * Five account stems: RelatedAccount, StopRelatedAccount, UnRelatedAccount,
	 * StopUnRelatedAccount and GetRelatedAccountList. RelatedAccount and UnRelatedAccount differ
	 * only by the Un prefix.
	 */
	public static final String B_RelatedAccount_REQ = "Camerafamily360RelatedAccount" + reqTail;
	public static final String I_RelatedAccount = keyHead + "Camerafamily360RelatedAccount";
	public static final String B_RelatedAccount_RESP = "Camerafamily360RelatedAccount" + respTail;

	public static final String B_StopRelatedAccount_REQ = "Camerafamily360StopRelatedAccount" + reqTail;
	public static final String I_StopRelatedAccount = keyHead + "Camerafamily360StopRelatedAccount";
	public static final String B_StopRelatedAccount_RESP = "Camerafamily360StopRelatedAccount" + respTail;

	public static final String B_UnRelatedAccount_REQ = "Camerafamily360UnRelatedAccount" + reqTail;
	public static final String I_UnRelatedAccount = keyHead + "Camerafamily360UnRelatedAccount";
	public static final String B_UnRelatedAccount_RESP = "Camerafamily360UnRelatedAccount" + respTail;

	public static final String B_StopUnRelatedAccount_REQ = "Camerafamily360StopUnRelatedAccount" + reqTail;
	public static final String I_StopUnRelatedAccount = keyHead + "Camerafamily360StopUnRelatedAccount";
	public static final String B_StopUnRelatedAccount_RESP = "Camerafamily360StopUnRelatedAccount" + respTail;

	public static final String B_GetRelatedAccountList_REQ = "Camerafamily360GetRelatedAccountList" + reqTail;
	public static final String I_GetRelatedAccountList = keyHead + "Camerafamily360GetRelatedAccountList";
	public static final String B_GetRelatedAccountList_RESP = "Camerafamily360GetRelatedAccountList" + respTail;

	/**
	 * The stem is PTZControl, in capitals. The later AXV2PtzControl uses Ptz, and since case
	 * matters the two never match.
	 */
	public static final String B_PTZControl_REQ = "Camerafamily360PTZControl" + reqTail;
	public static final String I_PTZControl = keyHead + "Camerafamily360PTZControl";
	public static final String B_PTZControl_RESP = "Camerafamily360PTZControl" + respTail;

	/**
	 * The police-service triples cover five stems: Start, StopStart, StartCancel, StopCancel and
	 * Get. A separate CancelPoliceService triple appears further down; its stem differs from
	 * StartCancelPoliceService.
	 */
	public static final String B_StartPoliceService_REQ = "Camerafamily360StartPoliceService" + reqTail;
	public static final String I_StartPoliceService = keyHead + "Camerafamily360StartPoliceService";
	public static final String B_StartPoliceService_RESP = "Camerafamily360StartPoliceService" + respTail;

	public static final String B_StopStartPoliceService_REQ = "Camerafamily360StopStartPoliceService" + reqTail;
	public static final String I_StopStartPoliceService = keyHead + "Camerafamily360StopStartPoliceService";
	public static final String B_StopStartPoliceService_RESP = "Camerafamily360StopStartPoliceService" + respTail;

	public static final String B_StartCancelPoliceService_REQ = "Camerafamily360StartCancelPoliceService" + reqTail;
	public static final String I_StartCancelPoliceService = keyHead + "Camerafamily360StartCancelPoliceService";
	public static final String B_StartCancelPoliceService_RESP = "Camerafamily360StartCancelPoliceService" + respTail;

	public static final String B_StopCancelPoliceService_REQ = "Camerafamily360StopCancelPoliceService" + reqTail;
	public static final String I_StopCancelPoliceService = keyHead + "Camerafamily360StopCancelPoliceService";
	public static final String B_StopCancelPoliceService_RESP = "Camerafamily360StopCancelPoliceService" + respTail;

	public static final String B_GetPoliceService_REQ = "Camerafamily360GetPoliceService" + reqTail;
	public static final String I_GetPoliceService = keyHead + "Camerafamily360GetPoliceService";
	public static final String B_GetPoliceService_RESP = "Camerafamily360GetPoliceService" + respTail;

	/**
	 * AXV2 stream triples: AXV2GetStream, AXV2StreamRate and AXV2StopStream. Values such as
	 * Camerafamily360AXV2StreamRateReq keep AXV2 in capitals, while the earlier
	 * StopAxv2InternetDevlist uses Axv2.
	 */
	public static final String B_AXV2GetStream_REQ = "Camerafamily360AXV2GetStream" + reqTail;
	public static final String I_AXV2GetStream = keyHead + "Camerafamily360AXV2GetStream";
	public static final String B_AXV2GetStream_RESP = "Camerafamily360AXV2GetStream" + respTail;

	public static final String B_AXV2StreamRate_REQ = "Camerafamily360AXV2StreamRate" + reqTail;
	public static final String I_AXV2StreamRate = keyHead + "Camerafamily360AXV2StreamRate";
	public static final String B_AXV2StreamRate_RESP = "Camerafamily360AXV2StreamRate" + respTail;

	public static final String B_AXV2StopStream_REQ = "Camerafamily360AXV2StopStream" + reqTail;
	public static final String I_AXV2StopStream = keyHead + "Camerafamily360AXV2StopStream";
	public static final String B_AXV2StopStream_RESP = "Camerafamily360AXV2StopStream" + respTail;

	/**
	 * Start and stop triples for stream monitoring. The next stem is spelled SwtichAXV2Stream in
	 * both its names and values.
	 */
	public static final String B_StartAXV2StreamMonitor_REQ = "Camerafamily360StartAXV2StreamMonitor" + reqTail;
	public static final String I_StartAXV2StreamMonitor = keyHead + "Camerafamily360StartAXV2StreamMonitor";
	public static final String B_StartAXV2StreamMonitor_RESP = "Camerafamily360StartAXV2StreamMonitor" + respTail;

	public static final String B_StopAXV2StreamMonitor_REQ = "Camerafamily360StopAXV2StreamMonitor" + reqTail;
	public static final String I_StopAXV2StreamMonitor = keyHead + "Camerafamily360StopAXV2StreamMonitor";
	public static final String B_StopAXV2StreamMonitor_RESP = "Camerafamily360StopAXV2StreamMonitor" + respTail;

	public static final String B_SwtichAXV2Stream_REQ = "Camerafamily360SwtichAXV2Stream" + reqTail;
	public static final String I_SwtichAXV2Stream = keyHead + "Camerafamily360SwtichAXV2Stream";
	public static final String B_SwtichAXV2Stream_RESP = "Camerafamily360SwtichAXV2Stream" + respTail;

	/**
	 * AXV2 alarm triples: set, get and stop-get.
	 */
	public static final String B_AXV2SetAlarm_REQ = "Camerafamily360AXV2SetAlarm" + reqTail;
	public static final String I_AXV2SetAlarm = keyHead + "Camerafamily360AXV2SetAlarm";
	public static final String B_AXV2SetAlarm_RESP = "Camerafamily360AXV2SetAlarm" + respTail;

	public static final String B_AXV2GetAlarm_REQ = "Camerafamily360AXV2GetAlarm" + reqTail;
	public static final String I_AXV2GetAlarm = keyHead + "Camerafamily360AXV2GetAlarm";
	public static final String B_AXV2GetAlarm_RESP = "Camerafamily360AXV2GetAlarm" + respTail;

	public static final String B_AXV2StopGetAlarm_REQ = "Camerafamily360AXV2StopGetAlarm" + reqTail;
	public static final String I_AXV2StopGetAlarm = keyHead + "Camerafamily360AXV2StopGetAlarm";
	public static final String B_AXV2StopGetAlarm_RESP = "Camerafamily360AXV2StopGetAlarm" + respTail;

	public static final String B_AXV2PtzControl_REQ = "Camerafamily360AXV2PtzControl" + reqTail;
	public static final String I_AXV2PtzControl = keyHead + "Camerafamily360AXV2PtzControl";
	public static final String B_AXV2PtzControl_RESP = "Camerafamily360AXV2PtzControl" + respTail;

	/**
	 * ControlDetectorClean and ControlDetector are separate stems. A receiver registered for
	 * Camerafamily360ControlDetectorReq does not receive Camerafamily360ControlDetectorCleanReq.
	 */
	public static final String B_ControlDetectorClean_REQ = "Camerafamily360ControlDetectorClean" + reqTail;
	public static final String I_ControlDetectorClean = keyHead + "Camerafamily360ControlDetectorClean";
	public static final String B_ControlDetectorClean_RESP = "Camerafamily360ControlDetectorClean" + respTail;

	public static final String B_ControlDetector_REQ = "Camerafamily360ControlDetector" + reqTail;
	public static final String I_ControlDetector = keyHead + "Camerafamily360ControlDetector";
	public static final String B_ControlDetector_RESP = "Camerafamily360ControlDetector" + respTail;

	/**
	 * Smart device state and sample triples.
	 */
	public static final String B_GetSmartDeviceState_REQ = "Camerafamily360GetSmartDeviceState" + reqTail;
	public static final String I_GetSmartDeviceState = keyHead + "Camerafamily360GetSmartDeviceState";
	public static final String B_GetSmartDeviceState_RESP = "Camerafamily360GetSmartDeviceState" + respTail;

	public static final String B_GetSmartDeviceSample_REQ = "Camerafamily360GetSmartDeviceSample" + reqTail;
	public static final String I_GetSmartDeviceSample = keyHead + "Camerafamily360GetSmartDeviceSample";
	public static final String B_GetSmartDeviceSample_RESP = "Camerafamily360GetSmartDeviceSample" + respTail;

	/**
	 * App-info triples: get, stop-update and update. Each is its own action; StopUpdateAppInfo is
	 * not derived from UpdateAppInfo.
	 */
	public static final String B_GetAppInfo_REQ = "Camerafamily360GetAppInfo" + reqTail;
	public static final String I_GetAppInfo = keyHead + "Camerafamily360GetAppInfo";
	public static final String B_GetAppInfo_RESP = "Camerafamily360GetAppInfo" + respTail;

	public static final String B_StopUpdateAppInfo_REQ = "Camerafamily360StopUpdateAppInfo" + reqTail;
	public static final String I_StopUpdateAppInfo = keyHead + "Camerafamily360StopUpdateAppInfo";
	public static final String B_StopUpdateAppInfo_RESP = "Camerafamily360StopUpdateAppInfo" + respTail;

	public static final String B_UpdateAppInfo_REQ = "Camerafamily360UpdateAppInfo" + reqTail;
	public static final String I_UpdateAppInfo = keyHead + "Camerafamily360UpdateAppInfo";
	public static final String B_UpdateAppInfo_RESP = "Camerafamily360UpdateAppInfo" + respTail;

	/**
	 * Lock-record get and stop triples. The request-and-key pair LOCK_RECORD_RENAME further down
	 * is a different stem.
	 */
	public static final String B_GetLockRecord_REQ = "Camerafamily360GetLockRecord" + reqTail;
	public static final String I_GetLockRecord = keyHead + "Camerafamily360GetLockRecord";
	public static final String B_GetLockRecord_RESP = "Camerafamily360GetLockRecord" + respTail;

	public static final String B_StopGetLockRecord_REQ = "Camerafamily360StopGetLockRecord" + reqTail;
	public static final String I_StopGetLockRecord = keyHead + "Camerafamily360StopGetLockRecord";
	public static final String B_StopGetLockRecord_RESP = "Camerafamily360StopGetLockRecord" + respTail;

	/**
	 * Get and update triples for IDCardPS. The stop triple for the same word sits after the
	 * CloseSwitchActivity triple rather than next to these.
	 */
	public static final String B_GetIDCardPS_REQ = "Camerafamily360GetIDCardPS" + reqTail;
	public static final String I_GetIDCardPS = keyHead + "Camerafamily360GetIDCardPS";
	public static final String B_GetIDCardPS_RESP = "Camerafamily360GetIDCardPS" + respTail;

	public static final String B_UpdateIDCardPS_REQ = "Camerafamily360UpdateIDCardPS" + reqTail;
	public static final String I_UpdateIDCardPS = keyHead + "Camerafamily360UpdateIDCardPS";
	public static final String B_UpdateIDCardPS_RESP = "Camerafamily360UpdateIDCardPS" + respTail;

	/**
	 * The value here is Camerafamily360CloseActivityReq, which differs from the bare CloseActivity
	 * literal declared near the top. The two are separate strings.
	 */
	public static final String B_CloseActivity_REQ = "Camerafamily360CloseActivity" + reqTail;
	public static final String I_CloseActivity = keyHead + "Camerafamily360CloseActivity";
	public static final String B_CloseActivity_RESP = "Camerafamily360CloseActivity" + respTail;


	/**
	 * CloseSwitchActivity triple. The plain literal CloseSwitchActivity near the end carries the
	 * same stem text.
	 */
	public static final String B_CloseSwitchActivity_REQ = "Camerafamily360CloseSwitchActivity" + reqTail;
	public static final String I_CloseSwitchActivity = keyHead + "Camerafamily360CloseSwitchActivity";
	public static final String B_CloseSwitchActivity_RESP = "Camerafamily360CloseSwitchActivity" + respTail;

	public static final String B_StopUpdateIDCardPS_REQ = "Camerafamily360StopUpdateIDCardPS" + reqTail;
	public static final String I_StopUpdateIDCardPS = keyHead + "Camerafamily360StopUpdateIDCardPS";
	public static final String B_StopUpdateIDCardPS_RESP = "Camerafamily360StopUpdateIDCardPS" + respTail;

	/**
	 * StreamPlayMode triple in the standard layout.
	 */
	public static final String B_StreamPlayMode_REQ = "Camerafamily360StreamPlayMode" + reqTail;
	public static final String I_StreamPlayMode = keyHead + "Camerafamily360StreamPlayMode";
	public static final String B_StreamPlayMode_RESP = "Camerafamily360StreamPlayMode" + respTail;

	/**
	 * Four backup-data triples: AddOrUpdate, QueryUpdateTime, Delete and Get. Each has a matching
	 * plain literal near the end.
	 */
	public static final String B_AddOrUpdateBackupData_REQ = "Camerafamily360AddOrUpdateBackupData" + reqTail;
	public static final String I_AddOrUpdateBackupData = keyHead + "Camerafamily360AddOrUpdateBackupData";
	public static final String B_AddOrUpdateBackupData_RESP = "Camerafamily360AddOrUpdateBackupData" + respTail;

	public static final String B_QueryBackupDataUpdateTime_REQ = "Camerafamily360QueryBackupDataUpdateTime" + reqTail;
	public static final String I_QueryBackupDataUpdateTime = keyHead + "Camerafamily360QueryBackupDataUpdateTime";
	public static final String B_QueryBackupDataUpdateTime_RESP = "Camerafamily360QueryBackupDataUpdateTime" + respTail;

	public static final String B_DeleteBackupData_REQ = "Camerafamily360DeleteBackupData" + reqTail;
	public static final String I_DeleteBackupData = keyHead + "Camerafamily360DeleteBackupData";
	public static final String B_DeleteBackupData_RESP = "Camerafamily360DeleteBackupData" + respTail;

	public static final String B_GetBackupData_REQ = "Camerafamily360GetBackupData" + reqTail;
	public static final String I_GetBackupData = keyHead + "Camerafamily360GetBackupData";
	public static final String B_GetBackupData_RESP = "Camerafamily360GetBackupData" + respTail;

	/**
	 * GetAllSmartDeviceInfo and DelayNotifyAllSmartThread triples.
	 */
	public static final String B_GetAllSmartDeviceInfo_REQ = "Camerafamily360GetAllSmartDeviceInfo" + reqTail;
	public static final String I_GetAllSmartDeviceInfo = keyHead + "Camerafamily360GetAllSmartDeviceInfo";
	public static final String B_GetAllSmartDeviceInfo_RESP = "Camerafamily360GetAllSmartDeviceInfo" + respTail;

	public static final String B_DelayNotifyAllSmartThread_REQ = "Camerafamily360DelayNotifyAllSmartThread" + reqTail;
	public static final String I_DelayNotifyAllSmartThread = keyHead + "Camerafamily360DelayNotifyAllSmartThread";
	public static final String B_DelayNotifyAllSmartThread_RESP = "Camerafamily360DelayNotifyAllSmartThread" + respTail;


	/**
	 * TakePhotosSuccess triple, whose stem is unrelated to the earlier single take-picture action.
	 */
	public static final String B_TakePhotosSuccess_REQ = "Camerafamily360TakePhotosSuccess" + reqTail;
	public static final String I_TakePhotosSuccess = keyHead + "Camerafamily360TakePhotosSuccess";
	public static final String B_TakePhotosSuccess_RESP = "Camerafamily360TakePhotosSuccess" + respTail;

	/**
	 * The electric-device triples cover setting the name, getting the state and the alarm, and
	 * sending a message. The triple after them binds a device to a camera.
	 */
	public static final String B_ElectricDevSetName_REQ = "Camerafamily360ElectricDevSetName" + reqTail;
	public static final String I_ElectricDevSetName = keyHead + "Camerafamily360ElectricDevSetName";
	public static final String B_ElectricDevSetName_RESP = "Camerafamily360ElectricDevSetName" + respTail;

	public static final String B_GetElectricDevState_REQ = "Camerafamily360GetElectricDevState" + reqTail;
	public static final String I_GetElectricDevState = keyHead + "Camerafamily360GetElectricDevState";
	public static final String B_GetElectricDevState_RESP = "Camerafamily360GetElectricDevState" + respTail;

	public static final String B_GetElectricDevAlarm_REQ = "Camerafamily360GetElectricDevAlarm" + reqTail;
	public static final String I_GetElectricDevAlarm = keyHead + "Camerafamily360GetElectricDevAlarm";
	public static final String B_GetElectricDevAlarm_RESP = "Camerafamily360GetElectricDevAlarm" + respTail;

	public static final String B_ElectricDevSendMsg_REQ = "Camerafamily360ElectricDevSendMsg" + reqTail;
	public static final String I_ElectricDevSendMsg = keyHead + "Camerafamily360ElectricDevSendMsg";
	public static final String B_ElectricDevSendMsg_RESP = "Camerafamily360ElectricDevSendMsg" + respTail;

	public static final String B_BindElectricDeviceCamera_REQ = "Camerafamily360BindElectricDeviceCamera" + reqTail;
	public static final String I_BindElectricDeviceCamera = keyHead + "Camerafamily360BindElectricDeviceCamera";
	public static final String B_BindElectricDeviceCamera_RESP = "Camerafamily360BindElectricDeviceCamera" + respTail;

	/**
	 * GetPreAlarmShould, CommitPoliceServiceInfo and DevPoliceServiceState triples.
	 */
	public static final String B_GetPreAlarmShould_REQ = "Camerafamily360GetPreAlarmShould" + reqTail;
	public static final String I_GetPreAlarmShould = keyHead + "Camerafamily360GetPreAlarmShould";
	public static final String B_GetPreAlarmShould_RESP = "Camerafamily360GetPreAlarmShould" + respTail;

	public static final String B_CommitPoliceServiceInfo_REQ = "Camerafamily360CommitPoliceServiceInfo" + reqTail;
	public static final String I_CommitPoliceServiceInfo = keyHead + "Camerafamily360CommitPoliceServiceInfo";
	public static final String B_CommitPoliceServiceInfo_RESP = "Camerafamily360CommitPoliceServiceInfo" + respTail;

	public static final String B_DevPoliceServiceState_REQ = "Camerafamily360DevPoliceServiceState" + reqTail;
	public static final String I_DevPoliceServiceState = keyHead + "Camerafamily360DevPoliceServiceState";
	public static final String B_DevPoliceServiceState_RESP = "Camerafamily360DevPoliceServiceState" + respTail;

	/**
	 * Values: Camerafamily360CancelPoliceServiceReq, Key_Camerafamily360CancelPoliceService and
	 * Camerafamily360CancelPoliceServiceResp.
	 */
	public static final String B_CancelPoliceService_REQ = "Camerafamily360CancelPoliceService" + reqTail;
	public static final String I_CancelPoliceService = keyHead + "Camerafamily360CancelPoliceService";
	public static final String B_CancelPoliceService_RESP = "Camerafamily360CancelPoliceService" + respTail;

	/**
	 * From here to FINDRECORD_RESULT, fields come in pairs of a request action and a key, with no
	 * response. Their stems repeat the short literals near the top or the IR learn-mode literals
	 * near the end, for example Camerafamily360Goto_IR_Learn_ModeReq versus Goto_IR_Learn_Mode.
	 */
	public static final String B_Goto_IR_Learn_Mode_REQ = "Camerafamily360Goto_IR_Learn_Mode" + reqTail;
	public static final String I_Goto_IR_Learn_Mode = keyHead + "Camerafamily360Goto_IR_Learn_Mode";

	public static final String B_Datafrom_IR_Learn_Mode_REQ = "Camerafamily360Datafrom_IR_Learn_Mode" + reqTail;
	public static final String I_Datafrom_IR_Learn_Mode = keyHead + "Camerafamily360Datafrom_IR_Learn_Mode";

	public static final String B_LOCK_RECORD_RENAME_REQ = "Camerafamily360LOCK_RECORD_RENAME" + reqTail;
	public static final String I_LOCK_RECORD_RENAME = keyHead + "Camerafamily360LOCK_RECORD_RENAME";

	public static final String B_RF_IR_QUIT_ACTIVITY_REQ = "Camerafamily360RF_IR_QUIT_ACTIVITY" + reqTail;
	public static final String I_RF_IR_QUIT_ACTIVITY = keyHead + "Camerafamily360RF_IR_QUIT_ACTIVITY";

	public static final String B_FRAGMENT1_REFRESH_REQ = "Camerafamily360FRAGMENT1_REFRESH" + reqTail;
	public static final String I_FRAGMENT1_REFRESH = keyHead + "Camerafamily360FRAGMENT1_REFRESH";

	public static final String B_REFRESH_IR_SEND_OK_REQ = "Camerafamily360REFRESH_IR_SEND_OK" + reqTail;
	public static final String I_REFRESH_IR_SEND_OK = keyHead + "Camerafamily360REFRESH_IR_SEND_OK";

	public static final String B_GET_IR_SEND_OK_REQ = "Camerafamily360GET_IR_SEND_OK" + reqTail;
	public static final String I_GET_IR_SEND_OK = keyHead + "Camerafamily360GET_IR_SEND_OK";

	/**
	 * UPDATE_REMOTE_DATA and UPDATE_REMOTE_DATA_RESULT share a prefix but are different whole
	 * strings: Camerafamily360UPDATE_REMOTE_DATAReq and
	 * Camerafamily360UPDATE_REMOTE_DATA_RESULTReq.
	 */
	public static final String B_UPDATE_REMOTE_DATA_REQ = "Camerafamily360UPDATE_REMOTE_DATA" + reqTail;
	public static final String I_UPDATE_REMOTE_DATA = keyHead + "Camerafamily360UPDATE_REMOTE_DATA";

	public static final String B_UPDATE_REMOTE_DATA_RESULT_REQ = "Camerafamily360UPDATE_REMOTE_DATA_RESULT" + reqTail;
	public static final String I_UPDATE_REMOTE_DATA_RESULT = keyHead + "Camerafamily360UPDATE_REMOTE_DATA_RESULT";

	public static final String B_CHANGE_WIFI_RESULT_REQ = "Camerafamily360CHANGE_WIFI_RESULT" + reqTail;
	public static final String I_CHANGE_WIFI_RESULT = keyHead + "Camerafamily360CHANGE_WIFI_RESULT";

	public static final String B_CHANGE_ACTION_RESULT_REQ = "Camerafamily360CHANGE_ACTION_RESULT" + reqTail;
	public static final String I_CHANGE_ACTION_RESULT = keyHead + "Camerafamily360CHANGE_ACTION_RESULT";

	/**
	 * Last of the request-and-key pairs. Its key is Key_Camerafamily360FINDRECORD_RESULT.
	 */
	public static final String B_FINDRECORD_RESULT_REQ = "Camerafamily360FINDRECORD_RESULT" + reqTail;
	public static final String I_FINDRECORD_RESULT = keyHead + "Camerafamily360FINDRECORD_RESULT";

	//**** 手机虚拟遥控*****/
	public static final String B_PhoneVirtualityRemote_REQ = "Camerafamily360PhoneVirtualityRemote" + reqTail;
	/**
	 * Key for the phone remote triple whose request line sits just above. The bare
	 * PhoneVirtualityRemote literal near the end carries the same stem text without the prefix.
	 */
	public static final String I_PhoneVirtualityRemote = keyHead + "Camerafamily360PhoneVirtualityRemote";
	public static final String B_PhoneVirtualityRemote_RESP = "Camerafamily360PhoneVirtualityRemote" + respTail;

	//***** 镜子遥控*****/
	public static final String B_MirrorControl_REQ = "Camerafamily360MirrorControl" + reqTail;
	/**
	 * Key for the MirrorControl triple, Key_Camerafamily360MirrorControl. The plain literal
	 * MirrorControl appears later.
	 */
	public static final String I_MirrorControl = keyHead + "Camerafamily360MirrorControl";
	public static final String B_MirrorControl_RESP = "Camerafamily360MirrorControl" + respTail;

	/**
	 * Add, delete and update triples for smart devices. Each matches a plain literal in the block
	 * near the end.
	 */
	public static final String B_AddSmartDevice_REQ = "Camerafamily360AddSmartDevice" + reqTail;
	public static final String I_AddSmartDevice = keyHead + "Camerafamily360AddSmartDevice";
	public static final String B_AddSmartDevice_RESP = "Camerafamily360AddSmartDevice" + respTail;

	public static final String B_DelSmartDevice_REQ = "Camerafamily360DelSmartDevice" + reqTail;
	public static final String I_DelSmartDevice = keyHead + "Camerafamily360DelSmartDevice";
	public static final String B_DelSmartDevice_RESP = "Camerafamily360DelSmartDevice" + respTail;

	public static final String B_UpdateSmartDevice_REQ = "Camerafamily360UpdateSmartDevice" + reqTail;
	public static final String I_UpdateSmartDevice = keyHead + "Camerafamily360UpdateSmartDevice";
	public static final String B_UpdateSmartDevice_RESP = "Camerafamily360UpdateSmartDevice" + respTail;

	/**
	 * SetDeviceName and VoiceSetWifi triples in the standard layout.
	 */
	public static final String B_SetDeviceName_REQ = "Camerafamily360SetDeviceName" + reqTail;
	public static final String I_SetDeviceName = keyHead + "Camerafamily360SetDeviceName";
	public static final String B_SetDeviceName_RESP = "Camerafamily360SetDeviceName" + respTail;

	public static final String B_VoiceSetWifi_REQ = "Camerafamily360VoiceSetWifi" + reqTail;
	public static final String I_VoiceSetWifi = keyHead + "Camerafamily360VoiceSetWifi";
	public static final String B_VoiceSetWifi_RESP = "Camerafamily360VoiceSetWifi" + respTail;

	/**
	 * UpdateAlarmPlan and UpdateRecordPlan triples.
	 */
	public static final String B_UpdateAlarmPlan_REQ = "Camerafamily360UpdateAlarmPlan" + reqTail;
	public static final String I_UpdateAlarmPlan = keyHead + "Camerafamily360UpdateAlarmPlan";
	public static final String B_UpdateAlarmPlan_RESP = "Camerafamily360UpdateAlarmPlan" + respTail;

	public static final String B_UpdateRecordPlan_REQ = "Camerafamily360UpdateRecordPlan" + reqTail;
	public static final String I_UpdateRecordPlan = keyHead + "Camerafamily360UpdateRecordPlan";
	public static final String B_UpdateRecordPlan_RESP = "Camerafamily360UpdateRecordPlan" + respTail;


	/**
	 * GetUserSvrInfo, SetX03Wifi and PlayVoice triples.
	 */
	public static final String B_GetUserSvrInfo_REQ = "Camerafamily360GetUserSvrInfo" + reqTail;
	public static final String I_GetUserSvrInfo = keyHead + "Camerafamily360GetUserSvrInfo";
	public static final String B_GetUserSvrInfo_RESP = "Camerafamily360GetUserSvrInfo" + respTail;

	public static final String B_SetX03Wifi_REQ = "Camerafamily360SetX03Wifi" + reqTail;
	public static final String I_SetX03Wifi = keyHead + "Camerafamily360SetX03Wifi";
	public static final String B_SetX03Wifi_RESP = "Camerafamily360SetX03Wifi" + respTail;

	public static final String B_PlayVoice_REQ = "Camerafamily360PlayVoice" + reqTail;
	public static final String I_PlayVoice = keyHead + "Camerafamily360PlayVoice";
	public static final String B_PlayVoice_RESP = "Camerafamily360PlayVoice" + respTail;

	/**
	 * GetAlarmLog triple in the standard layout.
	 */
	public static final String B_GetAlarmLog_REQ = "Camerafamily360GetAlarmLog" + reqTail;
	public static final String I_GetAlarmLog = keyHead + "Camerafamily360GetAlarmLog";
	public static final String B_GetAlarmLog_RESP = "Camerafamily360GetAlarmLog" + respTail;

	/**
	 * Invite-code get and commit triples, followed by share-info query and delete.
	 */
	public static final String B_GetInviteCode_REQ = "Camerafamily360GetInviteCode" + reqTail;
	public static final String I_GetInviteCode = keyHead + "Camerafamily360GetInviteCode";
	public static final String B_GetInviteCode_RESP = "Camerafamily360GetInviteCode" + respTail;

	public static final String B_CommitInviteCode_REQ = "Camerafamily360CommitInviteCode" + reqTail;
	public static final String I_CommitInviteCode = keyHead + "Camerafamily360CommitInviteCode";
	public static final String B_CommitInviteCode_RESP = "Camerafamily360CommitInviteCode" + respTail;

	public static final String B_QueryShareInfo_REQ = "Camerafamily360QueryShareInfo" + reqTail;
	public static final String I_QueryShareInfo = keyHead + "Camerafamily360QueryShareInfo";
	public static final String B_QueryShareInfo_RESP = "Camerafamily360QueryShareInfo" + respTail;


	public static final String B_DelShareInfo_REQ = "Camerafamily360DelShareInfo" + reqTail;
	public static final String I_DelShareInfo = keyHead + "Camerafamily360DelShareInfo";
	public static final String B_DelShareInfo_RESP = "Camerafamily360DelShareInfo" + respTail;

	/**
	 * UpdatePermission, DowloadSchedule and DeleteshareDev triples. The last two keep the Dowload
	 * spelling and the lower-case s in their values.
	 */
	public static final String B_UpdatePermission_REQ = "Camerafamily360UpdatePermission" + reqTail;
	public static final String I_UpdatePermission = keyHead + "Camerafamily360UpdatePermission";
	public static final String B_UpdatePermission_RESP = "Camerafamily360UpdatePermission" + respTail;

	public static final String B_DowloadSchedule_REQ = "Camerafamily360DowloadSchedule" + reqTail;
	public static final String I_DowloadSchedule = keyHead + "Camerafamily360DowloadSchedule";
	public static final String B_DowloadSchedule_RESP = "Camerafamily360DowloadSchedule" + respTail;

	public static final String B_DeleteshareDev_REQ = "Camerafamily360DeleteshareDev" + reqTail;
	public static final String I_DeleteshareDev = keyHead + "Camerafamily360DeleteshareDev";
	public static final String B_DeleteshareDev_RESP = "Camerafamily360DeleteshareDev" + respTail;

	/**
	 * SetTimeZones triple. Its fields are public, though the plain literal of the same stem near
	 * the end is private.
	 */
	public static final String B_SetTimeZones_REQ = "Camerafamily360SetTimeZones" + reqTail;
	public static final String I_SetTimeZones = keyHead + "Camerafamily360SetTimeZones";
	public static final String B_SetTimeZones_RESP = "Camerafamily360SetTimeZones" + respTail;

//	服务器验证页面相关广播
	public static final String B_VerifyServer_REQ = "Camerafamily360VerifyServer" + reqTail;
	/**
	 * Key and response for the VerifyServer stem, whose request sits on the line above.
	 */
	public static final String I_VerifyServer = keyHead + "Camerafamily360VerifyServer";
	public static final String B_VerifyServer_RESP = "Camerafamily360VerifyServer" + respTail;

	// 公共交互参数
	public static final String KeyContent = "StopUnRelatedAccount";
	/**
	 * A bare literal without the Camerafamily360 prefix. It equals the PTZControl stem text but
	 * not the action Camerafamily360PTZControlReq, so it cannot stand in for that action.
	 */
	public static final String PTZKeyContent = "PTZControl";


	/**
	 * VoiceSetWifi equals the stem of the VoiceSetWifi triple without its prefix or suffix.
	 */
	public static final String VoiceSetWifi = "VoiceSetWifi";

	/**
	 * This is the text of the platform's connectivity-change broadcast action, not an app-defined
	 * name. Receivers that filter on it hear system network notifications. Unlike the actions
	 * above, it carries no Camerafamily360 prefix and no Req or Resp suffix.
	 */
	public static final String NetWorkState = "android.net.conn.CONNECTIVITY_CHANGE";
	/**
	 * Bare stems for the IR learn-mode pairs declared above without a response.
	 */
	public static final String Datafrom_IR_Learn_Mode = "Datafrom_IR_Learn_Mode";
	public static final String Goto_IR_Learn_Mode = "Goto_IR_Learn_Mode";

	/***** 手机虚拟遥控 *****/
	public static final String PhoneVirtualityRemote = "PhoneVirtualityRemote";


	/**
	 * Most entries from here on are bare stems that match a triple above, for example
	 * StartUDPService for Camerafamily360StartUDPServiceReq. They are compile-time constants, so,
	 * unlike the triples, they can be switch case labels and are inlined into the classes that
	 * read them.
	 */
	public static final String StartUDPService = "StartUDPService";
	public static final String StopUDPService = "StopUDPService";
	public static final String TestUDPPort = "TestUDPPort";
	public static final String StartUDPAlive = "StartUDPAlive";
	public static final String AddUDPAliveDev = "AddUDPAliveDev";
	public static final String NotifyUpdateUDPInfo = "NotifyUpdateUDPInfo";
	public static final String NotifyDeviceUDPHole = "NotifyDeviceUDPHole";
	// 周计划
	public static final String UpdateRecordPlan = "UpdateRecordPlan";
	/**
	 * Bare stems for the smart device and plan triples. Their order here differs from the order of
	 * the triples, which has no effect on any value.
	 */
	public static final String UpdateSmartDevice = "UpdateSmartDevice";
	public static final String DelSmartDevice = "DelSmartDevice";
	public static final String AddSmartDevice = "AddSmartDevice";
	public static final String UpdateAlarmPlan = "UpdateAlarmPlan";
	public static final String MirrorControl = "MirrorControl";
	// axv2
	public static final String StartAXV2StreamMonitor = "StartAXV2StreamMonitor";
	/**
	 * Bare AXV2 stems. SwtichAXV2Stream keeps the same spelling as its triple.
	 */
	public static final String StopAXV2StreamMonitor = "StopAXV2StreamMonitor";
	public static final String SwtichAXV2Stream = "SwtichAXV2Stream";
	public static final String AXV2GetStream = "AXV2GetStream";
	public static final String AXV2StreamRate = "AXV2StreamRate";
	public static final String AXV2StopStream = "AXV2StopStream";
	public static final String AXV2SetAlarm = "AXV2SetAlarm";
	public static final String AXV2GetAlarm = "AXV2GetAlarm";
	public static final String AXV2StopGetAlarm = "AXV2StopGetAlarm";
	public static final String AXV2PtzControl = "AXV2PtzControl";
	/**
	 * Bare stems for the smart device sample and state triples and the two detector triples.
	 */
	public static final String GetSmartDeviceSample = "GetSmartDeviceSample";
	public static final String GetSmartDeviceState = "GetSmartDeviceState";
	public static final String ControlDetector = "ControlDetector";
	public static final String ControlDetectorClean = "ControlDetectorClean";

	/**
	 * Bare police-service stems, including CancelPoliceService for the standalone cancel triple.
	 */
	public static final String StartPoliceService = "StartPoliceService";
	public static final String StopStartPoliceService = "StopStartPoliceService";
	public static final String CancelPoliceService = "CancelPoliceService";
	public static final String StopCancelPoliceService = "StopCancelPoliceService";
	public static final String StartCancelPoliceService = "StartCancelPoliceService";
	public static final String GetPoliceService = "GetPoliceService";

	/**
	 * These two keep the Camerafamily360 prefix but have no suffix: Camerafamily360language and
	 * Camerafamily360choose_language. Neither matches the stem of any triple.
	 */
	public static final String CHOOSELANGUAGE = "Camerafamily360language";
	public static final String FILENAMELANGUAGE = "Camerafamily360choose_language";

	/**
	 * Bare stems for the lock-record and app-info triples.
	 */
	public static final String GetLockRecord = "GetLockRecord";
	public static final String StopGetLockRecord = "StopGetLockRecord";
	public static final String GetAppInfo = "GetAppInfo";
	public static final String StopUpdateAppInfo = "StopUpdateAppInfo";
	public static final String UpdateAppInfo = "UpdateAppInfo";

	/**
	 * Bare stems for the IDCardPS, backup-data and smart-device triples.
	 */
	public static final String GetIDCardPS = "GetIDCardPS";
	public static final String UpdateIDCardPS = "UpdateIDCardPS";
	public static final String CloseSwitchActivity = "CloseSwitchActivity";
	public static final String StopUpdateIDCardPS = "StopUpdateIDCardPS";
	public static final String AddOrUpdateBackupData = "AddOrUpdateBackupData";
	public static final String QueryBackupDataUpdateTime = "QueryBackupDataUpdateTime";
	public static final String DeleteBackupData = "DeleteBackupData";
	public static final String GetBackupData = "GetBackupData";
	public static final String GetAllSmartDeviceInfo = "GetAllSmartDeviceInfo";
	public static final String DelayNotifyAllSmartThread = "DelayNotifyAllSmartThread";
	public static final String TakePhotosSuccess = "TakePhotosSuccess";
	/**
	 * Bare stems for the electric-device, police-info, lock-rename and device-name actions.
	 */
	public static final String ElectricDevSetName = "ElectricDevSetName";
	public static final String GetElectricDevState = "GetElectricDevState";
	public static final String GetElectricDevAlarm = "GetElectricDevAlarm";
	public static final String ElectricDevSendMsg = "ElectricDevSendMsg";
	public static final String BindElectricDeviceCamera = "BindElectricDeviceCamera";
	public static final String GetPreAlarmShould = "GetPreAlarmShould";
	public static final String CommitPoliceServiceInfo = "CommitPoliceServiceInfo";
	public static final String DevPoliceServiceState = "DevPoliceServiceState";
	public static final String LOCK_RECORD_RENAME = "LOCK_RECORD_RENAME";
	public static final String SetDeviceName = "SetDeviceName";

	/**
	 * Bare stems for the account, invite, share and permission triples.
	 */
	public static final String GetUserSvrInfo = "GetUserSvrInfo";
	public static final String SetX03Wifi = "SetX03Wifi";
	public static final String PlayVoice = "PlayVoice";
	public static final String GetAlarmLog = "GetAlarmLog";
	public static final String GetInviteCode = "GetInviteCode";
	public static final String CommitInviteCode = "CommitInviteCode";
	public static final String QueryShareInfo = "QueryShareInfo";
	public static final String DelShareInfo = "DelShareInfo";
	public static final String UpdatePermission = "UpdatePermission";
	public static final String DowloadSchedule = "DowloadSchedule";
	public static final String DeleteshareDev = "DeleteshareDev";
	/**
	 * Private, so only this class can read it, unlike the public literals above. The public
	 * B_SetTimeZones_REQ, I_SetTimeZones and B_SetTimeZones_RESP carry the same stem with the
	 * prefix and suffixes.
	 */
	private static final String SetTimeZones = "SetTimeZones";
	
	/**
	 * Also private. The public VerifyServer triple above holds the prefixed forms of this stem.
	 */
	private static final String VerifyServer = "VerifyServer";
}

package com.product;

/**
 * 用于区分不同客户的配置
 */
public class ProductConfig {
/**应用项目名称 **/
	public static final String Project="Camerafamily360";
/** 是否显示微信，默认显示 **/
	public static final boolean SHOW_WXBIND_PAGE=true;
	/** 是否显示微信appid **/
	public static final boolean SHOW_WXAPPID=true;
	/** 微信appid **/
	public static final String WXAPPID="YOUR_WECHAT_APP_ID";
/** 是否显示服务器页签,默认显示 **/
	public static final boolean SHOW_SVR_PAGE=true;
/** 图片保存路径 **/
	public static final String ImagePath="CameraFamily";
	/** 设置页面是否显示全球中心账号**/
	public static final boolean  SHOW_GLOBAL=false;
	/**
	 * static final constants are inlined into the classes that read them, so changing one requires
	 * rebuilding those classes.
	 */
	public static final String ShareUrl_Type ="0";
	 /* 是否开启语言选择规则 true : 开启，false：不开启**/
	public static final boolean OPEN_LANGUAGE=false;
	
	 /* 是否开时区选择规则 true : 开启，false：不开启**/
	public static final boolean OPEN_TIMEZONE=false;
	/**
	 * Compile-time constant like the flags above; readers see the value fixed at build.
	 */
	public static final boolean OPEN_OPERATION_LOG=true;
	/*分享界面使用新 UI  true : 开启，false：不开启 旧的分享*/
	public static final boolean OPEN_SHAREUI=true;
	/*开启商城*/
	public static final boolean OPEN_MALL=false;
	
	/**设备二维码识别成功界面跳转优化   true :开启设备连接直接进入绑定界面，false：跳转搜索WiFi界面**/
	public static final boolean OPEN_DEV_SHQRE=true;
	
}

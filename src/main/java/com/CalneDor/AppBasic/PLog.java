package com.CalneDor.AppBasic;

import com.syvorix.lib360net.Util.UtilYF;

/**
 * SDK 接口类的基类, 使子类可以直接调用 UtilYF 的日志与检查方法。
 */
public class PLog extends UtilYF {
}

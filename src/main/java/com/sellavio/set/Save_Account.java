/*
 * Keeps a static copy of the account's terminal list; getservice_list replaces it with the entries
 * TerminalList currently holds, in the same order.
 */
package com.sellavio.set;

import com.syvorix.lib360net.Data.TerminalList;

import java.util.ArrayList;
import java.util.List;

//保存账号的终端(手机)列表
public class Save_Account {
	private static List<TerminalList.TerminalInfo> terminal_list = new ArrayList<TerminalList.TerminalInfo>();

	/**
	 * 复制云端应答的终端列表 (MainActivity 在 B_GetTerminalList_RESP "YES%0" 时调用)
	 */
	public static void getservice_list() {
		// Clearing first makes repeated calls replace the list rather than grow it.
		terminal_list.clear();
		for (int i = 0; i < TerminalList.getTerminalInfoListLength(); i++) {
			terminal_list.add(TerminalList.getTerminalInfoListNode(i));
		}
	}
}

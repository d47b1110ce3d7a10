/*
 * Sets up and versions the app's local SQLite database, which holds five tables: alarm records, a
 * device list, photo records, LAN device connection details and saved logins. Android calls
 * onCreate when no database file exists and onUpgrade when the stored version is below the version
 * constant. onCreate builds the full current schema. onUpgrade applies one column-adding step for
 * each version the stored file has missed.
 */
package com.sellavio.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sellavio.util.AXLog;

/**
 * Android处理SQLite主要使用SQLiteOpenHelper、SQLiteDatabase两个类 SQLiteOpenHelper是一个抽象工程类
 * 
 */
public class DBOpenHelper extends SQLiteOpenHelper {
	// 定义数据文件名称
	private static final String name = "camerafamily.db";
	/**
	 * Raising this number makes Android call onUpgrade on existing installs. The value 3 matches
	 * the two upgrade steps below.
	 */
	private static final int version = 3;

	public DBOpenHelper(Context context) {
		// The null factory means default cursors are used. The file itself is opened or created
		// only on the first getReadableDatabase or getWritableDatabase call.
		super(context, name, null, version);
	}

	/**
	 * 初始化数据库内容，创建所需的数据表。
	 * onUpgrade发生在newVersion >oldVersion的时候。
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The CREATE statements already include timeStamp here and serverAddress in LoginInfo, so
		// a fresh install at version 3 gets the complete schema and never runs onUpgrade.
		db.execSQL("CREATE TABLE IF NOT EXISTS alarmInfo (id integer primary key autoincrement, devID text,  devPassword text,devName text,devLocation text,"
				+ "userName text,serverAddress text,alarmTime text,alarmType text,Channel text,alarmAreaName text,downPicName text,newsIsRead text,Tid text,timeStamp text);");
		db.execSQL("CREATE TABLE IF NOT EXISTS deviceListInfo (id integer primary key autoincrement, devID text,  devPassword text,devName text,devLocation text,"
				+ "userName text,serverAddress text,alarmTime text,alarmType text,Channel text,alarmAreaName text,downPicName text,newsIsRead text);");
		db.execSQL("CREATE TABLE IF NOT EXISTS photoInfo (id integer primary key autoincrement, DevID text, FileType text,  DevLocation text,DevName text,"
				+ "TakedTime text,Takedyear text,Takedmonth text,Takedday text,StorePath text,"
				+ "UserName text,FileName text);");
		db.execSQL("CREATE TABLE IF NOT EXISTS LanDeviceListInfo (id integer primary key autoincrement, DevID text, Chn text,  TransIP text,TransPort text,LocalIP text,LocalPort text,P2pIp text,"
				+ "P2pPort text,StreamType text,UserName text,Mode text,DevName text,Password text);");
		db.execSQL("CREATE TABLE IF NOT EXISTS LoginInfo (id integer primary key autoincrement, object text, Username text,Password text, serverAddress text);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The steps are separate ifs, not else-if, so they stack: upgrading from 1 runs both
		// steps, and upgrading from 2 runs only the timeStamp step.
		if (oldVersion < 2) {
			Cursor cursor = db.rawQuery("PRAGMA table_info([LoginInfo])", null);
			boolean needAddColumn = true;
			while (cursor.moveToNext()) {
				String name = cursor.getString(1);
				if ("serverAddress".equals(name)) {
					needAddColumn = false;
				}
			}
			if (needAddColumn) {
				AXLog.e("wzytest","需要增加列serverAddress");
				db.execSQL("ALTER TABLE 'LoginInfo'  ADD COLUMN 'serverAddress' text");
			}
			cursor.close();
		}

		if (oldVersion < 3) {
			Cursor cursor = db.rawQuery("PRAGMA table_info([alarmInfo])", null);
			boolean needAddColumn = true;
			while (cursor.moveToNext()) {
				String name = cursor.getString(1);
				if ("timeStamp".equals(name)) {
					needAddColumn = false;
				}
			}
			if (needAddColumn) {
				AXLog.e("wzytest","需要增加列timeStamp");
				db.execSQL("ALTER TABLE 'alarmInfo'  ADD COLUMN 'timeStamp' text");
			}
			cursor.close();
		}

	}

}

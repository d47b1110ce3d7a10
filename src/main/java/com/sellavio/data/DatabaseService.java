/*
 * Query and update helper over the alarmInfo and photoInfo tables, reaching the database through
 * DBOpenHelper on each call. Values go in as ? bind arguments, and list queries turn every row
 * into a ContentValues through cursorRows, which also closes the cursor. The helper stays open
 * across calls until close is called.
 */
package com.sellavio.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作 (表见 DBOpenHelper)。用完调用 close。
 */
public class DatabaseService {
	private DBOpenHelper dbOpenHelper;

	public DatabaseService(Context context) {
		dbOpenHelper = new DBOpenHelper(context);
	}

	/**
	 * 该用户在该服务器下未读 (newsIsRead 为 "0") 的报警条数。
	 */
	public int findallNoReadAlarmInfo(String userName, String serverAddress) {
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select count(*) from alarmInfo where userName=? and serverAddress=? and newsIsRead=?",
				new String[] { userName, serverAddress, "0" });
		int count = 0;
		// count(*) always yields one row, so count takes that number; the 0 default applies only
		// if no row comes back.
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		cursor.close();
		return count;
	}

	/**
	 * 该用户在该服务器下报警的最大 Tid, 没有报警时为 0。
	 */
	public long findMaxTidAlarmInfo(String userName, String serverAddress) {
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select max(cast(Tid as integer)) from alarmInfo where userName=? and serverAddress=?",
				new String[] { userName, serverAddress });
		long tid = 0;
		// max over no rows returns one NULL row, so the isNull check keeps the result at 0 for a
		// user with no alarms.
		if (cursor.moveToFirst() && !cursor.isNull(0)) {
			tid = cursor.getLong(0);
		}
		cursor.close();
		return tid;
	}

	/**
	 * 该用户在该服务器下的报警, 每行一个 ContentValues (列名同表)。
	 * sort: 1 时间, 2 设备, 3 报警类型, 4 未读优先; 同组内新的在前。
	 */
	public List<ContentValues> findAlarmInfoList(String userName, String serverAddress, int sort) {
		// Every order ends with alarmTime desc as the tie-breaker; newsIsRead ascending puts "0"
		// (unread) before "1".
		String[] orders = { "alarmTime desc", "devID, alarmTime desc",
				"alarmType, alarmTime desc", "newsIsRead, alarmTime desc" };
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select * from alarmInfo where userName=? and serverAddress=? order by "
						+ orders[sort >= 1 && sort <= 4 ? sort - 1 : 0],
				new String[] { userName, serverAddress });
		return cursorRows(cursor);
	}

	/** 该条报警设为已读。 */
	public void setAlarmInfoRead(int id) {
		// The read flag is stored as the text "1", matching the "0" written for new alarms.
		dbOpenHelper.getWritableDatabase().execSQL(
				"update alarmInfo set newsIsRead=? where id=?", new Object[] { "1", id });
	}

	/** 存入一条云平台的新报警 (未读), tid 为云平台的报警号。 */
	public void addNewAlarmInfo(String devID, String devName, String userName, String serverAddress,
			String alarmTime, String alarmType, String channel, String alarmAreaName, String tid) {
		// New rows always start unread with "0", and timeStamp records the local insert time in
		// milliseconds as text.
		dbOpenHelper.getWritableDatabase().execSQL(
				"insert into alarmInfo (devID,devName,userName,serverAddress,alarmTime,alarmType,Channel,"
						+ "alarmAreaName,newsIsRead,Tid,timeStamp) values (?,?,?,?,?,?,?,?,?,?,?)",
				new Object[] { devID, devName, userName, serverAddress, alarmTime, alarmType, channel,
						alarmAreaName, "0", tid, String.valueOf(System.currentTimeMillis()) });
	}

	public void deleteAlarmInfo(int id) {
		dbOpenHelper.getWritableDatabase().execSQL(
				"delete from alarmInfo where id=?", new Object[] { id });
	}

	/**
	 * 该用户的图片和录像, 新的在前; fileType 为 null 时不按类型筛选。
	 */
	public List<ContentValues> findPhotoInfoList(String userName, String fileType) {
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor;
		// A separate query is used instead of binding null, because FileType=? with a null
		// argument matches no rows in SQL.
		if (fileType == null) {
			cursor = db.rawQuery("select * from photoInfo where UserName=? order by TakedTime desc",
					new String[] { userName });
		} else {
			cursor = db.rawQuery(
					"select * from photoInfo where UserName=? and FileType=? order by TakedTime desc",
					new String[] { userName, fileType });
		}
		return cursorRows(cursor);
	}

	public void deletePhotoInfo(int id) {
		dbOpenHelper.getWritableDatabase().execSQL(
				"delete from photoInfo where id=?", new Object[] { id });
	}

	private static List<ContentValues> cursorRows(Cursor cursor) {
		List<ContentValues> list = new ArrayList<ContentValues>();
		// moveToNext starts before the first row, so every row is visited, and an empty result
		// gives an empty list.
		while (cursor.moveToNext()) {
			ContentValues row = new ContentValues();
			DatabaseUtils.cursorRowToContentValues(cursor, row);
			list.add(row);
		}
		cursor.close();
		return list;
	}

	/**
	 * Closes the helper's database; the fragments create one of these per use and close it right
	 * after.
	 */
	public void close() {
		dbOpenHelper.close();
	}
}

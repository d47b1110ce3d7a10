package com.sellavio.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBOpenHelperTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * This reads the first column of the first row, so the query must return exactly one numeric
	 * row.
	 */
	private static int count(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	private static int columns(SQLiteDatabase db, String table, String column) {
		return count(db, "select count(*) from pragma_table_info('" + table + "') where name='" + column + "'");
	}

	@Test
	public void freshDatabaseHasAllTables() {
		// The helper creates the database on its first getWritableDatabase call.
		DBOpenHelper helper = new DBOpenHelper(ctx);
		SQLiteDatabase db = helper.getWritableDatabase();
		assertEquals(3, db.getVersion());
		assertEquals(5, count(db, "select count(*) from sqlite_master where type='table' and name in "
				+ "('alarmInfo','deviceListInfo','photoInfo','LanDeviceListInfo','LoginInfo')"));
		assertEquals(1, columns(db, "LoginInfo", "serverAddress"));
		assertEquals(1, columns(db, "alarmInfo", "timeStamp"));
		helper.close();
	}

	@Test
	public void versionOneDatabaseGetsBothColumnsOnce() {
		// A version-1 file is written under the helper's file name before the helper opens it, so
		// the helper upgrades it from 1 to 3 instead of creating it.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("camerafamily.db"), null);
		old.execSQL("CREATE TABLE alarmInfo (id integer primary key autoincrement, devID text, userName text,"
				+ " serverAddress text, newsIsRead text, Tid text)");
		old.execSQL("CREATE TABLE LoginInfo (id integer primary key autoincrement, object text, Username text, Password text)");
		old.execSQL("INSERT INTO alarmInfo (devID, userName, serverAddress, newsIsRead, Tid) VALUES ('d1','u','s','0','7')");
		// The version is stamped by hand, because the helper chooses its upgrade path from this
		// number.
		old.setVersion(1);
		old.close();

		DBOpenHelper helper = new DBOpenHelper(ctx);
		SQLiteDatabase db = helper.getWritableDatabase();
		assertEquals(3, db.getVersion());
		assertEquals(1, columns(db, "LoginInfo", "serverAddress"));
		assertEquals(1, columns(db, "alarmInfo", "timeStamp"));
		// 升级不丢旧数据
		assertEquals(1, count(db, "select count(*) from alarmInfo where Tid='7' and timeStamp is null"));
		helper.close();
	}

	@Test
	public void upgradeSkipsAColumnThatAlreadyExists() {
		// 版本1的库里 alarmInfo 已有 timeStamp: 只补 LoginInfo 的 serverAddress, 不重复加列
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("camerafamily.db"), null);
		// This alarmInfo table already has timeStamp, so adding it again would fail or give a
		// duplicate. Exactly one column is expected afterwards.
		old.execSQL("CREATE TABLE alarmInfo (id integer primary key autoincrement, devID text, timeStamp text)");
		old.execSQL("CREATE TABLE LoginInfo (id integer primary key autoincrement, Username text)");
		old.setVersion(1);
		old.close();

		SQLiteDatabase db = new DBOpenHelper(ctx).getWritableDatabase();
		assertEquals(1, columns(db, "alarmInfo", "timeStamp"));
		assertEquals(1, columns(db, "LoginInfo", "serverAddress"));
		db.close();
	}
}

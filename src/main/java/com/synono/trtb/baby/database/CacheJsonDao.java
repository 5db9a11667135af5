/*
 * Reads and writes a JSON cache table looked up by CACHE_ID, a notice table updated by NOTICE_Id,
 * and two download tables. Each data method gets a readable or writable database from
 * DBOpenHelper, runs one or two statements and closes that database before returning, so nothing
 * stays open between calls. Values reach SQL as bound arguments, while table names are constants
 * joined into the statement text.
 */
package com.synono.trtb.baby.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * 缓存Dao
 */
public class CacheJsonDao {
	private DBOpenHelper dbhelper;
	private SQLiteDatabase db;
	private static final String TABLENAME = "JSONCACHE_TB";
	private static final String NOTICETABLE = "NOTICE_TABLE";
	
	public CacheJsonDao(Context context) {
		// 实例化数据库操作类
		Log.d("tag", "CacheJsonDao context:" + context);
		dbhelper = new DBOpenHelper(context);
	}
	
    /**
     * Opens or creates the database file named by dbPath in private mode and keeps it in db; this
     * constructor creates no DBOpenHelper.
     */
    public CacheJsonDao(Context context, String dbPath) {
        db = context.openOrCreateDatabase(dbPath, context.MODE_PRIVATE, null);
    }
	
	/**
	 * 插入数据
	 * 
	 * @param url
	 * @param content
	 */
	public void insertCacheData(String url, String content) {
		Log.d("tag", "插入dbhelper==" + dbhelper);
		db = dbhelper.getWritableDatabase();
		Log.d("tag", "插入url==" + db + " content=" + db);
		// INSERT OR REPLACE lets a repeated url overwrite its earlier row, instead of failing on
		// the conflict, when the table's constraints make CACHE_ID unique.
		String sqlInsert = "INSERT OR REPLACE INTO " + TABLENAME
				+ " (CACHE_ID,JSON_CONTENT) values (?,?)";
		Object[] bindArgs = { url, content };
		Log.d("tag", "插入url==" + url + " content=" + content);
		db.execSQL(sqlInsert, bindArgs);
		db.close();
	}
	
	/**
	 * 插入通知
	 * 
	 * @param noticeId
	 * @param getTitle
	 * @param getTime
	 * @param getIsRead
	 */
	public void insertNoticeData(String noticeId,String getTitle,String getTime,String getIsRead) {
		Log.d("tag", "插入dbhelper==" + dbhelper);
		db = dbhelper.getWritableDatabase();
		Log.d("tag", "插入url==" + db + " content=" + db);
		String sqlInsert = "INSERT OR REPLACE INTO " + NOTICETABLE
				+ " (NOTICE_Id,NOTICE_TITLE,NOTICE_TIME,NOTICE_READ) values (?,?,?,?)";
		Object[] bindArgs = { noticeId,getTitle,getTime,getIsRead };
		Log.d("tag", "id==" + noticeId + " title=" + getTitle + " time=" + getTime + " read=" +getIsRead);
		db.execSQL(sqlInsert, bindArgs);
		db.close();
	}
	
	/**
	 * 更新noticeItem已读不已读
	 * @param noticeId
	 */
	public void updateNoticeRead(String noticeId, String isRead){
		db = dbhelper.getWritableDatabase(); // 取得数据库操作实例
		 try {
		        ContentValues values = new ContentValues(); // 实例化ContentValues
		        values.put("NOTICE_READ", isRead); // 添加要更改的字段及内容
		        // Only NOTICE_READ changes, on rows whose NOTICE_Id matches; an unknown id updates
		        // zero rows, and any exception is swallowed so the close below still runs.
		        db.update(NOTICETABLE, values, "NOTICE_Id = ?", new String[] { noticeId }); // 更新数据
		   } catch (Exception ex) {
		   }
		 db.close(); // 关闭数据库
	}
	

	/**
	 * 查询数据
	 * 
	 * @param url
	 * @return
	 */
	public String getCacheData(String url) {
		db = dbhelper.getReadableDatabase();
		String content = null;
		Cursor c = db.rawQuery("select * from " + TABLENAME
				+ " where CACHE_ID = ?", new String[] { url });
		if (c != null && c.getCount() > 0) {
			// If several rows share the url, the loop leaves content holding the last one's
			// JSON_CONTENT; with no match it stays null, and null is returned.
			while (c.moveToNext()) {
				content = c.getString(c.getColumnIndex("JSON_CONTENT"));
			}
		}
		c.close();
		db.close();
		return content;
	}
	
	
	/**
	 * 清空数据
	 */
	public void clearCacheData() {
		db = dbhelper.getWritableDatabase();
		// Removes every row of the cache table but keeps the table itself.
		String sqlInsert = "delete from  " + TABLENAME;
		db.execSQL(sqlInsert);
		db.close();
	}
	
	/**
	 * 清空数据
	 */
	public void deleteNoticeData() {
		db = dbhelper.getWritableDatabase();
		String sqlInsert = "delete from  " + NOTICETABLE;
		db.execSQL(sqlInsert);
		db.close();
	}
	
	//删除单批通知
	public void deleteCarDetailItemData(String carID) {
		db = dbhelper.getWritableDatabase();
		String sqlInsert = "delete from  " + NOTICETABLE + " where CARID = ?";
		db.execSQL(sqlInsert, new Object[] { carID });
		db.close();
	}
	

	public void closeDb() {
		// Closes the databases held by the helper, separately from the close each data method does
		// after its own statement.
		dbhelper.close();
	}
	/**
	 * 通过url来删除对应的下载信息
	 * 
	 * @param url
	 */
	public void delete(String url) {
		SQLiteDatabase sql = dbhelper.getReadableDatabase();
		// Removes the download_info rows whose url column equals the argument.
		sql.delete("download_info", "url=?", new String[] { url });
		sql.close();
	}
	
	/**
	 * 删除两个表里面的数据
	 */
	public void execSql() {
		SQLiteDatabase sql = dbhelper.getReadableDatabase();
		// Empties ar_download_item first and then download_info, as two separate statements with
		// no transaction around them.
		sql.execSQL("delete from ar_download_item");//删除表中所有数据
		sql.execSQL("delete from download_info");//删除表中所有数据
		Log.i("info","------删除数据成功!");
		sql.close();
	}
	
}

/*
 * Opens the local SQLite cache database and creates four tables: a JSON cache keyed by CACHE_ID
 * with an update time, a notice table, and two tables holding downloaded URLs. SQLiteOpenHelper
 * calls onCreate on first open and onUpgrade when DB_VERSION is raised above the stored version.
 */
package com.synono.trtb.baby.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 缓存数据库：接口JSON缓存、通知，以及下载记录两张表（CacheJsonDao使用）。
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "panda_cache.db";
    private static final int DB_VERSION = 1;

    public DBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UPDATE_DATE is filled with the insert time only when an insert leaves that column out.
        db.execSQL("CREATE TABLE IF NOT EXISTS JSONCACHE_TB (CACHE_ID TEXT PRIMARY KEY, JSON_CONTENT TEXT,"
                + " UPDATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        db.execSQL("CREATE TABLE IF NOT EXISTS NOTICE_TABLE (NOTICE_Id TEXT PRIMARY KEY, NOTICE_TITLE TEXT,"
                + " NOTICE_TIME TEXT, NOTICE_READ TEXT, CARID TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS download_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ar_download_item (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped before being recreated, so raising DB_VERSION discards all cached
        // JSON, notices and download rows.
        db.execSQL("DROP TABLE IF EXISTS JSONCACHE_TB");
        db.execSQL("DROP TABLE IF EXISTS NOTICE_TABLE");
        db.execSQL("DROP TABLE IF EXISTS download_info");
        db.execSQL("DROP TABLE IF EXISTS ar_download_item");
        onCreate(db);
    }
}

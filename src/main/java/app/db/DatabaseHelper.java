/*
 * Stores liked and downloaded videos in two SQLite tables built from the same column list and
 * keyed by video id. The public methods only pick a table and hand off to the private contains,
 * add and list helpers, so both tables behave alike. An add replaces a row with the same id, a
 * lookup tests for any row with that id, and a listing returns every row as a DownloadedVideo in
 * insertion order.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.model.response.DownloadedVideo;

/**
 * One database with two tables of the same shape: liked videos and downloaded videos.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE_LIKED = "liked";
    public static final String TABLE_DOWNLOADS = "downloads";

    public DatabaseHelper(Context context) {
        // The database file is videos.db at schema version 1; onCreate runs only when the file
        // does not exist yet.
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{TABLE_LIKED, TABLE_DOWNLOADS}) {
            // All seven columns are TEXT, counts included, and their order here is the index order
            // that list reads back.
            db.execSQL("CREATE TABLE " + table + " (video_id TEXT PRIMARY KEY, video_path TEXT, image_path TEXT, view_count TEXT,"
                    + " download_count TEXT, liked_count TEXT, video_title TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isLiked(String id) {
        return contains(TABLE_LIKED, id);
    }

    public void addLike(String id, String path, String image, String views, String downloads, String likes, String title) {
        add(TABLE_LIKED, id, path, image, views, downloads, likes, title);
    }

    public void removeLike(String id) {
        getWritableDatabase().delete(TABLE_LIKED, "video_id = ?", new String[]{id});
    }

    public ArrayList<DownloadedVideo> getLikes() {
        return list(TABLE_LIKED);
    }

    public boolean isDownloaded(String id) {
        return contains(TABLE_DOWNLOADS, id);
    }

    public void addDownload(String id, String path, String image, String views, String downloads, String likes, String title) {
        add(TABLE_DOWNLOADS, id, path, image, views, downloads, likes, title);
    }

    public ArrayList<DownloadedVideo> getDownloads() {
        return list(TABLE_DOWNLOADS);
    }

    private boolean contains(String table, String id) {
        try (Cursor cursor = getReadableDatabase().query(table, null, "video_id = ?", new String[]{id}, null, null, null)) {
            // moveToFirst is true when the query matched at least one row; try-with-resources
            // closes the cursor either way.
            return cursor.moveToFirst();
        }
    }

    private void add(String table, String id, String path, String image, String views, String downloads, String likes, String title) {
        ContentValues values = new ContentValues();
        values.put("video_id", id);
        values.put("video_path", path);
        values.put("image_path", image);
        values.put("view_count", views);
        values.put("download_count", downloads);
        values.put("liked_count", likes);
        values.put("video_title", title);
        // CONFLICT_REPLACE deletes a row with the same video_id before inserting. A repeat add
        // therefore overwrites that row and, taking a new rowid, moves it to the end of list's
        // order.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private ArrayList<DownloadedVideo> list(String table) {
        ArrayList<DownloadedVideo> videos = new ArrayList<>();
        // Ordering by rowid gives insertion order; an empty table gives an empty list.
        try (Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                DownloadedVideo video = new DownloadedVideo();
                video.videoId = cursor.getString(0);
                video.videoPath = cursor.getString(1);
                video.imagePath = cursor.getString(2);
                video.viewCount = cursor.getString(3);
                video.downloadCount = cursor.getString(4);
                video.likedCount = cursor.getString(5);
                video.videoTitle = cursor.getString(6);
                videos.add(video);
            }
        }
        return videos;
    }
}

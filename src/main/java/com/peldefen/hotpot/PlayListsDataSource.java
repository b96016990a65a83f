/*
 * Reads and writes rows of the PlayList SQLite table. The constructor only builds the helper, so
 * open must run before any other method because database stays null until then, and close releases
 * the helper. createPlayList inserts a row and reads it back; updatePlayList and deletePlayList
 * match on _id, and the two getAll methods query every row. Each read path turns rows into
 * PlayList objects through cursorToPlayList, which depends on the column order of allColumns.
 */
package com.peldefen.hotpot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PlayListsDataSource {
	static final String TAG = "TAG";
	private VodDatabaseHelper dbHelper;
	  private SQLiteDatabase database;
	  /**
	   * Projection for every query here. cursorToPlayList reads by index, so position 0 is _id, 5
	   * SongNo, 13 PlayMode, 14 PlayOrder and 15 Times; this order and that method must change
	   * together.
	   */
	  private String[] allColumns = { 
			  PlayListTable.COLUMN__ID, 
			  PlayListTable.COLUMN_ID, 
			  PlayListTable.COLUMN_ROOMNO,
			  PlayListTable.COLUMN_CONSUMENO,
			  PlayListTable.COLUMN_SONGID,
			  PlayListTable.COLUMN_SONGNO,
			  PlayListTable.COLUMN_SONGNAME,
			  PlayListTable.COLUMN_STARNO,
			  PlayListTable.COLUMN_STARNAME,
			  PlayListTable.COLUMN_SONGTYPEID,
			  PlayListTable.COLUMN_SONGTYPENAME,
			  PlayListTable.COLUMN_LANGUAGEID,
			  PlayListTable.COLUMN_LANGUAGENAME,
			  PlayListTable.COLUMN_PLAYMODE,
			  PlayListTable.COLUMN_PLAYORDER,
			  PlayListTable.COLUMN_TIME
			  };

	  public PlayListsDataSource(Context context) {
	    dbHelper = new VodDatabaseHelper(context);
	  }

	  /**
	   * getWritableDatabase throws if the database cannot be opened, and until this succeeds every
	   * other method fails on a null database.
	   */
	  public void open() throws SQLException {
	    database = dbHelper.getWritableDatabase();
	  }

	  public void close() {
	    dbHelper.close();
	  }

	  /**
	   * Leaves _id out of the values so SQLite assigns the next autoincrement key, then loads the
	   * stored row by that key, so the result holds the values as the database keeps them.
	   */
	  public PlayList createPlayList(
			  String ID, 
			  String RoomNo,
			  String ConsumeNo,
			  String SongID,
			  Long SongNo,
			  String SongName,
			  String StarNos,
			  String StarNames,
			  String SongTypeID,
			  String SongTypeName,
			  String LanguageID,
			  String LanguageName,
			  Long PlayMode,
			  Long PlayOrder,
			  Long Times) {
	    
		  ContentValues values = new ContentValues();
		  
		  values.put(PlayListTable.COLUMN_ID, ID);
		  values.put(PlayListTable.COLUMN_ROOMNO, RoomNo);
		  values.put(PlayListTable.COLUMN_CONSUMENO, ConsumeNo);
		  values.put(PlayListTable.COLUMN_SONGID, SongID);
		  values.put(PlayListTable.COLUMN_SONGNO, SongNo);
		  values.put(PlayListTable.COLUMN_SONGNAME, SongName);
		  values.put(PlayListTable.COLUMN_STARNO, StarNos);
		  values.put(PlayListTable.COLUMN_STARNAME, StarNames);
		  values.put(PlayListTable.COLUMN_SONGTYPEID, SongTypeID);
		  values.put(PlayListTable.COLUMN_SONGTYPENAME, SongTypeName);
		  values.put(PlayListTable.COLUMN_LANGUAGEID, LanguageID);
		  values.put(PlayListTable.COLUMN_LANGUAGENAME, LanguageName);		  
		  values.put(PlayListTable.COLUMN_PLAYMODE, PlayMode);
		  values.put(PlayListTable.COLUMN_PLAYORDER, PlayOrder);		  
		  values.put(PlayListTable.COLUMN_TIME, Times);
		  
	    // insert returns the new row id, or -1 on failure; with -1 the query finds no row,
	    // moveToFirst returns false and reading the cursor throws.
	    long insertId = database.insert(PlayListTable.TABLE_PLAYLIST, null, values);
	    Cursor cursor = database.query(
	    		PlayListTable.TABLE_PLAYLIST,
	        allColumns, 
	        PlayListTable.COLUMN__ID + " = " + insertId, 
	        null,
	        null, 
	        null,
	        null);
	    cursor.moveToFirst();
	    PlayList newPlayList = cursorToPlayList(cursor);
	    cursor.close();
	    return newPlayList;
	  }
	  
	  /**
	   * Overwrites every column except _id, nulls included, for the row whose _id equals the
	   * argument, and returns how many rows changed.
	   */
	  public int updatePlayList(
			  Long _id,
			  String ID, 
			  String RoomNo,
			  String ConsumeNo,
			  String SongID,
			  Long SongNo,
			  String SongName,
			  String StarNos,
			  String StarNames,
			  String SongTypeID,
			  String SongTypeName,
			  String LanguageID,
			  String LanguageName,
			  Long PlayMode,
			  Long PlayOrder,
			  Long Times) {
		  
		  ContentValues values = new ContentValues();
		  
		  values.put(PlayListTable.COLUMN_ID, ID);
		  values.put(PlayListTable.COLUMN_ROOMNO, RoomNo);
		  values.put(PlayListTable.COLUMN_CONSUMENO, ConsumeNo);
		  values.put(PlayListTable.COLUMN_SONGID, SongID);
		  values.put(PlayListTable.COLUMN_SONGNO, SongNo);
		  values.put(PlayListTable.COLUMN_SONGNAME, SongName);
		  values.put(PlayListTable.COLUMN_STARNO, StarNos);
		  values.put(PlayListTable.COLUMN_STARNAME, StarNames);
		  values.put(PlayListTable.COLUMN_SONGTYPEID, SongTypeID);
		  values.put(PlayListTable.COLUMN_SONGTYPENAME, SongTypeName);
		  values.put(PlayListTable.COLUMN_LANGUAGEID, LanguageID);
		  values.put(PlayListTable.COLUMN_LANGUAGENAME, LanguageName);		  
		  values.put(PlayListTable.COLUMN_PLAYMODE, PlayMode);
		  values.put(PlayListTable.COLUMN_PLAYORDER, PlayOrder);		  
		  values.put(PlayListTable.COLUMN_TIME, Times);
		
		  // _id is the primary key, so the result is 1 or 0; a null _id becomes the string "null",
		  // matches no integer key and returns 0.
		  return database.update(
				  PlayListTable.TABLE_PLAYLIST, 
				  values, 
				  PlayListTable.COLUMN__ID + " = ? ", 
				  new String[]{String.valueOf(_id)});	
	  }

	  /**
	   * Matches on the record's id alone, ignoring its other fields; the logged count is 0 when no
	   * row has that id.
	   */
	  public void deletePlayList(PlayList playlist) {
	    long id = playlist.getid();
	    int deleteCount = database.delete(
	    		PlayListTable.TABLE_PLAYLIST, 
	    		PlayListTable.COLUMN__ID + " = " + id, 
	    		null);
	    Log.i(TAG, "Deleted " + deleteCount + " row(s)." );
	  }

	  public List<PlayList> getAllPlayList() {
	    List<PlayList> playlists = new ArrayList<PlayList>();

	    // No selection or orderBy, so every row comes back in whatever order SQLite returns.
	    Cursor cursor = database.query(
	    		PlayListTable.TABLE_PLAYLIST,
	        allColumns, 
	        null,
	        null,
	        null, 
	        null, 
	        null);

	    // On an empty table moveToFirst fails and isAfterLast is already true, so the loop never
	    // runs and an empty list is returned.
	    cursor.moveToFirst();
	    while (!cursor.isAfterLast()){
	      PlayList playlist = cursorToPlayList(cursor);
	      playlists.add(playlist);
	      cursor.moveToNext();
	    }
	    // make sure to close the cursor
	    cursor.close();
	    return playlists;
	  }
	  
	  /**
	   * Returns the open cursor already on its first row, so row one is readable without moving;
	   * the caller owns the cursor and must close it.
	   */
	  public Cursor getAllPlayListCursor() {

	    Cursor cursor = database.query(
	    		PlayListTable.TABLE_PLAYLIST,
	        allColumns, 
	        null, //selection,
	        null, //selectionArgs,
	        null, 
	        null, 
	        null);
	    cursor.moveToFirst();
	    
	    return cursor;
	  }

	  /**
	   * Reads the row the cursor is on; that cursor must sit on a row and come from a query with
	   * allColumns, since fields are taken by fixed positions 0 to 15.
	   */
	  public PlayList cursorToPlayList(Cursor cursor) {
		  PlayList playlist = new PlayList();	    
		  playlist.setid(cursor.getLong(0));
		  playlist.setID(cursor.getString(1));
		  playlist.setRoomNo(cursor.getString(2));
		  playlist.setConsumeNo(cursor.getString(3));
		  playlist.setSongID(cursor.getString(4));
		  playlist.setSongNo(cursor.getLong(5));
		  playlist.setSongName(cursor.getString(6));
		  playlist.setStarNos(cursor.getString(7));
		  playlist.setStarNames(cursor.getString(8));
		  playlist.setSongTypeID(cursor.getString(9));
		  playlist.setSongTypeName(cursor.getString(10));
		  playlist.setLanguageID(cursor.getString(11));
		  playlist.setLanguageName(cursor.getString(12));
		  playlist.setPlayMode(cursor.getLong(13));
		  playlist.setPlayOrder(cursor.getLong(14));
		  playlist.setTimes(cursor.getLong(15));
	    
	    return playlist;
	  }
}

/*
 * Gives access to the Configurations table of the helper's SQLite database and maps each row to a
 * Configuration object. Call open() before any query or write, because those methods use the
 * database field that open() fills, and call close() when done. Row reads go through
 * cursorToConfiguration, which depends on the column order in allColumns. getDatabaseVersion is
 * the exception: it reads only the Value column of the row named DBVersion.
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

public class ConfigurationsDataSource { 

	  // Database fields 
	  private SQLiteDatabase database; 
	  /**
	   * Order matters: cursorToConfiguration reads these columns by index 0 to 5, so any
	   * reordering here must be mirrored there.
	   */
	  private String[] allColumns = new String[] { "_id", "Name", "Value",
			  "Description", "RecordDateTime", "LastOperator"}; 
	  /**
	   * Projection for getDatabaseVersion, which reads only index 0 of the result.
	   */
	  private String[] settingValueColumns = new String[] {"Value"}; 
	  private VodDatabaseHelper dbHelper; 
	  
	  /**
	   * Only builds the helper; no database is opened until open() is called.
	   */
	  public ConfigurationsDataSource(Context context) { 
		  dbHelper = new VodDatabaseHelper(context); 
	  } 
	  
	  /**
	   * Fills the database field that the query and write methods use; calling any of them before
	   * this dereferences null.
	   */
	  public void open() throws SQLException { 
		  database = dbHelper.getWritableDatabase(); 
	  } 
	  
	  public void close() { 
		  dbHelper.close(); 
	  } 
	  
	  public Configuration createConfiguration(String Name, String Value, String Description, String RecordDateTime, String LastOperator) { 
		  ContentValues values = new ContentValues(); 
		  values.put("Name", Name); 
		  values.put("Value", Value); 
		  values.put("Description", Description);
		  values.put("RecordDateTime", RecordDateTime);
		  values.put("LastOperator", LastOperator);
		  
		  // insert returns the new row id, or -1 on failure; the row is read back by that id so
		  // the returned object carries the database-assigned _id, and if the insert failed no row
		  // matches -1 and reading from the empty cursor throws.
		  long insertId = database.insert("Configurations", null, values); 
		  Cursor cursor = database.query("Configurations", allColumns, "_id = " + insertId, null, null, null, null); 
		  cursor.moveToFirst(); 
		  Configuration newConfiguration  = cursorToConfiguration(cursor); 
		  cursor.close(); 
		  return newConfiguration; 
	  } 
	  
	  public String getDatabaseVersion() 
	  {
		  String strVersion = "N/A";
		  // If no row is named DBVersion the cursor is empty, moveToFirst leaves it after the last
		  // row and "N/A" is returned; with several such rows the first one returned wins.
		  Cursor cursor = database.query("Configurations", settingValueColumns, "Name = 'DBVersion'", null, null, null, null); 
		  cursor.moveToFirst(); 
		  if(!cursor.isAfterLast())
		  {
			  strVersion = cursor.getString(0);
		  }
		  
		  cursor.close();
		  return strVersion;
	  }
	  
	  public int updateConfiguration(Long _id, String Name, String Value, String Description, String RecordDateTime, String LastOperator) { 
		  ContentValues values = new ContentValues(); 
		  values.put("Name", Name); 
		  values.put("Value", Value); 
		  values.put("Description", Description);
		  values.put("RecordDateTime", RecordDateTime);
		  values.put("LastOperator", LastOperator);
		  // Overwrites all five value columns, so pass the current values for fields that should
		  // stay the same; returns the number of rows matched, 0 when no row has this id,
		  // including a null _id, which String.valueOf turns into the text null.
		  return database.update("Configurations", values,  "_id = ? " , new String[] {String.valueOf(_id)}); 
	  } 
	  
	  public void deleteConfiguration(Configuration configuration) { 
		  long id = configuration.getid(); 
		  // Only the id of the passed object is used; its other fields are ignored, and an id with
		  // no row deletes nothing and logs 0 rows.
		  int rowAffected = database.delete("Configurations", "_id = " + id, null); 
		  Log.i(Constants.LOG_TAG_NAME, "Deleted " + rowAffected + " row(s)."); 
	  } 
	  
	  public List<Configuration> getAllConfigurations() { 
		  List<Configuration> configurations = new ArrayList<Configuration>(); 
		  Cursor cursor = database.query("Configurations", allColumns, null, null, null, null, null); 
		  cursor.moveToFirst(); 
		  // An empty table leaves the cursor after the last row at once, giving an empty list.
		  while (!cursor.isAfterLast()) { 
			  Configuration configuration = cursorToConfiguration(cursor); 
			  configurations.add(configuration); 
			  cursor.moveToNext(); 
		  } 
		  
		  cursor.close(); 
		  return configurations; 
	  } 
	  
	  public Cursor getAllConfigurationsCursor()
	  { 
		  // The caller owns the returned cursor, already on its first row, and must close it; it
		  // reads from the currently open database.
		  Cursor cursor = database.query("Configurations", allColumns, null, null, null, null, null); 
		  cursor.moveToFirst(); 
		  return  cursor; 
	  } 
	  
	  /**
	   * Maps the cursor's current row without moving it; the cursor must be on a row and use the
	   * allColumns order.
	   */
	  public Configuration cursorToConfiguration(Cursor cursor) { 
		  Configuration configuration = new Configuration(); 
		  configuration.setid(cursor.getLong(0));
		  configuration.setName(cursor.getString(1)); 
		  configuration.setValue(cursor.getString(2)); 
		  configuration.setDescription(cursor.getString(3)); 
		  configuration.setRecordDateTime(cursor.getString(4)); 
		  configuration.setLastOperator(cursor.getString(5)); 
		  return configuration; 
	  } 
 }

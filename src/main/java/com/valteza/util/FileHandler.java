/*
 * File helpers for the app. They give the cache directory path, build a timestamped output video
 * path in a folder on external storage after a free-space check, delete directory trees and copy a
 * raw resource to a file path. The static fileHandler field is public, and while it is null
 * getFileHandler returns a new instance on each call; mCurrentRecordingFile keeps the last path
 * produced by getCollageOutputVideoFilePath.
 */
package com.valteza.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHandler 
{
	public FileHandler()
	{
	}
	
	final String Output_App_Folder = "VideoFilter";
	
	public static FileHandler getFileHandler() {
		
		return (fileHandler == null) ? new FileHandler():fileHandler;
	}
	
	
	File mCurrentRecordingFile = null;
	public String getAppCachePath(Context con)
	{
		// Stays an empty string when no Context is given.
		String saveAppCachePath="";
		if(con != null)
		{
			File cacheDir = con.getCacheDir();
			saveAppCachePath = cacheDir.getAbsolutePath();
		}
		return saveAppCachePath;
	}
	
	public static FileHandler fileHandler;
	File mediaStorageDir;
	/**
	 * Only builds a path such as <external storage>/VideoFilter/<millis>_video_collage.mp4 and
	 * creates the folder; the file itself is not created. It returns null when checkSize fails or
	 * the folder cannot be made.
	 */
	public String getCollageOutputVideoFilePath() {
		File mediaFile = null;
		mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + Output_App_Folder);
		if (checkSize(mediaStorageDir)==true) {
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) 
			{
				Log.d("MyApp", "failed to create directory");
				return null;
			}
		}
		try 
		{
			mediaFile = new File(mediaStorageDir.getPath() + File.separator+  System.currentTimeMillis() + "_video_collage.mp4");
			Log.e("FileHandler==:",""+mediaFile);
			
		}
		catch (Exception e) {
			Log.e("FileHandler", "=GetCollageOutputVideoFilePathException");
		}
		}
		// Stored even when null, replacing any earlier path.
		mCurrentRecordingFile = mediaFile;
		return (mCurrentRecordingFile == null) ? null : mCurrentRecordingFile.getAbsolutePath();
	}
	
	public boolean checkSize(File mediaStorageDir){
		boolean	check_size = false;
		long megAvailable =0;
		long lengthinMB =0;
		try 
		{
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
			// The long casts make the multiplication in 64 bits; for example, 2,000,000 free
			// blocks of 4096 bytes give 8,192,000,000 bytes, about 7812 MB after dividing by
			// 1048576 (one MiB).
			long bytesAvailable = (long)stat.getBlockSize() *(long)stat.getAvailableBlocks();
			megAvailable = bytesAvailable / 1048576;
			File file = new File(mediaStorageDir.getAbsolutePath());
			lengthinMB = file.length()/1048576;
			// True only when the free megabytes exceed the size reported by File.length() for the
			// folder path, also in whole megabytes.
			check_size = (megAvailable>lengthinMB)?true:false;	
		} 
		catch (Exception e) {
			Log.e("chackSizeExcp", ""+e);
			// On an exception the result is computed from whatever values were set before the
			// failure.
			check_size = (megAvailable<lengthinMB)?true:false;	

		}

		return check_size;
	}
	
	
	/**
	 * Children are deleted first, depth-first, because File.delete() does not remove a directory
	 * that still has contents.
	 */
	public void deleteFile(File directory) 
	{
		if (directory.isDirectory()) {
		for (File child : directory.listFiles()) {
			deleteFile(child);
		}
	}
		directory.delete();

	}
	
	/**
	 * Copies the raw resource to the path in 1024-byte chunks and does nothing when con is null;
	 * both streams are closed in the finally block even if a read or write fails.
	 */
	public void CopyRAWtoSDCard(int id, String path, Context con) throws IOException 
	{
		if (con != null) 
		{
			InputStream in = con.getResources().openRawResource(id);
			FileOutputStream out = new FileOutputStream(path);
			byte[] buff = new byte[1024];
			int read = 0;
			try 
			{
				// read returns -1 at the end of the stream, which ends the loop.
				while ((read = in.read(buff)) > 0) 
				{
					out.write(buff, 0, read);
				}
			} 
			finally 
			{
				in.close();
				out.close();
			}
		}
	}
}

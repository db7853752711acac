/*
 * Provides recursive helpers that the tasks use to size, copy and delete folder trees, plus a
 * free-space check. Each helper walks depth first and treats anything that listFiles cannot list
 * as a plain file.
 */
package com.raldalix.fuchs.folderhider.two.free;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the hide, show and copy tasks.
 */
public class file_utils
{
	// bytes of all files below dir, or of dir itself when it is a file
	public static long getFolderSize(File dir)
	{
		// listFiles gives null for files and for missing or unreadable paths; these count by
		// length(), which is 0 for a missing path.
		File[] list=dir.listFiles();
		if(list==null)
		{
			return dir.length();
		}
		long size=0;
		for(File f : list)
		{
			size+=getFolderSize(f);
		}
		return size;
	}

	// free bytes where the hidden copy goes
	public static long freespace()
	{
		// This needs Main.context, which show_main sets; the space is measured on the volume of
		// the app's files directory, where the hide folder lives.
		return Main.context.getFilesDir().getUsableSpace();
	}

	// copies the folder tree from into to, or the single file from to the file to
	public static void copyFolder(File from, File to) throws IOException
	{
		if(from.isDirectory())
		{
			// The target folder is made before its children are copied, so every file's parent
			// folder exists when the file is written.
			to.mkdirs();
			for(String name : from.list())
			{
				copyFolder(new File(from, name), new File(to, name));
			}
		}
		else
		{
			try(InputStream in=new FileInputStream(from); OutputStream out=new FileOutputStream(to))
			{
				byte[] buffer=new byte[8192];
				int length;
				// read returns -1 at the end and otherwise at least one byte for a non-empty
				// buffer, so the > 0 test stops only at the end.
				while((length=in.read(buffer))>0)
				{
					out.write(buffer, 0, length);
				}
			}
		}
	}

	public static void deleteDir(File dir)
	{
		File[] list=dir.listFiles();
		if(list!=null)
		{
			for(File f : list)
			{
				deleteDir(f);
			}
		}
		// Children are removed first because File.delete does not remove a folder that still has
		// contents.
		dir.delete();
	}

	public static boolean rename_folder(File from, File to)
	{
		// renameTo moves within one file system only and reports failure through its boolean
		// result, not an exception.
		return from.renameTo(to);
	}
}

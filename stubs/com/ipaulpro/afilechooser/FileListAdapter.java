/*
 * Lists files by name in plain one-line rows; setListItems swaps in the whole list and notifies
 * observers so views redraw.
 */
package com.ipaulpro.afilechooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the file chooser library's list adapter, which no package registry serves: a list
 * of files, each shown by its name.
 */
public class FileListAdapter extends BaseAdapter {

	private final Context mContext;
	private List<File> mFiles = new ArrayList<File>();

	public FileListAdapter(Context context) {
		mContext = context;
	}

	public void setListItems(List<File> files) {
		mFiles = files;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mFiles.size();
	}

	@Override
	public Object getItem(int position) {
		return mFiles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(mContext)
				.inflate(android.R.layout.simple_list_item_1, parent, false));
		view.setText(mFiles.get(position).getName());
		return view;
	}
}

/*
 * Feeds a ListView from two parallel string arrays: the row count comes from names alone, and each
 * row shows the name and the meaning at its position.
 */
package com.zenteria.asmaulhusna;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of ListOfAllName: row i shows names[i] with meaning[i].
 */
public class ListViewAdapter extends BaseAdapter {

	Context context;
	String[] names;
	/**
	 * Must hold at least names.length entries, because getCount uses only names while getView
	 * indexes both arrays with the same position.
	 */
	String[] meaning;

	public ListViewAdapter(Context context, String[] names, String[] meaning) {
		this.context = context;
		this.names = names;
		this.meaning = meaning;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is refilled instead of inflated again; inflating with attachToRoot false
		// lets the ListView add the row itself.
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
		}
		((TextView) row.findViewById(R.id.tvName)).setText(names[position]);
		((TextView) row.findViewById(R.id.tvMeaning)).setText(meaning[position]);
		return row;
	}
}

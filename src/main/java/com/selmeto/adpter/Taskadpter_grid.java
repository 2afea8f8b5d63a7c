/*
 * Shows task labels with images from parallel arrays, using the cust_task_latestlist row layout.
 * Each row's label and image views are found once on inflation and cached in a ViewHolder set as
 * its tag. Recycled rows get the holder back from the tag and are refilled for the new position.
 */
package com.selmeto.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmeto.mainpart.R;

public class Taskadpter_grid extends BaseAdapter {
	Context context;
	String[] taskvalue,taskbrief;
	Integer[] taskimage;
	static class ViewHolder
	 {
		ImageView img_n;
		TextView text_state;
	 }
	private LayoutInflater inflater;
	private ViewHolder holderlist;
		public Taskadpter_grid(Context cntxt,String[] ta_value,String[] ta_brief,Integer[] ta_image)
		{
			context=cntxt;
			taskvalue=ta_value;
			taskbrief=ta_brief;
			taskimage=ta_image;
		}
		@Override
		public int getCount() {
			// Count comes from taskvalue; taskimage is read at the same positions in getView, so
			// it needs at least as many entries.
			return taskvalue.length;
		}
		@Override
		public Object getItem(int position) {
			// Every call returns null, so a click handler has to read the row's data from the
			// arrays by position.
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			if(convertView==null)
			{
				holderlist=new ViewHolder();
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView=inflater.inflate(R.layout.cust_task_latestlist, null);
				holderlist.text_state = (TextView)convertView.findViewById(R.id.tvNameSearch);
				holderlist.img_n= (ImageView)convertView.findViewById(R.id.ivSearch);
				convertView.setTag(holderlist);
			}
			
			else
			{
				holderlist=(ViewHolder)convertView.getTag();
			}
			
			holderlist.text_state.setText(taskvalue[position]);
			holderlist.img_n.setBackgroundResource(taskimage[position]);
			
			return convertView;
		}
	}

/*
 * Shows a list of task labels with images from two arrays passed in, using the cust_task row
 * layout. getView inflates a row only when no recycled one is given, caching its label and image
 * views in a ViewHolder kept as the row's tag. It then sets the label and background image for the
 * position.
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

public class Taskadpter extends BaseAdapter {
	Context context;
	String[] taskvalue;
	Integer[] taskimage;
	static class ViewHolder
	 {
		ImageView img_n;
		TextView text_state;
	 }
	private LayoutInflater inflater;
	private ViewHolder holderlist;
		public Taskadpter(Context cntxt,String[] ta_value,Integer[] ta_image)
		{
			context=cntxt;
			taskvalue=ta_value;
			taskimage=ta_image;
		}
		@Override
		public int getCount() {
			// The label array sets the row count, and getView indexes the image array by the same
			// position, so the image array must be at least as long.
			return taskvalue.length;
		}
		@Override
		public Object getItem(int position) {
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
				convertView=inflater.inflate(R.layout.cust_task, null);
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

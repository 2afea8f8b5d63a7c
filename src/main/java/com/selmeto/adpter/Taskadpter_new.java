/*
 * Shows task entries from three parallel arrays, a title, a short description and an image
 * resource id, in cust_task_latest rows. The first getView for a row inflates it and caches the
 * title, description and image views in a ViewHolder set as the row's tag. Later calls on a
 * recycled row read that holder back and overwrite all three views.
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

public class Taskadpter_new extends BaseAdapter {
	Context context;
	String[] taskvalue,taskbrief;
	Integer[] taskimage;
	static class ViewHolder
	 {
		ImageView img_n;
		TextView text_state,text_brief;
	 }
	private LayoutInflater inflater;
	private ViewHolder holderlist;
		public Taskadpter_new(Context cntxt,String[] ta_value,String[] ta_brief,Integer[] ta_image)
		{
			context=cntxt;
			taskvalue=ta_value;
			taskbrief=ta_brief;
			taskimage=ta_image;
		}
		@Override
		public int getCount() {
			// Row count comes from the title array only; the description and image arrays are
			// indexed by the same position and must be at least as long.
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
				convertView=inflater.inflate(R.layout.cust_task_latest, null);
				holderlist.text_state = (TextView)convertView.findViewById(R.id.tvNameSearch);
				holderlist.text_brief = (TextView)convertView.findViewById(R.id.tvdetail);
				holderlist.img_n= (ImageView)convertView.findViewById(R.id.ivSearch);
				convertView.setTag(holderlist);
			}
			
			else
			{
				holderlist=(ViewHolder)convertView.getTag();
			}
			
			holderlist.text_state.setText(taskvalue[position]);
			holderlist.img_n.setBackgroundResource(taskimage[position]);
			holderlist.text_brief.setText(taskbrief[position]);
			
			return convertView;
		}
	}

/*
 * Fills a list from the static task and image arrays of Mimetask, one cust_task row per entry,
 * each holding a label and a background image. Rows are recycled through a ViewHolder stored in
 * each row's tag, so findViewById runs only when a row is first inflated.
 */
package com.selmeto.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmeto.mainpart.Mimetask;
import com.selmeto.mainpart.R;

public class Adpter_search extends BaseAdapter {
	Context context;
	
	static class ViewHolder
	 {
		ImageView img_n;
		TextView text_state;
	 }
	private LayoutInflater inflater;
	private ViewHolder holderlist;
		public Adpter_search(Context cntxt)
		{
			context=cntxt;
		}
		@Override
		public int getCount() {
			// The count comes from the image array while getView also indexes task, so task must
			// have at least as many entries as image.
			return Mimetask.image.length;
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
			holderlist.text_state.setText(Mimetask.task[position]);
			holderlist.img_n.setBackgroundResource(Mimetask.image[position]);
			return convertView;
		}
	}

/*
 * Shows a list of PInfo entries as rows from the cust_task_latest layout, each with an app name, a
 * package name and an icon. For each visible row, getView either inflates a fresh row and caches
 * its child views in a ViewHolder set as the row's tag, or takes a recycled row and reads that
 * holder back. It then fills the views from getItem.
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

import java.util.ArrayList;

public class Adpter_package extends BaseAdapter {
	Context context;
	/**
	 * Kept by reference, so later changes the caller makes to the list show on the next redraw;
	 * every element must be a PInfo or the cast in getView fails.
	 */
	private ArrayList<? extends Object> mpackage_list;
	static class ViewHolder
	 {
		ImageView img_n;
		TextView text_state,text_package;
	 }
	private LayoutInflater inflater;
	private ViewHolder holderlist;
		public Adpter_package(Context cntx,ArrayList<? extends Object> list_m)
		{
			context=cntx;
			mpackage_list=list_m;
		}
		@Override
		public int getCount() {
			return mpackage_list.size();
		}
		@Override
		public Object getItem(int position) {
			return mpackage_list.get(position);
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
				holderlist.img_n= (ImageView)convertView.findViewById(R.id.ivSearch);
				holderlist.text_package = (TextView)convertView.findViewById(R.id.tvdetail);
				convertView.setTag(holderlist);
			}
			
			else
			{
				holderlist=(ViewHolder)convertView.getTag();
			}
			PInfo info = (PInfo) getItem(position);
			holderlist.text_state.setText(info.getAppname());
			holderlist.text_package.setText(info.getPname());
			holderlist.img_n.setBackground(info.getIcon());
			
			return convertView;
		}
	}

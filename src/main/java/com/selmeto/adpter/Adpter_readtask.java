/*
 * Shows a list of Readdetail records as rows from the custtask_read layout. getView reuses a
 * recycled row through the ViewHolder kept in its tag, or inflates and tags a new one. It then
 * writes the row's position, the record's type text and payload, and an image resource into that
 * row.
 */
package com.selmeto.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmera.getset.Readdetail;
import com.selmeto.mainpart.R;

import java.util.ArrayList;

public class Adpter_readtask extends BaseAdapter {
	Context context;
	private ArrayList<Readdetail> mpackage_list;
	static class ViewHolder
	 {
		ImageView img,delete;
		TextView text,type_name,text_num;
	 }
	private LayoutInflater inflater;
	private ViewHolder holderlist;
		public Adpter_readtask(Context cntx,ArrayList<Readdetail> list_m)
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
			// Indexes the list directly, so valid positions run from 0 to one less than getCount.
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
				convertView=inflater.inflate(R.layout.custtask_read, null);
				
				
				holderlist.text = (TextView)convertView.findViewById(R.id.tvrecordnum);
				holderlist.type_name = (TextView)convertView.findViewById(R.id.tvNameSearch);
				holderlist.text_num = (TextView)convertView.findViewById(R.id.tvVisitedProfile);
				holderlist.img= (ImageView)convertView.findViewById(R.id.ivSearch);
				convertView.setTag(holderlist);
			}
			
			else
			{
				holderlist=(ViewHolder)convertView.getTag();
			}
					Readdetail info = (Readdetail) getItem(position);
					Log.i("Adpter_readtask", "getvalue"+position);
					// The number column shows the zero-based position, so the first record reads 0
					// and the fifth reads 4; the empty-string prefix turns the int into text,
					// since passing a bare int to setText would be taken as a string resource id.
					holderlist.text.setText(""+position);
					holderlist.type_name.setText(info.getType_text());
					holderlist.text_num.setText(info.getGetpayload());
					holderlist.img.setBackgroundResource(info.getImage());
			return convertView;
		}
	}

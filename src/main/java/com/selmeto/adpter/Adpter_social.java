/*
 * Lists social entries from three parallel arrays given to the constructor: names, URLs and image
 * resource ids. Each socail_cust row shows the name, the URL text and the image at the same index.
 * getView inflates a row and tags it with a ViewHolder once, and on later calls reuses the
 * recycled row's holder.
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

import com.selmeto.mainpart.R;

public class Adpter_social extends BaseAdapter {
	Context context;
	private String[] socailname,socailurl;
	private Integer[] socailiamge;
	static class ViewHolder
	 {
		ImageView iv_socailimage;
		TextView text_socailname,text_socailurl;
	 }
	private LayoutInflater inflater;
	private ViewHolder holderlist;
		public Adpter_social(Context cntx,String[] socailname_s ,String[] socailurl_s,Integer[] socailiamge_s)
		{
			context=cntx;
			socailname=socailname_s;
			socailurl=socailurl_s;
			socailiamge=socailiamge_s;
		}
		@Override
		public int getCount() {
			// Row count follows the name array alone, so the URL and image arrays must be at least
			// as long; with three names and two URLs, drawing the third row throws
			// ArrayIndexOutOfBoundsException.
			return socailname.length;
		}
		@Override
		public Object getItem(int position) {
			// Returns the name string for the row, the same text shown in it.
			return socailname[position];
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
				inflater = (LayoutInflater) context.getSystemService(
						context.LAYOUT_INFLATER_SERVICE);
				convertView=inflater.inflate(R.layout.socail_cust, null);
				holderlist.text_socailname= (TextView)convertView.findViewById(R.id.tvNameSearch);
				holderlist.text_socailurl= (TextView)convertView.findViewById(R.id.tvVisitedProfile);
				holderlist.iv_socailimage= (ImageView)convertView.findViewById(R.id.ivSearch);
				
				convertView.setTag(holderlist);
			}
			
			else
			{
				holderlist=(ViewHolder)convertView.getTag();
			}
			Log.i("holdercall", "holdercall"+position);
			holderlist.text_socailname.setText(socailname[position]);
			holderlist.text_socailurl.setText(socailurl[position]);
			holderlist.iv_socailimage.setBackgroundResource(socailiamge[position]);
			return convertView;
		}
	}

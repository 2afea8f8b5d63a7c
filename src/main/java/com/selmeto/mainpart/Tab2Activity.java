package com.selmeto.mainpart;

import android.support.v7.app.ActionBarActivity;

import com.telmera.getset.Taskdetail;

import java.util.ArrayList;

public class Tab2Activity extends ActionBarActivity {
	public static ArrayList<String> list_add = new ArrayList<String>();
	public static ArrayList<Integer> list_add_image = new ArrayList<Integer>();
	public static ArrayList<String> list_add_type = new ArrayList<String>();
	public static ArrayList<Taskdetail> list_add_new = new ArrayList<Taskdetail>();
	public static String urlstring, appstring, contactstring, mailstring, messagestring, locationstring;
}

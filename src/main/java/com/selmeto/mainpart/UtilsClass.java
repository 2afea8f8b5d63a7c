/*
 * Gathers helpers used across the app: bitmap rounding, distance in kilometres between
 * coordinates, email checking, epoch-second timestamps and their formatting, blocking HTTP POST
 * calls that return the body as one string or "error", age from a day/month/year birth date, and
 * toasts and dialogs. The instance methods (connectivity, toasts, progress dialog) need the
 * Context passed to the constructor, while the static helpers need none. Two dialogs are held in
 * fields, so each show call must come before its matching dismiss call. A later show replaces the
 * reference that the dismiss will act on.
 */
package com.selmeto.mainpart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class UtilsClass {

	/**
	 * Context used by the instance methods for system services, toasts and dialogs; it is set only
	 * by the constructor.
	 */
	Context context;
	public static ArrayList<String> nameList;
	public static ArrayList<String> percentageList;
	public static ArrayList<String> imageList;
	public static ArrayList<String> isOnline;

	/**
	 * Most recent dialog built by showdailog. Being static, it is shared by all callers, and it is
	 * null until the first call.
	 */
	static Dialog dialog;

	public static String deviceRegId = "";

	/**
	 * Returns a new ARGB bitmap of the same size in which only a centred circle of radius width/2
	 * keeps the source pixels and the rest is transparent. A square input gives a round crop; for
	 * a 200x100 bitmap the circle has radius 100 and is cut off by the top and bottom edges.
	 */
	public static Bitmap getRoundedShape(Bitmap scaleBitmapImage) {
		int targetWidth = scaleBitmapImage.getWidth();
		int targetHeight = scaleBitmapImage.getHeight();
		Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight,
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(targetBitmap);
		Rect rect = new Rect(0, 0, scaleBitmapImage.getWidth(),
				scaleBitmapImage.getHeight());

		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(0xff424242);

		// Clearing to fully transparent is what leaves the area outside the circle see-through
		// after the SRC_IN draw.
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawCircle(scaleBitmapImage.getWidth() / 2,
				scaleBitmapImage.getHeight() / 2,
				scaleBitmapImage.getWidth() / 2, p);

		// keep only the part of the bitmap inside the circle
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		canvas.drawBitmap(scaleBitmapImage, rect, rect, p);

		return targetBitmap;
	}

    /*get distance*/
	public static double distance(double fromlatitude, double fromLongitude,
								  double tolatitude, double toLongitude) {

		// Location.distanceBetween writes metres into results[0]; if that call throws, results[0]
		// stays 0 and the method returns 0.
		float[] results = new float[1];
		try {

			Location.distanceBetween(fromlatitude, fromLongitude, tolatitude,
					toLongitude, results);
		} catch (Exception e) {
			if (e != null) {
				e.printStackTrace();
			}
		}
		// Truncating to int makes any distance under one metre count as zero.
		int dist = (int) results[0];
		double d;
		if (dist <= 0) {
			d = 0;
		} else {

			// Converts metres to kilometres rounded to two decimals by way of text: 1234.5 m
			// becomes 1.2345, is formatted as "1.23" and is parsed back to 1.23.
			DecimalFormat decimalFormat = new DecimalFormat("#.##");
			results[0] = (float) (results[0] / 1000.0);
			String distance = decimalFormat.format(results[0]);
			d = Double.parseDouble(distance);
		}

		return d;
	}
    /*Email check*/
	public static boolean isEmailValid(String email) {
		boolean isValid = false;

		String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";

		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(email);
		if (matcher.matches()) {
			isValid = true;
		}
		return isValid;
	}
    /*gettime stamp*/
	public static String getCurrentTimeStamp() {

		String mDate = null;
		try {
			// Whole seconds since the epoch as a decimal string; the division drops the
			// milliseconds.
			Long tsLong = System.currentTimeMillis() / 1000;
			mDate = tsLong.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mDate;
	}

    /*get date*/
	public static String getDate(long mDate) {
		// Takes epoch seconds (as from getCurrentTimeStamp), scales them to milliseconds and
		// formats them in the device's default time zone; any exception yields an empty string.
		String date = "";
		try {
			Calendar calendar = Calendar.getInstance();

			calendar.setTimeInMillis(mDate * 1000L);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			date = sdf.format(calendar.getTime());
		} catch (Exception e) {
		}

		return date;
	}
    /*get time*/
	public static String getTime(long mDate) {
		// Same conversion as getDate, returning only the 24-hour clock time.
		String date = "";
		try {
			Calendar calendar = Calendar.getInstance();

			calendar.setTimeInMillis(mDate * 1000L);
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

			date = sdf.format(calendar.getTime());
		} catch (Exception e) {
		}

		return date;
	}

    /*get data and time */
	public static String getDateTime(long mDate) {
		// Same conversion, with the date and the time joined by two colons.
		String date = "";
		try {
			Calendar calendar = Calendar.getInstance();

			calendar.setTimeInMillis(mDate * 1000L);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd::HH:mm:ss");

			date = sdf.format(calendar.getTime());
		} catch (Exception e) {
		}

		return date;
	}

    /*Get response type string*/
	public static String getResponse(String heading_Url) {
		// Sends a POST with no body and joins the response lines with no separator, so line breaks
		// in the body are lost. The body is decoded with the platform default charset. Any
		// exception gives the string "error", and the finally block shuts the client down on both
		// the success return and the error path.
		String result = null;
		Log.i("URL", "" + heading_Url);
		DefaultHttpClient httpclient = new DefaultHttpClient();
		try {
			HttpPost httppost = new HttpPost(heading_Url);
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			is.close();
			result = sb.toString();
			return result;

		} catch (Exception e) {
			e.printStackTrace();
			Log.i("error@@", "" + result);
			result = "error";
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

		return result;

	}

	/**
	 * Constructor
	 * 
	 * @param contxt
	 */

	public UtilsClass(Context contxt) {
		// Every instance method depends on this context, so a null here fails only when one of
		// them calls into it.
		context = contxt;
	}

	/* check the network connect */
	public boolean isConnectingToInternet() {
		// Returns true as soon as any network reported by the system is in the CONNECTED state. It
		// returns false when none is, or when the service or its list is null.
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}

		}
		return false;
	}

	/*Show Toast Message*/
	// use then message to be printed in short
	public void showToast(String message) {
		// Builds a toast from the custom_toast layout with no duration or gravity set, so the
		// toast's defaults apply.
		Toast toast = new Toast(context);
		LayoutInflater m_inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = m_inflater.inflate(R.layout.custom_toast, null);
		TextView tv_message = (TextView) layout
				.findViewById(R.id.toast_message);
		tv_message.setText(message);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * Same as showToast, but centred vertically and inflated from a different layout with its own
	 * message view id.
	 */
	public void showToast1(String message) {
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		LayoutInflater m_inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = m_inflater.inflate(R.layout.custome_dailog, null);
		TextView tv_message = (TextView) layout
				.findViewById(R.id.tv_toast_message);
		tv_message.setText(message);
		toast.setView(layout);
		toast.show();
	}

	// use then message to be printed in long
	public void showToastLong(String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();

	}

	/*show Progress Dialog*/
	ProgressDialog pDialog;

	/** for show progress dailog box **/
	public void showDialog(String msg) {
		// Each call builds a fresh dialog and overwrites pDialog, so only the most recent one can
		// be closed through dismisDialog. Touches outside the dialog do not close it.
		pDialog = new ProgressDialog(context);
		pDialog.setMessage(msg); // set message title
		pDialog.setCanceledOnTouchOutside(false);
		pDialog.show();
	}

	/** for dismiss progress dailog box **/
	public void dismisDialog() {
		// Requires a prior showDialog call; before that, pDialog is null and this throws a
		// NullPointerException.
		pDialog.dismiss(); // dismiss dailog box
	}

	/*get the age for date of birth*/
	public static int getAgeFromDOB(String dob) {

		// Returns -1 for null input and otherwise whole years of age. Ten-character input must
		// read dd/MM/yyyy, and shorter input is padded to that shape below. Input that is too
		// short or not numeric throws instead of returning -1.
		int newAge = -1;

		if (dob == null) {
			newAge = -1;
		} else {

			String newdob_x;
			String newdob_x1;
			String newdob_x2;
			String newdob_x3;
			if (dob.length() < 10) {
				String newdob = null;
				String newmonth = null;
				String newyear = null;

				// Length 8 is read as d/M/yyyy, so "5/3/1990" becomes day "05", month "03" and
				// year "1990".
				if (dob.length() == 8) {

					newdob = dob.substring(0, 1);
					newdob = "0" + newdob;
					newmonth = dob.substring(2, 3);
					newmonth = "0" + newmonth;
					newyear = dob.substring(4, 8);
					Log.i("d", "" + "" + newdob + "" + newmonth + "" + newyear
							+ "");

				} else {

					newdob = dob.substring(0, 2);
					// For other short lengths, a slash in the first two characters means a
					// one-digit day: "5/12/1990" gives "05", "12", "1990". Otherwise the month is
					// one digit: "15/3/1990" gives "15", "03", "1990".
					if (newdob.contains("/")) {

						newdob = dob.substring(0, 1);
						newdob = "0" + newdob;
						newmonth = dob.substring(2, 4);
						newyear = dob.substring(5, 9);
						Log.i("d",
								"" + "" + newdob + "" + newmonth + ""
										+ newyear + "");

					} else {

						newmonth = dob.substring(3, 4);
						newmonth = "0" + newmonth;
						newdob = dob.substring(0, 2);
						newyear = dob.substring(5, 9);
						Log.i("d",
								"" + "" + newdob + "" + newmonth + ""
										+ newyear + "");

					}
				}

				// Reassembles the parts as dd/MM/yyyy so the fixed offsets below fit every
				// accepted input.
				newdob_x = newdob.concat("/");
				newdob_x1 = newdob_x.concat(newmonth);
				newdob_x2 = newdob_x1.concat("/");
				newdob_x3 = newdob_x2.concat(newyear);
				dob = newdob_x3;

				Log.i("newdob_x", "" + dob);

			}

			// Reads the day at offsets 0-1, the month at 3-4 and the year at 6-9.
			int newNEWyear = Integer.parseInt(dob.substring(6, 10));
			int arunMonth = Integer.parseInt(dob.substring(3, 5));
			int arunDay = Integer.parseInt(dob.substring(0, 2));

			Log.i("newNEWarunyear", "" + newNEWyear + "  arunMonth "
					+ arunMonth + "  arunDay " + arunDay);

			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");

			Date d = new Date();
			int currentYear = (new Integer(Integer.parseInt(dateFormat
					.format(d)))).intValue();

			SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM");

			Date d1 = new Date();
			int currentMonth = (new Integer(Integer.parseInt(dateFormat1
					.format(d1)))).intValue();

			SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd");

			Date d2 = new Date();
			int currentDay = (new Integer(Integer.parseInt(dateFormat2
					.format(d2)))).intValue();

			// Drops one year while this year's birthday is still ahead. For birth month 3, day 15:
			// on month 3, day 10 the year difference is reduced by one, while from day 15 on it is
			// not.
			int age = currentYear - newNEWyear;

			if (currentMonth < arunMonth)
			{
				age--;

			}

			if (currentMonth == arunMonth && currentDay < arunDay)
			{
				age--;
			}

			newAge = age;

			Log.i("newage", "" + newAge);
		}

		return newAge;
	}

	/*Post Response*/
	// For Get Post Response value from Server
	public static String getPostResponse(
			ArrayList<NameValuePair> nameValuePairs, String heading_Url) {
		// Posts the pairs as a form-encoded body and reads the reply as UTF-8, joining lines with
		// no separator. Any failure returns "error", and finally shuts the client down on both
		// paths.
		String msg = null;
		HttpClient httpclient = new DefaultHttpClient();
		try {
			HttpPost httppost = new HttpPost(heading_Url);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent(), "UTF-8"));

			StringBuilder s = new StringBuilder();
			String sResponse;
			while ((sResponse = reader.readLine()) != null) {
				s = s.append(sResponse);
			}

			msg = s.toString();
			return msg;

		} catch (Exception e) {
			e.printStackTrace();
			msg = "error";
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

		return msg;

	}

	/*show dialog box with title, text and copy icon */
	public static void showdailog(String tittle_s, String text_name, Context cntx) {
		Log.i("Utilsclass", " showdailog");
		// Replaces the shared dialog reference on each call, so dismisshowdailog closes only the
		// latest one.
		dialog = new Dialog(cntx);
		dialog.setContentView(R.layout.cutom);
		dialog.setTitle(tittle_s);
		TextView text = (TextView) dialog.findViewById(R.id.text);
		text.setText(text_name);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setImageResource(R.drawable.copytag);
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtoncancel);
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {

			}
		});

		dialog.show();
		// onClick reads the static field at click time, so pressing cancel dismisses whichever
		// dialog was shown last.
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

	public static void dismisshowdailog(Context cntx) {
		Log.i("Utilsclass", " dismisshowdailog");
		// Throws a NullPointerException if showdailog has never been called.
		dialog.dismiss();
	}

}

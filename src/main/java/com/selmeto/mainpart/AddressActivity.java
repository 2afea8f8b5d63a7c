package com.selmeto.mainpart;

import android.text.InputType;

/**
 * Form for a postal address. OK appends an "address" record to Tab2Activity's lists;
 * Tab2Activity writes it as a geo:0,0?q= URI.
 */
public class AddressActivity extends PhoneActivity {
	public AddressActivity() {
		super("Address", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
				"Your address is empty!", R.drawable.address, "address");
	}
}

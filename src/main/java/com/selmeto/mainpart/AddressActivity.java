package com.selmeto.mainpart;

import android.support.v7.app.ActionBarActivity;

public class AddressActivity extends ActionBarActivity {
}

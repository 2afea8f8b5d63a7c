package com.selmeto.mainpart;

import android.support.v7.app.ActionBarActivity;

public class Dbrightmode extends ActionBarActivity {
}

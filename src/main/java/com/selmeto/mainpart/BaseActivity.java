/*
 * Declares an Activity subclass that adds no behavior of its own.
 */
package com.selmeto.mainpart;

import android.app.Activity;

public class BaseActivity extends Activity {
}

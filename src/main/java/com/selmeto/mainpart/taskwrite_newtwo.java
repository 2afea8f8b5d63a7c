/*
 * Declares a plain Activity subclass with no fields or methods of its own.
 */
package com.selmeto.mainpart;

import android.app.Activity;

public class taskwrite_newtwo extends Activity{
}

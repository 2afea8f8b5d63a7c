/*
 * Declares an ActionBarActivity subclass that adds no members and keeps all inherited behaviour.
 */
package com.selmeto.mainpart;

import android.support.v7.app.ActionBarActivity;

public class taskwrite extends ActionBarActivity {
}

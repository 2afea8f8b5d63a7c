/*
 * Defines an activity whose onCreate only calls the superclass; it sets no layout or listeners.
 */
package com.selmeto.mainpart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity;

public class ConditionActivity extends ActionBarActivity {
        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    }
}

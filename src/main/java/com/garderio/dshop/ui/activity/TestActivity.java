/*
 * Activity that, on creation, runs the base setup and then inflates the activity_test layout, with
 * no further behavior.
 */
package com.garderio.dshop.ui.activity;

import android.os.Bundle;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.viewmodel.TestViewModel;

public class TestActivity extends BaseActivity {

    private TestViewModel mTestViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

}

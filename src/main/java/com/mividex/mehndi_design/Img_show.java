/*
 * Shows the designs full screen in a ViewPager, passing Menu's shared design list and the start
 * index from the intent's "index" extra, or 0 when it is absent.
 */
package com.mividex.mehndi_design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public class Img_show extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new pager_adpater(this, getIntent().getIntExtra("index", 0), Menu.designs));
        setContentView(viewPager);
    }
}

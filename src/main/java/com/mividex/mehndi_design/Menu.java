/*
 * Shows each design in a two-column grid built in code without a layout file. The same static
 * array feeds the viewer, so grid positions and viewer indices refer to the same designs.
 */
package com.mividex.mehndi_design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Menu extends AppCompatActivity {
    // The design images, listed here and paged through by Img_show.
    static final int[] designs = {R.drawable.design1, R.drawable.design2, R.drawable.design3, R.drawable.design4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        // Two columns across, so the four designs fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new myadpater(this, designs));
        setContentView(recyclerView);
    }
}

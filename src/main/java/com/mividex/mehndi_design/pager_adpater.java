/*
 * Supplies ViewPager pages that each show one drawable from fronthand, beginning at a chosen index
 * and wrapping around so every design can be reached. instantiateItem builds and attaches a page,
 * and destroyItem removes it. isViewFromObject can compare by identity because the page view
 * itself is returned as the key object.
 */
package com.mividex.mehndi_design;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class pager_adpater extends PagerAdapter {
    Context context;

    int index;
    int[] fronthand;

    /**
     * index must lie between 0 and fronthand.length.
     */
    public pager_adpater(Context context, int index, int[] fronthand) {
        this.context = context;
        this.index = index;
        this.fronthand = fronthand;
    }

    @Override
    public int getCount() {
        return fronthand.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The null parent means the layout root's params are not applied, and addView below
        // attaches the view.
        View view = layoutInflater.inflate(R.layout.cutom_img_show, null);
        ImageView imghand = view.findViewById(R.id.img_show);
        // The page shows the design position steps after index, wrapping to 0 past the array's end.
        int current = index + position;
        // For example, length 10, index 8 and position 3 give 11, which becomes 1. One subtraction
        // is enough while index stays in its documented range.
        if (current >= fronthand.length) {
            current -= fronthand.length;
        }
        imghand.setImageResource(fronthand[current]);
        container.addView(view);
        // Saves the index after this page's under "index_value"; apply() writes in the background.
        current++;
        SharedPreferences sharedPreferences = context.getSharedPreferences("indeximg", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("index_value", current);
        editor.apply();

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

}

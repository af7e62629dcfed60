/*
 * Fills a RecyclerView with drawable resource IDs. Each row inflates the custom layout, Picasso
 * loads that ID's image into it, and tapping the image starts Img_show with the tapped position as
 * the "index" extra.
 */
package com.mividex.mehndi_design;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class myadpater extends RecyclerView.Adapter<myadpater.myholder> {
    int[] imgids;

    Context context;

    myadpater(Context context, int[] imgids) {
        this.context = context;
        this.imgids = imgids;
    }

    @Override
    public myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom, parent, false);
        return new myholder(view);
    }

    @Override
    public void onBindViewHolder(myholder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, which is imgids.length, so this
        // lookup stays in range.
        int imgid = imgids[position];
        // fit() scales the image to the ImageView's measured size, and aaaa shows until loading
        // finishes.
        Picasso.get().load(imgid).fit().placeholder(R.drawable.aaaa).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, Img_show.class).putExtra("index", position));


            }
        });
    }

    @Override
    public int getItemCount() {
        return imgids.length;
    }

    /**
     * Keeps the img_view reference so binding avoids repeated lookups.
     */
    class myholder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public myholder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_view);
        }
    }
}

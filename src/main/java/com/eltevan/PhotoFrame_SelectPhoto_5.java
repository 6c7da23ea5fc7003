/*
 * Shows the ten frame drawables in a two-column grid. Tapping a tile passes its position, with the
 * key "FrameSelected", to AdClass.sharedPrefepenceAceptingInteger, opens
 * PhotoFrame_SelcetedPhoto_5_1 and closes this screen. The on-screen back button and the system
 * back key both return to PhotoFrame_StartPage_1 and finish, so this picker never stays underneath
 * the screen it opens. AdClass calls run before and after the layout is set, and the ad strip is
 * added to the layout's Ad container.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PhotoFrame_SelectPhoto_5 extends Activity {


    /**
     * Tile position equals array index, so a saved position of 2 refers to frames_3. Reordering
     * these entries changes what an already saved position means.
     */
    static int[] photoframes = {R.drawable.frames_1, R.drawable.frames_2,
            R.drawable.frames_3, R.drawable.frames_4,
            R.drawable.frames_5, R.drawable.frames_6,
            R.drawable.frames_7, R.drawable.frames_8,
            R.drawable.frames_9, R.drawable.frames_10};
    private RecyclerView mRecyclerView;
    private GridLayoutManager gLayoutManager;
    private RecyclerView.Adapter mAdapter;
    AdClass adClass = new AdClass();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adClass.StartAppAds(PhotoFrame_SelectPhoto_5.this);
        setContentView(R.layout.photoframe_layout_selectphoto_5);
        // The layout must hold a LinearLayout with id Ad, or the lookup or addView fails.
        LinearLayout layout = findViewById(R.id.Ad);
        LinearLayout strip = adClass.layout_strip(PhotoFrame_SelectPhoto_5.this);
        layout.addView(strip);
        adClass.AdMobBanner1(PhotoFrame_SelectPhoto_5.this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP and SINGLE_TOP together, a running start page instance is reused
                // and any activities above it are dropped, instead of a new copy being stacked.
                startActivity(new Intent(getApplicationContext(), PhotoFrame_StartPage_1.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recycler_view);
        // This promises that the grid's own size does not depend on its contents, so RecyclerView
        // can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        // Two columns means the ten frames fill five rows.
        gLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gLayoutManager);
        mAdapter = new MyAdapter(photoframes);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),PhotoFrame_StartPage_1.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }


    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private int[] myDataset;

        public MyAdapter(int[] myDataset) {
            this.myDataset = myDataset;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.photoframe_layout_recycler_adapter, null);
            return new ViewHolder(layoutView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView imageView;
            public ViewHolder(View view)
            {
                super(view);
                imageView = view.findViewById(R.id.adapter_imageview);
            }
        }

        public void onBindViewHolder(ViewHolder holder, final int position)
        {
            // The drawable is set as the background rather than the image source, so it is drawn
            // to the view's full bounds.
            holder.imageView.setBackgroundResource(myDataset[position]);
            holder.imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is captured for this listener. For the ten frames it ranges
                    // from 0 to 9.
                    new AdClass().sharedPrefepenceAceptingInteger(PhotoFrame_SelectPhoto_5.this,"FrameSelected",position);
                    startActivity(new Intent(getApplicationContext(), PhotoFrame_SelcetedPhoto_5_1.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // The count follows the array, so adding a drawable to photoframes adds a tile with no
            // other change.
            return myDataset.length;
        }
    }

}

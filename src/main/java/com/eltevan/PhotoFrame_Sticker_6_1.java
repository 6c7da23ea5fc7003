/*
 * Lists four sticker drawables in a two-column grid, reusing the frame picker's layout with its
 * Ad, back and recycler_view ids. Picking a tile passes its position, and the back key passes 99,
 * under the key "sticker" to AdClass. Both paths then set result code 5 and finish, so the caller
 * can tell which case happened only from the stored value. The on-screen back button instead goes
 * to PhotoFrame_StartPage_1 without setting a result.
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

public class PhotoFrame_Sticker_6_1 extends Activity {


    /**
     * Static so the frame editor can read a stored "sticker" index against the same entries.
     */
    static int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2,
            R.drawable.sticker_3, R.drawable.sticker_4};
    private RecyclerView mRecyclerView;
    private GridLayoutManager gLayoutManager;
    private RecyclerView.Adapter mAdapter;
    AdClass adClass = new AdClass();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adClass.StartAppAds(PhotoFrame_Sticker_6_1.this);
        // This is the same layout as the frame picker, so any change to its ids affects both
        // screens.
        setContentView(R.layout.photoframe_layout_selectphoto_5);
        LinearLayout layout = findViewById(R.id.Ad);
        LinearLayout strip = adClass.layout_strip(PhotoFrame_Sticker_6_1.this);
        layout.addView(strip);
        adClass.AdMobBanner1(PhotoFrame_Sticker_6_1.this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), PhotoFrame_StartPage_1.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Two columns means the four stickers fill two rows.
        gLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gLayoutManager);
        mAdapter = new MyAdapter(stickers);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onBackPressed() {
        // 99 lies outside the indices 0 to 3 of the four stickers, so it cannot be read as a tile
        // pick.
        adClass.sharedPrefepenceAceptingInteger(PhotoFrame_Sticker_6_1.this,"sticker",99);
        // The result is set before super.onBackPressed, which finishes the activity. A result set
        // after finishing would not reach the caller.
        setResult(5, new Intent());
        super.onBackPressed();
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

        /**
         * Each click saves the tile position under "sticker" before returning.
         */
        public void onBindViewHolder(ViewHolder holder, final int position)
        {
            holder.imageView.setBackgroundResource(myDataset[position]);
            holder.imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position goes to AdClass before setResult and finish, so it is handed
                    // off before the caller resumes.
                    adClass.sharedPrefepenceAceptingInteger(PhotoFrame_Sticker_6_1.this,"sticker",position);
                    // This is the same code 5 as the back path, so the result code alone does not
                    // tell a pick from a cancel.
                    setResult(5, new Intent());
                    finish();
                }
            });
        }


        @Override
        public int getItemCount()
        {
            return myDataset.length;
        }
    }

}

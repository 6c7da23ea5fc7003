/*
 * Shows every file in the creations folder on external storage as a two-column grid of pictures,
 * and opens the tapped one on its own screen. onCreate fills the static path array before it sets
 * the adapter. The adapter and the single-image screen both read that array, so a creation's
 * position in it is what links the two screens. The on-screen back button and the system back both
 * lead to the start page.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * Grid of the saved creations in the folder AdClass.folder_name. Tapping one opens it full size.
 */
public class PhotoFrame_MyCreation_2 extends Activity {

    /**
     * The paths of the saved files, read anew on every onCreate. PhotoFrame_MyCreation_SelectedImage_3
     * reads its "POS" extra as an index into this array.
     */
    public static String[] FilePathStrings;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as photo selection, so it needs the same back and recycler_view ids.
        setContentView(R.layout.photoframe_layout_selectphoto_5);

        // listFiles returns null when the folder is missing, which leaves the list empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), AdClass.folder_name).listFiles();
        // A missing folder gives a zero-length array, never null, so the loop and getItemCount
        // both see 0.
        FilePathStrings = new String[files == null ? 0 : files.length];
        for (int i = 0; i < FilePathStrings.length; i++) {
            // The order follows listFiles, which does not sort, so a POS handed on is only valid
            // against this same array.
            FilePathStrings[i] = files[i].getAbsolutePath();
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(new MyAdapter());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this screen. The start page is then opened with the
        // same clear-top and single-top flags the exit screen uses.
        startActivity(new Intent(getApplicationContext(), PhotoFrame_StartPage_1.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    /**
     * Binds each path in FilePathStrings to one tile showing that picture.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating without a parent drops the layout params on the tile's XML root, so the
            // LayoutManager supplies its defaults.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.photoframe_layout_recycler_adapter, null));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.adapter_imageview);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Decodes the whole file at full size on every bind. A file that is not a picture
            // decodes to null and its tile shows nothing.
            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(FilePathStrings[position]));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final at bind time and sent as POS. The grid then
                    // finishes itself, so the single-image screen has to lead back here on its
                    // own.
                    startActivity(new Intent(getApplicationContext(), PhotoFrame_MyCreation_SelectedImage_3.class)
                            .putExtra("POS", position)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return FilePathStrings.length;
        }
    }
}

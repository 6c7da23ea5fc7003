/*
 * Displays one saved creation under an AdMob banner, picked by the POS index the caller passes
 * into PhotoFrame_MyCreation_2.FilePathStrings. The decoded bitmap in bit is shared: onCreate
 * loads it, and the share button compresses it into a temporary JPEG for a send chooser. Delete
 * removes the file at the same index and returns to the creation list. Home leaves for the start
 * page, and back returns to the list.
 */
package com.eltevan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoFrame_MyCreation_SelectedImage_3 extends Activity {

    ImageView imageView;
    int position;
    Bitmap bit;
    LinearLayout linearLayout_share;
    LinearLayout linearLayout_delete;
    LinearLayout linearLayout_home;
AdClass adClass = new AdClass();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoframe_layout_mycreation_selectedimage_3);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PhotoFrame_MyCreation_2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        LinearLayout layout = findViewById(R.id.Ad);
        LinearLayout strip = adClass.layout_strip(PhotoFrame_MyCreation_SelectedImage_3.this);
        layout.addView(strip);
        // The strip is attached before AdMobBanner1 adds its banner to it.
        adClass.AdMobBanner1(PhotoFrame_MyCreation_SelectedImage_3.this);

        Intent intent = getIntent();

        // Without a POS extra, the index is 0. FilePathStrings must already be filled by
        // PhotoFrame_MyCreation_2, and an index outside it throws ArrayIndexOutOfBoundsException.
        position = intent.getIntExtra("POS",0);
        imageView = findViewById(R.id.photoframe_selected_image);
        bit = BitmapFactory.decodeFile(PhotoFrame_MyCreation_2.FilePathStrings[position]);
        // decodeFile returns null for a missing or unreadable file. In that case the launcher icon
        // is shown as the background instead, and is the bitmap that share sends.
        if (bit != null) {
            imageView.setImageBitmap(bit);
        } else {
            bit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            imageView.setBackgroundResource(R.mipmap.ic_launcher);
        }

        linearLayout_share = findViewById(R.id.share);
        linearLayout_delete = findViewById(R.id.delete);
        linearLayout_home = findViewById(R.id.home);

        linearLayout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Compresses whichever bitmap onCreate kept, either the saved image or the
                // launcher icon, at JPEG quality 100 on each click.
                bit.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                File f = new File(
                        Environment
                                .getExternalStorageDirectory()
                                + File.separator
                                + "temp.jpg");
                FileOutputStream fo;
                try {

                    // Uses the same temp.jpg in the external storage root as AdClass.share.
                    // createNewFile returns false if the file exists, and the stream then
                    // overwrites it.
                    f.createNewFile();
                    fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();

                } catch (IOException e) {

                    e.printStackTrace();
                    // A failed write returns before the intent is filled, so nothing is shared.
                    return;
                }
                share.putExtra(Intent.EXTRA_STREAM,
                        Uri.parse("file:///sdcard/temp.jpg"));
                share.putExtra(Intent.EXTRA_TEXT, "This image is editing using .." + "\n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                try {
                    startActivity(Intent.createChooser(share, "Share via"));
                } catch (ActivityNotFoundException ex) {

                    Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        linearLayout_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),PhotoFrame_StartPage_1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        linearLayout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path comes from the same index as the displayed image. The result of delete
                // is ignored, and the list is reopened with CLEAR_TOP and SINGLE_TOP so an
                // existing list activity is reused.
                String imgPath = PhotoFrame_MyCreation_2.FilePathStrings[position];
                File file = new File(imgPath);
                file.delete();
                startActivity(new Intent(getApplicationContext(),PhotoFrame_MyCreation_2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the creation list is opened the same way as
        // from the back button.
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(),PhotoFrame_MyCreation_2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}

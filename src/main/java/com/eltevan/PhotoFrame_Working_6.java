/*
 * Builds a framed picture. The index stored under FrameSelected picks a drawable from the frame
 * grid's array, a gallery pick fills the photo view, and each sticker chosen adds a centred image
 * view to the picture layout. Both picks go out through startActivityForResult and come back in
 * onActivityResult, told apart by the two request codes. Save renders the picture layout as it is
 * on screen into a JPEG whose name comes from the current time.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Frame editor: the user's photo under the frame stored as "FrameSelected", with stickers over
 * both. Save writes the picture area to the folder AdClass.folder_name.
 */
public class PhotoFrame_Working_6 extends Activity {

    static final int PICK_PHOTO = 1;
    static final int PICK_STICKER = 2;

    FrameLayout picture;
    ImageView photo;
    /**
     * Used to read the integer preferences FrameSelected and sticker.
     */
    AdClass adClass = new AdClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoframe_layout_working_6);

        picture = findViewById(R.id.picture);
        photo = findViewById(R.id.photo);
        // The same array as the grid, so the stored index means the same frame here.
        findViewById(R.id.frame).setBackgroundResource(PhotoFrame_SelectPhoto_5.photoframes[
                adClass.sharedPrefepenceReturningInteger(this, "FrameSelected")]);

        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        .setType("image/*"), PICK_PHOTO);
            }
        });

        findViewById(R.id.sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getApplicationContext(), PhotoFrame_Sticker_6_1.class), PICK_STICKER);
            }
        });

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap takes the layout's current on-screen size, so it captures whatever
                // the picture layout shows, including stickers added in onActivityResult.
                Bitmap bit = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                picture.draw(new Canvas(bit));
                File folder = new File(Environment.getExternalStorageDirectory(), AdClass.folder_name);
                // The result is not checked. Nothing happens when the folder already exists.
                folder.mkdirs();
                // Millisecond timestamps keep names distinct, unless two saves land in the same
                // millisecond and the later one overwrites the earlier.
                File f = new File(folder, "PhotoFrame_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fo = new FileOutputStream(f);
                    bit.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                    fo.close();
                    Toast.makeText(getApplicationContext(), "Saved to " + AdClass.folder_name, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // A failed write is only logged, and the user sees no toast.
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A picked photo comes back as RESULT_OK with its Uri. The sticker picker always answers 5 and
     * stores its pick under "sticker", 99 when none was picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives as RESULT_CANCELED with null data and falls through both
        // branches, leaving the photo as it was.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            try {
                // A Uri the resolver cannot open throws FileNotFoundException, which is an
                // IOException and is caught below.
                photo.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_STICKER && resultCode == 5) {
            int sticker = adClass.sharedPrefepenceReturningInteger(this, "sticker");
            // 99 means the picker closed without a choice. Any other value indexes the picker's
            // stickers array, so 1 gives its second drawable.
            if (sticker != 99) {
                ImageView sticker_image = new ImageView(this);
                sticker_image.setImageResource(PhotoFrame_Sticker_6_1.stickers[sticker]);
                // WRAP_CONTENT with CENTER gravity puts each sticker at its natural size in the
                // middle, and each new one is drawn over the earlier ones.
                picture.addView(sticker_image, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leads to the frame chooser, whichever screen opened this one.
        startActivity(new Intent(getApplicationContext(), PhotoFrame_SelcetedPhoto_5_1.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}

/*
 * Drives the frame flow one screen at a time. The frame grid stores the tapped index, the chooser
 * swipes through frames starting from that index and stores the final one, and the editor shows
 * that frame and adds stickers. The preference FrameSelected is the only link between these
 * screens, so tests often write it directly before starting a screen instead of walking through
 * the earlier ones.
 */
package com.eltevan;

import static com.eltevan.Screens.next;
import static com.eltevan.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/** The frame grid, the frame chooser, the frame editor and the sticker picker. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /**
     * Only its preference helpers are used, and any started activity serves as their Context.
     */
    private final AdClass prefs = new AdClass();

    /**
     * Gives the resource id a view's background drawable was created from, so frames are compared
     * by id rather than by pixels.
     */
    private static int shownResource(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void tapTile(Activity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adapter_imageview).performClick();
    }

    private static void swipe(Activity chooser, float fromX, float toX) {
        // A down at fromX and an up at toX on the same row, with zero timestamps. Going from 10 to
        // 200 moves right, which the chooser treats as one frame back.
        chooser.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        chooser.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void gridHasTenFramesAndATapStoresItsIndex() {
        PhotoFrame_SelectPhoto_5 grid = start(PhotoFrame_SelectPhoto_5.class);
        assertEquals(10, ((RecyclerView) grid.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        tapTile(grid, 3);
        // The tapped position itself is stored, so the fourth tile gives 3.
        assertEquals(3, prefs.sharedPrefepenceReturningInteger(grid, "FrameSelected"));
        assertEquals(".PhotoFrame_SelcetedPhoto_5_1", next(grid));

        grid = start(PhotoFrame_SelectPhoto_5.class);
        grid.findViewById(R.id.back).performClick();
        assertEquals(".PhotoFrame_StartPage_1", next(grid));
    }

    @Test
    public void chooserHintShowsUntilItsNo() {
        PhotoFrame_SelcetedPhoto_5_1 chooser = start(PhotoFrame_SelcetedPhoto_5_1.class);
        // With nothing stored, the chooser opens with its hint dialog showing.
        assertTrue(chooser.dialog.isShowing());
        chooser.dialog.findViewById(R.id.no).performClick();
        assertFalse(chooser.dialog.isShowing());
        // Pressing No outlives the screen: the next chooser never creates the dialog and leaves
        // the field null.
        assertNull(start(PhotoFrame_SelcetedPhoto_5_1.class).dialog);
    }

    @Test
    public void chooserSwipesStopAtBothEndsAndSelectOpensEditor() {
        PhotoFrame_SelcetedPhoto_5_1 chooser = start(PhotoFrame_SelcetedPhoto_5_1.class);
        View frame = chooser.findViewById(R.id.photoframe_selected_image);
        assertEquals(R.drawable.frames_1, shownResource(frame));
        // At index 0 a rightward swipe has no earlier frame, so it toasts and frames_1 stays.
        swipe(chooser, 10, 200);
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.frames_1, shownResource(frame));

        // Index 9 is the last of the ten frames and shows as frames_10, because the resource names
        // count from 1.
        prefs.sharedPrefepenceAceptingInteger(chooser, "FrameSelected", 9);
        chooser = start(PhotoFrame_SelcetedPhoto_5_1.class);
        frame = chooser.findViewById(R.id.photoframe_selected_image);
        assertEquals(R.drawable.frames_10, shownResource(frame));
        // Cleared so the next assertion cannot pass on the toast left by the first end.
        ShadowToast.reset();
        swipe(chooser, 200, 10);
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        swipe(chooser, 10, 200);
        assertEquals(R.drawable.frames_9, shownResource(frame));

        chooser.findViewById(R.id.select).performClick();
        // Select stores the index now shown, 8, not the 9 the chooser started with.
        assertEquals(8, prefs.sharedPrefepenceReturningInteger(chooser, "FrameSelected"));
        assertEquals(".PhotoFrame_Working_6", next(chooser));
    }

    @Test
    public void editorShowsTheStoredFrame() {
        // The exit screen serves only as a Context for writing FrameSelected 4, which the editor
        // shows as frames_5.
        prefs.sharedPrefepenceAceptingInteger(start(PhotoFrame_Exit.class), "FrameSelected", 4);
        PhotoFrame_Working_6 editor = start(PhotoFrame_Working_6.class);
        assertEquals(R.drawable.frames_5, shownResource(editor.findViewById(R.id.frame)));
        editor.findViewById(R.id.back).performClick();
        assertEquals(".PhotoFrame_SelcetedPhoto_5_1", next(editor));
    }

    @Test
    public void editorPhotoPickAndCancel() {
        PhotoFrame_Working_6 editor = start(PhotoFrame_Working_6.class);
        ImageView photo = editor.findViewById(R.id.photo);
        editor.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A cancelled pick with null data has to leave the photo view empty.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(photo.getDrawable());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The shadow resolver returns these PNG bytes when the editor opens this Uri.
        shadowOf(editor.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void stickerPickAddsOneStickerAndNoneAddsNothing() {
        prefs.sharedPrefepenceAceptingInteger(start(PhotoFrame_Exit.class), "FrameSelected", 2);
        PhotoFrame_Working_6 editor = start(PhotoFrame_Working_6.class);
        FrameLayout picture = editor.findViewById(R.id.picture);
        // Counts the children the picture layout already has from its XML, so only what the pick
        // adds is measured.
        int before = picture.getChildCount();
        editor.findViewById(R.id.sticker).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoFrame_Sticker_6_1.class.getName(), open.getComponent().getClassName());

        // Started on its own rather than from the editor's intent. Its result is passed to the
        // editor by hand below.
        PhotoFrame_Sticker_6_1 picker = start(PhotoFrame_Sticker_6_1.class);
        assertEquals(4, ((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        tapTile(picker, 1);
        // The picker answers 5 on a real pick too, and 5 is the code the editor checks for.
        assertEquals(5, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(open, 5, null);
        assertEquals(before + 1, picture.getChildCount());
        ImageView sticker = (ImageView) picture.getChildAt(before);
        // Tile 1 maps to sticker_2, again because the names count from 1.
        assertEquals(R.drawable.sticker_2, shadowOf(sticker.getDrawable()).getCreatedFromResId());
        assertEquals(2, prefs.sharedPrefepenceReturningInteger(editor, "FrameSelected"));

        picker = start(PhotoFrame_Sticker_6_1.class);
        picker.onBackPressed();
        // Back also answers 5, so the editor relies on the stored sticker value, now the none
        // marker, to add nothing.
        assertEquals(5, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(open, 5, null);
        assertEquals(before + 1, picture.getChildCount());
    }

    @Test
    public void saveWritesAJpegThatMyCreationLists() {
        PhotoFrame_Working_6 editor = start(PhotoFrame_Working_6.class);
        editor.findViewById(R.id.save).performClick();
        // The folder starts empty in each test, so the single file here is this save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), AdClass.folder_name).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));

        PhotoFrame_MyCreation_2 list = start(PhotoFrame_MyCreation_2.class);
        assertEquals(saved[0].getAbsolutePath(), PhotoFrame_MyCreation_2.FilePathStrings[0]);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}

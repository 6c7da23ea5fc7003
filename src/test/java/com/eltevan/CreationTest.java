/*
 * Covers the creations grid and the single-creation screen together, because the second reads the
 * static path array the first fills. Each test first writes small JPEGs into the creations folder.
 * It then starts the grid, whose onCreate lists them, and only after that starts the single
 * screen.
 */
package com.eltevan;

import static com.eltevan.Screens.next;
import static com.eltevan.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The saved-creations list and one creation. */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    /**
     * Writes an 8 by 8 JPEG under the given name in the same folder the editor saves to, creating
     * the folder if needed.
     */
    private static File savePicture(String name) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), AdClass.folder_name);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static RecyclerView grid(PhotoFrame_MyCreation_2 list) {
        return list.findViewById(R.id.recycler_view);
    }

    @Test
    public void listShowsEachSavedPictureAndATileOpensIt() throws Exception {
        savePicture("a.jpg");
        savePicture("b.jpg");
        PhotoFrame_MyCreation_2 list = start(PhotoFrame_MyCreation_2.class);
        assertEquals(2, grid(list).getAdapter().getItemCount());
        // Position 1 is the second file in listing order, whichever of a.jpg and b.jpg that turns
        // out to be.
        grid(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_imageview).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("POS", -1));
        assertTrue(list.isFinishing());

        // Built with the grid's own intent, so the POS extra of 1 reaches the screen.
        PhotoFrame_MyCreation_SelectedImage_3 one =
                Robolectric.buildActivity(PhotoFrame_MyCreation_SelectedImage_3.class, open).setup().get();
        // Checks that the screen decoded exactly the path at that index, through its bit field.
        assertEquals(PhotoFrame_MyCreation_2.FilePathStrings[1], shadowOf(one.bit).getCreatedFromPath());
        assertNotNull(((ImageView) one.findViewById(R.id.photoframe_selected_image)).getDrawable());
    }

    @Test
    public void listWithNoFolderIsEmpty() {
        PhotoFrame_MyCreation_2 list = start(PhotoFrame_MyCreation_2.class);
        // With no files written the folder does not exist, and the array is empty rather than
        // null.
        assertEquals(0, PhotoFrame_MyCreation_2.FilePathStrings.length);
        assertEquals(0, grid(list).getChildCount());
        list.findViewById(R.id.back).performClick();
        assertEquals(".PhotoFrame_StartPage_1", next(list));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void creationShareWritesTempJpegAndOpensChooser() throws Exception {
        savePicture("a.jpg");
        start(PhotoFrame_MyCreation_2.class);
        PhotoFrame_MyCreation_SelectedImage_3 one = start(PhotoFrame_MyCreation_SelectedImage_3.class);
        one.findViewById(R.id.share).performClick();
        // Share first writes the shown creation to temp.jpg at the root of external storage. Only
        // a non-empty file is checked.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temp.jpg").length() > 0);
        Intent chooser = shadowOf(one).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertFalse(one.isFinishing());

        // An unreadable creation shows the launcher icon, and share sends that icon.
        new FileOutputStream(PhotoFrame_MyCreation_2.FilePathStrings[0]).close();
        PhotoFrame_MyCreation_SelectedImage_3 unreadable = start(PhotoFrame_MyCreation_SelectedImage_3.class);
        unreadable.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(unreadable).getNextStartedActivity().getAction());

        one.findViewById(R.id.home).performClick();
        assertEquals(".PhotoFrame_StartPage_1", next(one));
        assertTrue(one.isFinishing());
    }

    @Test
    public void deleteRemovesTheFileFromTheList() throws Exception {
        savePicture("a.jpg");
        savePicture("b.jpg");
        start(PhotoFrame_MyCreation_2.class);
        // Kept before the delete, because the screen removes the file this path names.
        String doomed = PhotoFrame_MyCreation_2.FilePathStrings[0];
        PhotoFrame_MyCreation_SelectedImage_3 one = start(PhotoFrame_MyCreation_SelectedImage_3.class);
        one.findViewById(R.id.delete).performClick();
        assertFalse(new File(doomed).exists());
        assertEquals(".PhotoFrame_MyCreation_2", next(one));

        // Restarting the grid rebuilds the array from disk, so only the other file remains, at
        // index 0.
        start(PhotoFrame_MyCreation_2.class);
        assertEquals(1, PhotoFrame_MyCreation_2.FilePathStrings.length);
        assertFalse(doomed.equals(PhotoFrame_MyCreation_2.FilePathStrings[0]));

        one = start(PhotoFrame_MyCreation_SelectedImage_3.class);
        // Back from a single creation returns to the grid.
        one.onBackPressed();
        assertEquals(".PhotoFrame_MyCreation_2", next(one));
    }
}

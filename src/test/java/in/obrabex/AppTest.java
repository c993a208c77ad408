/*
 * Robolectric tests that drive MainActivity and ShayariActivity through their views. Before each
 * test the copied database is deleted and MainActivity is launched again, so every test starts
 * from the same three categories. Helpers find list views by id, read a row's text and
 * bookmark-marker visibility, tap a category to build ShayariActivity from the Intent it started,
 * open a row's options dialog, and fill in an add dialog. Reopening a screen after a change checks
 * that the change was stored, not just drawn.
 */
package in.obrabex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * What a user does, each started as a user starts it: MainActivity is launched and the
 * screens are tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Replaced before every test; open taps rows of this instance's category list.
     */
    MainActivity main;

    @Before
    public void launch() {
        // Deleting first makes the launch below copy a new database, so rows or bookmarks added by
        // an earlier test don't carry over.
        Launch.freshDatabase();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    static ListView list(android.app.Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    static String text(ListView list, int position) {
        // getChildAt counts only laid-out rows from the first visible one, so positions here are
        // screen positions, not adapter positions.
        return ((TextView) list.getChildAt(position).findViewById(R.id.status_bar_latest_event_content)).getText().toString();
    }

    static int marker(ListView list, int position) {
        return list.getChildAt(position).findViewById(R.id.ll_bookmark).getVisibility();
    }

    /** Taps category row {@code position} and opens the screen that the tap starts. */
    ShayariActivity open(int position) {
        ListView categories = list(main, R.id.fab);
        // Fires the list's item click listener with the row view and its position (also passed as
        // the id); the Intent the activity then starts is recorded instead of launched.
        categories.performItemClick(categories.getChildAt(position), position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Each call builds a new ShayariActivity from that Intent, so it reloads its rows from the
        // database.
        return Robolectric.buildActivity(ShayariActivity.class, intent).setup().get();
    }

    /** Opens a text row's options dialog and taps its Share (R.id.time) or Bookmark entry. */
    static Dialog option(ShayariActivity activity, int position, int entry) {
        list(activity, R.id.snackbar_text).getChildAt(position).findViewById(R.id.adView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(entry).performClick();
        // Lets work posted by the entry's click run, such as a dismiss, before the caller checks
        // isShowing.
        idleMainLooper();
        return dialog;
    }

    /** Taps the screen's add button, types {@code typed} and confirms. */
    static void add(android.app.Activity activity, int button, String typed) {
        activity.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
    }

    @Test
    public void categoryListCopiesTheDatabaseAndNumbersEveryCategory() {
        // A non-empty file at the copy target shows the launch copied the database there.
        assertTrue(new File("/data/data/in.obrabex/databases/shayari.db").length() > 0);
        ListView categories = list(main, R.id.fab);
        assertEquals(3, categories.getChildCount());
        // Rows read number, two spaces, name, numbered from 1 in list order: row 0 is "1  Love".
        assertEquals("1  Love", ((TextView) categories.getChildAt(0)).getText().toString());
        assertEquals("2  Friendship", ((TextView) categories.getChildAt(1)).getText().toString());
        assertEquals("3  Life", ((TextView) categories.getChildAt(2)).getText().toString());
    }

    @Test
    public void openingACategoryShowsItsTextsWithTheirBookmarks() {
        ShayariActivity shayari = open(0);
        // Row 0 starts the screen with category_id 1.
        assertEquals(1, shayari.getIntent().getIntExtra("category_id", 0));
        assertEquals("Love", shayari.getIntent().getStringExtra("category_name"));
        assertEquals("Love", ((TextView) shayari.findViewById(R.id.adLayout)).getText().toString());
        ListView texts = list(shayari, R.id.snackbar_text);
        // Love holds two texts: the first unbookmarked (marker GONE), the second bookmarked
        // (VISIBLE).
        assertEquals(2, texts.getChildCount());
        assertEquals("Your name is the first wordmy heart learned to say", text(texts, 0));
        assertEquals(View.GONE, marker(texts, 0));
        assertEquals("Every road I walk leads back to you", text(texts, 1));
        assertEquals(View.VISIBLE, marker(texts, 1));
    }

    @Test
    public void shareSendsTheRowTextAndClosesTheDialog() {
        ShayariActivity shayari = open(1);
        // R.id.time is the Share entry; row 1 of Friendship is the text the send Intent must
        // carry.
        Dialog dialog = option(shayari, 1, R.id.time);
        Intent sent = shadowOf(shayari).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Laughter shared is laughter doubled", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bookmarkIsStoredShownAndKept() {
        ShayariActivity shayari = open(1);
        // R.id.chronometer is the Bookmark entry; afterwards the list selects the changed row,
        // position 1, and shows its marker.
        Dialog dialog = option(shayari, 1, R.id.chronometer);
        assertFalse(dialog.isShowing());
        ListView texts = list(shayari, R.id.snackbar_text);
        assertEquals(1, texts.getSelectedItemPosition());
        assertEquals(View.GONE, marker(texts, 0));
        assertEquals(View.VISIBLE, marker(texts, 1));
        // A new screen reads the database again, so a visible marker here proves the bookmark was
        // stored.
        texts = list(open(1), R.id.snackbar_text);
        assertEquals(View.GONE, marker(texts, 0));
        assertEquals(View.VISIBLE, marker(texts, 1));
        // Every load and update closes the connection it opened.
        assertEquals(0, SQLiteDebug.getDatabaseInfo().dbStats.size());
    }

    @Test
    public void addedCategoryShowsLastAndOpens() {
        // The new name is appended as the fourth row, numbered 4, and its screen has no texts.
        add(main, R.id.shayariTypeListview, "Wisdom");
        ListView categories = list(main, R.id.fab);
        assertEquals(4, categories.getChildCount());
        assertEquals("4  Wisdom", ((TextView) categories.getChildAt(3)).getText().toString());
        ShayariActivity shayari = open(3);
        assertEquals("Wisdom", ((TextView) shayari.findViewById(R.id.adLayout)).getText().toString());
        assertEquals(0, list(shayari, R.id.snackbar_text).getChildCount());
    }

    @Test
    public void addedTextIsStoredUnbookmarkedInItsCategory() {
        // Adds to Life (row 2) on one screen and reads it back on a new one: the text is third and
        // unbookmarked, and Friendship still has two texts.
        add(open(2), R.id.fabBtn, "Rivers keep no grudge against stones");
        ListView texts = list(open(2), R.id.snackbar_text);
        assertEquals(3, texts.getChildCount());
        assertEquals("Rivers keep no grudge against stones", text(texts, 2));
        assertEquals(View.GONE, marker(texts, 2));
        assertEquals(2, list(open(1), R.id.snackbar_text).getChildCount());
    }

    @Test
    public void emptyEntriesAddNothing() {
        // "  " trims to empty and "" is empty, so neither adds a row; the second open(0) confirms
        // nothing reached the database.
        add(main, R.id.shayariTypeListview, "  ");
        assertEquals(3, list(main, R.id.fab).getChildCount());
        ShayariActivity shayari = open(0);
        add(shayari, R.id.fabBtn, "");
        assertEquals(2, list(shayari, R.id.snackbar_text).getChildCount());
        assertEquals(2, list(open(0), R.id.snackbar_text).getChildCount());
    }

    @Test
    public void tappingATextPrintsItsNumberAndText() {
        ShayariActivity shayari = open(0);
        ListView texts = list(shayari, R.id.snackbar_text);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out points at a buffer only during the click and is restored in finally, so a
        // failing click can't leave later output going into the buffer.
        System.setOut(new PrintStream(printed, true));
        try {
            texts.performItemClick(texts.getChildAt(0), 0, 0);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Serial number : 1"));
        assertTrue(printed.toString().contains("Text : Your name is the first word my heart learned to say"));
    }

    @Test
    public void upButtonClosesTheCategoryScreen() {
        ShayariActivity shayari = open(0);
        // clickMenuItem returns true when the home item is handled, and handling it finishes the
        // activity.
        assertTrue(shadowOf(shayari).clickMenuItem(android.R.id.home));
        assertTrue(shayari.isFinishing());
    }

    @Test
    public void settingsMenuStaysEmptyAndConsumesActionSettings() {
        // The toolbar menu has no items, yet onOptionsItemSelected still returns true for
        // action_settings.
        assertEquals(0, ((Toolbar) main.findViewById(R.id.titleTxt)).getMenu().size());
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
    }
}

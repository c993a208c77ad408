/*
 * Shows a one-field dialog on click; on OK it trims the text, stops if it is empty, inserts a
 * Snapshot carrying the activity's categoryId and bookmark "0", then reloads that category's rows
 * and swaps in a new ShayariAdapter. It writes ShayariActivity's shayaris, adapter and listView
 * fields, so those and database must be set before a click arrives.
 */
package in.obrabex;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import in.obrabex.model.Snapshot;

/**
 * Asks for a shayari and stores it, not bookmarked, in the shown category, then redraws the list
 * from the database.
 */
class AddShayariClickListener implements View.OnClickListener {
    final ShayariActivity activity;

    AddShayariClickListener(ShayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new field is built on every click, so each dialog starts empty.
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.add_shayari)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        // An empty text adds nothing.
                        if (text.isEmpty()) {
                            return;
                        }
                        Snapshot snapshot = new Snapshot();
                        snapshot.setText(text);
                        snapshot.setCategoryId(activity.categoryId);
                        // The flag goes in as the string "0", matching Snapshot's String bookmark
                        // field; serialNumber is never set and stays at 0.
                        snapshot.setBookmark("0");
                        activity.database.insertShayari(snapshot);
                        // Reloads with the same categoryId used for the insert, so the new row
                        // shows on this screen and no other category's list changes.
                        activity.shayaris = activity.database.loadShayaris(activity.categoryId);
                        // Both activity.adapter and the list view get the new adapter, so code
                        // that later goes through activity.adapter sees the reloaded rows.
                        activity.adapter = new ShayariAdapter(activity, activity.shayaris);
                        activity.listView.setAdapter(activity.adapter);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

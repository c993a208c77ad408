/*
 * Marks the record at a fixed list position as bookmarked when the options dialog's bookmark entry
 * is tapped. It writes a bookmark value of "1" to the record's database row and sets the same
 * value on the in-memory record. It then rebuilds the list adapter so the marker shows, closes the
 * dialog and scrolls back to the item.
 */
package in.obrabex;

import android.app.Dialog;
import android.view.View;

import in.obrabex.model.Record;
import in.obrabex.model.Snapshot;

class BookmarkClickListener implements View.OnClickListener {
    final ShayariActivity activity;
    final int position;
    final Dialog dialog;

    BookmarkClickListener(ShayariActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Record record = (Record) activity.shayaris.get(position);
        Snapshot snapshot = new Snapshot();
        // All three columns are filled because updateShayari writes them all; the s_no selects the
        // row.
        snapshot.setCategoryId(record.getCategoryId());
        snapshot.setBookmark("1");
        snapshot.setText(record.getText());
        snapshot.setSerialNumber(record.getSerialNumber());
        activity.database.updateShayari(snapshot);
        ((Record) activity.shayaris.get(position)).setBookmark("1");
        activity.adapter = new ShayariAdapter(activity, activity.shayaris);
        activity.listView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
        // Replacing the adapter can reset the scroll position, so the list is moved back to the
        // bookmarked row afterwards.
        activity.listView.setSelection(position);
    }
}

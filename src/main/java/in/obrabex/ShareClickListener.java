/*
 * Shares the text of the record at its fixed position through the system's plain-text send intent,
 * then dismisses the options dialog it was created for.
 */
package in.obrabex;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import in.obrabex.model.Record;

class ShareClickListener implements View.OnClickListener {
    final ShayariActivity activity;
    final int position;
    final Dialog dialog;

    ShareClickListener(ShayariActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Record record = (Record) activity.shayaris.get(position);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Only the text is sent; the serial number, category and bookmark stay local.
        sendIntent.putExtra(Intent.EXTRA_TEXT, record.getText());
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
        dialog.dismiss();

    }
}

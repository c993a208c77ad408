/*
 * Handles a tap on a shayari row by printing the record's serial number and its text to standard
 * output, with line breaks turned into spaces; nothing on screen changes.
 */
package in.obrabex;

import android.view.View;
import android.widget.AdapterView;

import in.obrabex.model.Record;

class ShayariClickListener implements AdapterView.OnItemClickListener {
    final ShayariActivity activity;

    ShayariClickListener(ShayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Record record = (Record) activity.shayaris.get(position);
        System.out.print(" Serial number : " + record.getSerialNumber() + "Text : " + record.getText().replace("\n", " "));
    }
}

/*
 * Opens the options dialog for the row position it was created with, reaching the activity through
 * the adapter.
 */
package in.obrabex;

import android.view.View;

class OptionsClickListener implements View.OnClickListener {

    final int position;
    final ShayariAdapter adapter;

    OptionsClickListener(ShayariAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.showOptionsDialog(position);

    }
}

/*
 * Shows a dialog with one text field when the bound view is clicked; on OK it trims the input,
 * stops if the result is empty, inserts a Tag with that name through MainActivity's database,
 * reloads the categories and installs a new CategoryAdapter over them. It reads and writes
 * MainActivity's database, categories and listView fields, so those must be set before a click
 * arrives.
 */
package in.obrabex;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import in.obrabex.model.Tag;

/**
 * Asks for a category name and stores it, then redraws the list from the database so that
 * CategoryClickListener still indexes the list that is shown.
 */
class AddCategoryClickListener implements View.OnClickListener {
    final MainActivity activity;

    AddCategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new field is built on every click, so each dialog starts empty; the OK handler reaches
        // it through this final local.
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.add_category)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = input.getText().toString().trim();
                        // An empty name adds nothing.
                        if (name.isEmpty()) {
                            return;
                        }
                        Tag tag = new Tag();
                        tag.setName(name);
                        activity.database.insertCategory(tag);
                        // The adapter is built over the reloaded list rather than the old one, so
                        // the view and activity.categories hold the same rows.
                        activity.categories = activity.database.loadCategories();
                        activity.listView.setAdapter(new CategoryAdapter(activity, activity, activity.categories));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

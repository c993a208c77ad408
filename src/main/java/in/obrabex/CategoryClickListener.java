/*
 * Opens the shayari screen for a tapped category, sending the category's id and name as intent
 * extras.
 */
package in.obrabex;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import in.obrabex.model.Tag;

class CategoryClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    CategoryClickListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows map straight to activity.categories because the adapter was built over that same
        // list, so row position equals list index.
        Tag tag = (Tag) activity.categories.get(position);
        Intent intent = new Intent(activity, ShayariActivity.class);
        // These keys must match the ones ShayariActivity reads.
        intent.putExtra("category_id", tag.getId());
        intent.putExtra("category_name", tag.getName());
        activity.startActivity(intent);


    }
}

/*
 * Supplies the main screen's list with one row per category, read from the list given at
 * construction. Recycled row views are reused through a holder that caches the row's text view.
 * MainActivity passes its own categories list here, and the click listener indexes that same list
 * by row position.
 */
package in.obrabex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.obrabex.model.Tag;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
    final MainActivity activity;
    private Context context;
    private ArrayList categories;

    public CategoryAdapter(MainActivity mainActivity, Context context, ArrayList categories) {
        this.activity = mainActivity;
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only matches a category while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        if (convertView == null) {
            // A view is inflated only when none is recycled, and the holder is stored as its tag
            // so later binds can skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.design_layout_snackbar , null);
            holder = new CategoryViewHolder(this);
            holder.text = (TextView) convertView.findViewById(R.id.shayriListview);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        Tag category = (Tag) categories.get(position);
        // Numbers are 1-based: position 0 with the name "Sad" displays "1  Sad", with two spaces
        // before the name.
        holder.text.setText((position + 1) + "  " + category.getName());
        return convertView;
    }
}

/*
 * Holds a category row's text view so a recycled row can be refilled without looking the view up
 * again.
 */
package in.obrabex;

import android.widget.TextView;

public class CategoryViewHolder {
    public TextView text;
    final CategoryAdapter adapter;

    public CategoryViewHolder(CategoryAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Caches the views of one shayari row (text, bookmark marker, options area and icon) so the
 * adapter can rebind a recycled row without searching the view tree.
 */
package in.obrabex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShayariViewHolder {
    final ShayariAdapter adapter;
    public TextView text;
    LinearLayout bookmarkLayout;
    RelativeLayout optionsLayout;
    ImageView icon;

    public ShayariViewHolder(ShayariAdapter shayariAdapter) {
        this.adapter = shayariAdapter;

    }
}

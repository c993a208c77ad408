/*
 * Feeds the shayari list with rows built from the activity's records, reusing recycled rows
 * through a holder. Each row shows the record's text with line breaks removed. The bookmark marker
 * is visible only when the record's bookmark is "1". Each row also gets a new options click
 * listener bound to its current position, and that listener opens the dialog through the activity.
 */
package in.obrabex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.obrabex.model.Record;

import java.util.ArrayList;

public class ShayariAdapter extends BaseAdapter {

    final ShayariActivity activity;
    ArrayList shayaris;

    public ShayariAdapter(ShayariActivity activity, ArrayList shayaris) {

        this.activity = activity;
        this.shayaris = shayaris;
    }

    @Override
    public int getCount() {
        return shayaris.size();
    }

    @Override
    public Object getItem(int position) {
        return shayaris.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, which matches how every listener looks up records by index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShayariViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Child views are looked up once per inflated row, and recycled rows bring their
            // holder along as the tag.
            convertView = inflater.inflate(R.layout.notification_template_lines_media, null);
            holder = new ShayariViewHolder(this);
            holder.text = (TextView) convertView.findViewById(R.id.status_bar_latest_event_content);
            holder.bookmarkLayout = (LinearLayout) convertView.findViewById(R.id.ll_bookmark);
            holder.optionsLayout = (RelativeLayout) convertView.findViewById(R.id.adView);
            holder.icon = (ImageView) convertView.findViewById(R.id.chronometer);
            convertView.setTag(holder);
        } else {
            holder = (ShayariViewHolder) convertView.getTag();
        }
        Record record = (Record) shayaris.get(position);
        // Removing "\n" joins lines with no space, so "a\nb" shows as "ab"; the row click listener
        // puts a space there instead.
        holder.text.setText(record.getText().replace("\n", ""));
        // getBookmark must not be null here. Any value other than "1" hides the marker, and setting
        // GONE explicitly clears a marker left on a recycled row.
        if (record.getBookmark().equals("1")) {
            holder.bookmarkLayout.setVisibility(View.VISIBLE);
        } else holder.bookmarkLayout.setVisibility(View.GONE);
        // A new listener is set on every bind because a recycled row may have last shown a
        // different position.
        holder.optionsLayout.setOnClickListener(new OptionsClickListener(this, position));
        return convertView;
    }
}

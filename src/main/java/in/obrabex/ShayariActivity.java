/*
 * Shows the shayaris of one category, chosen by the id and name extras that the category screen
 * sends, and lets each row open an options dialog. The database helper loads the records into
 * shayaris. The adapter, the dialog's share and bookmark listeners and the row click listener all
 * index that list by position. showOptionsDialog hands each new dialog's two entries listeners
 * that hold the position and the dialog, so either one can dismiss it after acting.
 */
package in.obrabex;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import in.obrabex.db.DatabaseHelper;

import java.util.ArrayList;

public class ShayariActivity extends AppCompatActivity {

    ArrayList shayaris = new ArrayList();
    DatabaseHelper database;
    int categoryId;
    String categoryName;
    ShayariAdapter adapter;
    ListView listView;

    /**
     * Builds a new cancelable, untitled dialog on each call; both entries get the same position
     * and dialog.
     */
    void showOptionsDialog(int position) {

        Dialog dialog = new Dialog(ShayariActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.notification_template_media);

        TextView share = (TextView) dialog.findViewById(R.id.time);
        TextView bookmark = (TextView) dialog.findViewById(R.id.chronometer);
        share.setOnClickListener(new ShareClickListener(this, position, dialog));
        bookmark.setOnClickListener(new BookmarkClickListener(this, position, dialog));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width fills the screen and height fits the content, and centre gravity places the dialog
        // in the middle of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_shayari);
        Toolbar toolbar = (Toolbar) findViewById(R.id.titleTxt);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        TextView textView = (TextView) toolbar.findViewById(R.id.adLayout);


        database = new DatabaseHelper(ShayariActivity.this);

        Bundle extras = getIntent().getExtras();
        // Without extras, categoryId stays 0 and categoryName stays null, so rows for category 0
        // are loaded and the title shows empty.
        if (extras != null) {
            categoryId = extras.getInt("category_id");
            categoryName = extras.getString("category_name");
            Log.e("", "category Id : " + categoryId);
        }
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabBtn);

        fab.setOnClickListener(new AddShayariClickListener(this));
        // This load must come after the extras are read, because the query filters by categoryId.
        shayaris = database.loadShayaris(categoryId);
        textView.setText(categoryName);

        listView = (ListView) findViewById(R.id.snackbar_text);
        adapter = new ShayariAdapter(ShayariActivity.this, shayaris);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ShayariClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button only finishes this activity, so the screen that launched it
        // shows again.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

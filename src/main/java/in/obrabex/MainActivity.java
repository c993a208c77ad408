/*
 * Sets up the launch screen. It creates the database helper, which prepares the database file
 * during construction, loads all categories and shows them in a list. Tapping a row opens the
 * shayari screen for that category, and the floating button gets an add-category listener.
 * categories is public state that the click listener reads by list position.
 */
package in.obrabex;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import in.obrabex.db.DatabaseHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    DatabaseHelper database;
    public ArrayList categories;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.titleTxt);
        setSupportActionBar(toolbar);
        // The helper copies the bundled database on first run while it is constructed, so it has
        // to exist before loadCategories runs.
        database = new DatabaseHelper(MainActivity.this);
        categories = database.loadCategories();


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.shayariTypeListview);
        fab.setOnClickListener(new AddCategoryClickListener(this));
        listView = (ListView) findViewById(R.id.fab);
        CategoryAdapter adapter = new CategoryAdapter(MainActivity.this, MainActivity.this, categories);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryClickListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything gives the action bar no menu items of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

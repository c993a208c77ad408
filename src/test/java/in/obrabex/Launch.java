package in.obrabex;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The app's start (README): launches MainActivity on Robolectric and prints the category rows it
 * shows. Its name keeps it out of surefire's default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Robolectric's data folder is not /data/data/in.obrabex, where DatabaseHelper copies the
     * database: make that folder and remove a database left there by an earlier run.
     */
    static void freshDatabase() {
        File folder = new File("/data/data/in.obrabex/databases");
        folder.mkdirs();
        new File(folder, "shayari.db").delete();
    }

    @Test
    public void start() {
        freshDatabase();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.fab);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i)).getText());
        }
    }
}

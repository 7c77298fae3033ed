// The start: plays the phone under Robolectric, starts the launcher and shows the home screen.
// Run it with `mvn test -Dtest=Start`; it is not part of the normal test run.
package phone;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lordatro.true_.caller.id.Photo_HomeActivity;
import com.lordatro.true_.caller.id.Photo_SplashActivity;
import com.lordatro.true_.caller.id.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    @Test
    public void start() throws Exception {
        PhoneProvider.register();
        for (String line : Files.readAllLines(Paths.get("stubs/phone/contacts.csv"))) {
            ContentValues values = new ContentValues();
            values.put(Phone.DISPLAY_NAME, line.split(",")[0]);
            values.put(Phone.NUMBER, line.split(",")[1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, values);
        }
        // On a device running Android 6 or later, these runtime permissions are asked of the user;
        // here they are all granted before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);

        Activity splash = Robolectric.setupActivity(Photo_SplashActivity.class);
        Activity home = Robolectric.buildActivity(Photo_HomeActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().visible().get();
        System.out.println("Started " + home.getClass().getSimpleName() + " (" + home.getTitle() + ")");
        ListView list = home.findViewById(R.id.list_contacts);
        // Robolectric's main looper runs only when idled, so it is idled every 50 ms, for at most
        // about 5 seconds, until the list gets its adapter.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup buttons = (ViewGroup) list.getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i) instanceof Button) {
                System.out.println("[" + ((Button) buttons.getChildAt(i)).getText() + "]");
            }
        }
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  * " + ((TextView) row.findViewById(R.id.rc_t)).getText());
        }

        View decor = home.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the home screen: target/home.png");
    }
}

package com.quexin.pickmedialib.e.b;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for an outside permission helper that no registry serves, written from its one caller.
 */
public class a {

    public interface a_2 {
        /** Some permission is not granted yet; the system has been asked for it. */
        void a();

        /** Every permission is granted. */
        void b();
    }

    public static void a(Activity activity, String reason, a_2 callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(activity, permissions, 1);
                callback.a();
                return;
            }
        }
        callback.b();
    }
}

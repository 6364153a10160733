/*
 * Each run resolves the app's launcher activity from the package manager, starts it through a
 * fresh Host, and then calls follow repeatedly, printing every new front activity's visible view
 * tree. Each run ends when follow returns the activity that was already shown. Both runs happen in
 * one test, so they share the same Application object. The FCM server is started before the first
 * run and stopped in a finally block, so it is stopped even when a run throws. Only the second
 * run's screen is drawn to a PNG.
 */
package xyz.dravanix.emotiontrashcan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fcmserver.FcmServer;

/**
 * Starts the app as a user does, under Robolectric: the launcher activity, then each screen it opens,
 * printed as it shows, until the main screen; then a second start in the same run. The last screen
 * is saved as target/screenshots/launch.png. Not part of the tests: run it with `mvn -Prun-app test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Host.startFcmServer();
        try {
            Activity shown = run("first start");
            System.out.println("== signed in as " + FirebaseAuth.getInstance().f.e0());
            shown = run("second start");
            System.out.println("== signed in as " + FirebaseAuth.getInstance().f.e0());
            save(shown.getWindow().getDecorView());
        } finally {
            FcmServer.stop();
        }
    }

    private Activity run(String title) throws Exception {
        System.out.println("==== " + title);
        // The launcher intent is limited to the app's own package, and only the first match is
        // used; if nothing matches, get(0) throws IndexOutOfBoundsException.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Host.app().getPackageName());
        List<ResolveInfo> found = Host.app().getPackageManager().queryIntentActivities(main, 0);
        String launcher = found.get(0).activityInfo.name;
        // A new Host per run gives the second start an empty controller list, so front and follow
        // only see activities from that run.
        Host host = new Host();
        @SuppressWarnings("unchecked")
        Activity shown = host.start((Class<? extends Activity>) Class.forName(launcher), main.setClassName(Host.app(), launcher));
        print(shown);
        Activity front = host.follow();
        // follow returns front() when nothing new was started, so the loop stops as soon as the
        // front activity is the one just printed.
        while (front != shown) {
            shown = front;
            print(shown);
            front = host.follow();
        }
        return shown;
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        System.out.print(Host.describe(activity.getWindow().getDecorView()));
    }

    private static void save(View root) throws Exception {
        // The bitmap takes the decor view's laid-out size, set by the w411dp-h731dp qualifier; a
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        // The path is relative to the working directory, and mkdirs creates any missing folders
        // first.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }
}

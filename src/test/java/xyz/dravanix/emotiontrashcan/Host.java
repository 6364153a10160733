package xyz.dravanix.emotiontrashcan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fcmserver.FcmServer;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.model.EmotionUser;

/**
 * The host's part under Robolectric, as the system does it for the app: runs the main looper while
 * the app's background work finishes, starts each activity and service the app asks for, and
 * destroys the activities that finish.
 */
public final class Host {
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    /** Points the app's FCM setting at the local FCM server stand-in. */
    public static void startFcmServer() throws Exception {
        System.setProperty("fcm.base.url", FcmServer.start());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A user as sign-in leaves one: signed in, with users/<uid> and the preferences holding name and colour. */
    public static String signIn(String name, int nameColorIndex) {
        FirebaseAuth.getInstance().d();
        String uid = FirebaseAuth.getInstance().f.e0();
        FirebaseFirestore.getInstance().a("users").j(uid)
                .d(new EmotionUser(uid, System.currentTimeMillis(), name, nameColorIndex));
        EmotionApplication application = (EmotionApplication) app();
        application.setUserName(name);
        application.setNameColorIndex(nameColorIndex);
        settle();
        return uid;
    }

    /** Stores a post in "emotions" or "gossip" as the writing screen does. */
    public static Emotion post(String collection, Emotion emotion) {
        FirebaseFirestore.getInstance().a(collection).j(emotion.getId()).d(emotion);
        settle();
        return emotion;
    }

    /** Runs the main looper, frames included, until it stays empty for a while. */
    public static void settle() {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            sleep(15);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(15);
        }
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        activities.add(controller);
        controller.setup();
        settle();
        return controller.get();
    }

    /**
     * Starts the activity the app asked for last, if any, and destroys those that finished;
     * returns the activity now in front.
     */
    @SuppressWarnings("unchecked")
    public Activity follow() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                activities.remove(controller);
            }
        }
        if (next != null) {
            return start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        }
        settle();
        return front();
    }

    public Activity front() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    /** Runs each service the app asked to start, as the system would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        int startId = 1;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, startId++);
        }
        settle();
    }

    /** The visible view tree: class, id, bounds and text. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" id=").append(view.getId());
            }
        }
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

/*
 * Application class that starts the instance id lookup and the mobile ads SDK at launch. It also
 * wraps one private SharedPreferences file holding the user name, name colour index, notification
 * importance and last dump time. Every accessor goes through getPreferences, and every write uses
 * apply, so writes are queued rather than awaited.
 */
package xyz.dravanix.emotiontrashcan;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;

import app.data.AdManager;

import p.d.b.b.l.f0;
import p.d.b.b.l.k;
import p.d.d.d_2;
import p.d.d.z.w_2;

public final class EmotionApplication extends Application {

    public static final EmotionApplication instance = null;
    public static final String TAG = EmotionApplication.class.getName();


    /**
     * The stored value defaults to 4. Example: with nothing stored and noti_popup_in_app set to
     * false, the result is 3; with the flag missing or true it stays 4, and a stored 2 is returned
     * unchanged.
     */
    public final int getNotificationImportance() {
        int importance = this.getPreferences().getInt(
                "notification_importance",
                4
        );
        // High importance drops to default when in-app pop-ups are turned off
        if (importance == 4 && !this.getPreferences()
                .getBoolean(
                        "noti_popup_in_app",
                        true
                )) {
            importance = 3;
        }

        return importance;
    }

    public final void saveDumpTime() {
        // Wall-clock milliseconds since the epoch, so changing the device clock changes what is
        // saved.
        long dumpTime = System.currentTimeMillis();
        this.getPreferences().edit()
                .putLong("last_dump", dumpTime)
                .apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        w_2 instanceId= FirebaseInstanceId.i;
                final InstanceIdCallback callback = InstanceIdCallback.INSTANCE;
        ((f0) FirebaseInstanceId.getInstance(d_2.c())
                .f())
                .b(k.a, callback);
        AdManager adManager = AdManager.INSTANCE;
        MobileAds.initialize(this, getString(R.string.ad_unit_id));
    }

    public final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = this.getSharedPreferences(
                "xyz.dravanix.emotiontrashcan",
                0
        );
        return sharedPreferences;
    }

    public final String getUserName() {
        String userName = this.getPreferences().getString("user_name", "");
        // The check keeps the result non-null even if getString returns null.
        return userName != null ? userName : "";
    }

    public final void setNameColorIndex(int value) {
        this.getPreferences().edit().putInt("name_color_index", value).apply();
    }

    public final void setUserName(String value) {
        this.getPreferences().edit().putString("user_name", value).apply();
    }

}

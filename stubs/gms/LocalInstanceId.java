// Stand-in for Google Play services' instance id (see InstanceIdRegistrar): this app instance's id and its FCM
// registration token per sender, made on first use from random bytes and kept in the app's preferences until
// deleted; a new token is handed to the listeners (FirebaseMessaging passes it to the app's messaging service).
package gms;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalInstanceId implements FirebaseInstanceIdInternal {
    private final SharedPreferences preferences;
    private final String senderId;
    private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

    LocalInstanceId(FirebaseApp app) {
        preferences = app.getApplicationContext().getSharedPreferences("gms.instance_id", Context.MODE_PRIVATE);
        senderId = app.getOptions().getGcmSenderId();
    }

    @Override
    public synchronized String getId() {
        String id = preferences.getString("id", null);
        if (id == null) {
            id = random(16);
            preferences.edit().putString("id", id).commit();
        }
        return id;
    }

    @Override
    public String getToken() {
        String token;
        synchronized (this) {
            token = preferences.getString("token|" + senderId, null);
            if (token != null) {
                return token;
            }
            token = getId() + ":" + random(105);
            preferences.edit().putString("token|" + senderId, token).commit();
        }
        for (NewTokenListener listener : listeners) {
            listener.onNewToken(token);
        }
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        preferences.edit().remove("token|" + senderId).commit();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }

    private static String random(int bytes) {
        byte[] value = new byte[bytes];
        new SecureRandom().nextBytes(value);
        return Base64.encodeToString(value, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

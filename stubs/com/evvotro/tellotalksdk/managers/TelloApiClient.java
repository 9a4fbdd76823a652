// Stand-in for the Tello Talk chat SDK client (com.evvotro.tellotalksdk), a chat service that can't be had here:
// it keeps the settings the app builds it with, the chat user the app registers and the FCM token it hands on;
// clearing user data forgets them and reports no fault.
package com.evvotro.tellotalksdk.managers;

public class TelloApiClient {
    public final String accessKey;
    public final String projectToken;
    public final int notificationIcon;

    TelloApiClient(Builder builder) {
        accessKey = builder.accessKey;
        projectToken = builder.projectToken;
        notificationIcon = builder.notificationIcon;
    }

    /** The chat user last registered: id, name, phone and role; null until one is. */
    public String[] registeredUser;
    public String fcmToken;

    public interface RegisterCallback {
        void onResult(Result result);
    }

    /** Registers the app's user with the chat service; the stand-in keeps the user and reports no fault. */
    public void registerUser(String id, String name, String phone, String role, RegisterCallback callback) {
        registeredUser = new String[] {id, name, phone, role};
        callback.onResult(new Result(null));
    }

    /** The token chat pushes are sent to. */
    public void updateFcmToken(String token) {
        fcmToken = token;
    }

    public interface ClearCallback {
        void onResult(Result result);
    }

    public static class Result {
        public final Throwable fault;

        public Result(Throwable fault) {
            this.fault = fault;
        }
    }

    /** A chat push forwarded by the app; the stand-in keeps no chat, so there is nothing to update. */
    public void onMessageNotificationReceived(java.util.Map<String, String> data) {
    }

    public void ClearUserData(ClearCallback callback) {
        registeredUser = null;
        fcmToken = null;
        callback.onResult(new Result(null));
    }

    public static class Builder {
        String accessKey;
        String projectToken;
        int notificationIcon;

        public Builder accessKey(String key) { accessKey = key; return this; }
        public Builder projectToken(String token) { projectToken = token; return this; }
        public Builder notificationIcon(int icon) { notificationIcon = icon; return this; }
        public TelloApiClient build() { return new TelloApiClient(this); }
    }
}

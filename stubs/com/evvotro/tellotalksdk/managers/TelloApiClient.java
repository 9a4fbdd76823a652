// Stand-in for the Tello Talk chat SDK client (com.evvotro.tellotalksdk), a chat service that can't be had here:
// it keeps the settings the app builds it with; clearing user data has nothing to clear and reports no fault.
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

    public interface ClearCallback {
        void onResult(Result result);
    }

    public static class Result {
        public final Throwable fault;

        public Result(Throwable fault) {
            this.fault = fault;
        }
    }

    public void ClearUserData(ClearCallback callback) {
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

package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.concurrent.ExecutionException;

import work.WorkItem;

/**
 * Start-up helper over a context (the application's, or an activity's): hands the app's sync work
 * to WorkManager. The app module holds the application context under a and context alike.
 */
public final class StartupInitializer {
    public Context a;
    public Context context;

    public StartupInitializer() {
    }

    public StartupInitializer(Context context) {
        this.context = context;
    }

    public final void enqueueLocationSync(WorkRequest request) {
        WorkManager.getInstance(context).enqueue(request);
    }

    public final void enqueueLocationSync(WorkItem work) {
        enqueueLocationSync(work.request);
    }

    /** Waits until WorkManager has answered for the unique work of that name. */
    public final Object awaitUniqueWork(String name) throws ExecutionException, InterruptedException {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get();
    }

    /** Restarts onboarding in a new task, opening the given deep link (guest login or sign-up). */
    /** The same, under the name the digitize screen's guest links call. */
    public final void navigate(String deepLink) {
        openOnBoarding(deepLink);
    }

    public final void openOnBoarding(String deepLink) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(context, "com.brisaza.onboarding.views.OnBoardingActivity");
        intent.putExtra("deep_link", deepLink);
        context.startActivity(intent);
    }

    /**
     * Called before the onboarding screens move to the dashboard. The libraries the signed-in app
     * uses (the FCM token registration, the chat client) start from the dashboard's own view models,
     * so none is left to start here.
     */
    public final void initOnBoardingLibraries() {
    }

    /** Opens the dashboard in a new task, closing the onboarding screens. */
    public final void onBoardingMoveToDashBoardScreen() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(context, "com.brisaza.trucker.dashboard.common.PartnerDashboardActivity");
        context.startActivity(intent);
    }

    /** Opens the dashboard in a new task, closing onboarding; the deep link, if any, goes with it as "deep_link". */
    public final void openPartnerDashboard(String deepLink) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(context, "com.brisaza.trucker.dashboard.common.PartnerDashboardActivity");
        intent.putExtra("deep_link", deepLink);
        context.startActivity(intent);
    }

    /**
     * Asks for the notification permission (Android 13 and later) over the given activity, and explains it when
     * it is not given (app.permissions.ShowPermissionNoticeJob, in the activity's lifecycle).
     */
    public final void showPermissionNoticeJob(Activity activity) {
        app.permissions.PermissionRequestsKt.launchPermissionNotice(activity);
    }

    /** Opens the app's start (the splash screen) in a new task, closing the screens above it. */
    public final void redirectToStartup() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(context, "com.brisaza.trucker.splash.SplashActivity");
        context.startActivity(intent);
    }

    /**
     * Whether the report downloads may write their file without asking: the pictures permission from Android 13
     * on, reading storage before (what requestMediaImagesPermission asks for).
     */
    public final boolean hasStoragePermission() {
        String permission = android.os.Build.VERSION.SDK_INT >= 33
                ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE;
        return androidx.core.content.ContextCompat.checkSelfPermission(context != null ? context : a, permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // The permission requests (app.permissions' PermissionRequestsKt) as suspend functions seen from Java, whose
    // continuations (ResumeB to ResumeP) call them back.
    public final Object requestCameraPermission(kotlin.coroutines.Continuation<? super com.brisaza.apppermissions.PermissionStatus> c) {
        return app.permissions.PermissionRequestsKt.requestCameraPermission(this, c);
    }

    public final Object requestContactsPermission(kotlin.coroutines.Continuation<? super com.brisaza.apppermissions.PermissionStatus> c) {
        return app.permissions.PermissionRequestsKt.requestContactsPermission(this, c);
    }

    public final Object requestStoragePermission(kotlin.coroutines.Continuation<? super com.brisaza.apppermissions.PermissionStatus> c) {
        return app.permissions.PermissionRequestsKt.requestStoragePermission(this, c);
    }

    public final Object requestMediaImagesPermission(kotlin.coroutines.Continuation<? super com.brisaza.apppermissions.PermissionStatus> c) {
        return app.permissions.PermissionRequestsKt.requestMediaImagesPermission(this, c);
    }

    public final Object requestReadStoragePermission(kotlin.coroutines.Continuation<? super com.brisaza.apppermissions.PermissionStatus> c) {
        return app.permissions.PermissionRequestsKt.requestReadStoragePermission(this, c);
    }

    public final Object requestPermissionIfNeeded(kotlin.coroutines.Continuation<? super com.brisaza.apppermissions.PermissionStatus> c) {
        return app.permissions.PermissionRequestsKt.requestPermissionIfNeeded(this, c);
    }

    public static Object requestNotificationPermission(StartupInitializer owner, kotlin.coroutines.Continuation<? super com.brisaza.apppermissions.PermissionStatus> c) {
        return app.permissions.PermissionRequestsKt.requestNotificationPermission(owner, c);
    }
}

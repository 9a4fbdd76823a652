/*
 * Starts the app process: after the base class setup it initializes LoggerUtil, then builds one
 * work request and enqueues it through workerUtils as location sync. The request comes from an
 * IntervalWorkBuilder created with TimeConstants.DEFAULT_UNIT. A ConstraintSet requiring a
 * connected network is placed on its workSpec before build() is called.
 */
package com.brisaza.trucker;

import android.os.Build;

import collections.EmptySetHolder;
import core.BaseApplication;
import app.time.TimeConstants;
import app.navigation.StartupInitializer;

import com.brisaza.base.LoggerUtil;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.di2.AppComponent;

import androidx.work.NetworkType;

import app.collections.p_2;

import work.ConfigProvider;
import work.ConstraintSet;
import work.IntervalWorkBuilder;
import work.WorkItem;
import work.WorkRequestBuilder;

public final class TruckerApplication extends BaseApplication implements ConfigProvider {

    public StartupInitializer workerUtils;
    public AppComponent appComponent;

    @Override
    public final void onCreate() {
        // The base class must finish its own setup before logging or work scheduling runs.
        super.onCreate();
        LoggerUtil.INSTANCE.init();
        final TimeUnit repeatUnit = TimeConstants.DEFAULT_UNIT;
        final WorkRequestBuilder builder = new IntervalWorkBuilder(repeatUnit);
        final LinkedHashSet triggerSet = new LinkedHashSet<>();
        final NetworkType networkType = NetworkType.CONNECTED;
        // On API 24 and above the trigger set is derived from the empty LinkedHashSet through
        // p_2.B0; below that, EmptySetHolder.INSTANCE is used.
        final Set triggers = Build.VERSION.SDK_INT >= 24 ? p_2.B0(triggerSet) : EmptySetHolder.INSTANCE;
        // The work only runs while a network connection is available
        builder.workSpec.constraints = new ConstraintSet(
                networkType,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                triggers
        );
        final WorkItem locationSyncWorkItem = (WorkItem) builder.build();
        // workerUtils must already be assigned when onCreate reaches this line, or the call throws
        // NullPointerException.
        workerUtils.enqueueLocationSync(locationSyncWorkItem);
    }

}

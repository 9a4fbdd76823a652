package app.auth2;

import android.content.Context;

import app.auth.session.JsonHeaderInterceptor;
import app.callbacks.LambdaDispatcher;
import app.config2.CoreHelper;
import app.config2.DevicesPreferences;
import app.flow2.AuthPreferenceStore;
import app.ledger.ui.LedgerScreens;

import app.config2.AppConfig;

import http.HttpClient;
import http.HttpClientBuilder;

import httputil.HttpUtil;

import inspector.InspectorInterceptor;
import inspector.RetentionPeriod;

import interceptors.RequestInterceptor;

import network.auth.AuthInterceptor;
import network.auth.NetworkTimeouts;

import preferences.AuthPreferences;

import config.RemoteConfigManager;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stdlib.LazyValue;

/**
 * Builds the [Retrofit] instance with the HTTP client's timeouts and interceptors.
 */
public final class NetworkModule {
    public final Retrofit retrofit;
    public final LazyValue apiServiceLazy;
    public final RemoteConfigManager remoteConfig;
    public final CoreHelper backendGateway;
    public final AuthPreferenceStore userPreferences;

    /**
     * Only three arguments are null-checked. authPreferences and appConfig go to CoreHelper
     * unchecked.
     */
    public NetworkModule(AuthPreferences authPreferences, AppConfig appConfig, AuthPreferenceStore userPreferenceManager, DevicesPreferences devicesPreferences, RemoteConfigManager remoteConfigManagerInterface, Context context) {
        LedgerScreens.requireNotNullParam(userPreferenceManager, "userPreferenceManager");
        LedgerScreens.requireNotNullParam(devicesPreferences, "devicesPreferences");
        LedgerScreens.requireNotNullParam(remoteConfigManagerInterface, "remoteConfigManagerInterface");

        this.userPreferences = userPreferenceManager;
        this.remoteConfig = remoteConfigManagerInterface;
        this.backendGateway = new CoreHelper(authPreferences, appConfig);
        // The base URL is read once here; later changes in devicesPreferences do not reach this
        // Retrofit instance.
        Retrofit.Builder build = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(devicesPreferences.getBaseUrl());
        HttpClientBuilder builder = new HttpClientBuilder();
        long j = NetworkTimeouts.connectTimeoutMillis;
        // All three timeouts are in milliseconds and are read from NetworkTimeouts at construction
        // time.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        LedgerScreens.requireNotNullParam(unit, "unit");
        builder.connectTimeout = HttpUtil.checkDuration(j, unit);
        builder.readTimeout = HttpUtil.checkDuration(NetworkTimeouts.readTimeoutMillis, unit);
        builder.writeTimeout = HttpUtil.checkDuration(NetworkTimeouts.writeTimeoutMillis, unit);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        // Application interceptors are added in this order: request, inspector, auth. The JSON
        // header interceptor goes into the separate network list.
        builder.interceptors.add(requestInterceptor);
        LedgerScreens.requireNotNullParam(RetentionPeriod.ONE_WEEK, "retentionPeriod");
        builder.interceptors.add(new InspectorInterceptor());
        JsonHeaderInterceptor jsonHeaderInterceptor = new JsonHeaderInterceptor();
        builder.networkInterceptors.add(jsonHeaderInterceptor);
        // This module is handed to the interceptor before retrofit and apiServiceLazy are
        // assigned, so the interceptor must not read them during construction.
        builder.interceptors.add(new AuthInterceptor(this, 1));
        Retrofit retrofit = build.client(new HttpClient(builder)).build();
        LedgerScreens.checkParameterNotNullWithMessage(retrofit, "build(...)");
        this.retrofit = retrofit;
        // Created last, so the lazy provider always sees retrofit already set.
        this.apiServiceLazy = new LazyValue(new LambdaDispatcher(this, 5));
    }
}

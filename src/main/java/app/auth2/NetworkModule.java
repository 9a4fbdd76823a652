/*
 * Assembles one Retrofit client when constructed, using Gson conversion and the base URL from
 * AppConfig. Its OkHttp client takes connect, read and write timeouts in milliseconds from
 * NetworkTimeouts, plus request, inspector and auth interceptors and a JSON-header network
 * interceptor. The module passes itself to AuthInterceptor and to the lazy API-service factory, so
 * both can reach its public fields. getApiService reads that lazy value and casts it to
 * AuthenticationGateWay. refreshToken wraps the RefreshToken call in a function and lets the
 * CoreHelper built from the auth preferences and logger run it with the caller's continuation.
 */
package app.auth2;

import app.callbacks.LambdaDispatcher;

import android.content.Context;

import app.auth.session.JsonHeaderInterceptor;
import app.analytics.CrashlyticsLogger;
import app.config2.CoreHelper;
import app.flow2.AuthPreferenceStore;
import app.ledger.ui.LedgerScreens;

import app.config2.AppConfig;

import com.brisaza.network.tokenauthentication.gateway.AuthenticationGateWay;

import okhttp3.OkHttpClient;

import inspector.InspectorInterceptor;
import inspector.RetentionPeriod;

import interceptors.RequestInterceptor;

import network.auth.AuthInterceptor;
import network.auth.NetworkTimeouts;

import preferences.PreferencesSource;

import config.RemoteConfigManager;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import com.brisaza.auth.model.AuthModel;
import com.brisaza.base.Resource;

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
     * Only three arguments are null-checked; authPreferences and appConfig go straight into
     * CoreHelper.
     */
    public NetworkModule(PreferencesSource authPreferences, CrashlyticsLogger appConfig, AuthPreferenceStore userPreferenceManager, AppConfig devicesPreferences, RemoteConfigManager remoteConfigManagerInterface, Context context) {
        LedgerScreens.requireNotNullParam(userPreferenceManager, "userPreferenceManager");
        LedgerScreens.requireNotNullParam(devicesPreferences, "devicesPreferences");
        LedgerScreens.requireNotNullParam(remoteConfigManagerInterface, "remoteConfigManagerInterface");

        this.userPreferences = userPreferenceManager;
        this.remoteConfig = remoteConfigManagerInterface;
        this.backendGateway = new CoreHelper(authPreferences, appConfig);
        // getBaseUrl is read once here, so a later change in AppConfig does not move this client.
        Retrofit.Builder build = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(devicesPreferences.getBaseUrl());
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long j = NetworkTimeouts.connectTimeoutMillis;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        LedgerScreens.requireNotNullParam(unit, "unit");
        builder.connectTimeout(j, unit);
        builder.readTimeout(NetworkTimeouts.readTimeoutMillis, unit);
        builder.writeTimeout(NetworkTimeouts.writeTimeoutMillis, unit);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        // OkHttp runs application interceptors in the order added, so each request passes
        // RequestInterceptor, then InspectorInterceptor, then AuthInterceptor; the network
        // interceptor added below runs after all three, just before the connection.
        builder.addInterceptor(requestInterceptor);
        LedgerScreens.requireNotNullParam(RetentionPeriod.ONE_WEEK, "retentionPeriod");
        builder.addInterceptor(new InspectorInterceptor());
        JsonHeaderInterceptor jsonHeaderInterceptor = new JsonHeaderInterceptor();
        builder.addNetworkInterceptor(jsonHeaderInterceptor);
        builder.addInterceptor(new AuthInterceptor(this, 1));
        Retrofit retrofit = build.client(builder.build()).build();
        LedgerScreens.checkParameterNotNullWithMessage(retrofit, "build(...)");
        this.retrofit = retrofit;
        // Assigned last, after retrofit, so whatever the factory reads from this module on the
        // first getValue call is already set.
        this.apiServiceLazy = new LazyValue(new LambdaDispatcher(this, 5));
    }

    public final AuthenticationGateWay getApiService() {
        return (AuthenticationGateWay) apiServiceLazy.getValue();
    }

    /** Trades the stored refresh token for a new auth pair, as a Resource (RefreshToken.kt builds the call). */
    public final Object refreshToken(Continuation<? super Resource<? extends AuthModel>> completion) {
        // The lambda only defers the request: RefreshToken runs when fetchResponseData invokes it
        // with its own continuation, and refreshToken returns whatever fetchResponseData returns.
        kotlin.jvm.functions.Function1<Continuation<? super com.brisaza.network.model.BaseResponse<AuthModel>>, Object> call = c -> RefreshTokenKt.RefreshToken(this, c);
        return backendGateway.fetchResponseData(call, completion);
    }
}

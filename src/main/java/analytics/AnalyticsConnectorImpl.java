/*
 * Routes analytics calls through one shared AnalyticsConnector backed by a MeasurementApi.
 * getInstance builds that instance once under a class lock and hands the API a settings bundle;
 * for the default app it also subscribes to DataCollectionChange events, which push the enabled
 * flag into the API. Event and user-property methods pass their input through b_2 checks and
 * conversions and forward only what passes, returning silently otherwise. Listener registration
 * keeps at most one connector object per origin in a concurrent map, and only the origins "fiam"
 * and "clx" produce one.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.w2_2;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.analytics.connector.internal.d_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import common.Checks;
import core.AppInstance;
import core.DataCollectionChange;
import events.EventSubscriber;
import measurement.MeasurementApi;

/** {@inheritDoc} */
public class AnalyticsConnectorImpl implements AnalyticsConnector {

    /** Firebase Analytics API instance. */
    final MeasurementApi analyticsApi;

    /** Map of listeners for each origin. */
    final Map listeners;

    /**
     * Volatile so that the unlocked first null check in getInstance sees a fully constructed
     * instance once another thread has assigned it.
     */
    private static volatile AnalyticsConnector instance;

    AnalyticsConnectorImpl(MeasurementApi analyticsApi) {
        // A null API fails here, so every later method can use analyticsApi without a null check.
        Checks.checkNotNull(analyticsApi);
        this.analyticsApi = analyticsApi;
        listeners = new ConcurrentHashMap<>();
    }

    @NonNull
    public static AnalyticsConnector getInstance(
            @NonNull AppInstance firebaseApp,
            @NonNull Context context,
            @NonNull EventSubscriber subscriber) {
        Checks.checkNotNull(firebaseApp);
        Checks.checkNotNull(context);
        Checks.checkNotNull(subscriber);
        // The application context must also be non-null, not just the context passed in.
        Checks.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the outer check skips the lock once built, and the inner check
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    // Only the default app gets the data-collection subscription and the
                    // dataCollectionDefaultEnabled entry; for any other app the bundle stays
                    // empty.
                    if (firebaseApp.isDefaultApp()) {
                        subscriber.subscribe(
                                DataCollectionChange.class, Runnable::run, event -> {
                                    boolean enabled = ((DataCollectionChange)event.getPayload()).enabled;
                                    // Takes the same class lock as getInstance, so an event
                                    // arriving on another thread mid-construction waits until
                                    // instance is assigned before reading it.
                                    synchronized (AnalyticsConnectorImpl.class) {
                                        ((AnalyticsConnectorImpl) Checks.checkNotNull(instance)).analyticsApi.setDataCollectionEnabled(enabled);
                                    }
                                });
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // The API is whatever p() returns on the object built by w2_2.s from the
                    // context and the bundle.
                    instance = new AnalyticsConnectorImpl(w2_2.s(context, null, null, null, bundle).p());
                }
            }
        }
        return instance;
    }

    /**
     * Checks if the dispatching listener is already registered.
     *
     * @param origin define the event for which the given listener is registered.
     * @return {@code true} if the listener associated with the given event is already registered,
     * {@code false} otherwise
     */
    private boolean isEventRegistered(String origin) {
        // An empty origin never counts as registered, even if the map holds a key for it.
        return (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null);
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Map<String, Object> getUserProperties(boolean includeEventsFromAllOrigins) {
        // The first two arguments are passed as null; only the all-origins flag comes from the
        // caller.
        return analyticsApi.getUserProperties(null, null, includeEventsFromAllOrigins);
    }

    /** {@inheritDoc} */
    @Override
    public void setConditionalUserProperty(@NonNull ConditionalUserProperty conditionalUserProperty) {
        // The property is dropped without error unless b_2.f accepts it; it is then converted by
        // b_2.a before reaching the API.
        if (!b_2.f(conditionalUserProperty)) {
            return;
        }
        analyticsApi.setConditionalUserProperty(b_2.a(conditionalUserProperty));
    }

    /** {@inheritDoc} */
    @Override
    public void logEvent(@NonNull String origin,
            @NonNull String name,
            @Nullable Bundle params) {
        // A null params is replaced by an empty Bundle, so the b_2 checks and the API always
        // receive a non-null bundle.
        if (params == null) {
            params = new Bundle();
        }
        // Three checks run in order (origin, then name with params, then origin with name and
        // params); the first to fail drops the event silently, and b_2.d is applied to params only
        // after all pass.
        if (!b_2.i(origin)) {
            return;
        }
        if (!b_2.g(name, params)) {
            return;
        }
        if (!b_2.e(origin, name, params)) {
            return;
        }
        b_2.d(origin, name, params);
        analyticsApi.logEvent(origin, name, params);
    }

    /** {@inheritDoc} */
    @Override
    public void clearConditionalUserProperty(
            @NonNull String conditionalUserPropertyName,
            @Nullable String clearEventName,
            @Nullable Bundle conditionalUserPropertyClearArguments) {
        // The clear event is checked only when a name is given; with a null name the clear goes
        // straight to the API.
        if (clearEventName
                != null
                && !b_2.g(
                clearEventName, conditionalUserPropertyClearArguments)) {
            return;
        }
        analyticsApi.clearConditionalUserProperty(
                conditionalUserPropertyName,
                clearEventName,
                conditionalUserPropertyClearArguments);
    }

    /** {@inheritDoc} */
    @Override
    public int getMaxUserProperties(String origin) {
        return analyticsApi.getMaxUserProperties(origin);
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public AnalyticsConnectorHandle registerAnalyticsConnectorListener(
            @NonNull String origin, @NonNull AnalyticsConnector.AnalyticsConnectorListener listener) {
        Checks.checkNotNull(listener);
        if (!b_2.i(origin)) {
            return null;
        }
        // One listener per origin: a second registration for the same origin returns null and
        // keeps the first.
        if (isEventRegistered(origin)) {
            return null;
        }
        MeasurementApi api = analyticsApi;
        Object connector = null;
        // Any other origin that b_2.i accepts still gets no connector, stores nothing and returns
        // null.
        if ("fiam".equals(origin)) {
            connector = new d_2(api, listener);
        } else if ("clx".equals(origin)) {
            connector = new f_2(api, listener);
        }
        if (connector != null) {
            listeners.put(origin, connector);
            // The returned handle overrides nothing, so it carries no reference to the stored
            // connector.
            return new AnalyticsConnectorHandle() {
            };
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public List<ConditionalUserProperty> getConditionalUserProperties(
            @NonNull String origin, @NonNull String propertyNamePrefix) {
        List<ConditionalUserProperty> list = new ArrayList<>();
        // Each bundle from the API becomes one property via b_2.b, in the same order; no bundles
        // gives an empty list.
        for (Bundle bundle : analyticsApi.getConditionalUserProperties(origin, propertyNamePrefix)) {
            list.add(b_2.b(bundle));
        }
        return list;
    }
}

/*
 * Implements AppMeasurementApi by forwarding every call to the one delegate given at construction,
 * with the arguments unchanged and in the same order. No method keeps state, checks its input or
 * alters the delegate's result. Null, empty or failing input therefore behaves however the
 * delegate handles it.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Map;

import measurement.AppMeasurementApi;

public final class AppMeasurementImpl implements AppMeasurementApi {
    /**
     * Fixed at construction, so one wrapper can never be pointed at a different delegate.
     */
    public final x1_2 delegate;

    /**
     * There is no null check here, so a null delegate shows up only as a NullPointerException on
     * the first forwarded call.
     */
    public AppMeasurementImpl(x1_2 delegate) {
        this.delegate = delegate;
    }

    @Override // measurement.AppMeasurementApi
    public final List getConditionalUserProperties(String origin, String propertyNamePrefix) {
        // The delegate's list is returned as a raw List, so the element type is not checked at
        // compile time.
        return this.delegate.B(origin, propertyNamePrefix);
    }

    @Override // measurement.AppMeasurementApi
    public final Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
        return this.delegate.C(origin, propertyNamePrefix, includeInternal);
    }

    @Override // measurement.AppMeasurementApi
    public final void setEventParameters(Bundle bundle) {
        this.delegate.d(bundle);
    }

    @Override // measurement.AppMeasurementApi
    public final void logEvent(String origin, String name, Bundle bundle) {
        this.delegate.J(origin, name, bundle);
    }

    @Override // measurement.AppMeasurementApi
    public final void clearConditionalUserProperty(String name, String origin, Bundle bundle) {
        // This method takes the name before the origin, unlike logEvent, which takes the origin
        // first. Both are passed on exactly as received.
        this.delegate.H(name, origin, bundle);
    }

    @Override // measurement.AppMeasurementApi
    public final int getMaxUserProperties(String origin) {
        return this.delegate.o(origin);
    }

    @Override // measurement.AppMeasurementApi
    public final long getCurrentTime() {
        return this.delegate.p();
    }

    @Override // measurement.AppMeasurementApi
    public final String getAppIdentifier() {
        return this.delegate.A();
    }

    @Override // measurement.AppMeasurementApi
    public final String getCurrentScreenName() {
        return this.delegate.y();
    }

    @Override // measurement.AppMeasurementApi
    public final String getCurrentScreenClass() {
        return this.delegate.z();
    }

    @Override // measurement.AppMeasurementApi
    public final String getGmpAppId() {
        return this.delegate.x();
    }

    @Override // measurement.AppMeasurementApi
    public final void beginSession(String screenName) {
        this.delegate.I(screenName);
    }

    @Override // measurement.AppMeasurementApi
    public final void endSession(String screenName) {
        this.delegate.G(screenName);
    }
}

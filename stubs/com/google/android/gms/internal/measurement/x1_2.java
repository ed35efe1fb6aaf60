package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement client of Google Analytics for Firebase, which is not served here:
 * it sends nothing anywhere and keeps what the app hands it in memory, under the members that the
 * app's AppMeasurementImpl calls.
 */
public class x1_2 {

    public final String appId;
    public final String gmpAppId;
    public final List<Bundle> events = new ArrayList<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public Bundle defaultEventParameters;
    public String screenName;

    public x1_2(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }

    /** The conditional user properties of that origin whose names start with the prefix. */
    public List<Bundle> B(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String name = property.getString("name", "");
            if (origin.equals(property.getString("origin")) && (namePrefix == null || name.startsWith(namePrefix))) {
                found.add(property);
            }
        }
        return found;
    }

    /** The user properties whose names start with the prefix; the origin is not kept. */
    public Map<String, Object> C(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if (namePrefix == null || entry.getKey().startsWith(namePrefix)) {
                found.put(entry.getKey(), entry.getValue());
            }
        }
        return found;
    }

    public void d(Bundle parameters) {
        defaultEventParameters = parameters;
    }

    public void J(String origin, String name, Bundle parameters) {
        Bundle event = new Bundle();
        if (defaultEventParameters != null) {
            event.putAll(defaultEventParameters);
        }
        if (parameters != null) {
            event.putAll(parameters);
        }
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }

    /** Removes the conditional user property of that name and origin. */
    public void H(String name, String origin, Bundle parameters) {
        for (int i = conditionalUserProperties.size() - 1; i >= 0; i--) {
            Bundle property = conditionalUserProperties.get(i);
            if (name.equals(property.getString("name")) && (origin == null || origin.equals(property.getString("origin")))) {
                conditionalUserProperties.remove(i);
            }
        }
    }

    /** Analytics keeps at most 25 user properties per app. */
    public int o(String origin) {
        return 25;
    }

    public long p() {
        return System.currentTimeMillis();
    }

    public String A() {
        return appId;
    }

    public String y() {
        return screenName;
    }

    public String z() {
        return screenName == null ? null : "Activity";
    }

    public String x() {
        return gmpAppId;
    }

    public void I(String screenName) {
        this.screenName = screenName;
    }

    public void G(String screenName) {
        if (screenName != null && screenName.equals(this.screenName)) {
            this.screenName = null;
        }
    }
}

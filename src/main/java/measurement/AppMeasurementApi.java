package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The analytics calls the app makes, answered by the measurement client.
 */
public interface AppMeasurementApi {

    List getConditionalUserProperties(String origin, String propertyNamePrefix);

    Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    void setEventParameters(Bundle parameters);

    void logEvent(String origin, String name, Bundle parameters);

    void clearConditionalUserProperty(String name, String origin, Bundle parameters);

    int getMaxUserProperties(String origin);

    long getCurrentTime();

    String getAppIdentifier();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    void beginSession(String screenName);

    void endSession(String screenName);
}

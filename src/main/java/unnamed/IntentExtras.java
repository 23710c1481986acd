/*
 * Groups the statistics library's constants in nested holder classes and builds a map of the
 * tracker's current app id and key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants of the bundled statistics library (com.ixrivia.glstatisticslib, AnalyticsTracker):
 * the launch extra that carries an app key, the event types, and the request header names.
 */
public final class IntentExtras {

    /** The extra of LaunchActivity's intent naming the app key of the launch source. */
    public static final String EXTRA_APP_KEY = "gl_statistics_app_key";

    /**
     * Integer codes for the two event kinds the tracker reports.
     */
    public static final class EventType {
        /** An app open. */
        public static final int defaultType = 1;
        /** Time in the foreground, num in seconds. */
        public static final int durationType = 2;
    }

    /**
     * Only the header names are fixed here; this class builds none of the header values.
     */
    public static final class HeaderKeys {
        public static final String timestamp = "gl-timestamp";
        public static final String nonce = "gl-nonce";
        public static final String sign = "gl-sign";
        public static final String data = "gl-data";
    }

    /** The tracker's current app id and app key. */
    public static Map<String, String> getConfig() {
        // A new HashMap on each call, so a caller can change it without touching the tracker's own
        // values.
        Map<String, String> config = new HashMap<>();
        config.put("appId", AnalyticsTracker.getAppId());
        config.put("appKey", AnalyticsTracker.getAppKey());
        return config;
    }

    /**
     * The private constructor means the class is never instantiated; it holds only constants and
     * one static method.
     */
    private IntentExtras() {
    }
}

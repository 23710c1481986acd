/*
 * Tracks how long the app stays in the foreground and reports events to a remote service, keeping
 * a stored copy of events that keep failing. The builder puts the app id and key in static fields
 * and, once both are usable, registers one shared lifecycle callback. That callback times each
 * foreground stretch, reports its length in seconds when the app goes to the background, and
 * resends stored events whenever an activity is created. sendEvent signs a small payload and sends
 * it asynchronously, retrying on failure and handing over to saveEvent after repeated failures. A
 * successful send of a stored event removes it through removeEvent.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnalyticsTracker {

    /**
     * Wall-clock millis of the latest move to the foreground; updateDuration subtracts it.
     */
    public Long startTime = 0L;

    /**
     * Millis of the last foreground stretch, set only by updateDuration.
     */
    public Long duration = 0L;

    public static String appKey;

    public static String appId;

    /**
     * Created lazily once by getLifecycleCallbacks and shared by every instance, so init can
     * unregister and re-register the very same object.
     */
    public static volatile Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static boolean foreground;

    /**
     * Double-checked locking: volatile lets other threads see a fully built instance.
     */
    public static volatile AnalyticsTracker instance;

    public static String getAppKey() {
        return appKey;
    }

    public static String setAppKey(String appKey) {
        AnalyticsTracker.appKey = appKey;
        return appKey;
    }

    public static String getAppId() {
        return appId;
    }

    public static String setAppId(String appId) {
        AnalyticsTracker.appId = appId;
        return appId;
    }

    public static boolean setForeground(boolean foreground) {
        AnalyticsTracker.foreground = foreground;
        return foreground;
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    public static AnalyticsBuilder createBuilder(Application application) {
        return new AnalyticsBuilder(application);
    }

    public void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Index -1 marks an event that is not stored, so a successful send removes nothing; the
     * attempt count starts at 0.
     */
    public void reportDuration(int type, int num) {
        sendEvent(type, num, -1,0);
    }

    public void reportDefault() {
        reportDuration(IntentExtras.EventType.defaultType, 1);
    }

    public long getDuration() {
        return duration;
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Drops every stored record whose index matches, writing the list back after each removal;
     * with no match the store is not rewritten.
     */
    public final void removeEvent(int index) {
        List<EventRecord> savedEvents = SourceRecorder.loadEvents();
        Iterator<EventRecord> iterator = savedEvents.iterator();
        while (iterator.hasNext()) {
            EventRecord event = iterator.next();
            if (event.getIndex() == index) {
                iterator.remove();
                SourceRecorder.saveEvents(savedEvents);
            }
        }
    }

    /**
     * Skips when a record with the given index is already stored, so a failing resend is not
     * stored twice. A new record's index comes from the current millis truncated to int, and that
     * index is what resends and removeEvent later match on.
     */
    public final void saveEvent(int type, int num, int index) {
        boolean isSaved = false;
        List<EventRecord> savedEvents = SourceRecorder.loadEvents();

        for (EventRecord event : savedEvents) {
            if (event.getIndex() == index) {
                isSaved = true;
                break;
            }
        }

        if (!isSaved) {
            EventRecord item = new EventRecord();
            item.setEventType(type);
            item.setNum(num);
            item.setIndex((int) System.currentTimeMillis());

            savedEvents.add(item);
            SourceRecorder.saveEvents(savedEvents);
        }
    }

    /**
     * Does nothing until both appId and appKey are set. The payload travels in the data header,
     * signed together with appId, timestamp and nonce; the result arrives on a callback, so this
     * method returns before delivery.
     */
    public final void sendEvent(int type, int num, int index, int count) {
        if (appId != null && appKey != null) {

            String timestamp = String.valueOf(System.currentTimeMillis());
            String nonce = String.valueOf(RandomUtils.nextInt(99));

            String data = "{'eventType':" + type + ",'num':"+num+"}";
            String signature = SignUtils.sign(appId, timestamp, nonce, data);

            Map headers = new HashMap<>();
            headers.put(IntentExtras.HeaderKeys.timestamp, timestamp);
            headers.put(IntentExtras.HeaderKeys.nonce, nonce);
            headers.put(IntentExtras.HeaderKeys.sign, signature);
            headers.put(IntentExtras.HeaderKeys.data, data);

            IntentExtras.getConfig();
            ApiClient.getService().reportEvent(headers, RequestBodyFactory.create()).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
                    if (response.isSuccessful()) {
                        if (index != -1) {
                            // Delivered, so the cached copy is no longer needed.
                            removeEvent(index);
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                    // The attempt counter is passed along, so retries chain through callbacks
                    // rather than a loop.
                    retryOrSave(type, num, index, count);
                }
            });
        }
    }

    /**
     * Counts 0 to 5 trigger another send with count + 1, so a failing event is sent seven times
     * (counts 0 through 6) and the seventh failure stores it.
     */
    public final void retryOrSave(int type, int num, int index, int count) {
        if (count <= 5) {
            sendEvent(type, num, index, count + 1);
        } else {
            saveEvent(type, num, index);
        }
    }

    public final void updateDuration() {
        duration = System.currentTimeMillis() - startTime;
    }

    /**
     * Resends every stored record with a fresh attempt count; a success removes that record by its
     * stored index.
     */
    public void resendSavedEvents() {
        List<EventRecord> savedEvents = SourceRecorder.loadEvents();
        if (!savedEvents.isEmpty()) {
            for (EventRecord event : savedEvents) {
                sendEvent(event.getEventType(), event.getNum(), event.getIndex(), 0);
            }
        }
    }

    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        if (lifecycleCallbacks == null) {
            synchronized (Application.ActivityLifecycleCallbacks.class) {
                if (lifecycleCallbacks == null) {
                    lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                        // Number of started but not yet stopped activities; 0 means the app is in
                        // the background.
                        public int count = 0;
                        // Set when the last stop was only a configuration change.
                        public boolean isCurrentForeground = false;

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                            count++;
                            // Only the first started activity restarts the timer, and not after a
                            // configuration-change restart, so a rotation does not split one
                            // foreground stretch in two.
                            if (count == 1 && !isCurrentForeground) {
                                markStartTime();
                                System.out.println("应用切换到前台");
                            }
                            isCurrentForeground = false;
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            count--;
                            // Reports only when the last activity stops for real. Millis become
                            // whole seconds by truncation, e.g. 12345 ms is reported as 12.
                            if (count == 0 && !activity.isChangingConfigurations()) {
                                updateDuration();
                                System.out.println("应用切换到后台");
                                System.out.println("应用停留时间 ---->" + (getDuration() * 0.001));
                                reportDuration(IntentExtras.EventType.durationType, ((int) (getDuration() * 0.001)));
                            }
                            // Remembers a configuration change so the matching start keeps the old
                            // startTime.
                            isCurrentForeground = activity.isChangingConfigurations();
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                        }

                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                            // Every created activity triggers a resend of the whole store, so
                            // stored events go out again on the next launch or screen.
                            resendSavedEvents();
                        }
                    };
                }
            }
        }
        return lifecycleCallbacks;
    }

    public String getAppKeyValue() {
        return AnalyticsTracker.appKey;
    }

    public static class AnalyticsBuilder {

        public Application application;

        public AnalyticsBuilder(Application application) {
            if (this.application == null) {
                this.application = application;
            }
        }

        /**
         * The context holder is set up first. A missing key is loaded from storage; an empty
         * stored key ends init without registering callbacks.
         */
        public void init() {
            setupLibrary();

            if (getAppKey() == null) {
                String appKey = SourceRecorder.loadAppKey();
                if (appKey.isEmpty()) {
                    return;
                }
                AnalyticsTracker.setAppKey(appKey);
            }
            // Registration needs an id and a non-empty key; unregistering first keeps repeated
            // init calls from adding the same callback twice.
            if (getAppId() != null && !getAppKey().isEmpty()) {
                this.application.unregisterActivityLifecycleCallbacks(AnalyticsTracker.getInstance().getLifecycleCallbacks());
                this.application.registerActivityLifecycleCallbacks(AnalyticsTracker.getInstance().getLifecycleCallbacks());
            }
        }

        public void setupLibrary() {
            AppContextHolder.init(this.application);
        }

        public AnalyticsBuilder setForeground(boolean foreground) {
            AnalyticsTracker.setForeground(foreground);
            return this;
        }

        public AnalyticsBuilder setAppId(String appId) {
            AnalyticsTracker.setAppId(appId);
            return this;
        }

        public AnalyticsBuilder setAppKey(String appKey) {
            AnalyticsTracker.setAppKey(appKey);
            return this;
        }
    }
}

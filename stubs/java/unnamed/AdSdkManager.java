// Stand-in of the ad SDK starter that runs after the first login (UserInfoHelper), for this build:
// the ad SDK start is an outside service, so start does nothing.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AdSdkManager {
    public static final AtomicReference<AdSdkManager> instance = new AtomicReference<>(new AdSdkManager());

    private AdSdkManager() {
    }

    public void start() {
    }
}

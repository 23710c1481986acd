// Stand-in of the payment SDK starter that runs after the first login (UserInfoHelper), for this
// build: the SDK start is an outside service, so start does nothing. Billing itself is the real
// Play Billing client, set up by GooglePayHelper.init.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class GpSdkManager {
    public static final AtomicReference<GpSdkManager> instance = new AtomicReference<>(new GpSdkManager());

    private GpSdkManager() {
    }

    public void start() {
    }
}

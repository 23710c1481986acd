// Stand-in of the store's outside payment/attribution SDK start-up helper, for this build: the SDK
// is not served, so init does nothing.
package unnamed;

import android.app.Activity;

public final class RopGoInitialisationHelper {
    private static final RopGoInitialisationHelper INSTANCE = new RopGoInitialisationHelper();

    public static RopGoInitialisationHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }
}

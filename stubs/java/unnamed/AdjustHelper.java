// Stand-in of the Adjust attribution SDK's start-up helper, for this build: the SDK is an outside
// service that is not served, so init does nothing.
package unnamed;

import android.content.Context;

public final class AdjustHelper {
    private AdjustHelper() {
    }

    public static void init(Context context) {
    }
}

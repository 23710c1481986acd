// Stand-in of LitePal's org.litepal.crud.callback.FindMultiCallback (not served), for this build.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}

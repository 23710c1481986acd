// Stand-in of LitePal's org.litepal.crud.callback.FindCallback (not served), for this build.
package org.litepal.crud.callback;

public interface FindCallback<T> {
    void onFinish(T t);
}

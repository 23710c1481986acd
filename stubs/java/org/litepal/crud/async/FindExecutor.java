// Stand-in of LitePal's org.litepal.crud.async.FindExecutor (not served), for this build: runs a
// single-row query off the main thread and hands the result to the listener on the main thread.
package org.litepal.crud.async;

import org.litepal.LitePalDb;
import org.litepal.crud.callback.FindCallback;

import java.util.concurrent.Callable;

public class FindExecutor<T> {

    private final Callable<T> query;

    public FindExecutor(Callable<T> query) {
        this.query = query;
    }

    public void listen(FindCallback<T> callback) {
        LitePalDb.runAsync(query, callback::onFinish);
    }
}

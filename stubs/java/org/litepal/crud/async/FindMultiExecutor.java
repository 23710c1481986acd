// Stand-in of LitePal's org.litepal.crud.async.FindMultiExecutor (not served), for this build: runs
// a list query off the main thread and hands the result to the listener on the main thread.
package org.litepal.crud.async;

import org.litepal.LitePalDb;
import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor<T> {

    private final Callable<List<T>> query;

    public FindMultiExecutor(Callable<List<T>> query) {
        this.query = query;
    }

    public void listen(FindMultiCallback<T> callback) {
        LitePalDb.runAsync(query, callback::onFinish);
    }
}

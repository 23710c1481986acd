// Stand-in of LitePal's org.litepal.LitePal (not served), for this build: the calls the app makes,
// done on SQLite through LitePalDb.
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.Collection;
import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Keeps the application context; the database opens on first use, as assets/litepal.xml says. */
    public static void initialize(Context context) {
        LitePalDb.initialize(context);
    }

    /** conditions[0] is the where clause with ? marks, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalDb.find(modelClass, null, null, null);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(Class<T> modelClass) {
        return new FindMultiExecutor<>(() -> findAll(modelClass));
    }

    /** Saves every model in one transaction. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return LitePalDb.saveAll(collection);
    }
}

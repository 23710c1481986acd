// Stand-in of LitePal's org.litepal.FluentQuery (not served), for this build.
package org.litepal;

import org.litepal.crud.async.FindExecutor;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String selection;
    private final String[] selectionArgs;

    FluentQuery(String[] conditions) {
        selection = conditions.length > 0 ? conditions[0] : null;
        selectionArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /** The first matching row in saving order, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePalDb.find(modelClass, selection, selectionArgs, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> FindExecutor<T> findFirstAsync(Class<T> modelClass) {
        return new FindExecutor<>(() -> findFirst(modelClass));
    }
}

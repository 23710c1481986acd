// Stand-in of LitePal's org.litepal.crud.LitePalSupport (not served), for this build: the base of
// the stored models. baseObjId is the row's id, 0 while the model is not saved.
package org.litepal.crud;

import org.litepal.LitePalDb;

public class LitePalSupport {

    private long baseObjId;

    /** Inserts the model, or updates its row when it was saved or found before. */
    public boolean save() {
        return LitePalDb.save(this);
    }

    /** Deletes the model's row; returns the number of rows deleted. */
    public int delete() {
        return LitePalDb.delete(this);
    }
}

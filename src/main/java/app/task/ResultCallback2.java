/*
 * Callback that receives a single Index result through onResult.
 */
package app.task;

import app.fairy.Index;

public interface ResultCallback2 {
    void onResult(Index index);
}

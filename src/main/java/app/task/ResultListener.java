package app.task;

import app.fairy.ResultEvent;

/**
 * Callback that receives one ResultEvent per onResult call.
 */
public interface ResultListener {
    void onResult(ResultEvent event);
}

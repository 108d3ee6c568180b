package app.task;

import com.caltavik.xiyou.game.model.UnpackBean;

/**
 * Final pair of a reply bean and a message string. The message is null when AccountQueryFunction
 * builds the pair.
 */
public final class ResultPair {
    public final UnpackBean bean;
    public final String message;

    public ResultPair(UnpackBean bean, String message) {
        this.bean = bean;
        this.message = message;
    }
}

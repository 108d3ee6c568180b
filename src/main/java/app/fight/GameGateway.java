/*
 * Gateway contract: a named request with two int arguments that returns an UnpackBean, plus a name
 * setter.
 */
package app.fight;

import com.caltavik.xiyou.game.model.UnpackBean;

/** 网关 */
public interface GameGateway {
    UnpackBean request(String method, int first, int second);

    void setName(String name);
}

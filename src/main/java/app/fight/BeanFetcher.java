package app.fight;

import com.caltavik.xiyou.game.model.UnpackBean;

/**
 * Fetches an UnpackBean for two integer arguments.
 */
public interface BeanFetcher {
   UnpackBean fetchBean(int first, int second);
}

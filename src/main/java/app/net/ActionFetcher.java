/*
 * Produces a game action result on demand, possibly failing with IOException.
 */
package app.net;

import com.caltavik.xiyou.game.model.GameActionResult;

import java.io.IOException;

public interface ActionFetcher {
    GameActionResult fetchResult() throws IOException;
}

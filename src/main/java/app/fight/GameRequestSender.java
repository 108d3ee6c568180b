/*
 * Implements PositionSink by sending a request for the account bound to a lane. Each call looks
 * the user up by lane and, if one is found, builds a fresh snapshot from the four arguments with a
 * fixed offset of 10000. It then sends the snapshot through that user's game gateway.
 */
package app.fight;

import app.bridge.HomeActions;
import app.protocol.parse.StateSnapshot;
import com.caltavik.xiyou.account.UserData;

public final class GameRequestSender implements PositionSink {
    public final HomeActions homeActions;
    public final String lane;

    public GameRequestSender(HomeActions homeActions, String str) {
        this.homeActions = homeActions;
        this.lane = str;
    }

    @Override
    public final void sendRequest(int i, int a1, int i2, int i3) {
        HomeActions actions = this.homeActions;
        UserData findUserByLane = actions.findUserByLane(this.lane);
        if (findUserByLane == null) {
            // An unknown lane drops the request without any error.
            return;
        }
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.typeId = i;
        snapshot.count = a1;
        snapshot.flags = i2;
        snapshot.offset = 10000;
        snapshot.size = i3;
        actions.service.gameGateways.forUser(findUserByLane).send(snapshot);
    }
}

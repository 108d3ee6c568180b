package app.fight;

/** Sends an account's keepalive request at its map position (GateWorker's sink). */
public interface PositionSink {
    void sendRequest(int act, int x, int y, int mapId);
}

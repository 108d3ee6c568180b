package app.transport;

import java.util.List;

/** Collects the sub-packets of one parse for a FULL capture: "protocol:length" per sub-packet. */
public final class ResponseCollector {
    public final List list;

    public ResponseCollector(List list) {
        this.list = list;
    }

    public void accept(int protocol, int length) {
        list.add(protocol + ":" + length);
    }
}

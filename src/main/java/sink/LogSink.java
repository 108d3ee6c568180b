package sink;

import java.io.Serializable;

/** Receives a log record at a level; AssistantUtils is one (it drops them). */
public interface LogSink {
    void log(int level, Serializable value);
}

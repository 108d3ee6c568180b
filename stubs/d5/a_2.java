// Stand-in for the minified OkHttp name d5.a_2: the thread factory type handed to a thread pool.
package d5;

import java.util.concurrent.ThreadFactory;

public interface a_2 extends ThreadFactory {
}

// Stand-in for androidx.compose.animation.ExitTransition: the parts it combines.
package t;

import java.util.List;

public class ExitTransition extends EnterTransition {
    ExitTransition(List<Object[]> parts) { super(parts); }
}

// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode under its minified name C0.q_2 (y = onGloballyPositioned).
package C0;

public interface q_2 {
    void y(Object coordinates);
}

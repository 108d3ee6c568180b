// Stand-in for androidx.compose.ui.graphics.vector.PathNode: an SVG path command letter and its numbers.
package q0;

public abstract class PathNode {
    public final char command;
    public final float[] args;

    protected PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    @Override public String toString() { return command + java.util.Arrays.toString(args); }
}

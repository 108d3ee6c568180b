/*
 * Parsed description of one in-game task: its kind, target, progress counts, pick-up location,
 * sub-tasks and source text. describe builds a one-line summary that includes only the fields with
 * content. killProgressText produces a progress string for kill-count tasks only.
 */
package app.fight;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;
import util.EmptyLists;

public final class TaskInfo {
    /**
     * Placeholder with UNKNOWN kind, empty strings, zero counts and no sub-tasks; describe on it
     * yields only the category.
     */
    public static final TaskInfo EMPTY = new TaskInfo(TaskKind.UNKNOWN, "", 0, 0, "", "", EmptyLists.EMPTY_LIST, "");

    public final TaskKind category;

    public final String target;

    public final int total;

    public final int progress;

    public final String location;

    public final String extra;

    public final List subTasks;

    public final String rawText;

    public TaskInfo(TaskKind kind, String target, int total, int progress, String location, String extra, List subTasks, String rawText) {
        this.category = kind;
        this.target = target;
        this.total = total;
        this.progress = progress;
        this.location = location;
        this.extra = extra;
        this.subTasks = subTasks;
        this.rawText = rawText;
    }

    public final String describe() {
        final StringBuilder sb = new StringBuilder();
        sb.append("类别=").append(this.category);
        if (this.target.length() > 0) {
            sb.append(" 目标=").append(this.target);
        }
        if (!this.subTasks.isEmpty()) {
            // Sub-tasks are joined with commas and added only when the list is non-empty.
            sb.append(" 子任务=").append(CollectionUtils.joinToString(this.subTasks, ",", null, null, null, 62));
        }
        // Progress appears only when total is positive. For example, progress 3 of total 10
        // appends " 进度=3/10".
        if (this.total > 0) {
            sb.append(" 进度=").append(this.progress).append('/').append(this.total);
        }
        if (this.location.length() > 0) {
            sb.append(" 取物地=").append(this.location);
        }
        String str = sb.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }

    public final String killProgressText() {
        boolean isKillCount = this.category == TaskKind.KILL_COUNT;
        if (isKillCount && this.total > 0) {
            StringBuilder sb = new StringBuilder();
            // An empty target falls back to the generic label. For example, no target with 2 of 5
            // gives "目标 2/5".
            sb.append(this.target.length() == 0 ? "目标" : this.target).append(' ').append(this.progress).append('/').append(this.total);
            return sb.toString();
        }
        // Null means there is nothing to show: the task is another kind, or the total is zero or
        // below.
        return null;
    }
}

/*
 * Runs one of five unrelated jobs chosen by kind, reading target and payload as different types in
 * each branch. Kind 0 shows a character bottom sheet for an account, kind 1 deletes one stored
 * entry under a lock and posts the new snapshot to a handler, kind 2 filters and rewrites events
 * before handing them to a load callback, and kind 3 passes a view and index to a bottom sheet
 * behavior. Any other kind sets a text view typeface. The index field changes meaning per branch:
 * role id to preselect, list position, event filter, sheet argument or typeface style.
 */
package app.task;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.account.ui.AccountSheetLambdas;
import app.account.ui.CharacterSheetContent;
import app.account.ui.StateUpdater;
import app.bridge.AppBridge;
import app.bridge.AppContext;
import app.bridge.LambdaContent;
import proxy.util.Defaults;
import app.dialog.HashMixer;
import app.fairy.EventInfo;
import app.fairy.RoleInfo;
import app.fight.TaskRunner5;
import proxy.util.ProxyPoolUtil;
import app.sheet.SheetHost;
import app.util.CharClassifier;
import app.util.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run; values other than 0 to 3 all fall through to the typeface branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target or payload that does not fit kind
     * throws ClassCastException when run executes.
     */
    public final Object target;
    public final Object payload;
    public final int index;

    /**
     * General constructor accepting any kind; the two constructors below fix kind to 1 or 3 and
     * take their arguments in a different order.
     */
    public TaskRunnable2(int index, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                AppBridge bridge = (AppBridge) this.target;
                List characters = (List) this.payload;
                boolean empty = characters.isEmpty();
                Context context = (Context) bridge.state;
                String accountKey = (String) bridge.holder;
                RoleManager roleManager = (RoleManager) bridge.extra;
                // With no characters, creation content is shown unless the account is restricted,
                // in which case the fixed no-character content is shown instead.
                if (empty) {
                    Y.b_2 content;
                    if (!roleManager.isRestricted(accountKey)) {
                        SheetHost host = SheetHost.INSTANCE;
                        LambdaContent lambda = new LambdaContent((MainActivity) context, accountKey, roleManager, 13);
                        content = new Y.b_2(1985528515, lambda, true);
                    } else {
                        SheetHost host = SheetHost.INSTANCE;
                        content = AccountSheetLambdas.noCharacterContent;
                    }
                    SheetHost.show(content);
                } else {
                    String[] labels = new String[characters.size()];
                    int size = characters.size();
                    int selected = 0;
                    // Each label is name, " - ", detail, and roles with status 5 get a further
                    // suffix. selected ends at the last role whose id equals index and stays 0
                    // when none matches, e.g. ids [7, 9, 7] with index 7 give 2.
                    for (int i = 0; i < size; i++) {
                        RoleInfo role = (RoleInfo) characters.get(i);
                        String label = role.name + " - " + role.detail;
                        if (role.status == 5) {
                            label = Q.a0_2.p(label, " - 封禁");
                        }
                        labels[i] = label;
                        if (role.id == index) {
                            selected = i;
                        }
                    }
                    Q.e0_2 selectedState = Q.d_2.M(selected);
                    // Creation is offered only when the account is not restricted and the list
                    // does not hold exactly three characters.
                    boolean canCreate = characters.size() != 3 && !roleManager.isRestricted(accountKey);
                    UserData data = roleManager.findUser(accountKey);
                    boolean active;
                    // The account counts as active when its user is found and either the task
                    // runner is running for it or isStatus is true; an account with no user is
                    // inactive.
                    if (data != null) {
                        AppContext appContext = roleManager.appContext;
                        active = ((TaskRunner5) appContext.taskRunner).isRunning(data) || data.isStatus();
                    } else {
                        active = false;
                    }
                    SheetHost host = SheetHost.INSTANCE;
                    CharacterSheetContent sheet = new CharacterSheetContent(active, canCreate, (MainActivity) context,
                            accountKey, roleManager, (ArrayList) characters, selectedState, labels);
                    SheetHost.show(new Y.b_2(-753455111, sheet, true));
                }
                return;

            }
            case 1: {
                C3.w_2 result = new C3.w_2();
                DraftLoader holder = (DraftLoader) this.target;
                // Load, remove and save run under the loader's lock so other code synchronizing on
                // it cannot interleave; the snapshot is built inside the same lock so it reflects
                // what was just saved.
                Object lock = holder.lock;
                int position = index;
                synchronized (lock) {
                    List current = (List) CharClassifier.splitEntries(holder.store.load());
                    // An out-of-range position removes and saves nothing, but a snapshot is still
                    // built and delivered.
                    if (position >= 0 && position < current.size()) {
                        current.remove(position);
                        Object path = Defaults.DEFAULT;
                        holder.saveEntries(current, ProxyPoolUtil.copyProxyMeta());
                    }
                    result.a = DraftLoader.buildSnapshot(holder);
                }

                DraftLoader draftLoader = (DraftLoader) this.target;
                ResultDelivery delivery = new ResultDelivery(
                        (StateUpdater) this.payload,
                        result,
                        1
                );
                // Posting with zero delay hands the result to the handler's thread rather than
                // calling the updater on the current thread.
                draftLoader.host.handler.postDelayed(delivery, 0L);
                return;

            }
            case 2: {
                ArrayList<EventInfo> result = new ArrayList<>();
                List events = (ArrayList) this.payload;
                // A null payload leaves result empty, and that empty list is still passed to
                // onLoaded.
                if (events != null) {
                    for (EventInfo item : (List<EventInfo>) events) {
                        if (item == null) {
                            continue;
                        }
                        int filter = index;
                        // Filter 0 keeps every non-null event, filter 6 rewrites matching events
                        // into new ones, and any other filter keeps events whose kind equals it.
                        if (filter == 0) {
                            result.add(item);
                            continue;
                        }
                        if (filter == 6) {
                            // 6：按类型整理收获详情，拼成「类型｜详情」
                            if (CommonUtils.matchesFilter(item)) {
                                String kindValue = item.subtitle;
                                // A missing subtitle defaults to the 收获 label and missing
                                // extracted text to an empty string, so the steps below need no
                                // null checks.
                                if (kindValue == null) {
                                    kindValue = "收获";
                                }
                                String rawText = CommonUtils.extractAfterFullWidthBar(item.rawText);
                                if (rawText == null) {
                                    rawText = "";
                                }

                                // Each branch rewrites rawText according to the subtitle kind;
                                // break format skips the rest of the block and goes straight to
                                // building the subtitle.
                                format: {
                                    if (kindValue.endsWith("战斗") && !S4.p_2.i0(kindValue, "跑环", false)
                                            && !S4.p_2.i0(kindValue, "副本", false)) {
                                        // Known battle kinds map to short labels, e.g. 挂机战斗
                                        // becomes 挂机, while both the plain 战斗 and 刷体战斗 become 刷体.
                                        if (kindValue.equals("战斗") || kindValue.equals("刷体战斗")) {
                                            kindValue = "刷体";
                                        } else if (kindValue.equals("挂机战斗")) {
                                            kindValue = "挂机";
                                        } else if (kindValue.equals("刷熟战斗")) {
                                            kindValue = "刷熟";
                                        } else if (kindValue.equals("挖宝战斗")) {
                                            kindValue = "挖宝";
                                        } else if (kindValue.endsWith("战斗") && kindValue.length() > 2) {
                                            kindValue = S4.i_2.C0(kindValue, "战斗");
                                        }

                                        // Battle text is split into a filtered list and rejoined
                                        // with the full-width bar as separator.
                                        rawText = p3.o_2.s0(CommonUtils.splitToFilteredList(rawText), "｜", null, null, null, 62);
                                    } else if (kindValue.equals("跑环") || S4.p_2.i0(kindValue, "跑环", false)) {
                                        rawText = CommonUtils.joinUniqueLines(rawText);
                                    } else if (S4.p_2.i0(kindValue, "挖宝", false)) {
                                        rawText = S4.i_2.Q0(S4.i_2.P0(rawText).toString(), '；', ';', '｜');
                                        String marker = "获得";
                                        // When neither the 获得 check nor the 挖到 check passes, break
                                        // format keeps the text as rewritten by the first
                                        // normalization line of this branch.
                                        if (!S4.i_2.l0(rawText, "获得", false)) {
                                            marker = "挖到";
                                            if (!S4.i_2.l0(rawText, "挖到", false)) {
                                                break format;
                                            }
                                        }
                                        // Only texts longer than 80 characters are shortened: the
                                        // span between the space before the marker and the marker
                                        // becomes an area prefix, and text from the marker on is
                                        // kept. A negative space value starts the prefix at the
                                        // beginning of the text, and an empty prefix is dropped.
                                        if (rawText.length() > 80) {
                                            int markerIndex = S4.i_2.s0(rawText, marker, 0, false, 6);
                                            int space = S4.i_2.w0(rawText, ' ', markerIndex, 4);
                                            String areaBucket = rawText.substring(space < 0 ? 0 : space + 1, markerIndex);
                                            areaBucket = S4.i_2.Q0(S4.i_2.P0(areaBucket).toString(), '，', ',');
                                            String detail = rawText.substring(markerIndex);
                                            rawText = S4.i_2.P0(detail).toString();
                                            if (areaBucket.length() != 0) {
                                                rawText = HashMixer.join(areaBucket, '，', rawText);
                                            }
                                        }
                                    } else if (S4.p_2.i0(kindValue, "副本", false)) {
                                        // Collects at most three parts, the claim phrase, the text
                                        // after 获得 and a final reward detail, and later joins them
                                        // with the bar.
                                        ArrayList replayDetails = new ArrayList();
                                        if (S4.i_2.l0(rawText, "领取副本奖励", false)) {
                                            replayDetails.add("领取副本奖励");
                                        }

                                        String firstDetail = CommonUtils.extractAfterMarker(rawText, "获得");
                                        if (firstDetail != null) {
                                            replayDetails.add(firstDetail);
                                        }

                                        String lastDetail = null;
                                        int negra = 0;

                                        // Scans matches of 奖励: one at a position below 2, or one
                                        // where the check at m - 2 fails, supplies lastDetail.
                                        // Otherwise the search resumes at m + 2, past the two
                                        // characters of 奖励, so the same match is not found again.
                                        while (true) {
                                            int m = S4.i_2.s0(rawText, "奖励", negra, false, 4);
                                            if (m < 0) {
                                                break;
                                            }

                                            if (m < 2 || !S4.p_2.d0(m - 2, 0, 2, rawText, "副本", false)) {
                                                String ss = rawText.substring(m);
                                                lastDetail = CommonUtils.extractAfterMarker(ss, "奖励");
                                                break;
                                            }

                                            negra = m + 2;
                                        }

                                        if (lastDetail != null) {
                                            // lastDetail is left out when the check succeeds in
                                            // either argument order against any part already
                                            // collected.
                                            boolean duplicate = false;
                                            for (Object existing : replayDetails) {
                                                String item2 = (String) existing;
                                                if (S4.i_2.l0(item2, lastDetail, false) || S4.i_2.l0(lastDetail, item2, false)) {
                                                    duplicate = true;
                                                    break;
                                                }
                                            }

                                            if (!duplicate) {
                                                replayDetails.add(lastDetail);
                                            }
                                        }

                                        // With nothing collected, the whole text falls back to the
                                        // same normalization used by the other kinds.
                                        if (replayDetails.isEmpty()) {
                                            rawText = S4.i_2.Q0(S4.i_2.P0(rawText).toString(), '；', ';', '｜');
                                        } else {
                                            rawText = p3.o_2.s0(replayDetails, "｜", null, null, null, 62);
                                        }
                                    } else if (S4.p_2.i0(kindValue, "招降", false)) {
                                        // Prefers the text after 获得 and falls back to the
                                        // normalized full text when extraction returns null.
                                        String normalizedText = CommonUtils.extractAfterMarker(rawText, "获得");
                                        if (normalizedText == null) {
                                            normalizedText = S4.i_2.Q0(S4.i_2.P0(rawText).toString(), '；', ';', '｜');
                                        }

                                        rawText = normalizedText;
                                    } else if (kindValue.equals("主线任务") || kindValue.equals("任务")) {
                                        rawText = CommonUtils.joinUniqueLines(rawText);
                                    }
                                }

                                String subtitlee = kindValue;
                                // An empty rawText leaves the subtitle as the bare kind label;
                                // otherwise the kind, the bar and the text are passed to
                                // HashMixer.join.
                                if (rawText.length() != 0) {
                                    subtitlee = HashMixer.join(kindValue, '｜', rawText);
                                }
                                // The new event keeps the original id and title; under filter 6,
                                // events that fail matchesFilter are dropped entirely.
                                result.add(new EventInfo(item.id, subtitlee, item.title));
                            }
                            continue;
                        }
                        if (item.kind == filter) {
                            result.add(item);
                        }
                    }
                }
                ((LoadCallback) this.target).onLoaded(result);
                return;

            }
            case 3: {
                ((BottomSheetBehavior) this.payload).E((View) this.target, index, false);
                return;

            }
            default: {
                ((TextView) this.target).setTypeface((Typeface) this.payload, index);
                return;

            }
        }
    }

    /**
     * Fixes kind 1: target is the draft loader, payload the updater that receives the snapshot,
     * and index the position of the entry to remove.
     */
    public TaskRunnable2(int index, DraftLoader target, StateUpdater payload) {
        this.kind = 1;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Fixes kind 3, taking the behavior first and the view second, in the reverse order of the
     * general constructor.
     */
    public TaskRunnable2(BottomSheetBehavior payload, View target, int index) {
        this.kind = 3;
        this.payload = payload;
        this.target = target;
        this.index = index;
    }
}

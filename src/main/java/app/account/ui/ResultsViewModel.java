package app.account.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.widget.Toast;

import app.bridge.AccountChannels;
import app.bridge.ActionPanel;
import app.bridge.ParamInvoker;
import app.bridge.StartupSupplier;
import app.bridge.TaskCallback;
import app.bridge.WeChatQrFetcher;
import app.bulletin.ScaleLayerBlock;
import app.character.ui.ChipRestarter;
import app.character.ui.SwitchLambda;
import app.dialog.HashMixer;
import app.dialog.SessionController;
import app.dialog2.ComposeLambda;
import app.dialog2.DelegatingContent;
import app.dialog2.HandleHolder;
import app.fairy.Attempt;
import app.fairy.Bundle2;
import app.fairy.Entry;
import app.fairy.Exchange;
import app.fairy.Group;
import app.fairy.Lists;
import app.fairy.TabActions;
import app.protocol.parse.StateSnapshot;
import app.task.DeferredAction;
import app.task.ErrorCode;
import app.task.MarketPageApi;
import app.task.MarketPageService;
import app.task.PageKind;
import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.BaseColors;
import app.theme.ThemeProvider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Screen state for one account page of kind page. It holds the current page item, a back history
 * of at most 16 earlier items, the rows drawn under the tabs, and the flags that gate work.
 * refresh, fetchDetail and retryRequest all return at once while loading is set. showStatus and
 * showError switch from replacing the rows to keeping them once loaded has been set by the first
 * applyPage.
 */
public final class ResultsViewModel {
    public final Context context;
    public final MarketPageApi bridge;
    public final String accountKey;
    public final PageKind page;
    public final HandleHolder navigator;
    public final String title;
    public final Q.h0_2 titleState;
    public final Q.h0_2 showPager;
    public final b0.q_2 labels;
    public final Q.e0_2 pageIndex;
    public final Q.h0_2 showSpinner;
    public final b0.q_2 items;
    public final AnimatedToggle headerState;
    public final SessionController navigationStack;
    /**
     * One text state per input field, in the order buildSection creates them. fetchDetail reads
     * the values by position. alphaStates below holds every entry toggle so setHeaderEnabled can
     * switch them together. Both lists are cleared wherever items is cleared, which keeps them in
     * step with the rows.
     */
    public final ArrayList itemStates;
    public final ArrayList alphaStates;
    /**
     * Copied into every ActionPanel callback as its request id. navigateBack increments it just
     * before handing off to navigator.onExit, so every callback created earlier holds a smaller
     * id.
     */
    public int requestCount;
    /**
     * previousItem and isBackNavigation are one-shot hints read by the next applyPage. fetchDetail
     * sets previousItem so the page being left is pushed onto history. retryRequest sets
     * isBackNavigation so the newest history entry is popped instead.
     */
    public Bundle2 currentItem;
    public Bundle2 previousItem;
    public boolean isBackNavigation;
    public String currentTitle;
    public boolean loading;
    public boolean loaded;
    /**
     * Set by refresh only while nothing has loaded yet. applyPage reads it once to follow a back
     * action when the first page to arrive is not titled like the screen.
     */
    public boolean showCached;

    /**
     * bridge is stored as MarketPageApi, but every request casts it back to MarketPageService. The
     * argument type keeps that cast from failing.
     */
    public ResultsViewModel(Context context, MarketPageService bridge, String accountKey, PageKind page, HandleHolder navigator) {
        C3.k_2.e(context, "context");
        C3.k_2.e(bridge, "bridge");
        C3.k_2.e(accountKey, "accountKey");
        this.context = context;
        this.bridge = bridge;
        this.accountKey = accountKey;
        this.page = page;
        this.navigator = navigator;
        Q.T_2 policy = Q.T_2.f;
        this.titleState = Q.d_2.N("", policy);
        Boolean initial = Boolean.FALSE;
        this.showPager = Q.d_2.N(initial, policy);
        this.labels = new b0.q_2();
        // -1 means no tab has been chosen yet. applyPage always replaces it with an index inside
        // the group list before building rows.
        this.pageIndex = Q.d_2.M(-1);
        this.showSpinner = Q.d_2.N(initial, policy);
        this.items = new b0.q_2();
        this.headerState = new AnimatedToggle(1.0F, true);
        this.navigationStack = new SessionController();
        this.itemStates = new ArrayList();
        this.alphaStates = new ArrayList();
        // The screen title comes from one of two string resources, chosen by whether page is
        // MARKET. navigateBack and applyPage compare cleaned page titles against this value.
        this.title = context.getString(page == PageKind.MARKET ? 2131755496 : 2131755497);
        this.titleState.setValue(title);
    }

    // Maps an entry colour code to its palette colour.
    public static long colorForType(int type) {
        // Codes 2 and 11 both give errorColor, and 16 reuses colorCode5. Codes 6 to 9, 0,
        // negatives and anything above 16 give BaseColors.defaultCodeColor.
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    return ColorPalette2.colorCode3;
                }
                if (type == 4) {
                    return ColorPalette2.colorCode4;
                }
                if (type == 5) {
                    return ColorPalette2.colorCode5;
                }
                switch (type) {
                    case 10:
                        return BaseColors.colorCode10;
                    case 11:
                        break;
                    case 12:
                        return ColorPalette2.colorCode12;
                    case 13:
                        return ColorPalette2.colorCode13;
                    case 14:
                        return ColorPalette2.colorCode14;
                    case 15:
                        return ColorPalette2.colorCode15;
                    case 16:
                        return ColorPalette2.colorCode5;
                    default:
                        return BaseColors.defaultCodeColor;
                }
            }
            return ColorPalette2.errorColor;
        }
        return ColorPalette2.colorCode1;
    }

    /**
     * A non-blank action label takes precedence over the entry text. If both are blank the result
     * is "".
     */
    public static String displayText(Attempt attempt) {
        Exchange action = attempt.action;
        if (action != null && AccountScreen.isNotBlank((String) action.label)) {
            return (String) action.label;
        }
        String text = attempt.text;
        return AccountScreen.isNotBlank(text) ? AccountScreen.clean(text) : "";
    }

    /**
     * The clip is labelled with the screen title. The short confirmation toast is shown even when
     * no clipboard service is available.
     */
    public final void copyToClipboard(String text) {
        Context ctx = this.context;
        ClipboardManager systemService = (ClipboardManager) ctx.getSystemService("clipboard");
        if (systemService != null) {
            systemService.setPrimaryClip(ClipData.newPlainText(this.title, text));
        }
        Toast.makeText(ctx, ctx.getResources().getString(2131755480, text), 0).show();
    }

    public final int dimenPx(int id) {
        return this.context.getResources().getDimensionPixelSize(id);
    }

    // Pops the local history first; otherwise follows the page's back action or leaves the screen.
    public final void navigateBack() {
        // Back presses are dropped while loading is set; nothing is popped and nothing is sent.
        if (this.loading) {
            return;
        }
        ArrayDeque history = (ArrayDeque) this.navigationStack.target;
        boolean empty = history.isEmpty();
        Exchange backAction = null;
        Bundle2 previous;
        if (empty) {
            previous = null;
        } else {
            previous = (Bundle2) history.removeLast();
        }
        MarketPageApi api = this.bridge;
        if (previous != null) {
            // These three fields are cleared before applyPage runs. Otherwise applyPage could push
            // a stale previousItem back onto history, pop a second entry, or redirect the page
            // through its back action.
            this.showCached = false;
            this.previousItem = null;
            this.isBackNavigation = false;
            applyPage(previous);
            PageKind market = PageKind.MARKET;
            if (this.page == market) {
                String previousTitle = previous.title;
                // This case is a return to a market page whose cleaned title equals the screen
                // title. The saved entry for this account is then removed from loadingKeys, so a
                // later refresh(true) loads the plain page instead of reopening that entry.
                if (AccountScreen.isNotBlank(previousTitle) && C3.k_2.a(AccountScreen.clean(previousTitle), this.title)) {
                    MarketPageService service = (MarketPageService) api;
                    service.getClass();
                    String key = this.accountKey;
                    C3.k_2.e(key, "accountKey");
                    if (!S4.i_2.u0(key)) {
                        service.loadingKeys.remove(key);
                    }
                }
            }
            return;
        }
        Bundle2 current = this.currentItem;
        ((MarketPageService) api).getClass();
        if (current != null) {
            backAction = current.backAction;
        }
        // With no local history left, an enabled back action on the current page is sent through
        // retryRequest. The response is then handled as back navigation.
        if (backAction != null && backAction.enabled) {
            Bundle2 item = this.currentItem;
            C3.k_2.b(item);
            retryRequest(item.backAction);
            return;
        }
        // The screen is left only when there is neither history nor an enabled back action.
        // requestCount moves first, before navigator.onExit runs.
        this.requestCount++;
        this.navigator.onExit.a();
    }

    public final void showError(String text) {
        // Once a page has loaded, an error is only toasted and the page stays visible. Before
        // that, the rows are replaced by a single message row and the tabs are hidden.
        if (this.loaded) {
            Toast.makeText(this.context, text, 0).show();
            return;
        }
        // With currentItem cleared, navigateBack finds no back action. It then leaves the screen
        // unless history still holds pages.
        this.currentItem = null;
        Boolean hidden = Boolean.FALSE;
        this.showPager.setValue(hidden);
        b0.q_2 rows = this.items;
        rows.clear();
        this.itemStates.clear();
        this.alphaStates.clear();
        rows.add(new MainBridge(text, false));
    }

    /**
     * Shows item as the current page. In order, it updates history, the title, the note row, the
     * tab labels and the selected tab, then builds the rows of the selected group and finally sets
     * loaded. item must be non-null. item.groups must hold at least one element, because the
     * selected group is fetched by index. A null element is allowed and makes buildSection show a
     * placeholder.
     */
    public final void applyPage(Bundle2 item) {
        Bundle2 prev = this.previousItem;
        boolean back = this.isBackNavigation;
        String noNote = null;
        // The navigation hints are copied into locals and cleared before anything else. They then
        // affect this page only, even when the method returns early just below.
        this.previousItem = null;
        int selected = 0;
        this.isBackNavigation = false;
        // Only on the first load (showCached) a page is held back: this happens when its cleaned
        // title differs from the screen title and it carries an enabled back action. That action
        // is requested instead, and this page is dropped without touching history, rows or loaded.
        if (this.showCached && AccountScreen.isNotBlank(item.title) && !C3.k_2.a(AccountScreen.clean(item.title), this.title)) {
            ((MarketPageService) this.bridge).getClass();
            Exchange backAction = item.backAction;
            if (backAction != null && backAction.enabled) {
                this.showCached = false;
                retryRequest(backAction);
                return;
            }
        }
        this.showCached = false;
        SessionController history = this.navigationStack;
        // A back response pops the newest history entry. A forward response pushes the page it
        // replaced, but only if that is a different instance and not already on top. With neither
        // hint set, history is left alone.
        if (back) {
            ArrayDeque stack = (ArrayDeque) history.target;
            if (!stack.isEmpty()) {
                stack.removeLast();
            }
        } else if (prev != null) {
            history.getClass();
            if (item != null && prev != item) {
                ArrayDeque stack = (ArrayDeque) history.target;
                if (stack.peekLast() != prev) {
                    // History keeps at most 16 pages.
                    if (stack.size() >= 16) {
                        // When full, the oldest entry goes first. Pushing a 17th page onto entries
                        // 1 to 16 leaves entries 2 to 17.
                        stack.pollFirst();
                    }
                    stack.addLast(prev);
                }
            }
        }
        // Compared by reference, so only a new Bundle2 instance counts as a page change.
        // item.initialGroup is honoured only on such a change.
        int pageChanged = this.currentItem != item ? 1 : 0;
        this.currentItem = item;
        // A blank note leaves currentTitle null. That suppresses the note row below and lets
        // buildSection add its empty-content placeholder.
        this.currentTitle = AccountScreen.isNotBlank(item.note) ? AccountScreen.clean(item.note) : noNote;
        String itemTitle = item.title;
        // A blank page title keeps whatever title is already shown.
        if (AccountScreen.isNotBlank(itemTitle)) {
            this.titleState.setValue(AccountScreen.clean(itemTitle));
        }
        b0.q_2 rows = this.items;
        rows.clear();
        this.itemStates.clear();
        this.alphaStates.clear();
        String note = this.currentTitle;
        if (note != null) {
            rows.add(new TextState(note));
        }
        b0.q_2 tabLabels = this.labels;
        tabLabels.clear();
        List groups = item.groups;
        int size = groups.size();
        Q.h0_2 pager = this.showPager;
        // Tabs appear only for two or more groups. A single group is shown without a pager and
        // with an empty label list.
        if (size <= 1) {
            pager.setValue(Boolean.FALSE);
        } else {
            pager.setValue(Boolean.TRUE);
            int groupCount = groups.size();
            for (int index = 0; index < groupCount; index++) {
                Group group = (Group) groups.get(index);
                String name;
                String label;
                if (group != null && AccountScreen.isNotBlank(name = group.name)) {
                    label = AccountScreen.clean(name);
                } else {
                    // An unnamed or null group gets a numbered label with a 1-based argument. The
                    // third group, for example, is formatted with 3.
                    label = this.context.getResources().getString(2131755501, Integer.valueOf(index + 1));
                    C3.k_2.d(label, "getString(...)");
                }
                tabLabels.add(label);
            }
        }
        int groupCount = groups.size();
        Q.e0_2 indexState = this.pageIndex;
        int currentIndex = indexState.e();
        int initialGroup;
        // initialGroup is 1-based and applies only to a changed page. With 3 groups, initialGroup
        // 2 selects index 1, while 0 or 4 falls through. Otherwise the current index is kept if
        // still in range, or else index 0 is used. So going from tab 3 of a four-group page to a
        // two-group page shows tab 0.
        if (pageChanged != 0 && (initialGroup = item.initialGroup) >= 1 && initialGroup <= groupCount) {
            selected = initialGroup - 1;
        } else if (currentIndex >= 0 && currentIndex < groupCount) {
            selected = currentIndex;
        }
        indexState.h(selected);
        buildSection((Group) groups.get(indexState.e()));
        // Set only after the rows exist. From here on showStatus shows the spinner instead of
        // clearing rows, and showError only toasts.
        this.loaded = true;
    }

    /**
     * Reloads the page for this account. With restore on a MARKET page, the entry label saved in
     * service.loadingKeys is reopened when a tab entry with that label exists. In every other case
     * the page itself is loaded. Does nothing while loading.
     */
    public final void refresh(boolean restore) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        Object found = null;
        this.previousItem = null;
        this.isBackNavigation = false;
        // Only before the first successful load may the response be redirected by applyPage
        // through its back action.
        this.showCached = !this.loaded;
        String string = this.context.getResources().getString(2131755491, this.title);
        C3.k_2.d(string, "getString(...)");
        showStatus(string);
        int requestId = this.requestCount;
        ActionPanel callback = new ActionPanel(requestId, this);
        PageKind kind = this.page;
        String key = this.accountKey;
        MarketPageService service = (MarketPageService) this.bridge;
        service.getClass();
        if (restore) {
            C3.k_2.e(key, "accountKey");
            C3.k_2.e(kind, "page");
            if (kind == PageKind.MARKET) {
                String saved = (String) service.loadingKeys.get(key);
                if (saved != null && !S4.i_2.u0(saved)) {
                    // The saved string is matched against Entry.label across TabActions.tabTypes.
                    // The first match wins, and no match falls back to loadPage below.
                    Iterator iterator = TabActions.tabTypes.iterator();
                    while (iterator.hasNext()) {
                        Object candidate;
                        Object next = candidate = iterator.next();
                        if (C3.k_2.a(((Entry) candidate).label, saved)) {
                            found = next;
                            break;
                        }
                    }
                    Entry entry = (Entry) found;
                    if (entry != null) {
                        // openEntry gets true here, while fetchDetail calls it with false.
                        service.openEntry(key, entry, callback, true);
                        return;
                    }
                }
            }
            service.loadPage(key, kind, callback);
        } else {
            C3.k_2.e(key, "accountKey");
            C3.k_2.e(kind, "page");
            service.loadPage(key, kind, callback);
        }
    }

    // Lays entries out in lines wrapped to the screen width; table groups are built from their rows instead.
    public final void buildSection(Group group) {
        // Rows are appended to items, so the caller clears items, itemStates and alphaStates
        // first, as applyPage does. Input states and toggles are appended to itemStates and
        // alphaStates in the same pass, in row order.
        Context ctx = this.context;
        b0.q_2 rows = this.items;
        // A null group yields only a placeholder row. The empty-section check at the end is
        // skipped.
        if (group == null) {
            String string = ctx.getResources().getString(2131755500);
            C3.k_2.d(string, "getString(...)");
            rows.add(new MainBridge(string, false));
            return;
        }
        List tableRows = group.rows;
        int size = tableRows.size();
        ArrayList alphas = this.alphaStates;
        int layout = group.layout;
        int added;
        // Layouts 2 and 5 are drawn as tables only when they have rows. With no rows they fall
        // back to the entry flow, which then usually reads entries.
        if (layout != 2 && layout != 5 || size <= 0) {
            // The available width is the screen width in pixels minus one dimension resource. All
            // entry widths below are estimates in the same pixels.
            int maxWidth = ctx.getResources().getDisplayMetrics().widthPixels - dimenPx(2131165395);
            List source = group.entries;
            List list;
            if (source == null) {
                list = Collections.emptyList();
                C3.k_2.d(list, "emptyList(...)");
            } else if (source.size() <= 80) {
                list = new ArrayList(source);
            } else {
                List head = source.subList(0, 80);
                list = new ArrayList(head);
            }
            Iterator iterator = list.iterator();
            added = 0;
            int lineWidth = 0;
            int first = 1;
            lines: while (true) {
                StatusText line = null;
                while (iterator.hasNext()) {
                    Attempt attempt = (Attempt) iterator.next();
                    // Kind 99 adds a divider row and restarts the outer loop. That resets line to
                    // null, so the next entry always opens a new line, and lineWidth starts from
                    // 0.
                    if (attempt.kind == 99) {
                        rows.add(EmptyState.INSTANCE);
                        added++;
                        lineWidth = 0;
                        continue lines;
                    }
                    int breakMode;
                    // The first entry's breakMode is treated as 0. It still opens a line, because
                    // no line exists yet.
                    if (first != 0) {
                        breakMode = 0;
                    } else {
                        breakMode = attempt.breakMode;
                    }
                    float scaledDensity = ctx.getResources().getDisplayMetrics().scaledDensity;
                    Paint paint = new Paint();
                    // Dividing and multiplying by the same scaledDensity cancel out, so the text
                    // size is the dimension's pixel value. The same paint is used to measure every
                    // entry kind.
                    paint.setTextSize(ctx.getResources().getDimension(2131165423) / ctx.getResources().getDisplayMetrics().scaledDensity * scaledDensity);
                    String text = attempt.text;
                    String shown;
                    if (AccountScreen.isNotBlank(text)) {
                        shown = AccountScreen.clean(text);
                    } else {
                        shown = "";
                    }
                    float measureText = paint.measureText(shown);
                    int kind = attempt.kind;
                    int extra;
                    int measured;
                    int width;
                    // Width estimates by kind. Buttons (50 to 69) use the text width plus one of
                    // two paddings, picked by whether the label has 2 characters or fewer. Fields
                    // (30, 35) take at least a minimum width. Kind 98 measures its fixed resource
                    // label rather than the entry text. Everything else is text plus padding.
                    if (kind >= 50 && kind <= 69) {
                        extra = dimenPx(shown.length() <= 2 ? 2131165388 : 2131165384);
                        measured = (int) measureText;
                        width = measured + extra;
                    } else if (kind == 30 || kind == 35) {
                        width = Math.max(dimenPx(2131165399), dimenPx(2131165398) + (int) measureText);
                    } else {
                        int paddingRes;
                        if (kind == 98) {
                            measured = (int) paint.measureText(ctx.getResources().getString(2131755481));
                            paddingRes = 2131165384;
                        } else {
                            measured = (int) measureText;
                            paddingRes = 2131165412;
                        }
                        extra = dimenPx(paddingRes);
                        width = extra + measured;
                    }
                    int wraps;
                    // An entry wraps only if a line is open, already has width, and the entry
                    // would pass maxWidth. With maxWidth 1000 and 700 used, an entry 350 wide
                    // wraps, while one exactly 300 wide still fits.
                    if (line != null && lineWidth > 0 && lineWidth + width > maxWidth) {
                        wraps = 1;
                    } else {
                        wraps = 0;
                    }
                    // breakMode 1 and 3 always start a new line. Mode 2 inserts a spacer before
                    // the entry on the current line. Any other mode continues the line. A mode-3
                    // line is highlighted only when the break was not also forced by wrapping.
                    if (line != null && breakMode != 1 && breakMode != 3 && wraps == 0) {
                        if (breakMode == 2) {
                            TextSpec spacer = TextSpec.INSTANCE;
                            line.items.add(spacer);
                        }
                    } else {
                        boolean highlighted = breakMode == 3 && wraps == 0;
                        ArrayList lineItems = new ArrayList();
                        line = new StatusText(lineItems, highlighted);
                        rows.add(line);
                        lineWidth = 0;
                    }
                    int colorCode = attempt.colorCode;
                    Object entry;
                    // Kinds 10 to 29 are coloured text, using colorForType on the entry's colour
                    // code; 16 to 19 also glow.
                    if (kind >= 10 && kind <= 29) {
                        String label = AccountScreen.clean(text);
                        long color = colorForType(colorCode);
                        boolean glowing = kind >= 16 && kind <= 19;
                        entry = new ColoredText(label, color, glowing);
                    } else if (kind != 30 && kind != 35) {
                        if (kind >= 50 && kind <= 69) {
                            Exchange action = attempt.action;
                            boolean enabled;
                            if (action != null && action.enabled) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                            // A button without an enabled action starts disabled at alpha 0.45.
                            // Its toggle joins alphaStates like every other entry toggle.
                            float alpha = enabled ? 1.0F : 0.45F;
                            AnimatedToggle toggle = new AnimatedToggle(alpha, enabled);
                            alphas.add(toggle);
                            String label;
                            if (AccountScreen.isNotBlank(text)) {
                                label = AccountScreen.clean(text);
                            } else {
                                label = ctx.getResources().getString(2131755477);
                                C3.k_2.d(label, "getString(...)");
                            }
                            // The button palette is chosen by kind minus 50: 1 gives buttonCode1,
                            // 3 and 8 give buttonCode3, 4, 13 and 16 give buttonCode4, and 17 and
                            // 18 give buttonCode17. Anything else gives buttonDefault. Kind 63,
                            // for example, gives offset 13 and buttonCode4.
                            kind -= 50;
                            long buttonColor;
                            if (kind != 1) {
                                if (kind != 8) {
                                    if (kind != 13) {
                                        if (kind == 3) {
                                            buttonColor = ColorPalette2.buttonCode3;
                                        } else if (kind != 4) {
                                            switch (kind) {
                                                case 16:
                                                    buttonColor = ColorPalette2.buttonCode4;
                                                    break;
                                                case 17:
                                                case 18:
                                                    buttonColor = ColorPalette2.buttonCode17;
                                                    break;
                                                default:
                                                    buttonColor = ColorPalette2.buttonDefault;
                                                    break;
                                            }
                                        } else {
                                            buttonColor = ColorPalette2.buttonCode4;
                                        }
                                    } else {
                                        buttonColor = ColorPalette2.buttonCode4;
                                    }
                                } else {
                                    buttonColor = ColorPalette2.buttonCode3;
                                }
                            } else {
                                buttonColor = ColorPalette2.buttonCode1;
                            }
                            // Offsets 0 and 1 draw their label in colorCode1, and every other
                            // offset uses BaseColors.buttonText.
                            long textColor = kind != 0 && kind != 1 ? BaseColors.buttonText : ColorPalette2.colorCode1;
                            EntryClickHandler onClick = new EntryClickHandler(attempt, this, 0);
                            entry = new SettingsItemData(label, buttonColor, textColor, toggle, onClick);
                        } else if (kind >= 70 && kind <= 79) {
                            // Links (70 to 79) always start enabled and take their colour from
                            // colorForType.
                            AnimatedToggle toggle = new AnimatedToggle(1.0F, true);
                            alphas.add(toggle);
                            String label = AccountScreen.clean(text);
                            long color = colorForType(colorCode);
                            EntryClickHandler onClick = new EntryClickHandler(attempt, this, 1);
                            entry = new LinkText(label, color, toggle, onClick);
                        } else if (kind == 98) {
                            AnimatedToggle toggle = new AnimatedToggle(1.0F, true);
                            alphas.add(toggle);
                            String string = ctx.getResources().getString(2131755481);
                            C3.k_2.d(string, "getString(...)");
                            long buttonColor = ColorPalette2.buttonDefault;
                            long textColor = BaseColors.buttonText;
                            EntryClickHandler onClick = new EntryClickHandler(this, attempt);
                            entry = new SettingsItemData(string, buttonColor, textColor, toggle, onClick);
                        } else if (AccountScreen.isNotBlank(text)) {
                            String label = AccountScreen.clean(text);
                            entry = new PlainLabel(label);
                        } else {
                            entry = null;
                        }
                    } else {
                        // Fields (30 single line, 35 multiline) get a state seeded with the
                        // cleaned text. The field's position in itemStates decides whether
                        // fetchDetail sends it as the first, second or third value.
                        Q.h0_2 state = Q.d_2.N(AccountScreen.isNotBlank(text) ? AccountScreen.clean(text) : "", Q.T_2.f);
                        this.itemStates.add(state);
                        boolean multiline = kind == 35;
                        int maxLength = attempt.maxLength;
                        // A maxLength of 0 or less means 50.
                        if (maxLength <= 0) {
                            maxLength = 50;
                        }
                        boolean blank = !AccountScreen.isNotBlank(text);
                        entry = new MessageField(multiline, maxLength, blank, state);
                    }
                    if (entry != null) {
                        line.items.add(entry);
                        added++;
                        // Each placed entry adds its width plus one gap dimension. lineWidth was
                        // reset to 0 whenever a new line started.
                        lineWidth += dimenPx(2131165396) + width;
                    }
                    first = 0;
                }
                break;
            }
        } else {
            List list;
            if (tableRows.size() <= 80) {
                list = new ArrayList(tableRows);
            } else {
                List head = tableRows.subList(0, 80);
                list = new ArrayList(head);
            }
            added = 0;
            int index = 0;
            // Table rows: at most 80 are shown, and odd positions (1, 3, ...) are striped. A
            // toggle is created only for rows with actions, and only those rows get a click
            // handler and arrow in renderMenuItem.
            for (Lists tableRow : (List<Lists>) list) {
                AnimatedToggle toggle;
                if (tableRow.actions.isEmpty()) {
                    toggle = null;
                } else {
                    toggle = new AnimatedToggle(1.0F, true);
                }
                if (toggle != null) {
                    alphas.add(toggle);
                }
                boolean striped = index % 2 == 1;
                StringBuilder builder = new StringBuilder();
                List cells = tableRow.cells;
                String joined;
                if (cells == null) {
                    joined = "";
                } else {
                    for (String cell : (List<String>) cells) {
                        // Null cells and cells with textLength 0 are skipped. The rest are joined
                        // with single spaces, so skipped cells leave no double separators.
                        if (cell != null && HashMixer.textLength(cell) != 0) {
                            if (builder.length() > 0) {
                                builder.append(' ');
                            }
                            builder.append(S4.i_2.P0(cell).toString());
                        }
                    }
                    joined = builder.toString();
                    C3.k_2.d(joined, "toString(...)");
                }
                rows.add(new ItemState2(striped, joined, tableRow, toggle));
                added++;
                index++;
            }
        }
        // A note row already stands in for empty content. The placeholder is therefore added only
        // when nothing was added and the current page has no note.
        if (added == 0) {
            Bundle2 current = this.currentItem;
            if (!AccountScreen.isNotBlank(current != null ? current.note : null)) {
                String string = ctx.getResources().getString(2131755502);
                C3.k_2.d(string, "getString(...)");
                rows.add(new MainBridge(string, false));
            }
        }
    }

    /**
     * Sends the action of the current page. An Entry payload opens that entry. A StateSnapshot
     * payload is submitted with up to three values read from the input fields in itemStates order.
     * Any other payload is answered with a REQUEST_FAILED result on the same callback, so failure
     * arrives by the same path as a response. Returns at once while loading.
     */
    public final void fetchDetail(Exchange action) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        // The page being left is remembered, so applyPage pushes it onto history when the response
        // is shown.
        this.previousItem = this.currentItem;
        this.isBackNavigation = false;
        this.showCached = false;
        String string = this.context.getResources().getString(2131755474);
        C3.k_2.d(string, "getString(...)");
        showStatus(string);
        // Values are read before the request starts, in the order buildSection created the fields.
        ArrayList values = new ArrayList();
        for (Q.Y_2 state : (ArrayList<Q.Y_2>) this.itemStates) {
            values.add(state.getValue());
        }
        C3.k_2.b(action);
        int requestId = this.requestCount;
        ActionPanel callback = new ActionPanel(requestId, this);
        MarketPageService service = (MarketPageService) this.bridge;
        service.getClass();
        String key = this.accountKey;
        C3.k_2.e(key, "accountKey");
        Object payload = action.payload;
        boolean isEntry = payload instanceof Entry;
        StateSnapshot snapshot = null;
        Entry entry;
        if (isEntry) {
            entry = (Entry) payload;
        } else {
            entry = null;
        }
        if (entry != null) {
            service.openEntry(key, entry, callback, false);
        } else {
            if (payload instanceof StateSnapshot) {
                snapshot = (StateSnapshot) payload;
            }
            if (snapshot == null) {
                service.deliver(new AccountChannels(ErrorCode.REQUEST_FAILED, null, null, null, "IllegalArgumentException", 1), callback);
            } else {
                String[] fields = new String[3];
                for (int i = 0; i < 3; i++) {
                    fields[i] = "";
                }
                // Exactly three values are sent. A fourth field is ignored, and a missing or null
                // value is sent as "".
                for (int i = 0; i < 3; i++) {
                    String value;
                    String singleLine;
                    if (i < values.size() && (value = (String) values.get(i)) != null) {
                        singleLine = S4.p_2.g0(S4.p_2.g0(value, "\r\n", " "), "\n", " ");
                    } else {
                        singleLine = "";
                    }
                    fields[i] = singleLine;
                }
                // The page kind recorded for this account wins, and MARKET is used when none is
                // recorded.
                PageKind kind = (PageKind) service.pageTypes.get(key);
                service.submit(key, kind == null ? PageKind.MARKET : kind, snapshot, fields[0], fields[1], fields[2], callback);
            }
        }
    }

    /**
     * Requests a page from an action's snapshot using the action's own three arguments, not the
     * field values. The response is marked as back navigation, so applyPage pops a history entry
     * instead of pushing one. navigateBack and applyPage route back actions through here.
     */
    public final void retryRequest(Exchange action) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        StateSnapshot none = null;
        this.previousItem = null;
        this.isBackNavigation = true;
        this.showCached = false;
        String string = this.context.getResources().getString(2131755474);
        C3.k_2.d(string, "getString(...)");
        showStatus(string);
        C3.k_2.b(action);
        int requestId = this.requestCount;
        ActionPanel callback = new ActionPanel(requestId, this);
        MarketPageService service = (MarketPageService) this.bridge;
        service.getClass();
        String key = this.accountKey;
        C3.k_2.e(key, "accountKey");
        Object payload = action.payload;
        StateSnapshot snapshot = payload instanceof StateSnapshot ? (StateSnapshot) payload : none;
        // A payload that is not a StateSnapshot ends in a REQUEST_FAILED result on the same
        // callback.
        if (snapshot == null) {
            service.deliver(new AccountChannels(ErrorCode.REQUEST_FAILED, null, null, null, "IllegalArgumentException", 1), callback);
        } else {
            PageKind kind = (PageKind) service.pageTypes.get(key);
            service.submit(key, kind == null ? PageKind.MARKET : kind, snapshot, (String) action.primaryArg, (String) action.secondaryArg, (String) action.tertiaryArg, callback);
        }
    }

    /**
     * Sets the header and every toggle in alphaStates to the same state: alpha 1.0 when enabled
     * and 0.55 when not. renderFooter reads headerState, so the footer button follows the header.
     */
    public final void setHeaderEnabled(boolean enabled) {
        AnimatedToggle header = this.headerState;
        header.enabled.setValue(enabled);
        float alpha = enabled ? 1.0F : 0.55F;
        header.alpha.g(alpha);
        for (AnimatedToggle toggle : (ArrayList<AnimatedToggle>) this.alphaStates) {
            toggle.enabled.setValue(enabled);
            float toggleAlpha = enabled ? 1.0F : 0.55F;
            toggle.alpha.g(toggleAlpha);
        }
    }

    /**
     * Cards always end up after the other entries of the line. The first pass draws every non-card
     * entry inside a weighted inner row. The second pass appends each card at a fixed width, so
     * the original order between cards and other entries is not kept.
     */
    public final void renderSection(StatusText row, Q.q_2 composer, int changed) {
        composer.a0(-558076115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both parameter slots. 18 (2 + 16) means both slots
        // hold the value 2 and bit 0 is clear, the only case in which composer.D() is consulted.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            E.d_2 shape = E.e_2.a(8);
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float gap = 4;
            d0.q_2 backdrop = androidx.compose.foundation.layout.b_2.j(fullWidth, 0.0F, 0.0F, 0.0F, gap, 7)
                    .b(row.highlighted ? androidx.compose.foundation.a_2.b(base, ColorPalette2.highlightBackground, shape) : base);
            float startGap = 6;
            d0.q_2 outerModifier = androidx.compose.foundation.layout.b_2.i(backdrop, startGap, gap, gap, gap);
            d0.h_2 centerVertically = d0.b_2.u;
            z.b_2 horizontal = z.i_2.a;
            z.V_2 outerPolicy = z.U_2.b(horizontal, centerVertically, composer, 48);
            int outerHash = composer.P;
            Q.k0_2 outerLocals = composer.n();
            d0.q_2 outerMaterialized = d0.a_2.d(composer, outerModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, outerPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, outerLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), outerHash)) {
                e1.c_2.t(outerHash, composer, outerHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, outerMaterialized);
            d0.q_2 innerModifier = e1.c_2.z(base, 1.0F);
            z.V_2 innerPolicy = z.U_2.b(horizontal, centerVertically, composer, 48);
            int innerHash = composer.P;
            Q.k0_2 innerLocals = composer.n();
            d0.q_2 innerMaterialized = d0.a_2.d(composer, innerModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, innerPolicy);
            Q.d_2.U(setLocals, composer, innerLocals);
            if (composer.O || !C3.k_2.a(composer.N(), innerHash)) {
                e1.c_2.t(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.U(setModifier, composer, innerMaterialized);
            composer.Y(-2027598087);
            List entries = row.items;
            for (ItemData entry : (List<ItemData>) entries) {
                composer.Y(-2027596648);
                if (!(entry instanceof SettingsItemData)) {
                    // dirty << 3 & 0x380 moves this method's own-instance bits (slot 0x70) into
                    // renderEntry's third slot (0x380). The 6 fills renderEntry's first slot, and
                    // the entry slot (0x70) is left 0 so renderEntry checks the entry itself.
                    renderEntry(entry, composer, dirty << 3 & 0x380 | 6);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
            composer.Y(-1943537124);
            for (ItemData entry : (List<ItemData>) entries) {
                composer.Y(-1943535805);
                if (entry instanceof SettingsItemData) {
                    renderEntryCard((SettingsItemData) entry,
                            androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.b_2.j(base, startGap,
                            0.0F, 0.0F, 0.0F, 14), 68), composer, dirty << 3 & 0x380 | 0x30);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value, not dirty.
            scope.d = new ScreenLambda(this, row, changed, 3);
        }
    }

    public final void renderList(ArrayList cards, boolean highlighted, Q.q_2 composer, int changed) {
        composer.a0(-1260077155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(cards) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(this) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of three slots. 146 (2 + 16 + 128) means all three
        // slots hold 2 and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // allShort is set only when the list is not empty and every card's textLength is at
            // most 2. Cards of length 2 and 1 use the narrow width resource and spacing 4. A
            // single card of length 3 switches the whole row to the wide width and spacing 6.
            int allShort;
            decided: {
                notShort: {
                    if (!cards.isEmpty()) {
                        if (!cards.isEmpty()) {
                            for (SettingsItemData card : (ArrayList<SettingsItemData>) cards) {
                                if (HashMixer.textLength(card.text) <= 2) {
                                    continue;
                                }
                                break notShort;
                            }
                        }
                        allShort = 1;
                        break decided;
                    }
                }
                allShort = 0;
            }
            int widthRes;
            if (allShort != 0) {
                composer.Y(485360026);
                widthRes = 2131165389;
            } else {
                composer.Y(485441370);
                widthRes = 2131165394;
            }
            float cardWidth = u0.c_2.m(widthRes, composer);
            composer.q(false);
            float spacing = allShort != 0 ? (float) 4 : 6;
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 0.0F, 0.0F, 5, 7);
            d0.q_2 decoration;
            if (highlighted) {
                decoration = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(base, ColorPalette2.highlightBackground, E.e_2.a(8)),
                        6, 4);
            } else {
                float inset = 2;
                decoration = androidx.compose.foundation.layout.b_2.g(base, inset, inset);
            }
            d0.q_2 rowModifier = fullWidth.b(decoration);
            z.V_2 rowPolicy = z.U_2.b(z.i_2.g(spacing), d0.b_2.u, composer, 48);
            int rowHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, rowLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, rowMaterialized);
            composer.Y(-641918835);
            for (SettingsItemData card : (ArrayList<SettingsItemData>) cards) {
                renderEntryCard(card, androidx.compose.foundation.layout.c_2.o(base, cardWidth), composer, dirty & 0x380);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchLambda(this, cards, highlighted, changed, 2);
        }
    }

    public final void renderScaffold(int changed, Q.q_2 composer) {
        composer.a0(694911691);
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            a0.b_2.d(Y.g_2.c(-262370198, new ScaffoldContent(this, 0), composer), composer, 6);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderLambda(this, changed, 0);
        }
    }

    public final void renderContent(int changed, Q.q_2 composer) {
        composer.a0(1043028);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.D()) {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float radius = 10;
            d0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.j(fullWidth, 0.0F, 0.0F, 0.0F, radius, 7);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.a, false);
            int boxHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, boxMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            d0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g(app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(a4.j.L(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 0.0F, 400, 1), a4.j.H(composer)), ColorPalette2.cardBackground, E.e_2.a(radius)), 1, ColorPalette2.borderColor, E.e_2.a(radius)), 9, 8);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.U(setLocals, composer, columnLocals);
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(setModifier, composer, columnMaterialized);
            composer.Y(-1882188255);
            ListIterator iterator = this.items.listIterator();
            while (true) {
                C0.r_2 itemIterator = (C0.r_2) iterator;
                if (!itemIterator.hasNext()) {
                    break;
                }
                // dirty << 3 & 0x70 moves this method's own-instance bits (0xe) into renderItem's
                // second slot, where renderItem keeps its own-instance bits.
                renderItem((ParcelClaimer) itemIterator.next(), composer, dirty << 3 & 0x70);
            }
            composer.q(false);
            composer.q(true);
            composer.Y(-1162140715);
            // While showSpinner is true, a scrim with a progress indicator is drawn over the rows
            // inside the same box.
            if ((Boolean) this.showSpinner.getValue()) {
                composer.Y(-1162139279);
                Object remembered = composer.N();
                Q.T_2 empty = Q.m_2.a;
                y.k_2 interactionSource = (y.k_2) (remembered == empty ? e1.c_2.r(composer) : remembered);
                composer.q(false);
                d0.q_2 overlay = androidx.compose.foundation.a_2.b(boxScope.b(), ColorPalette2.scrimColor, k0.M_2.a);
                composer.Y(-1162129972);
                Object rememberedClick = composer.N();
                if (rememberedClick == empty) {
                    rememberedClick = new StartupSupplier(15);
                    composer.i0(rememberedClick);
                }
                B3.a_2 onClick = (B3.a_2) rememberedClick;
                composer.q(false);
                d0.q_2 overlayModifier = androidx.compose.foundation.a_2.c(overlay, interactionSource, null, false, onClick, 28);
                A0.J_2 overlayPolicy = z.m_2.e(d0.b_2.e, false);
                int overlayHash = composer.P;
                Q.k0_2 overlayLocals = composer.n();
                d0.q_2 overlayMaterialized = d0.a_2.d(composer, overlayModifier);
                C0.k_2.i.getClass();
                C0.i_2 overlayFactory = C0.j.b;
                if (!validApplier) {
                    Q.d_2.I();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(overlayFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.U(C0.j.f, composer, overlayPolicy);
                Q.d_2.U(C0.j.e, composer, overlayLocals);
                C0.h_2 setOverlayHash = C0.j.g;
                if (composer.O || !C3.k_2.a(composer.N(), overlayHash)) {
                    e1.c_2.t(overlayHash, composer, overlayHash, setOverlayHash);
                }
                Q.d_2.U(C0.j.d, composer, overlayMaterialized);
                composer.Y(1117908553);
                Q.P0_2 colorsLocal = ThemeProvider.colors;
                AppColors colors = (AppColors) composer.l(colorsLocal);
                composer.q(false);
                long indicatorColor = colors.accent;
                composer.Y(1117908553);
                AppColors trackColors = (AppColors) composer.l(colorsLocal);
                composer.q(false);
                N.p0_2.a(null, indicatorColor, 3, trackColors.progressTrack, 0, composer, 384, 17);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderLambda(this, changed, 5);
        }
    }

    public final void renderItem(ParcelClaimer item, Q.q_2 composer, int changed) {
        composer.a0(1783819795);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            // Every row type added by applyPage, buildSection, showError and showStatus needs a
            // branch here. Any other type throws.
            if (item instanceof MainBridge) {
                composer.Y(-834347783);
                renderPlainText((MainBridge) item, composer, dirty & 0x70);
            } else if (item instanceof TextState) {
                composer.Y(-834345923);
                renderMessage((TextState) item, composer, dirty & 0x70);
            } else if (C3.k_2.a(item, EmptyState.INSTANCE)) {
                composer.Y(-834344204);
                renderDivider(dirty >> 3 & 0xe, composer);
            } else if (item instanceof StatusText) {
                composer.Y(-834342565);
                renderSectionBody((StatusText) item, composer, dirty & 0x70);
            } else {
                if (!(item instanceof ItemState2)) {
                    composer.Y(-834349133);
                    composer.q(false);
                    throw new H0.e_2(0);
                }
                composer.Y(-834340742);
                renderMenuItem((ItemState2) item, composer, dirty & 0x70 | 8);
            }
            composer.q(false);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 9, this, item);
        }
    }

    public final void renderLabel(String text, Q.q_2 composer, int changed) {
        composer.a0(703328451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
            composer.q(false);
            long textColor = colors.highlight;
            long fontSize = I3.F_2.G(12);
            Q0.k_2 weight = Q0.k_2.e;
            L0.K style = ColorPalette2.baseTextStyle;
            d0.n_2 base = d0.n_2.b;
            long background = ColorPalette2.cardBackground;
            float radius = 6;
            N.T0_2.b(text,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(base, background, E.e_2.a(radius)), radius,
                    2), textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe | 0x30c00,
                    1572864, 65488);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 12, this, text);
        }
    }

    /**
     * Profile view: a heading row whose button calls onAction, then the profile header card, then
     * one block per category in the order of profile.sections.
     */
    public final void renderGroup(ProfileInfo profile, B3.a_2 onAction, Q.q_2 composer, int changed) {
        composer.a0(145046448);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 scrolled = a4.j.L(androidx.compose.foundation.layout.c_2.c(base, 1.0F), a4.j.H(composer));
            float gap = 4;
            d0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g(scrolled, 8, gap);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, columnLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, columnMaterialized);
            d0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 headerPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            Q.k0_2 headerLocals = composer.n();
            d0.q_2 headerMaterialized = d0.a_2.d(composer, headerModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, headerPolicy);
            Q.d_2.U(setLocals, composer, headerLocals);
            if (composer.O || !C3.k_2.a(composer.N(), headerHash)) {
                e1.c_2.t(headerHash, composer, headerHash, setHash);
            }
            Q.d_2.U(setModifier, composer, headerMaterialized);
            String heading = E3.a_2.T0(2131755489, composer);
            composer.Y(1117908553);
            Q.P0_2 colorsLocal = ThemeProvider.colors;
            AppColors colors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long headingColor = colors.textPrimary;
            long headingSize = I3.F_2.G(17);
            Q0.k_2 bold = Q0.k_2.f;
            L0.K style = ColorPalette2.baseTextStyle;
            N.T0_2.b(heading, null, headingColor, headingSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 199680, 1572864,
                    65490);
            z.c_2.a(composer, e1.c_2.z(base, 1.0F));
            d0.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(7, onAction,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(base, 34, 0.0F, 2), ColorPalette2.highlightBackground,
                    E.e_2.a(9)), null, false), 10, 0.0F, 2);
            A0.J_2 buttonPolicy = z.m_2.e(d0.b_2.e, false);
            int buttonHash = composer.P;
            Q.k0_2 buttonLocals = composer.n();
            d0.q_2 buttonMaterialized = d0.a_2.d(composer, buttonModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, buttonPolicy);
            Q.d_2.U(setLocals, composer, buttonLocals);
            if (composer.O || !C3.k_2.a(composer.N(), buttonHash)) {
                e1.c_2.t(buttonHash, composer, buttonHash, setHash);
            }
            Q.d_2.U(setModifier, composer, buttonMaterialized);
            String buttonText = E3.a_2.T0(2131755482, composer);
            composer.Y(1117908553);
            AppColors buttonColors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            N.T0_2.b(buttonText, null, buttonColors.highlight, I3.F_2.G(12), null, Q0.k_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 199680, 1572864, 65490);
            composer.q(true);
            composer.q(true);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, gap));
            renderHeader(profile, composer, dirty & 0xe | dirty >> 3 & 0x70);
            composer.Y(-2133545213);
            Iterator iterator = profile.sections.entrySet().iterator();
            while (iterator.hasNext()) {
                composer.Y(-1715353721);
                Map.Entry entry = (Map.Entry) iterator.next();
                InfoCategory category = (InfoCategory) entry.getKey();
                ArrayList rows = (ArrayList) entry.getValue();
                // Categories with no rows are skipped entirely, title included.
                if (!rows.isEmpty()) {
                    renderCategory(category, rows, composer, dirty & 0x380);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(changed, 6, this, profile, onAction);
        }
    }

    public final void renderRow(InfoRow row, d0.q_2 modifier, Q.q_2 composer, int changed) {
        composer.a0(-2092408667);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(row) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(modifier) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(modifier, ColorPalette2.highlightBackground,
                    E.e_2.a(9)), 8, 6);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, cardModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, columnLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, columnMaterialized);
            composer.Y(-700259048);
            // The label line is drawn only for a non-empty label, while the value line is always
            // drawn.
            if (row.label.length() > 0) {
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
                composer.q(false);
                long labelColor = colors.textSecondary;
                long labelSize = I3.F_2.G(11);
                L0.K labelStyle = ColorPalette2.baseTextStyle;
                N.T0_2.b(row.label, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 3072,
                        1572864, 65522);
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(d0.n_2.b, 1));
            }
            composer.q(false);
            composer.Y(1117908553);
            AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
            composer.q(false);
            long valueColor = colors.textPrimary;
            long valueSize = I3.F_2.G(13);
            Q0.k_2 weight = Q0.k_2.d;
            L0.K style = ColorPalette2.baseTextStyle;
            N.T0_2.b(row.value, null, valueColor, valueSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 199680,
                    1572864, 65490);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(changed, 8, this, row, modifier);
        }
    }

    public final void renderCategory(InfoCategory category, ArrayList rows, Q.q_2 composer, int changed) {
        composer.a0(-1101456212);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(category) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(rows) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 titleModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 7, 0.0F, 4, 5);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 titlePolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int titleHash = composer.P;
            Q.k0_2 titleLocals = composer.n();
            d0.q_2 titleMaterialized = d0.a_2.d(composer, titleModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, titlePolicy);
            Q.d_2.U(C0.j.e, composer, titleLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), titleHash)) {
                e1.c_2.t(titleHash, composer, titleHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, titleMaterialized);
            d0.q_2 markerSize = androidx.compose.foundation.layout.c_2.l(base, 3, 15);
            composer.Y(1117908553);
            Q.P0_2 colorsLocal = ThemeProvider.colors;
            AppColors colors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            z.m_2.a(androidx.compose.foundation.a_2.b(markerSize, colors.accent, E.e_2.a(2)), composer, 0);
            String categoryTitle = category.title;
            composer.Y(1117908553);
            AppColors titleColors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long titleColor = titleColors.highlight;
            long titleSize = I3.F_2.G(14);
            Q0.k_2 bold = Q0.k_2.f;
            L0.K style = ColorPalette2.baseTextStyle;
            N.T0_2.b(categoryTitle, androidx.compose.foundation.layout.b_2.j(base, 6, 0.0F, 0.0F, 0.0F, 14), titleColor, titleSize, null, bold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 199728, 1572864, 65488);
            composer.q(true);
            // Categories at ordinals 0 and 2 use 3 columns, and ordinals 1, 3 and 4 use 2. Any
            // other ordinal throws, so a new InfoCategory constant needs a case here.
            int ordinal = category.ordinal();
            int columns;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        columns = 3;
                    } else {
                        if (ordinal != 3 && ordinal != 4) {
                            throw new H0.e_2(0);
                        }
                        columns = 2;
                    }
                } else {
                    columns = 2;
                }
            } else {
                columns = 3;
            }
            if (columns > 1) {
                composer.Y(1665575573);
                for (List chunk : (ArrayList<List>) p3.o_2.g0(columns, rows)) {
                    // A one-element list takes the full width. Longer lists share the row by equal
                    // weight with a gap of 5 between rows.
                    if (chunk.size() == 1) {
                        composer.Y(-1444788317);
                        renderRow((InfoRow) p3.o_2.m0(chunk), androidx.compose.foundation.layout.c_2.c(base, 1.0F), composer,
                                dirty & 0x380 | 0x30);
                        composer.q(false);
                    } else {
                        composer.Y(-1444676810);
                        d0.q_2 chunkModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        z.V_2 chunkPolicy = z.U_2.b(z.i_2.g(5), d0.b_2.t, composer, 6);
                        int chunkHash = composer.P;
                        Q.k0_2 chunkLocals = composer.n();
                        d0.q_2 chunkMaterialized = d0.a_2.d(composer, chunkModifier);
                        C0.k_2.i.getClass();
                        C0.i_2 chunkFactory = C0.j.b;
                        if (!validApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(chunkFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(C0.j.f, composer, chunkPolicy);
                        Q.d_2.U(C0.j.e, composer, chunkLocals);
                        C0.h_2 setChunkHash = C0.j.g;
                        if (composer.O || !C3.k_2.a(composer.N(), chunkHash)) {
                            e1.c_2.t(chunkHash, composer, chunkHash, setChunkHash);
                        }
                        Q.d_2.U(C0.j.d, composer, chunkMaterialized);
                        composer.Y(94280625);
                        Iterator iterator = chunk.iterator();
                        while (iterator.hasNext()) {
                            renderRow((InfoRow) iterator.next(), e1.c_2.z(base, 1.0F), composer, dirty & 0x380);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    }
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, 5));
                }
                composer.q(false);
            } else {
                composer.Y(1666186893);
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    renderRow((InfoRow) iterator.next(), androidx.compose.foundation.layout.c_2.c(base, 1.0F), composer, dirty & 0x380 | 0x30);
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, 5));
                }
                composer.q(false);
            }
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(this, category, rows, changed, 7);
        }
    }

    public final void renderHeader(ProfileInfo profile, Q.q_2 composer, int changed) {
        composer.a0(1278242177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            long background = ColorPalette2.highlightBackground;
            float radius = 12;
            d0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.g(app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(fullWidth, background,
                    E.e_2.a(radius)), 1, ColorPalette2.borderColor, E.e_2.a(radius)), 10, 8);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 cardPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int cardHash = composer.P;
            Q.k0_2 cardLocals = composer.n();
            d0.q_2 cardMaterialized = d0.a_2.d(composer, cardModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, cardPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, cardLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), cardHash)) {
                e1.c_2.t(cardHash, composer, cardHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, cardMaterialized);
            d0.q_2 avatarSize = androidx.compose.foundation.layout.c_2.k(base, 40);
            composer.Y(1117908553);
            Q.P0_2 colorsLocal = ThemeProvider.colors;
            AppColors colors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long startColor = colors.accent;
            k0.u_2 start = new k0.u_2(startColor);
            composer.Y(1117908553);
            AppColors endColors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long endColor = endColors.highlight;
            d0.q_2 avatarModifier = androidx.compose.foundation.a_2.a(avatarSize, Y0.c_2.p(p3.p_2.S(new k0.u_2[]{start, new k0.u_2(endColor)})),
                    E.e_2.a, 4);
            A0.J_2 avatarPolicy = z.m_2.e(d0.b_2.e, false);
            int avatarHash = composer.P;
            Q.k0_2 avatarLocals = composer.n();
            d0.q_2 avatarMaterialized = d0.a_2.d(composer, avatarModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, avatarPolicy);
            Q.d_2.U(setLocals, composer, avatarLocals);
            if (composer.O || !C3.k_2.a(composer.N(), avatarHash)) {
                e1.c_2.t(avatarHash, composer, avatarHash, setHash);
            }
            Q.d_2.U(setModifier, composer, avatarMaterialized);
            String initial = S4.i_2.O0(1, profile.name);
            long white = k0.u_2.c;
            long initialSize = I3.F_2.G(16);
            Q0.k_2 bold = Q0.k_2.f;
            L0.K style = ColorPalette2.baseTextStyle;
            N.T0_2.b(initial, null, white, initialSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 200064, 1572864,
                    65490);
            composer.q(true);
            d0.q_2 infoModifier = androidx.compose.foundation.layout.b_2.j(base, 9, 0.0F, 0.0F, 0.0F, 14);
            z.r_2 infoPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int infoHash = composer.P;
            Q.k0_2 infoLocals = composer.n();
            d0.q_2 infoMaterialized = d0.a_2.d(composer, infoModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, infoPolicy);
            Q.d_2.U(setLocals, composer, infoLocals);
            if (composer.O || !C3.k_2.a(composer.N(), infoHash)) {
                e1.c_2.t(infoHash, composer, infoHash, setHash);
            }
            Q.d_2.U(setModifier, composer, infoMaterialized);
            composer.Y(1117908553);
            AppColors nameColors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long nameColor = nameColors.textPrimary;
            long nameSize = I3.F_2.G(16);
            N.T0_2.b(profile.name, null, nameColor, nameSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 199680,
                    1572864, 65490);
            d0.q_2 badgesModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 3, 0.0F, 0.0F, 13);
            z.V_2 badgesPolicy = z.U_2.b(z.i_2.g(5), d0.b_2.t, composer, 6);
            int badgesHash = composer.P;
            Q.k0_2 badgesLocals = composer.n();
            d0.q_2 badgesMaterialized = d0.a_2.d(composer, badgesModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, badgesPolicy);
            Q.d_2.U(setLocals, composer, badgesLocals);
            if (composer.O || !C3.k_2.a(composer.N(), badgesHash)) {
                e1.c_2.t(badgesHash, composer, badgesHash, setHash);
            }
            Q.d_2.U(setModifier, composer, badgesMaterialized);
            String levelText = "Lv." + profile.grade;
            int labelChanged = dirtyAll & 0x70;
            renderLabel(levelText, composer, labelChanged);
            composer.Y(1103073564);
            long id = profile.id;
            // An id of 0 means no ID badge; the level badge is always shown.
            if (id != 0L) {
                renderLabel(e1.c_2.j("ID ", id), composer, labelChanged);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 10, this, profile);
        }
    }

    public final void renderToggle(MessageField field, Q.q_2 composer, int changed) {
        composer.a0(-1450186960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(field) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            float radius = 6;
            E.d_2 shape = E.e_2.a(radius);
            String value = (String) field.state.getValue();
            Object defaultStyle = L0.K.d;
            composer.Y(1117908553);
            Q.P0_2 colorsLocal = ThemeProvider.colors;
            AppColors colors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long textColor = colors.textPrimary;
            long fontSize = I3.F_2.G(14);
            L0.w_2 platformStyle = new L0.w_2();
            L0.K textStyle = new L0.K(textColor, fontSize, null, 0L, 0, 0L, platformStyle, 16252924);
            // Multiline fields get their own option set, and single-line fields use the shared
            // F.e0_2.g.
            F.e0_2 options = field.multiline ? new F.e0_2(3, 123) : F.e0_2.g;
            d0.n_2 base = d0.n_2.b;
            float padding = 8;
            d0.q_2 outer = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 0.0F, padding, 4, 3);
            composer.Y(1117908553);
            AppColors fieldColors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            d0.q_2 fieldModifier = androidx.compose.foundation.layout.b_2.g(app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(outer, fieldColors.surface,
                    shape), 1, ColorPalette2.borderColor, shape), padding, radius);
            composer.Y(-146748746);
            // The value-change handler is rebuilt only when the field slot reads 4. Otherwise the
            // remembered handler keeps pointing at the same field.
            int fieldChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = composer.N();
            if (fieldChanged != 0 || remembered == Q.m_2.a) {
                remembered = new WeChatQrFetcher(field, 3);
                composer.i0(remembered);
            }
            B3.k_2 onValueChange = (B3.k_2) remembered;
            composer.q(false);
            F.k_2.b(value, onValueChange, fieldModifier, false, false, textStyle, options, null, true, 0, 0, null, null, null, null,
                    Y.g_2.c(-131758355, new ComposeLambda(field, 6), composer), composer, 100663296, 196608, 32408);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 16, this, field);
        }
    }

    public final void renderEntry(ItemData entry, Q.q_2 composer, int changed) {
        z.X_2 rowScope = z.X_2.a;
        composer.a0(-1577211957);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(entry) : composer.i(entry)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            boolean isSpacer = C3.k_2.a(entry, TextSpec.INSTANCE);
            d0.n_2 base = d0.n_2.b;
            if (isSpacer) {
                composer.Y(127967819);
                z.c_2.a(composer, e1.c_2.z(base, 1.0F));
                composer.q(false);
            } else if (entry instanceof ColoredText) {
                composer.Y(128138753);
                ColoredText colored = (ColoredText) entry;
                String text = colored.text;
                long fontSize = I3.F_2.G(13);
                L0.K style = colored.glowing
                        ? L0.K.a(ColorPalette2.baseTextStyle, 0L, 0L, null, null, 0L, new k0.Q_2(ColorPalette2.glowColor, 0L, 3.0F), 0, 0L, null, null,
                        16769023) : ColorPalette2.baseTextStyle;
                N.T0_2.b(text,
                        androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.j(base, 0.0F,
                        0.0F, 8, 4, 3), 0.0F, 6, 1), colored.color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 3120, 0, 65520);
                composer.q(false);
            } else if (entry instanceof MessageField) {
                composer.Y(128822675);
                renderToggle((MessageField) entry, composer, dirty >> 3 & 0x70);
                composer.q(false);
            } else if (!(entry instanceof SettingsItemData)) {
                if (entry instanceof LinkText) {
                    composer.Y(129088190);
                    LinkText link = (LinkText) entry;
                    String text = link.text;
                    long fontSize = I3.F_2.G(13);
                    W0.j decoration = W0.j.c;
                    L0.K style = ColorPalette2.baseTextStyle;
                    d0.q_2 padded = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 0.0F, 8, 4, 3);
                    AnimatedToggle toggle = link.toggle;
                    d0.q_2 faded = a4.r_2.b(padded, toggle.alpha.e());
                    boolean enabled = (Boolean) toggle.enabled.getValue();
                    N.T0_2.b(text,
                            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(6, link.onClick, faded,
                            null, enabled), 0.0F, 6, 1), link.color, fontSize, null, null, null, 0L, decoration, null, 0L, 0, false, 0,
                            0, null, style, composer, 100666368, 1572864, 65264);
                    composer.q(false);
                } else {
                    if (!(entry instanceof PlainLabel)) {
                        composer.Y(973960120);
                        composer.q(false);
                        throw new H0.e_2(0);
                    }
                    composer.Y(129823045);
                    String text = ((PlainLabel) entry).text;
                    composer.Y(1117908553);
                    AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
                    composer.q(false);
                    long textColor = colors.textPrimary;
                    long fontSize = I3.F_2.G(13);
                    L0.K style = ColorPalette2.baseTextStyle;
                    N.T0_2.b(text,
                            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.j(base, 0.0F,
                            0.0F, 8, 4, 3), 0.0F, 6, 1), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 3120, 1572864, 65520);
                    composer.q(false);
                }
            } else {
                composer.Y(128915210);
                renderEntryCard((SettingsItemData) entry, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 0.0F, 8, 4, 3), composer,
                        dirty & 0x380 | 0x30);
                composer.q(false);
            }
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 15, this, entry);
        }
    }

    /**
     * Picks a layout for one line. Only cards and spacers go to renderList. Cards mixed with other
     * entries go to renderSection. No cards gives a plain row of entries. Spacers (TextSpec) are
     * ignored when deciding and are not drawn in the card-only case.
     */
    public final void renderSectionBody(StatusText row, Q.q_2 composer, int changed) {
        composer.a0(-655883837);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            Iterable entries = row.items;
            ArrayList cards = new ArrayList();
            for (Object entry : entries) {
                if (entry instanceof SettingsItemData) {
                    cards.add(entry);
                }
            }
            boolean hasCards = !cards.isEmpty();
            List all = row.items;
            int hasOthers;
            decided: {
                none: {
                    if (!(all instanceof Collection) || !all.isEmpty()) {
                        Iterator iterator = all.iterator();
                        ItemData entry;
                        do {
                            if (!iterator.hasNext()) {
                                break none;
                            }
                            entry = (ItemData) iterator.next();
                        } while (entry instanceof SettingsItemData || entry instanceof TextSpec);
                        hasOthers = 1;
                        break decided;
                    }
                }
                hasOthers = 0;
            }
            composer.Y(-1213197837);
            boolean highlighted = row.highlighted;
            if (hasCards && hasOthers == 0) {
                renderList(cards, highlighted, composer, dirty << 3 & 0x380);
                composer.q(false);
                Q.p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ScreenLambda(this, row, changed, 0);
                }
                return;
            }
            composer.q(false);
            composer.Y(-1213193826);
            if (hasCards && hasOthers != 0) {
                renderSection(row, composer, dirty & 0x7e);
                composer.q(false);
                Q.p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ScreenLambda(this, row, changed, 1);
                }
                return;
            }
            composer.q(false);
            d0.q_2 base = d0.n_2.b;
            d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F)
                    .b(highlighted ? androidx.compose.foundation.a_2.b(base, ColorPalette2.highlightBackground, E.e_2.a(4)) : base);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, rowLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, rowMaterialized);
            composer.Y(1884420328);
            for (ItemData entry : (List<ItemData>) all) {
                renderEntry(entry, composer, dirty << 3 & 0x380 | 6);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenLambda(this, row, changed, 2);
        }
    }

    /**
     * Children are drawn in a fixed order: top bar, then chips only when showPager is true, then
     * content, then footer. Each child gets only this method's own-instance bits (dirty & 0xe).
     */
    public final void renderFrame(int changed, Q.q_2 composer) {
        composer.a0(844473639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, columnLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, columnMaterialized);
            int selfChanged = dirty & 0xe;
            renderTopBar(selfChanged, composer);
            composer.Y(-918052809);
            if ((Boolean) this.showPager.getValue()) {
                renderChips(selfChanged, composer);
            }
            composer.q(false);
            renderContent(selfChanged, composer);
            renderFooter(selfChanged, composer);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderLambda(this, changed, 3);
        }
    }

    public final void renderTopBar(int changed, Q.q_2 composer) {
        composer.a0(974840071);
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(223383327);
            Object remembered = composer.N();
            Q.T_2 empty = Q.m_2.a;
            y.k_2 interactionSource = (y.k_2) (remembered == empty ? e1.c_2.r(composer) : remembered);
            composer.q(false);
            // The back button's scale target is 0.97 while the state read from its interaction
            // source is true, and 1.0 otherwise.
            Q.O0_2 scale = u.g_2.b(((Boolean) a4.j.m(interactionSource, composer).getValue()).booleanValue() ? 0.97F : 1.0F,
                    u.d_2.m(120, 0, null, 6), "glnBackPress", composer);
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float barHeight = 56;
            d0.q_2 barModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.g(fullWidth, barHeight,
                    0.0F, 2), 0.0F, 0.0F, 0.0F, 6, 7);
            d0.i_2 center = d0.b_2.e;
            A0.J_2 barPolicy = z.m_2.e(center, false);
            int barHash = composer.P;
            Q.k0_2 barLocals = composer.n();
            d0.q_2 barMaterialized = d0.a_2.d(composer, barModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, barPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, barLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), barHash)) {
                e1.c_2.t(barHash, composer, barHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, barMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            String titleText = (String) this.titleState.getValue();
            composer.Y(1117908553);
            Q.P0_2 colorsLocal = ThemeProvider.colors;
            AppColors colors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long titleColor = colors.highlight;
            composer.Y(1047747664);
            AppTypography typography = (AppTypography) composer.l(ThemeProvider.typography);
            composer.q(false);
            long titleSize = typography.titleSize;
            Q0.m_2 fontFamily = Q0.o_2.c;
            Q0.k_2 bold = Q0.k_2.f;
            L0.K style = ColorPalette2.baseTextStyle;
            N.T0_2.b(titleText,
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(base, 1.0F), barHeight,
                    0.0F, 2), titleColor, titleSize, null, bold, fontFamily, 0L, null, new W0.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 196656,
                    1572864, 64912);
            d0.q_2 buttonSize = androidx.compose.foundation.layout.c_2.k(boxScope.a(d0.b_2.d), 48);
            composer.Y(-784821959);
            boolean scaleChanged = composer.g(scale);
            Object rememberedLayer = composer.N();
            if (scaleChanged || rememberedLayer == empty) {
                rememberedLayer = new ScaleLayerBlock(scale, 2);
                composer.i0(rememberedLayer);
            }
            B3.k_2 layerBlock = (B3.k_2) rememberedLayer;
            composer.q(false);
            d0.q_2 scaled = androidx.compose.ui.graphics.a_2.a(buttonSize, layerBlock);
            composer.Y(-784814969);
            boolean selfChanged = composer.i(this);
            Object rememberedClick = composer.N();
            if (selfChanged || rememberedClick == empty) {
                rememberedClick = new ClickLambda(this, 1);
                composer.i0(rememberedClick);
            }
            B3.a_2 onBack = (B3.a_2) rememberedClick;
            composer.q(false);
            d0.q_2 buttonModifier = androidx.compose.foundation.a_2.c(scaled, interactionSource, null, false, onBack, 28);
            A0.J_2 buttonPolicy = z.m_2.e(center, false);
            int buttonHash = composer.P;
            Q.k0_2 buttonLocals = composer.n();
            d0.q_2 buttonMaterialized = d0.a_2.d(composer, buttonModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, buttonPolicy);
            Q.d_2.U(setLocals, composer, buttonLocals);
            if (composer.O || !C3.k_2.a(composer.N(), buttonHash)) {
                e1.c_2.t(buttonHash, composer, buttonHash, setHash);
            }
            Q.d_2.U(setModifier, composer, buttonMaterialized);
            d0.q_2 circleModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(base, 36), ColorPalette2.backButtonBackground,
                    E.e_2.a);
            A0.J_2 circlePolicy = z.m_2.e(center, false);
            int circleHash = composer.P;
            Q.k0_2 circleLocals = composer.n();
            d0.q_2 circleMaterialized = d0.a_2.d(composer, circleModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, circlePolicy);
            Q.d_2.U(setLocals, composer, circleLocals);
            if (composer.O || !C3.k_2.a(composer.N(), circleHash)) {
                e1.c_2.t(circleHash, composer, circleHash, setHash);
            }
            Q.d_2.U(setModifier, composer, circleMaterialized);
            q0.e_2 arrowIcon = u0.c_2.e;
            // The arrow vector is built on the first render that finds u0.c_2.e null, then stored
            // there for later renders to reuse.
            if (arrowIcon == null) {
                q0.d_2 builder = new q0.d_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFillType = q0.F_2.a;
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(20.0F, 11.0F);
                path.h(7.83F);
                path.k(5.59F, -5.59F);
                path.j(12.0F, 4.0F);
                path.k(-8.0F, 8.0F);
                path.k(8.0F, 8.0F);
                path.k(1.41F, -1.41F);
                path.j(7.83F, 13.0F);
                path.h(20.0F);
                path.p(-2.0F);
                path.e();
                q0.d_2.a(builder, path.a, 0, fill);
                arrowIcon = builder.b();
                u0.c_2.e = arrowIcon;
            }
            String description = E3.a_2.T0(2131755476, composer);
            composer.Y(1117908553);
            AppColors iconColors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long iconTint = iconColors.highlight;
            N.H_2.b(arrowIcon, description, androidx.compose.foundation.layout.c_2.k(base, 20), iconTint, composer, 384, 0);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderLambda(this, changed, 1);
        }
    }

    public final void renderMenuItem(ItemState2 menuItem, Q.q_2 composer, int changed) {
        composer.a0(1889733781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(menuItem) : composer.i(menuItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            AnimatedToggle action = menuItem.action;
            d0.n_2 base = d0.n_2.b;
            d0.q_2 rowBase = androidx.compose.foundation.layout.c_2.c(base, 1.0F)
                    .b(menuItem.striped ? androidx.compose.foundation.a_2.b(base, ColorPalette2.highlightBackground, E.e_2.a(8)) : base);
            composer.Y(-1180169407);
            d0.q_2 clickModifier;
            // Only rows built with a toggle, meaning table rows with actions, get a click handler,
            // the fade from the toggle alpha and the trailing arrow.
            if (action != null) {
                d0.q_2 faded = a4.r_2.b(base, action.alpha.e());
                boolean enabled = (Boolean) action.enabled.getValue();
                composer.Y(-1180164032);
                boolean selfChanged = composer.i(this);
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(menuItem)) | selfChanged;
                Object remembered = composer.N();
                if (invalid || remembered == Q.m_2.a) {
                    remembered = new TaskCallback(this, 10, menuItem);
                    composer.i0(remembered);
                }
                B3.a_2 onClick = (B3.a_2) remembered;
                composer.q(false);
                clickModifier = androidx.compose.foundation.a_2.d(6, onClick, faded, null, enabled);
            } else {
                clickModifier = base;
            }
            composer.q(false);
            d0.q_2 rowModifier = rowBase.b(clickModifier);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, rowLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, rowMaterialized);
            composer.Y(1117908553);
            Q.P0_2 colorsLocal = ThemeProvider.colors;
            AppColors colors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            long textColor = colors.textPrimary;
            long fontSize = I3.F_2.G(14);
            L0.K style = ColorPalette2.baseTextStyle;
            d0.q_2 weighted = e1.c_2.z(base, 1.0F);
            float horizontal = 8;
            float vertical = 12;
            d0.q_2 textModifier = androidx.compose.foundation.layout.b_2.i(weighted, horizontal, vertical, horizontal, vertical);
            N.T0_2.b(menuItem.text, textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3072,
                    1572864, 65520);
            composer.Y(-2089869947);
            if (action != null) {
                composer.Y(1117908553);
                AppColors arrowColors = (AppColors) composer.l(colorsLocal);
                composer.q(false);
                long arrowColor = arrowColors.highlight;
                long arrowSize = I3.F_2.G(18);
                N.T0_2.b("\u203a", androidx.compose.foundation.layout.b_2.h(base, 10, 0.0F, 2), arrowColor, arrowSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3126, 1572864, 65520);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 11, this, menuItem);
        }
    }

    public final void renderFooter(int changed, Q.q_2 composer) {
        composer.a0(-462661487);
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1580114293);
            Object remembered = composer.N();
            Q.T_2 empty = Q.m_2.a;
            y.k_2 interactionSource = (y.k_2) (remembered == empty ? e1.c_2.r(composer) : remembered);
            composer.q(false);
            Q.O0_2 pressed = a4.j.m(interactionSource, composer);
            E.d_2 shape = E.e_2.a(12);
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F);
            AnimatedToggle toggle = this.headerState;
            // Alpha and the enabled flag come from headerState. setHeaderEnabled(false) during a
            // first load therefore dims and disables the footer button too.
            d0.q_2 shadowed = app.compose.util.G_2.V(a4.r_2.b(fullWidth, toggle.alpha.e()), 4, shape);
            List gradient;
            // When pressed, the gradient runs from footerEnd to footerEnd shaded by 0.82. At rest
            // it runs from footerStart to footerEnd.
            if ((Boolean) pressed.getValue()) {
                long endColor = ColorPalette2.footerEnd;
                k0.u_2 start = new k0.u_2(endColor);
                long darker = AccountScreen.shade(0.82F, endColor);
                gradient = p3.p_2.S(new k0.u_2[]{start, new k0.u_2(darker)});
            } else {
                long startColor = ColorPalette2.footerStart;
                k0.u_2 start = new k0.u_2(startColor);
                long endColor = ColorPalette2.footerEnd;
                gradient = p3.p_2.S(new k0.u_2[]{start, new k0.u_2(endColor)});
            }
            d0.q_2 bordered = app.compose.util.E_2.k(androidx.compose.foundation.a_2.a(shadowed, Y0.c_2.p(gradient), shape, 4), 1, ColorPalette2.footerBorder, shape);
            boolean enabled = (Boolean) toggle.enabled.getValue();
            composer.Y(1580141093);
            boolean selfChanged = composer.i(this);
            Object rememberedClick = composer.N();
            if (selfChanged || rememberedClick == empty) {
                rememberedClick = new ClickLambda(this, 2);
                composer.i0(rememberedClick);
            }
            B3.a_2 onClick = (B3.a_2) rememberedClick;
            composer.q(false);
            d0.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(bordered, interactionSource, null,
                    enabled, onClick, 24), 16, 15);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, buttonModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, boxMaterialized);
            N.T0_2.b(E3.a_2.T0(2131755498, composer), null, k0.u_2.c, I3.F_2.G(15), null, Q0.k_2.f, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ColorPalette2.baseTextStyle, composer, 200064, 1572864, 65490);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderLambda(this, changed, 4);
        }
    }

    public final void renderMessage(TextState message, Q.q_2 composer, int changed) {
        composer.a0(-729587549);
        if ((((changed & 6) == 0 ? (composer.g(message) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            E.d_2 shape = E.e_2.a(5);
            String text = message.text;
            composer.Y(335572760);
            composer.Y(1117908553);
            AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
            composer.q(false);
            long textColor = colors.highlight;
            composer.q(false);
            long fontSize = I3.F_2.G(13);
            Q0.k_2 bold = Q0.k_2.f;
            L0.K style = ColorPalette2.baseTextStyle;
            N.T0_2.b(text,
                    androidx.compose.foundation.layout.b_2.g(app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(d0.n_2.b,
                    1.0F), 0.0F, 0.0F, 0.0F, 4, 7), ColorPalette2.messageBackground, shape), 1, ColorPalette2.borderColor, shape), 7, 6), textColor,
                    fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65488);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 13, this, message);
        }
    }

    public final void renderEntryCard(SettingsItemData card, d0.q_2 modifier, Q.q_2 composer, int changed) {
        composer.a0(-713411972);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            String text = card.text;
            AnimatedToggle toggle = card.toggle;
            B3.a_2 onClick = card.onClick;
            // dirty << 9 & 0xe000 moves this method's modifier slot (0x70) into renderTile's
            // modifier slot (0xe000). dirty << 12 & 0x380000 moves the own-instance slot (0x380)
            // into renderTile's seventh slot. The text, colour, toggle and onClick slots stay 0,
            // so renderTile checks them itself.
            renderTile(text, card.color, card.textColor, toggle, modifier, onClick, composer, dirty << 12 & 0x380000 | dirty << 9 & 0xe000);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(changed, 9, this, card, modifier);
        }
    }

    public final void renderTile(String text, long color, long textColor, AnimatedToggle toggle, d0.q_2 modifier, B3.a_2 onClick, Q.q_2 composer, int changed) {
        composer.a0(939765338);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(toggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of six slots. 74898 is 2 + 16 + 128 + 1024 + 8192 +
        // 65536, meaning every slot holds 2 and bit 0 is clear.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.S();
        } else {
            composer.Y(716214712);
            Object remembered = composer.N();
            y.k_2 interactionSource = (y.k_2) (remembered == Q.m_2.a ? e1.c_2.r(composer) : remembered);
            composer.q(false);
            Q.O0_2 pressed = a4.j.m(interactionSource, composer);
            E.d_2 shape = E.e_2.a(10);
            boolean enabled = (Boolean) toggle.enabled.getValue();
            // Pressing darkens the gradient only while the tile is enabled: alphas 0.78 and 0.62
            // pressed, 0.94 and 0.80 otherwise. The two borders always use alphas 0.34 and 0.76 of
            // the same colour.
            long gradientStart = AccountScreen.withAlpha(((Boolean) pressed.getValue()).booleanValue() && enabled ? 0.78F : 0.94F, color);
            long gradientEnd = AccountScreen.withAlpha(((Boolean) pressed.getValue()).booleanValue() && enabled ? 0.62F : 0.8F, color);
            long outerBorder = AccountScreen.withAlpha(0.34F, color);
            long innerBorder = AccountScreen.withAlpha(0.76F, color);
            long labelColor = k0.u_2.c(textColor, k0.u_2.b) ? textColor : AccountScreen.shade(0.58F, color);
            d0.q_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.g(a4.r_2.b(modifier,
                    toggle.alpha.e()), 38, 0.0F, 2), Y0.c_2.p(p3.p_2.S(new k0.u_2[]{new k0.u_2(gradientStart), new k0.u_2(gradientEnd)})), shape, 4);
            float borderWidth = 1;
            d0.q_2 tileModifier = androidx.compose.foundation.layout.b_2.g(app.compose.util.E_2.k(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.c(app.compose.util.E_2.k(background,
                    borderWidth, outerBorder, shape), interactionSource, null, enabled, onClick, 24), 2), borderWidth, innerBorder, E.e_2.a(8)), 11, 3);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, tileModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, boxMaterialized);
            N.T0_2.b(text, null, labelColor, I3.F_2.G(12), null, Q0.k_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, ColorPalette2.baseTextStyle,
                    composer, dirty & 0xe | 0x30c00, 1572864, 65490);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TileRestarter(this, text, color, textColor, toggle, modifier, onClick, changed);
        }
    }

    public final void renderDivider(int changed, Q.q_2 composer) {
        composer.a0(1594127990);
        if ((changed & 1) == 0 && composer.D()) {
            composer.S();
        } else {
            z.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(d0.n_2.b,
                    1.0F), 0.0F, 5, 1), 1), ColorPalette2.borderColor, k0.M_2.a), composer, 6);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderLambda(this, changed, 2);
        }
    }

    public final void renderPlainText(MainBridge plain, Q.q_2 composer, int changed) {
        composer.a0(1853840276);
        if ((((changed & 6) == 0 ? (composer.g(plain) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            String text = plain.text;
            composer.Y(312215008);
            long textColor;
            // Rows flagged isError use errorColor, and all others use the theme's secondary text
            // colour.
            if (plain.isError) {
                textColor = ColorPalette2.errorColor;
            } else {
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
                composer.q(false);
                textColor = colors.textSecondary;
            }
            composer.q(false);
            long fontSize = I3.F_2.G(12);
            L0.K style = ColorPalette2.baseTextStyle;
            N.T0_2.b(text,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F),
                    3, 5), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3120, 1572864,
                    65520);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 14, this, plain);
        }
    }

    public final void renderChip(int index, int changed, Q.q_2 composer, d0.q_2 modifier, String label) {
        composer.a0(1259472942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(this) ? 2048 : 1024;
        }
        // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 is the same minus bit 0, meaning all four
        // slots hold 2.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            int selected;
            // The selected chip is the one whose index equals pageIndex at render time. Changing
            // pageIndex restyles the chips.
            if (index == this.pageIndex.e()) {
                selected = 1;
            } else {
                selected = 0;
            }
            E.d_2 shape = E.e_2.a(14);
            composer.Y(1474003436);
            AppDimens dimens = (AppDimens) composer.l(ThemeProvider.dimens);
            composer.q(false);
            d0.q_2 sized = androidx.compose.foundation.layout.c_2.g(modifier, dimens.chipMinHeight, 0.0F, 2);
            d0.n_2 base = d0.n_2.b;
            d0.q_2 background;
            if (selected != 0) {
                long startColor = ColorPalette2.selectedChipStart;
                k0.u_2 start = new k0.u_2(startColor);
                long endColor = ColorPalette2.selectedChipEnd;
                background = androidx.compose.foundation.a_2.a(base, Y0.c_2.p(p3.p_2.S(new k0.u_2[]{start, new k0.u_2(endColor)})), shape, 4);
            } else {
                background = androidx.compose.foundation.a_2.b(base, ColorPalette2.cardBackground, shape);
            }
            d0.q_2 bordered = app.compose.util.E_2.k(sized.b(background), 1, selected != 0 ? ColorPalette2.selectedChipBorder : ColorPalette2.borderColor, shape);
            composer.Y(906477727);
            // The click handler is rebuilt when the index slot reads 4 or the own-instance check
            // reports true. Otherwise the remembered one is reused.
            boolean invalid = composer.i(this) | (dirty & 0xe) == 4;
            Object remembered = composer.N();
            if (invalid || remembered == Q.m_2.a) {
                remembered = new DeferredAction(index, 1, this);
                composer.i0(remembered);
            }
            B3.a_2 onClick = (B3.a_2) remembered;
            composer.q(false);
            d0.q_2 chipModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(7, onClick, bordered, null,
                    false), 4, 9);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, chipModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, boxMaterialized);
            long textColor;
            if (selected != 0) {
                composer.Y(-1704050000);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
                composer.q(false);
                textColor = colors.surface;
            } else {
                composer.Y(-1704049066);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeProvider.colors);
                composer.q(false);
                textColor = colors.textSecondary;
            }
            composer.q(false);
            N.T0_2.b(label, null, textColor, I3.F_2.G(12), null, Q0.k_2.f, null, 0L, null, new W0.i_2(3), 0L, 0, false, 0, 0, null,
                    ColorPalette2.baseTextStyle, composer, dirty >> 3 & 0xe | 0x30c00, 1572864, 64978);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChipRestarter(this, index, label, modifier, changed);
        }
    }

    public final void renderChips(int changed, Q.q_2 composer) {
        composer.a0(2046437864);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 0.0F, 0.0F, 6, 7);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, rowLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, rowMaterialized);
            composer.Y(1167726607);
            b0.q_2 tabLabels = this.labels;
            int size = tabLabels.size();
            for (int index = 0; index < size; index++) {
                String label = (String) tabLabels.get(index);
                // One chip per label, each taking an equal share of the row width.
                renderChip(index, dirty << 9 & 0x1c00, composer, androidx.compose.foundation.layout.b_2.h(e1.c_2.z(base, 1.0F), 4, 0.0F, 2), label);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderLambda(this, changed, 6);
        }
    }

    /**
     * Before the first load, disables the header and footer toggles and replaces the rows with the
     * status text. After that, the page stays and only showSpinner is set.
     */
    public final void showStatus(String text) {
        if (!this.loaded) {
            setHeaderEnabled(false);
            b0.q_2 rows = this.items;
            rows.clear();
            this.itemStates.clear();
            this.alphaStates.clear();
            rows.add(new MainBridge(text, false));
        } else {
            Boolean visible = Boolean.TRUE;
            this.showSpinner.setValue(visible);
        }
    }
}

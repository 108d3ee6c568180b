/*
 * Collects the visible text of bank dialogs into a flat list of lines and follows deposit/withdraw
 * options until BankBalances parsed from those lines has both bankSilver and bankLingshi.
 * collectNpcDialog and collectActionDialog are the entry points. Both feed collectDialogText,
 * which only appends, and followBankOptions, which sends chosen options and recurses on each reply
 * with the same output list, so every balance check sees all lines gathered so far. The instance
 * methods post TipTask objects to the UI handler and send repeated item requests described by
 * "----"-separated strings, pausing one second between requests.
 */
package app.task;

import app.api.ApiClient;
import app.bridge.HomeActions;
import app.bridge.HandlerHolder;
import app.dialog2.StateHolder;
import app.dispatch.MultiKindHolder;
import app.fairy.BankBalances;
import app.game.util.GameNetworkUtils;
import app.protocol.parse.StateSnapshot;
import app.scroll.Closeables;
import app.transport.AccountBridge;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import proxy.util.ProxyPoolUtil;
import host.AuthAccess;
import text.StringUtils;

import com.caltavik.xiyou.game.model.NpcInfo;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The static dialog methods use no instance state; only the posting and batch-sending methods use
 * uiHolder and pacer.
 */
public final class BankPanel implements ItemHolder {
    public final MultiKindHolder gateways;
    public final HandlerHolder uiHolder;
    public final GameNetworkUtils pacer;
    public final AuthAccess authAccess;

    /**
     * Wraps the account bridge and home actions in a MultiKindHolder with a trailing 0 and creates
     * its own GameNetworkUtils(5); the handler holder and auth access are kept as given.
     */
    public BankPanel(AccountBridge gateways, HomeActions config, HandlerHolder uiHolder, AuthAccess authAccess) {
        this.gateways = new MultiKindHolder(gateways, config, 0);
        this.uiHolder = uiHolder;
        this.pacer = new GameNetworkUtils(5);
        this.authAccess = authAccess;
    }

    /**
     * Appends in a fixed order: the message, the reward text, each reward option's text then name,
     * the tab-info name, then for each tab its title, its list-text pairs, the String entries of
     * each operate list's stringList, and the text/name pairs of its ListText operate entries. A
     * missing reward or tab info still adds a null line for the reward text and tab name, so
     * readers of out must accept null entries; a null bean adds nothing.
     */
    public static void collectDialogText(UnpackBean bean, ArrayList out) {
        ArrayList<TabInfo.TabList> tabs;
        if (bean == null) {
            return;
        }
        out.add(bean.message);
        out.add(bean.rewardInfo != null ? bean.rewardInfo.text : null);
        ArrayList<TabInfo.ListText> options = bean.rewardInfo != null ? bean.rewardInfo.options : null;
        if (options != null) {
            Iterator<TabInfo.ListText> it = options.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                TabInfo.ListText option = (TabInfo.ListText) next;
                out.add(option.text);
                out.add(option.name);
            }
        }
        out.add(bean.tabInfo != null ? bean.tabInfo.name : null);
        if (bean.tabInfo != null && (tabs = bean.tabInfo.tabList) != null) {
            Iterator<TabInfo.TabList> tabIt = tabs.iterator();
            while (tabIt.hasNext()) {
                Object tabNext = tabIt.next();
                TabInfo.TabList tab = (TabInfo.TabList) tabNext;
                out.add(tab.title);
                // Inside a tab, listText, operateList, stringList and operate are iterated without
                // null checks, so each must be non-null here.
                Iterator<TabInfo.ListText> textIt = tab.listText.iterator();
                while (textIt.hasNext()) {
                    Object textNext = textIt.next();
                    TabInfo.ListText entry = (TabInfo.ListText) textNext;
                    out.add(entry.text);
                    out.add(entry.name);
                }
                Iterator<TabInfo.OperateList> operateListIt = tab.operateList.iterator();
                while (operateListIt.hasNext()) {
                    Object operateListNext = operateListIt.next();
                    TabInfo.OperateList operateList = (TabInfo.OperateList) operateListNext;
                    Iterator<Object> stringIt = operateList.stringList.iterator();
                    while (stringIt.hasNext()) {
                        Object item = stringIt.next();
                        if (item instanceof String) {
                            out.add(item);
                        }
                    }
                    Iterator<Object> operateIt = operateList.operate.iterator();
                    while (operateIt.hasNext()) {
                        Object operateItem = operateIt.next();
                        if (operateItem instanceof TabInfo.ListText) {
                            TabInfo.ListText operateText = (TabInfo.ListText) operateItem;
                            out.add(operateText.text);
                            out.add(operateText.name);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when at least one option with a positive sendData.typeId was sent at this
     * level. Depth above 2 stops recursion, so a call starting at 0 can send options at depths 0,
     * 1 and 2, and one starting at 1 only at 1 and 2.
     */
    public static boolean followBankOptions(ApiClient api, UnpackBean bean, ArrayList out, int depth) {
        if (bean == null || depth > 2) {
            return false;
        }
        // Candidates are the reward options, every tab's list text and the ListText entries of its
        // operate lists; unlike collectDialogText, a null operate list is skipped here.
        ArrayList candidates = new ArrayList();
        ArrayList<TabInfo.ListText> options = bean.rewardInfo != null ? bean.rewardInfo.options : null;
        if (options != null) {
            candidates.addAll(options);
        }
        ArrayList<TabInfo.TabList> tabs = bean.tabInfo != null ? bean.tabInfo.tabList : null;
        if (tabs != null) {
            Iterator<TabInfo.TabList> tabIt = tabs.iterator();
            while (tabIt.hasNext()) {
                Object tabNext = tabIt.next();
                TabInfo.TabList tab = (TabInfo.TabList) tabNext;
                Iterator<TabInfo.ListText> textIt = tab.listText.iterator();
                while (textIt.hasNext()) {
                    Object textNext = textIt.next();
                    candidates.add((TabInfo.ListText) textNext);
                }
                Iterator<TabInfo.OperateList> operateListIt = tab.operateList.iterator();
                while (operateListIt.hasNext()) {
                    Object operateListNext = operateListIt.next();
                    ArrayList<Object> operate = ((TabInfo.OperateList) operateListNext).operate;
                    if (operate == null) {
                        continue;
                    } else {
                        Iterator<Object> operateIt = operate.iterator();
                        while (operateIt.hasNext()) {
                            Object operateItem = operateIt.next();
                            if (operateItem instanceof TabInfo.ListText) {
                                candidates.add(operateItem);
                            }
                        }
                    }
                }
            }
        }
        ArrayList preferred = new ArrayList();
        ArrayList fallback = new ArrayList();
        Iterator candidateIt = candidates.iterator();
        while (candidateIt.hasNext()) {
            TabInfo.ListText option = (TabInfo.ListText) candidateIt.next();
            String text = option.text;
            if (text == null) {
                text = "";
            }
            String name = option.name;
            // Null text or name counts as empty, e.g. text "存" and a null name give the label "存".
            String label = text + (name != null ? name : "");
            // Deposit/withdraw options that name a currency are preferred over other deposit/withdraw options
            if (!StringUtils.isBlank(label) && !containsTradeKeyword(label)) {
                // Example: "存取银两" is preferred by this check, "存银" by the store/take plus currency
                // check below, while a label containing "交易", "购买" or "买" reaches neither list.
                if (StringUtils.contains(label, "存取", false)) {
                    preferred.add(option);
                    continue;
                }
                boolean storeOrTake = StringUtils.contains(label, "存", false) || StringUtils.contains(label, "取", false);
                boolean currency = StringUtils.contains(label, "银", false) || StringUtils.contains(label, "灵", false) || StringUtils.contains(label, "金", false);
                if (storeOrTake && currency) {
                    preferred.add(option);
                    continue;
                }
            }
            // A label with only a store or take character and no currency character, such as "取",
            // lands in fallback; preferred labels never get here because of the continue above.
            if (!StringUtils.isBlank(label) && !containsTradeKeyword(label) && (StringUtils.contains(label, "存", false) || StringUtils.contains(label, "取", false))) {
                fallback.add(option);
            }
        }
        // When any preferred option exists the fallback list is dropped, so only preferred options
        // are sent; otherwise every fallback option is tried.
        if (!preferred.isEmpty()) {
            fallback = preferred;
        }
        boolean followed = false;
        Iterator chosenIt = fallback.iterator();
        while (chosenIt.hasNext()) {
            Object chosenNext = chosenIt.next();
            TabInfo.ListText option = (TabInfo.ListText) chosenNext;
            StateSnapshot sendData = option.sendData;
            // Options without sendData or with typeId 0 or below are skipped and don't count
            // toward the result.
            if (sendData != null && sendData.typeId > 0) {
                String text = option.text;
                if (text == null) {
                    text = "";
                }
                String name = option.name;
                String label = text + (name != null ? name : "");
                ConcurrentHashMap cache = CacheHolder.cache;
                SecurityHelper.logInfo("bank.option", "follow label=" + label + " act=" + sendData.typeId + " b=" + sendData.subType);
                UnpackBean nextBean = api.send(sendData);
                collectDialogText(nextBean, out);
                List terms = BankBalances.bodyTerms;
                // Balances are parsed from every line collected so far, including earlier replies,
                // not only from this reply.
                BankBalances balances = ProxyPoolUtil.parseQuotaFromLines(out);
                // Recursion happens only while either balance is still missing, but this loop
                // keeps sending the remaining chosen options even after both are found.
                if (balances.bankSilver == null || balances.bankLingshi == null) {
                    followBankOptions(api, nextBean, out, depth + 1);
                }
                followed = true;
            }
        }
        return followed;
    }

    public static boolean containsTradeKeyword(String label) {
        return StringUtils.contains(label, "交易", false) || StringUtils.contains(label, "购买", false) || StringUtils.contains(label, "买", false);
    }

    /**
     * Opens a dialog through request with the given act and zeros, collects its text, and follows
     * bank options from depth 1 only if the balances can't yet be parsed from out.
     */
    public static void collectActionDialog(ApiClient api, ArrayList out, int act) {
        UnpackBean dialog = api.request(act, 0, 0, 0, 0, 0, "", "", "");
        collectDialogText(dialog, out);
        List terms = BankBalances.bodyTerms;
        BankBalances balances = ProxyPoolUtil.parseQuotaFromLines(out);
        if (balances.bankSilver == null || balances.bankLingshi == null) {
            followBankOptions(api, dialog, out, 1);
        }
    }

    /**
     * Reads the scene from fetchBean(0), picks the first NPC whose name or otherName contains "钱庄"
     * and opens its dialog; with a null scene or no matching NPC it returns with only the scene
     * text collected.
     */
    public static void collectNpcDialog(ApiClient api, ArrayList out) {
        List npcs;
        UnpackBean scene = api.fetchBean(0);
        if (scene == null) {
            return;
        }
        collectDialogText(scene, out);
        NpcInfo npcInfo = null;
        if (scene.npcList != null) {
            npcs = scene.npcList;
            Iterator it = npcs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                NpcInfo npc = (NpcInfo) it.next();
                String name = npc.name;
                if (name == null) {
                    name = "";
                }
                String otherName = npc.otherName;
                String alias = otherName != null ? otherName : "";
                if (StringUtils.contains(name, "钱庄", false) || StringUtils.contains(alias, "钱庄", false)) {
                    npcInfo = npc;
                    break;
                }
            }
        }
        NpcInfo match = npcInfo;
        if (match == null) {
            return;
        }
        UnpackBean dialog;
        // NPC ids above 5000 are opened with request 206 and the id; ids up to 5000 through
        // fetchBean with the id.
        if (match.id > 5000) {
            dialog = api.request(206, match.id, 0, 0, 0, 0, "", "", "");
        } else {
            dialog = api.fetchBean(match.id);
        }
        collectDialogText(dialog, out);
        // When following sent nothing, an id up to 5000 with reward info gets one more request,
        // 205 with the reward info id, whose reply is collected and followed from depth 0 again.
        if (followBankOptions(api, dialog, out, 0)) {
            return;
        }
        RewardInfo rewardInfo = dialog != null ? dialog.rewardInfo : null;
        if (rewardInfo != null && match.id <= 5000) {
            UnpackBean changed = api.request(205, match.id, 1, rewardInfo.id, 0, 0, "", "", "");
            collectDialogText(changed, out);
            followBankOptions(api, changed, out, 0);
        }
    }

    /**
     * Queues a TipTask of kind 1 with the balances on the UI handler with no delay, so it runs
     * later on that handler's thread, not on the caller's.
     */
    public final void postFirstTask(StateHolder holder, BankBalances result) {
        TipTask task = new TipTask(holder, 1, result);
        this.uiHolder.handler.postDelayed(task, 0L);
    }

    /**
     * Like postFirstTask, but kind 3 and the collected list.
     */
    public final void postListTask(StateHolder holder, ArrayList msg) {
        TipTask task = new TipTask(holder, 3, msg);
        this.uiHolder.handler.postDelayed(task, 0L);
    }

    /**
     * Expects "name----value----times": the name becomes an item value through getItemValue(6, …),
     * and request 1066 is sent times times with one-second pauses, e.g. "X----2----3" sends three
     * requests with value 2. Fewer than three parts, an empty name or an item value of 0 sends
     * nothing; a non-numeric value or times throws NumberFormatException.
     */
    public final void sendBatchActions(ApiClient api, String itemStr) {
        List parts;
        if (itemStr == null) {
            return;
        }
        Pattern compile = Pattern.compile("----");
        StringUtils.checkLimit(0);
        Matcher matcher = compile.matcher(itemStr);
        // The split keeps empty pieces, so "a----" yields "a" and an empty string; without a
        // separator the whole string is the one part and the size check below returns.
        if (!matcher.find()) {
            parts = Closeables.listOf(itemStr.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int pos = 0;
            do {
                pieces.add(itemStr.subSequence(pos, matcher.start()).toString());
                pos = matcher.end();
            } while (matcher.find());
            pieces.add(itemStr.subSequence(pos, itemStr.length()).toString());
            parts = pieces;
        }
        if (parts.size() < 3) {
            return;
        }
        String str = (String) parts.get(0);
        SimpleTextProtocolSpec policy = ItemActionHelper.itemPolicy;
        int itemValue = 0;
        if (str != null && str.length() != 0) {
            itemValue = ItemActionHelper.getItemValue(6, str);
        }
        if (itemValue == 0) {
            return;
        }
        int intValue = Integer.parseInt((String) parts.get(1));
        int times = Integer.parseInt((String) parts.get(2));
        for (int i = 0; i < times; i++) {
            api.request(1066, itemValue, intValue, 0, 0, 0, "", "", "");
            this.pacer.getClass();
            GameNetworkUtils.pauseSeconds(1);
        }
    }

    /**
     * Same format as sendBatchActions plus an optional fourth batch-size part defaulting to "30";
     * the name is resolved with getItemValue(7, …) and each request 4439 carries an amount string.
     */
    public final void sendBatchActionsWithAmount(ApiClient api, String itemStr) {
        List parts;
        if (itemStr == null) {
            return;
        }
        Pattern compile = Pattern.compile("----");
        StringUtils.checkLimit(0);
        Matcher matcher = compile.matcher(itemStr);
        if (!matcher.find()) {
            parts = Closeables.listOf(itemStr.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int pos = 0;
            do {
                pieces.add(itemStr.subSequence(pos, matcher.start()).toString());
                pos = matcher.end();
            } while (matcher.find());
            pieces.add(itemStr.subSequence(pos, itemStr.length()).toString());
            parts = pieces;
        }
        if (parts.size() < 3) {
            return;
        }
        String str = (String) parts.get(0);
        SimpleTextProtocolSpec policy = ItemActionHelper.itemPolicy;
        int itemValue = 0;
        if (str != null && str.length() != 0) {
            itemValue = ItemActionHelper.getItemValue(7, str);
        }
        if (itemValue == 0) {
            return;
        }
        int intValue = Integer.parseInt((String) parts.get(1));
        String amountStr = (String) parts.get(2);
        String batchStr = parts.size() > 3 ? (String) parts.get(3) : "30";
        int amount = Integer.parseInt(amountStr);
        int batchSize = Integer.parseInt(batchStr);
        // The amount is sent in batches of batchSize; an amount below it goes out in a single request
        int batches = amount < batchSize ? 1 : amount / batchSize;
        // Integer division drops any remainder: amount 100 with batch 30 sends three requests of
        // "30", amount 20 sends one request of "20", and a batch size of 0 with a non-negative
        // amount throws ArithmeticException in the division above.
        String sendAmount = amount < batchSize ? amountStr : batchStr;
        for (int i = 0; i < batches; i++) {
            api.request(4439, itemValue, intValue, 0, 0, 0, sendAmount, "", "");
            this.pacer.getClass();
            GameNetworkUtils.pauseSeconds(1);
        }
    }
}

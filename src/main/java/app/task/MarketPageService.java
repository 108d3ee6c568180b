/*
 * Resolves an account key to a live API session and runs page work on that user's page thread
 * through AssistantUtils.runOnPageThread. When no session with user data exists, a NOT_READY
 * result is posted to the main thread instead. The static helpers do the network side: fetching a
 * page home with retries, caching the market home, clearing one specific notice, and finding a
 * market NPC by alias, then talking to it and choosing a shop option. pageTypes records the last
 * page type requested per account key.
 */
package app.task;

import app.api.ApiClient;
import app.assistant.AssistantUtils;
import app.auth.ActionTask;
import app.bridge.AccountChannels;
import app.bridge.ActionPanel;
import app.bridge.HandlerHolder;
import app.bridge.HomeActions;
import host.TransportHookAdapter;
import app.cache.UserCache;
import app.dispatch.MultiKindHolder;
import app.fairy.Entry;
import app.format.StringBuilders;
import app.protocol.parse.StateSnapshot;
import app.scroll.Closeables;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.transport.AccountBridge;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.NpcInfo;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import text.StringUtils;
import util.CollectionUtils;
import util.EmptyLists;
import util.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 市场页面服务：查找账号会话，并在该会话的页面线程上加载页面数据。
 */
public final class MarketPageService implements MarketPageApi {
    public final MultiKindHolder gateway;
    public final AssistantUtils dataStore;
    public final TransportHookAdapter sessions;
    public final HandlerHolder mainThread;
    /**
     * Last page type requested per account key, written by openFallbackPage and openMarketPage;
     * null keys are skipped because ConcurrentHashMap rejects them.
     */
    public final ConcurrentHashMap<String, PageType> pageTypes = new ConcurrentHashMap<>();
    /**
     * In this class, entries are only removed, when the market fallback page opens for a non-blank
     * key.
     */
    public final ConcurrentHashMap<String, Boolean> loadingKeys = new ConcurrentHashMap<>();

    public MarketPageService(AccountBridge gateways, HomeActions homeActions, AssistantUtils dataStore,
                             TransportHookAdapter sessions, HandlerHolder mainThread) {
        this.gateway = new MultiKindHolder(gateways, homeActions, (byte) 0);
        this.dataStore = dataStore;
        this.sessions = sessions;
        this.mainThread = mainThread;
    }

    /**
     * Returns "" for a null or empty list; otherwise each item is formatted by a LabelFormatter
     * and the results are joined with commas.
     */
    public static String joinNames(ArrayList list) {
        if (list != null && !list.isEmpty()) {
            return CollectionUtils.joinToString(list, ",", null, null, new LabelFormatter(7), 30);
        }
        return "";
    }

    /**
     * A MARKET page is started directly on the page thread with a TaskRunnable3; every other type
     * goes through refresh with no send data and empty ranksId, hide and extra.
     */
    public void openFallbackPage(String accountKey, PageType pageType, ActionPanel ui) {
        if (accountKey != null) {
            pageTypes.put(accountKey, pageType);
        }
        if (pageType == PageType.MARKET) {
            if (accountKey != null && !StringUtils.isBlank(accountKey)) {
                loadingKeys.remove(accountKey);
            }
            ApiClient apiClient = gateway.findAccountSession(accountKey);
            if (apiClient != null && apiClient.getUserData() != null) {
                UserData userData = apiClient.getUserData();
                // getClass() throws NullPointerException if dataStore is null, because the
                // runOnPageThread call after it is static and would not otherwise touch dataStore.
                dataStore.getClass();
                AssistantUtils.runOnPageThread(userData, MarketPages.pageLabel(PageType.MARKET).concat("页面"), new TaskRunnable3(userData, this, ui, 4));
            } else {
                // A missing session is reported as a NOT_READY result through deliverResult rather
                // than by throwing, so the panel always gets an answer.
                deliverResult(new AccountChannels(BattleLock.NOT_READY, null, null, null, null, 1), ui);
            }
            return;
        }
        refresh(accountKey, pageType, null, "", "", "", ui);
    }

    @Override
    public void openMarketPage(String accountKey, Entry entry, ActionPanel ui, boolean forceReload) {
        if (accountKey != null) {
            pageTypes.put(accountKey, PageType.MARKET);
        }
        String pageKey = accountKey;
        ApiClient apiClient = gateway.findAccountSession(accountKey);
        if (apiClient != null && apiClient.getUserData() != null) {
            UserData userData = apiClient.getUserData();
            dataStore.getClass();
            AssistantUtils.runOnPageThread(userData, MarketPages.pageLabel(PageType.MARKET).concat("页面"), new MarketEntryTask(this, pageKey, apiClient, userData, entry, forceReload, ui));
        } else {
            deliverResult(new AccountChannels(BattleLock.NOT_READY, null, null, null, null, 1), ui);
        }
    }

    @Override
    public void refresh(String accountKey, PageType pageType, StateSnapshot sendData, String ranksId, String hide, String extra, ActionPanel ui) {
        String pageKey = accountKey;
        ApiClient apiClient = gateway.findAccountSession(pageKey);
        if (apiClient != null && apiClient.getUserData() != null) {
            UserData userData = apiClient.getUserData();
            dataStore.getClass();
            AssistantUtils.runOnPageThread(userData, MarketPages.pageLabel(pageType).concat("页面"), new MarketRequestTask(this, pageKey, apiClient, userData, pageType, sendData, ranksId, hide, extra, ui));
        } else {
            deliverResult(new AccountChannels(BattleLock.NOT_READY, null, null, null, null, 1), ui);
        }
    }

    public void deliverResult(AccountChannels result, ActionPanel ui) {
        // Posting with zero delay moves the panel update onto the main handler's thread and runs
        // it after the current call returns, even when the caller is already on that thread.
        mainThread.handler.postDelayed(new ActionTask(ui, 17, result), 0L);
    }

    /**
     * Uses action 2075 for MARKET and 4430 for any other type, and makes at most three requests
     * 400 ms apart. If the first, second and third results all lack tabs, attempt reaches 2, the
     * loop stops and the third result is returned anyway. An interrupt restores the thread's flag
     * and returns the latest result at once.
     */
    public static UnpackBean fetchHomeWithRetry(ApiClient apiClient, PageType pageType) {
        int action;
        int attempt;
        UnpackBean result;
        if (pageType == PageType.MARKET) {
            action = 2075;
        } else {
            action = 4430;
        }
        result = apiClient.request(action, 0, 0, 0, 0, 0, "", "", "");
        attempt = 0;
        // 首页未带页签时最多重试两次
        while (!MarketPages.hasTabs(result) && attempt < 2) {
            attempt++;
            ConcurrentHashMap sink = CacheHolder.cache;
            SecurityHelper.logDebug("game.gln", new StringBuilder("homeTabRetry page=").append(MarketPages.pageLabel(pageType)).append(" act=").append(action).append(" attempt=").append(attempt).append("/").append(2).append(" hasSite=").append(result.siteSnapshot != null).append(" hasMessage=").append((result.message == null || StringUtils.isBlank(result.message)) ? false : true).toString());
            try {
                Thread.sleep(400L);
                result = apiClient.request(action, 0, 0, 0, 0, 0, "", "", "");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return result;
            }
        }
        return result;
    }

    /**
     * Without forceRefresh, a cached home that has tabs is returned with no request. With
     * forceRefresh, the cache entry is removed first, so a failed fetch cannot leave an older home
     * behind.
     */
    public static UnpackBean loadPawnHome(ApiClient apiClient, UserData userData, boolean forceRefresh) {
        String cacheKey = "gln.market.pawnHome";
        Collection tabs = null;
        if (!forceRefresh) {
            Object cached = UserCache.getCached(userData, cacheKey);
            // A cached value of any other type counts as a miss.
            UnpackBean cachedBean = cached instanceof UnpackBean ? (UnpackBean) cached : null;
            if (MarketPages.hasTabs(cachedBean)) {
                ConcurrentHashMap sink = CacheHolder.cache;
                SecurityHelper.logDebug("game.market", "marketPawnHomeCacheHit");
                return cachedBean;
            }
        } else {
            UserCache.removeCached(userData, cacheKey);
        }
        UnpackBean result = fetchHomeWithRetry(apiClient, PageType.MARKET);
        // The result must also have status true and a non-empty tab list to be cached; any other
        // result is still returned to the caller, just not cached.
        if (MarketPages.hasTabs(result) && result.status) {
            TabInfo tabInfo = result.tabInfo;
            if (tabInfo != null) {
                tabs = tabInfo.tabList;
            }
            // 只缓存带页签的首页，半小时有效
            if (tabs != null && !tabs.isEmpty()) {
                UserCache.putCached(userData, cacheKey, result, 1800000L);
            }
        }
        return result;
    }

    public static void clearPawnNotice(UnpackBean result, StateSnapshot sendData) {
        // Acts only for sendData typeId 1032 and subType 0 with exactly that notice as the
        // message. sendData must be non-null whenever result is non-null, because its fields are
        // read.
        if (result != null && sendData.typeId == 1032 && sendData.subType == 0) {
            if (!"该玩家未出摊".equals(result.message)) {
                return;
            }
            // 摊位类页签存在时，去掉“未出摊”提示
            TabInfo tabInfo = result.tabInfo;
            if (tabInfo != null) {
                ArrayList<TabInfo.TabList> tabList = tabInfo.tabList;
                if (tabList != null && !tabList.isEmpty()) {
                    for (TabInfo.TabList tab : tabList) {
                        String title = (tab != null && tab.title != null) ? StringUtils.trim(tab.title).toString() : "";
                        // Titles are trimmed before comparing, and the first matching tab clears
                        // the message; null tabs count as an empty title and never match.
                        if (title.equals("全部摊位") || title.equals("我的摊位") || title.equals("我的收藏")) {
                            result.message = null;
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the label has no aliases or no NPC matches; otherwise returns the shop
     * result if a shop option was sent, or else the talk result.
     */
    public static UnpackBean resolveMarketNpc(ApiClient apiClient, String label, UnpackBean root) {
        List<String> aliases = aliasesFor(label);
        if (aliases.isEmpty()) {
            return null;
        }
        String trim;
        ArrayList<NpcInfo> npcList = root != null ? root.npcList : null;
        NpcInfo match = null;
        if (npcList != null && !npcList.isEmpty()) {
            Iterator<String> it = aliases.iterator();
            // Aliases form the outer loop, so alias order beats NPC order. For 武器店, an NPC whose
            // name contains 军械商 wins over an earlier NPC that matches only 武器.
            aliasLabel:
            while (it.hasNext()) {
                String alias = it.next();
                Iterator<NpcInfo> it2 = npcList.iterator();
                while (it2.hasNext()) {
                    NpcInfo m = it2.next();
                    // Only NPCs of type 2 are considered, and either the trimmed name or the
                    // trimmed otherName may contain the alias.
                    if (m != null && m.type == 2) {
                        String str = m.name != null ? StringUtils.trim(m.name).toString() : "";
                        String str2 = m.otherName != null ? StringUtils.trim(m.otherName).toString() : "";
                        if (!StringUtils.containsText(str, alias, false)
                                && !StringUtils.containsText(str2, alias, false)) {
                            continue;
                        }
                        match = m;
                        break aliasLabel;
                    }
                }
            }
        }
        if (match == null) {
            ConcurrentHashMap sink = CacheHolder.cache;
            StringBuilder sb = StringBuilders.start("marketNpcMiss label=", label, " aliases=");
            String joinToString = CollectionUtils.joinToString(aliases, "/", null, null, null, 62);
            SecurityHelper.logDebug("game.market", sb.append(joinToString).append(" npcs=[").append(MarketPageService.joinNames(root != null ? root.npcList : null)).append(']').toString());
            return null;
        }
        int id = match.id;
        // Ids above 5000 are requested with action 206; any other id goes through fetchBean.
        UnpackBean talkRoot = id > 5000 ? apiClient.request(206, id, 0, 0, 0, 0, "", "", "") : apiClient.fetchBean(id);
        ConcurrentHashMap sink = CacheHolder.cache;
        StringBuilder sb = StringBuilders.start("marketNpcTalk label=", label, " npc=");
        String name = match.name;
        if (name == null) name = "";
        sb.append(name).append('#').append(match.id).append(" hasTabs=").append(MarketPages.hasTabs(talkRoot)).append(" hasDialog=");
        sb.append(talkRoot != null && talkRoot.rewardInfo != null).append(" options=");
        ArrayList<TabInfo.ListText> arrayList = (talkRoot != null && talkRoot.rewardInfo != null) ? talkRoot.rewardInfo.options : null;
        String joinToString = (arrayList == null || arrayList.isEmpty()) ? "" : CollectionUtils.joinToString(arrayList, ",", null, null, new LabelFormatter(8), 30);
        sb.append(joinToString).append(" message=");
        String str = "";
        trim = talkRoot != null ? talkRoot.message : null;
        if (trim == null) {
            trim = str;
        }
        SecurityHelper.logDebug("game.market", sb.append(trim).toString());

        // When talking to the NPC already yields tabs, no option is sent.
        if (MarketPages.hasTabs(talkRoot)) {
            return talkRoot;
        }
        ArrayList<TabInfo.ListText> marketOptions2 = (talkRoot != null && talkRoot.rewardInfo != null) ? talkRoot.rewardInfo.options : null;
        UnpackBean shopRoot = null;
        if (marketOptions2 != null && !marketOptions2.isEmpty()) {
            // 优先选带交易关键词的选项，否则退回第一个可发送的选项
            Iterator<TabInfo.ListText> it3 = marketOptions2.iterator();
            TabInfo.ListText fallback = null;
            StateSnapshot sendData = null;
            while (it3.hasNext()) {
                TabInfo.ListText li = it3.next();
                // Options with no send data or a typeId of 0 are skipped, and are never used even
                // as the fallback.
                if (li.sendData == null || li.sendData.typeId == 0) {
                    continue;
                }
                String trim2 = StringUtils.trim((li.text != null ? li.text : "").concat(li.name != null ? li.name : "")).toString();
                // The option's text and name are joined and checked for trade keywords. The first
                // option with a keyword is sent at once. The first sendable option without one,
                // including one with blank text, is kept as the fallback.
                if (StringUtils.isBlank(trim2) || !StringUtils.containsText(trim2, "购买", false)
                        && !StringUtils.containsText(trim2, "回收", false) && !StringUtils.containsText(trim2, "商店", false)
                        && !StringUtils.containsText(trim2, "出售", false) && !StringUtils.containsText(trim2, "打造", false)
                        && !StringUtils.containsText(trim2, "修理", false) && !StringUtils.containsText(trim2, "买卖", false)) {
                    if (fallback == null) {
                        fallback = li;
                    }
                    continue;
                }
                ConcurrentHashMap sink2 = CacheHolder.cache;
                SecurityHelper.logDebug("game.market", StringBuilders.start("marketNpcOption preferred label=", trim2, " act=").append(li.sendData.typeId).append(" b=").append(li.sendData.subType).toString());
                sendData = li.sendData;
                break;
            }
            if (sendData == null && fallback != null) {
                sendData = fallback.sendData;
                if (sendData != null) {
                    String trim3 = StringUtils.trim((fallback.text != null ? fallback.text : "").concat(fallback.name != null ? fallback.name : "")).toString();
                    ConcurrentHashMap sink2 = CacheHolder.cache;
                    SecurityHelper.logDebug("game.market", StringBuilders.start("marketNpcOption fallback label=", trim3, " act=").append(sendData.typeId).append(" b=").append(sendData.subType).toString());
                }
            }
            if (sendData != null) {
                shopRoot = apiClient.send(sendData);
            }
        }
        // The shop result is returned even when it has no tabs; talkRoot is returned only when no
        // option was sent or the send gave null.
        if (shopRoot != null) {
            ConcurrentHashMap sink3 = CacheHolder.cache;
            StringBuilder shopLog = StringBuilders.start("marketNpcShop label=", label, " hasTabs=").append(MarketPages.hasTabs(shopRoot)).append(" message=");
            trim = shopRoot.message;
            if (trim == null) {
                trim = str;
            }
            SecurityHelper.logDebug("game.market", shopLog.append(trim).toString());
            return shopRoot;
        }
        return talkRoot;
    }

    /**
     * Only three labels have aliases; any other label, after trimming, gets EmptyLists.empty,
     * which makes resolveMarketNpc return null.
     */
    public static List<String> aliasesFor(String label) {
        String trim = StringUtils.trim(label).toString();
        // The switch compares String.hashCode values, and each case still checks equals, so
        // another label with the same hash does not match.
        switch (trim.hashCode()) {
            case 626998843 /*云游商人*/:
                if (trim.equals("云游商人")) {
                    return ListUtils.asList(new String[]{"云游商人", "云游"});
                }
                break;
            case 27131669 /*武器店*/:
                if (trim.equals("武器店")) {
                    return ListUtils.asList(new String[]{"军械商", "军械", "武器"});
                }
                break;
            case 37293659 /*铁匠铺*/:
                if (trim.equals("铁匠铺")) {
                    return Closeables.aliasesOf("铁匠");
                }
                break;
        }
        return EmptyLists.empty;
    }
}

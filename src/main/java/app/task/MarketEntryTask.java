/*
 * Opens one market entry for the current user and passes the resulting AccountChannels to the
 * callback through service.deliverResult. The task first checks that the user has an id and an
 * allowed session binding. It then takes one of two paths: an entry with an act that is not
 * showHome sends that act and may switch to a resolved NPC page, while any other entry loads the
 * pawn home page and may look its label up in the home catalog. On success it records mapName
 * under key in service.loadingKeys, where MarketRequestTask reads it to title later market pages.
 * Any throwable from the requests becomes a REQUEST_FAILED result.
 */
package app.task;

import app.api.ApiClient;
import app.bridge.AccountBinding;
import app.bridge.AccountChannels;
import app.bridge.ActionPanel;
import app.bridge.SessionRegistry;
import app.fairy.Entry;
import app.fairy.MarketCatalog;
import app.protocol.parse.StateSnapshot;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.util.CharClassifier;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.SiteSnapshot;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.concurrent.ConcurrentHashMap;

public final class MarketEntryTask implements Runnable {
    public final MarketPageService service;
    public final Entry entry;
    /**
     * May be null; no title is recorded when it is null or when the u0 check on it is true.
     */
    public final String key;
    public final ApiClient requester;
    public final ActionPanel callback;
    /**
     * Used only by loadPawnHome; the act path does not read it.
     */
    public final boolean forceRefresh;
    public final UserData userData;

    public MarketEntryTask(
            MarketPageService service,
            String key,
            ApiClient requester,
            UserData currentUser,
            Entry entry,
            boolean forceRefresh,
            ActionPanel callback) {
        this.service = service;
        this.requester = requester;
        this.userData = currentUser;
        this.key = key;
        this.entry = entry;
        this.forceRefresh = forceRefresh;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AccountChannels result;
        // Users with an id of 0 or less get NOT_READY, and no request is sent.
        if (this.userData.getUserId() <= 0) {
            result = new AccountChannels(BattleLock.NOT_READY, null, null, null, null, 1);
        } else {
            SessionRegistry sessions = this.service.sessions;
            AccountBinding s = (AccountBinding) sessions.bindings.A(this.userData);
            // The binding found for this user must pass CharClassifier.isAllowed, otherwise
            // AUTH_BLOCKED is returned before any request.
            if (!CharClassifier.isAllowed(s)) {
                result = new AccountChannels(BattleLock.AUTH_BLOCKED, null, null, null, null, 1);
            } else {
                String marketLabel = MarketPages.pageLabel(PageType.MARKET);
                // mapName is derived from the entry label and compared with the fixed merchant
                // name below; when it is empty the page title passed on is null.
                String mapName = S4.i_2.P0(this.entry.label).toString();
                // Each branch assigns result and leaves through break compute, so control reaches
                // the single deliverResult call at the end, the catch included.
                compute:
                try {
                    boolean actUnknown;
                    UnpackBean loginBean;
                    UnpackBean pageBean;
                    StateSnapshot startPage;
                    // An act is sent directly only when the entry is not showHome; a showHome
                    // entry with an act still takes the pawn home path.
                    boolean hasRouteAct = this.entry.act != null && !this.entry.showHome;
                    String label = this.entry.label;
                    if (hasRouteAct) {
                        startPage = this.entry.toConfig();
                        ConcurrentHashMap cache = CacheHolder.cache;
                        SecurityHelper.logDebug("game.market", "marketEntryEnter label=" + label + " act=" + startPage.typeId + " b=" + startPage.subType + " c=" + startPage.count + " d=" + startPage.flags + " e=" + startPage.offset + " f=" + startPage.size);
                        // For the merchant name the NPC is first resolved from bean 0, and a page
                        // with tabs found there is returned without sending the entry's own act.
                        if (C3.k_2.a(mapName, "云游商人")) {
                            loginBean = MarketPageService.resolveMarketNpc(this.requester, mapName, this.requester.fetchBean(0));
                            if (MarketPages.hasTabs(loginBean)) {
                                if (this.key != null && !S4.i_2.u0(this.key)) {
                                    this.service.loadingKeys.put(this.key, mapName);
                                }

                                result = MarketPages.buildPageResult(marketLabel, loginBean, mapName);
                                break compute;
                            }
                        }

                        // withParams builds a new snapshot with empty names, so the config taken
                        // from the entry keeps its own names.
                        pageBean = this.requester.send(MarketPages.withParams(startPage, "", "", ""));
                        MarketPageService.clearPawnNotice(pageBean, startPage);
                        // With no aliases for mapName the response is used as it is; otherwise the
                        // task tries to reach an NPC page that has tabs.
                        actUnknown = MarketPageService.aliasesFor(mapName).isEmpty();
                        if (!actUnknown) {
                            SiteSnapshot site = pageBean != null ? pageBean.siteSnapshot : null;
                            String siteMap = site != null && site.getMapName() != null ? site.getMapName() : "";
                            String npcLog;
                            // With NPCs present the log adds mapSubId, the message and the NPC
                            // names; without them it records hasTabs and an empty NPC list.
                            if (pageBean != null && pageBean.npcList != null && !pageBean.npcList.isEmpty()) {
                                npcLog = "marketEntryNoTabs label=" + label + " act=" + startPage.typeId + " map=" + siteMap
                                        + " mapId=" + (site != null ? site.getMapId() : 0)
                                        + " mapSubId=" + (site != null ? site.getMapSubId() : 0)
                                        + " message=" + (pageBean.message != null ? pageBean.message : "")
                                        + " npcs=[" + MarketPageService.joinNames(pageBean.npcList) + ']';
                            } else {
                                npcLog = "marketEntryNoTabs label=" + label + " act=" + startPage.typeId + " map=" + siteMap
                                        + " mapId=" + (site != null ? site.getMapId() : 0)
                                        + " hasTabs=" + MarketPages.hasTabs(pageBean) + " npcs=[]";
                            }
                            SecurityHelper.logDebug("game.market", npcLog);

                            // Resolution is tried on the page just received and, if that gives no
                            // tabs, again on bean 0.
                            UnpackBean resolved = MarketPageService.resolveMarketNpc(this.requester, label, pageBean);
                            if (!MarketPages.hasTabs(resolved)) {
                                resolved = MarketPageService.resolveMarketNpc(this.requester, label, this.requester.fetchBean(0));
                            }

                            if (!MarketPages.hasTabs(resolved)) {
                                // With the merchant name and still no tabs the task stops with a
                                // message instead of showing a page without tabs.
                                if (mapName.equals("云游商人")) {
                                    result = new AccountChannels(BattleLock.MESSAGE, null, "当前场景未找到云游商人；请先前往有云游商人的城镇后再试", null, null, 1);
                                    break compute;
                                } else {
                                    // The resolved page replaces the original only when the
                                    // original also lacks tabs and resolution returned something,
                                    // so a page with tabs is never swapped for one without.
                                    if (!MarketPages.hasTabs(pageBean) && resolved != null) {
                                        pageBean = resolved;
                                    }

                                    loginBean = pageBean;
                                }
                            } else {
                                loginBean = resolved;
                            }
                        } else {
                            // Without aliases a page lacking tabs is only logged and still passed
                            // on; buildPageResult then turns it into a detail, message or
                            // no-response result.
                            if (!MarketPages.hasTabs(pageBean)) {
                                String siteMap = pageBean != null && pageBean.siteSnapshot != null && pageBean.siteSnapshot.getMapName() != null
                                        ? pageBean.siteSnapshot.getMapName() : "";
                                SecurityHelper.logDebug("game.market", "marketEntryNoTabs label=" + label + " act=" + startPage.typeId + " map=" + siteMap + " npcs=[" + MarketPageService.joinNames(pageBean != null ? pageBean.npcList : null) + ']');
                            }

                            loginBean = pageBean;
                        }

                        // The title is stored only for a non-empty mapName and a usable key, so a
                        // later MarketRequestTask with the same key shows mapName instead of the
                        // tab info name.
                        if (mapName.length() > 0 && this.key != null && !S4.i_2.u0(this.key)) {
                            this.service.loadingKeys.put(this.key, mapName);
                        }

                        result = MarketPages.buildPageResult(marketLabel, loginBean, mapName.length() == 0 ? null : mapName);
                        break compute;
                    }

                    loginBean = MarketPageService.loadPawnHome(this.requester, this.userData, this.forceRefresh);
                    // A home page without tabs is returned at once: with status true and a
                    // userStatus it becomes DETAIL, with status true alone MESSAGE, and with a
                    // null bean or false status NO_RESPONSE.
                    if (!MarketPages.hasTabs(loginBean)) {
                        result = MarketPages.buildPageResult(marketLabel, loginBean, null);
                        break compute;
                    }

                    // The catalog is searched only for entries with matchCatalog that are not
                    // showHome; the matching action is sent and its response becomes the page.
                    if (!this.entry.showHome && this.entry.matchCatalog) {
                        startPage = MarketCatalog.findActionFor(loginBean, label);
                        // A label missing from the catalog gives a message naming the label, and
                        // the first catalog action text is logged beside it.
                        if (startPage == null) {
                            ConcurrentHashMap cache = CacheHolder.cache;
                            SecurityHelper.logDebug("game.market", "marketEntryMiss label=" + label + " catalog=" + MarketCatalog.findFirstActionText(loginBean));
                            result = new AccountChannels(BattleLock.MESSAGE, null, "服务器市场目录暂无「" + label + "」入口", null, null, 1);
                            break compute;
                        }

                        ConcurrentHashMap cache = CacheHolder.cache;
                        SecurityHelper.logDebug("game.market", "marketEntryEnter label=" + label + " act=" + startPage.typeId + " b=" + startPage.subType + " c=" + startPage.count + " d=" + startPage.flags + " e=" + startPage.offset + " f=" + startPage.size);
                        pageBean = this.requester.send(MarketPages.withParams(startPage, "", "", ""));
                        if (mapName.length() > 0 && this.key != null && !S4.i_2.u0(this.key)) {
                            this.service.loadingKeys.put(this.key, mapName);
                        }

                        result = MarketPages.buildPageResult(marketLabel, pageBean, mapName.length() == 0 ? null : mapName);
                        break compute;
                    }

                    // All remaining entries show the home page itself, titled by mapName when it
                    // is not empty.
                    if (mapName.length() > 0 && this.key != null && !S4.i_2.u0(this.key)) {
                        this.service.loadingKeys.put(this.key, mapName);
                    }

                    ConcurrentHashMap cache = CacheHolder.cache;
                    SecurityHelper.logDebug("game.market", "marketEntryHome label=" + label);
                    result = MarketPages.buildPageResult(marketLabel, loginBean, mapName.length() == 0 ? null : mapName);
                    break compute;
                } catch (Throwable error) {
                    // Only the simple class name of the throwable is kept as the failure reason,
                    // for example IOException.
                    String reason = error.getClass().getSimpleName();
                    result = new AccountChannels(BattleLock.REQUEST_FAILED, null, null, null, reason, 1);
                }
            }
        }

        // Every path that reaches this point delivers one result to the callback.
        this.service.deliverResult(result, this.callback);
    }
}

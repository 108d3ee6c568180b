/*
 * Sends one follow-up market request, or one for the other PageType, for the current user and
 * passes the built result to the callback. Without sendData it fetches the home page of the
 * requested PageType with retries; otherwise it sends sendData with the three name parameters. For
 * MARKET pages the title is the mapName that MarketEntryTask stored under the same key.
 */
package app.task;

import app.api.ApiClient;
import app.bridge.AccountBinding;
import app.bridge.AccountChannels;
import app.bridge.ActionPanel;
import app.bridge.SessionRegistry;
import app.protocol.parse.StateSnapshot;
import app.util.CharClassifier;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

public final class MarketRequestTask implements Runnable {
    public final MarketPageService service;
    public final StateSnapshot sendData;
    public final PageType page;
    public final String key;
    public final String firstParam;
    public final String secondParam;
    public final String thirdParam;
    public final ApiClient requester;
    public final ActionPanel callback;
    public final UserData userData;

    public MarketRequestTask(
            MarketPageService service,
            String key,
            ApiClient requester,
            UserData currentUser,
            PageType page,
            StateSnapshot sendData,
            String ps1,
            String ps2,
            String ps3,
            ActionPanel callback) {
        this.service = service;
        this.requester = requester;
        this.userData = currentUser;
        this.page = page;
        this.sendData = sendData;
        this.key = key;
        this.firstParam = ps1;
        this.secondParam = ps2;
        this.thirdParam = ps3;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final StateSnapshot data = this.sendData;
        final PageType request = this.page;
        final String pageKey = this.key;
        final String ps1 = this.firstParam;
        final String ps2 = this.secondParam;
        final String ps3 = this.thirdParam;
        final ApiClient api = this.requester;
        AccountChannels result;
        // Same guards as MarketEntryTask: no user id gives NOT_READY and a disallowed binding
        // gives AUTH_BLOCKED, both before any request.
        if (this.userData.getUserId() <= 0) {
            result = new AccountChannels(BattleLock.NOT_READY, null, null, null, null, 1);
        } else {
            SessionRegistry sessions = this.service.sessions;
            AccountBinding s = (AccountBinding) sessions.bindings.A(this.userData);
            if (!CharClassifier.isAllowed(s)) {
                result = new AccountChannels(BattleLock.AUTH_BLOCKED, null, null, null, null, 1);
            } else {
                UnpackBean bean;
                try {
                    // A null sendData means the home page is wanted, and the PageType is passed on
                    // so fetchHomeWithRetry can select it.
                    bean = data == null
                            ? MarketPageService.fetchHomeWithRetry(api, request)
                            : api.send(MarketPages.withParams(data, ps1, ps2, ps3));
                } catch (Throwable error) {
                    result = new AccountChannels(BattleLock.REQUEST_FAILED, null, null, null, error.getClass().getSimpleName(), 1);
                    this.service.deliverResult(result, this.callback);
                    return;
                }
                // Only MARKET reads loadingKeys; when nothing is stored, mapTitle stays null and
                // the tab info name is used.
                String mapTitle = request == PageType.MARKET ? (String) this.service.loadingKeys.get(pageKey) : null;
                result = MarketPages.buildPageResult(MarketPages.pageLabel(request), bean, mapTitle);
            }
        }

        this.service.deliverResult(result, this.callback);
    }
}

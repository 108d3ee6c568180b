/*
 * Loads one goods list from the server and hands it to GoodsManager for display in an ActionPanel.
 * The id chooses between two list sets and petMode between two ways of loading. With petMode the
 * task sends the request itself and passes the raw response to loadPetGoods, together with list
 * index 0 or 1 and the matching tab-name list. Otherwise loadGoods makes the request with code
 * 1055 or 1484 for the given tab. Id 0 uses tabNames and any other id uses moreTabNames.
 */
package app.task;

import app.api.ApiClient;
import app.bridge.ActionPanel;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.List;
import java.util.Objects;

public final class ListFetchTask implements Runnable {
    /**
     * 0 selects the first list set (tabNames), and any other value selects the second
     * (moreTabNames).
     */
    public final int id;
    public final boolean petMode;
    public final GoodsManager goodsManager;
    public final ApiClient apiClient;
    public final ActionPanel actionPanel;
    /**
     * Used only when petMode is false; the pet branches never read it.
     */
    public final int tab;

    public ListFetchTask(boolean z, GoodsManager goodsManager, ApiClient apiClient, ActionPanel actionPanel, int i, int i2) {
        this.id = i2;
        this.petMode = z;
        this.goodsManager = goodsManager;
        this.apiClient = apiClient;
        this.actionPanel = actionPanel;
        this.tab = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnpackBean unpackBeanK;
        switch (this.id) {
            case 0:
                boolean z = this.petMode;
                ApiClient apiClient = this.apiClient;
                Objects.requireNonNull(apiClient);
                if (z) {
                    unpackBeanK = apiClient.request(1100, 0, 0, 0, 0, 0, "", "", "");
                    GoodsManager.loadPetGoods(this.goodsManager, unpackBeanK, 0, GoodsManager.tabNames, this.actionPanel);
                    break;
                } else {
                    List list = GoodsManager.tabNames;
                    GoodsManager.loadGoods(this.goodsManager, apiClient, 1055, this.tab, list, this.actionPanel);
                    break;
                }
            default:
                boolean z2 = this.petMode;
                ApiClient apiClient2 = this.apiClient;
                Objects.requireNonNull(apiClient2);
                if (z2) {
                    unpackBeanK = apiClient2.request(1480, 2, 0, 0, 0, 0, "", "", "");
                    GoodsManager.loadPetGoods(this.goodsManager, unpackBeanK, 1, GoodsManager.moreTabNames, this.actionPanel);
                    break;
                } else {
                    List list2 = GoodsManager.moreTabNames;
                    GoodsManager.loadGoods(this.goodsManager, apiClient2, 1484, this.tab, list2, this.actionPanel);
                    break;
                }
        }
    }
}

package app.json;

import app.bridge.ActionPanel;

import l3.y_2;

/**
 * Shared adapter registry, built from the SkillOption factory, the collection factory and a
 * built-in fallback factory, added in that order.
 */
public abstract class JsonFactory {
    /**
     * Built once when the class loads and shared by every decode and encode in UserDataCodec.
     */
    public static final y_2 moshi;

    static {
        ActionPanel activityHolderBuilder = new ActionPanel(9);
        activityHolderBuilder.addItem(SkillOptionAdapter.DEFAULT_ADAPTER);
        activityHolderBuilder.addItem(JsonUtils.collectionFactory);
        activityHolderBuilder.addItem(new l3.a_2(6));
        moshi = new y_2(activityHolderBuilder);
    }
}

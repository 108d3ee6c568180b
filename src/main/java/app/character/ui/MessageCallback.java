/*
 * Handles a message result for the pet panel: it clears busy, then drops the result when the token
 * differs from viewModel.requestSeq.
 */
package app.character.ui;

/**
 * 请求结果回调：令牌匹配时显示消息，并按 reload 标志重载详情或刷新列表。
 */
public final class MessageCallback {
    public final PetPanel2 viewModel;
    public final int token;
    /** true 时仅在详情已加载时处理，并重载详情 */
    public final boolean reload;

    public MessageCallback(PetPanel2 viewModel, int token, boolean reload) {
        this.viewModel = viewModel;
        this.token = token;
        this.reload = reload;
    }

    public final void onMessage(String message) {
        C3.k_2.e(message, "message");
        PetPanel2 viewModel = this.viewModel;
        viewModel.setBusy(false);
        int currentToken = viewModel.requestSeq;
        if (token != currentToken) {
            return;
        }
        boolean retry = reload;
        // With reload false, the message is always shown and status is reloaded. With reload true,
        // the message is shown and the pet reloaded only if the detail is loaded; otherwise
        // nothing happens.
        if (!retry || viewModel.isDetailLoaded()) {
            viewModel.showToast(message);
            if (retry) {
                viewModel.reloadPet();
            } else {
                viewModel.loadStatus(null, false);
            }
        }
    }

}

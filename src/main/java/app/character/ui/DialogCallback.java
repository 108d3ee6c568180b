/*
 * Handles one request result for the pet panel and ignores it once viewModel.requestSeq differs
 * from the captured token. Busy is cleared in every case; success shows a toast and reloads
 * status, and failure stores the message in errorMessage.
 */
package app.character.ui;

/**
 * 请求结果回调：令牌与当前请求一致时，成功则提示并刷新列表，失败则显示错误消息。
 */
public final class DialogCallback {
    public final PetPanel2 viewModel;
    public final int token;

    public DialogCallback(PetPanel2 viewModel, int token) {
        this.viewModel = viewModel;
        this.token = token;
    }

    public final void onResult(String message, boolean success) {
        C3.k_2.e(message, "message");
        PetPanel2 viewModel = this.viewModel;
        viewModel.setBusy(false);
        // 令牌不匹配说明已有更新的请求，忽略本次结果
        int currentToken = viewModel.requestSeq;
        if (token != currentToken) {
            return;
        }
        if (success) {
            viewModel.showToast(message);
            viewModel.loadStatus(null, false);
            return;
        }
        // Only the failure path clears refreshing here. The success path leaves that to
        // loadStatus.
        viewModel.setRefreshing(false);
        // Failure shows no toast; the message is surfaced through errorMessage instead.
        viewModel.errorMessage.setValue(message);
    }

}

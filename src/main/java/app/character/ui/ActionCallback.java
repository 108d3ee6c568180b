/*
 * Holds the two result handlers for one pet action request, tied to a token and the panel view
 * model they update. Both handlers clear the busy flag first and then drop the result when the
 * token no longer equals viewModel.requestSeq. A loaded preview is wrapped in a dialog surface and
 * registered with BulletinRegistry. A failure shows its message and, only when retryable is true,
 * picks a refresh path from the request's text.
 */
package app.character.ui;

import app.bridge.ComposeDialogLambda;
import app.bulletin.BulletinRegistry;
import app.fairy.Label2;
import app.fairy.Preview;

/**
 * 宠物动作请求的回调：加载成功时弹出预览对话框，执行结果返回后按动作类型刷新界面。
 */
public final class ActionCallback {
    public final PetPanel2 viewModel;
    public final int token;
    public final Label2 request;

    public ActionCallback(int token, Label2 request, PetPanel2 viewModel) {
        this.viewModel = viewModel;
        this.token = token;
        this.request = request;
    }

    public void onLoaded(Preview preview) {
        PetPanel2 viewModel = this.viewModel;
        viewModel.setBusy(false);
        // Busy is cleared before the token check, so even a stale reply ends the busy state.
        if (token != viewModel.requestSeq) {
            return;
        }

        BulletinRegistry registry = BulletinRegistry.instance;
        ComposeDialogLambda dialog = new ComposeDialogLambda(preview, viewModel, request, 2);
        Y.b_2 surface = new Y.b_2(1682919842, dialog, true);
        BulletinRegistry.register(surface);
    }

    public void onFailed(String message, boolean retryable) {
        C3.k_2.e(message, "message");
        PetPanel2 viewModel = this.viewModel;
        viewModel.setBusy(false);
        if (token != viewModel.requestSeq) {
            return;
        }

        viewModel.showToast(message);
        if (!retryable) {
            return;
        }

        // The text is read twice and each test first checks for null; a null text makes both flags
        // false and leads to one of the last two branches.
        Label2 req = this.request;
        String text = req.text;
        boolean isBattle = text != null
                && (S4.i_2.l0(text, "出战", false)
                        || S4.i_2.l0(text, "参战", false)
                        || S4.i_2.l0(text, "休息", false));

        String text2 = req.text;
        boolean isDismiss = text2 != null
                && (S4.i_2.l0(text2, "解雇", false)
                        || S4.i_2.l0(text2, "放生", false));

        if (isBattle) {
            // 出战/参战/休息 → 带回调刷新列表
            viewModel.loadStatus(new RecoveryLogTag(token, viewModel), false);
        } else if (isDismiss) {
            // 解雇/放生 → 清空详情
            viewModel.detailLoaded.setValue(Boolean.FALSE);
            viewModel.petDetailState.setValue(null);
            viewModel.loadStatus(null, false);
        } else if (viewModel.isDetailLoaded()) {
            // 其他 → 重载详情
            viewModel.reloadPet();
        } else {
            viewModel.loadStatus(null, false);
        }
    }

}

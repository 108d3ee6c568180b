/*
 * Runs on the UI side after a batch login to end the loading state and toast the outcome. The
 * toast text is a string resource formatted with the success and failure counts, with the first
 * error joined on when there were failures. A batch with no failures also triggers clickAction and
 * binds the activity's view model callback.
 */
package app.task;

import android.content.Context;
import android.widget.Toast;
import app.account.AccountViewModel;
import app.bridge.AppContext;
import app.bridge.HomeActions;
import app.dialog.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultTask implements Runnable {
    public final AppContext viewHolder;
    public final int successCount;
    public final int failCount;
    public final String errorMessage;

    public LoginResultTask(AppContext viewHolder, int successCount, int failCount, String errorMessage) {
        this.viewHolder = viewHolder;
        this.successCount = successCount;
        this.failCount = failCount;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        Boolean falseValue = Boolean.FALSE;
        AppContext context = this.viewHolder;
        ((Q.Y_2) context.loadingState).setValue(falseValue);
        Integer successValue = Integer.valueOf(this.successCount);
        int failures = this.failCount;
        Object[] args = {successValue, Integer.valueOf(failures)};
        Context ctx = (Context) context.androidContext;
        String message = ctx.getString(2131755056, args);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The error text is added only when something failed and the text is non-empty.
        if (failures > 0) {
            String errorText = this.errorMessage;
            if (errorText != null && errorText.length() != 0) {
                message = HashMixer.joinWithSeparator(message, (char) 65306, errorText);
            }
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(ctx, message, 0).show();
        if (failures == 0) {
            ((B3.a_2) context.clickAction).e();
            AccountViewModel viewModel = ((HomeActions) context.homeActions).activity.viewModel;
            // An unset viewModel throws Kotlin's uninitialized-property exception instead of a
            // plain NullPointerException.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.bindCallback();
        }
    }
}

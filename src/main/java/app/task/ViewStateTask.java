/*
 * Applies a finished result to UI state, and the constructor chosen decides the branch. The
 * AddAccountRequest constructor sets id 0 and forwards a string and a flag to the request's
 * callback. The ActionPanel constructor sets id 1 and publishes an item list into the panel's
 * SessionHolder. That list is published only while the holder's state equals an OpenState built
 * from the panel's size; otherwise the result is dropped.
 */
package app.task;

import app.account.ui.ItemState;
import app.account.ui.OpenState;
import app.account.ui.SessionHolder;
import app.bridge.ActionPanel;
import app.fairy.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ViewStateTask implements Runnable {
    public final int id;
    public final Object owner;
    public final Object value;
    /**
     * For id 0 it is passed to onFinished, and for id 1 it is the value written to flag when the
     * list is non-empty.
     */
    public final boolean keyBoolean;

    public ViewStateTask(ActionPanel actionPanel, ArrayList arrayList, boolean z) {
        this.id = 1;
        this.owner = actionPanel;
        this.value = arrayList;
        this.keyBoolean = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((AddAccountRequest) this.owner).callback.onFinished((String) this.value, this.keyBoolean);
                break;
            default:
                ActionPanel actionPanel = (ActionPanel) this.owner;
                // getClass() only null-checks the panel before its fields are read.
                actionPanel.getClass();
                List items = (List) this.value;
                SessionHolder sessionHolder = (SessionHolder) actionPanel.target;
                int size2 = actionPanel.size;
                if (Objects.equals(sessionHolder.state, new OpenState(size2))) {
                    // An empty list clears the account list, sets flag to false and shows an error
                    // string resource, ignoring keyBoolean.
                    if (items.isEmpty()) {
                        sessionHolder.account.setValue(Collections.emptyList());
                        sessionHolder.flag.setValue(Boolean.FALSE);
                        sessionHolder.error.setValue(sessionHolder.getBridge().getString(2131755511));
                        break;
                    } else {
                        ArrayList arrayList = new ArrayList<>();
                        // Each Item is wrapped in an ItemState, and the error is cleared before
                        // the new list is published.
                        for (Item item : (List<Item>) items) {
                            arrayList.add(new ItemState(item));
                        }
                        sessionHolder.error.setValue(null);
                        sessionHolder.flag.setValue(Boolean.valueOf(this.keyBoolean));
                        sessionHolder.version.h(0);
                        sessionHolder.account.setValue(arrayList);
                        break;
                    }
                }
                break;
        }
    }

    public ViewStateTask(AddAccountRequest addAccountRequest, boolean z, String str) {
        this.id = 0;
        this.owner = addAccountRequest;
        this.keyBoolean = z;
        this.value = str;
    }
}

/*
 * Operations an implementation supplies: credential check, error and notice display, UnpackBean
 * lookup by int, and account refresh.
 */
package app.fight;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

public interface AccountGateway {
    boolean checkCredentials(UserData userData, String str);

    void showError(String str);

    UnpackBean findUnpackBean(int i);

    void showNotice(String str);

    void refreshAccount(UserData userData);
}

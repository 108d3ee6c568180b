/*
 * Callback receiving the user data once a login succeeds.
 */
package login;

import com.caltavik.xiyou.account.UserData;

public interface LoginSuccessListener {
    void onLoggedIn(UserData userData);
}

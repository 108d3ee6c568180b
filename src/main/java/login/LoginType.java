package login;

/** The steps of a game login: account login (act 2), role list (act 3), role online (act 5). */
public enum LoginType {
    ACCOUNT_LOGIN("account-login"),
    ROLE_LIST("role-list"),
    ROLE_ONLINE("role-online");

    /** Used in the login thread's name. */
    public final String label;

    LoginType(String label) {
        this.label = label;
    }
}

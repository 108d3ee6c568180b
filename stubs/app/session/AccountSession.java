// Stand-in for androidx.fragment's Fragment under the readable name app.session.AccountSession (type only: the
// fragment a FragmentException names).
package app.session;

public class AccountSession {
}

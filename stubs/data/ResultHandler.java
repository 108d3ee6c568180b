// Stand-in for a Kotlin function value under the readable name data.ResultHandler: AccountManager2 keeps it
// (accountSink) and calls no member of it.
package data;

public interface ResultHandler {
}

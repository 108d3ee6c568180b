// Stand-in for androidx.compose.ui.text.PlatformTextStyle under its minified name L0.w_2.
package L0;

public final class w_2 {
    public w_2() {}
}

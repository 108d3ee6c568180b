// Stand-in for androidx.profileinstaller's ProfileVersion constants under the name app.cache2.ProfileVersions:
// the baseline-profile format version written for each range of Android releases.
package app.cache2;

final class ProfileVersions {
    private ProfileVersions() {}

    static final byte[] SDK_24 = {'0', '0', '1', 0};
    static final byte[] SDK_26 = {'0', '0', '5', 0};
    static final byte[] SDK_27 = {'0', '0', '9', 0};
    static final byte[] SDK_28 = {'0', '1', '0', 0};
    static final byte[] SDK_31 = {'0', '1', '5', 0};
}

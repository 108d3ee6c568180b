// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (profileinstaller, an AAR); the app's own TaskDispatcher2 schedules the delayed profile write it stands for.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
    public ProfileInstallerInitializer() {
    }
}

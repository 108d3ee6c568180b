// Stand-in for AndroidX fragments' FragmentManagerViewModel under the readable name fragment.ManagerViewModel: the
// retained-state model a fragment manager keeps; the flag says whether it is cleared when not changing configuration.
package fragment;

import androidx.lifecycle.ViewModel;

public final class ManagerViewModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public ManagerViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}

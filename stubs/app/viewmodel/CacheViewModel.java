// Stand-in for AndroidX's non-config holder model under the readable name app.viewmodel.CacheViewModel (built by
// GameNetworkUtils' model factory; nothing is called on it).
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CacheViewModel extends ViewModel {
}

/*
 * Builds and registers one of two bulletin entries, chosen by mode. Mode 0 wraps the view model's
 * callback in a ComposeLambda. Any other mode builds a ListContent from the request's full pet
 * list and the view model's set of working pets. Either content is wrapped in a Y.b_2 with a fixed
 * integer and true, then passed to BulletinRegistry.register, and the method returns the constant
 * o3.p_2.a.
 */
package app.account.ui;

import app.bridge.AccountManager;
import app.bulletin.BulletinRegistry;
import app.dialog2.ComposeLambda;
import app.fairy.Request;

import java.util.HashSet;
import java.util.List;

public final class PetListContentAction implements B3.a_2 {
    public final int mode;
    public final AccountManager viewModel;

    public PetListContentAction(AccountManager viewModel_arg, int mode) {
        this.mode = mode;
        this.viewModel = viewModel_arg;
    }

    @Override
    public final Object e() {
        o3.p_2 unit = o3.p_2.a;
        switch (mode) {
            case 0: {
                Callback callback = (Callback) this.viewModel.callback;
                BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                ComposeLambda composeLambda = new ComposeLambda(callback, 4);
                BulletinRegistry.register(new Y.b_2(1544448883, composeLambda, true));
                return unit;
            }
            default: {
                // 全部宠物：使用 Request.pets
                List<?> allPets = ((Request) this.viewModel.request).pets;
                // 工作中的宠物：使用 AccountManager 维护的 workingPets
                HashSet<String> workingSet = (HashSet<String>) this.viewModel.workingPets;

                C3.k_2.e(allPets, "allPets");
                C3.k_2.e(workingSet, "workingPetList");

                BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                // The same working set the view model holds is handed on, alongside the list read
                // from the request on this call.
                ListContent listContent = new ListContent(allPets, workingSet, 1);
                BulletinRegistry.register(new Y.b_2(-390949018, listContent, true));
                return unit;
            }
        }
    }
}

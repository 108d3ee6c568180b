/*
 * Produces JSON adapters for the registry passed in as moshi, choosing a branch by the kind fixed
 * at construction. Kind 0 handles ArrayList, HashSet and LinkedHashSet. For each, it asks the same
 * registry for a delegate adapter for a List of the element type, then wraps that delegate in a
 * ListAdapter2 together with a LabelFormatter. Any other kind handles only SkillOption, building a
 * SkillOptionAdapter from four delegates fetched from the registry. A null return means the type
 * is not handled here.
 */
package app.json;

import app.task.LabelFormatter;

import com.caltavik.xiyou.account.config.SkillOption;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l3.D_2;
import l3.j;
import l3.k_2;
import l3.y_2;

/**
 * Kind 0 serves ArrayList, HashSet and LinkedHashSet through a List adapter; any other kind
 * serves SkillOption.
 */
public final class CollectionAdapterFactory implements j {
    /**
     * Final and set only in the constructor, so one instance always serves the same branch.
     */
    public final int kind;

    @Override
    public final k_2 a(Type type, Set annotations, y_2 moshi) {
        k_2 kotlinJsonAdapter;
        switch (this.kind) {
            case 0:
                Class cls = D_2.d(type);
                if (C3.k_2.a(cls, ArrayList.class)) {
                    Type type0 = type;
                    C3.k_2.b(type0);
                    C3.k_2.b(moshi);
                    LabelFormatter to = new LabelFormatter(15);
                    // The delegate is requested for List parameterised with D_2.a(type0,
                    // D_2.d(type0)), using m3.e_2.a as the annotation set, as every lookup in
                    // these files does.
                    k_2 adapter = moshi.c(D_2.f(List.class, D_2.a(type0, D_2.d(type0))), m3.e_2.a, null);
                    // The last argument 0 selects ListAdapter2's first branch; the two set cases
                    // below pass 1.
                    kotlinJsonAdapter = new ListAdapter2(adapter, to, 0);
                } else {
                    if (C3.k_2.a(cls, HashSet.class)) {
                        Type type0 = type;
                        C3.k_2.b(type0);
                        C3.k_2.b(moshi);
                        LabelFormatter to = new LabelFormatter(16);
                        k_2 adapter = moshi.c(D_2.f(List.class, D_2.a(type0, D_2.d(type0))), m3.e_2.a, null);
                        kotlinJsonAdapter = new ListAdapter2(adapter, to, 1);
                    } else {
                        if (C3.k_2.a(cls, LinkedHashSet.class)) {
                            Type type0 = type;
                            C3.k_2.b(type0);
                            C3.k_2.b(moshi);
                            LabelFormatter to = new LabelFormatter(17);
                            k_2 adapter = moshi.c(D_2.f(List.class, D_2.a(type0, D_2.d(type0))), m3.e_2.a, null);
                            kotlinJsonAdapter = new ListAdapter2(adapter, to, 1);
                        } else kotlinJsonAdapter = null;
                    }
                }
                // Null here when D_2.d(type) matched none of the three collection classes.
                return kotlinJsonAdapter;
            default:
                if (!C3.k_2.a(D_2.d(type), SkillOption.class)) return null;
                C3.k_2.b(moshi);
                // The four delegates below go to SkillOptionAdapter by position, in this order:
                // SkillInfo list, Integer list, String-to-String map, String-to-Integer map;
                // reordering them changes which delegate each parameter receives.
                m3.c_2 skillInfosType = D_2.f(List.class, SkillOption.SkillInfo.class);
                m3.c_2 indicesType = D_2.f(List.class, Integer.class);
                m3.c_2 mapType = D_2.f(Map.class, String.class, String.class);
                m3.c_2 intMapType = D_2.f(Map.class, String.class, Integer.class);
                Set set = m3.e_2.a;
                return new SkillOptionAdapter(
                        moshi.c(skillInfosType, set, null),
                        moshi.c(indicesType, set, null),
                        moshi.c(mapType, set, null),
                        moshi.c(intMapType, set, null)
                );
        }
    }

    public CollectionAdapterFactory(int kind) {
        this.kind = kind;
    }
}

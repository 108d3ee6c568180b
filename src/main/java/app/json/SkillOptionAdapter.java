/*
 * Converts SkillOption objects to and from a streamed key-value form. Fields can be read in any
 * order, but they are always written in one fixed order. Four injected adapters handle the nested
 * values. The two list-valued maps are walked entry by entry here, with an adapter applied to each
 * value, while selectSkill and skillOwnerNames are passed whole to their adapters. Reading copies
 * each map into a new LinkedHashMap, turns brushCookedMap lists into HashSets, and calls hydrate()
 * once every name is consumed. Writing filters and converts each map's entries before delegating,
 * so only keys and values of the expected kinds reach the adapters.
 */
package app.json;

import S4.p_2;

import com.caltavik.xiyou.account.config.SkillOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l3.k_2;
import l3.o_2;
import l3.r_2;

import p3.w_2;
import p3.x_2;

/**
 * All four adapter fields are final and set once in the constructor, and the same instances serve
 * both b and d.
 */
public final class SkillOptionAdapter extends k_2 {
    public final k_2 brushCookedMapAdapter;
    public final k_2 skillMapAdapter;
    public final k_2 skillOwnerNamesAdapter;
    public final k_2 selectSkillAdapter;
    
    public static final CollectionAdapterFactory DEFAULT_ADAPTER = new CollectionAdapterFactory(1);
    
    /**
     * Parameter order differs from field order: skillMapAdapter comes first and
     * brushCookedMapAdapter second, so a caller that swaps them gives each map field the other's
     * adapter.
     */
    public SkillOptionAdapter (k_2 skillMapAdapter,
            k_2 brushCookedMapAdapter,
            k_2 skillOwnerNamesAdapter,
            k_2 selectSkillAdapter) {
        this.skillMapAdapter = skillMapAdapter;
        this.brushCookedMapAdapter = brushCookedMapAdapter;
        this.skillOwnerNamesAdapter = skillOwnerNamesAdapter;
        this.selectSkillAdapter = selectSkillAdapter;
    }
    
    @Override public final Object b(o_2 reader) {
        C3.k_2.e(reader, "reader");
        SkillOption result = new SkillOption();
        // When G() reports 9, the reader is advanced with y() and the empty SkillOption is
        // returned without hydrate() ever being called.
        if(reader.G() == 9) {
            reader.y();
        } else {
            reader.d();
            while(reader.j()) {
                String nextName = reader.x();
                if(nextName != null) {
                    // Each case constant is the String.hashCode of the field name it guards, and
                    // equals() then rules out a different name with the same hash. A full match
                    // ends with continue, which skips T(); a hash hit with a different name breaks
                    // out and falls through to T() like any unknown name.
                    switch(nextName.hashCode()) {
                        case -692678693:
                            if(nextName.equals("brushCookedMap")) {
                                // Entries are read one by one so that each value list goes through
                                // brushCookedMapAdapter, and a null list becomes w_2.a instead of
                                // being stored as null.
                                LinkedHashMap<String,List> rawMap = new LinkedHashMap<String,List>();
                                if (reader.G() == 9) { reader.y(); }
                                else {
                                    reader.d();
                                    while(reader.j()) {
                                        String key = reader.x();
                                        List value = (List) this.brushCookedMapAdapter.b(reader);
                                        if(value == null) value = w_2.a;
                                        rawMap.put(key, value);
                                    }
                                    reader.f();
                                }
                                Map<Object, Object> newMap = new LinkedHashMap<Object, Object>();
                                for(Map.Entry<String, List> entry : rawMap.entrySet()) {
                                    // Each list is copied into a HashSet, so duplicates collapse
                                    // and order is lost: a list of 4, 4, 7 becomes a set of two
                                    // numbers.
                                    newMap.put(entry.getKey(), new HashSet(entry.getValue()));
                                }
                                result.brushCookedMap = newMap;
                                continue;
                            }
                            break;
                        case 59055971:
                            if(nextName.equals("skillCombatCheck")) {
                                result.skillCombatCheck = reader.k();
                                continue;
                            }
                            break;
                        case 204104373:
                            if(nextName.equals("selectSkill")) {
                                Map selected = (Map) this.selectSkillAdapter.b(reader);
                                // A null map from the adapter is replaced by x_2.a, so the copy
                                // loop below leaves selectSkill as an empty map.
                                if(selected == null) selected = x_2.a;
                                Map<Object, Object> selectMap = new LinkedHashMap<Object, Object>();
                                for(Map.Entry entry : (Set<Map.Entry>) selected.entrySet()) {
                                    // Keys must be Strings and values Numbers, or the casts throw
                                    // ClassCastException; values are cut to int, so 3.7 is stored
                                    // as 3.
                                    selectMap.put((String) entry.getKey(), Integer.valueOf(((Number) entry.getValue()).intValue()));
                                }
                                result.selectSkill = selectMap;
                                continue;
                            }
                            break;
                        case 1065378182:
                            if(nextName.equals("skillOwnerNames")) {
                                Map ownerNames = (Map) this.skillOwnerNamesAdapter.b(reader);
                                if(ownerNames == null) ownerNames = x_2.a;
                                Map<Object, String> ownerMap = new LinkedHashMap<Object, String>();
                                for(Map.Entry entry : (Set<Map.Entry>) ownerNames.entrySet()) {
                                    // Same casts as selectSkill: a non-String key or value throws
                                    // ClassCastException here.
                                    ownerMap.put((String) entry.getKey(), (String) entry.getValue());
                                }
                                result.skillOwnerNames = ownerMap;
                                continue;
                            }
                            break;
                        case 2142434635:
                            if(nextName.equals("skillMap")) {
                                LinkedHashMap<String,List> skillLists = new LinkedHashMap<String,List>();
                                if (reader.G() == 9) { reader.y(); }
                                else {
                                    reader.d();
                                    while(reader.j()) {
                                        String key = reader.x();
                                        List value = (List) this.skillMapAdapter.b(reader);
                                        if(value == null) value = w_2.a;
                                        skillLists.put(key, value);
                                    }
                                    reader.f();
                                }
                                Map<Object, Object> newMap = new LinkedHashMap<Object, Object>();
                                for(Map.Entry<String, List> entry : skillLists.entrySet()) {
                                    // Each value list is copied into a new ArrayList, keeping the
                                    // order the adapter produced.
                                    newMap.put(entry.getKey(), new ArrayList(entry.getValue()));
                                }
                                result.skillMap = newMap;
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Unknown or unmatched names are skipped.
                reader.T();
            }
            reader.f();
            // hydrate() runs only after every name has been read, so it sees all fields whatever
            // order they arrived in.
            result.hydrate();
        }
        return result;
    }
    
    @Override public final void d(r_2 writer, Object value) {
        SkillOption v = (SkillOption)value;
        C3.k_2.e(writer, "writer");
        // A null value is written through writer.j() instead of as an object.
        if(v != null) {
            writer.d();
            writer.g("skillCombatCheck");
            writer.y(v.skillCombatCheck);
            writer.g("selectSkill");
            // Entries with null keys are dropped. Number values are truncated with intValue, and
            // String values go through p_2.j0. Any entry whose value yields no Integer, such as a
            // Boolean, is left out.
            final Map<String, Integer> selectMap = new LinkedHashMap<String,Integer>();
            Iterator<Map.Entry<Object, Object>> selectIterator = v.selectSkill.entrySet().iterator();
            while(selectIterator.hasNext()) {
                Map.Entry element = selectIterator.next();
                Object entryKey = element.getKey();
                Object entryValue = element.getValue();
                if(entryKey != null) {
                    String name = entryKey.toString();
                    Integer number = null;
                    if(entryValue instanceof Number) {
                        number = Integer.valueOf(((Number)entryValue).intValue());
                    } else if(entryValue instanceof String) {
                        number = p_2.j0((String)entryValue);
                    }
                    if(name != null && number != null) {
                        selectMap.put(name, number);
                    }
                }
            }
            this.selectSkillAdapter.d(writer, selectMap);
            writer.g("skillMap");
            writer.d();
            // skillMap is written inline between d() and e(), so each key is emitted with g() and
            // only its list is passed to skillMapAdapter.
            for(Object item : v.skillMap.entrySet()) {
                Map.Entry element = (Map.Entry) item;
                Object entryKey = element.getKey();
                Object entryValue = element.getValue();
                if(entryKey != null) {
                    String name = entryKey.toString();
                    // A value that isn't a Collection is written as w_2.a, and inside a Collection
                    // only SkillInfo elements are kept: a list holding one SkillInfo and one
                    // String writes a single element.
                    Object skills = w_2.a;
                    if(entryValue instanceof Collection) {
                        final Collection<Object> values = (Collection<Object>)entryValue;
                        ArrayList<SkillOption.SkillInfo> skillList = new ArrayList<SkillOption.SkillInfo>();
                        skills = skillList;
                        for(Object candidate : values) {
                            SkillOption.SkillInfo info = null;
                            if(candidate instanceof SkillOption.SkillInfo) {
                                info = (SkillOption.SkillInfo)candidate;
                            }
                            if(info != null) {
                                skillList.add(info);
                            }
                        }
                    }
                    if(name != null) {
                        writer.g(name);
                        this.skillMapAdapter.d(writer, skills);
                    }
                }
            }
            writer.e();
            writer.g("skillOwnerNames");
            final Map<String, String> ownerMap = new LinkedHashMap<String,String>();
            // Only the keys are converted to Strings, while owner names, including null ones, pass
            // through unchanged.
            for(Map.Entry<Object, String> element : v.skillOwnerNames.entrySet()) {
                Object entryKey = element.getKey();
                String ownerName = element.getValue();
                if(entryKey != null) {
                    String name = entryKey.toString();
                    if(name != null) {
                        ownerMap.put(name, ownerName);
                    }
                }
            }
            this.skillOwnerNamesAdapter.d(writer, ownerMap);
            writer.g("brushCookedMap");
            writer.d();
            for(Object item : v.brushCookedMap.entrySet()) {
                Map.Entry element = (Map.Entry) item;
                Object entryKey = element.getKey();
                Object entryValue = element.getValue();
                if(entryKey != null) {
                    String name = entryKey.toString();
                    // As with selectSkill, elements are converted to Integer and any that give
                    // null are dropped, so a set holding 2 and a Boolean writes just 2.
                    Object numbers = w_2.a;
                    if(entryValue instanceof Collection) {
                        final Collection<Object> values = (Collection<Object>)entryValue;
                        ArrayList<Integer> numberList = new ArrayList<Integer>();
                        numbers = numberList;
                        for(Object candidate : values) {
                            Integer number = null;
                            if(candidate instanceof Number) {
                                number = Integer.valueOf(((Number)candidate).intValue());
                            } else if(candidate instanceof String) {
                                number = p_2.j0((String)candidate);
                            }
                            if(number != null) {
                                numberList.add(number);
                            }
                        }
                    }
                    if(name != null) {
                        writer.g(name);
                        this.brushCookedMapAdapter.d(writer, numbers);
                    }
                }
            }
            writer.e();
            // The second e() pairs with the d() that started the whole object.
            writer.e();
        } else {
            writer.j();
        }
    }
}

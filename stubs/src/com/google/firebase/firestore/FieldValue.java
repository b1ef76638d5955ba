// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): FieldValue's array
// operations, applied to the stored field when the write runs.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldValue {
    private final boolean union;
    private final List<?> elements;

    private FieldValue(boolean union, Object[] elements) {
        this.union = union;
        this.elements = (List<?>) Mapper.encode(Arrays.asList(elements));
    }

    /** Adds each element the array does not hold yet (a field that is not an array becomes one). */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(true, elements);
    }

    /** Removes every element equal to one given. */
    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(false, elements);
    }

    Object apply(Object old) {
        List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
        for (Object e : elements) {
            if (!union) {
                list.removeIf(x -> Mapper.compare(x, e) == 0);
            } else if (list.stream().noneMatch(x -> Mapper.compare(x, e) == 0)) {
                list.add(e);
            }
        }
        return list;
    }
}

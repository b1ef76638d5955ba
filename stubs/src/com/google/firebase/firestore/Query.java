// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): Query. Documents come
// by id unless ordered by a field (then only those having it, ties by id), filtered and limited as in
// Firestore; values compare by Firestore's type order (null, boolean, number, date, string, array, map).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    final FirebaseFirestore db;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;
    private final String order;
    private final long limit;

    Query(FirebaseFirestore db, String path, List<Predicate<Map<String, Object>>> filters, String order, long limit) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.order = order;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Object v = Mapper.encode(value);
        return where(d -> Mapper.contains(d, field) && Mapper.compare(Mapper.get(d, field), v) == 0);
    }

    public Query whereArrayContains(String field, Object value) {
        Object v = Mapper.encode(value);
        return where(d -> Mapper.get(d, field) instanceof List && ((List<?>) Mapper.get(d, field)).stream().anyMatch(e -> Mapper.compare(e, v) == 0));
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(db, path, all, order, limit);
    }

    public Query orderBy(String field) {
        return new Query(db, path, filters, field, limit);
    }

    public Query limit(long limit) {
        return new Query(db, path, filters, order, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(Collections.emptyList(), db.read(this)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(null, this, listener);
    }

    /** The documents of this query out of all of its collection's, given in id order. */
    List<DocumentSnapshot> apply(List<DocumentSnapshot> all) {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (DocumentSnapshot d : all) {
            if (filters.stream().allMatch(f -> f.test(d.data)) && (order == null || Mapper.contains(d.data, order))) {
                out.add(d);
            }
        }
        if (order != null) {
            out.sort((a, b) -> Mapper.compare(Mapper.get(a.data, order), Mapper.get(b.data, order)));
        }
        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, (int) limit)) : out;
    }
}

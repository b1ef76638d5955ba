// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): FirebaseFirestore.
// One in-process document store per process. Documents are kept by full path ("Society/1/Recent/r1"),
// so a collection under a document needs no parent document, as in Firestore. Writes apply at once and
// their tasks succeed (an update of a missing document fails with NOT_FOUND); task listeners and snapshot
// listeners run on the main thread, a snapshot listener once when registered and again on each change.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot read(String path) {
        return new DocumentSnapshot(path, docs.get(path));
    }

    /** The documents right under the query's collection, by id, then the query's filters, order and limit. */
    synchronized List<DocumentSnapshot> read(Query query) {
        List<DocumentSnapshot> all = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs.subMap(query.path + "/", query.path + "0").entrySet()) {
            if (e.getKey().indexOf('/', query.path.length() + 1) < 0) {
                all.add(new DocumentSnapshot(e.getKey(), e.getValue()));
            }
        }
        return query.apply(all);
    }

    /**
     * set (update false): the document becomes the fields of data, or is deleted when data is null.
     * update: each key is a dotted field path set in the stored document.
     */
    @SuppressWarnings("unchecked")
    synchronized Task<Void> write(String path, Map<String, Object> data, boolean update) {
        Map<String, Object> doc = null;
        if (update && !docs.containsKey(path)) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        if (data != null) {
            doc = update ? (Map<String, Object>) Mapper.copy(docs.get(path)) : new HashMap<>();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Map<String, Object> parent = update ? Mapper.parent(doc, e.getKey(), true) : doc;
                String name = update ? Mapper.last(e.getKey()) : e.getKey();
                Object value = e.getValue();
                parent.put(name, value instanceof FieldValue ? ((FieldValue) value).apply(parent.get(name)) : value);
            }
            docs.put(path, doc);
        } else {
            docs.remove(path);
        }
        for (Watch w : new ArrayList<>(watches)) {
            w.check();
        }
        return Tasks.forResult(null);
    }

    synchronized ListenerRegistration listen(String path, Query query, EventListener<?> listener) {
        Watch w = new Watch(path, query, listener);
        watches.add(w);
        w.check();
        return w;
    }

    private final class Watch implements ListenerRegistration {
        final String path;
        final Query query;
        final EventListener<Object> listener;
        Object last;
        boolean fired;
        volatile boolean removed;

        @SuppressWarnings("unchecked")
        Watch(String path, Query query, EventListener<?> listener) {
            this.path = path;
            this.query = query;
            this.listener = (EventListener<Object>) listener;
        }

        /** Posts a snapshot the first time and whenever the document or the query's result has changed. */
        @SuppressWarnings("unchecked")
        void check() {
            final Object event;
            if (query == null) {
                Map<String, Object> data = docs.get(path);
                if (fired && Objects.equals(data, last)) {
                    return;
                }
                last = data;
                event = new DocumentSnapshot(path, data);
            } else {
                List<DocumentSnapshot> now = read(query);
                QuerySnapshot snapshot = new QuerySnapshot(last == null ? Collections.emptyList() : (List<DocumentSnapshot>) last, now);
                if (fired && snapshot.getDocumentChanges().isEmpty()) {
                    return;
                }
                last = now;
                event = snapshot;
            }
            fired = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    listener.onEvent(event, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.this) {
                watches.remove(this);
            }
        }
    }
}

// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): FirebaseFirestore.
// One in-process document store per process. Documents are kept by full path ("Society/1/Recent/r1"),
// so a collection under a document needs no parent document, as in Firestore. Writes apply at once and
// their tasks succeed (an update of a missing document fails with NOT_FOUND); task listeners and snapshot
// listeners run on the main thread, a snapshot listener once when registered and again on each change.
// What other phones wrote comes from the server: the documents the stand-in backend holds (<app.baseUrl>firestore/documents,
// in the Firestore REST API's form: name and typed fields) join the store once per server; this phone's writes stay here.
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
        sync();
        return new CollectionReference(this, collectionPath);
    }

    private String synced;

    @SuppressWarnings("unchecked")
    private synchronized void sync() {
        String base = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
        if (base.equals(synced)) {
            return;
        }
        synced = base;
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "firestore/documents").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().close();
            Map<String, Object> reply = new com.google.gson.Gson().fromJson(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), Map.class);
            for (Object d : (List<Object>) reply.getOrDefault("documents", Collections.emptyList())) {
                docs.putIfAbsent((String) ((Map<String, Object>) d).get("name"), fields((Map<String, Object>) ((Map<String, Object>) d).get("fields")));
            }
        } catch (Exception e) {
            android.util.Log.w("FirebaseFirestore", "no documents from " + base + ": " + e);
        }
    }

    private static Map<String, Object> fields(Map<String, Object> typed) {
        Map<String, Object> out = new HashMap<>();
        typed.forEach((k, v) -> out.put(k, value((Map<?, ?>) v)));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object value(Map<?, ?> v) {
        if (v.containsKey("timestampValue")) return java.util.Date.from(java.time.Instant.parse((String) v.get("timestampValue")));
        if (v.containsKey("integerValue")) return Long.parseLong(String.valueOf(v.get("integerValue")));
        if (v.containsKey("doubleValue")) return ((Number) v.get("doubleValue")).doubleValue();
        if (v.containsKey("mapValue")) return fields((Map<String, Object>) ((Map<?, ?>) v.get("mapValue")).get("fields"));
        if (v.containsKey("arrayValue")) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<Object>) ((Map<String, Object>) v.get("arrayValue")).getOrDefault("values", Collections.emptyList())) list.add(value((Map<?, ?>) e));
            return list;
        }
        return v.containsKey("booleanValue") ? v.get("booleanValue") : v.get("stringValue");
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

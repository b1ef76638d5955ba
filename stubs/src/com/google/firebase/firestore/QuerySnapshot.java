// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): QuerySnapshot, the
// documents of a query in order, and what changed since the listener's previous snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes = new ArrayList<>();

    /** Removed documents first, then added and modified ones in the new order. */
    QuerySnapshot(List<DocumentSnapshot> before, List<DocumentSnapshot> now) {
        documents = now;
        Map<String, DocumentSnapshot> old = new LinkedHashMap<>();
        for (DocumentSnapshot d : before) {
            old.put(d.getId(), d);
        }
        List<DocumentChange> later = new ArrayList<>();
        for (DocumentSnapshot d : now) {
            DocumentSnapshot o = old.remove(d.getId());
            if (o == null || !o.data.equals(d.data)) {
                later.add(new DocumentChange(o == null ? DocumentChange.Type.ADDED : DocumentChange.Type.MODIFIED, d));
            }
        }
        for (DocumentSnapshot o : old.values()) {
            changes.add(new DocumentChange(DocumentChange.Type.REMOVED, o));
        }
        changes.addAll(later);
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return documents.iterator();
    }
}

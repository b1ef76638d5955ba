// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): DocumentReference.
// Writes go to the in-process store of FirebaseFirestore; objects are turned into fields as Firestore's
// class mapper does (see Mapper).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, path + "/" + collectionPath);
    }

    /** Replaces the whole document with the fields of data (a map or an object). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        return db.write(path, (Map<String, Object>) Mapper.encode(data), false);
    }

    /** Sets the given field paths ("a.b" is field b of map a) of an existing document. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> data) {
        return db.write(path, (Map<String, Object>) Mapper.encode(data), true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return db.write(path, null, false);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(db.read(path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(path, null, listener);
    }
}

// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): DocumentSnapshot, the
// fields of one document as read (null when it does not exist). Readers get copies.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return (Map<String, Object>) Mapper.copy(data);
    }

    public boolean contains(String field) {
        return data != null && Mapper.contains(data, field);
    }

    public Object get(String field) {
        return data == null ? null : Mapper.copy(Mapper.get(data, field));
    }

    /**
     * A field that holds some other type throws ClassCastException here, while Firestore throws a
     * RuntimeException that names the field.
     */
    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Mapper.decode(Mapper.copy(data), valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}

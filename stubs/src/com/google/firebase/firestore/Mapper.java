// Part of the stand-in for com.google.firebase:firebase-firestore (not served by the registry): what its
// class mapper does. An object's fields are its bean properties: public getters (getX, isX: property "x")
// and public fields; they are set back through public setters or public fields. Numbers are stored as
// Long or Double, a Date as a copy, a null @ServerTimestamp property as the time of the write.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Mapper {
    private Mapper() {
    }

    static Object encode(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof FieldValue) {
            return o;
        }
        // Real Firestore stores a Date as a Timestamp; this stub stores a Date.
        if (o instanceof Date) {
            return new Date(((Date) o).getTime());
        }
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        Map<String, Object> map = new HashMap<>();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                map.put((String) e.getKey(), encode(e.getValue()));
            }
            return map;
        }
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object e : (Collection<?>) o) {
                list.add(encode(e));
            }
            return list;
        }
        Set<String> stamps = new HashSet<>();
        try {
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    map.put(f.getName(), f.get(o));
                    if (f.isAnnotationPresent(ServerTimestamp.class)) {
                        stamps.add(f.getName());
                    }
                }
            }
            for (Method m : o.getClass().getMethods()) {
                String n = m.getName();
                if (!Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == 0 && m.getReturnType() != void.class
                        && m.getDeclaringClass() != Object.class && (n.startsWith("get") && n.length() > 3 || n.startsWith("is") && n.length() > 2)) {
                    map.put(name(n), m.invoke(o));
                    if (m.isAnnotationPresent(ServerTimestamp.class)) {
                        stamps.add(name(n));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + o.getClass().getName(), e);
        }
        for (Map.Entry<String, Object> e : map.entrySet()) {
            // The stamp here is this device's clock at the moment encode runs, whereas real
            // Firestore fills in the server's time once the write reaches it.
            e.setValue(e.getValue() == null && stamps.contains(e.getKey()) ? new Date() : encode(e.getValue()));
        }
        return map;
    }

    /** The property a getter or setter names: its name less the prefix, the leading capitals in lower case. */
    static String name(String method) {
        char[] c = method.substring(method.startsWith("is") ? 2 : 3).toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) {
            c[i] = Character.toLowerCase(c[i]);
        }
        return new String(c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T decode(Object v, Type type) {
        Class<?> c = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[]{Object.class, Object.class};
        // Real Firestore throws when a String is asked for and the stored value is not one; this
        // stub hands the value back unchecked.
        if (v == null || c == Object.class || c == String.class || c == Boolean.class || c == boolean.class || c == Date.class) {
            return (T) v;
        }
        if (c == int.class || c == Integer.class) {
            // Real Firestore throws for a stored number outside int range; intValue here truncates
            // it silently, so 2^32 + 5 comes back as 5.
            return (T) (Integer) ((Number) v).intValue();
        }
        if (c == long.class || c == Long.class) {
            return (T) (Long) ((Number) v).longValue();
        }
        if (c == double.class || c == Double.class) {
            return (T) (Double) ((Number) v).doubleValue();
        }
        if (c == float.class || c == Float.class) {
            return (T) (Float) ((Number) v).floatValue();
        }
        if (c.isEnum()) {
            return (T) Enum.valueOf((Class) c, (String) v);
        }
        if (Collection.class.isAssignableFrom(c)) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) v) {
                list.add(decode(e, args[0]));
            }
            return (T) list;
        }
        if (Map.class.isAssignableFrom(c)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                map.put(e.getKey(), decode(e.getValue(), args[1]));
            }
            return (T) map;
        }
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object o = constructor.newInstance();
            Map<String, Method> setters = new HashMap<>();
            for (Method m : c.getMethods()) {
                if (m.getName().startsWith("set") && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                    setters.put(name(m.getName()), m);
                }
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                Method setter = setters.get(e.getKey());
                if (setter != null) {
                    setter.invoke(o, (Object) decode(e.getValue(), setter.getGenericParameterTypes()[0]));
                } else {
                    try {
                        Field f = c.getField(e.getKey());
                        f.set(o, decode(e.getValue(), f.getGenericType()));
                    } catch (NoSuchFieldException ignored) {
                        // Firestore only logs a field the class has no setter or field for.
                    }
                }
            }
            return (T) o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize to " + c.getName(), e);
        }
    }

    static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                map.put((String) e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        if (o instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) o) {
                list.add(copy(e));
            }
            return list;
        }
        return o instanceof Date ? new Date(((Date) o).getTime()) : o;
    }

    /** The map holding the last part of a dotted field path, or null; create makes the maps on the way. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> parent(Map<String, Object> data, String path, boolean create) {
        String[] parts = path.split("\\.");
        for (int i = 0; data != null && i < parts.length - 1; i++) {
            Object next = data.get(parts[i]);
            if (!(next instanceof Map) && create) {
                data.put(parts[i], next = new HashMap<String, Object>());
            }
            data = next instanceof Map ? (Map<String, Object>) next : null;
        }
        return data;
    }

    static String last(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }

    static Object get(Map<String, Object> data, String path) {
        Map<String, Object> parent = parent(data, path, false);
        return parent == null ? null : parent.get(last(path));
    }

    static boolean contains(Map<String, Object> data, String path) {
        Map<String, Object> parent = parent(data, path, false);
        return parent != null && parent.containsKey(last(path));
    }

    /** Firestore's order: null, boolean, number, date, string, array, map; equal arrays and maps give 0. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null) {
            return rank;
        }
        if (a instanceof Number) {
            // Real Firestore sorts NaN before every other number; Double.compare puts it after
            // positive infinity.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Real Firestore compares arrays element by element and strings by their UTF-8 bytes; here
        // any two unequal arrays or maps give 1 whichever comes first, and strings compare by
        // UTF-16 code units.
        return a instanceof Comparable ? ((Comparable) a).compareTo(b) : a.equals(b) ? 0 : 1;
    }

    private static int rank(Object o) {
        return o == null ? 0 : o instanceof Boolean ? 1 : o instanceof Number ? 2 : o instanceof Date ? 3
                : o instanceof String ? 4 : o instanceof List ? 5 : 6;
    }
}

// Small working replacement for Firebase Realtime Database (a server that can't be had here):
// one in-memory tree per process, with value listeners told on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The whole tree: null, a leaf value or a map of child keys; written by copying, not in place. */
    private Object root;
    /** The value listeners, each with the path it watches. */
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    static String[] keys(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    static Object get(Object node, String[] keys) {
        for (String key : keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object with(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                map.put(entry.getKey().toString(), entry.getValue());
            }
        }
        Object child = with(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    synchronized void listen(String path, ValueEventListener listener, boolean keep) {
        if (keep) {
            listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        }
        tell(listener, get(root, keys(path)));
    }

    /** Writes value (null removes) and tells each value listener at, under or above the path. */
    synchronized void set(String path, Object value) {
        String[] keys = keys(path);
        if (Objects.equals(get(root, keys), value)) {
            return;
        }
        root = with(root, keys, 0, value);
        for (Map.Entry<String, ValueEventListener> entry : listeners) {
            String watched = entry.getKey();
            if (path.isEmpty() || watched.isEmpty() || watched.equals(path)
                    || watched.startsWith(path + "/") || path.startsWith(watched + "/")) {
                tell(entry.getValue(), get(root, keys(watched)));
            }
        }
    }

    private static void tell(ValueEventListener listener, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(data)));
    }
}

// Small working replacement for Firebase Realtime Database (a server that can't be had here):
// one in-memory tree per process, with single-value listeners told on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The whole tree: null, a leaf value or a map of child keys; written by copying, not in place. */
    private Object root;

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

    /** Tells the listener, once, what the path holds now. */
    synchronized void listen(String path, ValueEventListener listener) {
        Object data = get(root, keys(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(data)));
    }

    /** Writes value; null removes. */
    synchronized void set(String path, Object value) {
        root = with(root, keys(path), 0, value);
    }
}

// Part of the in-memory Firebase Realtime Database replacement: the data at a path when it was read.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.get(value, FirebaseDatabase.keys(path)));
    }

    /** A leaf value as written, a Map for a node with children, or null where nothing is. */
    public Object getValue() {
        return value;
    }
}

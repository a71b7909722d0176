// Part of the in-memory Firebase Realtime Database replacement: a read of memory is never
// cancelled, so no error is ever made.
package com.google.firebase.database;

public class DatabaseError {
}

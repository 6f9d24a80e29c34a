/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here:
 * only the members the app calls. It reads the database over its REST form (GET <url>/<path>.json)
 * off the main thread and answers on the main looper.
 */
package com.google.firebase.database;

public interface ValueEventListener {
  void onDataChange(DataSnapshot snapshot);

  void onCancelled(DatabaseError error);
}

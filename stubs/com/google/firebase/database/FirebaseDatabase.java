/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here:
 * only the members the app calls. It reads the database over its REST form (GET <url>/<path>.json)
 * off the main thread and answers on the main looper.
 */
package com.google.firebase.database;

public final class FirebaseDatabase {
  private final String url;

  private FirebaseDatabase(String url) {
    this.url = url;
  }

  public static FirebaseDatabase getInstance(String url) {
    // New instance per call, unlike the SDK.
    return new FirebaseDatabase(url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(url, path);
  }
}

/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here:
 * only the members the app calls. It reads the database over its REST form (GET <url>/<path>.json)
 * off the main thread and answers on the main looper.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class DatabaseReference {
  private final String url;
  private final String path;

  DatabaseReference(String url, String path) {
    this.url = url;
    this.path = path;
  }

  /** Reads the node once; a failed request or an unreadable answer reaches onCancelled. */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    Handler main = new Handler(Looper.getMainLooper());
    // Each read opens a new connection; no local cache answers it, unlike the SDK.
    new Thread(() -> {
      try {
        DataSnapshot snapshot = new DataSnapshot(read());
        main.post(() -> listener.onDataChange(snapshot));
      } catch (Exception e) {
        DatabaseError error = new DatabaseError(String.valueOf(e));
        main.post(() -> listener.onCancelled(error));
      }
    }, "firebase-database-read").start();
  }

  private JsonElement read() throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url + "/" + path + ".json").openConnection();
    connection.setConnectTimeout(5000);
    connection.setReadTimeout(10000);
    try {
      int code = connection.getResponseCode();
      if (code != HttpURLConnection.HTTP_OK) {
        throw new IllegalStateException("HTTP " + code + " for " + connection.getURL());
      }
      try (Reader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
        return JsonParser.parseReader(body);
      }
    } finally {
      connection.disconnect();
    }
  }
}

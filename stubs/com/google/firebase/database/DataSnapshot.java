/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here:
 * only the members the app calls. It reads the database over its REST form (GET <url>/<path>.json)
 * off the main thread and answers on the main looper.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class DataSnapshot {
  private final JsonElement value;

  DataSnapshot(JsonElement value) {
    this.value = value == null ? JsonNull.INSTANCE : value;
  }

  /** The child node; one that is not there reads as null. */
  public DataSnapshot child(String path) {
    // A slash path is not split here, unlike the SDK.
    JsonElement child = value.isJsonObject() ? value.getAsJsonObject().get(path) : null;
    return new DataSnapshot(child);
  }

  public <T> T getValue(Class<T> valueType) {
    return value.isJsonNull() ? null : new Gson().fromJson(value, valueType);
  }
}

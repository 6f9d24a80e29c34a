/*
 * Binds the zk_exit_dialog layout to two Button fields and its LinearLayout root. bind looks up
 * the two buttons by ID and throws a NullPointerException naming the first one missing. The third
 * field, ly, is the root itself rather than a looked-up child.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluetoothapp.R;

public final class ZkExitDialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnExit;

@NonNull
public final Button btnRate;

/**
 * Same object as rootView; bind assigns the root here instead of searching for it.
 */
@NonNull
public final LinearLayout ly;

private ZkExitDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
    @NonNull Button btnRate, @NonNull LinearLayout ly) {
  this.rootView = rootView;
  this.btnExit = btnExit;
  this.btnRate = btnRate;
  this.ly = ly;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ZkExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ZkExitDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so bind gets the layout's own root; attachToParent true needs a non-null
  // parent for addView.
  View root = inflater.inflate(R.layout.zk_exit_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ZkExitDialogBinding bind(@NonNull View rootView) {
  int id;
  // Only the two buttons can fail here; each failure breaks out with id set to the missing
  // button's ID.
  missingId: {
    id = R.id.btn_exit;
    Button btnExit = ViewBindings.findChildViewById(rootView, id);
    if (btnExit == null) {
      break missingId;
    }

    id = R.id.btn_rate;
    Button btnRate = ViewBindings.findChildViewById(rootView, id);
    if (btnRate == null) {
      break missingId;
    }

    // The root serves as ly, so it needs no lookup or null check, but it must be a LinearLayout or
    // this cast throws.
    LinearLayout ly = (LinearLayout) rootView;

    return new ZkExitDialogBinding((LinearLayout) rootView, btnExit, btnRate, ly);
  }
  // Resolves the failed button's ID to its resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

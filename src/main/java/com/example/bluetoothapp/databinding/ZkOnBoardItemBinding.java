/*
 * Binds the zk_on_board_item layout, whose only bound view is its root LinearLayout. inflate
 * creates the layout and passes its root to bind.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.bluetoothapp.R;

public final class ZkOnBoardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout onBoardLay;

  private ZkOnBoardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout onBoardLay) {
    this.rootView = rootView;
    this.onBoardLay = onBoardLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkOnBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkOnBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zk_on_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkOnBoardItemBinding bind(@NonNull View rootView) {
    // No child lookup runs here, and casting null succeeds, so without this check a null root
    // would give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // onBoardLay is the root itself, so it and getRoot return the same view, and a
    // non-LinearLayout root throws ClassCastException.
    LinearLayout onBoardLay = (LinearLayout) rootView;

    return new ZkOnBoardItemBinding((LinearLayout) rootView, onBoardLay);
  }
}

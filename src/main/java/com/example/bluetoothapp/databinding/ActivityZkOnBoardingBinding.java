/*
 * Binds the activity_zk_on_boarding layout, rooted in a ConstraintLayout, to five typed view
 * fields. Both inflate methods end in bind. bind finds each view by ID and returns a binding with
 * all fields non-null, or throws a NullPointerException naming the first ID it could not find.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.bluetoothapp.R;

public final class ActivityZkOnBoardingBinding implements ViewBinding {
/**
 * Top view of the layout, returned by getRoot as a ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LinearLayout zkDotIndicator;

@NonNull
public final CardView zkNextBtn;

@NonNull
public final TextView zkNextTxt;

@NonNull
public final TextView zkSkipTxt;

@NonNull
public final ViewPager zkViewPager;

/**
 * Private, so every instance has passed the lookups in bind.
 */
private ActivityZkOnBoardingBinding(@NonNull ConstraintLayout rootView,
    @NonNull LinearLayout zkDotIndicator, @NonNull CardView zkNextBtn, @NonNull TextView zkNextTxt,
    @NonNull TextView zkSkipTxt, @NonNull ViewPager zkViewPager) {
  this.rootView = rootView;
  this.zkDotIndicator = zkDotIndicator;
  this.zkNextBtn = zkNextBtn;
  this.zkNextTxt = zkNextTxt;
  this.zkSkipTxt = zkSkipTxt;
  this.zkViewPager = zkViewPager;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityZkOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityZkOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so that bind gets the layout's own root; attachToParent true needs
  // a non-null parent for the addView call.
  View root = inflater.inflate(R.layout.activity_zk_on_boarding, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityZkOnBoardingBinding bind(@NonNull View rootView) {
  // Set before each lookup so that, on a break, it holds the ID of the missing view.
  int id;
  missingId: {
    id = R.id.zkDotIndicator;
    LinearLayout zkDotIndicator = ViewBindings.findChildViewById(rootView, id);
    if (zkDotIndicator == null) {
      break missingId;
    }

    id = R.id.zkNextBtn;
    CardView zkNextBtn = ViewBindings.findChildViewById(rootView, id);
    if (zkNextBtn == null) {
      break missingId;
    }

    id = R.id.zkNextTxt;
    TextView zkNextTxt = ViewBindings.findChildViewById(rootView, id);
    if (zkNextTxt == null) {
      break missingId;
    }

    id = R.id.zkSkipTxt;
    TextView zkSkipTxt = ViewBindings.findChildViewById(rootView, id);
    if (zkSkipTxt == null) {
      break missingId;
    }

    id = R.id.zkViewPager;
    ViewPager zkViewPager = ViewBindings.findChildViewById(rootView, id);
    if (zkViewPager == null) {
      break missingId;
    }

    // Reached only when all five lookups succeeded; the cast needs rootView to be a
    // ConstraintLayout.
    return new ActivityZkOnBoardingBinding((ConstraintLayout) rootView, zkDotIndicator, zkNextBtn,
        zkNextTxt, zkSkipTxt, zkViewPager);
  }
  // E.g. a missing zkViewPager gives a message ending in its resource name rather than the raw
  // integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

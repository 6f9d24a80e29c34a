/*
 * Binds the zk_native layout, whose root is a NativeAdView that holds headline, body, advertiser,
 * icon, media and action views, into typed public fields. Both inflate overloads create the layout
 * and hand its root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it can't find. The root is kept twice: privately for
 * getRoot and publicly as zkNativeAdView.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluetoothapp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ZkNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final Button zkNativeAction;

  @NonNull
  public final NativeAdView zkNativeAdView;

  @NonNull
  public final TextView zkNativeAdvertiser;

  @NonNull
  public final TextView zkNativeBody;

  @NonNull
  public final TextView zkNativeHeadline;

  @NonNull
  public final ImageView zkNativeIcon;

  @NonNull
  public final MediaView zkNativeMedia;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view.
   */
  private ZkNativeBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout ly,
      @NonNull RelativeLayout rlAd, @NonNull Button zkNativeAction,
      @NonNull NativeAdView zkNativeAdView, @NonNull TextView zkNativeAdvertiser,
      @NonNull TextView zkNativeBody, @NonNull TextView zkNativeHeadline,
      @NonNull ImageView zkNativeIcon, @NonNull MediaView zkNativeMedia) {
    this.rootView = rootView;
    this.ly = ly;
    this.rlAd = rlAd;
    this.zkNativeAction = zkNativeAction;
    this.zkNativeAdView = zkNativeAdView;
    this.zkNativeAdvertiser = zkNativeAdvertiser;
    this.zkNativeBody = zkNativeBody;
    this.zkNativeHeadline = zkNativeHeadline;
    this.zkNativeIcon = zkNativeIcon;
    this.zkNativeMedia = zkNativeMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zk_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkNativeBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // code after the block reports that id; a full match returns from inside the block instead.
    missingId: {
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.zkNativeAction;
      Button zkNativeAction = ViewBindings.findChildViewById(rootView, id);
      if (zkNativeAction == null) {
        break missingId;
      }

      // The ad view is the root itself rather than a child, so it is cast, not looked up, and a
      // root of any other type throws ClassCastException here.
      NativeAdView zkNativeAdView = (NativeAdView) rootView;

      id = R.id.zkNativeAdvertiser;
      TextView zkNativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (zkNativeAdvertiser == null) {
        break missingId;
      }

      id = R.id.zkNativeBody;
      TextView zkNativeBody = ViewBindings.findChildViewById(rootView, id);
      if (zkNativeBody == null) {
        break missingId;
      }

      id = R.id.zkNativeHeadline;
      TextView zkNativeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (zkNativeHeadline == null) {
        break missingId;
      }

      id = R.id.zkNativeIcon;
      ImageView zkNativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (zkNativeIcon == null) {
        break missingId;
      }

      id = R.id.zkNativeMedia;
      MediaView zkNativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (zkNativeMedia == null) {
        break missingId;
      }

      return new ZkNativeBinding((NativeAdView) rootView, ly, rlAd, zkNativeAction,
          zkNativeAdView, zkNativeAdvertiser, zkNativeBody, zkNativeHeadline,
          zkNativeIcon, zkNativeMedia);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

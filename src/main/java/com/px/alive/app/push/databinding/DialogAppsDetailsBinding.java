/*
 * Binds the app details dialog: a CardView root holding a download button that is itself a
 * CardView, an image card, an ad icon, the app image, and texts for the app's name, details and
 * title. inflate creates the tree from the layout resource and passes the root to bind, which can
 * also bind a tree the caller already holds. bind looks up the seven child views by id in a fixed
 * order and throws on the first that is absent, so every field of a returned binding is non-null.
 */
package com.px.alive.app.push.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import catalog.LayoutIds;
import app.catalog.ViewIds;

public final class DialogAppsDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView rather than a button widget, so click handling for download is set on the card.
   */
  @NonNull
  public final CardView buttonDownload;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView iconAds;

  @NonNull
  public final AppCompatImageView imageApps;

  @NonNull
  public final AppCompatTextView textAppName;

  @NonNull
  public final AppCompatTextView textDetails;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogAppsDetailsBinding(@NonNull CardView rootView, @NonNull CardView buttonDownload,
      @NonNull CardView cardImage, @NonNull AppCompatImageView iconAds,
      @NonNull AppCompatImageView imageApps, @NonNull AppCompatTextView textAppName,
      @NonNull AppCompatTextView textDetails, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.cardImage = cardImage;
    this.iconAds = iconAds;
    this.imageApps = imageApps;
    this.textAppName = textAppName;
    this.textDetails = textDetails;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent during inflation. Attaching happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.dialog_apps_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Writing id before each search lets the code after the block know which view was missing.
      id = ViewIds.button_download;
      CardView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = ViewIds.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.icon_ads;
      AppCompatImageView iconAds = ViewBindings.findChildViewById(rootView, id);
      if (iconAds == null) {
        break missingId;
      }

      id = ViewIds.image_apps;
      AppCompatImageView imageApps = ViewBindings.findChildViewById(rootView, id);
      if (imageApps == null) {
        break missingId;
      }

      id = ViewIds.text_app_name;
      AppCompatTextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = ViewIds.text_details;
      AppCompatTextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a CardView root. A root of another type throws ClassCastException here,
      // but only once every child lookup has succeeded.
      return new DialogAppsDetailsBinding((CardView) rootView, buttonDownload, cardImage, iconAds,
          imageApps, textAppName, textDetails, titleText);
    }
    // Reports just the first missing id in lookup order, e.g. button_download before card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

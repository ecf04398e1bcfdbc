/*
 * Gives callers one InputContentInfoImpl view of committed content. Api25Impl forwards every call
 * to a platform InputContentInfo, while LegacyImpl only holds the content URI, description and
 * link URI it was built with. InputContentInfoCompat just holds the chosen impl, which callers
 * such as ContentInputConnection reach through the impl field.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
  public final InputContentInfoImpl impl;

  public InputContentInfoCompat(InputContentInfoImpl impl) {
    this.impl = impl;
  }

  public interface InputContentInfoImpl {
    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    void requestPermission();
    Object getInputContentInfo();
  }

  public static final class Api25Impl implements InputContentInfoImpl {
    public final InputContentInfo info;

    public Api25Impl(Object inputContentInfo) {
      // Throws ClassCastException for anything other than an InputContentInfo;
      // ContentInputConnection wraps the platform object through this path.
      info = (InputContentInfo) inputContentInfo;
    }

    public Api25Impl(
        Uri contentUri, ClipDescription description,
        Uri linkUri) {
      // Builds a new platform object, so it needs a device where that framework class exists, API
      // 25 or later.
      info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
      return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
      return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
      return info.getLinkUri();
    }

    @Override
    public void requestPermission() {
      info.requestPermission();
    }

    @Override
    public Object getInputContentInfo() {
      return info;
    }
  }

  public static final class LegacyImpl implements InputContentInfoImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LegacyImpl(
        Uri contentUri, ClipDescription description,
        Uri linkUri) {
      this.contentUri = contentUri;
      this.description = description;
      this.linkUri = linkUri;
    }

    @Override
    public Uri getContentUri() {
      return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
      return description;
    }

    @Override
    public Uri getLinkUri() {
      return linkUri;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Object getInputContentInfo() {
      // Null tells callers that no platform InputContentInfo backs this instance.
      return null;
    }
  }
}

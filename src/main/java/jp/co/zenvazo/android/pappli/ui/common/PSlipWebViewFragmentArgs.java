/*
 * Holds the web view screen's arguments in a key-to-value map and converts them to and from a
 * Bundle or a SavedStateHandle. The arguments are a required url and title plus a navigation icon
 * drawable id that defaults to R.drawable.common_back_bt. fromBundle and fromSavedStateHandle
 * reject a missing or null url or title with IllegalArgumentException and fill in the icon
 * default, so every instance they return holds all three keys. toBundle and toSavedStateHandle
 * write the map back out. The nested Builder gathers values in its own map, which build() copies
 * into a new instance.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import jp.co.zenvazo.android.pappli.R;

public class PSlipWebViewFragmentArgs implements NavArgs {
  /**
   * Keys match the bundle keys exactly. navigation_icon is absent only in an instance built from a
   * Builder without setNavigationIcon.
   */
  private final HashMap arguments = new HashMap();

  private PSlipWebViewFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder calls do not change this instance.
   */
  private PSlipWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks url before title, so a bundle lacking both reports url. An absent navigation_icon
   * becomes R.drawable.common_back_bt, and a present one is taken as is; getInt gives 0 if it is
   * stored as another type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PSlipWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PSlipWebViewFragmentArgs __result = new PSlipWebViewFragmentArgs();
    // Set before the first read, since the bundle may unparcel its contents on that read.
    bundle.setClassLoader(PSlipWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("navigation_icon")) {
      int navigationIcon;
      navigationIcon = bundle.getInt("navigation_icon");
      __result.arguments.put("navigation_icon", navigationIcon);
    } else {
      __result.arguments.put("navigation_icon", R.drawable.common_back_bt);
    }
    return __result;
  }

  /**
   * Same order, checks and default as fromBundle, without the class loader step.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PSlipWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PSlipWebViewFragmentArgs __result = new PSlipWebViewFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("navigation_icon")) {
      int navigationIcon;
      navigationIcon = savedStateHandle.get("navigation_icon");
      __result.arguments.put("navigation_icon", navigationIcon);
    } else {
      __result.arguments.put("navigation_icon", R.drawable.common_back_bt);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  /**
   * Holds a drawable resource id, which is R.drawable.common_back_bt when the source had none.
   */
  @SuppressWarnings("unchecked")
  public int getNavigationIcon() {
    return (int) arguments.get("navigation_icon");
  }

  /**
   * Writes url and title only if present but always writes navigation_icon, using the default when
   * absent. For example, new Builder("u", "t").build().toBundle() holds url "u", title "t" and
   * navigation_icon R.drawable.common_back_bt, which fromBundle accepts.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("navigation_icon")) {
      int navigationIcon = (int) arguments.get("navigation_icon");
      __result.putInt("navigation_icon", navigationIcon);
    } else {
      __result.putInt("navigation_icon", R.drawable.common_back_bt);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, including the icon default.
   */
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("navigation_icon")) {
      int navigationIcon = (int) arguments.get("navigation_icon");
      __result.set("navigation_icon", navigationIcon);
    } else {
      __result.set("navigation_icon", R.drawable.common_back_bt);
    }
    return __result;
  }

  /**
   * Equal only when each key's presence and value match in both, so an instance missing
   * navigation_icon is not equal to one holding the default, even though their bundles match.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PSlipWebViewFragmentArgs that = (PSlipWebViewFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("navigation_icon") != that.arguments.containsKey("navigation_icon")) {
      return false;
    }
    if (getNavigationIcon() != that.getNavigationIcon()) {
      return false;
    }
    return true;
  }

  /**
   * Folds url, title and icon id in that order with the multiply-by-31 step, counting a null
   * string as 0. For url "a", title "b" and icon 0 the result is 31 * 1 + 97 = 128, then 31 * 128
   * + 98 = 4066, then 31 * 4066 + 0 = 126046.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getNavigationIcon();
    return result;
  }

  @Override
  public String toString() {
    return "PSlipWebViewFragmentArgs{"
        + "url=" + getUrl()
        + ", title=" + getTitle()
        + ", navigationIcon=" + getNavigationIcon()
        + "}";
  }

  /**
   * Mutable collector whose setters return this for chaining. build() copies its map, so the
   * builder can go on being changed and reused afterwards.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PSlipWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires url, then title, and rejects a null in either with IllegalArgumentException.
     * navigation_icon stays unset until setNavigationIcon runs.
     */
    public Builder(@NonNull String url, @NonNull String title) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public PSlipWebViewFragmentArgs build() {
      PSlipWebViewFragmentArgs result = new PSlipWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Takes any int, with no check that it names a drawable.
     */
    @NonNull
    public Builder setNavigationIcon(int navigationIcon) {
      this.arguments.put("navigation_icon", navigationIcon);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationIcon() {
      return (int) arguments.get("navigation_icon");
    }
  }
}

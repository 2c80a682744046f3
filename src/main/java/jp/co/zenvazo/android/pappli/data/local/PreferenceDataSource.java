package jp.co.zenvazo.android.pappli.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in SharedPreferences: the logged-in user's id, the PIN code, the biometrics
 * switch, the screen-lock attempt count, the last token update time and the database passphrase.
 * Written with getters and setters, so Kotlin callers may use either those or property syntax.
 * Nothing is cached: each call reads or writes the preferences.
 */
public class PreferenceDataSource {
  private static final String PREFERENCES_NAME = "pappli_preferences";
  private static final String KEY_CURRENT_USER_ID = "current_user_id";
  private static final String KEY_PIN_CODE = "pin_code";
  private static final String KEY_USE_BIOMETRICS = "use_biometrics";
  private static final String KEY_SCREEN_LOCK_ATTEMPT_COUNT = "screen_lock_attempt_count";
  private static final String KEY_LAST_TOKEN_UPDATED_TIME = "last_token_updated_time";
  private static final String KEY_DATABASE_PASSPHRASE = "database_passphrase";

  private final SharedPreferences preferences;

  public PreferenceDataSource(Context context) {
    this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  /** The logged-in user's id as a UUID string; empty when nobody is logged in. */
  public String getCurrentUserId() {
    return preferences.getString(KEY_CURRENT_USER_ID, "");
  }

  public void setCurrentUserId(String currentUserId) {
    preferences.edit().putString(KEY_CURRENT_USER_ID, currentUserId).apply();
  }

  /** The PIN code; empty when none is set. */
  public String getPinCode() {
    return preferences.getString(KEY_PIN_CODE, "");
  }

  public void setPinCode(String pinCode) {
    preferences.edit().putString(KEY_PIN_CODE, pinCode).apply();
  }

  public boolean getUseBiometrics() {
    return preferences.getBoolean(KEY_USE_BIOMETRICS, false);
  }

  public void setUseBiometrics(boolean useBiometrics) {
    preferences.edit().putBoolean(KEY_USE_BIOMETRICS, useBiometrics).apply();
  }

  public int getScreenLockAttemptCount() {
    return preferences.getInt(KEY_SCREEN_LOCK_ATTEMPT_COUNT, 0);
  }

  public void setScreenLockAttemptCount(int screenLockAttemptCount) {
    preferences.edit().putInt(KEY_SCREEN_LOCK_ATTEMPT_COUNT, screenLockAttemptCount).apply();
  }

  /** The time of the last token update as "uuuuMMddHHmmss"; empty before the first one. */
  public String getLastTokenUpdatedTime() {
    return preferences.getString(KEY_LAST_TOKEN_UPDATED_TIME, "");
  }

  public void setLastTokenUpdatedTime(String lastTokenUpdatedTime) {
    preferences.edit().putString(KEY_LAST_TOKEN_UPDATED_TIME, lastTokenUpdatedTime).apply();
  }

  /** The passphrase of the database file; empty until DatabaseModule makes one. */
  public String getDatabasePassphrase() {
    return preferences.getString(KEY_DATABASE_PASSPHRASE, "");
  }

  public void setDatabasePassphrase(String databasePassphrase) {
    preferences.edit().putString(KEY_DATABASE_PASSPHRASE, databasePassphrase).apply();
  }
}

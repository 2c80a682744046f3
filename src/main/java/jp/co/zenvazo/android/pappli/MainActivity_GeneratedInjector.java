/*
 * Contract for injecting MainActivity's fields; Hilt_MainActivity.inject calls it once.
 */
package jp.co.zenvazo.android.pappli;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

/*
 * Contract for injecting App's fields; Hilt_App.hiltInternalInject calls it once.
 */
package jp.co.zenvazo.android.pappli;

public interface App_GeneratedInjector {
  void injectApp(App app);
}

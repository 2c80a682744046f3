/*
 * Cast target for the fragment component in Hilt_NotificationDetailFragment.inject; fills the
 * detail fragment's members.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail;

public interface NotificationDetailFragment_GeneratedInjector {
  void injectNotificationDetailFragment(NotificationDetailFragment fragment);
}

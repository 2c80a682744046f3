/*
 * Cast target for the fragment component in Hilt_NotificationListFragment.inject; fills the list
 * fragment's members.
 */
package jp.co.zenvazo.android.pappli.ui.notification;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment fragment);
}

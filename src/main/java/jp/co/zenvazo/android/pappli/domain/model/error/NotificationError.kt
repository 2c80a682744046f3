/*
 * Notification failures carry no numeric code; None means no error, and NotFound means no
 * notification exists.
 */
package jp.co.zenvazo.android.pappli.domain.model.error

enum class NotificationError {
    None,
    NotFound, // 通知がない場合
}

package jp.co.zenvazo.android.pappli.domain.model.notification

data class NotificationsState(
    val totalNumber: Int,
    val unreadNumber: Int
) {

    /**
     * Reads only unreadNumber, so zero or negative counts mean none unread.
     */
    fun existsUnread(): Boolean = unreadNumber > 0

    companion object {
        val none = NotificationsState(totalNumber = 0, unreadNumber = 0)
    }
}

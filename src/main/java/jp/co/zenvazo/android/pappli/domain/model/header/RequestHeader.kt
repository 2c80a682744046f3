package jp.co.zenvazo.android.pappli.domain.model.header

/**
 * xP3Auth is the only optional value; every other header must be supplied.
 */
data class RequestHeader(
    val host: String,
    val date: String,
    val xP3Date: String,
    val authorization: String,
    val xP3Auth: String?
)

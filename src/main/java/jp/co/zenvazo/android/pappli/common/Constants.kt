/*
 * Holds shared date patterns, retrieval periods, the auth header name and the app's deep-link
 * URIs.
 */
package jp.co.zenvazo.android.pappli.common

object Constants {
    const val DEFAULT_DATE_FORMAT_PATTERN = "uuuuMMdd"
    const val DEFAULT_LOCAL_DATE_TIME_FORMAT_PATTERN = "uuuuMMddHHmmss"
    /**
     * Same pattern as the signature timestamp in AuthenticationCalculator and the X-P3 date in
     * RequestHeaderProvider, which each keep their own copy.
     */
    const val DEFAULT_ZONED_DATE_TIME_FORMAT_PATTERN = "uuuuMMdd'T'HHmmssX"
    const val PAYSLIP_RETRIEVAL_PERIOD_YEAR = 3L
    const val BONUS_RETRIEVAL_PERIOD_YEAR = 3L
    /**
     * 10 × 60 × 1000 = 600,000 milliseconds, that is ten minutes.
     */
    const val AUTH_CODE_EXPIRATION_MILLIS = 10 * 60 * 1000L

    const val X_P3_AUTH_HEADER = "X-P3-Auth"

    // URIScheme
    const val HOME_URI = "p-appli://home"
    const val LOGIN_SELECT_URI = "p-appli://loginSelect"
    const val INPUT_COMPANY_CODE_URI = "p-appli://inputCompanyCode"
    const val MAINTENANCE_URI = "p-appli://maintenance"
}

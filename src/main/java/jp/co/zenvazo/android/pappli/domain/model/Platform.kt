/*
 * Platform pairs an id and a name with a Type parsed from its string value, and it is not
 * Parcelable.
 */
package jp.co.zenvazo.android.pappli.domain.model

data class Platform(
    val id: Id,
    val name: String,
    val type: Type
) {

    data class Id(val value: String)

    enum class Type(val value: String) {
        P3("P3"),
        SS_YEND("SS_YEND");

        companion object {
            // Unknown values fall back to SS_YEND
            fun from(value: String): Type = values().firstOrNull { it.value == value }
                ?: SS_YEND
        }
    }

    companion object {
        /**
         * The placeholder uses SS_YEND, the same type that from returns for unknown values.
         */
        val none = Platform(Platform.Id(""), "", Platform.Type.SS_YEND)
    }
}

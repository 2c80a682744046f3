/*
 * Holds an app version string and compares dotted major.minor.patch versions by their numeric
 * parts rather than as text.
 */
package jp.co.zenvazo.android.pappli.domain.model.app

data class AppVersion(
    val version: String,
) {
    companion object {
        val none: AppVersion = AppVersion("")
    }

    private fun getAsTripleOrNull(text: String): Triple<Int, Int, Int>? = runCatching {
        val list = text.split(".")
        Triple(list[0].toInt(), list[1].toInt(), list[2].toInt())
    }.getOrNull()

    /**
     * Compares major, then minor, then patch, so 1.9.0 is older than 1.10.0 because 9 < 10; it
     * returns false if either version fails to parse.
     */
    fun isOlderThan(target: AppVersion): Boolean {
        val thisTriple = getAsTripleOrNull(version)
        val targetTriple = getAsTripleOrNull(target.version)
        return if ((thisTriple != null && targetTriple != null) &&
            (thisTriple.first < targetTriple.first ||
                (thisTriple.first == targetTriple.first &&
                    (thisTriple.second < targetTriple.second ||
                        (thisTriple.second == targetTriple.second &&
                            thisTriple.third < targetTriple.third))
                    ))
        ) {
            true
        } else {
            false
        }
    }
}

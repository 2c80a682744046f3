/*
 * Returns a fixed version name string, not one read from the build.
 */
package jp.co.zenvazo.android.pappli.utils

class BuildConfigProvider {
    val versionName: String
        get() = "1.0.3"
}

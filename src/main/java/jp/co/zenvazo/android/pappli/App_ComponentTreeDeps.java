/*
 * Empty marker class with no members, state or behaviour.
 */
package jp.co.zenvazo.android.pappli;

public final class App_ComponentTreeDeps {
}

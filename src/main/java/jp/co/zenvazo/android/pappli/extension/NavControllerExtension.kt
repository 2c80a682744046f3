/*
 * Sends the user to the company-code input screen. Inside the login flow it first tries returning
 * to an existing instance. Otherwise it replaces splash with login-select and pushes company-code
 * input on top, so Back returns to login-select. Entry slides in the login flow and zooms
 * elsewhere.
 */
package jp.co.zenvazo.android.pappli.extension

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.navOptions
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants.INPUT_COMPANY_CODE_URI
import jp.co.zenvazo.android.pappli.common.Constants.LOGIN_SELECT_URI

fun NavController.navigateToInputCompanyCodeFragment(
    isInLoginFlow: Boolean
) {
    // popBackStack returns false when the destination is not on the stack, and execution then
    // falls through to fresh navigation.
    if (isInLoginFlow) {
        // ログインフロー中で会社コード入力画面がバックスタックにあれば、そこまで戻る
        if (popBackStack(R.id.inputCompanyCodeFragment, false)) return
    }

    // スプラッシュ画面をバックスタックから削除して画面遷移する
    val loginSelectNavOptions = navOptions {
        popUpTo(R.id.SplashFragment) { inclusive = true }
    }
    navigate(Uri.parse(LOGIN_SELECT_URI), loginSelectNavOptions)

    // 会社コード入力画面に遷移する
    val inputCompanyCodeFragmentNavOptions = navOptions {
        anim {
            if (isInLoginFlow) {
                // 画面をスライドアニメーションさせる
                enter = R.anim.nav_slide_pop_enter_anim
                exit = R.anim.nav_slide_pop_exit_anim
            } else {
                // 画面をズームさせる
                enter = R.anim.nav_zoom_enter_anim
                exit = R.anim.nav_zoom_exit_anim
            }
            popEnter = R.anim.nav_slide_pop_enter_anim
            popExit = R.anim.nav_slide_pop_exit_anim
        }
    }
    navigate(Uri.parse(INPUT_COMPANY_CODE_URI), inputCompanyCodeFragmentNavOptions)
}

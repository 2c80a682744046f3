/*
 * Applies the helper hint text appearance to a TextInputLayout once its layout has settled, or
 * hands that work to a one-shot layout listener.
 */
package jp.co.zenvazo.android.pappli.extension

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputLayout
import jp.co.zenvazo.android.pappli.R

/**
 * レイアウト済みであればすぐに、そうでなければ次のレイアウト後にヒントのテキストアピアランスを設定します。
 */
fun TextInputLayout.setOnLayoutAfterHintTextAppearance() =
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        setHintTextAppearance(R.style.TextAppearance_Helper)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first call, so the style is set once and
                // later layout passes leave it alone.
                view.removeOnLayoutChangeListener(this)
                setHintTextAppearance(R.style.TextAppearance_Helper)
            }
        })
    }

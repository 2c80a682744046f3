/*
 * Shows a maintenance screen built only from its layout and stops the user from leaving it by
 * going back.
 */
package jp.co.zenvazo.android.pappli.ui.maintenance

import android.os.Bundle
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R

/**
 * メンテナンス画面
 */
@AndroidEntryPoint
class MaintenanceFragment : Hilt_MaintenanceFragment(R.layout.fragment_maintenance) {

    // ---------------------------------------------------------------------------------------------
    // region ライフサイクルメソッドのオーバーライド
    // ---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back is bound to this fragment's lifecycle and finishes the activity, so it never
        // returns to a previous screen.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                requireActivity().finish()
            }
    }

    // endregion
}

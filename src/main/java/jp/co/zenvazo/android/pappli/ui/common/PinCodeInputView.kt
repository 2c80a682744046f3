/*
 * A four-digit PIN keypad that fills four check indicators as digits are typed and reports each
 * completed entry to a listener. Digits go onto a stack, the delete key pops one, and the
 * indicators mirror the stack size. The first complete entry is kept and sent to
 * onEditTextChanged. While it is kept, the next complete entry goes to onEditTextConfirmChanged
 * instead, until clear drops it.
 */
package jp.co.zenvazo.android.pappli.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import jp.co.zenvazo.android.pappli.databinding.ViewInputCheckerBinding
import jp.co.zenvazo.android.pappli.ui.account.AdapterClickListener
import java.util.Stack

class PinCodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnTextChangedListener {
        fun onEditTextChanged(text: String)
        fun onEditTextConfirmChanged(text: String)
    }

    /**
     * Must be set through setOnTextChangedListener before a fourth digit is entered, or reading it
     * throws.
     */
    private lateinit var listener: OnTextChangedListener

    private val binding = ViewInputCheckerBinding.inflate(LayoutInflater.from(context), this, true)
    private val inputNumber = Stack<Int>()
    private var pinCode: String? = null
    private val checker = mapOf(
        1 to binding.checker1,
        2 to binding.checker2,
        3 to binding.checker3,
        4 to binding.checker4
    )
    private val numberKey = mapOf(
        1 to binding.number1,
        2 to binding.number2,
        3 to binding.number3,
        4 to binding.number4,
        5 to binding.number5,
        6 to binding.number6,
        7 to binding.number7,
        8 to binding.number8,
        9 to binding.number9,
        0 to binding.number0
    )

    private var pinCodeForgetLinkListener: (() -> Unit)? = null

    init {
        numberKey.forEach { entry ->
            entry.value.setOnClickListener(AdapterClickListener(2, this, entry))
        }

        binding.numberDel.setOnClickListener(PinCodeClickListener(this, 0))

        binding.labelForgetPassword.setOnClickListener(PinCodeClickListener(this, 1))

    }

    /**
     * Checks every indicator whose position is at most count, so a count of 2 checks indicators 1
     * and 2 and unchecks 3 and 4.
     */
    private fun updateChecker(count: Int) {
        checker.forEach { (value, view) ->
            view.isChecked = count >= value
        }
    }

    fun clear() {
        resetView()
        pinCode = null
    }

    /**
     * Unlike clear, this keeps the stored first entry, so the next full entry is still treated as
     * the confirmation.
     */
    fun resetView() {
        inputNumber.clear()
        binding.overlay.visibility = GONE
        updateChecker(0)
    }

    fun setOnTextChangedListener(onTextChangedListener: OnTextChangedListener) {
        listener = onTextChangedListener
    }

    fun setPinCodeForgetLinkListener(pinCodeForgetLinkListener: () -> Unit) {
        this.pinCodeForgetLinkListener = pinCodeForgetLinkListener
        binding.labelForgetPassword.visibility = VISIBLE
    }

    companion object {
        @JvmStatic
        fun onNumberKeyClick(inputView: PinCodeInputView, entry: Map.Entry<Int, View>, view: View) {
            inputView.inputNumber.push(entry.key)
            inputView.updateChecker(inputView.inputNumber.size)

            // Stack iterates from bottom to top, so keys 1, 2, 3, 4 give "1234".
            val inputPinCode = inputView.inputNumber.joinToString("")

            // On reaching four digits the stack is emptied but updateChecker is not called, so all
            // four indicators stay checked behind the overlay until resetView or clear runs.
            if (inputView.inputNumber.size == inputView.checker.size && inputView.pinCode != null) {
                inputView.binding.overlay.visibility = VISIBLE
                inputView.inputNumber.clear()
                inputView.listener.onEditTextConfirmChanged(inputPinCode)
            } else if (inputView.inputNumber.size == inputView.checker.size) {
                inputView.binding.overlay.visibility = VISIBLE
                inputView.inputNumber.clear()
                inputView.pinCode = inputPinCode
                inputView.listener.onEditTextChanged(inputPinCode)
            }
        }

        @JvmStatic
        fun onDeleteClick(inputView: PinCodeInputView, view: View) {
            // The guard matters because removeLast throws on an empty list.
            if (inputView.inputNumber.isNotEmpty()) {
                inputView.inputNumber.removeLast()
                inputView.updateChecker(inputView.inputNumber.size)
            }
        }

        @JvmStatic
        fun onForgetLinkClick(inputView: PinCodeInputView, view: View) {
            inputView.pinCodeForgetLinkListener?.invoke()
        }
    }
}

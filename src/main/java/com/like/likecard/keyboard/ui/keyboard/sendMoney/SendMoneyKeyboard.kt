package com.like.likecard.keyboard.ui.keyboard.sendMoney

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import app.order.SearchResponseData

import com.like.likecard.R
import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding
import com.like.likecard.keyboard.ui.keyboard.KeyboardPanel
import com.like.likecard.keyboard.ui.keyboard.dataAs
import com.like.likecard.keyboard.ui.keyboard.keyboardRequest

/**
 * Sends wallet balance to another user in steps: search the user (llSearch), confirm who
 * (llConfirm), the amount (llSend), confirm the sending (llConfirmSend).
 */
class SendMoneyKeyboard(context: Context, attrs: AttributeSet?) : KeyboardPanel(context, attrs) {
    private val views = KeyboardLkSendMoneyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding = views
        views.btnSearch.setOnClickListener(SendSearchClickListener(views, this, 0))
        views.tvError.setOnClickListener(SendSearchClickListener(views, this, 1))
        views.tvCongrats.setOnClickListener(SendSearchClickListener(views, this, 1))
        views.btnCancel.setOnClickListener(SendMoneyStateClickListener(this, 0))
        views.tvSendSearch.setOnClickListener(SendMoneyStateClickListener(this, 1))
        views.vNoBalance.btnBack.setOnClickListener(SendMoneyStateClickListener(this, 2))
        views.vNoBalance.btnRecharge.setOnClickListener(SendMoneyStateClickListener(this, 3))
        // A field of the panel that takes focus brings the keys back to type into it.
        val showKeys = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) rootView.findViewById<View>(R.id.keyboard_main)?.visibility = VISIBLE
        }
        views.etName.onFocusChangeListener = showKeys
        views.etAmount.onFocusChangeListener = showKeys
    }

    /** Starts again at the search step. */
    override fun onShown() {
        for (v in listOf(views.llConfirm, views.llSend, views.llConfirmSend, views.tvError, views.tvCongrats, views.vNoBalance.root, views.Pr))
            v.visibility = GONE
        views.llSearch.visibility = VISIBLE
        views.etName.setText("")
        views.etAmount.setText("")
    }

    /** The search of SendSearchClickListener: the first user found is offered for confirmation. */
    suspend fun searchUser(name: String) {
        val answer = keyboardRequest(context, "/api2/keyboard/searchUser", mapOf("name" to name))
        views.Pr.visibility = GONE
        val found = answer.dataAs(Array<SearchResponseData>::class.java)?.firstOrNull()
        if (answer.status != 1 || found == null) return showError(answer.msg)
        views.llSearch.visibility = GONE
        views.llConfirm.visibility = VISIBLE
        views.tvName.text = found.userName
        views.btnConfirm.setOnClickListener(SendMoneyClickListener(this, found, 0))
    }

    /**
     * The sending of ConfirmSendClickListener. Sent: the congratulation and the new balance. A short
     * balance shows the no-balance box; another refusal shows the server's message.
     */
    suspend fun transfer(model: SearchResponseData, amount: String, binding: KeyboardLkSendMoneyViewBinding) {
        val answer = keyboardRequest(context, "/api2/keyboard/sendBalance", mapOf("userId" to model.userId, "amount" to amount))
        binding.Pr.visibility = GONE
        when (answer.status) {
            1 -> {
                onShown()
                binding.tvCongrats.text = answer.msg
                binding.tvCongrats.visibility = VISIBLE
                actionListener?.onUserInfoChanged(answer)
            }
            2 -> {
                binding.llConfirmSend.visibility = GONE
                binding.vNoBalance.root.visibility = VISIBLE
            }
            else -> showError(answer.msg)
        }
    }

    /** Closes through the panel's back arrow, which gives the keys back. */
    override fun closePanel() {
        if (!views.toolbarBack.performClick()) visibility = GONE
    }

    private fun showError(message: String?) {
        views.tvError.text = message
        views.tvError.visibility = VISIBLE
    }
}

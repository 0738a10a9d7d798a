package com.like.likecard.keyboard.ui.keyboard.likeCardWebView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.order.OrderDetailsResponse
import app.product.ProductItem

import com.like.likecard.common.utilities.AnalyticsHelper
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.databinding.KeyboardLkWebviewBinding
import com.like.likecard.keyboard.ui.keyboard.KeyboardPanel
import com.like.likecard.keyboard.ui.keyboard.dataAs
import com.like.likecard.keyboard.ui.keyboard.keyboardRequest

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The card shop inside the keyboard: the products, one product's price and buy button, and after a
 * purchase paid from the wallet the card's code, which can be written into the editor or copied.
 */
class LikeCardKeyboard(context: Context, attrs: AttributeSet?) : KeyboardPanel(context, attrs), CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    private val views = KeyboardLkWebviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding = views
        views.rvCategories.layoutManager = LinearLayoutManager(context)
        views.vBackground.setOnClickListener(NoBalanceClickListener(this, 0))
        views.ivBack.setOnClickListener(NoBalanceClickListener(this, 0))
        views.tvCategories.setOnClickListener(NoBalanceClickListener(this, 2))
        views.vNoBalance.btnBack.setOnClickListener(NoBalanceClickListener(this, 1))
        views.vNoBalance.btnRecharge.setOnClickListener(NoBalanceClickListener(this, 2))
        views.tvError.setOnClickListener(VisibilityClickListener(0))
        views.tvCongrats.setOnClickListener(VisibilityClickListener(1))
        hideOverlay()
    }

    /** A new editor: the signed-in user's wallet figures are loaded again for the header. */
    override fun setInputConnection(ic: InputConnection?) {
        super.setInputConnection(ic)
        if (LikeCardUtilities.getCurrentUser() == null) return
        launch {
            val answer = keyboardRequest(context, "/api2/keyboard/userInfo", emptyMap())
            if (answer.status == 1) actionListener?.onUserInfoLoaded(answer)
        }
    }

    /** Opens the shop with the products that can be bought. */
    fun openHome() {
        visibility = VISIBLE
        hideOverlay()
        views.Pr.visibility = VISIBLE
        launch {
            val answer = keyboardRequest(context, "/api2/keyboard/products", emptyMap())
            views.Pr.visibility = GONE
            val products = answer.dataAs(Array<ProductItem>::class.java)
            if (answer.status != 1 || products == null) return@launch showError(answer.msg)
            views.rvCategories.adapter = ProductsAdapter(products.toList())
        }
    }

    /** One product over the list: its name, price and buy button. */
    fun showProduct(product: ProductItem) {
        hideOverlay()
        for (v in listOf(views.vBackground, views.ivImageDetails, views.tvDescription, views.tvPrice, views.btnBuy)) v.visibility = VISIBLE
        views.tvDescription.text = product.productName
        views.tvPrice.text = "${product.productPrice} ${product.productCurrency ?: ""}"
        views.btnBuy.isEnabled = true
        views.btnBuy.setOnClickListener(CreateOrderClickListener(this, product, 0))
    }

    /** Back to the list: the product, the purchase and any message close. */
    fun hideOverlay() {
        for (v in listOf(views.vBackground, views.ivImageDetails, views.tvDescription, views.tvPrice, views.btnBuy, views.tvSerial,
                views.tvSerialValue, views.btnSend, views.btnopen, views.tvCongrats, views.tvError, views.vNoBalance.root, views.Pr))
            v.visibility = GONE
    }

    /**
     * The order of CreateOrderClickListener: the product is paid from the wallet and its code shown.
     * A short balance shows the no-balance box; another refusal shows the server's message.
     */
    suspend fun placeOrder(userId: String, product: ProductItem, email: String, nonce: String, hash: String) {
        views.Pr.visibility = VISIBLE
        val answer = keyboardRequest(context, "/api2/keyboard/createOrder",
            mapOf("productId" to (product.productId ?: ""), "userId" to userId, "email" to email, "time" to nonce, "hash" to hash))
        views.Pr.visibility = GONE
        views.btnBuy.isEnabled = true
        when (answer.status) {
            1 -> {
                val order = answer.dataAs(OrderDetailsResponse::class.java)
                answer.data = order
                val code = order?.orderProducts?.firstOrNull()?.serials?.firstOrNull()?.serialCode ?: ""
                views.btnBuy.visibility = GONE
                for (v in listOf(views.tvCongrats, views.tvSerial, views.tvSerialValue, views.btnSend, views.btnopen)) v.visibility = VISIBLE
                views.tvCongrats.text = answer.msg
                views.tvSerialValue.text = code
                views.tvSerialValue.setOnClickListener(ClipboardClickListener(this, code, 1))
                views.btnSend.setOnClickListener(ClipboardClickListener(this, code, 0))
                views.btnopen.setOnClickListener(CreateOrderClickListener(this, answer, 1))
                actionListener?.onUserInfoChanged(answer)
            }
            2 -> views.vNoBalance.root.visibility = VISIBLE
            else -> showError(answer.msg)
        }
    }

    /** Writes the card's code into the editor. */
    fun onTextClicked(text: String) {
        connection?.commitText(text, 1)
    }

    fun onNotLoggedIn() {
        LikeCardUtilities.startKeyboardAuthActivity()
    }

    fun sendEvent(event: String) {
        AnalyticsHelper.logEvent(event, "keyboard")
    }

    private fun showError(message: String?) {
        views.tvError.text = message
        views.tvError.visibility = VISIBLE
    }

    private inner class ProductsAdapter(val products: List<ProductItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            (holder.itemView as TextView).text = "${product.productName}  ${product.productPrice} ${product.productCurrency ?: ""}"
            holder.itemView.setOnClickListener { showProduct(product) }
        }

        override fun getItemCount() = products.size
    }
}

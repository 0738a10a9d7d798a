package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.like.likecard.R
import com.like.likecard.databinding.ItemYaMyOrderBinding
import esim.OrderDetails

/** The eSIM order history; a tap opens the order. */
class OrdersAdapter(
    private val orders: List<OrderDetails>,
    private val onClick: (OrderDetails) -> Unit,
) : RecyclerView.Adapter<OrdersAdapter.Holder>() {

    class Holder(val binding: ItemYaMyOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        val b = holder.binding
        b.tvTtile.text = order.bundleName
        b.tvOrderNo.text = order.id
        b.tvDate.text = order.date
        b.tvDuration.text = "${order.duration ?: ""} ${holder.itemView.context.getString(R.string.days)}"
        b.tvQ.text = listOfNotNull(order.data, order.dataUnit).joinToString(" ")
        b.tvPrice.text = "${order.orderFinalTotal ?: ""} ${order.currency ?: ""}"
        b.tvStatus.text = order.status
        b.tvCountries.text = order.coverage
        Glide.with(holder.itemView).load(order.bundleImage ?: order.countryImage).into(b.ivFlag)
        holder.itemView.setOnClickListener { onClick(order) }
    }
}

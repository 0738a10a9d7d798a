package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.like.likecard.R
import com.like.likecard.databinding.ItemYaProductsBinding
import esim.EsimProductItem
import esim.ProductItem

/** The plans of a country; a tap on a plan hands it to onClick. */
class ProductAdapter(
    private val items: List<ProductItem>,
    private val onClick: (ProductItem) -> Unit,
) : RecyclerView.Adapter<ProductAdapter.Holder>() {

    class Holder(val binding: ItemYaProductsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val plan = item as? EsimProductItem
        val b = holder.binding
        b.tvPlanName.text = item.name
        b.tvQ.text = listOfNotNull(plan?.data, plan?.dataUnit).joinToString(" ")
        b.tvDuration.text = "${plan?.duration ?: ""} ${holder.itemView.context.getString(R.string.days)}"
        b.tvCoverage.text = plan?.countryName
        b.btnTopUp.text = "${plan?.discountPriceWithVat ?: plan?.priceWithVat ?: ""} ${plan?.currency ?: ""}"
        Glide.with(holder.itemView).load(plan?.bundleImage ?: plan?.countryImage).into(b.ivFlag)
        b.card.setOnClickListener { onClick(item) }
        b.btnTopUp.setOnClickListener { onClick(item) }
    }
}

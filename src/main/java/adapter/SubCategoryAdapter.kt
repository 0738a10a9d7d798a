package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.like.likecard.databinding.ItemYaSubCategoryBinding
import esim.EsimSubCategoryItem
import esim.EsimSubItem

/** Countries of a region (or search results); a tap hands the country to onClick. */
class SubCategoryAdapter(
    private val items: List<EsimSubItem>,
    private val onClick: (EsimSubItem) -> Unit,
) : RecyclerView.Adapter<SubCategoryAdapter.Holder>() {

    class Holder(val binding: ItemYaSubCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvTtile.text = item.name
        holder.binding.tvCount.text = (item as? EsimSubCategoryItem)?.countPlans ?: ""
        Glide.with(holder.itemView).load((item as? EsimSubCategoryItem)?.countryImage).into(holder.binding.ivFlag)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

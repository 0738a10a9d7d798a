package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.like.likecard.databinding.ItemYaCategoryBinding
import com.like.likecard.yahala.fragment.shop.EsimShopFragment
import com.like.likecard.yahala.util.changeTextBackground
import com.like.likecard.yahala.util.normalTextBackground
import esim.EsimCategoryItem

/** The shop's regions (categories) as tabs; the selected one is highlighted and picking one loads its countries. */
class CategoryAdapter(private val fragment: EsimShopFragment) : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val binding: ItemYaCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    @JvmField
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<EsimCategoryItem>() {
        override fun areItemsTheSame(oldItem: EsimCategoryItem, newItem: EsimCategoryItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: EsimCategoryItem, newItem: EsimCategoryItem) = oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.tvTtile.text = item.title
        if (fragment.viewModel.selectedCategory?.id == item.id)
            holder.itemView.changeTextBackground(holder.binding)
        else
            holder.itemView.normalTextBackground(holder.binding)
        holder.itemView.setOnClickListener { fragment.selectCategory(item) }
    }
}

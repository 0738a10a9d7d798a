package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.like.likecard.databinding.ItemYaProductDetailsBinding
import com.like.likecard.yahala.model.product_details.AdditionalInfo

/** Titled detail lines of a plan or order; the copy icon hands the line's text to onCopy. */
class AdditionalAdapter(
    private val items: List<AdditionalInfo?>,
    private val onCopy: (Any?) -> Unit,
) : RecyclerView.Adapter<AdditionalAdapter.Holder>() {

    class Holder(val binding: ItemYaProductDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaProductDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item?.title
        holder.binding.tvContent.text = item?.content
        holder.binding.icCopy.visibility = if (item?.copyable == true) View.VISIBLE else View.GONE
        holder.binding.icCopy.setOnClickListener { onCopy(item?.content ?: "") }
    }
}

package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.like.likecard.databinding.ItemYaMyEsimBinding
import esim.EsimMyCardItem

/** The user's eSIMs to top up; the tapped one is kept in picked and handed to onPick. */
class EsimSheetAdapter(
    private val items: List<EsimMyCardItem>,
    private val onPick: (EsimMyCardItem) -> Unit,
) : RecyclerView.Adapter<EsimSheetAdapter.Holder>() {

    var picked: EsimMyCardItem? = null

    class Holder(val binding: ItemYaMyEsimBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaMyEsimBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvSim.text = item.iccid
        holder.itemView.setOnClickListener {
            picked = item
            onPick(item)
        }
    }
}

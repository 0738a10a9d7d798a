package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.like.likecard.databinding.ItemYaBannerBinding
import esim.Banner

/** The shop's banner slider. */
class BannerAdapter(private val banners: Array<Banner>?) : RecyclerView.Adapter<BannerAdapter.Holder>() {

    class Holder(val binding: ItemYaBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = banners?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.itemView).load(banners!![position].image_url).into(holder.binding.ivSlider)
    }
}

package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.like.likecard.R
import com.like.likecard.databinding.ItemYaMyPlansBinding
import esim.OrderDetails

/** The user's eSIM plans: view opens the plan, top up buys more data for its eSIM. */
class MyPlansAdapter(
    private val plans: List<OrderDetails>,
    private val onView: (OrderDetails) -> Unit,
    private val onTopUp: (OrderDetails) -> Unit,
) : RecyclerView.Adapter<MyPlansAdapter.Holder>() {

    class Holder(val binding: ItemYaMyPlansBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemYaMyPlansBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = plans.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = plans[position]
        val b = holder.binding
        b.tvPlanName.text = plan.bundleName
        b.tvData.text = listOfNotNull(plan.data, plan.dataUnit).joinToString(" ")
        b.tvDuration.text = "${plan.duration ?: ""} ${holder.itemView.context.getString(R.string.days)}"
        b.tvIccid.text = plan.iccid
        Glide.with(holder.itemView).load(plan.bundleImage).into(b.ivImage)
        Glide.with(holder.itemView).load(plan.countryImage).into(b.ivFlag)
        b.btnView.setOnClickListener { onView(plan) }
        b.btnTopUp.setOnClickListener { onTopUp(plan) }
    }
}

package com.like.likecard.yahala.fragment

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.like.likecard.databinding.DialogYaCountriesBinding
import com.like.likecard.databinding.ItemYaCountryBinding
import com.like.likecard.yahala.model.product_details.Country

/** The countries a plan covers, in a dialog (opened from the plan's flags and coverage line). */
object CountriesDialog {

    private class Holder(val binding: ItemYaCountryBinding) : RecyclerView.ViewHolder(binding.root)

    @JvmStatic
    fun show(context: Context, countries: List<Country?>): Dialog {
        val binding = DialogYaCountriesBinding.inflate(LayoutInflater.from(context))
        binding.rvCountry.layoutManager = LinearLayoutManager(context)
        binding.rvCountry.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ItemYaCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = countries.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.binding.tvTtile.text = countries[position]?.countryName
                Glide.with(holder.itemView).load(countries[position]?.countryImage).into(holder.binding.ivFlag)
            }
        }
        return Dialog(context).apply {
            setContentView(binding.root)
            show()
        }
    }
}

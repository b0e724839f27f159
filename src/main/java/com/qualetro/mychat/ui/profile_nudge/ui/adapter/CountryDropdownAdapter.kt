/*
 * Supplies the rows of a country dropdown from a fixed list, each row showing a thumbnail and a
 * label built from the item's key and value. getView reuses a recycled row when one is passed in,
 * keeping a ViewHolder in the row's tag so the image and text views are found again without a new
 * lookup. Item ids are just the positions.
 */
package com.qualetro.mychat.ui.profile_nudge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.CountryDropdownItemBinding
import com.qualetro.mychat.ui.profile_nudge.model.CountryDropdownUiModel
import com.qualetro.util.Validation

class CountryDropdownAdapter(private val context: Context, private val items: List<CountryDropdownUiModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val binding: CountryDropdownItemBinding
        // A new row gets its holder stored in the tag; a recycled row's tag is cast back to
        // ViewHolder, so every convertView must be a row created by this adapter.
        if (convertView == null) {
            binding = CountryDropdownItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            holder = ViewHolder(binding)
            binding.root.tag = holder
        } else {
            // Binding the recycled view makes binding.root that same view, so the method returns
            // the reused row rather than a new one.
            binding = CountryDropdownItemBinding.bind(convertView)
            holder = convertView.tag as ViewHolder
        }
        val model = items.get(position)
        // A row whose model has no image gets the placeholder set directly, which also replaces
        // any image a recycled row still shows.
        if(!Validation.isEmptyString(model.image)) {
            DCGlideHandler.display16ImgWithDefault(
                context,
                model.image,
                holder.imgThumb,
                R.drawable.image_placeholder_v1_5_new
            )
        } else {
            holder.imgThumb.setImageResource(R.drawable.image_placeholder_v1_5_new)
        }
        // Example: key "A" and value "12" give the label "A (+12)".
        holder.txtTitle.text = model.key + " (+" + model.value + ")"
        return binding.root
    }

    class ViewHolder(binding: CountryDropdownItemBinding) {
        val imgThumb = binding.ivCountryDropdownThumb
        val txtTitle = binding.tvCountryDropdownTitle
    }
}

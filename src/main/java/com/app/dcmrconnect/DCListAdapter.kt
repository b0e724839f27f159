/*
 * RecyclerView adapter over a `LiveData` list of `DCMRConnectModel`, with each row inflated from
 * `ListItemBinding`. It reads `userList.value` on every call and does not observe it. After
 * changing the list, callers must notify the adapter themselves.
 */
package com.app.dcmrconnect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.dcmrconnect.databinding.ListItemBinding
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel

class DCListAdapter(val userList: MutableLiveData<ArrayList<DCMRConnectModel>>) : RecyclerView.Adapter<DCListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list gives a count of 0, so nothing is bound before data arrives.
        return userList.value.let {
            it?.size
        } ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or a null element at this position leaves the holder unbound.
        userList.value?.let { it ->
            it[position]?.let {
                holder.bindItems(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // `attachToParent` is false because RecyclerView adds the row view itself.
        val binding = ListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(user: DCMRConnectModel) {
            binding.tvname
            binding.tvprofession
        }
    }

}

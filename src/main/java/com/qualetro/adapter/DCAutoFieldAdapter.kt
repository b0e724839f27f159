package com.qualetro.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.qualetro.cview.DCBaseActivity
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcAdapterAutoFieldViewBinding
import com.qualetro.mychat.ui.dialog.OnDialogPositionClickListener
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * mContext must be a DCBaseActivity, because rows are inflated with its layout inflater.
 */
class DCAutoFieldAdapter(var mContext: Context, var layoutResourceId: Int, var data: MutableList<Any>) : ArrayAdapter<Any>(mContext, layoutResourceId, data) {
    val TAG = "DCAutoFieldAdapter"
    var listener: OnDialogPositionClickListener? = null

    var enumAnnotation = MutableLiveData<DCEnumAnnotation>()
    val state: MutableLiveData<DCEnumAnnotation>
        get() = enumAnnotation


    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any? {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView1: View?, parent: ViewGroup): View {
        var convertView = convertView1
        // A row is inflated only when there is no convertView to reuse; its view model and click
        // handler are attached for the current position every time.
        run {
            // Failures are printed and swallowed. If inflation failed, convertView stays null and
            // the return throws.
            try {
                if (convertView == null) {
                    convertView = (mContext as DCBaseActivity).layoutInflater.inflate(layoutResourceId, parent, false)
                }
                val binding = DataBindingUtil.bind<DcAdapterAutoFieldViewBinding>(convertView)
                  var viewModel =  Ref.ObjectRef<DCAutoFieldVM>()
                viewModel.element=   DCAutoFieldVM()
                viewModel.element.initData(data[position],position, object : OnGlobalDataListener {
                    override fun onResponse(value: Any) {
                        // registerItemClick must have been called first, or this throws.
                        listener!!.onItemAddFromAdapter(position, value)
                    }
                })
                binding!!.root.setOnClickListener {
                    viewModel.element.onItemSelected(position)
                    notifyDataSetChanged()
                }
                binding!!.viewModel = viewModel.element
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return convertView!!
    }

    fun registerItemClick(listener: OnDialogPositionClickListener) {
        this.listener = listener
    }

    fun updateList(data: List<Any>) {
        // getCount and getItem read this.data, so the new list shows after the refresh.
        // ArrayAdapter's own list reference is not changed.
        this.data = data as MutableList<Any>
        this.notifyDataSetChanged()
    }

}

package com.qualetro.mychat.ui.imageeditor.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.PhotoeditorRowEditingToolsBinding

/**
 * The grid of editing tools; a tap hands the tool to [onItemSelected].
 */
class EditingToolsAdapter(private val onItemSelected: OnItemSelected) :
    RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>() {

    interface OnItemSelected {
        fun onToolSelected(toolType: ToolType)
    }

    private class ToolModel(val nameRes: Int, val iconRes: Int, val toolType: ToolType)

    private val toolList = listOf(
        ToolModel(R.string.w9start_tool_brush, R.drawable.ic_edit_16dp_v2_0, ToolType.BRUSH),
        ToolModel(R.string.w9start_tool_text, R.drawable.w9start_ic_tool, ToolType.TEXT),
        ToolModel(R.string.w9start_tool_eraser, R.drawable.w9start_ic_tool, ToolType.ERASER),
        ToolModel(R.string.w9start_tool_filter, R.drawable.ic_filter, ToolType.FILTER),
        ToolModel(R.string.w9start_tool_crop, R.drawable.w9start_ic_tool, ToolType.CROP),
        ToolModel(R.string.w9start_tool_emoji, R.drawable.ic_emoji_smile_v2, ToolType.EMOJI),
        ToolModel(R.string.w9start_tool_sticker, R.drawable.w9start_ic_tool, ToolType.STICKER)
    )

    private var itemWidth = 0

    /**
     * Width in pixels of each tool item; 0 keeps the layout's own width.
     */
    fun setItemWidth(width: Int) {
        itemWidth = width
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: PhotoeditorRowEditingToolsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemSelected.onToolSelected(toolList[position].toolType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PhotoeditorRowEditingToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = toolList[position]
        if (itemWidth > 0) holder.binding.root.layoutParams = holder.binding.root.layoutParams.also { it.width = itemWidth }
        holder.binding.txtTool.setText(item.nameRes)
        holder.binding.imgToolIcon.setImageResource(item.iconRes)
    }

    override fun getItemCount(): Int = toolList.size
}

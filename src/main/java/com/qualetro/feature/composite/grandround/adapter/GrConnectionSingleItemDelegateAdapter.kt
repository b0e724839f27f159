/*
 * Binds one connection entry of a list into a row view and reports taps on it to the outside. The
 * delegate adapter creates a ViewHolder per row, and bindViewHolder does either a full bind or,
 * for a change payload, a buttons-only rebind. Both paths end in setClickListeners, which launches
 * coroutines in delegateScope to emit events into a shared flow that a collector reads through
 * uiStates. Button visibility comes first from the model's flags, and the connection status can
 * then override it.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrConnectionUserItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GRConnectionUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRConnectionSingleItemAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holding a Provider means a loader is requested on every full bind instead of once when the
 * adapter is built.
 */
class GrConnectionSingleItemDelegateAdapter @Inject constructor(val imageLoader: Provider<ImageLoader>) :
    DelegateAdapter<GRConnectionUIModel, GrConnectionSingleItemDelegateAdapter.ViewHolder>(GRConnectionUIModel::class.java) {

    /**
     * No replay or buffer is set, so an emit with no active collector is dropped, and otherwise it
     * waits until collectors take the value.
     */
    private val _uiStates = MutableSharedFlow<GRConnectionSingleItemAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrConnectionUserItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRConnectionUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked. A ChangePayload refreshes just the buttons and their
        // listeners, skipping the image load and texts, while an empty list or any other payload
        // falls through to a full bind.
        payloads.firstOrNull()?.let {
            if (it is GRConnectionUIModel.ChangePayload) {
                viewHolder.bindButtons(model)
                return
            }
        }
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: GrConnectionUserItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both icons are loaded once per holder and reused on every bind of that holder.
         */
        private val chatIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chat_v1_5)
        private val moreIcon = ContextCompat.getDrawable(
            binding.root.context,
            com.qualetro.atomdesign.theme.R.drawable.ic_more_v1_5
        )

        /**
         * Flags are applied first, then the status overrides them. For example, isConnectEnable 0,
         * chatAllow 1 and ACCEPT give a hidden connect button and a right button showing the more
         * icon, not the chat icon.
         */
        private fun handleButtonsVisibility(model: GRConnectionUIModel) {
            if (model.isConnectEnable == 1)
                binding.btnConnectionUserItemConnect.makeVisible()
            else
                binding.btnConnectionUserItemConnect.makeGone()

            if (model.chatAllow == 1) {
                binding.btnConnectionUserItemRight.makeVisible()
                binding.btnConnectionUserItemRight.setImageDrawable(chatIcon)
            }

            // A null status keeps the flag-based result. Other statuses reach the empty else
            // branch and also keep it.
            model.connectionStatus?.let {
                when (it) {
                    ConnectionStatus.REMOVE -> {
                        // With chatAllow null or 1, connect is shown even if isConnectEnable was
                        // 0. With 0, only the right button is hidden and connect keeps its
                        // flag-based state.
                        if (model.chatAllow == null || model.chatAllow != 0) {
                            binding.btnConnectionUserItemConnect.makeVisible()
                            binding.btnConnectionUserItemRight.makeVisible()
                            binding.btnConnectionUserItemRight.setImageDrawable(chatIcon)
                        } else
                            binding.btnConnectionUserItemRight.makeGone()
                    } // connect and chat
                    ConnectionStatus.ACCEPT -> {
                        binding.btnConnectionUserItemConnect.makeGone()
                        binding.btnConnectionUserItemRight.makeVisible()
                        binding.btnConnectionUserItemRight.setImageDrawable(moreIcon)
                    } // more option
                    ConnectionStatus.SENT_PENDING -> {
                        binding.btnConnectionUserItemConnect.makeGone()
                        binding.btnConnectionUserItemRight.makeVisible()
                        binding.btnConnectionUserItemRight.setImageDrawable(moreIcon)
                    }
                    else -> {}
                }
            }
        }

        fun bind(model: GRConnectionUIModel) {
            handleButtonsVisibility(model)

            // The placeholder shows until the image arrives, and the circular crop applies to the
            // loaded picture.
            imageLoader.get().fetch(model.profilePic.title)
                .size(size = ImageSize(binding.ivConnectionUserItemImage))
                .requestOptions {
                    circularCrop()
                    placeholder(com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0)
                }
                .into(binding.ivConnectionUserItemImage)

            // This shows the verified icon for verified users and hides it otherwise.
            if (model.isUserVerified)
                binding.ivConnectionUserItemVerifyIcon.makeVisible()
            else
                binding.ivConnectionUserItemVerifyIcon.makeGone()

            // Each field is read through its title property.
            binding.tvConnectionUserItemUserName.text = model.fullName.title
            binding.tvConnectionUserItemType.text = model.suggestionText.title
            binding.tvConnectionUserItemSpeciality.text = model.specialityName.title

            // Listeners are set last so the captured model is the one just bound.
            setClickListeners(model)
        }

        /**
         * Used for payload updates where only status or flags changed, so the image and texts
         * already on screen stay untouched.
         */
        fun bindButtons(model: GRConnectionUIModel) {
            handleButtonsVisibility(model)
            setClickListeners(model)
        }

        /**
         * Each listener captures the model passed in, so they are replaced on every bind to keep
         * the emitted id tied to the row's current item.
         */
        private fun setClickListeners(model: GRConnectionUIModel) {
            binding.btnConnectionUserItemConnect.setOnClickListener(null)
            binding.btnConnectionUserItemRight.setOnClickListener(null)

            binding.btnConnectionUserItemConnect.setOnClickListener {
                delegateScope.launch {
                    // A null customId is sent as an empty string, as in every event below.
                    _uiStates.emit(GRConnectionSingleItemAdapterViewState.OnConnectClicked(model.customId ?: ""))
                }
            }
            binding.btnConnectionUserItemRight.setOnClickListener {
                // accepted or pending connections open more options, removed ones open the chat
                when (model.connectionStatus) {
                    ConnectionStatus.ACCEPT,
                    ConnectionStatus.SENT_PENDING -> {
                        delegateScope.launch {
                            _uiStates.emit(
                                GRConnectionSingleItemAdapterViewState.OnMoreOptionsClicked(
                                    model.customId ?: "",
                                    binding.btnConnectionUserItemRight
                                )
                            )
                        }
                    }
                    ConnectionStatus.REMOVE -> {
                        delegateScope.launch {
                            _uiStates.emit(
                                GRConnectionSingleItemAdapterViewState.OnChatClicked(
                                    model.customId ?: ""
                                )
                            )
                        }
                    }
                    else -> {
                        // This branch covers a null status and any other status. A tap emits only
                        // when chatAllow is exactly 1, and otherwise does nothing.
                        if (model.chatAllow == 1)
                            delegateScope.launch {
                                _uiStates.emit(
                                    GRConnectionSingleItemAdapterViewState.OnChatClicked(
                                        model.customId ?: ""
                                    )
                                )
                            }
                    }
                }
            }
            // The picture and the name both emit the same OnItemClicked event, so a collector
            // cannot tell which one was tapped.
            binding.ivConnectionUserItemImage.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(GRConnectionSingleItemAdapterViewState.OnItemClicked(model.customId ?: ""))
                }
            }
            binding.tvConnectionUserItemUserName.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(GRConnectionSingleItemAdapterViewState.OnItemClicked(model.customId ?: ""))
                }
            }
        }
    }
}

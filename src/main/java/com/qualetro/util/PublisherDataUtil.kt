package com.qualetro.util

import androidx.databinding.ObservableBoolean
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.service.DCLocale
import com.qualetro.util.core.isValidURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper object for building DCPublisherDataModel instances from raw channel / handler data.
 *
 * Centralises the field-derivation logic (composite labels, visibility observables).
 *
 * **Publisher image resolution:**
 * - If imageUrl is non-empty: the callback receives it as-is
 * - Else if imageCode is a valid URL: the callback receives it as-is
 * - Else if imageCode is non-empty: it is resolved through KeeperRepository.readFile
 * - If neither is set: the callback receives null
 */
object PublisherDataUtil {

    /**
     * One repository instance is shared by every call for the object's lifetime.
     */
    private val keeperRepo = KeeperRepository()

    /**
     * Builds publisher data from a DCClinicalResourcesBModel.
     *
     * @param model Content with channel / handler objects.
     * @param onViewClick click handler passed on to the built model.
     */
    fun getPublisherData(
        model: DCClinicalResourcesBModel,
        onViewClick: (() -> Unit)? = null,
        onButtonClick: (() -> Unit)? = null,
        onButtonClickWithParam: ((Boolean) -> Unit)? = null,
        onPublisherImageLoaded: ((String) -> Unit)?,
    ): DCPublisherDataModel? = getPublisherData(
        channelModel = model.channel,
        handlerModel = model.handler,
        onViewClick                  = onViewClick,
        onButtonClick                = onButtonClick,
        onButtonClickWithParam       = onButtonClickWithParam,
        onPublisherImageLoaded       = onPublisherImageLoaded
    )

    /**
     * Core implementation — accepts raw channel/handler nullable objects.
     *
     * @param channelModel Publisher channel — checked first.
     * @param handlerModel Content handler — used only when channelModel is null.
     * @param onViewClick  Click handler passed on to the built model.
     * @param onButtonClick Button click handler passed on to the built model (channel only).
     * @param onButtonClickWithParam Button click handler passed on to the built model (channel only).
     * @param onPublisherImageLoaded Callback invoked on the main thread with the resolved image
     * @return Populated DCPublisherDataModel, or null when both channel and handler are null.
     */
    fun getPublisherData(
        channelModel: DCChannelBModel?,
        handlerModel: DCHandlerResponse?,
        onViewClick: (() -> Unit)? = null,
        onButtonClick: (() -> Unit)? = null,
        onButtonClickWithParam: ((Boolean) -> Unit)? = null,
        onPublisherImageLoaded: ((String) -> Unit)?,
    ): DCPublisherDataModel? {
        // Channel takes priority: when it is present the handler is ignored, even if the channel's
        // fields are empty.
        return when {

            // ── Channel branch ────────────────────────────────────────────────
            channelModel != null -> {
                // Computed once so the label and its visibility flag always agree.
                val poweredByLabel = getPoweredByName(channelModel)

                // Load channel logo (imageUrl only)
                loadPublisherImage(channelModel.channelLogo, null, onPublisherImageLoaded)

                DCPublisherDataModel(
                    title                   = channelModel.title,
                    subTitle                = poweredByLabel,
                    imgUrl                  = channelModel.channelLogo,
                    buttonText              = DCLocale.getInstance().k571,
                    isSubTitleVisible       = !poweredByLabel.isNullOrBlank(),
                    isButtonVisible         = ObservableBoolean(channelModel.isSubscribed == 0),
                    isViewVisible           = ObservableBoolean(!channelModel.title.isNullOrBlank() || !channelModel.channelLogo.isNullOrBlank()),
                    onViewClick             = onViewClick,
                    onButtonClick           = onButtonClick,
                    onButtonClickWithParam  = onButtonClickWithParam
                )
            }

            // ── Handler branch ────────────────────────────────────────────────
            // The handler logo is used as the image code.
            handlerModel != null -> {
                // Load handler logo (imageCode only)
                loadPublisherImage(null, handlerModel.logo, onPublisherImageLoaded)

                // Handler data gets no button text or button handlers, so those two arguments have
                // no effect here.
                DCPublisherDataModel(
                    title                   = handlerModel.name,
                    imgCode                 = handlerModel.logo,
                    isSubTitleVisible       = false,
                    isViewVisible           = ObservableBoolean(!handlerModel.name.isNullOrBlank()),
                    onViewClick             = onViewClick
                )
            }

            else -> null
        }
    }

    /**
     * Extracts the "Powered by" display name from composite fields.
     *
     * **Composite rules:**
     * - If poweredByLabel is empty but poweredName exists → returns only poweredName
     * - If both are empty → returns null
     * - If both exist → returns "{poweredByLabel} {poweredName}"
     *
     * @param channelModel Channel to extract poweredBy fields from
     * @return Composite display name, or null if no powered by data
     */
    private fun getPoweredByName(channelModel: DCChannelBModel?): String? {
        if (channelModel == null) return null

        val poweredByLabel = channelModel.poweredByLabel
        val poweredName = channelModel.poweredName

        return when {
            // The first matching branch wins, so these rows are ordered and the else case means
            // both values are non-blank.
            poweredByLabel.isNullOrBlank() && poweredName.isNullOrBlank() -> null
            poweredByLabel.isNullOrBlank() && !poweredName.isNullOrBlank() -> poweredName
            // A label without a name yields null, so a label is never shown on its own.
            !poweredByLabel.isNullOrBlank() && poweredName.isNullOrBlank() -> null // poweredName required when label exists
            else -> CountTextConcat.concatThree(poweredByLabel, " ", poweredName)
        }
    }

    /**
     * Asynchronously resolves the publisher image on a background IO thread.
     *
     * - If imageUrl is non-empty: uses it directly
     * - If imageCode is non-empty and NOT a URL: resolves it through KeeperRepository.readFile
     * - If imageCode is a URL: uses it directly
     * - Otherwise: resolves to null
     *
     * The callback is invoked on the main thread with the resolved value.
     *
     * @param imageUrl Raw URL from the model
     * @param imageCode File code from the model
     * @param onPublisherImageLoaded Callback invoked with the resolved value, when there is one
     */
    private fun loadPublisherImage(
        imageUrl: String?,
        imageCode: String?,
        onPublisherImageLoaded: ((String) -> Unit)?
    ) {
        // This runs detached from the caller: the model is returned before the image resolves, and
        // nothing here cancels the scope, so the callback can fire after the caller has moved on.
        CoroutineScope(Dispatchers.IO).launch {
            // If imageUrl is non-empty, use it directly
            val codeOrUrl = when {
                !imageUrl.isNullOrEmpty() -> imageUrl
                // The checks go in order, so a non-empty imageUrl always wins and readFile is
                // reached only for a non-URL code, off the main thread. These checks use
                // isNullOrEmpty, so a blank but non-empty value is passed on as-is, unlike the
                // isNullOrBlank checks on labels.
                !imageCode.isNullOrEmpty() && !imageCode.isValidURL() -> keeperRepo.readFile(imageCode)
                !imageCode.isNullOrEmpty() && imageCode.isValidURL() ->  imageCode
                else ->  null
            }

            // The callback is switched to Main so it can touch views; with a null callback the
            // lookup still runs, and an image that resolves to nothing is not handed on.
            withContext(Dispatchers.Main) {
                if (codeOrUrl != null) onPublisherImageLoaded?.invoke(codeOrUrl)
            }
        }
    }
}

/*
 * Routes a Destination to the matching launcher. Deep links and targets go through DCNavigateTo,
 * branch URLs reopen the splash activity, fragments are added or replaced through DCFlowOrganizer,
 * and activities are opened from their intent. Optional config fields fall back to fixed defaults
 * when the config itself or the field is null, so callers may leave config out.
 */
package com.qualetro.navigation

import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.FragmentActionType
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.mappers.legacy.LegacyDataModelMapper
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.util.DCFlowOrganizer
import javax.inject.Inject

class NavigationManagerImpl @Inject constructor(
    private val legacyDataModelMapper: LegacyDataModelMapper
) : NavigationManager {

    /**
     * The lambda is called once per navigate call, here, so the Destination is only built when
     * navigation actually happens.
     */
    override fun navigate(destination: () -> Destination) {
        when (val dest = destination()) {
            is Destination.DeepLink -> {
                val deeplink = dest.link
                val config = dest.config

                // When config is null the defaults are request code 0, closeKeyboard and
                // isMainModuleType false and orientation "portrait". The config object is still
                // passed along as config, even after its fields have been spread into the named
                // arguments.
                DCNavigateTo.screen(
                    context = dest.context,
                    type = deeplink.id,
                    model = legacyDataModelMapper.convert(config?.model),
                    screenId = config?.screenId,
                    productId = config?.productId,
                    requestType = config?.requestCode ?: 0,
                    extraData = config?.extraData,
                    closeKeyboard = config?.closeKeyBoard ?: false,
                    listId = config?.removedList ?: "",
                    toolBarTitle = config?.toolBarTitle,
                    screenOrientation = config?.orientation?.id ?: "portrait",
                    productType = config?.productType,
                    source = dest.sourceScreenName,
                    analyticsScreenName = dest.analyticScreenName,
                    isMainModuleType = config?.isMainModuleType ?: false,
                    entityCode = config?.entityCode,
                    categoryType = config?.categoryType,
                    cmeLiveRegisterStatus = config?.cmeLiveRegisterStatus,
                    config = config
                )
            }

            is Destination.Target -> {
                val target = dest.config
                // Source falls back to "GRAND_ROUND" only when the destination carries no source
                // screen name, and isToOpenExternally falls back to false.
                DCNavigateTo.targetScreen(
                    context = dest.context,
                    type = dest.type,
                    id = dest.id,
                    jdata = dest.url,
                    title = target?.title,
                    action = target?.action,
                    isToOpenExternally = target?.isToOpenExternally ?: false,
                    miscData = target?.miscData,
                    analyticsScreenName = dest.analyticScreenName,
                    source = dest.sourceScreenName ?: "GRAND_ROUND",
                    isModuleType = dest.isModuleType
                )
            }

            is Destination.Branch -> {
                DCSplashActivity.openSplashActivity(dest.context, dest.url)
            }

            is Destination.Fragment -> {
                val target = dest.config
                // A missing action, or one without an id, becomes -1. Any result of
                // FragmentActionType.from other than ADD or REPLACE reaches the empty branch, so
                // the fragment is neither added nor replaced and no error is raised.
                when (FragmentActionType.from(target.action?.id?.toInt() ?: -1)) {
                    FragmentActionType.ADD -> {
                        // ADD and REPLACE pass the same five arguments. Only the organizer call
                        // differs.
                        DCFlowOrganizer.addFragment(
                            type = dest.type.id,
                            fragment = dest.fragment,
                            isToAddBack = target.isToAddBack,
                            bundle = target.bundle,
                            isCommitAllowingStateLoss = target.isCommitAllowingStateLoss
                        )
                    }

                    FragmentActionType.REPLACE -> {
                        DCFlowOrganizer.replaceFragment(
                            type = dest.type.id,
                            fragment = dest.fragment,
                            isToAddBack = target.isToAddBack,
                            bundle = target.bundle,
                            isCommitAllowingStateLoss = target.isCommitAllowingStateLoss
                        )
                    }

                    else -> {}
                }
            }

            is Destination.Activity -> {
                DCFlowOrganizer.openActivity(dest.intent)
            }
        }
    }
}

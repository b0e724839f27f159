/*
 * Backs one row of a navigation drawer list. initData copies a NavigationBModel into the inherited
 * row fields and picks an icon. itemClick later acts on the same mKey, screenTitle and targetUrl.
 * The icon comes from one of two key-to-drawable tables, chosen by whether the row's key equals
 * the singleton's selectedDrawerPos. On click, the row logs a hamburger-menu analytics event, then
 * skips navigation when the key also appears in the bottom bar data; otherwise it routes by key to
 * a DCNavigateTo screen, an implicit intent or targetScreen. initData must run before itemClick,
 * since the click reads only the fields initData sets.
 */
package com.qualetro.mychat.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R as DCR
import com.example.docquitybottombar.BottomTabAppBModel
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.cme.CmeMetaData
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import java.util.Locale
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Extends the parent row view model. Every drawable lookup, analytics call and navigation call
 * here uses ApplicationLifecycleManager.mActivity as its context, so each one depends on the
 * activity held there at the moment of the call.
 */
class DCNaviationItemAdpVM : DCNaviationItemAdpPVM() {
  
  /**
   * Runs once per instance, setting the inherited tag and the new-card text from the DCLocale
   * lookup before any binding happens.
   */
  init {
    TAG = "DCNaviationItemAdpVM"
    infoCardNewTxt = DCLocale.instance.k1573
  }
  
  /**
   * Builds and sends one CLICK event for the HAMBURGER_MENU screen. actionOn is uppercased with
   * Locale.ROOT, so the result does not vary with the device locale, and a null becomes an empty
   * string; for example, key "mybookmarks" is sent as "MYBOOKMARKS". productType goes into
   * entityType, and itemClick always passes 0.
   */
  private fun sendAnalyticsHamburgerOptionClick(actionOn: String?, productType: Int) {
    val properties = EventPurple.Builder()
        .eventName("CLICK")
        .screenName("HAMBURGER_MENU")
        .actionType("CLICK")
        .actionOn(actionOn?.uppercase(Locale.ROOT) ?: "")
        .ctaType("TEXT")
        .entityType(productType)
    
    // Wraps the properties in an EVENT config flagged for server delivery and tags debug output
    // with this class's runtime name.
    val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
        .sendToServer(true)
        .setPropertiesPurple(properties)
        .debug(AnalyticsDebug(this::class.java.name))
        .build()
    
    // Logs through whichever activity ApplicationLifecycleManager holds when the click happens.
    AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
  }
  
  /**
   * Returns the inherited mProgressState rather than a new LiveData, so observers of getState see
   * the same object the parent updates.
   */
  override fun getState(): MutableLiveData<DCEnumAnnotation> {
    return mProgressState
  }
  
  /**
   * Binds one list position. Data of any type other than NavigationBModel is ignored and leaves
   * every field as it was. mPos stores the pos argument, not a value taken from the model.
   */
  override fun initData(data: Any?, pos: Int) {
    if (data is NavigationBModel) {
      mTitlte = data.name
      mPos = pos
      mBadgeCount = data.badgeCount
      // targetUrl and screenTitle are copied as given; itemClick later passes them to the webview
      // and toolbar of the opened screen.
      targetUrl = data.targetUrl
      screenTitle = data.screenTitle
      mKey = data.key
      // Only the "posting" row shows the separator; every other key sets it to false on each bind.
      sepratorVisibility = mKey == "posting"
      // Picks the icon table by comparing the row's key with selectedDrawerPos: an equal key uses
      // this first table and every other row uses the second. Most keys map to the same drawable
      // in both tables; connection, tool, gr and mybookmarks differ between them.
      if (mKey == SingleInstace.getInstace().selectedDrawerPos) {
        when (mKey) {
          "calender" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_calendar_menu)
          }
          "connection" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_connection_menu_v1_5
          )

          "community" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_community_menu_v1_5
          )

          "channel" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_channel_menu
          )

          "pharma" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_pharma_menu_v1_5
          )

          "cme" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_cme_menu_v1_5
          )

          "dx" -> {
            // The dx icon is loaded on its own so that its tint can be cleared before it is
            // stored.
            val drawable: Drawable? = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_bottom_menu_dx_new)
            // Removing the tint list lets the drawable draw in its own colours; the safe call
            // covers getDrawable returning null.
            drawable?.setTintList(null)
            iconDrawable = drawable
          }
          "tool" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_explore_menu_v1_5
          )

          "webinar" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_webinar_menu
          )

          "vault" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_my_vault_menu
          )

          "map_association" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_association_menu_v1_5
          )

          "gr" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_home_menu_v1_5
          )

          "mybookmarks" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_save_v1_5
          )

          "mydownload" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_download_v1_5
          )

          "mystats" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_my_stats_v1_5
          )

          "journal" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_refrences_v1_5
          )

          "doctalk" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_doctalk_menu_v1_5
          )

          "notification" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_notification_v2_0
          )

          "settings" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_settings_v2_0
          )

          "chats" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.new_msg_icon_2_0
          )

          "calls" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            com.qualetro.atomdesign.theme.R.drawable.ic_call_menu_v1_5
          )

          "rewards" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_rewards_v1_5
          )

          "tnc" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_info_v1_5
          )

          "privacy_policy" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_privacy_v1_5
          )

          "help" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            DCR.drawable.ic_quarero_logo
          )

          "kmm_compose" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            DCR.drawable.ic_quarero_logo
          )

          "posting" -> iconDrawable = ContextCompat.getDrawable(
            ApplicationLifecycleManager.mActivity,
            R.drawable.ic_nav_add_v1_5
          )

        }
      } else {
        // Table for rows whose key does not equal selectedDrawerPos. A key with no branch here,
        // such as one the model sends that is not listed, leaves iconDrawable unchanged.
        when (mKey) {
          "calender" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_calendar_menu)
          }
          "drugsample" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_drug_menu_v1_5)
          }
          "connection" -> {
            // connection uses the resource library's people drawable here, while the selected
            // table uses ic_connection_menu_v1_5.
            iconDrawable =
              ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, DCR.drawable.people_holo_v1_5)
          }

          "community" -> {
            iconDrawable =
              ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_community_menu_v1_5)
          }
          "channel" -> {
            iconDrawable = ContextCompat.getDrawable(
              ApplicationLifecycleManager.mActivity,
              R.drawable.ic_channel_menu
            )
          }
          "pharma" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_pharma_menu_v1_5)
          }
          "cme" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_cme_menu_v1_5)
          }
          "dx" -> {
            // Same untinted handling as the dx branch of the selected table.
            val drawable: Drawable? = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_bottom_menu_dx_new)
            drawable?.setTintList(null)
            iconDrawable = drawable
          }
          "tool" -> {
            // tool and gr use the non-menu drawable variants here, unlike the selected table.
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_explore_v1_5)
          }
          "webinar" -> {
            iconDrawable =
              ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_webinar_menu)
          }
          "vault" -> {
            iconDrawable =
              ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_my_vault_menu)
          }
          "map_association" -> {
            iconDrawable = ContextCompat.getDrawable(
              ApplicationLifecycleManager.mActivity,
              R.drawable.ic_association_menu_v1_5
            )
          }
          "gr" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_home_v1_5)
          }
          "mybookmarks" -> {
            // mybookmarks uses the library bookmark drawable here, while the selected table uses
            // ic_save_v1_5.
            iconDrawable = ContextCompat.getDrawable(
              ApplicationLifecycleManager.mActivity,
              DCR.drawable.bookmark_holo
            )
          }
          "mydownload" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_download_v1_5)
          }
          "mystats" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_my_stats_v1_5)
          }
          "journal" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_refrences_v1_5)
          }
          "doctalk" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_doctalk_menu_v1_5)
          }
          "notification" -> {
            iconDrawable =
              ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_notification_v2_0)
          }
          "settings" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_settings_v2_0)
          }
          "chats" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.new_msg_icon_2_0)
          }
          "calls" -> {
            iconDrawable =
              ContextCompat.getDrawable(
                ApplicationLifecycleManager.mActivity,
                com.qualetro.atomdesign.theme.R.drawable.ic_call_menu_v1_5
              )
          }
          "rewards" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_rewards_v1_5)
          }
          "tnc" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_info_v1_5)
          }
          "privacy_policy" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_privacy_v1_5)
          }
          "help" -> {
            // help and kmm_compose share one logo drawable from the resource library in both
            // tables.
            iconDrawable =
              ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, DCR.drawable.ic_quarero_logo)
          }
          "kmm_compose" -> {
            iconDrawable =
              ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, DCR.drawable.ic_quarero_logo)
          }
          "posting" -> {
            iconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_nav_add_v1_5)
          }
        }
      }
    }
  }
  
  /**
   * Handles a tap using only the fields set by initData; the pos argument is not read.
   */
  override fun itemClick(pos: Int) {
    // Items that are also in the bottom bar are not opened from the drawer
    var isBottomNavigationMenu = false
    // Fetches the bottom bar entries from a new repository instance on every click and scans them
    // for a value equal to mKey, stopping at the first match.
    val bottomBarData = DCLandingHomeRepo().getBottomBarData() as ArrayList<BottomTabAppBModel>
    for (model in bottomBarData) {
      if (model.value == mKey) {
        isBottomNavigationMenu = true
        break
      }
    }
    // The click is logged before the bottom-bar result is used, so rows that navigate nowhere are
    // still recorded, always with entity type 0.
    sendAnalyticsHamburgerOptionClick(mKey, 0)
    if (!isBottomNavigationMenu) {
      // Routes by key. Each explicit branch passes HAMBURGER_MENU as the source, and most also
      // pass screenTitle as the toolbar title.
      when (mKey) {
        "community" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_community_my_listing", source = "HAMBURGER_MENU"
          )
        }

        "connection" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_connection", toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        "posting" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_posting_feed", toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        "calender" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_calender_main_list", toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        "dx" -> {
          // dx passes targetUrl as the named model argument to its webview screen, together with
          // the row's title.
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_dx_webview",
            toolBarTitle = screenTitle,
            model = targetUrl,
            source = "HAMBURGER_MENU"
          )
        }

        "tnc" -> {
          // Nothing opens when DCValidation finds targetUrl empty. Otherwise the stored current
          // language picks the URL: en keeps targetUrl as it is, while zh, in, vi and ja append a
          // slash and the code. For example, targetUrl "terms" with language "ja" opens
          // "terms/ja". Any other language opens nothing.
          if (!DCValidation.isInputPurelyEmpty(targetUrl)) {
            // The language is read from shared preferences on every click, so a language change
            // applies without rebinding the row.
            val current_language: String = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
            when (current_language) {
              "en" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  targetUrl,
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "zh" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/zh",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "in" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/in",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "vi" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/vi",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "ja" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/ja",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              else -> {}
            }
          }
        }

        "help" -> {
          DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_report", 34, null, 0, toolBarTitle = screenTitle, source = "HAMBURGER_MENU")
        }

        "chats" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "chatDialogList",
            toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        "map_association" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_select_association", source = "HAMBURGER_MENU"
          )

        }

        "vault" -> {
          // The vault row opens the CME listing screen type, passing a CmeMetaData built with the
          // value COMPLETED as its model.
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_cme_listing",
            model = CmeMetaData("COMPLETED"),
            toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        "notification" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_notification_list",
            toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        "kmm_compose" -> {
          // Launches by action string rather than by class. Android throws
          // ActivityNotFoundException when no installed activity declares this action with the
          // default category.
          val intent = Intent("com.quarero.KMM_COMPOSE")
          intent.addCategory(Intent.CATEGORY_DEFAULT)
          ApplicationLifecycleManager.mActivity.startActivity(intent)
        }

        "privacy_policy" -> {
          // Same language rule as tnc: an empty targetUrl, or a language other than en, zh, in, vi
          // and ja, opens nothing; otherwise the language code is appended after a slash, except
          // for en.
          if (!DCValidation.isInputPurelyEmpty(targetUrl)) {
            val current_language: String = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
            when (current_language) {
              "en" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  targetUrl,
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "zh" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/zh",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "in" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/in",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "vi" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/vi",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              "ja" -> {
                DCNavigateTo.screen(
                  ApplicationLifecycleManager.mActivity,
                  "intent_default_webview",
                  "$targetUrl/ja",
                  toolBarTitle = screenTitle,
                  source = "HAMBURGER_MENU"
                )
              }

              else -> {}
            }
          }
        }

        "rewards" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_refer_n_earn",
            toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        "settings" -> {
          // settings and the branches below pass the row title, except mystats, which like
          // community and map_association opens without one.
          DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity, type = "intent_settings", toolBarTitle = screenTitle, source = "HAMBURGER_MENU")
        }

        "mybookmarks" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_bookmark_home",
            toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )

        }

        "mystats" -> {
          DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity, type = "intent_profile_stats", source = "HAMBURGER_MENU")
        }

        "mydownload" -> {
          DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_download",
            toolBarTitle = screenTitle, source = "HAMBURGER_MENU"
          )
        }

        else -> {
          if (mKey == "community") {
            DCNavigateTo.screen(
              context = ApplicationLifecycleManager.mActivity,
              type = "intent_community_my_listing", source = "HAMBURGER_MENU"
            )
          }
          // Keys with no explicit branch, such as cme, pharma, tool, webinar, gr, journal,
          // doctalk, calls, channel or drugsample, are resolved by DCNavigateTo.targetScreen from
          // the key alone, with no title or source passed.
          DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, mKey)
        }
      }
    }
  }
}

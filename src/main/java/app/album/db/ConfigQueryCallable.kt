/*
 * Runs one prepared config query on owner.database and turns its first row into an entity, with
 * kind choosing the row shape. Kind 0 builds an AppConfigEntity from fourteen columns looked up by
 * name. Any other kind builds a WorkspaceConfigEntityModel whose json column is deserialized. Each
 * call opens and closes its own cursor. The statement is released only in finalize.
 */
package app.album.db

import Ai.a_2
import Ei.c_2
import app.config.workspace.JsonConfigEntityModel
import app.config.workspace.WorkspaceConfigEntityModel
import appconfig.AppConfigEntity
import fragment.tracking.ValueHelper
import app.model2.E0_2
import app.model2.G0_2
import s3.z
import java.util.concurrent.Callable
import s3.d

/**
 * kind selects the mapping used in call; statement is executed as given, so its arguments must be
 * bound before call runs.
 */
class ConfigQueryCallable(
    val owner: ConfigDao,
    val statement: z,
    val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                // Column positions are resolved by name before the cursor moves, so the SELECT
                // column order does not matter here.
                val cursor = G0_2.l(owner.database, statement, false)
                return try {
                    val idIndex = E0_2.h(cursor, "id")
                    val appIndex = E0_2.h(cursor, "app")
                    val androidBuildIndex = E0_2.h(cursor, "latestAndroidBuild")
                    val androidVersionIndex = E0_2.h(cursor, "latestAndroidVersion")
                    val marketIndex = E0_2.h(cursor, "market")
                    val accountIndex = E0_2.h(cursor, "account")
                    val appUuidIndex = E0_2.h(cursor, "appUuid")
                    val helpCenterIndex = E0_2.h(cursor, "settingsHelpCenter")
                    val privacyPolicyIndex = E0_2.h(cursor, "settingsPrivacyPolicy")
                    val termsIndex = E0_2.h(cursor, "settingsTermsOfUse")
                    val contactFormIndex = E0_2.h(cursor, "settingsContactForm")
                    val premiumUrlIndex = E0_2.h(cursor, "settingsPremiumSubscriptionUrl")
                    val sdkSettingsIndex = E0_2.h(cursor, "sdksettingsUrl")
                    val sdkCallbackIndex = E0_2.h(cursor, "sdkcallbackUrl")
                    // Only the first row is mapped: an empty result returns null, and any further
                    // rows are ignored.
                    if (cursor.moveToFirst()) {
                        // The four settings columns are stored as text and go through
                        // ValueHelper.parseMap; the other text columns are passed on as read.
                        AppConfigEntity(
                            id = cursor.getInt(idIndex),
                            app = cursor.getString(appIndex),
                            latestAndroidBuild = cursor.getString(androidBuildIndex),
                            latestAndroidVersion = cursor.getString(androidVersionIndex),
                            market = cursor.getString(marketIndex),
                            account = cursor.getString(accountIndex),
                            appUuid = cursor.getString(appUuidIndex),
                            settingsHelpCenter = ValueHelper.parseMap(cursor.getString(helpCenterIndex)),
                            settingsPrivacyPolicy = ValueHelper.parseMap(cursor.getString(privacyPolicyIndex)),
                            settingsTermsOfUse = ValueHelper.parseMap(cursor.getString(termsIndex)),
                            settingsContactForm = ValueHelper.parseMap(cursor.getString(contactFormIndex)),
                            settingsPremiumSubscriptionUrl = cursor.getString(premiumUrlIndex),
                            sdksettingsUrl = cursor.getString(sdkSettingsIndex),
                            sdkcallbackUrl = cursor.getString(sdkCallbackIndex),
                        )
                    } else null
                } finally {
                    // Closing in finally frees the cursor even when a getter, parseMap or the
                    // entity constructor throws.
                    cursor.close()
                }
            }

            else -> {
                // Same flow with only the id and json columns.
                val cursor = G0_2.l(owner.database, statement, false)
                return try {
                    val idIndex = E0_2.h(cursor, "id")
                    val jsonIndex = E0_2.h(cursor, "json")
                    if (cursor.moveToFirst()) {
                        // json is decoded with a serializer derived from
                        // JsonConfigEntityModel.serializer(); a null result throws
                        // IllegalStateException instead of producing an entity without json.
                        WorkspaceConfigEntityModel(
                            id = cursor.getInt(idIndex),
                            json = c_2.d.a(
                                cursor.getString(jsonIndex),
                                a_2.b(JsonConfigEntityModel.serializer())
                            ) as JsonConfigEntityModel?
                                ?: throw IllegalStateException("Expected NON-NULL 'com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.JsonConfigEntityModel', but it was NULL."),
                        )
                    } else null
                } finally {
                    cursor.close()
                }
            }
        }
    }

    /**
     * Both kind branches do the same thing: they release the bound statement through d().
     */
    fun finalize() {
        when (kind) {
            0 -> {
                statement.d()
            }

            else -> {
                statement.d()
            }
        }
    }
}

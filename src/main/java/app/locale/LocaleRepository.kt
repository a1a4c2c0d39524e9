package app.locale

import app.network.api.LocaleApi
import app.processing.ItemFactory

/** A singleton over the locale API, also bound as [ItemFactory] (app/mapper/ModuleFunction 15, 17). */
class LocaleRepository(val api: LocaleApi) : ItemFactory

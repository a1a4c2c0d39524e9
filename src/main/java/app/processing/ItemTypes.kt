package app.processing

// The types app/mapper/ModuleFunction 16 and 17 bind app.processor.MediaProcessor and
// app.locale.LocaleRepository as.

interface ItemHandler

interface ItemFactory

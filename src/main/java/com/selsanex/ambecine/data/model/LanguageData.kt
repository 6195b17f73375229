package com.selsanex.ambecine.data.model

/**
 * An app language offered on the language screens; type is the code stored as "language_type"
 * ("hi" or "en").
 */
class LanguageData(val name: String, var isSelected: Boolean, val type: String)

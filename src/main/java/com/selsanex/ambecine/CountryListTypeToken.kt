/*
 * Captures the generic ArrayList<CountryDataItem> type so that Gson can deserialize country lists.
 */
package com.selsanex.ambecine

import com.google.gson.reflect.TypeToken
import com.selsanex.ambecine.data.model.country.CountryDataItem

internal class CountryListTypeToken: TypeToken<ArrayList<CountryDataItem>>()

/*
 * Holds a country's name, code and dialing code. The companion returns the defaultCountriesData
 * list, optionally narrowed by a predicate.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class CountryInfo(val name: String, val code: String, val phoneCode: String) {
    companion object {
        @Keep
        fun getAllCountryInfos(countryFilter: Function1<CountryInfo, Boolean>? = null): List<CountryInfo> {
            val allCountries = defaultCountriesData
            if (countryFilter != null) {
                // Matches go into a new list in their original order, and a null filter returns
                // allCountries unchanged.
                val filteredList = mutableListOf<CountryInfo>()
                for (countryInfo in allCountries) {
                    if (countryFilter.invoke(countryInfo)) {
                        filteredList.add(countryInfo)
                    }
                }
                return filteredList
            }
            return allCountries
        }
    }
}

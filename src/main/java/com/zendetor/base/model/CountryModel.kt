package com.zendetor.base.model

import com.zendetor.base.data.CountryInfo

/**
 * The country type of ParticleNetwork's country filter: the same class as [CountryInfo].
 */
typealias CountryModel = CountryInfo
